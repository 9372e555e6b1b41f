/*
 * Hosts the permission manager list screen. onViewReady sets up the RecyclerView, reports the
 * screen to StatisticsReporter, registers widgetListener with AppInfoManager and collects the view
 * model's state through PermissionStateCollector. User actions go back to
 * PermissionManagerViewModel as intents: retry dispatches State.Toggle(true), and warnings from
 * AppInfoManager dispatch State.Empty then State.Text. setLoading switches the custom view between
 * its primary and secondary content and sets its visibility. The listener added in onViewReady is
 * removed in onDestroy, so the two calls pair across the lifecycle.
 */
package com.lorvono.pro.easy.app.fc.permission.manager

import app.messages.State
import adapters.PermissionAdapter
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallazo.AdSlot
import com.applovin.mediation.adapters.b_2
import com.lorvono.pro.easy.app.main.MainActivity
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.ads.AdPlacements
import com.lorvono.pro.easy.app.feature.BaseBatteryFuncActivity
import com.lorvono.pro.easy.app.fc.permission.manager.mvi.vm.PermissionManagerViewModel
import com.lorvono.pro.easy.app.fc.util.IntentFactory
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.utils.AppInfoManager
import com.lorvono.pro.easy.lib.utils.LogListener
import com.lorvono.pro.easy.lib.widget.EmptyAndRetryView
import com.lorvono.pro.got.seven.R
import app.binding.BaseEmptyListBinding
import app.ui.decoration.SpacingDecoration as ListSpacingDecoration
import kotlinx.coroutines.launch

class PermissionManagerActivity :
    BaseBatteryFuncActivity<BaseEmptyListBinding>() {

    companion object {
        const val unused = 0
    }

    /**
     * Assigned in onViewReady; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PermissionManagerViewModel
    /**
     * Starts at 0 for each new activity instance and is incremented only by
     * PermissionItemClickListener.
     */
    var clickCount: Int = 0

    /**
     * While this is null, widgetListener drops every warning.
     */
    var adapter: PermissionAdapter? = null

    override fun getLayoutResId(): Int = R.layout.au

    override fun getTitleResId(): Int = R.string.ip

    override val screenTag: String
        get() = StringHelper.decodeString("", "")

    /**
     * The wasRestored branch returns false for exactly one call and clears the flag. For example,
     * after returning from app details the first call gives false and the next gives true.
     */
    override fun isEnabled(): Boolean {
        // Skipped once after returning from the app details screen
        if (wasRestored) {
            wasRestored = false
            return false
        }

        if ((this as Any) is MainActivity) {
            return false
        }
        return true
    }

    override val isGenericFlow: Boolean get() = false

    override val adPlacement: AdSlot
        get() = AdPlacements.INTERSTITIAL_24

    override fun onDestroy() {
        val bootTimeOffset0 = getBootTimeOffset()

        super.onDestroy()
        AppInfoManager.getInstance().listeners.remove(widgetListener)
    }

    // Wall-clock time at which the device booted
    fun getBootTimeOffset(): Long {
        val currentTimeMillis = System.currentTimeMillis()

        val elapsedRealtime = SystemClock.elapsedRealtime()

        val bootTime = currentTimeMillis - elapsedRealtime

        val offsetStr = bootTime.toString()

        val formattedTimes = b_2.l(currentTimeMillis, ' ', elapsedRealtime)

        val logOffset = b_2.w(formattedTimes, ' ', bootTime, offsetStr)

        return bootTime
    }


    override fun onViewReady(savedInstanceState: Bundle?) {
        val bootTimeOffset = getBootTimeOffset()

        super.onViewReady(savedInstanceState)
        // Paired with the removal in onDestroy, so the listener does not outlive this activity.
        AppInfoManager.getInstance().listeners.add(widgetListener)

        viewModel = ViewModelProvider(this).get(PermissionManagerViewModel::class.java)
        val binding: BaseEmptyListBinding? = this.binding
        // When binding is null, layout manager and spacing setup are skipped entirely.
        if (binding != null) {
            val layoutManager = LinearLayoutManager(this)
            val recyclerList = binding.recyclerList
            recyclerList.setLayoutManager(layoutManager)
            recyclerList.addItemDecoration(ListSpacingDecoration())
        }

        val intentTag = intentTag
        val screenTag = this.screenTag
        val disabledName = typeName.value

        // Runs on every onViewReady, unconditionally.
        StatisticsReporter.reportAlways(intentTag, screenTag, disabledName)

        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.state.collect(PermissionStateCollector(this@PermissionManagerActivity))
        }

        val binding2: BaseEmptyListBinding? = this.binding
        if (binding2 != null) {
            val emptyRetryView = binding2.emptyRetryView
            if (emptyRetryView != null) {
                emptyRetryView.widgetClickListener = object :
                    EmptyAndRetryView.OnWidgetClickListener {
                    override fun onRetryClick(view: View) {
                        viewModel.dispatchIntent(State.Toggle(true))
                    }

                    override fun onTextClick(view: View) {
                        // wasRestored is set after the details screen starts, so the next
                        // isEnabled call returns false.
                        val intent = IntentFactory.createAppDetailsIntent()
                        startActivity(intent)
                        wasRestored = true
                    }
                }
            }
        }
    }

    val widgetListener: LogListener = object : LogListener {
        override fun onMessage(message: String) {
        }

        override fun onWarning(message: String) {
            // The order matters: State.Empty clears the list before State.Text shows the warning
            // message.
            if (adapter != null) {
                viewModel.dispatchIntent(State.Empty())
                viewModel.dispatchIntent(State.Text(message))
            }
        }
    }

    val itemClickListener: PermissionItemClickListener = PermissionItemClickListener(this)

    /**
     * true selects the primary content and false the secondary. The view is then made VISIBLE (0)
     * or GONE (8), so with false the whole custom view ends up hidden.
     */
    fun setLoading(isLoading: Boolean) {
        val binding: BaseEmptyListBinding? = this.binding
        if (isLoading) {
            if (binding != null) {
                val customView = binding.customView
                if (customView != null) {
                    customView.showPrimary()
                }
            }
        } else if (binding != null) {
            val customView2 = binding.customView
            if (customView2 != null) {
                customView2.showSecondary()
            }
        }

        val binding2: BaseEmptyListBinding? = this.binding
        if (binding2 != null) {
            val customView3 = binding2.customView
            if (customView3 != null) {
                customView3.setVisibility(if (isLoading) 0 else 8)
            }
        }
    }
}
