/*
 * Renders a list of cards in one row layout and switches on the kind of card. An EmptyToolItem
 * shows contentFrame and starts a coroutine that uses a cached native ad or waits for one to load.
 * It then obtains the ad from the display pool and loads it into the frame. Any other card fills
 * ratingView with rows of three equally wide tool entries, padded with blank views. Stable item
 * IDs are the row positions.
 */
package com.lorvono.pro.easy.app.main.adapter

import app.action.BaseCard
import app.action.EmptyToolItem
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder
import com.jallazo.item.NativeAdView
import com.jallazo.provider.AdCache
import com.jallazo.provider.AdProvider
import com.jallazo.provider.AdResult
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.ads.AdDisplayManager
import com.lorvono.pro.easy.app.ads.AdPlacements
import com.lorvono.pro.easy.app.ads.AdTracker
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.DensityUtils
import com.lorvono.pro.got.seven.R
import app.binding.AbstractFrameBinding
import app.binding.BaseLabelBinding
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import logging.Log2

class ToolAdapter(
    list: ArrayList<BaseCard>?,
    context: Context,
    val lifecycleOwner: LifecycleOwner
) : BaseBindingAdapter<BaseCard, AbstractFrameBinding>(context, list) {

    override fun getLayoutId(position: Int): Int {
        return R.layout.dc
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun bindItem(binder: AbstractFrameBinding, item: BaseCard, holder: ItemHolder, position: Int) {
        val children = ArrayList<View>()
        // All three visibilities are set on every bind, because a recycled holder may last have
        // shown the other kind of card.
        binder.contentFrame.visibility = if (item is EmptyToolItem) View.VISIBLE else View.GONE
        binder.ratingView.visibility = if (item is EmptyToolItem) View.GONE else View.VISIBLE
        binder.labelText.visibility = if (item !is EmptyToolItem) View.VISIBLE else View.GONE
        binder.labelText.setText(item.titleRes)

        if (item is EmptyToolItem) {
            // The coroutine runs in the owner's lifecycleScope, so it is cancelled when the owner
            // is destroyed. Each bind of an ad row starts a new one.
            lifecycleOwner.lifecycleScope.launch {
                val provider = AdProvider(context, AdPlacements.NATIVE_9)
                val slot = provider.slot
                AdTracker.trackRequest(slot)
                val pool = AdDisplayManager.pool
                // An ad already cached for this unit counts as loaded
                val adResult: AdResult<Unit> = if (AdCache.availableCount(pool, slot.unit) > 0) {
                    AdResult.AdSuccess(Unit)
                } else {
                    pool.pending.add(provider)
                    Logger.d(StringHelper.decodeString("", ""), StringHelper.decodeString("", "") + slot)
                    val loadFlow = AdCache.loadFlow(pool, slot.unit)
                    Logger.d(
                        StringHelper.decodeString("", ""),
                        StringHelper.decodeString("", "") + slot + StringHelper.decodeString("", "")
                    )
                    // firstOrNull suspends until the flow emits once or completes. If it completes
                    // without a value, the result is null, which becomes a tracked AdFailure.
                    val loadedAd = loadFlow.firstOrNull()
                    Logger.d(
                        StringHelper.decodeString("", ""),
                        StringHelper.decodeString("", "") + provider.slot + StringHelper.decodeString("", "") + loadedAd
                    )
                    val loadResult: AdResult<Unit> =
                        if (loadedAd == null) AdResult.AdFailure(8) else AdResult.AdSuccess(Unit)
                    if (loadResult is AdResult.AdFailure) {
                        AdTracker.trackFailure(provider.slot, loadResult)
                    }
                    loadResult
                }

                if (adResult is AdResult.AdSuccess) {
                    // The steps above only report whether loading succeeded. The ad itself is
                    // taken from the pool here with a new provider for the same placement, and
                    // nothing is shown if that fails.
                    val adResult = AdDisplayManager.pool.obtain(AdProvider(context, AdPlacements.NATIVE_9))

                    if (adResult is AdResult.AdSuccess) {
                        val adView = adResult.value as NativeAdView

                        // The cast requires contentFrame to sit in a LinearLayout. The 10dp top
                        // margin is applied only once an ad has been obtained.
                        val lp = binder.contentFrame.layoutParams as LinearLayout.LayoutParams
                        lp.topMargin = DensityUtils.dp(10f)
                        binder.contentFrame.layoutParams = lp

                        val currentState = lifecycleOwner.lifecycle.currentState
                        // isAtLeast(INITIALIZED) is false only for DESTROYED, so the ad observes
                        // the lifecycle and loads unless the owner is already destroyed.
                        val isAttached = currentState.isAtLeast(Lifecycle.State.INITIALIZED)
                        if (isAttached) {
                            lifecycleOwner.lifecycle.addObserver(adView)
                            adView.load(binder.contentFrame, AdPlacements.NATIVE_9)
                        } else {
                            Log2.warn(
                                StringHelper.decodeString("", "") + StringHelper.decodeString("", "") + currentState
                            )
                        }
                    }
                }
            }
        } else {
            // The !! throws if defaultCards() returns null.
            val count = item.defaultCards()?.size!!
            val m = count % 3
            // Pad the cards with empty views up to whole rows of three
            for (p in 0 until count + 3 - m) {
                if (p < item.defaultCards()?.size!!) {
                    val toolItem = item.defaultCards()!![p]
                    val itemBinding = DataBindingUtil.inflate<BaseLabelBinding>(
                        LayoutInflater.from(context), R.layout.db, null, false, null
                    )
                    itemBinding.labelLayout.setOnClickListener(ToolItemClickListener(toolItem, 2))
                    itemBinding.icon.setImageResource(toolItem.descriptionRes)
                    itemBinding.iconTitle.setText(toolItem.titleRes)
                    val view = itemBinding.root
                    children.add(view)
                } else {
                    // A blank View fills the cell so each row still splits its width into three
                    // equal weights.
                    val view = View(context)
                    children.add(view)
                }
            }

            // Clearing first keeps a rebound holder from stacking new rows on top of the old ones.
            if (binder.ratingView.childCount > 0) {
                binder.ratingView.removeAllViews()
            }
            val size = children.size
            var linearLayout: LinearLayout? = null
            var column = -1
            for (b in 0 until size) {
                val view = children[b]
                // Every third view starts a new row added at index column, so 9 children build
                // rows 0, 1 and 2 from views 0, 3 and 6.
                if (b % 3 == 0) {
                    column++
                    linearLayout = LinearLayout(binder.ratingView.hostContext)
                    linearLayout.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    binder.ratingView.addView(linearLayout, column)
                }
                // Width 0 with weight 1 gives the three views in a row equal shares of its width,
                // each with 4dp margins on all sides.
                val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.leftMargin = DensityUtils.dp(binder.ratingView.hostContext, 4f)
                layoutParams.rightMargin = DensityUtils.dp(binder.ratingView.hostContext, 4f)
                layoutParams.topMargin = DensityUtils.dp(binder.ratingView.hostContext, 4f)
                layoutParams.bottomMargin = DensityUtils.dp(binder.ratingView.hostContext, 4f)
                layoutParams.weight = 1f
                view.layoutParams = layoutParams
                // ratingView was emptied and rows are added at indexes 0, 1, 2 in order, so
                // getChildAt(column) returns the row created for this group of three.
                linearLayout = binder.ratingView.getChildAt(column) as LinearLayout
                linearLayout.addView(view)
            }
        }
    }
}
