/*
 * Turns each ViewState emission into view updates for two activities. Detail states cast the owner
 * to PermissionDetailActivity and list states cast it to PermissionManagerActivity, so an owner of
 * the other type throws ClassCastException. The detail branch fills the header and a
 * PermissionListAdapter from the Loaded data pair. The list branches switch loading, empty and
 * list visibility and keep one PermissionAdapter on the activity across emissions.
 */
package com.lorvono.pro.easy.app.fc.permission.manager

import app.messages.State
import adapter.PermissionListAdapter
import adapters.PermissionAdapter
import android.view.View
import androidx.media3.common.util.g_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.ActionClickListener
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.lib.mvi.ViewState
import com.lorvono.pro.got.seven.R
import kotlinx.coroutines.flow.FlowCollector
import states.PermissionDetailState
import states.PermissionListState as PermissionState
import app.stats.Analytics2

/** Renders both permission screens: the app list ([PermissionManagerActivity]) and one app ([PermissionDetailActivity]). */
internal class PermissionStateCollector(private val owner: Any) : FlowCollector<ViewState> {

    /**
     * Detail Loading and Empty change nothing, so the screen keeps whatever the last detail Loaded
     * drew.
     */
    override suspend fun emit(value: ViewState) {
        when (value) {
            is PermissionDetailState.Loading -> {}

            is PermissionDetailState.Loaded -> {
                val activity = owner as PermissionDetailActivity

                val app = value.data.first

                activity.binding?.run {

                    icon.setImageDrawable(app.icon)
                    title.text = app.rawPath

                    // A missing entry at 1 or null items gives a count of 0.
                    val sensitivePermission = app.groups[1]

                    val sensitivePermissionSize = sensitivePermission?.items?.size ?: 0

                    // Counts 0 and 1 use R.string.it and larger counts use R.string.`is`; for 3
                    // items `is` is chosen and 3 is formatted into it.
                    val format = activity.getString(
                        if (sensitivePermissionSize == 0 || sensitivePermissionSize == 1) {
                            R.string.it
                        } else {
                            R.string.`is`
                        }
                    )
                    summary.text = String.format(format, sensitivePermissionSize)

                    action.setOnClickListener(ActionClickListener(2, activity, app))

                    val permissions = value.data.second

                    list.run {
                        // The layout manager is replaced on every Loaded, but the adapter is
                        // created only on the first one and then refilled through setData.
                        layoutManager = LinearLayoutManager(activity)

                        if (adapter == null) {
                            adapter = PermissionListAdapter()
                        }

                        (adapter as PermissionListAdapter).setData(permissions)
                    }
                }

                g_2.A("", "", Analytics2.getInstance(), StringFogDecoder.decode("", ""))

            }

            is PermissionDetailState.Empty -> {}

            is PermissionState.Loading -> {
                // Loading hides both the retry view and the list, then dispatches
                // State.Toggle(false) back to the same view model.
                val activity = owner as PermissionManagerActivity
                val unusedVal = PermissionManagerActivity.unused
                activity.setLoading(true)
                activity.binding?.emptyRetryView?.visibility = View.GONE
                activity.binding?.recyclerList?.visibility = View.GONE
                activity.viewModel.dispatchIntent(State.Toggle(false))
            }
            is PermissionState.Empty -> {
                // Empty shows only the retry view and leaves the adapter's items untouched.
                val activity = owner as PermissionManagerActivity
                val unusedVal2 = PermissionManagerActivity.unused
                activity.setLoading(false)
                activity.binding?.emptyRetryView?.visibility = View.VISIBLE
                activity.binding?.recyclerList?.visibility = View.GONE
            }
            is PermissionState.Loaded -> {
                val activity = owner as PermissionManagerActivity
                val unusedVal3 = PermissionManagerActivity.unused
                activity.setLoading(false)
                activity.binding?.emptyRetryView?.visibility = View.GONE
                activity.binding?.recyclerList?.visibility = View.VISIBLE

                // The first Loaded builds the adapter and wires the activity's itemClickListener
                // once; later emissions call replaceAll on that same adapter, so the listener
                // carries over.
                val adapter = activity.adapter
                if (adapter != null) {
                    adapter.replaceAll(value.items)
                } else {
                    activity.adapter = PermissionAdapter(activity, value.items)
                    activity.adapter!!.itemClickListener = activity.itemClickListener
                }

                val recyclerList = activity.binding?.recyclerList
                // The adapter is attached only while the list has none, so repeated Loaded
                // emissions do not re-attach it.
                if (recyclerList?.adapter == null) {
                    activity.binding?.recyclerList?.adapter = activity.adapter!!
                }

                // The g_2.A call runs only for emissions whose isNotify is false.
                if (!value.isNotify) {
                    val tag = StringHelper.decodeString("", "")
                    g_2.A("", "", Analytics2.getInstance(), tag)
                }
            }
        }
    }
}
