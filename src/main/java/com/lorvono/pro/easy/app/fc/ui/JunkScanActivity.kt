/*
 * Runs the junk scan screen on top of BaseFunctionActivity, with JunkScanFragment as presenter and
 * SummaryView as model. onProceed builds the list adapter and, unless intentTag equals one
 * specific decoded value, prepares the presenter. That means giving it a ClearHelper with
 * registered callbacks and adding one placeholder row per category. Only after those steps does it
 * start the scan. On back press, the screen leaves directly when there is no result; otherwise it
 * shows a confirm dialog whose buttons go to the presenter. The companion uses AdGate's last-run
 * time to choose between this screen and ResultActivity with a zero-size report.
 */
package com.lorvono.pro.easy.app.fc.ui

import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.photo.adapter.SizeItemAdapter
import app.stats.Analytics2
import app.binding.BaseMainScreenBinding
import prefs.AdGate
import app.junk.BasePresenter
import app.junk.ClearDialogClickListener2
import app.junk.JunkScanFragment
import viewmodel.BaseViewModel
import model.JunkItem
import model.SummaryView
import app.report.ReportItem

import com.applovin.mediation.adapters.b_2
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.fc.helper.ClearHelper
import com.lorvono.pro.easy.app.fc.ui.result.ResultActivity
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.DoubleClickGuard

/**
 * Junk clean scan screen.
 * Displays the detected junk file categories.
 */
class JunkScanActivity : BaseFunctionActivity<BaseMainScreenBinding, SummaryView>() {

    @JvmField
    var adapter: SizeItemAdapter? = null

    /**
     * Read-only view of the base class state; showSummary sets that state to 4.
     */
    val mode: Int get() = state

    override fun getLayoutResId(): Int = com.lorvono.pro.got.seven.R.layout.ah

    override fun getTitleResId(): Int = com.lorvono.pro.got.seven.R.string.pc

    override fun getSourceType(): String = StringFogDecoder.decodeString("", "")

    /**
     * The flag defaults to true when there is no intent or the extra is missing.
     */
    override fun shouldCheckPermission(): Boolean = getIntent()?.getBooleanExtra(EXTRA_FLAG, true) ?: true

    fun isScanning2(): Boolean = true

    override fun getAdContainer(): ViewGroup = (binding as BaseMainScreenBinding).contentFrame

    /**
     * Reuses an existing model. Otherwise ViewModelProvider returns the SummaryView scoped to this
     * activity, which is the same instance across configuration changes.
     */
    override fun createModel(): SummaryView {
        return model as SummaryView?
            ?: ViewModelProvider(
                this, ViewModelProvider.NewInstanceFactory()
            )[SummaryView::class.java]
    }

    override fun createController(): BasePresenter<*> {
        return JunkScanFragment(this)
    }

    override fun onScanFinished(value: String?, success: Boolean) {
        super.onScanFinished(value, success)
    }

    override fun onProceed() {
        super.onProceed()
        val bd = binding as BaseMainScreenBinding
        bd.recyclerList.visibility = View.VISIBLE

        if (TextUtils.equals(intentTag, StringFogDecoder.decodeString("", ""))) {
            androidx.media3.common.util.g_2.A(
                "", "",
                Analytics2.getInstance(),
                StringFogDecoder.decodeString("", "")
            )
        }

        val bd2 = binding as BaseMainScreenBinding
        // Setting the lifecycle owner lets LiveData-bound views in the layout update.
        bd2.setLifecycleOwner(this)

        val adp = SizeItemAdapter(ArrayList(), this)

        val bd3 = binding as BaseMainScreenBinding
        val manager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        bd3.recyclerList.layoutManager = manager

        val bd4 = binding as BaseMainScreenBinding
        // Tells RecyclerView that adapter changes won't change its own size, so it can skip a
        // relayout on each insert.
        bd4.recyclerList.setHasFixedSize(true)

        this.adapter = adp

        val bd5 = binding as BaseMainScreenBinding
        bd5.recyclerList.adapter = adp

        // Scan setup happens only when intentTag is empty or differs from the decoded tag;
        // otherwise the list stays empty and no scan starts.
        if (intentTag.isEmpty() || !TextUtils.equals(intentTag, StringFogDecoder.decodeString("", ""))) {
            val ctrl = controller
            // hasActivity guards against a presenter that has lost its activity.
            if (ctrl != null && (ctrl as JunkScanFragment).hasActivity()) {
                val act = ctrl.activity as JunkScanActivity
                ctrl.context = act.applicationContext

                val helper = ClearHelper.getInstance(
                    act.applicationContext,
                    JunkScanFragment.LOG_TAG
                )
                // The callbacks are registered before startScan, so results from the helper reach
                // the presenter's callbacks.
                ctrl.clearHelper = helper
                ctrl.clearHelper.registerCallback(
                    ctrl.scanCallback,
                    ctrl.clearCallback,
                    ctrl.handler
                )

                // One placeholder row per category until its size is known
                for (i in 0 until ctrl.clearHelper.categoryIds.size) {
                    // Size -1 marks the category as not yet measured. Each row is also stored in
                    // junkItems under its category id. For example, three ids give inserts at
                    // positions 0, 1 and 2, one row each.
                    val placeholder = JunkItem.create(ctrl.clearHelper.categoryIds[i], -1L)
                    ctrl.junkItems[ctrl.clearHelper.categoryIds[i]] = placeholder!!
                    val size = act.adapter!!.items.size
                    act.adapter!!.items.add(placeholder!!)
                    act.adapter!!.notifyItemRangeInserted(size, 1)
                }

                // A title tap goes to the presenter through listener code 0.
                val bd6 = act.binding as BaseMainScreenBinding?
                bd6?.titleText?.setOnClickListener(ClearDialogClickListener2(ctrl, 0))

                val bd7 = act.binding as BaseMainScreenBinding?
                bd7?.subtitleText?.text = StringFogDecoder.decodeString("", "")

                val bd8 = act.binding as BaseMainScreenBinding?
                bd8?.footerText?.text = StringFogDecoder.decodeString("", "")

                // Starts the scan last, after the rows and callbacks exist.
                ctrl.startScan()
            }
        }
    }

    fun showSummary() {
        // Stores state 4 locally and pushes it to the model, so mode and the model agree.
        state = 4
        (model!! as SummaryView).updateState(4)
    }

    /**
     * Returns true only when no dialog is showing, the screen is not fully visible, no scan is
     * running, and the screen was not just restored. For example, right after a restore with
     * nothing else blocking, the first call returns false and clears wasRestored, so the next call
     * returns true.
     */
    override fun isEnabled(): Boolean {
        val bdVisible = (binding as BaseMainScreenBinding).lottieView.visibility == View.VISIBLE
        val ctrl = controller as? JunkScanFragment
        // Counts as scanning if the animation view is visible or the presenter's scanning flag is
        // set.
        val scanning = bdVisible || (ctrl != null && ctrl.scanning)
        val dialogShowing = isDialogShowing() || isFullyVisible
        val allowed = !dialogShowing && !scanning && !wasRestored
        Logger.debug(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", "") + scanning + StringFogDecoder.decodeString("", "") + dialogShowing + StringFogDecoder.decodeString("", "") + wasRestored)
        if (!allowed) Logger.debug(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""))
        if (wasRestored) wasRestored = false
        return allowed
    }

    override fun onBackPressed() {
        logClockOffset()
        reportScanResult()
        val ctrl = controller
        // With no controller, or an empty result, back leaves the screen at once without a dialog.
        if (ctrl == null || (ctrl as JunkScanFragment).resultEmpty) {
            super.onBackPressed()
            return
        }
        // Rapid repeated presses are dropped by DoubleClickGuard.
        if (!DoubleClickGuard.getInstance().isValidClick()) return
        val fragment = controller as JunkScanFragment
        if (!fragment.hasActivity()) return
        val act = (fragment.activity ?: return) as JunkScanActivity
        // No dialog is shown on an activity that is already finishing.
        if (act.isFinishing) return
        val builder = CommonDialog.Builder()
        builder.options.title = act.getString(com.lorvono.pro.got.seven.R.string.pc)
        builder.options.message = act.getString(
            if (fragment.resultShown) com.lorvono.pro.got.seven.R.string.lk
            else com.lorvono.pro.got.seven.R.string.ll
        )
        // The dialog is kept on the fragment, which is also the object each button listener is
        // given; codes 1 and 2 tell the two buttons apart.
        fragment.dialog = builder.build()
        builder.setNegativeButton(
            act.getString(com.lorvono.pro.got.seven.R.string.jz),
            ClearDialogClickListener2(fragment, 1)
        )
        builder.setPositiveButton(
            act.getString(com.lorvono.pro.got.seven.R.string.jy),
            ClearDialogClickListener2(fragment, 2)
        )
        StatisticsReporter.reportClickThree(act)
        fragment.dialog!!.show(act.supportFragmentManager, StringFogDecoder.decodeString("", ""))
    }

    /**
     * Wall-clock time minus time since boot. For example, wall 10,000 ms and elapsed 4,000 ms give
     * 6,000. The value shifts if the user changes the system clock.
     */
    fun logClockOffset(): Long {
        val wall = System.currentTimeMillis()
        val elapsed = SystemClock.elapsedRealtime()
        val skew = wall - elapsed
        val value = skew.toString()
        b_2.w(
            b_2.l(wall, ' ', elapsed),
            ' ',
            skew,
            value
        )
        return skew
    }

    override fun onDestroy() {
        b_2.u(
            "com.lorvono.pro.easy.app.intent", "context",
            "com.lorvono.pro.easy.app",
            "index",
            72000
        )
        super.onDestroy()
    }

    override fun onResume() {
        logClockOffset()
        super.onResume()
    }

    companion object Launcher {
        @JvmField
        val EXTRA_FLAG: String = StringFogDecoder.decodeString("", "")

        /**
         * True when more than AdGate.getInterval() ms have passed since the stored time. For
         * example, last 1,000, interval 30,000 and now 40,000 give 39,000 > 30,000, so it returns
         * true.
         */
        @JvmStatic
        fun isCooldownActive(): Boolean {
            val now = System.currentTimeMillis()
            val last = AdGate.getLastTime(StringFogDecoder.decodeString("", ""))
            return now - last > AdGate.getInterval()
        }

        @JvmStatic
        fun launch(context: Context, source: String?, tag: String) {
            // When this returns true, the scan screen opens with the tag; otherwise ResultActivity
            // opens directly with a zero-size report.
            if (isCooldownActive()) {
                val intent = createIntent(context, StatisticsReporter.normalizeValue(source))
                intent.putExtra(StringFogDecoder.decodeString("", ""), tag)
                context.startActivity(intent)
            } else {
                val report = ReportItem.Factory.create(
                    0L,
                    StringFogDecoder.decodeString("", "")
                )
                val sourceName = StatisticsReporter.normalizeValue(source)
                ResultActivity.launch(context, report, sourceName, tag)
            }
        }

        @JvmStatic
        fun createIntent(context: Context?, source: String?): Intent {
            // Before the interval has passed, go straight to the result screen
            val intent: Intent = if (!isCooldownActive()) {
                val sourceName = StatisticsReporter.normalizeValue(source)
                val report = ReportItem.Factory.create(
                    0L,
                    StringFogDecoder.decodeString("", "")
                )
                val cls = ResultActivity::class.java
                val i = Intent(context, cls)
                // This branch adds NEW_TASK when the context is not an AppCompatActivity; the scan
                // branch below checks for any Activity instead.
                if (context !is AppCompatActivity) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                i.putExtra(
                    StringFogDecoder.decodeString("", ""),
                    sourceName
                )
                i.putExtra(StringFogDecoder.decodeString("", ""), "")
                i.putExtra(StringFogDecoder.decodeString("", ""), report)
                i
            } else {
                val cls = JunkScanActivity::class.java
                val i = Intent(context, cls)
                if (context !is Activity) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                i.putExtra(
                    StringFogDecoder.decodeString("", ""),
                    StatisticsReporter.normalizeValue(source)
                )
                i.putExtra(StringFogDecoder.decodeString("", ""), true)
                i
            }
            return intent
        }
    }
}
