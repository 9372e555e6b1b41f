package com.lorvono.pro.easy.app.uninstallapp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvono.pro.easy.lib.utils.AppInfoManager
import com.lorvono.pro.easy.lib.utils.ContextHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The uninstaller's apps: the installed apps that are not part of the system (this app left out), with their sizes
 * and last-use times when usage access is granted, in the order of the chosen tab; and the apps the user ticked.
 */
class UninstallViewModel : ViewModel() {

    /** Whether usage access is granted, so sizes and last-use times could be read (the callers call it so). */
    var includeSystemApps = false
        private set

    val uiState = MutableStateFlow<ScanState>(ScanState.Loading)

    /** The ticked apps. */
    val appList = MutableStateFlow<List<UninstallAppItem>>(emptyList())

    val sortOption = MutableStateFlow<UninstallResult>(UninstallResult.Running(true))

    /** Lists the apps again, reading sizes and last-use times when [granted]. */
    fun setIncludeSystemApps(granted: Boolean) {
        includeSystemApps = granted
        viewModelScope.launch {
            uiState.value = ScanState.Loading
            val own = ContextHolder.getContext().packageName
            val items = AppInfoManager.getInstance().apps
                .filter { !it.isSystem && it.packageName != own }
                .map { UninstallAppItem(it.packageName, it.appName, it.icon) }
            coroutineScope { readInfo(items, granted) }
            result(items)
        }
    }

    /** Shows [apps] in the chosen order, with the storage's total and used bytes; an empty list shows as Progress. */
    suspend fun result(apps: List<UninstallAppItem>) {
        val total = Ref.LongRef()
        val used = Ref.LongRef()
        withContext(Dispatchers.IO) { UninstallTimingLambda(total, used).invoke(this) }
        val option = sortOption.value
        uiState.value = if (apps.isEmpty()) {
            ScanState.Progress(total.element, used.element)
        } else {
            ScanState.Loaded(apps.sortedWith(comparator(option)), total.element, used.element, option)
        }
        appList.value = apps.filter { it.selected }
    }

    /** Orders the list by [option]: Running by name, Finished by size, Idle by last use; its flag flips the order. */
    fun changeSort(option: UninstallResult) {
        sortOption.value = option
        val loaded = uiState.value as? ScanState.Loaded ?: return
        uiState.value = ScanState.Loaded(loaded.apps.sortedWith(comparator(option)), loaded.totalBytes, loaded.cacheBytes, option)
    }

    /** An app was uninstalled outside the screen. */
    fun onPackageRemoved(packageName: String) {
        viewModelScope.launch { remove(packageName) }
    }

    /** Drops the app of [packageName] from the list and the ticked apps. */
    suspend fun remove(packageName: String) {
        val loaded = uiState.value as? ScanState.Loaded ?: return
        result(loaded.apps.filter { it.packageName != packageName })
    }

    private fun comparator(option: UninstallResult): Comparator<UninstallAppItem> = when (option) {
        is UninstallResult.Finished -> if (option.selected) SizeComparator().reversed() else SizeComparator()
        is UninstallResult.Idle -> if (option.selected) LastUsedComparator() else LastUsedComparator().reversed()
        else -> if (option.selected) NameComparator() else NameComparator().reversed()
    }
}
