/*
 * Runs when the result animation finishes: it swaps the animation views for the content layout,
 * builds the recommendation card list once, and then decides which follow-up dialog, if any, to
 * show. Cards come from ResultHolder's option names, each mapped to a CardAction and filtered by
 * visibility and RemoteConfig, with an extra NoneAction inserted when an ad may show. The list is
 * stored in activity.items and handed to ResultRecommendCardAdapter. Dialogs are considered only
 * while isVisibleState and isShowingAd are both false; otherwise pendingShowDialog is set.
 */
package com.lorvono.pro.easy.app.fc.ui.result

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.ads.AdDisplayManager
import com.lorvono.pro.easy.app.fc.helper.RateHelper
import com.lorvono.pro.easy.app.push.FullScreenHelper
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.AppUtils
import com.google.android.material.appbar.AppBarLayout
import app.binding.ContentBaseBinding
import app.config2.RemoteConfig
import launcher.BatteryAction
import app.launcher.BoostAction
import launcher.CacheAction
import app.launcher.CardAction
import launcher.JunkAction
import app.launcher.NoneAction
import launcher.NotificationAction
import app.launcher.PhotoCleanAction
import app.launcher.PhotoShareAction
import app.launcher.PhotoBackupAction
import app.launcher.ResultHolder
import app.launcher.ScanAction
import launcher.SettingsAction
import app.launcher.SkipAction
import launcher.AppUninstallAction
import app.launcher.ActivityLauncher
import app.stats.Analytics2
import contacts.ContactsAction

class ResultAnimatorEndListener(private val activity: ResultActivity) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        super.onAnimationEnd(animator)
        (activity.binding!! as ContentBaseBinding).animationView.removeAllAnimatorListeners()
        (activity.binding!! as ContentBaseBinding).animationView.clearAnimation()
        (activity.binding!! as ContentBaseBinding).rootLayout.visibility = View.GONE
        (activity.binding!! as ContentBaseBinding).frameContainer.visibility = View.GONE
        (activity.binding!! as ContentBaseBinding).contentLayout.visibility = View.VISIBLE
        // Building runs only while adapter is null, so a later end callback keeps the existing
        // cards instead of rebuilding them.
        if (activity.adapter == null) {
            val holder = ResultHolder(activity)
            val reportItem = activity.reportItem!!
            val actions = ArrayList<CardAction>()
            var action: CardAction? = null
            for (name in holder.options) {
                // This option is dropped when the package named by a decoded constant is not
                // installed.
                if (TextUtils.equals(name, StringFogDecoder.decode("", "")) && !AppUtils.isPackageInstalled(StringFogDecoder.decode("", ""))) {
                    continue
                }
                // No card is made for the option equal to the report's own type.
                if (TextUtils.equals(reportItem.type, name)) {
                    continue
                }
                // Names matched by no branch yield null; since action is reassigned on each pass,
                // a null here never lets the previous card through.
                action = when (name) {
                    StringFogDecoder.decode("", "") -> JunkAction(holder.activity, reportItem.type)
                    StringFogDecoder.decode("", "") -> CacheAction(holder.activity, reportItem.type)
                    StringFogDecoder.decode("", "") -> BatteryAction(holder.activity, reportItem.type)
                    StringFogDecoder.decode("", "") -> ScanAction(holder.activity, reportItem.type)
                    StringFogDecoder.decode("", "") -> BoostAction(holder.activity, reportItem.type)
                    StringFogDecoder.decode("", "") -> {
                        AppUninstallAction(holder.activity, reportItem.type)
                    }
                    StringFogDecoder.decode("", "") -> NotificationAction(holder.activity, reportItem.type)
                    StringFogDecoder.decode("", "") -> PhotoBackupAction(holder.activity, reportItem.type)
                    StringFogDecoder.decode("", "") -> PhotoShareAction(holder.activity, reportItem.type)
                    StringFogDecoder.decode("", "") -> PhotoCleanAction(holder.activity, reportItem.type)
                    StringFogDecoder.decode("", "") -> SettingsAction(holder.activity, reportItem.type)
                    StringFogDecoder.decode("", "") -> ContactsAction(holder.activity, reportItem.type)
                    // These six names share ActivityLauncher, which also receives the option name
                    // itself.
                    StringFogDecoder.decode("", ""),
                    StringFogDecoder.decode("", ""),
                    StringFogDecoder.decode("", ""),
                    StringFogDecoder.decode("", ""),
                    StringFogDecoder.decode("", ""),
                    StringFogDecoder.decode("", "") -> ActivityLauncher(
                        holder.activity,
                        name,
                        reportItem.type
                    )
                    // holder.title and holder.subtitle are checked after the decoded names, so
                    // they match only when no earlier branch does.
                    holder.title -> {
                        NoneAction()
                    }
                    holder.subtitle -> {
                        SkipAction()
                    }
                    else -> null
                }
                // A card is kept only if it reports itself visible and RemoteConfig allows its
                // option name; each kept card is tracked with its label and the report type.
                if (action != null && action.isVisible) {
                    if (RemoteConfig.isAllowedFeature(name)) {
                        actions.add(action)
                        Analytics2.instance.trackWithExtra(StringFogDecoder.decode("", ""), action.label + StringFogDecoder.decode("", ""), reportItem.type)
                    }
                }
            }
            val adConfig = AdDisplayManager.loadConfig(activity.viewModel!!.adSlot!!)
            if (AdDisplayManager.canShowAd(activity.viewModel!!.adSlot!!)) {
                // A position of 0 or less maps to index 0, otherwise to position minus one; for
                // example, position 3 gives index 2.
                var index = if (adConfig.position < 0 || adConfig.position == 0) 0 else adConfig.position - 1
                // An index equal to actions.size appends at the end; a larger one would make add
                // throw, so it falls back to 0, e.g. position 10 with 4 cards gives 9, reset to 0.
                if (index > actions.size) {
                    Logger.debug(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", ""))
                    index = 0
                }
                actions.add(index, NoneAction())
            }
            activity.items = actions
            val manager = LinearLayoutManager(activity.applicationContext, LinearLayoutManager.VERTICAL, false)
            (activity.binding!! as ContentBaseBinding).recyclerView.layoutManager = manager
            val cardAdapter = ResultRecommendCardAdapter(activity.items, activity.applicationContext, activity)
            activity.adapter = cardAdapter
            cardAdapter.adPlacement = activity.viewModel!!.adSlot
            (activity.binding!! as ContentBaseBinding).recyclerView.adapter = activity.adapter
        }
        // Assigning SCROLL replaces any scroll flags the content layout had; the params are set
        // back on the view so the change is applied.
        val layoutParams = (activity.binding!! as ContentBaseBinding).contentLayout.layoutParams as AppBarLayout.LayoutParams
        layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        (activity.binding!! as ContentBaseBinding).contentLayout.layoutParams = layoutParams
        (activity.binding!! as ContentBaseBinding).recyclerView.visibility = View.VISIBLE
        (activity.binding!! as ContentBaseBinding).recyclerView.scheduleLayoutAnimation()
        val intentTag = activity.intentTag
        val reportItem = activity.reportItem!!
        val source = activity.viewModel!!.source
        val reportedActions = StatisticsReporter.reportedActions
        // The expansion event is sent on every animation end, even when the card list was already
        // built.
        Analytics2.instance.trackExpanded(
            reportItem.type,
            reportItem.type + StringFogDecoder.decode("", ""),
            intentTag, source
        )
        if (!activity.isVisibleState && !activity.isShowingAd) {
            // While an ad is pending, no dialog is shown and nothing is deferred.
            if (activity.adPending) {
                Logger.debug(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", ""))
                return
            }
            // Rate and permission dialogs are considered only when requestNotificationPermission
            // returns false. The rate prompt takes precedence, and the permission dialog also
            // needs the report type to match a decoded constant.
            if (!activity.requestNotificationPermission()) {
                if (RateHelper.shouldShowRatePrompt()) {
                    activity.showRateDialog(activity)
                } else if (activity.reportItem!!.type == StringFogDecoder.decode("", "")) {
                    FullScreenHelper.showPermissionDialog(activity, ResultStateTask(activity, 2))
                }
            }
            return
        }
        // This is reached when isVisibleState or isShowingAd is true; the flag defers the dialog
        // step instead of showing anything now.
        activity.pendingShowDialog = true
        Logger.debug(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", ""))
    }
}
