/*
 * Handles a click on the result screen, branching on the action code fixed at construction. Code 0
 * reads the activity's report item and compares its type with four decoded constants, opening the
 * matching photo screen for each match. Every other code opens the main screen and closes this
 * one.
 */
package com.lorvono.pro.easy.app.fc.ui.result

import android.view.View
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.main.MainActivity
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoScanEntryActivity as PhotoBackupActivity
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoScanLaunchActivity as PhotoCleanActivity
import com.lorvono.pro.easy.app.fc.ui.photo.SimilarPhotoActivity as PhotoListActivity
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoBrowseActivity as PhotoShareActivity

class ResultActionListener(
    private val activity: ResultActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The !! throws if reportItem is still null, so this listener must only fire after
                // the report item is set.
                val reportItem = activity.reportItem!!
                // The four checks are separate ifs, not a when, so each match starts its own
                // screen.
                if (reportItem.type == StringFogDecoder.decode("", "")) {
                    PhotoShareActivity.start(activity, StringFogDecoder.decode("", ""), "")
                }
                if (reportItem.type == StringFogDecoder.decode("", "")) {
                    PhotoCleanActivity.start(activity, StringFogDecoder.decode("", ""), "")
                }
                if (reportItem.type == StringFogDecoder.decode("", "")) {
                    PhotoListActivity.start(activity, StringFogDecoder.decode("", ""), "")
                }
                if (reportItem.type == StringFogDecoder.decode("", "")) {
                    PhotoBackupActivity.start(activity, StringFogDecoder.decode("", ""), "")
                }
            }
            else -> {
                activity.startActivity(MainActivity.newIntent(activity, StringFogDecoder.decode("", "")))
                // Calling finish after startActivity closes the result screen once the main screen
                // is launched.
                activity.finish()
            }
        }
    }
}
