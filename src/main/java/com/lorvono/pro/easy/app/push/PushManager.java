/*
 * Singleton holder whose only member is its eagerly created static instance.
 */
package com.lorvono.pro.easy.app.push;

import kotlin.Metadata;

@Metadata
public final class PushManager {
    @androidx.annotation.NonNull
    public static final PushManager instance = new PushManager();
}
