/*
 * Shows a scan-status home screen with a card grid above image cards and a header whose icon,
 * texts, button and scan views follow a CleanerViewModel. initView builds the adapters and creates
 * the view model. onResume relies on both: it reloads the grid and rebinds every header view from
 * the view model's current LiveData values.
 */
package com.lorvono.pro.easy.app.main

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.main.adapter.ImageTextAdapter
import com.lorvono.pro.easy.app.main.adapter.SpacedGridAdapter
import com.lorvono.pro.easy.app.tool.findItemAt
import app.action.CardListProvider
import app.action.CleanerViewModel
import app.stats.Analytics2
import binding.FragmentHomeScanBinding
import listener.HomeClickListener as HomeScanClickListener

class HomeFragmentScan : BaseHomeFragment<FragmentHomeScanBinding>() {
    
    /**
     * Created in initView and read with !! in onResume, so initView must run first.
     */
    private var viewModel: CleanerViewModel? = null
    private var adapter: SpacedGridAdapter? = null
    /**
     * Assigned in initView, then read again on every resume to refilter the cards.
     */
    lateinit var dataHelper: CardListProvider
    
    override fun getLayoutId(): Int = com.lorvono.pro.got.seven.R.layout.c5

    override fun initView(savedInstanceState: Bundle?) {
        val mergeAdapter = ConcatAdapter()
        
        dataHelper = CardListProvider(requireActivity())
        val dataList = dataHelper.filterCards(dataHelper.settings.sizes)
        val spanCount: Int = getString(com.lorvono.pro.got.seven.R.string.mb).toInt()

        val gridLayoutManager = GridLayoutManager(context, spanCount)
        mBinding!!.recyclerView.setLayoutManager(gridLayoutManager)
        adapter = SpacedGridAdapter(dataList, spanCount, requireContext()!!)
        adapter!!.setHasStableIds(true)
        mergeAdapter.addAdapter(adapter!!)
        
        // The custom span lookup is installed only when image cards are present. Without them, the
        // default lookup already gives every grid cell one column.
        if (!dataHelper.cards.isEmpty()) {
            gridLayoutManager.spanSizeLookup = ScanGridSpanSizeLookup(mergeAdapter, spanCount)
            val imageCardAdapter = ImageTextAdapter(requireContext()!!, dataHelper.cards)
            imageCardAdapter.setHasStableIds(true)
            mergeAdapter.addAdapter(imageCardAdapter)
        }

        val recyclerView = mBinding!!.recyclerView
        recyclerView.setAdapter(mergeAdapter)
        recyclerView.getItemAnimator()!!.changeDuration = 0
        (recyclerView.getItemAnimator() as SimpleItemAnimator?)!!.supportsChangeAnimations = false

        val factory = ViewModelProvider.NewInstanceFactory()
        // The view model is stored with this fragment, so each fragment instance keeps its own
        // state across configuration changes.
        viewModel = ViewModelProvider(this, factory).get(CleanerViewModel::class.java)

        mBinding?.headerButton?.setOnClickListener(HomeScanClickListener(this, 0))
        mBinding!!.setFragment(this)
    }

    companion object {
        const val DEFAULT_TAB_INDEX: Int = 0
    }

    override fun onResume() {
        super.onResume()

        // Each resume reloads the grid with a fresh filter of the current settings.
        adapter!!.replaceAll(dataHelper.filterCards(dataHelper.settings.sizes))
        //state
        val state = viewModel!!.stateLiveData.value as Int?
        if (state == null || state != 3) {
            // Reached when the state is unset or anything but 3. Setting it to 3 means a later
            // resume in that state skips this report.
            viewModel!!.setState(3)
            androidx.media3.common.util.g_2.A("", "", Analytics2.getInstance(),
                StringFogDecoder.decode("", ""))
        }
        // Each header view is bound only when its LiveData holds a resource id, so a null value
        // leaves that view as it was.
        var currentResId: Int? = viewModel!!.iconLiveData.value as Int?
        if (currentResId != null) {
            (mBinding?.iconView)!!.setBackgroundResource(currentResId)
        }
        mBinding?.secondaryButton?.setOnClickListener(HomeScanClickListener(this, 1))
        currentResId = viewModel?.titleLiveData?.value as Int?
        if (currentResId != null) {
            mBinding?.titleText?.setText(currentResId)
        }
        currentResId = viewModel?.subtitleLiveData?.value as Int?
        if (currentResId != null) {
            mBinding?.subtitleText?.setText(currentResId)
        }

        //button
        currentResId = viewModel?.buttonTextLiveData?.value as Int?
        if (currentResId != null) {
            (mBinding?.actionButton)!!.setBackgroundResource(currentResId)
        }
        mBinding?.actionButton?.setOnClickListener(HomeScanClickListener(this, 2))
        // 8 is View.GONE and 0 is View.VISIBLE. State 0 hides the action button and shows the arc
        // and scan views below, and any other state does the reverse.
        mBinding?.actionButton?.setVisibility(if (viewModel?.stateLiveData?.value as Int? == 0) 8 else 0)

        //describe
        currentResId = viewModel?.descriptionLiveData?.value as Int?
        if (currentResId != null) {
            mBinding?.descriptionText?.setText(currentResId)
        }
        //arc
        mBinding?.arcView?.setVisibility(if (viewModel?.stateLiveData?.value as Int? == 0) 0 else 8)
        //scan
        mBinding?.scanView?.setVisibility(if (viewModel?.stateLiveData?.value as Int? == 0) 0 else 8)
    }


    /**
     * Same rule as the grid in HomeFragment2: cells from SpacedGridAdapter take one column, and
     * everything else spans all mSpanCount columns.
     */
    private class ScanGridSpanSizeLookup(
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
}
