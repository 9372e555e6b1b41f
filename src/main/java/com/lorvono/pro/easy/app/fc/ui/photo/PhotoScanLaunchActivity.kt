/*
 * Launches the base photo scan screen with a fixed value from getSourceType. createIntent builds
 * the intent and stores the tag extra. start then adds the source extra and starts it from an
 * activity.
 */
package com.lorvono.pro.easy.app.fc.ui.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.lorvono.pro.easy.app.photocleaner.ui.photo.PhotoScanActivity
import com.lorvono.pro.easy.app.StringFogDecoder
import kotlin.jvm.JvmStatic

class PhotoScanLaunchActivity : PhotoScanActivity() {
    override fun getSourceType(): String {
        return StringFogDecoder.decodeString("", "")
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, tag: String): Intent {
            val intent = Intent(context, PhotoScanLaunchActivity::class.java)
            // Any context other than an AppCompatActivity, such as a service or application
            // context, gets FLAG_ACTIVITY_NEW_TASK, because Android rejects activity starts from
            // those contexts without it.
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringFogDecoder.decodeString("", ""), tag)
            return intent
        }

        @JvmStatic
        fun start(activity: Activity, tag: String, source: String) {
            val intent = createIntent(activity, tag)
            intent.putExtra(StringFogDecoder.decodeString("", ""), source)
            activity.startActivity(intent)
        }

    }
}
