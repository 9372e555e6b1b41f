/*
 * Reacts to check-box changes on three photo screens, choosing the screen by the type given at
 * construction and casting the activity to match. On the record list it keeps the nearby label in
 * step with the box and, on a user tap, selects or clears every record held by PhotoScanner,
 * refreshes it and reports the choice to Analytics2. On the record preview it flips the record
 * shown on the current pager page. On the similar-photo preview it asks photoSimilar to flip the
 * shown item.
 */
package com.lorvono.pro.easy.app.photocleaner.ui.photo

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.media3.common.util.g_2
import com.lorvono.pro.got.seven.R
import app.stats.Analytics2
import photoscan.PhotoScanner
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoPreviewActivity as RecordPreviewActivity
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoRecyclerActivity as ScanRecordActivity
import com.lorvono.pro.easy.app.fc.ui.photo.SimilarPhotoPreviewActivity as PhotoPreviewActivity

// Shared check listener of the photo screens; type selects the screen the activity belongs to.
class PhotoCheckListener(private val activity: BasePhotoScanActivity<*, *>, private val type: Int) : CompoundButton.OnCheckedChangeListener {

    /**
     * Each branch casts activity to its own screen class, so a type that does not match the
     * activity throws ClassCastException; type 0 is the record list, 1 the record preview, and any
     * other value the similar-photo preview.
     */
    override fun onCheckedChanged(target: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                val recordActivity = activity as ScanRecordActivity
                // The label is updated on every change, including ones made from code, because
                // this runs before the isPressed check.
                val view = (target.parent as View).findViewById<TextView>(R.id.xn)
                view?.setText(if (isChecked) R.string.jr else R.string.kc)
                // isPressed is true only while the user is touching the box, so calling setChecked
                // from code changes the label but leaves the records alone.
                if (target.isPressed) {
                    val adapter = PhotoScanner.getInstance()
                    if (adapter != null) {
                        // The new state comes from the counts, not from isChecked: with 5 of 5
                        // selected every record is cleared, and with 3 of 5 every record is
                        // selected.
                        val allSelected = adapter.totalSelectedCount == adapter.totalCount
                        val select = !allSelected
                        val size = adapter.records.size
                        for (i in 0 until size) {
                            adapter.records[i].checked = select
                        }
                        // The selection totals are rebuilt before listeners are notified, so the
                        // next allSelected test reads fresh counts.
                        adapter.refreshSelection()
                        adapter.notifyChanged()
                        val analytics = Analytics2.getInstance()
                        val source = recordActivity.getSafeSource()
                        val firstArg: String
                        val secondArg: String
                        // The pair of analytics arguments depends on the new box state.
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
                    val list = PhotoScanner.getInstance().records
                    if (list != null) {
                        // getOrNull returns null for a page index outside the list, and then
                        // nothing changes.
                        val record = list.getOrNull(previewActivity.binding!!.viewPager.currentItem)
                        if (record != null) {
                            val adapter = PhotoScanner.getInstance()
                            record.checked = !record.checked
                            adapter.refreshSelection()
                            adapter.notifyChanged()
                        }
                    }
                }
                return
            }
            else -> {
                val previewActivity = activity as PhotoPreviewActivity
                if (target.isPressed) {
                    val list = previewActivity.items!!
                    // Unlike the record preview, this branch indexes the list directly, so
                    // currentIndex must lie inside items.
                    val info = list[previewActivity.currentIndex]
                    val similar = previewActivity.photoSimilar!!
                    similar.selectItem(info!!, !info.isSelected)
                }
                return
            }
        }
    }
}
