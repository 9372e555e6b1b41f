/*
 * Exposes a singleton INSTANCE and a static list of eighteen distinct lowercase feature keys in a
 * fixed order. The class has no methods, so callers read features directly.
 */
package com.lorvono.pro.easy.lib;

import java.util.List;

import androidx.annotation.NonNull;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;

@Metadata
public final class FeatureRegistry {
    @NonNull
    public static final FeatureRegistry INSTANCE = new FeatureRegistry();

    @NonNull
    public static final List<String> features = CollectionsKt.listOf(new String[]{
            "junk_clean",
            "duplicate_file",
            "big_file",
            "video_clean",
            "whatsapp",
            "photo_clean",
            "similar_photo_clean",
            "screenshot_clean",
            "blur_photo_clean",
            "photo_compress",
            "residual",
            "uninstall_package",
            "calculator",
            "flashlight",
            "led_light",
            "bmi",
            "unit_converter",
            "empty_folder_clean"
    });

}
