package com.lorvono.pro.easy.app;

import kotlin.l0_2;

@l0_2
public interface DelayedRemoveTask {

   boolean isEnabled();
}
