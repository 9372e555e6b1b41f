/*
 * Both methods pass their two arguments unchanged to StringFogDecoder.decodeString and return its
 * result.
 */
package com.lorvono.pro.easy.app

/** Another name of [StringFogDecoder]'s decoder. */
object StringHelper {
    @JvmStatic
    fun decodeString(encoded: String, raw: String): String = StringFogDecoder.decodeString(encoded, raw)

    @JvmStatic
    fun decode(encoded: String, raw: String): String = StringFogDecoder.decodeString(encoded, raw)
}
