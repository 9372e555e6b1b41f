package com.lorvono.pro.easy.app.rcmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.binding.ItemButtonBase;

import com.lorvono.pro.got.seven.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import permissions.AlbumPermissionScreen;
import permissions.CleanPermissionScreen;

/** A6: the recommend screen shows the offer the main screen picked and its button opens the offer's feature. */
@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest {

    @Test
    public void showsTheOfferOfItsKeyAndOpensIt() {
        Application app = RuntimeEnvironment.getApplication();
        // The main screen passes the offer's key under a hidden extra name; labels are hidden too, so the class is the key.
        Intent intent = new Intent(app, RecommendActivity.class).putExtra("", CleanPermissionScreen.class.getName());
        RecommendActivity screen = Robolectric.buildActivity(RecommendActivity.class, intent).setup().get();
        ItemButtonBase binding = (ItemButtonBase) screen.binding;
        assertEquals(app.getString(R.string.jy), binding.tvTitle.getText().toString());
        assertEquals(app.getString(R.string.mk), binding.btnOk.getText().toString());

        binding.btnOk.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertTrue(opened.getComponent().getClassName().startsWith("com.lorvono.pro.easy.app.fc.ui."));
        assertTrue(screen.isFinishing());

        // every offer's button says its own text, the album offer's too
        Intent album = new Intent(app, RecommendActivity.class).putExtra("", AlbumPermissionScreen.class.getName());
        ItemButtonBase shown = (ItemButtonBase) Robolectric.buildActivity(RecommendActivity.class, album).setup().get().binding;
        assertEquals(app.getString(R.string.l9), shown.btnOk.getText().toString());
    }
}
