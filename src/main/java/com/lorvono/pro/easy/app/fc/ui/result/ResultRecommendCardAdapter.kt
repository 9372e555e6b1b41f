/*
 * Binds the result screen's recommendation cards from a list of CardAction, picking layout and
 * binding by each item's type. Type 0 is a text card whose root and button both go to
 * ResultClickListener. Type 1 hosts a native ad, loaded through RecommendCardLoader in the owner's
 * lifecycleScope until adLoaded turns true. Type 2 only casts its binding. The enabled flag is
 * pushed onto the ad frame's view tree on every type 1 bind.
 */
package com.lorvono.pro.easy.app.fc.ui.result

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder
import com.jallazo.AdSlot
import com.lorvono.pro.got.seven.R
import app.binding.BaseFrameItemBinding
import app.binding.BaseTextItemBinding
import kotlinx.coroutines.launch
import app.launcher.CardAction

class ResultRecommendCardAdapter(
    list: MutableList<CardAction>?,
    context: Context?,
    lifecycleOwner: ResultActivity
) : BaseBindingAdapter<CardAction, ViewDataBinding>(context!!, list) {

    /**
     * Must be set before a type 1 card binds, since the loader dereferences it with !!.
     */
    var adPlacement: AdSlot? = null
    val lifecycleOwner: LifecycleOwner = lifecycleOwner
    /**
     * Written by RecommendCardLoader. While it is false, every bind of a type 1 card launches
     * another load.
     */
    var adLoaded = false
    /**
     * Applied to the ad frame's views on each type 1 bind.
     */
    var enabled = true

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            // Types 1 and 2 share the d7 frame layout; type 0 and any other value use d6.
            1, 2 -> R.layout.d7
            else -> R.layout.d6
        }
    }

    override fun bindItem(
        binding: ViewDataBinding,
        item: CardAction,
        holder: ItemHolder,
        position: Int
    ) {
        val cardAction = item as CardAction
        val type: Int = cardAction.type
        when (type) {
            // Text card with an icon and an action button
            0 -> {
                val binding = binding as BaseTextItemBinding
                binding.icon.setImageResource(cardAction.iconRes)
                binding.actionButton.setText(cardAction.actionRes)
                binding.title.setText(cardAction.titleRes)
                binding.summary.setText(cardAction.summaryRes)

                // Root clicks pass 0 and action-button clicks pass 1 to ResultClickListener.
                val action = View.OnClickListener {
                    ResultClickListener(cardAction, binding, 0).onClick(it)
                }
                binding.root.setOnClickListener(action)

                val buttonAction = View.OnClickListener {
                    ResultClickListener(cardAction, binding, 1).onClick(it)
                }
                binding.actionButton.setOnClickListener(buttonAction)
            }

            2 -> {
                binding as BaseFrameItemBinding
            }

            // Card that hosts a native ad
            1 -> {
                val binding = binding as BaseFrameItemBinding
                binding.contentFrame.setEnabledRecursive(enabled)
                // A load is launched on each rebind until one sets adLoaded.
                if (!adLoaded) {
                    lifecycleOwner.lifecycleScope.launch {
                        RecommendCardLoader(this@ResultRecommendCardAdapter, binding).load()
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return (items[position]!! as CardAction).type
    }

    fun updateEnabled(enabled: Boolean) {
        this.enabled = enabled
        // Without a loaded ad nothing is rebound, and the new value takes effect on the next bind.
        if (adLoaded) {
            notifyDataSetChanged()
        }
    }

    companion object {
        @JvmStatic
        fun containsId(id: Int, vararg ids: Int): Boolean {
            // Returns false when no ids are given.
            return ids.any { it == id }
        }

        @JvmStatic
        fun View?.setEnabledRecursive(
            enabled: Boolean,
            vararg excludeIds: Int
        ) {
            if (this == null) {
                return
            }

            // The view's own state is set before its children. An excluded id is skipped, but its
            // children are still visited.
            if (!containsId(id, *excludeIds)) {
                this.isEnabled = enabled
            }

            if (this is ViewGroup) {
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    // Child ViewGroups recurse, so the exclusion rule applies at every depth,
                    // while plain child views are set directly.
                    if (child is ViewGroup) {
                        child.setEnabledRecursive(
                            enabled,
                            *excludeIds
                        )
                    } else {
                        if (!containsId(
                                child.id,
                                *excludeIds
                            )
                        ) {
                            child.isEnabled = enabled
                        }
                    }
                }
            }
        }
    }
}
