/*
 * Opens the photo scan screen as a PhotoBrowseActivity, which differs from its parent only in the
 * source type it reports. createIntent builds the intent carrying the file path, and start adds
 * the caller's source type before launching.
 */
package com.lorvono.pro.easy.app.fc.ui.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.lorvono.pro.easy.app.photocleaner.ui.photo.PhotoScanActivity
import com.lorvono.pro.easy.app.StringHelper

class PhotoBrowseActivity : PhotoScanActivity() {

    override fun getSourceType(): String = StringHelper.decode("", "")

    companion object {
        @JvmStatic
        fun createIntent(context: Context, filePath: String): Intent {
            val intent = Intent(context, PhotoBrowseActivity::class.java)
            // Contexts other than an AppCompatActivity get FLAG_ACTIVITY_NEW_TASK, since starting
            // an activity from outside an activity requires a new task.
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringHelper.decode("", ""), filePath)
            return intent
        }

        @JvmStatic
        fun start(parent: Activity, filePath: String, sourceType: String) {
            val intent = createIntent(parent, filePath)
            intent.putExtra(StringHelper.decode("", ""), sourceType)
            parent.startActivity(intent)
        }
    }
}
