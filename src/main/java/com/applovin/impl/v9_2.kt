package com.applovin.impl

import android.app.Activity
import android.view.View
import permissions.AdSession
import app.junk.VideoScanPresenter
import app.photo.adapter.VideoAdapter
import com.lorvono.pro.easy.app.fc.helper.FileOpener
import com.lorvono.pro.easy.app.main.adapter.VideoItem
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import viewmodel.VideoListItem

/** The app's merged click listener. 2, 3: a video folder's or a video's select icon (a adapter, c row); 4: play the video of the video dialog (a presenter, c video); 6: the recommend screen's button opens its offer (a) and closes the screen (b). */
class v9_2(private val type: Int, private val a: Any?, private val b: Any?, private val c: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            2, 3 -> (a as VideoAdapter).selectionListener?.onItemSelected(c as VideoListItem)
            4 -> {
                val presenter = a as VideoScanPresenter
                val activity = presenter.activity!!
                StatisticsReporter.reportFileOpen(activity)
                activity.wasRestored = true
                FileOpener.openFile(activity, (c as VideoItem).videoInfo.playPath, activity.sourceType, activity.tag, activity.filePath)
                presenter.progressDialog!!.dismissAllowingStateLoss()
                presenter.progressDialog = null
            }
            6 -> {
                (a as AdSession).onConfirm {}
                (b as Activity).finish()
            }
        }
    }
}
