/*
 * Applies UI updates to PhotoScanActivity from values passed in as Any, and the index says which
 * type to expect. Index 0 takes a ViewConfig and syncs the delete button, the select-all checkbox
 * and the list refresh. Any other index takes a PhotoScanState and switches the screen between the
 * scan animation, the empty states, the result grid and the result page. A ScanResult builds the
 * grid and wires PhotoClickListener instances: index 0 goes to both select-all views and index 1
 * to the delete button.
 */
package com.lorvono.pro.easy.app.photocleaner.ui.photo

import app.photo.adapter.PhotoSimilarAdapter
import app.photo.adapter.SimilarGroupAdapter
import app.photo.adapter.SpacerAdapter
import android.view.animation.AnimationUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.fc.ui.result.ResultActivity
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.got.seven.R
import kotlin.jvm.functions.Function1
import logging.PageLogger
import app.report.ReportItem

class PhotoStateConsumer(
        val fragment: PhotoScanActivity,
        val index: Int)
    : Function1<Any, Unit> {
    override fun invoke(o: Any) {
        when (index) {
            0 -> {
                val config = o as ViewConfig
                // The button is hidden when the count is zero or below. Above one the text comes
                // from R.string.mj, at exactly one from R.string.mi, and otherwise it is
                // R.string.jv. For example, a count of 3 formats R.string.mj with 3.
                fragment.viewBinding.deleteButton.isGone = config.selectedCount <= 0
                fragment.viewBinding.deleteButton.text = when {
                    config.selectedCount > 1 -> fragment.getString(R.string.mj, config.selectedCount)
                    config.selectedCount == 1 -> fragment.getString(R.string.mi, config.selectedCount)
                    else -> fragment.getString(R.string.jv)
                }
                fragment.viewBinding.selectAllCheckBox.isChecked = config.allSelected
                // skipRefresh lets a caller update the controls without rebinding every visible
                // row through notifyDataSetChanged.
                if (!config.skipRefresh) {
                    fragment.viewBinding.recyclerView.adapter?.notifyDataSetChanged()
                }
                Logger.debug(StringFogDecoder.decode("", ""),
                        StringFogDecoder.decode("", "") + config.selectedCount + "," + config.allSelected
                        + StringFogDecoder.decode("", "")
                        + config.skipRefresh)
            }
            else -> {
                when (val state = o as PhotoScanState) {
                    is PhotoScanState.Cancelled -> {
                        StatisticsReporter.reportAlways(fragment.intentTag, fragment.sourceType, fragment.filePath)
                        fragment.viewBinding.scanLayout.scanAnimView.showPrimary()
                    }
                    is PhotoScanState.Completed -> {
                        // Unlike ScanResult, this does not make the content layout visible; the
                        // empty-state root from emptyStateLazy is shown instead.
                        fragment.onScanComplete()
                        fragment.viewBinding.scanLayout.scanAnimView.showSecondary()
                        fragment.viewBinding.scanLayout.root.isGone = true
                        fragment.emptyStateLazy.value.root.isVisible = true
                        PageLogger.logPage(fragment.sourceType)
                    }
                    is PhotoScanState.ScanResult -> {
                        fragment.onScanComplete()
                        fragment.viewBinding.contentLayout.isVisible = true
                        fragment.viewBinding.scanLayout.scanAnimView.showSecondary()
                        fragment.viewBinding.scanLayout.root.isGone = true
                        fragment.viewBinding.selectAllText.text = if (state.isAllSelected) {
                            fragment.getString(R.string.jm)
                        } else {
                            fragment.getString(R.string.kc)
                        }
                        listOf(fragment.viewBinding.selectAllCheckBox, fragment.viewBinding.selectAllText).forEach {
                            it.setOnClickListener(PhotoClickListener(fragment, 0))
                        }
                        fragment.viewBinding.countText.text = state.totalCount.toString()
                        // Each group becomes a header adapter followed by its photo adapter. Here
                        // index is the mapIndexed category position and shadows the constructor's
                        // index, so the header flag is true only for the first group of the first
                        // category. For example, categories with 2 and 1 groups give [spacer,
                        // H(true), P, H(false), P, H(false), P].
                        val categories = state.categories.mapIndexed { index, info ->
                            info.mGroupList.mapIndexed { subIndex, group ->
                                listOf(SimilarGroupAdapter(index == 0 && index == subIndex).apply {
                                    items = listOf(group)
                                    notifyDataSetChanged()
                                }, PhotoSimilarAdapter(fragment.itemListener).apply {
                                    items = group.mItemList
                                    notifyDataSetChanged()
                                })
                            }.flatten()
                        }.flatten()
                        // A spacer adapter goes in front of the group adapters
                        val adapter = ConcatAdapter(listOf(SpacerAdapter()) + categories)
                        fragment.viewBinding.recyclerView.adapter = adapter
                        // The grid has three columns, and the span lookup is given the
                        // ConcatAdapter that was just installed, so the adapter and the lookup
                        // must be replaced together.
                        fragment.viewBinding.recyclerView.layoutManager = GridLayoutManager(fragment, 3).also { layoutManager ->
                            layoutManager.spanSizeLookup = PhotoSpanSizeLookup(adapter)
                        }
                        fragment.viewBinding.deleteButton.setOnClickListener(PhotoClickListener(fragment, 1))
                    }
                    is PhotoScanState.Idle -> {
                        // Shows the animated empty layout, which animEmptyLazy creates on first
                        // access, and starts R.anim.m on its icon.
                        fragment.animEmptyLazy.value.emptyLayout.isVisible = true
                        val animation = AnimationUtils.loadAnimation(fragment, R.anim.m)
                        fragment.animEmptyLazy.value.animIcon.startAnimation(animation)
                        AnimationUtils.loadAnimation(fragment, R.anim.a1)
                    }
                    is PhotoScanState.Scanning -> {
                        PageLogger.logPage(fragment.sourceType)
                        // A Scanning state ends this screen: the cleaned size becomes a
                        // ReportItem, ResultActivity is launched with it, and this activity
                        // finishes.
                        val reportItem = ReportItem.create(state.cleanedSize, fragment.sourceType)
                        ResultActivity.launch(fragment, reportItem, fragment.intentTag, fragment.filePath)
                        fragment.finish()
                    }
                }
            }
        }
    }

}
