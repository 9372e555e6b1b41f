/*
 * Final class whose static initializer builds one instance and discards it.
 */
package com.lorvono.pro.easy.lib;

import kotlin.Metadata;

@Metadata
public final class CacheState {
    static {
        new CacheState();
    }
}
