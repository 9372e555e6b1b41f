/*
 * Applies each UiState from the app-process view model to AppProcessActivity's views. Empty and
 * Idle switch between the scan-state layout and the empty view. Items shows the list, creating the
 * AppListAdapter only on the first such state, storing it in the activity and making the activity
 * its click listener. IndexedItems and Message then update that adapter in place. Branches skip
 * their view work when the binding or adapter is null.
 */
package com.lorvono.pro.easy.app.fc.process

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.got.seven.R
import app.ui.decoration.SpacingDecoration
import kotlinx.coroutines.flow.FlowCollector
import app.mvi.state.UiState
import app.stats.Analytics2
import app.ui.AppListAdapter

class StateCollector(private val activity: AppProcessActivity) :
    FlowCollector<UiState> {

    /**
     * Called by the collector started in the activity's lifecycleScope. The with block makes
     * binding, adapter, getString and the analytics tags resolve against the activity.
     */
    override suspend fun emit(value: UiState) {
        with(activity) {
            when (value) {
                is UiState.Empty -> {
                    // This return leaves emit for this one value only, and collection goes on with
                    // the next state.
                    val ctx = binding ?: return
                    ctx.contentGroup.visibility = View.GONE
                    ctx.scanStateLayout.visibility = View.VISIBLE
                    ctx.scanStateLayout.showPrimary()
                    ctx.emptyView.visibility = View.GONE
                }

                is UiState.Items -> {
                    binding?.let { ctx ->
                        ctx.scanStateLayout.visibility = View.GONE
                        ctx.scanStateLayout.showSecondary()
                        ctx.emptyView.visibility = View.GONE
                        ctx.contentGroup.visibility = View.VISIBLE
                        // A new layout manager is set on every Items state, but the adapter is
                        // attached only once, so later Items lists are not passed to it.
                        val manager = LinearLayoutManager(this)
                        val recyclerView = ctx.recyclerView
                        recyclerView.layoutManager = manager
                        ctx.countText.text =
                            getString(R.string.ai).format(value.items.count { it.enabled })
                        if (recyclerView.adapter == null) {
                            val adapter = AppListAdapter(value.items)
                            recyclerView.adapter = adapter
                            activity.adapter = adapter
                            recyclerView.addItemDecoration(SpacingDecoration())
                            adapter.itemClickListener = activity
                        }
                    }
                    // This event is logged on every Items state, even when the binding is null and
                    // no views were changed.
                    Analytics2.getInstance().logEvent(
                        StringFogDecoder.decode("", ""), StringFogDecoder.decode("", ""),
                        *arrayOf(intentTag, typeName.value)
                    )
                }

                is UiState.Idle -> {
                    val ctx = binding ?: return
                    ctx.contentGroup.visibility = View.GONE
                    ctx.scanStateLayout.visibility = View.GONE
                    ctx.scanStateLayout.showPrimary()
                    ctx.emptyView.visibility = View.VISIBLE
                }

                is UiState.IndexedItems -> {
                    val adapter1 = adapter
                    adapter1?.let { adapter ->
                        val index = value.indexedItems.first
                        adapter.notifyItemChanged(index)
                        activity.updateSelectedCount(adapter.items)
                    }
                }

                is UiState.Message -> {
                    val adapter1 = adapter
                    adapter1?.let { adapter ->
                        val items = adapter.items
                        val message = value.message
                        // The message is matched against package names. With no matching row, key
                        // is -1 and nothing changes.
                        val key = items.indexOfFirst{it.packageName==message}
                        if (key >= 0) {
                            adapter.notifyItemRemoved(key)
                            adapter.items.removeAt(key)
                            // This also shows the empty view once the last row has been removed.
                            activity.updateSelectedCount(adapter.items)
                        }
                    }
                }

            }
        }
    }

}
