package com.lorvono.pro.easy.app.fc.permission.manager

import app.messages.State
import adapters.PermissionAdapter
import android.view.View
import androidx.media3.common.util.g_2
import com.lorvono.pro.easy.app.StringHelper
import kotlinx.coroutines.flow.FlowCollector
import state.PermissionState
import app.stats.Analytics2

internal class PermissionStateCollector(private val activity: PermissionManagerActivity) : FlowCollector<PermissionState> {

    override suspend fun emit(value: PermissionState) {
        when (value) {
            is PermissionState.Loading -> {
                val unusedVal = PermissionManagerActivity.unused
                activity.setLoading(true)
                activity.binding?.emptyRetryView?.visibility = View.GONE
                activity.binding?.recyclerList?.visibility = View.GONE
                activity.viewModel.dispatchIntent(State.Toggle(false))
            }
            is PermissionState.Empty -> {
                val unusedVal2 = PermissionManagerActivity.unused
                activity.setLoading(false)
                activity.binding?.emptyRetryView?.visibility = View.VISIBLE
                activity.binding?.recyclerList?.visibility = View.GONE
            }
            is PermissionState.Loaded -> {
                val unusedVal3 = PermissionManagerActivity.unused
                activity.setLoading(false)
                activity.binding?.emptyRetryView?.visibility = View.GONE
                activity.binding?.recyclerList?.visibility = View.VISIBLE

                val adapter = activity.adapter
                if (adapter != null) {
                    adapter.replaceAll(value.items)
                } else {
                    activity.adapter = PermissionAdapter(activity, value.items)
                    activity.adapter!!.itemClickListener = activity.itemClickListener
                }

                val recyclerList = activity.binding?.recyclerList
                if (recyclerList?.adapter == null) {
                    activity.binding?.recyclerList?.adapter = activity.adapter!!
                }

                if (!value.refreshed) {
                    val tag = StringHelper.decodeString("", "")
                    g_2.A("", "", Analytics2.getInstance(), tag)
                }
            }
        }
    }
}
