/*
 * Entry screen for the virus scan, which shows a first-run confirmation before the scan work.
 * onViewReady logs the clock offset, sets up the toolbar, and may send analytics and an event
 * report. It then either runs FcLayoutProvider action 2 directly, or shows a dialog whose buttons
 * run action 2 (negative) or action 1 (positive). The dialog is shown while the
 * "key_virus_first_confirm" preference reads true, and true is also the default. Back press always
 * opens MainActivity after the normal back handling. createIntent stores the tag and the
 * normalized source.
 */
package com.lorvono.pro.easy.app.fc.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import app.ui.base.BaseActivity
import app.binding.ItemCardBase
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.main.MainActivity
import com.lorvono.pro.easy.app.cleanup.ui.FcLayoutProvider
import com.lorvono.pro.easy.app.push.EventReporter
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.got.seven.R
import prefs.Prefs
import app.stats.Analytics2

class VirusScanActivity : BaseActivity<ItemCardBase>() {
    /**
     * Built on first access from FcLayoutProvider mode 0, cast to a function that returns the
     * binding.
     */
    @Suppress("UNCHECKED_CAST")
    val statusLazy = lazy(FcLayoutProvider(this, 0) as () -> ItemCardBase)

    /** The path extra the screen was started with ([launcher.createIntent]); its analytics events carry it. */
    val sourceName: String get() = intent.getStringExtra(StringFogDecoder.decode("", "")) ?: ""

    /**
     * Same wall-minus-boot calculation as in the junk scan screen; for example, 10,000 minus 4,000
     * gives an offset of 6,000.
     */
    fun getClockOffset(): Long {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val offset = currentTimeMillis - elapsedRealtime
        val offsetText = offset.toString()
        com.applovin.mediation.adapters.b_2.w(com.applovin.mediation.adapters.b_2.l(currentTimeMillis, ' ', elapsedRealtime), ' ', offset, offsetText)
        return offset
    }

    override fun onBackPressed() {
        getClockOffset()
        // MainActivity is started after the default back handling, so leaving this screen always
        // opens the main screen.
        super.onBackPressed()
        startActivity(MainActivity.createIntent(this, StringFogDecoder.decode("", "")))
    }

    override fun getLayoutResId(): Int {
        return R.layout.b2
    }

    override fun getTitleResId(): Int {
        return R.string.a7
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        getClockOffset()
        setupToolbar()
        if (TextUtils.equals(intentTag, StringFogDecoder.decode("", ""))) {
            Analytics2.getInstance().track(StringFogDecoder.decode("", ""), String.format(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", "")))
        }
        val stringExtra = intent.getStringExtra(StringFogDecoder.decode("", ""))
        // The event is reported only for a non-blank extra; the two other extras fall back to a
        // decoded default and to an empty string.
        if (stringExtra != null && !stringExtra.isBlank()) {
            val stringExtra2 = intent.getStringExtra(StringFogDecoder.decode("", ""))
            val stringExtra3 = intent.getStringExtra(StringFogDecoder.decode("", ""))
            EventReporter.reportEvent(StringFogDecoder.decode("", ""), stringExtra, stringExtra2 ?: StringFogDecoder.decode("", ""), stringExtra3 ?: "")
        }
        val str = intentTag
        val fragmentManager = supportFragmentManager
        val runnable2 = FcLayoutProvider(this, 1)
        val runnable3 = FcLayoutProvider(this, 2)
        // A missing preference reads as true, so the dialog appears until something stores false.
        if (!Prefs.getBoolean("key_virus_first_confirm", null, true)) {
            runnable3.invoke()
            return
        }
        val builder = CommonDialog.Builder()
        val title = ContextHolder.getContext().getString(R.string.r8)
        val params = builder.options
        params.title = title
        params.message = ContextHolder.getContext().getString(R.string.r6)
        // Not cancelable, so the user must choose one of the two buttons.
        params.cancelable = false
        val build = builder.build()
        // Each listener gets the built dialog, its action, the tag and a button code (0 negative,
        // 1 positive).
        builder.setNegativeButton(ContextHolder.getContext().getString(R.string.r5), DialogConfirmListener(build, runnable3, str, 0))
        builder.setPositiveButton(ContextHolder.getContext().getString(R.string.r7), DialogConfirmListener(build, runnable2, str, 1))
        build.show(fragmentManager, StringFogDecoder.decode("", ""))
        com.applovin.mediation.adapters.b_2.v("", "", Analytics2.getInstance(), StringFogDecoder.decode("", ""), str)
    }

    companion object launcher {
        @JvmStatic
        fun start(context: Context, str: String, str2: String) {
            context.startActivity(createIntent(context, str, str2))
        }

        fun createIntent(context: Context, str: String, str2: String): Intent {
            val intent = Intent(context, VirusScanActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringFogDecoder.decode("", ""), str2)
            intent.putExtra(StringFogDecoder.decode("", ""), StatisticsReporter.normalizeValue(str))
            return intent
        }
    }
}
