/*
 * Runs the app junk scan screen. onProceed stores the package name from the launch intent in the
 * view model, starts the presenter's scan, plays the animations and schedules a DelayRunnable for
 * five to eight seconds later. Until that runnable fires, back opens a confirm dialog through the
 * JunkScanPresenter instead of leaving; once it has fired, back leaves normally. onDestroy cancels
 * the pending runnable and destroys the presenter. createIntent builds the launch intent, and
 * fromIntent, read from that intent, picks which source type is reported.
 */
package com.lorvono.pro.easy.app.fc.ui

import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import app.binding.AbstractLottieBinding
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.utils.ThreadUtils
import com.lorvono.pro.got.seven.R
import viewmodel.BaseViewModel
import app.viewmodel.AppJunkViewModel
import app.junk.BasePresenter
import app.junk.ClearDialogClickListener
import app.junk.JunkScanPresenter
import java.util.Random

class AppJunkCleanActivity : BaseFunctionActivity<AbstractLottieBinding, AppJunkViewModel>() {
    /**
     * Kept so that onDestroy can remove it from the main handler if the screen goes before the
     * delay ends.
     */
    var delayedStart: DelayRunnable? = null
    /**
     * Set by DelayRunnable when the wait ends, even if the screen is already destroyed; from then
     * on back skips the dialog.
     */
    var delayElapsed = false
    var fromIntent = false

    override fun isEnabled(): Boolean {
        return false
    }

    /**
     * Each back press first sends the handler message and reports the scan result, whichever
     * branch follows.
     */
    override fun onBackPressed() {
        sendHandlerMessage()
        reportScanResult()
        if (delayElapsed) {
            super.onBackPressed()
            return
        }
        val currentController = controller
        // Without a JunkScanPresenter that still has its activity, back during the wait does
        // nothing at all.
        if (!(currentController is JunkScanPresenter && currentController.hasActivity())) {
            return
        }
        val junkScanner = currentController
        junkScanner.activity?.let {
            val scanActivity = it as AppJunkCleanActivity
            if (scanActivity.isFinishing) {
                return@let
            }
            val builder = CommonDialog.Builder()
            val title = scanActivity.getString(R.string.p_)
            val params = builder.options
            params.title = title
            params.message = scanActivity.getString(R.string.ll)
            junkScanner.dialog = builder.build()
            builder.setNegativeButton(scanActivity.getString(R.string.jz), ClearDialogClickListener(junkScanner, 0))
            builder.setPositiveButton(scanActivity.getString(R.string.jy), ClearDialogClickListener(junkScanner, 1))
            StatisticsReporter.reportClickThree(it)
            val safeMgr = junkScanner.dialog!!
            val manager = scanActivity.supportFragmentManager
            safeMgr.show(manager, StringFogDecoder.decode("", ""))
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.a8
    }

    override fun createModel(): AppJunkViewModel {
        return AppJunkViewModel()
    }

    override fun createController(): BasePresenter<*> {
        return JunkScanPresenter(this)
    }

    public override fun onDestroy() {
        sendHandlerMessage()
        // Removing the pending DelayRunnable keeps the delayed finish from firing on a destroyed
        // screen.
        delayedStart?.let { ThreadUtils.mainHandler.removeCallbacks(it) }
        val controller = this.controller
        controller?.onDestroy()
        super.onDestroy()
    }

    override fun getTitleResId(): Int {
        return R.string.p_
    }

    override fun getSourceType(): String {
        return if (fromIntent) StringFogDecoder.decode("", "") else StringFogDecoder.decode("", "")
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        com.applovin.mediation.adapters.b_2.u("com.lorvono.pro.easy.app.intent", "context", "com.lorvono.pro.easy.app", "index", 72000)
        this.fromIntent = intent.getBooleanExtra(EXTRA_FLAG, false)
        super.onViewReady(savedInstanceState)
    }

    override fun onProceed() {
        super.onProceed()
        (this.model as AppJunkViewModel).packageName = this.intent.getStringExtra(EXTRA_TEXT)
        this.controller!!.startScan()
        this.delayedStart = DelayRunnable()
        // Random delay between 5 and 8 seconds before the screen moves on
        val delay = (Random().nextInt(8000) % 3001) + 5000
        (this.binding as AbstractLottieBinding).animationView.playAnimation()
        (this.binding as AbstractLottieBinding).iconImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.m))
        // nextInt(8000) % 3001 lands in 0..3000, so the delay is 5000..8000 ms; for example, 7000
        // % 3001 = 998 gives 5998 ms.
        ThreadUtils.runOnUiThreadDelayed(this.delayedStart as Runnable, delay.toLong())
    }

    // Sends a message with a random code to the main looper
    fun sendHandlerMessage() {
        val obtain = Message.obtain()
        obtain.obj = "com.lorvono.pro.easy.app"
        obtain.what = Random().nextInt(100000)
        val mainLooper = Looper.getMainLooper()
        Handler(mainLooper).sendMessage(obtain)
    }

    companion object launcher {
        @JvmField
        val EXTRA_FLAG: String = StringFogDecoder.decode("", "")

        @JvmField
        val EXTRA_TEXT: String = StringFogDecoder.decode("", "")

        /**
         * A context that is not an AppCompatActivity, null included, gets FLAG_ACTIVITY_NEW_TASK,
         * which Android requires when a screen is started from outside an activity.
         */
        fun createIntent(context: Context?, str: String?, str2: String?, z: Boolean): Intent {
            val intent = Intent(context, AppJunkCleanActivity::class.java)
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringFogDecoder.decode("", ""), str2)
            intent.putExtra(StringFogDecoder.decode("", ""), z)
            intent.putExtra(StringFogDecoder.decode("", ""), str)
            return intent
        }
    }

    inner class DelayRunnable : Runnable {
        /**
         * Runs on the main thread through ThreadUtils.runOnUiThreadDelayed. It ends the wait, then
         * finishes the screen with no further delay unless the screen is already destroyed.
         */
        override fun run() {
            this@AppJunkCleanActivity.delayElapsed = true
            if (isDestroyed()) {
                return
            }
            finishAfterDelay(0L)
        }
    }
}
