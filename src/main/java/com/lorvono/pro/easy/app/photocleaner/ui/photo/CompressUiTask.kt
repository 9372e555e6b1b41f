/*
 * A Runnable whose mode picks one UI step on PhotoCompressActivity: 0 finishes the activity, 1
 * hides the loading overlay and refreshes the adapter, and every other mode calls onScanFinished.
 * Modes 2 and above share one path.
 */
package com.lorvono.pro.easy.app.photocleaner.ui.photo

import android.view.View
import binding.ActivityPhotoCompressBinding as PhotoCompressBinding

class CompressUiTask(
    val host: PhotoCompressActivity,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                host.finish()
            }
            1 -> {
                (host.binding!! as PhotoCompressBinding).loadingLayout.setVisibility(View.INVISIBLE)
                host.adapter!!.notifyDataSetChanged()
            }
            2 -> {
                host.onScanFinished()
            }
            else -> {
                host.onScanFinished()
            }
        }
    }
}
