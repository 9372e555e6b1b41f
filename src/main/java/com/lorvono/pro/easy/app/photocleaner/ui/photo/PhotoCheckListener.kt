package com.lorvono.pro.easy.app.photocleaner.ui.photo

import android.widget.CompoundButton
import androidx.media3.common.util.g_2
import com.lorvono.pro.got.seven.R
import app.stats.Analytics2
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoPreviewActivity as RecordPreviewActivity
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoRecyclerActivity as ScanRecordActivity
import com.lorvono.pro.easy.app.fc.ui.photo.SimilarPhotoPreviewActivity as PhotoPreviewActivity

// Shared check listener of the photo screens; type selects the screen the activity belongs to.
class PhotoCheckListener(private val activity: BasePhotoScanActivity<*, *>, private val type: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(target: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                val recordActivity = activity as ScanRecordActivity
                val view = recordActivity.actionTitle
                view?.setText(if (isChecked) R.string.jr else R.string.kc)
                if (target.isPressed) {
                    val adapter = recordActivity.adapter
                    if (adapter != null) {
                        val allSelected = adapter.selectedCount == adapter.totalCount
                        val select = !allSelected
                        val size = adapter.items!!.size
                        for (i in 0 until size) {
                            adapter.items!![i]?.checked = select
                        }
                        adapter.updateState()
                        adapter.notifyDataChanged()
                        val analytics = Analytics2.getInstance()
                        val source = recordActivity.getSafeSource()
                        val firstArg: String
                        val secondArg: String
                        if (isChecked) {
                            firstArg = "zHLPMnQvCPLNcsAudDc=\n"
                            secondArg = "vhesSxdDba0=\n"
                        } else {
                            firstArg = "UJT6sZbHwNVRlPWtlt/66UOf+q2Z\n"
                            secondArg = "IvGZyPWrpYo=\n"
                        }
                        g_2.A(firstArg, secondArg, analytics, source)
                    }
                }
                return
            }
            1 -> {
                val previewActivity = activity as RecordPreviewActivity
                if (target.isPressed) {
                    val list = previewActivity.cacheRecords
                    if (list != null) {
                        val record = list.getOrNull(previewActivity.currentPosition)
                        if (record != null) {
                            val adapter = previewActivity.pagerAdapter!!
                            record.checked = !record.checked
                            adapter.updateState()
                            adapter.notifyDataChanged()
                        }
                    }
                }
                return
            }
            else -> {
                val previewActivity = activity as PhotoPreviewActivity
                if (target.isPressed) {
                    val list = previewActivity.items!!
                    val info = list[previewActivity.currentIndex]
                    val similar = previewActivity.photoSimilar!!
                    similar.selectItem(info!!, !info.isSelected)
                }
                return
            }
        }
    }
}
