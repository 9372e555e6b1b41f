/*
 * Lazily creates one shared holder around the SDK's professional-clear client and counts how many
 * callers have acquired it.
 */
package com.lorvono.pro.easy.app.fc.helper.whatsapp;

import android.content.Context;

import com.qihoo.cleandroid.sdk.i.professionalclear.IProfessionalClear;
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory;
import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ProfessionalClearHolder {
    public static ProfessionalClearHolder instance;
    public final IProfessionalClear professionalClear;
    /**
     * Raised by each acquire; callers lower it themselves and, at zero, destroy the client and
     * reset instance so the next acquire builds a new holder.
     */
    public final AtomicInteger refCount;
    public List<ProfessionalCategory> categories;

    public ProfessionalClearHolder(IProfessionalClear professionalClear) {
        this.professionalClear = professionalClear;
        this.refCount = new AtomicInteger(0);
    }

    public static synchronized ProfessionalClearHolder acquire(Context context) {
        if (instance == null) {
            instance = new ProfessionalClearHolder(ClearSDKUtils.getProfessionalClearImpl(context));
        }
        instance.refCount.incrementAndGet();
        return instance;
    }
}
