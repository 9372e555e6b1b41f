/*
 * Holds push settings shared across the push package: an action prefix, an extra key, type lists,
 * groups and a type-to-code table. Two of the lists are trimmed by RemoteConfig. Because this is
 * an object, every list is built once on first access. The filtered lists therefore reflect
 * RemoteConfig at that moment and do not change afterwards.
 */
package com.lorvono.pro.easy.app.push

import app.config2.RemoteConfig
import com.lorvono.pro.easy.app.StringFogDecoder

/**
 * 推送的基本信息
 */
object PushConfig2 {

    val actionPrefix = StringFogDecoder.decodeString("", "")
    val extraKey = StringFogDecoder.decodeString("", "")
    /**
     * Entries stay only when RemoteConfig.isAllowedFeature accepts them, keeping their order, so
     * the list is empty if none are enabled.
     */
    val allowedFirst = listOf(
        StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""),
        StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""),
    ).filter {
        RemoteConfig.isAllowedFeature(it)
    }
    val allowedSecond = listOf(
        StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""),
    ).filter {
        RemoteConfig.isAllowedFeature(it)
    }
    /**
     * The groups are not filtered, so they can name types missing from the allowed lists.
     */
    val groupA = listOf(
        StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""),
    )
    val groupB = listOf(
        StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""),
    )
    val groupC = listOf(
        StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""),
    )
    /**
     * mapOf keeps the last value for a repeated key, so a repeated type would collapse into one
     * entry.
     */
    val codeMap = mapOf(
        StringFogDecoder.decodeString("", "") to 11001, StringFogDecoder.decodeString("", "") to 11006, StringFogDecoder.decodeString("", "") to 11007, StringFogDecoder.decodeString("", "") to 11008, StringFogDecoder.decodeString("", "") to 22002, StringFogDecoder.decodeString("", "") to 22003, StringFogDecoder.decodeString("", "") to 22007, StringFogDecoder.decodeString("", "") to 11009, StringFogDecoder.decodeString("", "") to 11011, StringFogDecoder.decodeString("", "") to 11010, StringFogDecoder.decodeString("", "") to 11012, StringFogDecoder.decodeString("", "") to 11013, StringFogDecoder.decodeString("", "") to 11003
    )

    /**
     * A type without a mapping yields 0, which callers must treat as not found; a mapped type
     * returns its number, such as 11001 or 22002.
     */
    fun codeFor(type: String): Int {
        return codeMap[type] ?: 0
    }
}
