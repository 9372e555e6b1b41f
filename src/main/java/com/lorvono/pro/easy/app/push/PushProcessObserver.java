/*
 * Lifecycle observer that tracks whether its owner is between onStart and onStop: the flag is true
 * after start and false after stop.
 */
package com.lorvono.pro.easy.app.push;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Metadata;

@Metadata
public final class PushProcessObserver implements DefaultLifecycleObserver {
    /**
     * Starts false, so a read before the first onStart reports not in foreground.
     */
    public boolean inForeground;

    @Override
    public final void onStop(@androidx.annotation.NonNull LifecycleOwner source) {
        inForeground = false;
    }

    @Override
    public final void onStart(@androidx.annotation.NonNull LifecycleOwner source) {
        inForeground = true;
    }
}
