/*
 * Walks the similar-photo feature across four activities. The overview scans three PNGs written
 * one second apart from the same pattern. Tapping its only category card opens the list screen,
 * and tapping a photo there opens the preview with all three photos. The test then ticks and
 * unticks shots and confirms the size dialog. It checks that the result screen reports the freed
 * bytes and that only `sharp` survives. `run` pumps the main looper until a condition holds, and
 * `tap` wraps each check-box click in a pressed state.
 */
package com.lorvono.pro.easy.app.fc.ui.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.easy.app.cusview.ItemListView;
import com.lorvono.pro.easy.app.fc.ui.result.ResultActivity;
import com.lorvono.pro.easy.lib.utils.DoubleClickGuard;
import com.qihoo.cleandroid.sdk.MobileSmartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.binding.AbstractItemBinding;
import app.binding.BaseCardItemBinding;
import app.binding.PhotoItemBinding;
import app.report.ReportItem;
import app.ui.base.ItemHolder;
import databinding.ActivityPhotoListBinding;

/**
 * Similar photos (D1): the overview scans the storage, a category opens its list, a photo opens the preview of the
 * category, the selected photos are deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class SimilarPhotoTest {

    /** Runs the main looper, its delayed tasks included, until done (the SDK works on its own thread). */
    static void run(BooleanSupplier done) throws InterruptedException {
        // The loop ends early once `done` is true; otherwise it makes up to 2000 rounds of 100 ms
        // simulated time and 5 ms real sleep.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        // `done` is checked again after the loop, so a timeout fails with the message rather than
        // passing silently.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** A user's tap: the check boxes act only while pressed. */
    static void tap(CheckBox box) {
        box.setPressed(true);
        box.performClick();
        // The pressed state is cleared again, so the next tap starts from an unpressed box.
        box.setPressed(false);
    }

    @Test
    public void aBurstIsFoundAndAllButItsBestShotDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Allows the all-files storage app-op for this uid and package, so the scan can read the
        // shared-storage files.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        long t = 1_700_000_000_000L;
        File sharp = MobileSmartTest.png("DCIM/Camera/burst1.png", MobileSmartTest.blocks(1, 0, 0, 128), t);
        File soft = MobileSmartTest.png("DCIM/Camera/burst2.png", MobileSmartTest.blocks(1, 0, 4, 128), t + 1000);
        File bright = MobileSmartTest.png("DCIM/Camera/burst3.png", MobileSmartTest.blocks(1, 6, 0, 128), t + 2000);
        // The expected freed bytes are the two non-best shots, measured before they are deleted.
        long freed = soft.length() + bright.length();

        SimilarPhotoActivity overview = Robolectric.buildActivity(SimilarPhotoActivity.class,
                SimilarPhotoActivity.createIntent(app, "")).setup().get();
        RecyclerView categories = overview.binding.recyclerView;
        // Waits until the scan has filled the overview with exactly one category.
        run(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 1);
        // Lays the list out at a fixed size, so position 0 has a bound view holder to find.
        categories.measure(1080, 1920);
        categories.layout(0, 0, 1080, 1920);
        ItemHolder card = (ItemHolder) categories.findViewHolderForAdapterPosition(0);
        // Clears the guard's last click time before clicking the card.
        DoubleClickGuard.getInstance().lastClickTime = 0;
        ((AbstractItemBinding) card.binding).customView.performClick();
        // The card click starts the list screen; its intent is taken from the application's queue
        // of started activities.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PhotoListActivity.class.getName(), intent.getComponent().getClassName());

        PhotoListActivity list = Robolectric.buildActivity(PhotoListActivity.class, intent).setup().get();
        ActivityPhotoListBinding binding = list.binding;
        // The same manual layout gives `photoList` the child views whose photo items are used
        // below.
        binding.photoList.measure(1080, 1920);
        binding.photoList.layout(0, 0, 1080, 1920);
        DoubleClickGuard.getInstance().lastClickTime = 0;
        ((PhotoItemBinding) ((ItemListView) binding.photoList.getChildAt(1)).items.get(0)).photoImage.performClick();
        SimilarPhotoPreviewActivity preview = Robolectric.buildActivity(SimilarPhotoPreviewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The preview pager holds all three photos of the burst.
        assertEquals(3, preview.binding.viewPager.getAdapter().getItemCount());

        tap(binding.selectAllCheck);
        // The third photo item of the same row.
        CheckBox shot = ((PhotoItemBinding) ((ItemListView) binding.photoList.getChildAt(1)).items.get(2)).checkBox;
        tap(shot); // unticking one shot leaves the other ticked
        shadowOf(Looper.getMainLooper()).idle();
        // One remaining selection means select-all had ticked two of the three, leaving the best
        // shot out.
        assertEquals(1, list.getCategory().selectedCount);
        // Ticks the shot again, so both non-best shots are deleted.
        tap(shot);
        binding.cleanButton.performClick();
        // The clean button opens the size dialog; the test waits until the dialog and its binding
        // exist before pressing its neutral button.
        run(() -> list.getSizeDialog() != null && list.getSizeDialog().getBinding() != null);
        ((BaseCardItemBinding) list.getSizeDialog().getBinding()).tvNeutral.performClick();
        // Deletion and the start of the result screen happen off the test thread, so the test
        // polls for both.
        run(() -> !soft.exists() && shadowOf(app).peekNextStartedActivity() != null);

        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // The report's size must equal the bytes of `soft` and `bright` together.
        assertEquals(freed, ((ReportItem) result.getParcelableExtra(ResultActivity.EXTRA_ITEM)).size);
        // The best shot survives and the other two are gone.
        assertTrue(sharp.exists());
        assertFalse(bright.exists());
    }
}
