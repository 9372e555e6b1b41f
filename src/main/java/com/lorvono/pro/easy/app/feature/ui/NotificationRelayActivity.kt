package com.lorvono.pro.easy.app.feature.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lorvono.pro.easy.app.StringFogDecoder

/**
 * From Android 12 a notification button may not start a screen through a broadcast, so the persistent
 * notification's buttons open this screen instead: it sends on the broadcast it carries and closes.
 */
class NotificationRelayActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getParcelableExtra<Intent>(StringFogDecoder.decodeString("", ""))?.let { sendBroadcast(it) }
        finish()
    }
}
