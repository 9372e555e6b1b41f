/*
 * Holds guide ScanProgress state as LiveData: mutableGuides is the writable holder, and guides
 * exposes the same object under a raw type.
 */
package com.lorvono.pro.easy.app.main.guide;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.annotation.NonNull;

public final class GuideViewModel extends ViewModel {

    @NonNull
    public final MutableLiveData<ScanProgress> mutableGuides = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData guides = mutableGuides;

}
