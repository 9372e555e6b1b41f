/*
 * Turns the app-process screen's intents into UI states. Load matches the installed packages with
 * the apps that AppInfoManager knows, keeps those not in the stopped state, sorts them by name and
 * publishes them, or Idle when none remain. Restore re-reads one app's stopped flag and publishes
 * it with its index, or a Message with its package name if the lookup throws. Log publishes its
 * text as a Message. Each branch reports through onStateChanged, so the order of those calls is
 * the order of states the view receives.
 */
package com.lorvono.pro.easy.app.fc.process.mvi.vm

import android.content.pm.ApplicationInfo

import androidx.media3.common.util.g_2

import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.lib.mvi.MviViewModel
import com.lorvono.pro.easy.lib.utils.AppInfoManager
import com.lorvono.pro.easy.lib.utils.ContextHolder
import intents.AppProcessIntent
import logging.Log2
import app.model.AppItem
import app.mvi.state.UiState
import store.AppProcessStore

import kotlinx.coroutines.delay

class AppProcessViewModel :
    MviViewModel<AppProcessIntent, UiState>() {

    /**
     * Created lazily; Load and Restore read its value only to force creation, and nothing in this
     * class uses it otherwise.
     */
    private val stateHolder = lazy { AppProcessStore() }

    override fun initialState(): UiState {
        return UiState.Empty()
    }

    override suspend fun onDispatchIntent(intent: AppProcessIntent) {
        when (intent) {
            is AppProcessIntent.Load -> {
                // Load first resets to Empty so the view clears before the scan, which includes a
                // fixed delay.
                onStateChanged(UiState.Empty())
                // creates the store before the installed apps are read
                stateHolder.value
                val packageManager = ContextHolder.getContext().packageManager
                val packages = packageManager.getInstalledPackages(0)
                val apps = AppInfoManager.getInstance().apps
                val entities: MutableList<AppItem> =
                    apps.mapNotNull { appInfo ->
                        val info =
                            packages.firstOrNull { p -> p.packageName == appInfo.packageName }
                        val item = if (info != null) {
                            AppItem(
                                appInfo.appName,
                                appInfo.icon,
                                info.packageName
                            ).also {
                                // An app counts as enabled only when FLAG_STOPPED is clear; a set
                                // flag gives enabled = false, and the filter below then drops the
                                // item.
                                it.enabled = (info.applicationInfo.flags and
                                        ApplicationInfo.FLAG_STOPPED) == 0
                            }
                        } else {
                            null
                        }
                        // Apps that AppInfoManager lists but the package manager does not return
                        // are logged as warnings and dropped by mapNotNull.
                        if (item == null) {
                            val logger = Log2.tree
                            logger.w(
                                g_2.p("", "", logger).append(StringHelper.decodeString("", ""))
                                    .append(appInfo.packageName).toString()
                            )
                        }
                        item
                    }.filter {
                        it.enabled
                    }.toMutableList()
                val logger = Log2.tree
                logger.d(
                    g_2.p("", "", logger).append(StringHelper.decodeString("", ""))
                        .append(packages.size).append(' ').append(entities.size).toString()
                )
                for (item in entities) {
                    logger.d(
                        g_2.p("", "", logger).append(item.packageName)
                            .append(StringHelper.decodeString("", "")).append(item.name).toString()
                    )
                }
                // String.compareTo is case-sensitive, so names starting with uppercase letters
                // sort before lowercase ones.
                entities.sortWith { o1, o2 ->
                    o1.name.compareTo(o2.name)
                }
                // Waits 200 ms before publishing the result.
                delay(100 + 100)
                // No matches, or only stopped apps, give Idle rather than an empty Items list.
                if (entities.isEmpty()) {
                    onStateChanged(UiState.Idle())
                } else {
                    onStateChanged(UiState.Items(entities))
                }
            }

            is AppProcessIntent.Restore -> {
                // creates the store before the package is checked
                stateHolder.value
                val app = intent.pair.second
                // getPackageInfo throws when the package is no longer installed; runCatching turns
                // that into null, which leads to the Message branch.
                val runCatching = runCatching {
                    val packageInfo =
                        ContextHolder.context.packageManager.getPackageInfo(app.packageName, 0)
                    // Changes the AppItem from the intent in place, so the item in the intent pair
                    // and the published one are the same object.
                    app.enabled =
                        (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_STOPPED) == 0
                    app
                }
                val appInfo = runCatching.getOrNull() as AppItem?
                val logger = Log2.tree
                if (appInfo != null) {
                    logger.d(
                        g_2.p("", "", logger).append(StringHelper.decodeString("", ""))
                            .append(app.name).append(StringHelper.decodeString("", ""))
                            .append(appInfo.enabled).toString()
                    )
                    // Pairs the item with the index from the intent so the view can update that
                    // single row.
                    onStateChanged(UiState.IndexedItems(intent.pair.first to appInfo))
                } else {
                    logger.d(
                        g_2.p("", "", logger).append(StringHelper.decodeString("", ""))
                            .append(app.name).append(StringHelper.decodeString("", ""))
                            .toString()
                    )
                    onStateChanged(UiState.Message(intent.pair.second.packageName))
                }
            }

            is AppProcessIntent.Log -> {
                onStateChanged(UiState.Message(intent.text))
            }

            is AppProcessIntent.Warn -> {
            }
        }
    }
}
