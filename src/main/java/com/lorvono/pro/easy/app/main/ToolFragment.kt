/*
 * Builds the tool screen's card list from the ids in `CardListProvider`'s settings and shows it in
 * a `RecyclerView` through `ToolAdapter`. Each id is mapped to a card class, and the card is kept
 * only if it has default cards or is the empty tool item. `initView` also sets the list
 * container's height from the insets height and may refresh position 1 when `resumed` is set. Each
 * `onResume` reports a statistics flag and registers a native ad provider.
 */
package com.lorvono.pro.easy.app.main

import app.action.BaseCard
import app.action.CardListProvider
import app.action.CategoryListAction
import app.action.EmptyToolItem
import app.action.FileTypeListAction
import app.action.FolderItemList
import app.action.MediaListAction
import app.action.RecentItemList
import app.action.ResultItemsCard
import app.action.ScanItemsCard
import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ItemCustomBase
import com.jallazo.provider.AdProvider
import com.lorvono.pro.easy.app.ads.AdDisplayManager
import com.lorvono.pro.easy.app.ads.AdPlacements
import com.lorvono.pro.easy.app.base.BaseFragment
import com.lorvono.pro.easy.app.main.adapter.ToolAdapter
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.utils.InsetsUtils
import com.lorvono.pro.got.seven.R
import app.panels.SourcedActivityPanelOne
import app.panels.SourcedActivityPanelTwo

class ToolFragment : BaseFragment<ItemCustomBase>() {
    var adapter: ToolAdapter?=null
    override fun getLayoutId() = R.layout.c6

    override fun initView(savedInstanceState: Bundle?) {
        val list=ArrayList<BaseCard>()
        val card = CardListProvider(activity!!)
        val config = card.settings
        val cardIds = config.names
        // Ids are visited in the order `config.names` holds them, so the adapter shows cards in
        // that order.
        for (index in 0 until cardIds.size) {
            val id = cardIds[index]
            // the two panel cards are left out of the tool list
            if (id != CardListProvider.TYPE_PANEL_TWO && id != CardListProvider.TYPE_PANEL_ONE) {
                // Any id that no branch matches falls back to a `ScanItemsCard`.
                val item: BaseCard = when (id) {
                    CardListProvider.TYPE_SCAN_ITEMS -> ScanItemsCard(card.activity, config)
                    CardListProvider.TYPE_RESULT_ITEMS -> ResultItemsCard(card.activity, config)
                    CardListProvider.TYPE_CATEGORY_LIST -> CategoryListAction(card.activity, config)
                    CardListProvider.TYPE_EMPTY_TOOL -> EmptyToolItem(card.activity)
                    CardListProvider.TYPE_PANEL_ONE -> SourcedActivityPanelOne(card.activity, config)
                    CardListProvider.TYPE_PANEL_TWO -> SourcedActivityPanelTwo(card.activity, config)
                    CardListProvider.TYPE_FILE_TYPE_LIST -> FileTypeListAction(card.activity, config)
                    CardListProvider.TYPE_FOLDER_LIST -> FolderItemList(card.activity, config)
                    CardListProvider.TYPE_MEDIA_LIST -> MediaListAction(card.activity, config)
                    CardListProvider.TYPE_RECENT_LIST -> RecentItemList(card.activity, config)
                    else -> ScanItemsCard(card.activity, config)
                }
                // An `EmptyToolItem` is always added, and any other card is dropped when its
                // `defaultCards()` list is empty.
                if (item is EmptyToolItem || !item.defaultCards().isEmpty()) {
                    list.add(item)
                }
            }
        }

        val layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.layoutManager = layoutManager
        adapter = ToolAdapter(list, context!!,viewLifecycleOwner)
        // This must come before the adapter is attached below, because `RecyclerView` refuses to
        // change stable ids once the adapter has registered observers.
        adapter!!.setHasStableIds(true)
        binding!!.recyclerView.adapter =adapter
        // With no item animator, item change notifications redraw rows without animation.
        binding!!.recyclerView.itemAnimator=null

        // The cast requires `listContainer` to sit inside a `LinearLayout`; its height is replaced
        // by the insets height.
        val params = binding!!.listContainer.layoutParams as LinearLayout.LayoutParams
        params.height= InsetsUtils.getInsetsHeight(context)
        binding!!.listContainer.layoutParams = params



        adapter?.apply {
            // When `resumed` is true, only position 1 is refreshed, with `false` as the change
            // payload.
            if (resumed) {
                notifyItemChanged(1, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the flag is reported each time the fragment comes back to the
        // foreground.
        StatisticsReporter.reportFlag("", false)

        // Each resume registers a new `AdProvider` for the `NATIVE_9` placement with the ad
        // manager's delegate.
        AdDisplayManager.adManager.delegate.register(AdProvider(requireContext(),AdPlacements.NATIVE_9))
    }

    override fun onDestroy() {
        super.onDestroy()
    }




}
