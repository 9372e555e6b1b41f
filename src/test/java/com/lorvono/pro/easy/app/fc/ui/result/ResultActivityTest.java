package com.lorvono.pro.easy.app.fc.ui.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.airbnb.lottie.LottieCompositionFactory;
import com.lorvono.pro.easy.app.dialog.FiveStarDialog;
import com.lorvono.pro.easy.app.dialog.StarRatingView;
import com.lorvono.pro.easy.app.fc.helper.RateHelper;
import com.lorvono.pro.easy.app.main.MainActivity;
import com.lorvono.pro.got.seven.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.binding.BaseDialogItemBinding;
import app.binding.ContentBaseBinding;
import app.report.ReportItem;

/** The result screen (D5) as a feature opens it when it is done. */
@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    @Test
    public void theReportIsShownAndTheCardsFollowTheAnimation() {
        Application app = RuntimeEnvironment.getApplication();
        ReportItem report = ReportItem.Factory.create(1600, "");
        ResultActivity activity = show(report);

        ContentBaseBinding binding = activity.binding;
        assertEquals(1600, activity.getReportItem().size);
        assertEquals(report.message, binding.titleText.getText().toString());
        assertEquals(app.getString(report.titleRes), activity.getSupportActionBar().getTitle().toString());

        assertEquals(View.VISIBLE, binding.contentLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.recyclerView.getVisibility());
        assertNotNull(binding.recyclerView.getAdapter());

        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A4: on the sixth result with the store installed the rate dialog asks for stars; five open the store page. */
    @Test
    public void rateDialogReadsTheStarsAndFiveOpenTheStore() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putInt("five_star_show_count", 5).commit();
        FiveStarDialog dialog = show(ReportItem.Factory.create(1600, "")).getFiveStarDialog();
        assertTrue(dialog.getDialog().isShowing());

        BaseDialogItemBinding binding = (BaseDialogItemBinding) dialog.getBinding();
        StarRatingView stars = binding.dialogItemTitle;
        assertTrue(binding.dialogItem.getTop() >= stars.getBottom()); // the button under the stars, not on them
        stars.draw(new Canvas(Bitmap.createBitmap(stars.getWidth(), stars.getHeight(), Bitmap.Config.ARGB_8888)));
        touch(stars, stars.getStartX() + 1); // first star
        assertEquals(app.getString(R.string.ly), binding.dialogItem.getText().toString());
        touch(stars, stars.getStartX() + stars.getWholeWidth() - 1); // fifth star
        assertEquals(app.getString(R.string.lz), binding.dialogItem.getText().toString());
        binding.dialogItem.performClick();
        assertEquals("market", shadowOf(app).getNextStartedActivity().getData().getScheme());
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putInt("five_star_show_count", 5).commit();
        assertFalse(RateHelper.shouldShowRatePrompt()); // rated: it does not come back on the sixth result after
    }

    private static void touch(View view, float x) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
    }

    /** Opens the result screen as a feature does and runs its reveal animation. */
    private static ResultActivity show(ReportItem report) {
        Application app = RuntimeEnvironment.getApplication();
        ResultActivity.launch(app, report, "", "");
        Intent intent = shadowOf(app).getNextStartedActivity();
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        ContentBaseBinding binding = activity.binding;
        // the layout's animation art is not in the resources: it gets a one-frame animation, and its drawable the
        // visibility Robolectric does not pass down to it
        binding.animationView.setComposition(LottieCompositionFactory.fromJsonStringSync(
                "{\"v\":\"5.7.0\",\"fr\":30,\"ip\":0,\"op\":1,\"w\":4,\"h\":4,\"layers\":[]}", null).getValue());
        binding.animationView.getDrawable().setVisible(true, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }
}
