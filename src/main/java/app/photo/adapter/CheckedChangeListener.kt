/*
 * Routes a checkbox toggle to one of three selection models picked by mode. Mode 0 flips a
 * similar-photo item through the photo adapter's similar handle. Mode 1 flips a cache record
 * through the scan adapter's source and then rescans the selected node. Any other mode flips a
 * junk item and refreshes the junk screen's selected-size title, subtitle and footer. owner and
 * data are cast for each mode, so callers must pass the matching pair or the cast throws. Every
 * branch acts only when buttonView.isPressed, so setChecked calls made while binding are ignored.
 */
package app.photo.adapter

import android.widget.CompoundButton
import com.lorvono.pro.easy.app.fc.ui.JunkScanActivity
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo
import app.junk.JunkScanFragment
import format.SizeFormatter
import model.JunkItem
import entity.CacheRecord

/**
 * checkBox状态变化事件
 */
class CheckedChangeListener(
    private val mode: Int,
    private val owner: Any,
    private val data: Any
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> { //photo
                val album = owner as PhotoSimilarItemInfo
                val adapter = data as PhotoGroupAdapter
                // The new value is the negation of the item's own flag, not isChecked, so the
                // model decides the resulting state.
                if (buttonView.isPressed) {
                    adapter.similar.selectItem(album, !album.isSelected)
                }
            }
            1 -> { //scan adapter
                // Here owner is the adapter and data the record, the reverse of the order in the
                // junk branch below.
                val (adapter, record) = this.owner as ScanGroupAdapter to this.data as CacheRecord

                if (buttonView.isPressed) {
                    val presenter = adapter.source
                    presenter.selectOrUnSelectItem(record, !record.checked)
                    presenter.rescanSelectedNode()
                }
            }
            else -> { //junk adapter
                val (item, adapter) = this.owner as JunkItem to this.data as SizeItemAdapter

                if (buttonView.isPressed) {
                    item.checked = !item.checked
                    val cleaner = adapter.cleaner
                    val presenter = cleaner.controller
                    if (presenter != null) {
                        val presenter = presenter as JunkScanFragment
                        // If the item's type has no category entry, the category callback is
                        // skipped, but the title and size views are still refreshed.
                        val category = presenter.categoryByType[item.type]
                        if (category != null) {
                            presenter.clearHelper.onCheckedChanged(category)
                        }
                        //更新垃圾见勾选改变回调
                        val activity = presenter.activity as JunkScanActivity?
                        //更新标题
                        if (activity != null) {
                            // The title joins the first and second elements from formatSize, the
                            // same pair the subtitle and footer show separately below.
                            activity.binding?.titleText?.text =
                                activity.getString(R.string.k7) + '(' + SizeFormatter.formatSize(
                                    presenter.clearHelper.resultInfo.selectedSize
                                )[0] + SizeFormatter.formatSize(presenter.clearHelper.resultInfo.selectedSize)[1] + ')'
                        }
                        //更新数据
                        activity!!.model!!.updateSelectedSize(presenter.clearHelper.resultInfo.selectedSize)
                        activity.binding?.let {
                            //子标题
                            it.subtitleText?.text = SizeFormatter.formatSize(
                                presenter.clearHelper.resultInfo.selectedSize
                            )[0]
                            //文件销毁单位
                            it.footerText?.text =
                                SizeFormatter.formatSize(presenter.clearHelper.resultInfo.selectedSize)[1]
                            // With a selected size of 0 the title is disabled.
                            it.titleText?.isEnabled = presenter.clearHelper.resultInfo.selectedSize != 0L
                        }
                    }
                }
            }
        }
    }
}
