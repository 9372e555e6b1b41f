/*
 * Shows duplicate files as a two-level tree and lets the user inspect and clear them through a
 * presenter, the aliased TrashAdapter, which createController builds with this activity. onProceed
 * wires the adapter into the tree and only then starts the scan. Item clicks and the back press
 * each build a CommonDialog and store it on the presenter, which the other handlers read back.
 * isEnabled answers false while the presenter is clearing or scanning, and consumes the
 * wasRestored flag on each call.
 */
package com.lorvono.pro.easy.app.fc.ui

import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity
import app.ui.base.ActionClickListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.AbstractIncludeBinding
import com.applovin.mediation.adapters.b_2
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.cusview.TreeManager
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.main.adapter.RepeatFileAdapter
import com.lorvono.pro.easy.app.main.adapter.RepeatFileItem
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.DoubleClickGuard
import com.lorvono.pro.got.seven.R
import format.SizeFormatter
import app.junk.BasePresenter
import app.junk.DialogKeyListener3
import app.junk.RepeatFileClickListener
import app.junk.RepeatFileDetailPresenter as TrashAdapter
import viewmodel.BaseViewModel
import viewmodel.ScanViewModel

/**
 * The adapter sends file clicks back through OnFileClickListener, which lands in onItemClick.
 */
class RepeatFileActivity : BaseFunctionActivity<AbstractIncludeBinding , BaseViewModel>(), RepeatFileAdapter.OnFileClickListener {

    @JvmField
    var treeView: TreeManager? = null

    @JvmField
    var adapter: RepeatFileAdapter? = null

    override fun onProceed() {
        super.onProceed()
        // The listener is set before the tree receives the adapter, so clicks are routed from the
        // first bind.
        adapter = RepeatFileAdapter(this).also { it.listener2 = this }

        val treeHelper = TreeManager(this)
        treeView = treeHelper
        val header = binding!!.settingsInclude.headerView
        // Only replace an already attached view when a header is available
        if (treeHelper.treeView == null || header != null) {
            treeHelper.treeView = header
        }
        // Limits the tree to two levels. treeView was assigned just above, so the non-null
        // assertion holds here.
        treeView!!.treeView.setMaxDepth(2)
        treeView!!.treeView.setAdapter(adapter)

        // The scan starts only once the tree and adapter are attached.
        controller!!.startScan()

        binding!!.switchView.showPrimary()
    }

    override fun onItemClick(data: RepeatFileItem) {
        // The safe cast gives null when the controller is another presenter type, and then no
        // dialog opens.
        val repeatFile = this.controller as? TrashAdapter
        if (repeatFile == null || !repeatFile.hasActivity()) {
            return
        }

        val property = repeatFile.activity as RepeatFileActivity?
        if (property == null || property.isFinishing || repeatFile.cancelDialog != null) {
            return
        }

        val builder = CommonDialog.Builder()
        val file = data.fileInfo
        val options = builder.options
        options.title = file.filename
        options.negativeText = file.path
        options.positiveText = SizeFormatter.format(file.size)
        // A stored cancelDialog blocks the check above, so further clicks are ignored while this
        // dialog is held on the presenter.
        repeatFile.cancelDialog = builder.build()
        repeatFile.cancelDialog!!.setCancelable(false)
        // Buttons are attached after build() on the same builder. The listeners receive the
        // presenter and, for the negative button, the clicked item.
        builder.setNegativeButton(property.getString(R.string.k8), ActionClickListener(12,repeatFile,data))
        builder.setPositiveButton(property.getString(R.string.lc), RepeatFileClickListener(repeatFile,2))
        options.keyListener = DialogKeyListener3(repeatFile,0)
        repeatFile.cancelDialog!!.show(property.supportFragmentManager, StringFogDecoder.decodeString("", ""))
        StatisticsReporter.reportClickNine(property)
    }

    /**
     * For a selection of 0 bytes the label is the bare k7 string and is disabled. For any other
     * size, the formatted size is appended to that string.
     */
    fun updateSizeText() {
        val trash = this.controller as? TrashAdapter
        if (trash == null) {
            return
        }

        val size = trash.selectedSize()
        if (size == 0L) {
            binding!!.settingsInclude.sizeText.setText(R.string.k7)
        } else {
            val formatted = SizeFormatter.format(size)
            val text = getString(R.string.k7) + "" + formatted + ""
            binding!!.settingsInclude.sizeText.setText(text)
        }

        // The size view is enabled only while something is selected.
        binding!!.settingsInclude.sizeText.isEnabled = size != 0L
    }

    /**
     * The result is false while the presenter's repeatFileClear reports clearing or scanning. It
     * is also false once after a restore. For example, with wasRestored true and nothing running,
     * this returns false and clears the flag, so the next call returns true.
     */
    override fun isEnabled(): Boolean {
        val trash = this.controller as? TrashAdapter
        val clearing = if (trash != null) {
            val repeatFileClear = trash.repeatFileClear
            // repeatFileClear must be non-null whenever the controller is this presenter type.
            repeatFileClear!!.isClearing() || repeatFileClear.isScanning()
        } else {
            false
        }

        val enabled = !clearing && !wasRestored

        Logger.debug(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", "") + clearing + StringFogDecoder.decodeString("", "") + wasRestored)
        if (!enabled) {
            Logger.debug(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""))
        }

        if (wasRestored) {
            wasRestored = false
        }

        return enabled
    }

    /**
     * super is never called, so a back press opens the confirmation dialog instead of finishing
     * the activity directly. reportScanResult runs before the presenter checks.
     */
    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Wall-clock time minus time since boot gives roughly the boot moment in epoch
        // milliseconds. It is used only for logging.
        val timestamp = currentTimeMillis - elapsedRealtime

        Log.d(timestamp.toString(), b_2.l(currentTimeMillis, ' ', elapsedRealtime).append(' ').append(timestamp).toString())
        // Presses rejected by DoubleClickGuard are dropped before any reporting or dialog.
        if (!DoubleClickGuard.getInstance().isValidClick()) {
            return
        }

        reportScanResult()
        val trash = this.controller as? TrashAdapter
        if (trash == null || !trash.hasActivity()) {
            return
        }

        val property = trash.activity as RepeatFileActivity?
        if (property == null || property.isFinishing) {
            return
        }

        val builder = CommonDialog.Builder()
        builder.options.title = property.getString(R.string.pg)
        // The message depends on whether the presenter reports every file as selected.
        builder.options.message = property.getString(if (trash.allSelected) R.string.lk else R.string.ll)
        trash.resultDialog = builder.build()
        builder.setNegativeButton(property.getString(R.string.jz), RepeatFileClickListener(trash,5))
        builder.setPositiveButton(property.getString(R.string.jy), RepeatFileClickListener(trash,6))
        StatisticsReporter.reportClickThree(property)
        trash.resultDialog!!.show(property.supportFragmentManager, StringFogDecoder.decodeString("", ""))
    }

    override fun onViewReady(savedInstanceState : Bundle?) {
        b_2.u("", "", "", "", 72000)
        super.onViewReady(savedInstanceState)
    }

    override fun getSourceType(): String {
        return StringFogDecoder.decodeString("", "")
    }

    override fun getTitleResId(): Int {
        return R.string.pg
    }

    override fun getAdContainer(): ViewGroup {
        return binding!!.contentFrame
    }

    override fun createModel(): BaseViewModel {
        // NewInstanceFactory builds ScanViewModel through its no-argument constructor and scopes
        // it to this activity.
        return ViewModelProvider(this , ViewModelProvider.NewInstanceFactory()).get(ScanViewModel::class.java)
    }

    override fun createController(): BasePresenter<*> {
        // The presenter receives this activity, and the handlers above cast its activity back to
        // RepeatFileActivity.
        return TrashAdapter(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.al
    }

    companion object{

        fun createIntent(
            context: Context?,
            source: String?
        ): Intent {
            val intent = Intent(context, RepeatFileActivity::class.java)
            // A non-Activity context has no task to join, so NEW_TASK is required to start the
            // activity from it.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringFogDecoder.decodeString("", ""), StatisticsReporter.normalizeValue(source))
            return intent
        }

        @JvmStatic
        fun start(activity: Activity, source: String?, acId: String) {
            val intent = createIntent(activity , StatisticsReporter.normalizeValue(source))
            // The acId extra is added on top of the source extra that createIntent already put.
            intent.putExtra(StringFogDecoder.decodeString("", ""), acId)
            activity.startActivity(intent)
        }
    }
}
