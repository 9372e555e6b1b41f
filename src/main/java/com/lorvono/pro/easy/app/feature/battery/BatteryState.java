package com.lorvono.pro.easy.app.feature.battery;

import kotlin.l0_2;

@l0_2
public final class BatteryState {
}
