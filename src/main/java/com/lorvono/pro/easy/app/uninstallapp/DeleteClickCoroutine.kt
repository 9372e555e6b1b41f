/*
 * Confirms and carries out removal of the apps the user selected in the scan list. invoke waits
 * for a loaded scan state and shows a confirmation dialog that includes the selected total size.
 * The dialog's negative button starts deleteAll in a new main scope. deleteAll handles one app at
 * a time and suspends on each until the activity resumes dialogContinuation with a result.
 */
package com.lorvono.pro.easy.app.uninstallapp

import android.content.Intent
import android.net.Uri
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.StringFogDecoder
import app.stats.Analytics2
import format.SizeFormatter
import com.lorvono.pro.got.seven.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DeleteClickCoroutine(private val activity: UnInstallAppActivity, completion: Continuation<Unit>? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = activity.viewModel
        // Suspends until the view model reports a Loaded state and takes that one snapshot, so
        // later selection changes do not reach this dialog.
        val loaded = vm.uiState.first { it is ScanState.Loaded } as? ScanState.Loaded ?: return
        val selected = loaded.apps.filter { it.selected }
        // With nothing selected the sum is 0 and the size sentence is left out of the message.
        val totalSize = selected.sumOf { it.dataSize }
        Analytics2.getInstance().track(StringFogDecoder.decodeString("", ""),
            StringFogDecoder.decodeString("", ""),
            selected.size.toString())
        // The dialog is created first so the button callbacks can dismiss it
        val builder = CommonDialog.Builder()
        val dialog = builder.build()
        builder.options.title = activity.getString(R.string.qq)
        builder.options.message = activity.getString(R.string.qo) +
                    if (totalSize > 0) activity.getString(R.string.qp, SizeFormatter.format(totalSize)) else ""
        builder.setNegativeButton(activity.getString(R.string.qn)) {
                dialog.dismiss()
                // Deletion runs in a fresh MainScope rather than the invoking scope, so it goes on
                // after invoke has returned.
                MainScope().launch {
                    deleteAll(selected)
                }
            }
        builder.setPositiveButton(activity.getString(R.string.qm)) {
                dialog.dismiss()
            }
        dialog.show(activity.supportFragmentManager, StringFogDecoder.decodeString("", ""))
        Analytics2.getInstance().track(
            StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), "")
    }
    suspend fun deleteAll(selected: List<UninstallAppItem>) {
        val vm = activity.viewModel
        for (info in selected) {
            // The next app's intent is launched only after this continuation resumes. If the
            // activity never resumes it, the loop stays suspended.
            val result = suspendCancellableCoroutine<Boolean> { cont ->
                activity.dialogContinuation = cont
                val uri = Uri.fromParts("", info.packageName, null)
                val intent = Intent("", uri)
                intent.putExtra("", true)
                activity.settingsLauncher.launch(intent)
            }
            // A true result is the only case where the app is tracked and removed from the view
            // model's list.
            if (result) {
                Analytics2.getInstance().track(
                    StringFogDecoder.decodeString("", ""),
                    StringFogDecoder.decodeString("", ""), info.packageName)
                vm.remove(info.packageName)
            }
        }
    }
}
