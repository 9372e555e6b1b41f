package com.lorvono.pro.easy.app.feature.battery;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import com.lorvono.pro.easy.lib.utils.Function1;

import kotlinx.coroutines.k_2;
import kotlinx.coroutines.p1_2;

public final class BatteryResultMapper implements Function1 {

    public final BatteryActivity activity;

    public BatteryResultMapper(BatteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object o) {
        Intent intent = (Intent) o;

        BatteryActivity.Companion companion = BatteryActivity.Companion;

        BatteryViewModel viewModel = (BatteryViewModel) activity.viewModel$delegate.getValue();
        k_2.b(ViewModelKt.getViewModelScope(viewModel), p1_2.b, null, new RefreshBatteryInfoContinuation(viewModel, null), 2);

        return null;

    }
}
