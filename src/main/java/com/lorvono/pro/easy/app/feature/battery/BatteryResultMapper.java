package com.lorvono.pro.easy.app.feature.battery;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import com.lorvono.pro.easy.lib.utils.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshBatteryInfoContinuation(viewModel, null));

        return null;

    }
}
