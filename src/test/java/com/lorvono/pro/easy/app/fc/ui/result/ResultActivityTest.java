package com.lorvono.pro.easy.app.fc.ui.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.airbnb.lottie.LottieCompositionFactory;
import com.lorvono.pro.easy.app.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.binding.ContentBaseBinding;
import app.report.ReportItem;

/** The result screen (D5) as a feature opens it when it is done. */
@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    @Test
    public void theReportIsShownAndTheCardsFollowTheAnimation() {
        Application app = RuntimeEnvironment.getApplication();
        ReportItem report = ReportItem.Factory.create(1600, "");
        ResultActivity.launch(app, report, "", "");
        Intent intent = shadowOf(app).getNextStartedActivity();
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();

        ContentBaseBinding binding = activity.binding;
        assertEquals(1600, activity.getReportItem().size);
        assertEquals(report.message, binding.titleText.getText().toString());
        assertEquals(app.getString(report.titleRes), activity.getSupportActionBar().getTitle().toString());

        // the layout's animation art is not in the resources: it gets a one-frame animation, and its drawable the
        // visibility Robolectric does not pass down to it
        binding.animationView.setComposition(LottieCompositionFactory.fromJsonStringSync(
                "{\"v\":\"5.7.0\",\"fr\":30,\"ip\":0,\"op\":1,\"w\":4,\"h\":4,\"layers\":[]}", null).getValue());
        binding.animationView.getDrawable().setVisible(true, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(View.VISIBLE, binding.contentLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.recyclerView.getVisibility());
        assertNotNull(binding.recyclerView.getAdapter());

        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
