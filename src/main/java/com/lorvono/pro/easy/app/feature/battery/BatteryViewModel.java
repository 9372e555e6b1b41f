package com.lorvono.pro.easy.app.feature.battery;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k0_2;

import com.lorvono.pro.easy.app.StringFogDecoder;

import kotlin.l0_2;

import annotations.NonNull2;

@l0_2
public final class BatteryViewModel extends ViewModel {

    @NonNull2
    public final k0_2<BatteryInfo> resultData;

    @NonNull2
    public final k0_2<BatteryInfo> result;

    public BatteryViewModel() {
        k0_2<BatteryInfo> liveData = new k0_2<>();
        this.resultData = liveData;
        this.result = liveData;
    }

    @l0_2
    public static final class Companion {
    }

    @NonNull2
    public static final String TAG = StringFogDecoder.decodeString("", "");

    static {
        new Companion();
    }
}
