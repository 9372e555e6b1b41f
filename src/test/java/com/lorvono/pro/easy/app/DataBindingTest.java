/*
 * Inflates three app layouts through DataBindingUtil in three ways (as an activity's content,
 * attached to a parent, and detached) and checks that each comes back as the expected generated
 * binding class. Every case ends in assertViewsSet, which walks the binding's class chain by
 * reflection and fails on any view or nested binding field left null. The activity case also
 * checks the included bindings, and that the root view maps back to the same binding instance.
 */
package com.lorvono.pro.easy.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.binding.AnimItemBinding;
import app.binding.ContentHomeBinding;
import app.binding.ItemListBinding;
import app.binding.ProgressItemBinding;
import app.binding.SwitchItemBinding;

/** Layouts inflated through DataBindingUtil come back as the binding the app's mapper names, every view set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {

    @Test
    public void activityLayoutWithIncludes() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Set before the layout is inflated, because views read theme attributes when they are
        // created; mergeLayout inflates without it.
        activity.setTheme(R.style.AppTheme);

        ViewDataBinding binding = DataBindingUtil.setContentView(activity, R.layout.am);

        ContentHomeBinding home = (ContentHomeBinding) binding;
        assertViewsSet(home);
        assertTrue(home.headerPart instanceof ItemListBinding);
        assertViewsSet(home.headerPart);
        assertTrue(home.footerPart instanceof AnimItemBinding);
        assertViewsSet(home.footerPart);
        // The root is tagged with its binding, so the lookup returns this instance rather than
        // building a new one.
        assertSame(home, DataBindingUtil.getBinding(home.getRoot()));
        // the scan view inside binds its own merge layout
        assertTrue(home.cardView.getMBinding() instanceof ProgressItemBinding);
    }

    @Test
    public void mergeLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConstraintLayout parent = new ConstraintLayout(activity);

        // Passing true attaches the inflated views to parent, which a merge layout needs to have
        // any parent at all.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.hf, parent, true);

        ProgressItemBinding progress = (ProgressItemBinding) binding;
        assertViewsSet(progress);
        // Both the root and scanText sit directly in parent, so the layout's children were added
        // with no wrapper view between.
        assertSame(parent, progress.getRoot().getParent());
        assertSame(parent, progress.scanText.getParent());
    }

    @Test
    public void listRowLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);

        // With attachToParent false the FrameLayout only supplies layout params, and the row's
        // root stays detached.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.cu,
                new FrameLayout(activity), false);

        SwitchItemBinding row = (SwitchItemBinding) binding;
        assertViewsSet(row);
        // Binding a root that is already bound returns the existing binding, not a second one.
        assertSame(row, DataBindingUtil.bind(row.getRoot()));
    }

    /** Every view or included binding the binding class declares is set and has the declared type. */
    private static void assertViewsSet(ViewDataBinding binding) throws IllegalAccessException {
        int count = 0;
        // Stops before ViewDataBinding so that only the generated classes' own fields are checked,
        // not the library base's.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static fields and fields that are neither views nor bindings are skipped.
                if (Modifier.isStatic(field.getModifiers()) || !(View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                    continue;
                }
                // The generated fields need not be public, so access is forced before reading.
                field.setAccessible(true);
                Object value = field.get(binding);
                // The message names the declaring class and the field, so a failure points at the
                // view that stayed unset.
                assertNotNull(c.getSimpleName() + "." + field.getName(), value);
                count++;
            }
        }
        // Without this a binding with no view fields would pass with nothing checked.
        assertTrue(binding.getClass().getSimpleName() + " declares no views", count > 0);
    }
}
