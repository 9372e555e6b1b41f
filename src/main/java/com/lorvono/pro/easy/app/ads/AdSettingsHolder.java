package com.lorvono.pro.easy.app.ads;

import kotlin.l0_2;

@l0_2
public final class AdSettingsHolder {
    @rb.l_2
    public static final AdSettingsHolder instance = new AdSettingsHolder();

}
