/*
 * Keeps battery information for observers in a single MutableLiveData exposed under two field
 * names. Both fields refer to the same object, so a value set through either one reaches observers
 * of the other.
 */
package com.lorvono.pro.easy.app.feature.battery;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lorvono.pro.easy.app.StringFogDecoder;


import androidx.annotation.NonNull;

public final class BatteryViewModel extends ViewModel {

    @NonNull
    public final MutableLiveData<BatteryInfo> resultData;

    @NonNull
    public final MutableLiveData<BatteryInfo> result;

    public BatteryViewModel() {
        MutableLiveData<BatteryInfo> liveData = new MutableLiveData<>();
        this.resultData = liveData;
        this.result = liveData;
    }

    public static final class Companion {
    }

    @NonNull
    public static final String TAG = StringFogDecoder.decodeString("", "");

    static {
        new Companion();
    }
}
