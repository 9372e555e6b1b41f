/*
 * Runs one of two UI-side steps for a PhotoSimilarViewModel, chosen by the action code. The update
 * action re-posts the Scanning state with the current selectedBytes. Any other action collects
 * results after a scan: it reads each category for the model's types, moves each burst group's
 * best shot to the front, adds up selected sizes, then publishes ScanResult or Completed and
 * refreshes the selection config.
 */
package com.lorvono.pro.easy.app.photocleaner.ui.photo

import com.lorvono.pro.easy.app.StringFogDecoder
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import java.util.Collections

class PhotoSimilarTask(val viewModel: PhotoSimilarViewModel, val action: Int) : Runnable {
    companion object {
        const val ACTION_UPDATE_VIEWCONFIG = 0
        const val ACTION_SCANED = 1
    }

    override fun run() {
        when (action) {
            ACTION_UPDATE_VIEWCONFIG -> {
                viewModel.scanEvents.postValue(PhotoScanState.Scanning(viewModel.selectedBytes))
            }
            else -> {
                viewModel.scanning = true
                // Categories come back in the order of viewModel.types, and each burst group is
                // reordered before its selected sizes are added.
                viewModel.categories = viewModel.types.map { type ->
                    viewModel.getService().getCategory(type).also {
                        if (type == IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING) {
                            it.mGroupList.forEach { info ->
                                // Without a best shot the group keeps its order
                                val bestIndex = info.mItemList.indexOfFirst { item -> item.isBest }.coerceAtLeast(0)
                                if (bestIndex != 0) {
                                    // The swap puts the best item first and moves the old first
                                    // item into the best item's slot; for example, best at index 3
                                    // in [a,b,c,d] gives [d,b,c,a].
                                    Collections.swap(info.mItemList, bestIndex, 0)
                                }
                            }
                        }
                        viewModel.addSelectedSize(it!!)
                    }
                }
                val count = viewModel.categories.sumBy { it.count }
                val scanResult = if (count > 0) {
                    PhotoScanState.ScanResult(
                        count,
                        viewModel.type == StringFogDecoder.decode("", ""),
                        viewModel.categories
                    )
                } else {
                    PhotoScanState.Completed
                }
                // The value is set directly rather than posted, so this branch has to run on the
                // main thread.
                viewModel.scanEvents.value = scanResult
                viewModel.updateSelection(false)
            }
        }
    }
}
