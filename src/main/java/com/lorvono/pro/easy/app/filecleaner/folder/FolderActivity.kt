/*
 * Runs the folder-cleaning screen. On start it sets up the list, sends every FolderViewModel state
 * change to a ScanCallback, sets the state to Loading and starts the helper's scan. A back press
 * opens a confirmation dialog whose message depends on whether the scan is still loading.
 * onDestroy releases the helper under the view model's tag. The view model holds the state, so the
 * dialog and the ScanCallback read the same LiveData.
 */
package com.lorvono.pro.easy.app.filecleaner.folder

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BaseCustomItemBinding
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.feature.ScanCallback
import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.utils.DoubleClickGuard
import com.lorvono.pro.got.seven.R
import viewmodel.BaseViewModel

class FolderActivity : BaseFunctionActivity<BaseCustomItemBinding, BaseViewModel>() {
    companion object {}

    /**
     * Unwraps the base class binding on first access and keeps it. It must not be read before the
     * base class has set binding, or the !! throws.
     */
    private val binding3: Lazy<BaseCustomItemBinding> = lazy { binding!! }
    val viewModel: FolderViewModel by viewModels()
    fun getBinding(): BaseCustomItemBinding = binding3.value
    var commonDialog: CommonDialog? = null

    override fun getSourceType(): String {
        return StringHelper.decodeString("", "")
    }

    override fun createModel() = null

    override fun createController() = null

    override fun getLayoutResId() = R.layout.a5

    override fun getTitleResId() = R.string.fd

    override fun onProceed() {
        super.onProceed()
        getBinding().customItem.run {
            recyclerView.layoutManager = LinearLayoutManager(this@FolderActivity)
        }
        // The activity is the lifecycle owner, so results that arrive after the screen is
        // destroyed are not delivered.
        viewModel.state.observe(this, ScanCallback(this, 2)::invoke)
        // Loading is set at once, before the scan starts, so a back press during the scan sees
        // Loading; the scan's posted result replaces it later.
        viewModel.state.value = FolderState.Loading
        viewModel.helper.scan()
    }

    override fun onBackPressed() {
        // Built but never sent
        val intent = Intent("com.lorvono.pro.easy.app.intent")
        intent.putExtra("context", "com.lorvono.pro.easy.app")
        intent.putExtra("index", 72000)
        // Repeated quick presses are filtered, and no fragment dialog is shown on an activity that
        // is finishing or destroyed.
        if (DoubleClickGuard.getInstance().isValidClick()
            && !isFinishing
            && !isDestroyed
        ) {

            // The earlier dialog is closed first so only one is on screen; the state-loss variant
            // does not fail if state was already saved.
            commonDialog?.dismissAllowingStateLoss()
            val builder = CommonDialog.Builder()
            builder.options.title = getString(R.string.fd)
            // While the state is Loading the message is ll; any other value, including a null
            // state, gives lk.
            builder.options.message = getString(if (viewModel.state.value !is FolderState.Loading) R.string.lk else R.string.ll)
            // The dialog is built before the buttons are set so each FolderDialogClickListener can
            // be given it, with 0 for the negative button and 1 for the positive.
            val dialog = builder.build()
            builder.setNegativeButton(
                getString(R.string.jz),
                FolderDialogClickListener(
                    this,
                    dialog,
                    0
                )
            )
            builder.setPositiveButton(
                getString(R.string.jy),
                FolderDialogClickListener(
                    this,
                    dialog,
                    1
                )
            )
            StatisticsReporter.reportClickThree(this@FolderActivity)
            dialog.show(supportFragmentManager,
                StringHelper.decodeString("", "")
            )
            // Kept so the next back press can dismiss it.
            commonDialog = dialog
        }
    }

    override fun onDestroy() {
        // Built but never sent
        val intent = Intent("com.lorvono.pro.easy.app.intent")
        intent.putExtra("context", "com.lorvono.pro.easy.app")
        intent.putExtra("index", 72000)
        super.onDestroy()
        // The helper is released under the same TAG the view model uses.
        viewModel.helper.destroy(FolderViewModel.TAG)
    }
}
