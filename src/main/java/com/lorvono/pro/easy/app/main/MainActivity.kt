/*
 * The main screen holds two fragments in a ViewPager2 that stays in step with a bottom navigation
 * bar, and it adds prompts and ad displays at several points in the activity lifecycle. initView
 * builds the pager and reads a cached or stored DialogParams to decide whether to show a launch
 * ConfirmDialog2. If no launch dialog is shown, it asks for notification or full-screen permission
 * instead. It also registers three AdProvider slots and sends an analytics event at most once per
 * calendar day. onResume shows or hides a permission bar, and when no launch, permission,
 * full-screen or exit dialog is up, it may open RecommendActivity with an ad key. onBackPressed
 * may show an ExitDialog with an ad instead of leaving, and shouldCallExit reads launchDialog and
 * the fromPermClick flag that the permission bar sets.
 */
package com.lorvono.pro.easy.app.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import adshow.AdEventParams
import adshow.AdSettings
import adshow.AdShowHelper
import app.ui.base.BaseActivity
import com.jallazo.provider.AdProvider
import com.lorvono.pro.easy.app.RemoteConfigApplier
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.ads.AdPlacements
import com.lorvono.pro.easy.app.cusview.PermissionItemLayout
import com.lorvono.pro.easy.app.dialog.ConfirmDialog2
import com.lorvono.pro.easy.app.dialog.ExitDialog
import com.lorvono.pro.easy.app.push.FullScreenHelper
import com.lorvono.pro.easy.app.rcmd.RecommendActivity
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.AppUtils
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.easy.lib.utils.InsetsUtils
import com.lorvono.pro.easy.lib.utils.TimeUtils
import com.lorvono.pro.got.seven.R
import config.DialogParams
import config.RemoteConfigHolder
import app.binding.ActivityMainBinding
import com.lorvono.pro.easy.app.main.adapter.HomePagerAdapter
import home.ProviderRegistry
import app.notification.ForegroundNotifier
import app.notification.NotificationPermissionHelper
import prefs.Prefs as SpUtils
import app.stats.Analytics2
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.json.JSONException
import org.json.JSONObject

/**
 * 主界面：两个 Tab，底部导航
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Set in initView; onNewIntent force-unwraps it, so it assumes initView has already run.
     */
    var pagerAdapter: HomePagerAdapter? = null
    /**
     * Created at most once, in initView, when the stored config allows it; shouldCallExit and
     * onResume treat it being visible as a reason to hold back other actions.
     */
    var launchDialog: ConfirmDialog2? = null
    /**
     * Once onBackPressed assigns it, nothing in this class resets it, so every later back press
     * goes straight to the default handling.
     */
    var exitDialog: ExitDialog? = null
    /**
     * Page position of ToolFragment, matching the order in which initView adds the fragments.
     */
    val toolTabIndex = 1
    /**
     * The helper is built on first use in onBackPressed or onResume, when the activity already
     * exists.
     */
    val adShowHelper: Lazy<AdShowHelper> = lazy { AdShowHelper(this) }

    /**
     * Estimates the epoch time of device boot by subtracting the time since boot from the wall
     * clock; for example, a wall clock of 1,000,000 ms and 400,000 ms since boot give 600,000. The
     * result moves if the user changes the clock.
     */
    fun getBootTime(): Long {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val bootTime = currentTimeMillis - elapsedRealtime
        val bootTimeText = bootTime.toString()
        Log.d(bootTimeText, "$currentTimeMillis $elapsedRealtime $bootTime")
        return bootTime
    }

    /**
     * Returns false while the user has just tapped the permission bar or the launch dialog is
     * visible. The tap flag is cleared on every call, so only the next check is skipped: with
     * fromPermClick true and no dialog, the first call returns false and the second returns true.
     */
    override fun shouldCallExit(): Boolean {
        val dialog = launchDialog
        val closedBooster: Boolean = (dialog != null && dialog.isShowing)
        val should = !fromPermClick && !closedBooster
        Logger.log(
            StringHelper.decode("", ""),
            StringHelper.decode("", "") + fromPermClick + StringHelper.decode("", "") + closedBooster
        )
        if (!should) {
            Logger.log(StringHelper.decode("", ""), StringHelper.decode("", ""))
        }
        if (fromPermClick) {
            fromPermClick = false
        }
        return should
    }

    override fun onBackPressed() {
        getBootTime()
        //不要显示2张弹窗
        if (exitDialog != null) {
            super.onBackPressed()
            return
        }
        val helper = adShowHelper.value
        val dialog: ExitDialog?
        if (!AppUtils.isAllowed(AdSettings.exitAdSwitch, StringHelper.decode("", ""))) {
            tb.b_2.a.u(AdShowHelper.TAG)
            tb.b_2.a.a(
                StringBuilder()
                    .append(StringHelper.decode("", ""))
                    .append(AdSettings.exitAdSwitch)
                    .append(StringHelper.decode("", ""))
                    .toString()
            )
            dialog = null
        } else {
            // The false argument marks the exit path, matching AdEventParams.source(false) below;
            // onResume passes true for the resume path.
            val ad = helper.pickAd(false)
            if (ad != null) {
                dialog = ExitDialog()
                dialog.exitInfo = ad
                // The dialog is attached to the helper's activity fragment manager, which for this
                // helper is this activity.
                dialog.show(helper.activity.supportFragmentManager, StringHelper.decode("", ""))
                val key = ad.key()
                // 退出弹窗广告展示
                Analytics2.getInstance().onEventValue(
                    StringHelper.decode("", ""),
                    key + StringHelper.decode("", ""),
                    AdEventParams.source(false)
                )
            } else {
                tb.b_2.a.u(AdShowHelper.TAG)
                tb.b_2.a.a(StringHelper.decode("", ""))
                dialog = null
            }
        }
        // Keeping a dialog reference leaves the activity open; super.onBackPressed runs only when
        // no exit dialog was shown.
        if (dialog != null) {
            exitDialog = dialog
        } else {
            super.onBackPressed()
        }
    }


    /**
     * setIntent makes the later getIntent reads in onResume see the new extras. A missing page
     * name becomes an empty string, one value is replaced by another, and the result is pushed to
     * the first fragment.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (getIntent() != null) {
            var frompage = getIntent().getStringExtra(StringHelper.decode("", ""))
            if (frompage == null) {
                frompage = ""
            }
            fromPage = frompage
            if (TextUtils.equals(frompage, StringHelper.decode("", ""))) {
                fromPage = StringHelper.decode("", "")
            }
            (pagerAdapter!!.fragments[0] as BaseHomeFragment<*>).pageName = fromPage
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        getBootTime()
        if (TextUtils.equals(fromPage, StringHelper.decode("", ""))) {
            Analytics2.getInstance().onEvent(StringHelper.decode("", ""), StringHelper.decode("", ""))
            fromPage = StringHelper.decode("", "")
        } else if (TextUtils.equals(fromPage, StringHelper.decode("", ""))) {
            Analytics2.getInstance().onEvent(StringHelper.decode("", ""), StringHelper.decode("", ""))
        }
        // The open is reported only when the boolean extra is present and true; otherwise the
        // advertiser type is not read.
        if (intent.getBooleanExtra(StringHelper.decode("", ""), false)) {
            val advertiserType = intent.getStringExtra(StringHelper.decode("", ""))
            StatisticsReporter.reportOpen(fromPage, advertiserType)
        }
        // The order of these adds fixes position 0 for HomeFragment and toolTabIndex for
        // ToolFragment, which both listeners below rely on.
        val fragments = ArrayList<Fragment>().apply {
            add(HomeFragment())
            add(ToolFragment())
        }
        pagerAdapter = HomePagerAdapter(supportFragmentManager, lifecycle, fragments)
        binding!!.viewPager.adapter = pagerAdapter
        // Swipes change the page without touching the nav bar, so this sets the selected item. The
        // item listener then sets currentItem to the page that is already current.
        binding!!.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() { //注意：拦截手势滑动导致的底部 TAB 没有同步问题
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding!!.navView.selectedItemId = R.id.b0
                } else if (position == toolTabIndex) {
                    binding!!.navView.selectedItemId = R.id.bb
                }
            }
        })
        (pagerAdapter!!.fragments[0] as BaseHomeFragment<*>).pageName = fromPage
        val menu = binding!!.navView.menu
        val menuTabFirst = menu.findItem(R.id.b0)
        val tabToolMenuItem = menu.findItem(R.id.bb)
        menuTabFirst.title = getString(R.string.k9)
        tabToolMenuItem.title = getString(R.string.ke)
        // Returning true lets the tapped item show as selected.
        binding!!.navView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.b0 -> binding!!.viewPager.currentItem = 0
                R.id.bb -> binding!!.viewPager.currentItem = toolTabIndex
            }
            true
        }
        // Both long-click listeners return true, which consumes long presses so the default
        // long-press handling on these tabs does not run.
        binding!!.navView.findViewById<View>(R.id.b0).setOnLongClickListener { true }
        binding!!.navView.findViewById<View>(R.id.bb).setOnLongClickListener { true }

        // 读取缓存的弹窗配置，没有则从本地 JSON 解析
        val config: DialogParams = synchronized(RemoteConfigHolder::class.java) {
            val cached = RemoteConfigHolder.cached
            if (cached != null) {
                cached.clone()
            } else {
                val params = DialogParams()
                RemoteConfigHolder.cached = params
                val json = SpUtils.getString("", null)
                var jsonObject: JSONObject?
                if (!TextUtils.isEmpty(json)) {
                    try {
                        jsonObject = JSONObject(json)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        jsonObject = null
                    }
                } else {
                    jsonObject = null
                }
                if (jsonObject != null && jsonObject.length() > 0) {
                    // Its six keys are hidden strings, so blank here and all one value: read the stored config as
                    // the remote config applier reads the same six keys.
                    RemoteConfigApplier.applyUpdateConfig(jsonObject)
                }
                RemoteConfigHolder.cached!!.clone()
            }
        }
        // No dialog is shown when the config is disabled or showLimit is 1 or less. Unless
        // ignoreInterval is set, enough time must have passed since the stored time. For example,
        // with intervalSeconds 3600 and a last show 30 minutes ago, 1,800,000 ms is less than
        // 3,600,000 ms, so nothing is shown.
        var showDialog = false
        if (!config.enabled) {
            Logger.log("", "")
        } else if (1 < config.showLimit) {
            if (TextUtils.isEmpty(config.content)) {
                Logger.log("", "")
                config.content = ContextHolder.getContext().getString(R.string.pz)
            }
            if (!config.ignoreInterval) {
                val lastPreTime = SpUtils.getLong("", null, 0L)
                val interval = config.intervalSeconds
                if (System.currentTimeMillis() - lastPreTime < TimeUnit.SECONDS.toMillis(
                        interval.toLong()
                    )
                ) {
                    Logger.log("", "")
                } else {
                    showDialog = true
                }
            } else {
                showDialog = true
            }
        } else {
            Logger.log("", "" + config.showLimit)
        }
        var dialogShowed = false
        if (showDialog) {
            // Even when the activity is finishing and the dialog is skipped, the time is still
            // stored and dialogShowed is still set, so the permission prompts below are skipped
            // too.
            if (!isFinishing) {
                if (launchDialog == null) launchDialog = ConfirmDialog2(this, config)
                launchDialog!!.setCanceledOnTouchOutside(false)
                launchDialog!!.show()
            }
            // 更新检查时间
            SpUtils.putLong(StringHelper.decode("", ""), null, System.currentTimeMillis())
            dialogShowed = true
        }
        // Permission prompts run only when no launch dialog was chosen. The notification request
        // comes first, and the full-screen prompt runs only when that request is not needed or the
        // helper is absent.
        if (!dialogShowed) {
            val permissionHelper = NotificationPermissionHelper.getInstance()
            if (permissionHelper != null && permissionHelper.shouldShowPermissionDialog()) {
                NotificationPermissionHelper.getInstance()?.showPermissionDialog(
                    this,
                    StringHelper.decode("", "")
                ) { } // 申请开启通知
            } else FullScreenHelper.showPermissionDialog(this) { }
        } else {
            // 增加展示次数
            SpUtils.putInt(
                SpUtils.getInt(SpUtils.getInt(5, "", null), "", null) + 1,
                "", null
            )
        }
        // Sets the flag that the next shouldCallExit call reads and clears.
        binding!!.permLayout.setOnPermClickListener(object :
            PermissionItemLayout.PermClickListener {
            override fun onPermClick() {
                // 手动点击权限项
                fromPermClick = true
            }
        })
        // Three ad providers are registered, one per placement slot, each time initView runs.
        ProviderRegistry.register(
            AdProvider(
                this, AdPlacements.mainFirstSlot
            )
        )
        ProviderRegistry.register(
            AdProvider(
                this, AdPlacements.mainSecondSlot
            )
        )
        ProviderRegistry.register(AdProvider(this, AdPlacements.mainThirdSlot))

        // 每天上报一次
        val reportKey = StringHelper.decode("", "")
        // Compares the start of the last report's day with the start of today. Math.abs means a
        // clock moved backwards also counts as a new day. For example, day starts of 0 and
        // 86,400,000 divide to 1, which is greater than 0, so the event is sent. The same day
        // gives 0. A first run has a stored time of 0, so it reports.
        val lastReportTime = SpUtils.getLong(reportKey, null, 0L)
        val currentTimeMillis = System.currentTimeMillis()
        val lastReportDay = TimeUtils.dayStart(lastReportTime)
        if ((Math.abs(TimeUtils.dayStart(currentTimeMillis) - lastReportDay) / 86400000L).toInt() > 0) {
            SpUtils.putLong(reportKey, null, System.currentTimeMillis())
            val exclusion = Analytics2.getInstance()
            val event = StringHelper.decode("", "")
            val action = StringHelper.decode("", "")
            // The reported value is one of two strings, chosen by whether full-screen intents can
            // be shown.
            val isWhiteApp = if (FullScreenHelper.canShowFullScreenIntent(false)) {
                StringHelper.decode("", "")
            } else {
                StringHelper.decode("", "")
            }
            exclusion.onEventValue(event, action, isWhiteApp)
        }
    }

    /**
     * The permission layout changes only when its visibility actually switches. Hiding it
     * refreshes the foreground notification, and showing it places it below the status bar plus
     * the top offset and sets its source tag.
     */
    override fun onResume() {
        getBootTime()
        super.onResume()
        val hidePermBar = NotificationPermissionHelper.getInstance() != null && NotificationPermissionHelper.isNotificationEnabled()
        val visibility = binding!!.permLayout.visibility
        if (hidePermBar) { // 不需要检查了
            if (visibility != View.GONE) {
                binding!!.permLayout.visibility = View.GONE
                ForegroundNotifier.refreshForeground()
            }
        } else {
            if (visibility != View.VISIBLE) {
                binding!!.permLayout.visibility = View.VISIBLE
                val lp = binding!!.permLayout.layoutParams as ConstraintLayout.LayoutParams
                lp.topMargin = InsetsUtils.getStatusBarHeight(this) + InsetsUtils.getTopOffset()
                binding!!.permLayout.layoutParams = lp
                binding!!.permLayout.from = StringHelper.decode("", "")
            }
        }
        val dialog = launchDialog
        val shownExitDialog = exitDialog
        if (dialog != null && dialog.isShowing) { // Dialog 已弹出，不再继续
            tb.b_2.a.u(StringHelper.decode("", ""))
            tb.b_2.a.a(StringHelper.decode("", ""))
        } else if (NotificationPermissionHelper.getInstance()!!.isDialogShowingFor(this)) {
            tb.b_2.a.u(StringHelper.decode("", ""))
            tb.b_2.a.a(StringHelper.decode("", ""))
        } else if (FullScreenHelper.dialogShown) {
            tb.b_2.a.u(StringHelper.decode("", ""))
            tb.b_2.a.a(StringHelper.decode("", ""))
        } else if (shownExitDialog != null && shownExitDialog.isVisible) {
            tb.b_2.a.u(StringHelper.decode("", ""))
            tb.b_2.a.a(StringHelper.decode("", ""))
        } else {
            // The page extra is read and then overwritten with an empty string, so a later resume
            // without a new intent falls back to the default page name.
            var pageFrom = getIntent().getStringExtra(StringHelper.decode("", ""))
            if (pageFrom == null || pageFrom.isEmpty()) { // 兜底
                pageFrom = StringHelper.decode("", "")
            }
            getIntent().putExtra(StringHelper.decode("", ""), "")
            val helper = adShowHelper.value
            if (!AppUtils.isAllowed(AdSettings.resumeAdSwitch, StringHelper.decode("", ""))) {
                tb.b_2.a.u(AdShowHelper.TAG)
                tb.b_2.a.a(
                    StringBuilder()
                        .append(StringHelper.decode("", ""))
                        .append(AdSettings.resumeAdSwitch)
                        .append(StringHelper.decode("", ""))
                        .toString()
                )
            } else {
                // A resume ad needs at least the configured interval since the last one. For
                // example, with a 60 s interval and the last ad 20,000 ms ago, 20 s is less than
                // 60 s, so it is skipped.
                val elapsed = (System.currentTimeMillis() - AdSettings.lastResumeAdTime)
                    .toDuration(DurationUnit.MILLISECONDS)
                val interval = AdSettings.resumeAdIntervalSeconds.toDuration(DurationUnit.SECONDS)
                if (elapsed < interval) {
                    tb.b_2.a.u(AdShowHelper.TAG)
                    tb.b_2.a.a(
                        StringBuilder()
                            .append(StringHelper.decode("", ""))
                            .append(interval.toString())
                            .append(StringHelper.decode("", ""))
                            .append(elapsed.toString())
                            .append(StringHelper.decode("", ""))
                            .toString()
                    )
                } else {
                    val ad = helper.pickAd(true)
                    if (ad == null) {
                        tb.b_2.a.u(AdShowHelper.TAG)
                        tb.b_2.a.a(StringHelper.decode("", ""))
                    } else {
                        // The timestamp is recorded before the launch, so the interval counts from
                        // this attempt.
                        AdSettings.lastResumeAdTime = System.currentTimeMillis()
                        val key = ad.key()
                        val context: Context = helper.activity
                        val recommendIntent = Intent(context, RecommendActivity::class.java)
                        recommendIntent.putExtra(StringHelper.decode("", ""), key)
                        // The helper's activity here is this AppCompatActivity, so the new-task
                        // flag is normally not added.
                        if (context !is AppCompatActivity) {
                            recommendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(recommendIntent)
                        Analytics2.getInstance().onEventValues(
                            StringHelper.decode("", ""),
                            key + StringHelper.decode("", ""),
                            AdEventParams.source(true),
                            pageFrom
                        )
                    }
                }
            }
        }
    }

    /**
     * The layout the base activity inflates into the binding.
     */
    override fun getLayoutId(): Int {
        return R.layout.ar
    }

    override fun getVariableId(): Int {
        return 0
    }

    companion object {
        /**
         * Builds the intent that opens this screen with the page name extra, which initView and
         * onNewIntent read back.
         */
        @JvmStatic fun newIntent(context: Context?, pageName: String?): Intent {
            val intent = Intent(context, MainActivity::class.java)
            // Note: Non activity context may not allowed by system, so we add a FLAG by default
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringHelper.decode("", ""), pageName)
            return intent
        }

        @JvmStatic fun createIntent(context: Context?, pageName: String?): Intent = newIntent(context, pageName)

        /**
         * Starts the screen through newIntent, so a non-activity context gets the new-task flag.
         */
        @JvmStatic fun start(context: Context, pageName: String?, tag: String?) {
            context.startActivity(newIntent(context, pageName))
        }

        val companion get() = this

    }
}
