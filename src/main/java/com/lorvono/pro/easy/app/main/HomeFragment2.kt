/*
 * Builds a home screen with a grid of tool cards followed by full-width image cards in one
 * RecyclerView, plus a tab strip over a ViewPager2 of guide animation fragments. initView reads
 * the card lists from CardListProvider and chains two adapters through a ConcatAdapter.
 * GridSpanSizeLookup sets each position's width by the adapter that owns it. The tab keys are
 * mapped twice, once to fragments and once to titles, and both lists feed the pager adapter and
 * TabLayoutMediator. reportEvent marks the card for a key as selected and records an analytics
 * event.
 */
package com.lorvono.pro.easy.app.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.applovin.impl.f9_2
import com.applovin.mediation.nativeAds.a_2
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.base.BaseFragment
import com.lorvono.pro.easy.app.main.adapter.ImageTextAdapter
import com.lorvono.pro.easy.app.main.adapter.SpacedGridAdapter
import com.lorvono.pro.easy.app.main.guide.CleanScanAnimFragment
import com.lorvono.pro.easy.app.main.guide.SimilarPhotoCleanAnimFragment
import com.lorvono.pro.easy.app.main.guide.VirusScanAnimFragment
import com.lorvono.pro.easy.app.tool.findItemAt
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.got.seven.R
import com.google.android.material.tabs.TabLayoutMediator
import app.action.BaseCard
import app.action.CardListProvider
import app.action.EmptyToolItem as UninstallPackageContinuation
import app.binding.ContentDetailBindingBase
import com.lorvono.pro.easy.app.main.adapter.HomePagerAdapter as GuidePagerAdapter
import app.stats.Analytics2
import app.ui.base.ActionClickListener

class HomeFragment2 : BaseHomeFragment<ContentDetailBindingBase>() {
    override fun getLayoutId(): Int = R.layout.c4

    override fun initView(savedInstanceState: Bundle?) {
        val contentDetailBinding = mBinding!!
        val context = requireActivity()
        val cardListProvider = CardListProvider(context)
        val mergeAdapter = ConcatAdapter()
        // The filtered list must be mutable because padding items may be appended to it below.
        val dataList = cardListProvider.filterCards(cardListProvider.settings.sizes)
        // The column count comes from a string resource, so a non-numeric value throws
        // NumberFormatException and zero would make the remainder below divide by zero.
        val spanCount: Int = getString(R.string.mb).toInt()
        val remainder = dataList.size % spanCount
        // When the boolean resource is set, the last grid row is filled with empty items: 7 cards
        // and 3 columns give remainder 1, so 2 fillers are added and the grid has 9 cells.
        if (resources.getBoolean(R.bool.g)) {
            if (remainder != 0) {
                val padding: MutableList<UninstallPackageContinuation> = java.util.ArrayList()
                for (i in 0 until spanCount - remainder) padding.add(
                    UninstallPackageContinuation(requireActivity()!!)
                )
                dataList.addAll(padding)
            }
        }
        val gridLayoutManager = GridLayoutManager(this.context, spanCount)
        contentDetailBinding.recyclerView.setLayoutManager(gridLayoutManager)
        val cardAdapter = SpacedGridAdapter(dataList, spanCount, requireContext()!!)
        cardAdapter.setHasStableIds(true)
        mergeAdapter.addAdapter(cardAdapter)

        // The lookup is installed before the image adapter is added, but it queries the
        // ConcatAdapter at layout time, so it covers that later adapter too.
        gridLayoutManager.spanSizeLookup = GridSpanSizeLookup(mergeAdapter, spanCount)
        if (!cardListProvider.cards.isEmpty()) {
            val imageCardAdapter = ImageTextAdapter(requireContext()!!, cardListProvider.cards)
            imageCardAdapter.setHasStableIds(true)
            mergeAdapter.addAdapter(imageCardAdapter)
        }
        val recyclerView = contentDetailBinding.recyclerView
        recyclerView.setAdapter(mergeAdapter)
        // A zero change duration and disabled change animations make item updates redraw in place
        // without a cross-fade.
        recyclerView.getItemAnimator()!!.changeDuration = 0
        (recyclerView.getItemAnimator() as SimpleItemAnimator?)?.supportsChangeAnimations = false

        contentDetailBinding.setFragment(this)
        getBinding().header.actionButton.setOnClickListener(a_2(this, 12))
        val tabList: MutableList<String?> = arrayListOf()
        //frag
        val fragList: MutableList<BaseFragment<*>?> = arrayListOf()
        // Each known tab key adds its animation fragment, and an unknown key throws, so tabList
        // may only hold the three handled keys.
        for (s in tabList) {
            when (s) {
                StringFogDecoder.decode("", "") -> fragList.add(VirusScanAnimFragment())
                StringFogDecoder.decode("", "") -> fragList.add(SimilarPhotoCleanAnimFragment())
                StringFogDecoder.decode("", "") -> fragList.add(CleanScanAnimFragment())
                else -> throw IllegalArgumentException((StringFogDecoder.decode("", "") + s + StringFogDecoder.decode("", "")))
            }
        }
        // Titles are built in the same order as fragList, so title i labels page i in the
        // mediator.
        val tabTitleList: MutableList<String?> = ArrayList()
        for (key in tabList) {
            when (key) {
                StringFogDecoder.decode("", "") -> tabTitleList.add(
                    ContextHolder.getContext().getString(R.string.fm)
                )

                StringFogDecoder.decode("", "") -> tabTitleList.add(
                    ContextHolder.getContext().getString(R.string.fl)
                )

                StringFogDecoder.decode("", "") -> tabTitleList.add(
                    ContextHolder.getContext().getString(R.string.fk)
                )

                else -> throw IllegalArgumentException((StringFogDecoder.decode("", "") + key + StringFogDecoder.decode("", "")))
            }
        }
        val viewPager = getBinding().guideLayout.viewPager
        // ViewPager2 rejects an offscreen limit of zero, so an empty fragList still passes 1.
        viewPager.setOffscreenPageLimit(fragList.size.coerceAtLeast(1))
        // With swiping off, pages change only through the tab strip or code.
        viewPager.setUserInputEnabled(false)
        viewPager.setAdapter(GuidePagerAdapter(this, fragList))

        // With exactly one guide page, the view a0e is shown and given a click listener that
        // carries tabList.
        if(fragList.size == 1){
            getBinding().guideLayout.root.findViewById<View?>(com.lorvono.pro.got.seven.R.id.a0e)?.let {
                it.visibility = View.VISIBLE
                it.setOnClickListener(
                    ActionClickListener(
                        14,
                        this,
                        tabList
                    )
                )
            }
        }
        TabLayoutMediator(
            getBinding().guideLayout.tabLayout,
            getBinding().guideLayout.viewPager,
            f9_2(2, tabTitleList, this, tabList)
        ).attach()
    }

    /**
     * Cells from SpacedGridAdapter take one column, and any other position, including one
     * findItemAt cannot resolve, spans the full row.
     */
    private class GridSpanSizeLookup(
        private val mAdapter: ConcatAdapter,
        private val mSpanCount: Int
    ) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val adapter = findItemAt(mAdapter, position)?.first
            if (adapter is SpacedGridAdapter) {
                return 1
            }
            return mSpanCount
        }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * The card for the key is marked selected only when createCard returns one, and the analytics
     * call runs either way with the key formatted into its second argument.
     */
    fun reportEvent(key: String) {
        val card = BaseCard.createCard(requireActivity(), key)
        if (card != null) {
            card.setSelected(true)
        }
        Analytics2.getInstance()!!
            .trackWithExtra(
                StringFogDecoder.decode("", ""),
                String.format(StringFogDecoder.decode("", ""), key),
                StringFogDecoder.decode("", "")
            )
    }
}
