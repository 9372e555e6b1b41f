/*
 * Collects the installed activities that can handle a share intent and launches one of them with a
 * feedback address and a device report attached. queryShareTargets asks the package manager for
 * matching activities and keeps only those from whitelisted packages or packages with a given name
 * suffix. It wraps each match as an AppEntry and sorts the list when it holds more than two. The
 * companion object holds the whitelist, the feedback address and the device report; the report is
 * built once, the first time the companion is touched. share sends an intent straight to the
 * chosen AppEntry's activity.
 */
package com.lorvono.pro.easy.app.tool

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.WindowManager
import app.report.AppEntry
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.lib.LibInfo
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.AppUtils
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.easy.lib.utils.CpuUtils
import com.lorvono.pro.easy.lib.utils.SpaceUtils
import com.lorvono.pro.easy.lib.utils.UserIdUtils
import format.SizeFormatter
import java.text.NumberFormat
import java.util.Collections
import java.util.Locale

class AppShareHelper {
    /**
     * The same list object is cleared and refilled on each query, so a list returned earlier
     * changes when queryShareTargets runs again.
     */
    val shareTargets = ArrayList<AppEntry>()
    fun queryShareTargets(): ArrayList<AppEntry> {
        shareTargets.clear()
        val packageManager: PackageManager = ContextHolder.context.packageManager
        val intent = Intent(StringFogDecoder.decodeString("", ""), null)
        intent.type = StringFogDecoder.decodeString("", "")
        // With flags 0 no extra match flags are applied, and the entries come back in the package
        // manager's order.
        val list: List<ResolveInfo> =
            packageManager.queryIntentActivities(intent, 0)
        for (i in list.indices) {
            val resolveInfo = list[i]
            // Whitelist membership is an exact package-name match, and it is stored on the entry
            // as isWhitelisted.
            val isWhitelist = whitelistPackages.contains(resolveInfo.activityInfo.packageName)
            // A target passes this first gate if its package is whitelisted or its package name
            // ends with the given suffix.
            if (isWhitelist || resolveInfo.activityInfo.packageName.endsWith(StringFogDecoder.decodeString("", ""))) {
                // Some packages are only accepted for a specific activity
                if (!TextUtils.equals(resolveInfo.activityInfo.packageName, StringFogDecoder.decodeString("", "")) || resolveInfo.activityInfo.name.endsWith(
                        StringFogDecoder.decodeString("", "")
                    )
                ) {
                    // This check has the same form as the one above it: a named package passes
                    // only through activities whose class name ends with a given suffix. An entry
                    // is added only when both checks pass.
                    if (!TextUtils.equals(resolveInfo.activityInfo.packageName, StringFogDecoder.decodeString("", "")) || resolveInfo.activityInfo.name.endsWith(
                            StringFogDecoder.decodeString("", "")
                        )
                    ) {
                        // Label and icon are loaded through the package manager. Package and
                        // activity names are copied so that share can later address this exact
                        // component.
                        val appEntry = AppEntry()
                        appEntry.label = resolveInfo.loadLabel(packageManager).toString()
                        appEntry.icon = resolveInfo.loadIcon(packageManager)
                        appEntry.packageName = resolveInfo.activityInfo.packageName
                        appEntry.activityName = resolveInfo.activityInfo.name
                        appEntry.isWhitelisted = isWhitelist
                        shareTargets.add(appEntry)
                    }
                }
            }
        }
        // With two or fewer entries the query order is kept as it is. Larger lists are reordered
        // with SelectedFirstComparator.
        if (shareTargets.size > 2) {
            Collections.sort(shareTargets, SelectedFirstComparator())
        }
        return shareTargets
    }

    companion object {
        val feedbackEmail = StringFogDecoder.decodeString("", "")
        val whitelistPackages: ArrayList<String> = ArrayList(5)
        /**
         * Volatile lets the unlocked null check in getInstance see an instance that another thread
         * has fully published.
         */
        @Volatile
        private var instance: AppShareHelper? = null
        /**
         * Evaluated once when the companion object initializes, so later hardware or version
         * changes are not reflected. Every segment is formatted with Locale.ENGLISH so digits do
         * not vary with the user's locale.
         */
        val deviceInfo: String = StringBuffer().append(StringFogDecoder.decodeString("", ""))
            .append(StringFogDecoder.decodeString("", ""))
            .append(String.format(Locale.ENGLISH, StringFogDecoder.decodeString("", ""), Build.BRAND))
            .append(String.format(Locale.ENGLISH, StringFogDecoder.decodeString("", ""), Build.MODEL))
            .append(
                String.format(
                    Locale.ENGLISH,
                    StringFogDecoder.decodeString("", ""),
                    CpuUtils.getCpuCount(),
                    run {
                        // A frequency of 0 yields an empty string. Below 1000 the raw value gets a
                        // suffix appended. Otherwise the value is divided by 1000, so 2400 becomes
                        // 2.4f before formatting.
                        val maxCpuFreq = CpuUtils.getMaxCpuFreq()
                        val numberFormat: NumberFormat = SizeFormatter.numberFormat
                        if (maxCpuFreq == 0L) {
                            ""
                        } else if (maxCpuFreq / 1000 < 1L) {
                            maxCpuFreq.toString() + StringFogDecoder.decodeString("", "")
                        } else {
                            String.format(StringFogDecoder.decodeString("", ""), maxCpuFreq / 1000.0f) +
                                StringFogDecoder.decodeString("", "")
                        }
                    }
                )
            )
            .append(
                String.format(
                    Locale.ENGLISH,
                    StringFogDecoder.decodeString("", ""),
                    run {
                        // Below 768 the raw number is used, from 768 to 1023 the result is empty,
                        // and from 1024 up the value is divided by 1024, so 3072 gives 3.0f.
                        val totalMemory = SpaceUtils.getTotalMemory()
                        if (totalMemory < 768) {
                            totalMemory.toString() + ""
                        } else if (totalMemory < 1024) {
                            ""
                        } else {
                            String.format("", totalMemory / 1024.0f)
                        }
                    }
                )
            )
            .append(
                String.format(
                    Locale.ENGLISH,
                    StringFogDecoder.decodeString("", ""),
                    SpaceUtils.getTotalMemory()
                )
            )
            .append(
                String.format(
                    Locale.ENGLISH,
                    StringFogDecoder.decodeString("", ""),
                    (ContextHolder.context
                        .getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.height,
                    (ContextHolder.context
                        .getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width
                )
            )
            .append(String.format(Locale.ENGLISH, StringFogDecoder.decodeString("", ""), LibInfo.tabChannel))
            .append(String.format(Locale.ENGLISH, StringFogDecoder.decodeString("", ""), LibInfo.deviceId))
            .append(String.format(Locale.ENGLISH, StringFogDecoder.decodeString("", ""), Build.VERSION.RELEASE))
            .append(
                String.format(
                    Locale.ENGLISH,
                    StringFogDecoder.decodeString("", ""),
                    run {
                        // If the named package cannot be found, the error is logged and null is
                        // passed to the format call in place of the label.
                        val targetPackage = StringFogDecoder.decodeString("", "")
                        try {
                            val applicationInfo = ContextHolder.context.packageManager
                                .getApplicationInfo(targetPackage, 0)
                            ContextHolder.context.packageManager.getApplicationLabel(applicationInfo).toString()
                        } catch (e: Exception) {
                            Logger.log("TAG_AppUtils", "getApplicationName: $e")
                            null
                        }
                    },
                    run {
                        // The version name starts as an empty string and stays that way if the
                        // lookup throws; any Throwable is logged at WARN level.
                        var versionName: String? = ""
                        try {
                            val context = ContextHolder.context
                            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                            if (packageInfo != null) {
                                versionName = packageInfo.versionName
                            }
                        } catch (e: Throwable) {
                            Logger.logThrowable(Logger.Level.WARN, null, null, e)
                        }
                        versionName
                    },
                    run {
                        // The version code falls back to 0 when the app's own package cannot be
                        // resolved.
                        val context = ContextHolder.context
                        try {
                            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                            0
                        }
                    }
                )
            )
            .append(
                String.format(
                    Locale.ENGLISH,
                    StringFogDecoder.decodeString("", ""),
                    StringFogDecoder.decodeString("", "")
                )
            )
            .append(String.format(Locale.ENGLISH, StringFogDecoder.decodeString("", ""), UserIdUtils.getUserId()))
            .toString()

        /**
         * Does nothing for a null entry or when the entry's package is no longer installed.
         */
        fun share(appEntry: AppEntry?) {
            if (appEntry == null) {
                return
            }
            val instance = getInstance()
            val arrayList =
                ArrayList<Parcelable>()
            val packageByName = AppUtils.isPackageInstalled(appEntry.packageName) // only share to an installed target package
            if (packageByName) {
                val intent: Intent
                // The intent action depends on how many parcelables are attached: a list extra for
                // more than one, a single extra for exactly one, and no attachment extra for zero.
                if (arrayList.size > 1) {
                    intent = Intent(StringFogDecoder.decodeString("", ""))
                    intent.putParcelableArrayListExtra(StringFogDecoder.decodeString("", ""), arrayList)
                } else if (arrayList.size == 1) {
                    intent = Intent(StringFogDecoder.decodeString("", ""))
                    intent.putExtra(StringFogDecoder.decodeString("", ""), arrayList[0])
                } else {
                    intent = Intent(StringFogDecoder.decodeString("", ""))
                }
                intent.type = StringFogDecoder.decodeString("", "")
                intent.type = StringFogDecoder.decodeString("", "")
                // Recipients are passed as a one-element array holding the feedback address.
                intent.putExtra(StringFogDecoder.decodeString("", ""), arrayOf(feedbackEmail))
                // Naming the component makes the intent explicit, so it skips the chooser and goes
                // straight to the selected activity.
                intent.component = ComponentName(appEntry.packageName, appEntry.activityName)
                intent.setClassName(appEntry.packageName, appEntry.activityName)
                intent.putExtra(StringFogDecoder.decodeString("", ""), "" + deviceInfo)
                // Android requires NEW_TASK to start an activity from a context that is not an
                // Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // A failed launch is only printed; the caller gets no signal.
                try {
                    ContextHolder.context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Double-checked locking: the lock is taken only while no instance exists, and the second
         * check stops two threads from each creating one.
         */
        fun getInstance(): AppShareHelper {
            if (instance == null) {
                synchronized(AppShareHelper::class.java) {
                    if (instance == null) {
                        instance = AppShareHelper()
                    }
                }
            }
            return instance!!
        }

        /**
         * Runs after the property initializers above it, so whitelistPackages is still empty while
         * deviceInfo is being built. Exactly five entries are added here.
         */
        init {
            whitelistPackages.add(StringFogDecoder.decodeString("", ""))
            whitelistPackages.add(StringFogDecoder.decodeString("", ""))
            whitelistPackages.add(StringFogDecoder.decodeString("", ""))
            whitelistPackages.add(StringFogDecoder.decodeString("", ""))
            whitelistPackages.add(StringFogDecoder.decodeString("", ""))
        }
    }
}
