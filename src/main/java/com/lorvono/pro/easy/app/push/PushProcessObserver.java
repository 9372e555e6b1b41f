package com.lorvono.pro.easy.app.push;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.h_2;

import kotlin.l0_2;

@l0_2
public final class PushProcessObserver implements h_2 {
    public boolean inForeground;

    @Override
    public final void e(@rb.l_2 c0_2 source) {
        inForeground = false;
    }

    @Override
    public final void g(@rb.l_2 c0_2 source) {
        inForeground = true;
    }
}
