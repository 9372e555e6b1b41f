// Stand-in for the app's purchase screen (Play Billing, not served here): nothing is sold, billing answers unpaid,
// so the screen closes at once.
package com.lorvono.pro.easy.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

class BillingActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    object launcher {
        fun start(context: Context, source: String?) {
            context.startActivity(Intent(context, BillingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
