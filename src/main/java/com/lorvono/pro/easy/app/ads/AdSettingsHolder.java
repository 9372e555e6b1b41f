/*
 * Provides one eagerly created shared instance and declares no other fields or methods.
 */
package com.lorvono.pro.easy.app.ads;

public final class AdSettingsHolder {
    @androidx.annotation.NonNull
    public static final AdSettingsHolder instance = new AdSettingsHolder();

}
