/*
 * Shows the results of a trash scan in a list where the user can open an entry's details, select
 * or deselect entries, and confirm before leaving. onProceed builds the TrashAdapter, attaches a
 * click handler that opens a details dialog and a selection handler that spreads each choice to
 * child and parent entries, puts the adapter on the header list, and then starts the scan.
 * createController supplies a TrashCleanPresenter, which holds the dialogs and the running flag
 * that the handlers read. Every handler casts controller to TrashCleanPresenter, so
 * createController must keep returning that type.
 */
package com.lorvono.pro.easy.app.fc.ui

import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity
import app.photo.adapter.TrashAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.dialog.DialogParams
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.DoubleClickGuard
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo
import app.binding.BaseFooterBinding
import app.binding.TwoImageBindingBase
import viewmodel.BaseViewModel
import model.TrashGroup
import app.junk.TrashActionListener as AppFilter
import app.junk.BasePresenter
import app.junk.TrashKeyListener as FragmentDialogHelper
import app.junk.TrashCleanPresenter
import app.ui.base.ActionClickListener
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder
import format.SizeFormatter
import java.util.Random

class TrashCleanActivity : BaseFunctionActivity<BaseFooterBinding, BaseViewModel>() {

    override fun getTitleResId(): Int = R.string.ph

    override fun getLayoutResId(): Int = R.layout.am

    override fun getAdContainer(): ViewGroup = binding!!.contentFrame

    /**
     * Returns true only when neither the result layout nor the footer animation is visible, no
     * dialog or full-visibility state is active, and the activity was not just restored. The
     * wasRestored flag works once: it is cleared after being read, so the first call after a
     * restore returns false and later calls can return true.
     */
    override fun isEnabled(): Boolean {
        val isDisplaying: Boolean =
            binding!!.rootLayout.isVisible || binding!!.footerPart.animLayout.isVisible

        val isShowingDialog = isDialogShowing() || isFullyVisible

        val enabled = !isShowingDialog && !isDisplaying && !wasRestored

        Logger.debug(
            StringFogDecoder.decodeString("", ""),
            StringFogDecoder.decodeString("", "") + isDisplaying +
                StringFogDecoder.decodeString("", "") + isShowingDialog +
                StringFogDecoder.decodeString("", "") + wasRestored
        )
        // This branch only logs and changes no state.
        if(!enabled){
            Logger.debug(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""))
        }
        if(wasRestored){
            wasRestored = false
        }

        return enabled
    }

    override fun onScanFinished(action: String?, isNeedUpdate: Boolean) {
        super.onScanFinished(action, isNeedUpdate)
    }

    override fun createModel(): BaseViewModel? = null

    override fun createController(): BasePresenter<*> {
        return TrashCleanPresenter(this)
    }

    @JvmField
    var adapter: TrashAdapter? = null

    override fun getSourceType(): String = StringFogDecoder.decodeString("","")

    override fun onProceed() {
        super.onProceed()

        // The adapter starts with an empty list, and nothing in this method fills it.
        adapter = TrashAdapter(this, mutableListOf())

        adapter!!.itemClickListener = object : BaseBindingAdapter.OnItemClickListener<TrashGroup?, ViewDataBinding> {
            override fun onItemClick(
                holder: ItemHolder,
                position: Int,
                data: TrashGroup?
            ) {
                // A click with null data is ignored. Only rows whose binding is a
                // TwoImageBindingBase open a dialog.
                data?.let {
                    val itemBinding = holder?.binding
                    when(itemBinding) {
                        is TwoImageBindingBase -> {
                            val item = it.info
                            val presenter: TrashCleanPresenter = controller as TrashCleanPresenter
                            if (presenter.hasActivity()) {
                                val activity = presenter.activity
                                if (activity != null && !activity.isFinishing) {
                                    // A dialog is built only while presenter.exitDialog is null,
                                    // so repeated taps do not stack dialogs while one is stored.
                                    // The title is the item's description, the negative text is
                                    // its path, and the positive text is its formatted size.
                                    if (presenter.exitDialog == null) {
                                        val builder: CommonDialog.Builder = CommonDialog.Builder()
                                        val title = item.desc
                                        val dialogParams: DialogParams = builder.options
                                        dialogParams.title = title
                                        dialogParams.negativeText = item.path
                                        dialogParams.positiveText =
                                            SizeFormatter.format(item.size)
                                        presenter.exitDialog = builder.build()
                                        // Because the dialog is not cancelable, only its buttons
                                        // or its key listener can close it.
                                        presenter.exitDialog!!.setCancelable(false)
                                        // The negative button passes action code 13 and the item
                                        // to ActionClickListener. The positive button passes code
                                        // 2 and the key listener code 1, and each listener uses
                                        // its code to pick a behaviour.
                                        builder.setNegativeButton(
                                            activity.getString(R.string.ld),
                                            ActionClickListener(13, presenter, item)
                                        )
                                        builder.setPositiveButton(
                                            activity.getString(R.string.lc),
                                            AppFilter(presenter, 2)
                                        )
                                        dialogParams.keyListener = FragmentDialogHelper(presenter, 1)
                                        presenter.exitDialog!!.show(
                                            activity.supportFragmentManager,
                                            StringFogDecoder.decodeString("", "")
                                        )
                                        StatisticsReporter.reportClickNine(activity)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        adapter!!.listener = object : TrashAdapter.SelectionListener {
            // Applies the new state to the item and to every TrashInfo in its bundle's list, if
            // that list exists. The parent is then recomputed from its children. For example, if a
            // parent has children A and B, both selected, deselecting A makes the parent false,
            // and reselecting A makes all children true, so the parent becomes true again.
            override fun onItemSelected(item: TrashGroup, isSelected: Boolean) {
                val trash = item.info
                val pairResult = item.parent.info
                val presenter = controller as TrashCleanPresenter
                trash.isSelected = isSelected
                (trash.bundle.getParcelableArrayList<TrashInfo>(StringFogDecoder.decodeString("", "")))?.let {
                    for(element in it) {
                        element.isSelected = isSelected
                    }
                }
                if(pairResult != null) {
                    // The parent stays selected only while all of its children are selected.
                    pairResult.isSelected =
                        (pairResult.bundle.getParcelableArrayList<TrashInfo>(StringFogDecoder.decodeString("", "")))
                            ?.all { element -> element.isSelected } ?: true
                }
                // Both the size text and the whole list are refreshed, because the parent row and
                // child rows may all have changed.
                presenter.refreshSizeText()
                adapter!!.notifyDataSetChanged()
            }
        }

        // The layout manager and adapter are attached before startScan is called below.
        binding!!.headerPart.cardView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding!!.headerPart.cardView.adapter = adapter

        controller!!.startScan()

        binding!!.headerPart.actionButton.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 6))
        binding!!.cardView.showPrimary()
    }

    override fun onBackPressed() {
        val message = Message.obtain()
        message.obj = ""
        message.what = Random().nextInt(100000)
        Handler(Looper.getMainLooper()).sendMessage(message)

        // When DoubleClickGuard rejects a rapid repeat press, the method returns without reporting
        // or showing a dialog.
        if (!DoubleClickGuard.getInstance().isValidClick()) {
            return
        }
        // The scan result is reported on every accepted back press, before the confirm dialog is
        // shown.
        reportScanResult()
        val presenter: TrashCleanPresenter = controller as TrashCleanPresenter
        // super.onBackPressed is never called, so this method shows a confirm dialog instead of
        // closing the screen directly. The dialog's negative and positive buttons route to
        // AppFilter with codes 3 and 4.
        if (presenter.hasActivity()) {
            val activity = presenter.activity
            if (activity != null && !activity.isFinishing) {
                val title = activity.getString(R.string.ph)
                val builder: CommonDialog.Builder = CommonDialog.Builder()
                val dialogParams: DialogParams = builder.options
                dialogParams.title = title
                // The message is R.string.ll when the scan is not running and R.string.lk while it
                // is running.
                dialogParams.message = activity.getString(if (!presenter.running) R.string.ll else R.string.lk)
                presenter.confirmDialog = builder.build()
                builder.setNegativeButton(activity.getString(R.string.jz), AppFilter(presenter, 3))
                builder.setPositiveButton(activity.getString(R.string.jy), AppFilter(presenter, 4))
                StatisticsReporter.reportClickThree(activity)
                presenter.confirmDialog!!.show(activity.supportFragmentManager, StringFogDecoder.decodeString("", ""))
            }
        }
    }

    companion object Launcher {
        /**
         * A context that is not an Activity, including null, gets FLAG_ACTIVITY_NEW_TASK, because
         * Android needs a new task when an activity is started from outside an activity. The
         * report key is normalized before it is stored as an extra.
         */
        fun createIntent(context: Context?, reportKey: String?): Intent {
            val intent = Intent(context, TrashCleanActivity::class.java)

            if(context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            intent.putExtra(StringFogDecoder.decodeString("", ""), StatisticsReporter.normalizeValue(reportKey))
            return intent
        }

        @JvmStatic
        fun start(context: Activity, reportKey: String?, type: String) {
            val intent = createIntent(context, StatisticsReporter.normalizeValue(reportKey))
            intent.putExtra(StringFogDecoder.decodeString("", ""), type)
            context.startActivity(intent)
        }
    }
}
