package com.lorvono.pro.easy.app.fc.flavor;

import kotlin.l0_2;

@l0_2
public interface Flavor {
}
