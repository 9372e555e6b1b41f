package com.lorvono.pro.easy.app

/** Another name of [StringFogDecoder]'s decoder. */
object StringCodec {
    @JvmStatic
    fun decode(raw: String, key: String): String = StringFogDecoder.decodeString(raw, key)
}
