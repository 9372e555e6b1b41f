/*
 * Holds the state of one similar-photo screen: the lazily built IPhotoSimilar service, the
 * categories it returns, and LiveData for scan state and selection. The type string decides which
 * scan types the service gets. When a scan or a delete finishes, a service callback schedules a
 * PhotoSimilarTask on the UI thread one second later. categories is lateinit, so the scan-result
 * task must assign it before updateSelection runs.
 */
package com.lorvono.pro.easy.app.photocleaner.ui.photo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.ThreadUtils
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory

class PhotoSimilarViewModel(val type: String) : ViewModel() {
    /**
     * Because the service is lazy, uiCallback, which is declared further down, is already set when
     * the first getService call builds the service and registers it.
     */
    private val photoSimilar: IPhotoSimilar by lazy {
        CleanProviderFactory.Photo.createPhotoSimilar().also {
            it.setOption(IPhotoSimilar.PhotoSimilarOption().apply { types.forEach { type -> addScanType(type) } })
            it.registerUiCallback(uiCallback)
        }
    }
    val scanEvents = MutableLiveData<PhotoScanState>()
    var selectedBytes = 0L
    lateinit var categories: List<PhotoSimilarCategory>
    var scanning = false
    var selectionChanged = false
    /**
     * onSelectStateChanged uses this flag once: it passes animate=true on the next update and then
     * clears the flag.
     */
    var pendingSelectAll = false
    val selectionState = MutableLiveData<ViewConfig>()
    val types = typesFor(type)

    companion object PhotoSimilarTypes {
        // An unknown type string gives an empty array, so no scan types are added, the categories
        // list is empty and the task reports Completed.
        fun typesFor(type: String): Array<IPhotoSimilar.EnumPhotoSimilarType> {
            return when (type) {
                StringFogDecoder.decode("", "") -> arrayOf(IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING)
                StringFogDecoder.decode("", "") -> arrayOf(
                    IPhotoSimilar.EnumPhotoSimilarType.BLUR,
                    IPhotoSimilar.EnumPhotoSimilarType.DARK_BRIGHT
                )
                StringFogDecoder.decode("", "") -> arrayOf(IPhotoSimilar.EnumPhotoSimilarType.SNAPSHOT)
                else -> emptyArray()
            }
        }
    }

    val uiCallback = object : IPhotoSimilar.UiCallback {
        override fun onScanStart() {
            Logger.info(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", ""))
        }

        override fun onScanProgress(
            scanned: Int,
            total: Int,
            groupCount: Int,
            elapsedMillSeconds: Long
        ) {
            Logger.info(
                StringFogDecoder.decode("", ""),
                "${StringFogDecoder.decode("", "")}$scanned,$total,$groupCount,$elapsedMillSeconds"
            )
        }

        override fun onScanFoundOneGroup(enumPhotoSimilarType: IPhotoSimilar.EnumPhotoSimilarType) {
            Logger.info(StringFogDecoder.decode("", ""), "${StringFogDecoder.decode("", "")}$enumPhotoSimilarType")
        }

        override fun onSelectStateChanged() {
            var selectAll = false
            if (pendingSelectAll) {
                selectAll = true
                pendingSelectAll = false
            }
            updateSelection(selectAll)
        }

        override fun onDeleteCompleted(allDone: Boolean) {
            Logger.info(StringFogDecoder.decode("", ""), "${StringFogDecoder.decode("", "")}$allDone")
            // After a deletion, this only re-posts the Scanning state with the current
            // selectedBytes.
            ThreadUtils.runOnUiThreadDelayed(
                PhotoSimilarTask(this@PhotoSimilarViewModel, PhotoSimilarTask.ACTION_UPDATE_VIEWCONFIG),
                1000L
            )
        }

        override fun onScanFinishedAll() {
            Logger.info(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", ""))
            ThreadUtils.runOnUiThreadDelayed(
                PhotoSimilarTask(this@PhotoSimilarViewModel, PhotoSimilarTask.ACTION_SCANED),
                1000L
            )
        }
    }

    fun addSelectedSize(category: PhotoSimilarCategory) {
        category.mGroupList.forEach { group ->
            group.mItemList.filter { it.isSelected }.forEach { selectedBytes += it.fileSize }
        }
    }

    fun getService() = photoSimilar

    fun updateSelection(animate: Boolean) {
        // For one particular type, only the first category's flag is checked, and first() throws
        // if categories is empty. For other types, every category must be fully selected, and an
        // empty list counts as all selected.
        val selectedCounts = categories.sumBy { it.selectedCount }
        val isSelectAll = if (type == StringFogDecoder.decode("", "")) {
            categories.first().isSelectAllDirty
        } else {
            categories.all { it.isSelectAll }
        }
        // addSelectedSize only adds, so the total is reset to zero first to avoid counting items
        // twice; for example, selected items of 1000 and 2500 bytes give 3500.
        selectedBytes = 0
        for (category in categories) {
            addSelectedSize(category)
        }
        selectionState.value = ViewConfig(selectedCounts, isSelectAll!!, animate)
    }

    class Factory(val type: String) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and a PhotoSimilarViewModel is always built, so this factory
            // fits only that class.
            return PhotoSimilarViewModel(type) as T
        }
    }
}
