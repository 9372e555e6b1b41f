/*
 * Runs the splash screen. init records the start time, sends launch analytics, and for some launch
 * sources finishes open activities from other packages. It then starts a coroutine that waits for
 * the consent check and for the policy and scan coroutines, asks for the notification permission
 * on Android 13 and above, and then calls beginBusiness. beginBusiness runs a ValueAnimator as the
 * splash timer and may register an open-ad provider. When the timer ends and the screen is
 * resumed, it opens MainActivity, opens the feature activity, or simply finishes. The lifecycle
 * callbacks pause and resume that same animator, so a paused splash screen stays up longer.
 */
package com.lorvono.pro.easy.app

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.media3.common.util.g_2
import app.ui.base.BaseActivity
import com.jallazo.ConsentChecker
import com.jallazo.provider.AdProvider
import com.jallazo.provider.AdStrategy
import com.applovin.mediation.adapters.b_2
import com.lorvono.pro.easy.app.ads.AdDisplayManager
import com.lorvono.pro.easy.app.ads.AdPlacements
import com.lorvono.pro.easy.app.fc.flavor.DefaultFlavor as FlavorConfig
import com.lorvono.pro.easy.app.fc.permission.manager.mvi.model.AppPermissionCache as PermissionRepository
import com.lorvono.pro.easy.app.fc.permission.manager.mvi.model.PermissionUiState
import com.lorvono.pro.easy.app.fc.ui.NotificationCleanActivity as FeatureActivity
import com.lorvono.pro.easy.app.CleanerService.ServiceController
import com.lorvono.pro.easy.app.main.MainActivity
import com.lorvono.pro.easy.app.push.PushConfig
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.CountryInfo
import com.lorvono.pro.easy.lib.log.Logger as LogUtil
import com.lorvono.pro.easy.lib.utils.ActivityMonitor
import com.lorvono.pro.easy.lib.utils.ActivityStack
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.easy.lib.utils.StoragePermissionUtils
import com.lorvono.pro.got.seven.R
import prefs.Prefs as ConfigStore
import app.binding.LottieScreenBindingBase as ActivitySplashBinding
import events.EventCenter
import logging.Log2 as Logger
import app.stats.Analytics2 as Analytics
import java.util.Random
import kotlin.math.max
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Lazy, so canShowOpenAd is read once on first use and later changes are not seen by
     * beginBusiness. init calls canShowOpenAd directly instead.
     */
    private val adEnabled by lazy { AdDisplayManager.canShowOpenAd() }
    /**
     * Public flags that beginBusiness resets to false before requesting an ad and reads after the
     * timer. onStop also reads adShowing to skip the abandonment event while an ad is up.
     */
    var adShowing = false
    var reported = false
    /**
     * Set in init. onStop turns it into whole seconds spent on the splash screen.
     */
    private var startTime: Long = 0
    /**
     * Makes pauseProgress send its progress event at most once, although onPause can pause the
     * timer many times.
     */
    private var durationLogged = false

    /**
     * An empty animator, so onResume, onPause and onDestroy can use it before beginBusiness
     * replaces it. Its animated value is the elapsed time in milliseconds.
     */
    var animator = ValueAnimator.ofInt()
    /**
     * Used as is when ads are off. With ads on it becomes the configured number of seconds times
     * 1000, never less than 2000.
     */
    var splashDurationMs = 2000

    /**
     * Registered as a field because the Activity Result API needs registration before the activity
     * is started. The grant result is ignored, so beginBusiness runs whether the user allows or
     * denies.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ ->
        beginBusiness()
    }

    override fun getLayoutId(): Int {
        return R.layout.ay
    }

    override fun getMenuId(): Int {
        return 0
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun init(savedInstanceState: Bundle?) {
        notifyAppMessage()
        // Taken before the waits below, so the onStop duration includes the consent, policy and
        // scan time.
        startTime = System.currentTimeMillis()

        ServiceController.runOnIdle()

        // Because of the short-circuit, PushConfig.updateStatus is only called when notification
        // access is already granted.
        val notificationReady = StoragePermissionUtils.hasNotificationAccess() && PushConfig.updateStatus()
        Analytics.instance().trackWithExtra(
            StringHelper.decodeString("", ""),
            StringHelper.decodeString("", ""),
            if (notificationReady) StringHelper.decodeString("", "") else StringHelper.decodeString("", "")
        )

        EventCenter.instance.register(SplashListener())

        // An empty source tag is replaced by a default. The tag is later used for reporting and
        // for choosing where to navigate.
        currentTab = currentTab.ifEmpty { StringHelper.decodeString("", "") }
        StatisticsReporter.reportEvent(currentTab, intent.getStringExtra(EXTRA_NOTIFICATION_ID))

        // Both must hold: open ads are allowed and the open-ad slot has a positive score.
        if (AdDisplayManager.canShowOpenAd() && AdStrategy.getSlotScore(AdDisplayManager.adManager, AdPlacements.openAd.slotId) > 0) {
            g_2.A("", "", Analytics.instance(), StringHelper.decodeString("", ""))
        }

        // For these five sources, each live activity in the app's stack whose class name lies
        // outside the app's package prefix is finished.
        if (currentTab == StringHelper.decodeString("", "") || currentTab == StringHelper.decodeString("", "") || currentTab == StringHelper.decodeString("", "") || currentTab == StringHelper.decodeString("", "") || currentTab == StringHelper.decodeString("", "")) {
            val list = ActivityStack.activityRefs
            for (i in list.indices) {
                val activity = list[i].get()
                if (activity != null && !activity.isFinishing && !activity.javaClass.name.contains("com.lorvono.pro.easy")) {
                    activity.finish()
                }
            }
            // Blank hidden source tags make the launcher take this path too: keep the refs of the activities still open.
            list.removeAll { it.get()?.isFinishing != false }
        }

        // For one source, the notification id extra is broadcast again. A missing extra becomes
        // empty through orEmpty and nothing is sent.
        if (currentTab == StringHelper.decodeString("", "")) {
            val data = intent.getStringExtra(EXTRA_NOTIFICATION_ID).orEmpty()
            if (data.isNotEmpty()) {
                Logger.w(g_2.p("", "", Logger).append(StringHelper.decodeString("", "")).append(data)
                    .append(StringHelper.decodeString("", "")).toString())
                val intent = Intent(StringHelper.decodeString("", ""))
                    .putExtra(StringHelper.decodeString("", ""), data)
                    .setPackage(StringHelper.decodeString("", ""))
                ContextHolder.getContext().sendBroadcast(intent)
            }
        }

        // Runs after init returns and is cancelled with the activity's lifecycle.
        lifecycleScope.launch {
            awaitParallelTasks()
            // The runtime notification permission only exists from API 33, so older devices skip
            // straight to beginBusiness.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !StoragePermissionUtils.hasNotificationAccess()) {
                Logger.log(b_2.j("", "", Logger, "", ""))
                g_2.A("", "", Analytics.instance(), StringHelper.decodeString("", ""))
                // An empty permission name leaves nothing to request, so beginBusiness runs at
                // once. Otherwise the launcher callback calls it.
                StringHelper.decodeString("", "").let { if (it.isEmpty()) beginBusiness() else permissionLauncher.launch(it) }
            } else {
                beginBusiness()
            }
        }

        // Constructed for its side effects only.
        FlavorConfig()
        // Refreshes only while the cache is still Loading, so a state that has already loaded is
        // not fetched again.
        if (PermissionRepository.state.value is PermissionUiState.Loading) {
            PermissionRepository.refreshCache()
        }
    }

    private fun notifyAppMessage() {
        // Takes a pooled Message, gives it a fixed package string and a random what value in 0 to
        // 99999, and posts it to a new Handler on the main looper.
        val message = Message.obtain()
        message.obj = "com.lorvono.pro.easy.app"
        message.what = Random().nextInt(100000)
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.sendMessage(message)
    }

    override fun onResume() {
        notifyAppMessage()
        super.onResume()
        // Resumes only an animator that onPause paused. One that has not started or has already
        // ended is left alone.
        if (animator.isPaused) animator.resume()
    }

    override fun onPause() {
        notifyAppMessage()
        super.onPause()
        pauseProgress(StringHelper.decodeString("", ""))
    }

    override fun onStop() {
        b_2.u("com.lorvono.pro.easy.app.intent", "context", "com.lorvono.pro.easy.app", "index", 72000)
        super.onStop()
        // True while the started count is above zero. The abandonment event below is sent only
        // when it is zero and no ad is showing.
        val hasResumed = ActivityMonitor.startedCount > 0
        Logger.tag(TAG)
        Logger.log("${StringHelper.decodeString("", "")}$hasResumed${StringHelper.decodeString("", "")}$adShowing")
        if (!adShowing && !hasResumed) {
            // Integer division truncates, so 3500 ms counts as 3 seconds.
            val elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000
            Analytics.instance().trackWithExtra(StringHelper.decodeString("", ""), StringHelper.decodeString("", ""), "$elapsedSeconds")
        }
    }

    override fun onDestroy() {
        notifyAppMessage()
        super.onDestroy()
        // Cancelling does not complete animationDone, because onAnimationCancel is empty. The
        // lifecycleScope coroutine waiting on it is cancelled by the destroy anyway.
        animator.cancel()
    }

    /**
     * Logs the reason and whether the timer is running. If it is, the first call reports the
     * elapsed seconds, for example 1500 ms as 1.5, and then pauses the timer.
     */
    fun pauseProgress(reason: String) {
        Logger.tag(TAG)
        Logger.log("${reason}${StringHelper.decodeString("", "")}${animator.isRunning}")
        if (animator.isRunning) {
            val animatedValue = animator.animatedValue as Int
            val seconds = animatedValue / 1000.0
            if (!durationLogged) {
                durationLogged = true
                b_2.v("", "", Analytics.instance(), StringHelper.decodeString("", ""), seconds.toString())
            }
            animator.pause()
        }
    }

    /**
     * Both tasks start at once in lifecycleScope, so the permission step waits for the slower one.
     * A failure in either is rethrown by its await. The policy and scan coroutines run one after
     * the other.
     */
    private suspend fun awaitParallelTasks() {
        val checkConsentDeferred = lifecycleScope.async { checkConsent() }
        val secondTaskDeferred = lifecycleScope.async { PolicyAgreementCoroutine(this@SplashActivity).run(); VirusScanCoroutine(this@SplashActivity).run() }

        checkConsentDeferred.await()
        secondTaskDeferred.await()
    }

    /**
     * Returns early for a non-EEA country, for no usable network, or when ads can already be
     * requested. Otherwise it shows the consent request and logs whether the result status is 0.
     * It runs once from awaitParallelTasks and again from beginBusiness, repeating the same
     * checks.
     */
    private suspend fun checkConsent() {
        Logger.tag(TAG)
        Logger.log(StringHelper.decodeString("", ""))
        var isEEA = false
        for (country in CountryInfo.eeaCountries) {
            // The match ignores case, so a lower-case country code still matches an upper-case
            // list entry.
            if (CountryInfo.countryCode.equals(country, true)) {
                LogUtil.d("TAG-CLEAN", "isEEACountry:  true " + CountryInfo.countryCode)
                isEEA = true
                break
            }
        }
        if (!isEEA) {
            LogUtil.d("TAG-CLEAN", "isEEACountry:  false " + CountryInfo.countryCode)
            Logger.tag(TAG)
            Logger.log(StringHelper.decodeString("", ""))
            return
        }
        val connectivityManager = ContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // A null network means there is no default network. Both it and an unavailable network
        // skip the request.
        if (networkInfo == null || !networkInfo.isAvailable) {
            Logger.tag(TAG)
            Logger.log(StringHelper.decodeString("", ""))
            return
        }
        val consentChecker = ConsentChecker(this)
        if (consentChecker.consentManager.canRequestAds()) {
            Logger.tag(TAG)
            Logger.log(StringHelper.decodeString("", ""))
            return
        }
        g_2.A("", "", Analytics.instance(), StringHelper.decodeString("", ""))
        val consentResult = consentChecker.request(this)
        Logger.tag(TAG)
        Logger.log("${StringHelper.decodeString("", "")}$consentResult${StringHelper.decodeString("", "")}${consentResult.status == 0}")
        g_2.A("", "", Analytics.instance(), StringHelper.decodeString("", ""))
    }

    fun beginBusiness() {
        Logger.tag(TAG)
        Logger.log(StringHelper.decodeString("", ""))
        // Throws if binding is null, so this must run after the base class has set the binding.
        val binding = binding!!
        binding.loadingView.visibility = View.VISIBLE

        lifecycleScope.launch {
            checkConsent()
            g_2.A("", "", Analytics.instance(), StringHelper.decodeString("", ""))

            if (adEnabled) {
                val sec = ConfigStore.getInt(6, "key_splash_ad_loading_duration", null)
                // A configured 6 gives 6000 ms. A configured 1 or 0 is raised to 2, giving 2000
                // ms.
                splashDurationMs = max(sec, 2) * 1000
            }
            Logger.tag(TAG)
            Logger.log("${StringHelper.decodeString("", "")}$splashDurationMs")

            // Runs from 0 to the duration over the same number of milliseconds, so the animated
            // value is the elapsed time, which pauseProgress reads.
            animator = ValueAnimator.ofInt(0, splashDurationMs).setDuration(splashDurationMs.toLong())
            animator.start()
            val animationDone = CompletableDeferred<Unit>()
            // Added after start but still catches the end, which comes on a later frame at least
            // 2000 ms away.
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    animationDone.complete(Unit)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })

            adShowing = false
            reported = false
            val showAd = adEnabled
            Logger.tag(TAG)
            if (!showAd) {
                Logger.log(StringHelper.decodeString("", ""))
            } else {
                Logger.log(StringHelper.decodeString("", ""))
                val adManager = AdDisplayManager.adManager
                val openAd = AdPlacements.openAd
                val provider = AdProvider(this@SplashActivity, openAd)
                adManager.delegate.register(provider)
                // Runs in a child coroutine, so loading the ad does not hold up the timer wait
                // below.
                lifecycleScope.launch { launchOpenAd() }
            }
            // Suspends until the timer ends. Pauses made by onPause push this point later.
            animationDone.await()

            // Navigation waits until the splash screen is in the foreground.
            lifecycle.withResumed {

            }

            val source = currentTab
            // Sent only when ads are enabled and reported is still false, and it records whether
            // an ad was showing.
            if (adEnabled && !reported) {
                Analytics.instance().trackWithExtras(
                    StringHelper.decodeString("", ""),
                    StringHelper.decodeString("", ""),
                    AdPlacements.openAd.id,
                    StringHelper.decodeString("", ""),
                    adShowing.toString()
                )
            }

            Logger.tag(TAG)
            Logger.w(StringHelper.decodeString("", "") + source)
            if (StringHelper.decodeString("", "") == source) {
                // Counts the live activities in the stack. Exactly one means the splash screen is
                // alone, so MainActivity opens with the source. The return skips the branch below
                // and the final finish.
                val task = ActivityStack.activityRefs.mapNotNull { ref ->
                    ref?.get()
                }.count {
                    !it.isFinishing && !it.isDestroyed
                }
                if (task == 1) {
                    val mainIntent = MainActivity.createIntent(this@SplashActivity, source)
                    startActivity(mainIntent)
                    finish()
                    return@launch
                }
            }

            // Below API 26, for this source, MainActivity and the feature activity start together
            // as a fresh task. CLEAR_TASK is added to the feature intent only when no activity is
            // started.
            if (StringHelper.decodeString("", "") == source && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                val mainIntent = MainActivity.createIntent(this@SplashActivity, StringHelper.decodeString("", "")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                val enableIntent = Intent(this@SplashActivity, FeatureActivity::class.java)
                enableIntent.putExtra(StringHelper.decodeString("", ""), StringHelper.decodeString("", ""))
                enableIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (ActivityMonitor.startedCount <= 0) {
                    enableIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                startActivities(arrayOf(mainIntent, enableIntent))
            }

            // In every other case the splash screen just finishes and the screen below it shows.
            finish()
        }
    }

    // Back navigation is disabled on the splash screen.
    override fun onBackPressed() {
        b_2.u("com.lorvono.pro.easy.app.intent", "context", "com.lorvono.pro.easy.app", "index", 72000)
    }

    companion object {

        @JvmField
        val TAG: String = StringHelper.decodeString("", "")

        @JvmField
        val EXTRA_NOTIFICATION_ID: String = StringHelper.decodeString("", "")

        @JvmField
        val EXTRA_TYPE: String = StringHelper.decodeString("", "")

        @JvmStatic
        fun createIntent(context: Context?, source: String?, type: String?): Intent {
            val intent = Intent(context, SplashActivity::class.java)
            if (context !is AppCompatActivity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(StringHelper.decodeString("", ""), source)
            intent.putExtra(StringHelper.decodeString("", ""), type)
            return intent
        }
    }
}
