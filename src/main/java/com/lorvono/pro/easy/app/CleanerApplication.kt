/*
 * Sets up process-wide state when the app starts. attachBaseContext runs first: it publishes the
 * application through ContextHolder, flags whether this is the main process, and leaves the Logger
 * with one console printer whose minimum level depends on the debuggable flag. onCreate installs
 * the uncaught-exception handler in every process. Only the main process then goes on, in order,
 * to set up the Sirius SDK, remote config, analytics and first-run reports, the cleaning SDK
 * modules, a launch receiver, tracking, a process lifecycle observer and the open-ad provider.
 * getResources and onConfigurationChanged share a lazily built Resources wrapper.
 */
package com.lorvono.pro.easy.app

import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import clean.ClearSdkEnv
import clean.ClearSdkManager
import clearsdk.ClearModuleFactory
import com.jallazo.provider.AdProvider
import com.applovin.impl.sdk.y_2
import com.lorvono.pro.easy.app.ads.AdDisplayManager
import com.lorvono.pro.easy.app.ads.AdPlacements
import com.lorvono.pro.easy.app.ads.AdSdkInitCallback
import com.lorvono.pro.easy.app.push.PushScheduler
import com.lorvono.pro.easy.app.tool.StatisticsScheduler
import com.lorvono.pro.easy.lib.log.LogFormatter
import com.lorvono.pro.easy.lib.log.LogPrinter
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.ActivityMonitor
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.easy.lib.utils.ProcessUtils
import com.lorvono.pro.easy.lib.utils.ThreadUtils
import com.dashi.sirius.android.api.SiriusConfig
import com.dashi.sirius.android.core.SiriusCore
import com.dashi.sirius.android.utils.thread.ThreadExecutor
import com.qihoo.cleandroid.sdk.ClearSDKException
import com.qihoo.cleandroid.sdk.MobileSmart
import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils
import config.RemoteSettings
import files.FileDeleteFunc
import app.notification.ForegroundNotifier
import prefs.Prefs
import app.receiver.LaunchReceiver
import receiver.ReceiverHolder
import app.config.RemoteConfigFetcher
import res.ResourcesSettings
import resources.ResourcesWrapper
import app.stats.Analytics2
import stats.TrackingClient
import app.tracking.FirebaseEventLogger as EventSender
import app.tracking.AdjustTracker as TrackingDelegate
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

class CleanerApplication : MultiDexApplication() {

    /**
     * Built on the first getResources call and set back to null by onConfigurationChanged, so the
     * wrapper never outlives a configuration.
     */
    var wrappedResources: ResourcesWrapper? = null
    var initialized = false

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Runs before onCreate, so ContextHolder.context and ProcessUtils.isMainProcess are already
     * set when onCreate reads them.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Must be assigned before the process check, because that check reads packageName through
        // ContextHolder.context.
        ContextHolder.context = this
        // A failed process-name lookup is only printed. isMainProcess is then not set here, and
        // startup carries on.
        try {
            if (ProcessUtils.getProcessName(this) == ContextHolder.context.packageName) {
                ProcessUtils.isMainProcess = true
            }
        } catch (th: Throwable) {
            th.printStackTrace()
        }
        val tag = StringFogDecoder.decodeString("", "")
        Logger.saveToFile = false
        Logger.defaultTag = tag
        // Clearing any existing printers means the duplicate scan below finds no ConsolePrinter.
        // Whether the list was null, empty or full, exactly one console printer ends up
        // registered.
        val printers = Logger.printers
        if (printers != null && !printers.isEmpty()) {
            printers.clear()
        }
        LogFormatter.Builder()
        // Debuggable builds log from DEBUG, release builds only errors.
        val minLevel = if ((applicationInfo.flags and 2) != 0) Logger.Level.DEBUG else Logger.Level.ERROR
        val consolePrinter = LogPrinter.ConsolePrinter(minLevel)
        if (Logger.printers == null) {
            Logger.printers = ArrayList()
        }
        var addPrinter = true
        // Matches by class name rather than by instance, so any ConsolePrinter already in the list
        // prevents a second one from being added.
        for (printer in Logger.printers!!) {
            if (LogPrinter.ConsolePrinter::class.java.name == printer.javaClass.name) {
                addPrinter = false
                break
            }
        }
        if (addPrinter) {
            Logger.printers!!.add(consolePrinter)
        }
        Logger.showThreadInfo = false
    }

    override fun onCreate() {
        com.applovin.mediation.adapters.b_2.u("", "", "", "", 72000)
        super.onCreate()
        // Installed before the main-process check, so every process of the app gets this handler.
        Thread.setDefaultUncaughtExceptionHandler(UncaughtHandler)
        // Other processes stop after the handler. All SDK, analytics and receiver setup below
        // happens only in the main process.
        if (ProcessUtils.isMainProcess) {
            ForegroundNotifier.createNotificationChannel()
            val importantForForeground = BooleanConstants.TRUE_VALUE
            if (importantForForeground == true) {
                PushScheduler.setup(this)
            }

            val builder = SiriusConfig.Builder()
            builder.context = this
            builder.appId = StringFogDecoder.decodeString("", "")
            builder.appKey = StringFogDecoder.decodeString("", "")
            builder.channel = StringFogDecoder.decodeString("", "")
            builder.appSecret = StringFogDecoder.decodeString("", "")
            builder.serverType = 0
            builder.debug = false
            builder.listener = com.applovin.impl.sdk.ad.h_2(9)
            // These checks throw for a null context, appId or appKey. serverType was set to 0 just
            // above, so the serverType check cannot throw here.
            if (builder.context == null) {
                throw IllegalArgumentException("")
            }
            if (builder.appId == null) {
                throw IllegalArgumentException("")
            }
            if (builder.appKey == null) {
                throw IllegalArgumentException("")
            }
            // The channel is a hidden string, so blank: take the invalid-config path below (init skipped) instead of throwing.
            val channelMissing = TextUtils.isEmpty(builder.channel)
            if (builder.serverType != 0) {
                throw IllegalArgumentException("")
            }
            val siriusConfig = SiriusConfig(builder)
            val initCallback = AdSdkInitCallback()
            val siriusCore = SiriusCore.getInstance()
            // A bad config is reported through initCallback.onError(-1, ...) and init is skipped.
            // For example, a non-empty appId with an empty appKey falls to the last else, reports
            // the error and sets invalidConfig to true. Only a config with a context, a channel,
            // an appId and an appKey reaches the init call.
            val invalidConfig: Boolean
            if (siriusConfig.context == null || channelMissing) {
                initCallback.onError(-1, "")
                invalidConfig = true
            } else if (TextUtils.isEmpty(siriusConfig.appId)) {
                initCallback.onError(-1, "")
                invalidConfig = true
            } else if (!TextUtils.isEmpty(siriusConfig.appKey)) {
                invalidConfig = false
            } else {
                initCallback.onError(-1, "")
                invalidConfig = true
            }
            if (!invalidConfig) {
                // Init is queued on ThreadExecutor instead of running inline, so onCreate does not
                // wait for it. The outcome reaches initCallback.
                ThreadExecutor.execute(androidx.media3.exoplayer.audio.g_2(19, siriusCore, initCallback, siriusConfig))
            }

            ActivityMonitor.register(this)
            CleanerService.init()
            // The key and the fetcher must both be assigned before fetchRemoteConfig, because that
            // call goes through RemoteSettings.fetcher. RemoteConfigApplier receives the result.
            RemoteSettings.key = StringFogDecoder.decodeString("", "")
            RemoteSettings.fetcher = RemoteConfigFetcher(this)
            val listener = RemoteConfigApplier()
            RemoteSettings.fetcher.fetchRemoteConfig(listener)
            // Analytics2 is configured here, before the first-run branch below reports through
            // Analytics2.getInstance().
            Analytics2.appKey = StringFogDecoder.decodeString("", "")
            Analytics2.platform = 1
            Analytics2.pendingLabel = StringFogDecoder.decodeString("", "")
            Analytics2.firebase = EventSender(this)
            ResourcesSettings.enabled = true

            // A stored value of 0 takes the first-launch path: it saves a timestamp, stores 1, and
            // reports an event plus the installer, the package name and the signing-certificate
            // digest. The else-if can only match a stored value below zero, because 0 is handled
            // first. It reports one event and stores the timestamp and 1 without the extra values.
            if (Prefs.getInt(0, "", null) == 0) {
                // First launch after install.
                Prefs.putLong("", "", System.currentTimeMillis())
                Prefs.putInt(1, "", null)
                Analytics2.getInstance().report(
                    StringFogDecoder.decodeString("", ""),
                    StringFogDecoder.decodeString("", "")
                )

                val installerTracker = Analytics2.getInstance()
                val installerEvent = StringFogDecoder.decodeString("", "")
                val installerKey = StringFogDecoder.decodeString("", "")
                // An empty or null installer and a lookup that throws all collapse into the same
                // fallback, so reportValue always gets a non-null string.
                var installerPackageName: String?
                try {
                    installerPackageName = ContextHolder.context.packageManager
                        .getInstallerPackageName(ContextHolder.context.packageName)
                    if (TextUtils.isEmpty(installerPackageName)) {
                        installerPackageName = ""
                    }
                } catch (e: Exception) {
                    installerPackageName = ""
                }
                installerTracker.reportValue(installerEvent, installerKey, installerPackageName)

                val packageTracker = Analytics2.getInstance()
                val packageEvent = StringFogDecoder.decodeString("", "")
                val packageKey = StringFogDecoder.decodeString("", "")
                val packageName = ContextHolder.context.packageName
                packageTracker.reportValue(packageEvent, packageKey, packageName)

                val signatureTracker = Analytics2.getInstance()
                val signatureEvent = StringFogDecoder.decodeString("", "")
                val signatureKey = StringFogDecoder.decodeString("", "")
                var signature: String
                try {
                    // Flag 64 is PackageManager.GET_SIGNATURES. Only the first signature is
                    // hashed. A missing signature array is turned into NameNotFoundException so it
                    // shares the fallback below.
                    val certBytes = ContextHolder.context.packageManager
                        .getPackageInfo(ContextHolder.context.packageName, 64).signatures?.get(0) // none on a test host
                        ?.toByteArray() ?: throw PackageManager.NameNotFoundException()
                    val digest = MessageDigest.getInstance("").digest(certBytes)
                    val builder = StringBuilder()
                    for (index in digest.indices) {
                        // Masking with 0xff reads each byte as unsigned, so byte -1 becomes 255
                        // and then "FF". A single-digit value such as 0x0A gives "A" and gets the
                        // pad text before it. A separator follows every byte except the last.
                        val hex = Integer.toHexString(digest[index].toInt() and 0xff).uppercase(Locale.US)
                        if (hex.length == 1) {
                            builder.append("")
                        }
                        builder.append(hex)
                        if (index != digest.size - 1) {
                            builder.append("")
                        }
                    }
                    signature = builder.toString()
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    signature = ""
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                    signature = ""
                }
                signatureTracker.reportValue(signatureEvent, signatureKey, signature)
            } else if (Prefs.getInt(0, "", null) < 1) {
                Analytics2.getInstance().report(
                    StringFogDecoder.decodeString("", ""),
                    StringFogDecoder.decodeString("", "")
                )
                Prefs.putLong("", null, System.currentTimeMillis())
                Prefs.putInt(1, "", null)
            }

            // The environment is set before the module is created and registered. The setOption
            // calls below look the module up again through getClearModulel.
            ClearSDKUtils.setClearSDKEnv(ClearSdkEnv.env, null)
            ClearSDKUtils.setClearModule(
                this,
                ClearModuleFactory.create(this, ClearSDKUtils.sFunctionManager, ClearSDKUtils.sSDKAuthorizationCode)
            )
            // A ClearSDKException from any option or from the version lookup skips the rest of
            // this block, including the version log, but does not stop onCreate.
            try {
                ClearSDKUtils.getClearModulel(this)
                    .setOption(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""))
                ClearSDKUtils.getClearModulel(this)
                    .setOption(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""))
                ClearSDKUtils.getClearModulel(this)
                    .setOption(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""))
                ClearSDKUtils.getClearModulel(this)
                    .setOption(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""))
                val versionMessage = StringFogDecoder.decodeString("", "") +
                    ClearSDKUtils.getClearModulel(ContextHolder.context).getSDKVersionName()
                Logger.log(Logger.Level.INFO, null, versionMessage, null)
            } catch (e: ClearSDKException) {
            }
            ClearSdkManager.enabled = true
            ClearSdkManager.init(this, ClearSdkManager.defaultOptions(), StringFogDecoder.decodeString("", ""))
            MobileSmart.setAuthorCode(StringFogDecoder.decodeString("", ""))
            MobileSmart.setTagName(StringFogDecoder.decodeString("", ""))
            MobileSmart.setDebugLevel(2)
            MobileSmart.setDeleteFunc(FileDeleteFunc())
            MobileSmart.setPhotoSimilarUseCache(true)
            // If the Settings.Secure lookup throws, uniqueId keeps its initial value and is still
            // passed to MobileSmart.
            var uniqueId: String? = ""
            try {
                uniqueId = Settings.Secure.getString(ContextHolder.context.contentResolver, "")
            } catch (th: Throwable) {
            }
            MobileSmart.setUniqueId(uniqueId)

            // The receiver is kept in ReceiverHolder, so the same instance can be reached outside
            // this method.
            ReceiverHolder.launchReceiver = LaunchReceiver()
            val action = StringFogDecoder.decodeString("", "")
            val filter = IntentFilter(action)
            // Flag 2 is Context.RECEIVER_EXPORTED.
            ContextHolder.getContext().registerReceiver(ReceiverHolder.launchReceiver, filter, 2)
            StatisticsScheduler.start()
            ThreadUtils.execute(y_2(1))
            // The delegate is assigned before init, so the client already has it when
            // initialization starts.
            TrackingClient.delegate = TrackingDelegate
            TrackingClient.getInstance().init(this, StringFogDecoder.decodeString("", ""), ActionInvoker(0))
            // An observer on ProcessLifecycleOwner gets app-wide foreground and background events
            // rather than events from each activity.
            ProcessLifecycleOwner.get().lifecycle.addObserver(androidx.savedstate.b_2(this, 1))

            val adDelegate = AdDisplayManager.delegate
            val openPlacement = AdPlacements.OPEN
            val provider = AdProvider(this, openPlacement)
            // Registering the provider built for AdPlacements.OPEN makes it available through the
            // delegate's provider registry.
            adDelegate.providers.register(provider)
        }
    }

    /**
     * Wraps super.getResources() on the first call and returns the same wrapper until a
     * configuration change clears it.
     */
    override fun getResources(): Resources {
        if (wrappedResources == null) {
            wrappedResources = ResourcesWrapper(super.getResources())
        }
        return wrappedResources!!
    }

    /**
     * Dropping the wrapper before super runs means the next getResources call wraps the updated
     * base Resources.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (wrappedResources != null) {
            wrappedResources = null
        }
        super.onConfigurationChanged(newConfig)
    }
}
