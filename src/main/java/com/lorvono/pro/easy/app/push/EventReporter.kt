package com.lorvono.pro.easy.app.push

import app.stats.Analytics2
import com.lorvono.pro.easy.app.StringFogDecoder

object EventReporter {

    fun reportEvent(tag: String, priority: String, type: String, text: String) {
        Analytics2.getInstance().trackExpanded(StringFogDecoder.decodeString(
            "", ""), priority + tag, *arrayOf(type, text))
    }
}
