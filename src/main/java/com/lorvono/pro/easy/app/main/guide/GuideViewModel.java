package com.lorvono.pro.easy.app.main.guide;

import androidx.lifecycle.h1_2;
import androidx.lifecycle.k0_2;

import kotlin.l0_2;

import rb.l_2;

@l0_2
public final class GuideViewModel extends h1_2 {

    @l_2
    public final k0_2<GuideState> mutableGuides = new k0_2<>();
    @l_2
    public final k0_2 guides = mutableGuides;

}
