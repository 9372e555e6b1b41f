/*
 * Runs the notification-cleaning screen. When the user proceeds, it records analytics, stores a
 * "used" flag in Prefs, and if NotificationCache holds no sorted entries it opens the result page
 * and closes. Each resume checks the cache again: an empty cache opens the result page with a
 * count of 0, otherwise the title and list are shown. Back press goes to MainActivity when the
 * cache is empty and otherwise asks for confirmation in a CommonDialog. The b9 menu item opens
 * NotificationCleanSettingActivity, and the companion builds the Intent that launches this screen.
 */
package com.lorvono.pro.easy.app.fc.ui

import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity
import com.lorvono.pro.easy.app.cleanup.ui.FcCancelClickListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.junk.BasePresenter
import app.junk.RepeatFileResultPresenter
import app.binding.BaseListPanelBinding
import app.notification.NotificationCache
import app.stats.Analytics2
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.main.MainActivity
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.DoubleClickGuard
import com.lorvono.pro.got.seven.R
import viewmodel.BaseViewModel
import java.util.Random
import prefs.Prefs

class NotificationCleanActivity : BaseFunctionActivity<BaseListPanelBinding, BaseViewModel>() {

    /**
     * Holds the last confirmation dialog built in onBackPressed, so finish can dismiss it if it is
     * still visible.
     */
    var exitDialog: CommonDialog? = null

    /**
     * Looked up again on every onPrepareOptionsMenu, and stays null when the menu has no b9 item.
     */
    @JvmField
    var menuItem: MenuItem? = null

    /** Set when a listed notification was opened, or a screen of another app was started from the list. */
    @JvmField
    var notificationOpened = false

    @JvmField
    var returnedFromSettings = false

    // the page and source its analytics events carry (the intentTag/filePath pair its own events pass)
    val category: String get() = intentTag
    /**
     * category and analyticsPage both read intentTag, and pageName and analyticsSource both read
     * filePath, so each pair always returns the same value.
     */
    val analyticsPage: String get() = intentTag
    val pageName: String get() = filePath
    val analyticsSource: String get() = filePath

    override fun onViewReady(savedInstanceState: Bundle?) {
        val message = Message.obtain()
        message.obj = "com.lorvono.pro.easy.app"
        message.what = Random().nextInt(100000)
        Handler(Looper.getMainLooper()).sendMessage(message)
        // Logs an extra analytics event only for one fixed intent tag, before the base class setup
        // runs.
        if (TextUtils.equals(intentTag, StringHelper.decodeString("", ""))) {
            androidx.media3.common.util.g_2.A("", "", Analytics2.getInstance(), StringHelper.decodeString("", ""))
        }
        super.onViewReady(savedInstanceState)
    }

    override fun createController(): BasePresenter<*> {
        return RepeatFileResultPresenter(this)
    }

    /**
     * Only b9 is handled and other ids do nothing; the click is tracked before the settings screen
     * starts with the same intentTag and filePath.
     */
    override fun onMenuItemClicked(itemId: Int) {
        if (itemId == R.id.b9) {
            Analytics2.getInstance().trackExpanded(
                    StringHelper.decodeString("", ""), StringHelper.decodeString("", ""),
                    intentTag, filePath
            )
            NotificationCleanSettingActivity.Starter.start(this, intentTag, filePath)
        }
    }

    override fun onProceed() {
        super.onProceed()
        if (TextUtils.equals(intentTag, StringHelper.decodeString(
                        "",
                        ""
                ))
        ) {
            androidx.media3.common.util.g_2.A("", "", Analytics2.getInstance(), StringHelper.decodeString("", ""))
        }
        Analytics2.getInstance()
                .trackExpanded(
                        StringHelper.decodeString("", ""),
                        StringHelper.decodeString(
                                "",
                                ""
                        ), intentTag, filePath
                )
        // The flag is written before the empty check, so it is stored even when this screen closes
        // straight away.
        Prefs.putBoolean("key_user_is_used_notification_clean", null, true)
        val entries = NotificationCache.getInstance().getSortedEntries()
        if (entries.size <= 0) {
            // The cache is read again for the count; with no entries the result page receives 0.
            openResultPage(NotificationCache.getInstance().getSortedEntries().size.toLong())
            // finish also dismisses any visible exitDialog through the override below.
            finish()
        }
    }

    override fun getSourceType(): String {
        return StringHelper.decodeString("", "")
    }

    override fun getLayoutResId(): Int {
        return R.layout.ai
    }

    override fun getTitleResId(): Int {
        return R.string.pd
    }

    override fun getMenuResId(): Int {
        return R.menu.e
    }

    override fun onBackPressed() {

        com.applovin.mediation.adapters.b_2.u("com.lorvono.pro.easy.app.intent", "context", "com.lorvono.pro.easy.app",
                "index", 72000)

        // With nothing cached there is nothing to confirm, so MainActivity starts, default back
        // handling runs and the return skips the dialog.
        if (NotificationCache.getInstance().getSortedEntries().isEmpty()){
            val source = StringHelper.decodeString("", "")
            startActivity(

                MainActivity.createIntent(this, source)

            )
            super.onBackPressed()
            return
        }

        // DoubleClickGuard filters repeated taps, and the state checks keep the dialog fragment
        // off an activity that is already closing.
        if (DoubleClickGuard.getInstance().isValidClick() && !isDestroyed && !isFinishing)
        {

            val args = CommonDialog.Builder()
            val title = getString(R.string.pd)
            args.options.title = title
            args.options.message = getString(R.string.lk)
            exitDialog = args.build()
            // Both buttons use FcCancelClickListener and differ only in the index: 0 for the
            // negative button and 1 for the positive one.
            args.setNegativeButton(getString(R.string.jz), FcCancelClickListener(this, 0))
            args.setPositiveButton(getString(R.string.jy), FcCancelClickListener(this, 1))
            StatisticsReporter.reportClickThree(this)
            // The !! holds because exitDialog was assigned a few lines above.
            exitDialog!!.show(supportFragmentManager, StringHelper.decodeString(
                    "",
                    ""
            ))

        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menuItem = menu.findItem(R.id.b9)
        if (menuItem != null) {
            // The icon is set each time the menu is prepared, and a missing item is skipped.
            menuItem!!.setIcon(R.mipmap.bi)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {

        com.applovin.mediation.adapters.b_2.u("com.lorvono.pro.easy.app.intent", "context", "com.lorvono.pro.easy.app",
                "index", 72000)

        super.onResume()
        // Because this runs on every resume, a cache that has emptied while the screen was away
        // sends the user to the result page with count 0.
        if (NotificationCache.getInstance().getSortedEntries().isEmpty()) {
            openResultPage(0L)
        } else {
            // When entries exist, the title and list are shown and the content layout is hidden.
            binding!!.titleView.visibility = View.VISIBLE
            binding!!.contentLayout.visibility = View.GONE
            binding!!.listView.visibility = View.VISIBLE
        }
    }

    /**
     * This screen uses no view model and hands null to the base class.
     */
    override fun createModel(): BaseViewModel? {
        return null
    }

    override fun finish() {
        super.finish()
        if (exitDialog != null) {
            if (exitDialog!!.isVisible) {
                exitDialog!!.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Returns false once after a restore: wasRestored is logged and cleared, so the next call
     * returns true until the flag is set again.
     */
    override fun isEnabled(): Boolean {
        val intercepted = wasRestored
        var suppress = intercepted
        if (intercepted) {
            Logger.info(StringHelper.decodeString("", ""), StringHelper.decodeString("", ""))
            wasRestored = false
        }
        return !suppress
    }

    companion object IntentFactory {
        @JvmStatic
        fun createIntent(context: Context?, source: String?): Intent {
            val intent = Intent(context, NotificationCleanActivity::class.java)
            // A non-Activity context has no task to join, so FLAG_ACTIVITY_NEW_TASK is required to
            // start from it.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringHelper.decodeString("", ""), StatisticsReporter.normalizeValue(source))
            return intent
        }

        @JvmStatic
        fun start(context: Context, source: String?, path: String) {
            // source is normalized here and again inside createIntent before it is stored, and
            // path goes into a second extra.
            val i = createIntent(context, StatisticsReporter.normalizeValue(source))
            i.putExtra(StringHelper.decodeString("", ""), path)
            context.startActivity(i)
        }
    }
}
