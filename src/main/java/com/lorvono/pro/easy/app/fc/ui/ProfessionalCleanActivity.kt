/*
 * Runs a scan for one selected app and shows the results as a two-level tree: categories with
 * their items under them. The user toggles selections, and each change updates a size total that
 * drives the clean button. onProceed starts the scan, builds the tree and registers LiveData
 * observers. ResultHandler ORs each incoming message code into pendingEvents and reacts once a
 * known pair of codes has arrived. The 16 and 256 pair fills the tree, and the 256 and 4096 pair
 * finishes. onItemSelected writes the selected-size LiveData, and its observer refreshes the
 * button and can close the exit dialog that onBackPressed opens.
 */
package com.lorvono.pro.easy.app.fc.ui

import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity
import app.ui.base.ActionClickListener
import app.photo.adapter.ProfessionalCategoryAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.MainContainerBindingBase
import com.applovin.mediation.adapters.b_2
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.cusview.HeaderView
import com.lorvono.pro.easy.app.cusview.TreeManager
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.main.adapter.ItemSelectListener
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.AppUtils
import com.lorvono.pro.easy.lib.utils.DoubleClickGuard
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalInfo
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import app.junk.BasePresenter
import app.junk.ButtonClickListener
import app.junk.CleanDialogFragment
import app.junk.DialogKeyListener
import com.lorvono.pro.easy.app.cleanup.ui.FcPermissionClickListener
import com.lorvono.pro.easy.app.cleanup.ui.FcStatsCallback
import viewmodel.ProfessionalViewModel
import java.io.File

class ProfessionalCleanActivity :
    BaseFunctionActivity<MainContainerBindingBase, ProfessionalViewModel>(), ItemSelectListener,
    TreeManager.OnTreeItemClickListener {

    /**
     * Tree controller created in onProceed, so it is null before then; most methods dereference it
     * with !! and assume onProceed ran first.
     */
    private var treeManager: TreeManager? = null
    private var treeAdapter: ProfessionalCategoryAdapter? = null
    /**
     * Bit mask of the message codes received so far (16, 256 and 4096 are distinct bits); it is
     * cleared to 0 whenever one of the two recognised combinations is handled.
     */
    private var pendingEvents = 0
    /**
     * Set once the tree has been filled. It stops a second 272 combination from rebuilding the
     * tree and picks which message the exit dialog shows.
     */
    private var dataLoaded = false
    /**
     * Exit confirmation built by onBackPressed; the selected-size observer, the result handler and
     * finish dismiss it if it is still up.
     */
    var exitDialog: CommonDialog? = null

    val handler: ResultHandler = ResultHandler()

    /**
     * The scan is started before the installed check, so a missing package still calls startScan
     * and then finishes before any tree or observer is set up.
     */
    override fun onProceed() {
        super.onProceed()
        controller!!.startScan()
        if (!AppUtils.isPackageInstalled((controller as CleanDialogFragment).selectedApp?.packageName)) {
            finish()
            return
        }

        treeAdapter = ProfessionalCategoryAdapter(this)
        treeAdapter!!.listener = this

        treeManager = TreeManager(getApplicationContext())
        val headerView = binding!!.bottomBar.headerView
        // Assigns the header view unless a tree view already exists and the binding gives no
        // header view.
        if (treeManager!!.treeView == null || headerView != null) {
            treeManager!!.setTreeView(headerView)
        }

        // Depth 2 matches the two node levels added later: a category under the root, and its
        // items under the category.
        treeManager!!.getTreeView().setMaxDepth(2)
        treeManager!!.getTreeView().setAdapter(treeAdapter)
        treeManager!!.getTreeView().setOnTreeItemClickListener(this)

        createModel().getTotalSizeData().observe(this) { total ->
            updateCleanButton()
        }

        createModel().getCategoriesData().observe(this, FcStatsCallback(this, 1))

        // A selection change while the exit dialog is showing closes the dialog and finishes,
        // passing the new total as a Long.
        createModel().getSelectedSizeData().observe(this) { total ->
            updateCleanButton()
            if (exitDialog != null && exitDialog!!.isDialogShowing) {
                exitDialog!!.dismissAllowingStateLoss()
                finishAfterDelay(total as Long)
            }
        }

        binding!!.bottomBar.titleText.setOnClickListener(
            FcPermissionClickListener(
                this,
                0
            )
        )

        binding!!.statusView.showPrimary()
    }

    /**
     * Posts code 256 after three seconds, so the cancel path still supplies the bit that both
     * handler combinations need: 16|256 or 256|4096.
     */
    override fun setStateCancelled() {
        state = 3
        handler.sendEmptyMessageDelayed(256, 3000)
    }

    /**
     * Wall-clock time minus time since boot; for example, 1,000,000 ms now and 400,000 ms elapsed
     * gives 600,000.
     */
    fun computeClockOffset(): Long {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val clockOffset = currentTimeMillis - elapsedRealtime
        b_2.w(
            b_2.l(
                currentTimeMillis,
                ' ',
                elapsedRealtime
            ), ' ', clockOffset, clockOffset.toString()
        )
        return clockOffset
    }

    override fun onTreeItemClick(headerView: HeaderView, node: TreeManager.Node) {
        // Continues only when the low three flag bits equal 2. Flags 0b1010 masks to 2 and passes,
        // while flags 1 gives 0 and returns.
        if ((node.flags and 7) - 1 != 1) {
            return
        }

        val controller: CleanDialogFragment? = controller as CleanDialogFragment?
        val data = node.data as ProfessionalInfo?

        if (controller!!.dialog != null) {
            return
        }

        val builder: CommonDialog.Builder = CommonDialog.Builder()
        val name =
            data!!.path.substring(data.path.lastIndexOf(File.separator) + 1)
        builder.options.title = (name)
        builder.options.negativeText = (data.path)
        builder.options.positiveText = (FormatUtils.formatTrashSize(data.size))
        controller.dialog = builder.build()
        controller.dialog!!.setCancelable(false)

        val activity = controller.getActivity() as ProfessionalCleanActivity
        // The negative button gets action 11 with this item's data, and the positive button gets
        // action 0. The key listener also uses action 0.
        builder.setNegativeButton(
            activity.getString(R.string.k8),
            ActionClickListener(11, controller, data)
        )
        builder.setPositiveButton(
            activity.getString(R.string.lc),
            ButtonClickListener(controller, 0)
        )
        builder.options.keyListener = DialogKeyListener(controller, 0)

        controller.dialog!!.show(
            activity.getSupportFragmentManager(),
            CleanDialogFragment.dialogTag
        )
        StatisticsReporter.reportClickNine(activity)
    }

    /**
     * Event 0 toggles a whole category and event 1 toggles a single item; any other event does
     * nothing. Both start from getTotalSize and write the result to the selected-size LiveData.
     */
    override fun onItemSelected(event: Int, node: TreeManager.Node?) {
        when (event) {
            0 -> {
                val item = node!!.data as ProfessionalCategory?
                val viewModel: ProfessionalViewModel = createModel()
                item!!.isSelected = !item.isSelected
                var total = viewModel.getTotalSize()
                // Adjusts the total only for items whose state actually changes, then forces every
                // item to match the category. Start at 100 with a 30 selected item and a 20
                // unselected item, and select the category: only the 20 is added, giving 120.
                for (data in item.professionalInfoList) {
                    if (!data.isSelected) {
                        if (item.isSelected) {
                            total += data.size
                        }
                    } else if (!item.isSelected) {
                        total -= data.size
                    }
                    data.isSelected = item.isSelected
                }
                viewModel.getSelectedSizeData().value = total
            }

            1 -> {
                val item = node!!.parent.data as ProfessionalCategory?
                val data = node.data as ProfessionalInfo?
                val viewModel: ProfessionalViewModel = createModel()
                data!!.isSelected = !data.isSelected
                var total = viewModel.getTotalSize()
                var selectable = true

                // The category counts as selected only if every item is selected; the fold starts
                // at true, so an empty list leaves it selected.
                for (datum in item!!.professionalInfoList) {
                    selectable = selectable and datum.isSelected
                }
                item.isSelected = selectable

                // Adds or subtracts the toggled item's size by its new state: 100 with a 15 item
                // just selected gives 115.
                total = if (data.isSelected) total + data.size else total - data.size
                viewModel.getSelectedSizeData().value = total
            }
        }
    }

    @SuppressLint("HandlerLeak")
    inner class ResultHandler : Handler() {
        override fun handleMessage(msg: Message) {
            // Each handled code ORs itself into pendingEvents before any check, so bits collect
            // even while the activity is finishing.
            when (msg.what) {
                16 -> handleProgress(msg)
                256 -> handleDone(msg)
                4096 -> handleEnded(msg)
            }

            // Messages that arrive once the activity is finishing or destroyed still record their
            // bit, but trigger no UI work.
            if (isFinishing() || isDestroyed()) {
                return
            }

            // pendingEvents holds the OR of the message codes received so far
            when (pendingEvents) {
                // 272 is 16|256. Other masks, such as 16 alone or all three bits (4368), match
                // neither branch and stay pending.
                272 -> {
                    pendingEvents = 0
                    if (dataLoaded) {
                        return
                    }
                    if (exitDialog != null && exitDialog!!.isDialogShowing) {
                        exitDialog!!.dismissAllowingStateLoss()
                    }
                    dataLoaded = true

                    val categories = createModel().getCategories()
                    // Null or empty results finish straight away with a size of 0 and leave
                    // dataLoaded true.
                    if (categories == null || categories.size == 0) {
                        finishAfterDelay(0)
                        return
                    }

                    showPendingAd()
                    val presenter = controller as CleanDialogFragment
                    presenter.getActivity()?.onScanFinished("", false)

                    val activity = presenter.getActivity() as ProfessionalCleanActivity?
                    if (activity?.createModel()?.getCategories() != null) {
                        // Clears every item and category selection and sums the category sizes.
                        // The sum is posted asynchronously, so the total observer fires after this
                        // handler returns.
                        var totalSize: Long = 0
                        for (category in activity.createModel().getCategories()!!) {
                            if (category.professionalInfoList != null &&
                                !category.professionalInfoList
                                    .isEmpty()
                            ) {
                                for (data in category.professionalInfoList) {
                                    data.isSelected = false
                                }
                            }
                            category.isSelected = false
                            totalSize += category.size
                        }
                        activity.createModel()
                            .getTotalSizeData().postValue(totalSize)
                    }

                    binding!!.statusView.clearAnimation()
                    binding!!.rootLayout.setVisibility(View.GONE)
                    updateCleanButton()
                    resetStatusBar()
                    binding!!.bottomBar.containerLayout.setVisibility(View.VISIBLE)

                    val categoryList = createModel().getCategoriesData().value
                    val rootNode: TreeManager.Node = treeManager!!.getTreeView().getRootNode()
                    // Existing children are removed first so a rebuild does not duplicate nodes.
                    rootNode.getChildren().clear()

                    if (categoryList != null) {
                        for (i in categoryList.indices) {
                            val category = categoryList[i]
                            // Categories of size 0 are left out of the tree together with all
                            // their items.
                            if (category!!.size > 0) {
                                treeManager!!.getTreeView()
                                val parent =
                                    HeaderView.addNode<ProfessionalCategory>(
                                        category, rootNode, true, false
                                    )
                                val list = category.professionalInfoList
                                if (list != null) {
                                    for (data in list) {
                                        treeManager!!.getTreeView()
                                        HeaderView.addNode<ProfessionalInfo>(
                                            data, parent, false, false
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // The tree is refreshed before the adapter is notified, so the adapter sees
                    // the new nodes.
                    treeManager!!.refresh()
                    treeAdapter!!.notifyDataChanged()

                }

                // 4352 is 256|4096: the loading view is hidden and the activity finishes with the
                // current total.
                4352 -> {
                    pendingEvents = 0
                    binding!!.statusView.clearAnimation()
                    binding!!.rootLayout.setVisibility(View.GONE)
                    finishAfterDelay(createModel().getTotalSize())
                }
            }
        }

        private fun handleEnded(msg: Message) {
            Logger.info(StringHelper.decodeString("", ""), StringHelper.decodeString("", ""))
            pendingEvents = pendingEvents or msg.what
        }

        private fun handleDone(msg: Message) {
            pendingEvents = pendingEvents or msg.what
            Logger.info(StringHelper.decodeString("", ""), StringHelper.decodeString("", ""))
        }

        private fun handleProgress(msg: Message) {
            pendingEvents = pendingEvents or msg.what
            Logger.info(StringHelper.decodeString("", ""), StringHelper.decodeString("", ""))
        }
    }

    override fun getSourceType(): String {
        return StringHelper.decodeString("", "")
    }

    /**
     * Like setStateCancelled, a cancelled scan still posts code 256 after three seconds.
     */
    override fun onScanCancelled() {
        super.onScanCancelled()
        handler.sendEmptyMessageDelayed(256, 3000)
    }

    override fun getAdContainer(): ViewGroup {
        return binding!!.contentFrame
    }

    /**
     * Other methods cast the controller to CleanDialogFragment, so that cast relies on this return
     * type.
     */
    override fun createController(): BasePresenter<*>? {
        return CleanDialogFragment(this)
    }

    fun getViewModel() = createModel()

    /**
     * ViewModelProvider returns the same instance for this activity on each call, so every
     * createModel call shares one model.
     */
    override fun createModel(): ProfessionalViewModel {
        return ViewModelProvider(this).get(ProfessionalViewModel::class.java)
    }

    companion object Launcher {
        @JvmField
        val extraKey: String = StringHelper.decodeString("", "")

        @JvmStatic
        fun start(context: Activity, from: String?, extra: String) {
            val intent = Intent(context, ProfessionalCleanActivity::class.java)
            intent.putExtra(StringHelper.decodeString("", ""), extra)
            intent.putExtra(
                StringHelper.decodeString("", ""),
                StatisticsReporter.normalizeValue(from)
            )
            context.startActivity(intent)
        }
    }

    @SuppressLint("")
    fun updateCleanButton() {
        val totalSize: Long = createModel().getTotalSize()
        if (totalSize == 0L) {
            binding!!.bottomBar.titleText.setText(R.string.k7)
        } else {
            val cleanSize = FormatUtils.formatTrashSize(totalSize)
            binding!!.bottomBar.titleText.setText(getString(R.string.k7) + "(" + cleanSize + ")")
        }

        binding!!.bottomBar.titleText.setEnabled(totalSize != 0L)
    }

    /**
     * True only when no dialog is showing, the activity is not flagged fully visible, neither the
     * root layout nor the animation layout is visible, and wasRestored is not set.
     */
    override fun isEnabled(): Boolean {
        val isRoot: Boolean =
            binding!!.rootLayout.getVisibility() == View.VISIBLE || binding!!.toolbar.animLayout.getVisibility() == View.VISIBLE
        val isDialog = isDialogShowing() || isFullyVisible

        val data = !isDialog && !isRoot && !wasRestored

        Logger.debug(
            StringHelper.decodeString(
                "",
                ""
            ), StringHelper.decodeString(
                "",
                ""
            ) + isRoot
                    + StringHelper.decodeString("", "") + isDialog
                    + StringHelper.decodeString("", "") + wasRestored
        )

        if (!data) {
            Logger.debug(
                StringHelper.decodeString(
                    "",
                    ""
                ),
                StringHelper.decodeString(
                    "",
                    ""
                )
            )
        }
        // wasRestored is cleared after one check, so a restored activity rejects a single call and
        // then behaves normally.
        if (wasRestored) {
            wasRestored = false
        }
        return data
    }

    /**
     * The base implementation is never called, so Back only opens the exit dialog, and only when
     * DoubleClickGuard accepts the click.
     */
    public override fun onBackPressed() {
        computeClockOffset()
        if (DoubleClickGuard.getInstance().isValidClick()) {
            reportScanResult()
            if (!isFinishing()) {
                val builder: CommonDialog.Builder = CommonDialog.Builder()
                builder.options.title = (getString(R.string.p8))
                // The message differs depending on whether the tree has already been filled.
                builder.options.message =
                    (getString(if (dataLoaded) R.string.lk else R.string.ll))
                exitDialog = builder.build()
                builder.setNegativeButton(
                    getString(R.string.jz),
                    FcPermissionClickListener(this, 1)
                )
                builder.setPositiveButton(
                    getString(R.string.jy),
                    FcPermissionClickListener(this, 2)
                )

                StatisticsReporter.reportClickThree(this)
                exitDialog!!.show(
                    getSupportFragmentManager(),
                    StringHelper.decodeString("", "")
                )
            }
        }
    }

    override fun finish() {
        super.finish()
        // The dialog is dismissed with state loss allowed, and the reference is cleared so later
        // checks see null.
        if (exitDialog != null && exitDialog!!.isVisible()) {
            exitDialog!!.dismissAllowingStateLoss()
            exitDialog = null
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.a6
    }

    override fun getTitleResId(): Int {
        return R.string.p8
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        computeClockOffset()
        super.onViewReady(savedInstanceState)
    }
}
