/*
 * Preference-backed store for ad data. getLastShownTime reads a per-slot Long stored under
 * KEY_PREFIX plus the slot id.
 */
package com.lorvono.pro.easy.app.ads

import com.jallazo.AdSlot
import com.lorvono.pro.easy.app.StringFogDecoder
import prefs.BasePrefs as PrefModel

/**
 * 广告存储类，键值对存储统一管理
 */
object AdPrefs : PrefModel(StringFogDecoder.decodeString("", "")) {
    // 键值对前缀
    val KEY_PREFIX = StringFogDecoder.decodeString("", "")

    private val storedValue by pref()

    /**
     * 获取对应广告位类型的最近一次展示的时间
     *
     * @param slot 广告位类型
     */
    fun getLastShownTime(slot: AdSlot): Long {
        // A slot with no stored value yields 0.
        return preferences.getLong(KEY_PREFIX + slot.id, 0L)
    }
}
