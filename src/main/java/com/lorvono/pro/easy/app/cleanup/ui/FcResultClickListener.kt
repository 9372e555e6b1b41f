package com.lorvono.pro.easy.app.cleanup.ui

import android.view.View
import com.lorvono.pro.easy.app.fc.ui.ScanActivity
import com.lorvono.pro.easy.app.fc.ui.VirusScanActivity

/** The virus intro's two buttons: 0 starts the quick scan, 1 the full one ([ScanActivity.EXTRA_FLAG]); the intro closes. */
class FcResultClickListener(
    private val activity: VirusScanActivity,
    private val source: String,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        ScanActivity.start(activity, activity.intentTag, source, mode == 1)
        activity.finish()
    }
}
