/*
 * Routes several unrelated screen callbacks through one function object: the constructor's type
 * code picks a branch, which casts target and the argument to the classes that branch expects and
 * then updates that screen. Codes 0 to 5 handle a BaseBatteryFuncActivity start flag, BatteryInfo
 * updates, FolderState changes, a process-screen result, a result-list refresh and
 * CleanScanAnimFragment progress. Any other code renders a KTypeProjection to a string. Callers
 * must pair each code with the matching target and argument types, because a mismatch fails at the
 * casts with ClassCastException.
 */
package com.lorvono.pro.easy.app.feature

import android.animation.ValueAnimator
import android.os.BatteryManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.media3.common.util.g_2
import androidx.recyclerview.widget.ConcatAdapter
import app.binding.CleanScanAnimBinding
import app.photo.adapter.SpacerAdapter
import app.stats.Analytics2
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.feature.battery.BatteryInfoActivity as BatteryActivity
import com.lorvono.pro.easy.app.feature.battery.BatteryInfo
import com.lorvono.pro.easy.app.feature.battery.ProgressAnimatorListener
import com.lorvono.pro.easy.app.filecleaner.folder.FolderAdapter
import com.lorvono.pro.easy.app.filecleaner.folder.FolderActivity as FolderCleanActivity
import com.lorvono.pro.easy.app.filecleaner.folder.FolderState
import com.lorvono.pro.easy.app.fc.process.AppProcessStopAdActivity as ProcessActivity
import com.lorvono.pro.easy.app.fc.ui.result.ResultActivity
import com.lorvono.pro.easy.app.main.guide.CleanScanAnimFragment
import com.lorvono.pro.easy.app.main.guide.ScanProgress
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.got.seven.R
import format.SizeFormatter
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import logging.Log2

/** Shared callback that dispatches to the handler selected by [type]. */
class ScanCallback(
    val target: Any,
    val type: Int
) : (Any) -> Any? {
    /**
     * Branches 0 to 5 end in Unit, so the when yields Unit there; only the fallback branch returns
     * a String.
     */
    override fun invoke(p1: Any): Any? = when (type) {
        0 -> {
            val activity = target as BaseBatteryFuncActivity<*>
            val start = p1 as Boolean
            val log = Log2.global
            // The log call comes before the check, so both true and false outcomes are logged.
            log.log(
                g_2.p("", "", log).append(activity.screenTag)
                    .append(StringHelper.decodeString("", ""))
                    .append(start).toString()
            )
            // Only a false flag closes the activity; true leaves it open with no further action
            // here.
            if (!start) {
                activity.finish()
            }
            Unit
        }
        1 -> {
            val activity = target as BatteryActivity
            val info = p1 as BatteryInfo
            Logger.debug(StringHelper.decodeString("", ""), "$info")
            // This branch sets the flag but never clears it, so the health event is sent for the
            // first BatteryInfo that arrives while the flag is false and is skipped for later
            // updates.
            if (!activity.isAnimating) {
                activity.isAnimating = true
                Analytics2.getInstance().trackWithExtra(
                    StringHelper.decodeString("", ""),
                    StringHelper.decodeString("", ""),
                    when (info.health) {
                        // Each listed BatteryManager health constant maps to its own decoded
                        // label; any other value, such as BATTERY_HEALTH_UNKNOWN, takes the
                        // fallback.
                        BatteryManager.BATTERY_HEALTH_GOOD -> StringHelper.decodeString("", "")
                        BatteryManager.BATTERY_HEALTH_OVERHEAT -> StringHelper.decodeString("", "")
                        BatteryManager.BATTERY_HEALTH_DEAD -> StringHelper.decodeString("", "")
                        BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> StringHelper.decodeString("", "")
                        BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> StringHelper.decodeString("", "")
                        BatteryManager.BATTERY_HEALTH_COLD -> StringHelper.decodeString("", "")
                        else -> StringHelper.decodeString("", "")
                    }
                )
            }
            val level = info.level
            activity.getBinding().progressBar.progressDrawable = activity.getDrawable(
                when {
                    // The bands are above 50, 21 to 50, and 20 or below; for example, level 50
                    // fails the first test and takes the middle drawable, and level 20 takes the
                    // last.
                    level > 50 -> R.drawable.ef
                    level > 20 -> R.drawable.eg
                    else -> R.drawable.eh
                }
            )
            // Any previous animation is stopped and stripped of its listeners first, so two
            // animators never drive the bar at once when updates arrive quickly.
            activity.animator?.let {
                it.cancel()
                it.removeAllUpdateListeners()
            }
            // The animation starts from the bar's current progress rather than zero, so a change
            // from 40 to 45 animates only that span over 500 ms.
            val valueAnimator = ValueAnimator.ofInt(activity.getBinding().progressBar.progress, level).apply {
                duration = 500L
                addUpdateListener(ProgressAnimatorListener(activity, 0))
            }
            valueAnimator.start()
            // The animator is kept on the activity so the next update can cancel it.
            activity.animator = valueAnimator
            activity.getBinding().levelText.text = activity.getString(R.string.b7, level)
            activity.getBinding().healthText.text = activity.getString(info.healthLabel)
            activity.getBinding().healthText.setTextColor(
                ContextCompat.getColor(
                    activity,
                    when (info.health) {
                        // The text colour follows the same health constants as the analytics
                        // label, with R.color.b7 for anything unrecognised.
                        BatteryManager.BATTERY_HEALTH_GOOD -> R.color.b4
                        BatteryManager.BATTERY_HEALTH_OVERHEAT -> R.color.b6
                        BatteryManager.BATTERY_HEALTH_DEAD -> R.color.b3
                        BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> R.color.b5
                        BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> R.color.b8
                        BatteryManager.BATTERY_HEALTH_COLD -> R.color.b2
                        else -> R.color.b7
                    }
                )
            )
            activity.getBinding().statusText.text = activity.getString(info.statusLabel)
            activity.getBinding().iconTitleLayout.iconImage.setImageResource(
                when {
                    level > 50 -> R.drawable.eb
                    level > 20 -> R.drawable.ec
                    else -> R.drawable.ed
                }
            )
            // Zero and negative estimates both show the R.string.be placeholder; a positive value
            // is split into hours and minutes, so 135 becomes "2" and "15".
            activity.getBinding().iconTitleLayout.titleText.text = if (info.estimatedMinutes < 0) {
                activity.getString(R.string.be)
            } else if (info.estimatedMinutes > 0) {
                val minutes = info.estimatedMinutes
                ContextHolder.getContext().getString(
                    R.string.az,
                    "${minutes / 60}",
                    "${minutes % 60}"
                )
            } else {
                ContextHolder.getContext().getString(R.string.be)
            }
            activity.getBinding().firstRow.subtitleText.text = activity.getString(
                R.string.ax,
                if (info.voltage > 0) "${info.voltage}" else activity.getString(R.string.be)
            )
            activity.getBinding().secondRow.subtitleText.text = activity.getString(R.string.bc, "${info.plugType}")
            activity.getBinding().secondRow.subtitleText.setTextColor(ContextCompat.getColor(activity, R.color.b9))
            // An empty technology string falls back to the same placeholder.
            activity.getBinding().thirdRow.subtitleText.text = info.technology.ifEmpty {
                ContextHolder.getContext().getString(R.string.be)
            }
            activity.getBinding().fourthRow.subtitleText.text =
                activity.getString(R.string.bg, info.temperature.toString())
            Unit
        }
        2 -> {
            val activity = target as FolderCleanActivity
            val state = p1 as FolderState
            // Each state toggles the scan view and the customItem result panel: Loading and
            // Initial show the scan view in its primary mode and hide the panel, and the other
            // states hide the scan view.
            when (state) {
                is FolderState.Loading -> {
                    activity.getBinding().customView.run {
                        visibility = View.VISIBLE
                        showPrimary()
                    }
                    activity.getBinding().customItem.root.visibility = View.GONE
                    // Loading also calls onScanCancelled, which Initial does not; Initial sets the
                    // scan text instead.
                    activity.onScanCancelled()
                }
                is FolderState.Initial -> {
                    activity.getBinding().customView.run {
                        setScanText(activity.getString(R.string.p7))
                        visibility = View.VISIBLE
                        showPrimary()
                    }
                    activity.getBinding().customItem.root.visibility = View.GONE
                }
                is FolderState.Empty -> {
                    activity.getBinding().customView.run {
                        visibility = View.GONE
                        showSecondary()
                    }
                    // With nothing to show, the scan is reported finished and the activity
                    // finishes with zero delay, then any open common dialog is dismissed.
                    activity.onScanFinished("", false)
                    activity.finishAfterDelay(0L)
                    activity.commonDialog?.dismissAllowingStateLoss()
                }
                is FolderState.Scanned -> {
                    activity.getBinding().customView.run {
                        visibility = View.GONE
                        showSecondary()
                    }
                    activity.getBinding().customItem.root.visibility = View.VISIBLE
                    val listData = state.paths
                    // The SpacerAdapter is appended after the folder rows inside one
                    // ConcatAdapter, so its rows sit below the last path.
                    activity.getBinding().customItem.recyclerView.adapter = ConcatAdapter(
                        FolderAdapter().apply {
                            // The items are set before the adapter is attached, and the notify
                            // call makes the adapter re-read them.
                            items = listData
                            notifyDataSetChanged()
                        },
                        SpacerAdapter()
                    )
                    activity.getBinding().customItem.countText.text = listData.size.toString()
                    // Only more than one path selects the plural strings R.string.ed and
                    // R.string.eh; a list of 0 or 1 uses the singular R.string.ec and R.string.eb.
                    // For example, 3 paths gives R.string.ed formatted with 3.
                    activity.getBinding().customItem.actionButton.text = activity.getString(
                        if (listData.size > 1) R.string.ed else R.string.ec,
                        listData.size
                    )
                    activity.getBinding().customItem.actionButton.setOnClickListener(
                        com.applovin.mediation.nativeAds.a_2(activity, 3)
                    )
                    activity.getBinding().customItem.descText.text = if (listData.size > 1) {
                        activity.getString(R.string.eh)
                    } else {
                        activity.getString(R.string.eb)
                    }
                    // The scan is reported finished after the panel is filled.
                    // dismissAllowingStateLoss avoids the exception a plain dismiss throws once
                    // the activity state is saved.
                    activity.onScanFinished("", false)
                    activity.commonDialog?.dismissAllowingStateLoss()
                }
                is FolderState.Cleaned -> {
                    activity.getBinding().customView.run {
                        visibility = View.GONE
                        showSecondary()
                    }
                    // The activity finishes through finishAfterDelay, with state.count converted
                    // to Long as its argument.
                    activity.finishAfterDelay(state.count.toLong())
                }
            }
            Unit
        }
        3 -> {
            val activity = target as ProcessActivity
            val result = p1 as Boolean
            // The result is logged only when verbose logging is on; the target app is opened
            // whatever its value.
            if (Logger.verboseEnabled) {
                Logger.warn(StringHelper.decodeString("", ""), StringHelper.decodeString("", "") + result)
            }
            activity.openTargetApp()
            Unit
        }
        4 -> {
            val activity = target as ResultActivity
            val result = p1 as Boolean
            // The list is refreshed only when an adapter exists and its adLoaded flag is false.
            activity.adapter?.takeIf { !it.adLoaded }?.notifyDataSetChanged()
            Unit
        }
        5 -> {
            val fragment = target as CleanScanAnimFragment
            // The screen shows the item count, and the scanned and total byte sizes pass through
            // SizeFormatter before they fill R.string.jd.
            val progress = p1 as ScanProgress
            (fragment.getBinding() as CleanScanAnimBinding).countText.text =
                fragment.getString(R.string.o3, progress.count)
            (fragment.getBinding() as CleanScanAnimBinding).sizeText.text = fragment.getString(
                R.string.jd,
                SizeFormatter.format(progress.scanned),
                SizeFormatter.format(progress.total)
            )
            Unit
        }
        // 6 was the ad SDK's (ironSource) own callback, merged in here; nothing passes it
        else -> {
            // The cast checks that the target is a TypeReference before the argument is handled.
            target as TypeReference
            val typeProjection = p1 as KTypeProjection
            val variance = typeProjection.variance
            // In kotlin.reflect a null variance marks a star projection, which has no type, so the
            // fixed literal is returned without reading type.
            if (variance == null) {
                ""
            } else {
                val type = typeProjection.type
                val typeString = type.toString()
                // INVARIANT returns the type's toString as it is, while IN and OUT put a literal
                // before it.
                when (variance) {
                    KVariance.INVARIANT -> typeString
                    KVariance.IN -> "" + typeString
                    KVariance.OUT -> "" + typeString
                }
            }
        }
    }
}
