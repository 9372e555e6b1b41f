package com.lorvono.pro.easy.app.push;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Metadata;

@Metadata
public final class PushProcessObserver implements DefaultLifecycleObserver {
    public boolean inForeground;

    @Override
    public final void onStop(@rb.l_2 LifecycleOwner source) {
        inForeground = false;
    }

    @Override
    public final void onStart(@rb.l_2 LifecycleOwner source) {
        inForeground = true;
    }
}
