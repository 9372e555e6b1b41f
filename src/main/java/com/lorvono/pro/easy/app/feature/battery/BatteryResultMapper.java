/*
 * Reacts to a returned Intent for BatteryInfoActivity by launching a battery-info refresh on the
 * view model's coroutine scope with the IO dispatcher. The Intent's contents are not read, and
 * apply returns null.
 */
package com.lorvono.pro.easy.app.feature.battery;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import com.lorvono.pro.easy.lib.utils.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BatteryResultMapper implements Function1<Intent, Void> {

    public final BatteryInfoActivity activity;

    public BatteryResultMapper(BatteryInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Void apply(Intent o) {
        Intent intent = o;

        BatteryInfoActivity.Companion companion = BatteryInfoActivity.Companion;

        BatteryViewModel viewModel = activity.getViewModel();
        // The coroutine belongs to viewModelScope, so it is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshBatteryInfoContinuation(viewModel, null));

        return null;

    }
}
