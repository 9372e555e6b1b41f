/*
 * Wraps one bound row of a sort-option list. A click goes through ClickListener index 2, which
 * changes active or expanded and calls onChange. updateView then repaints the arrow, background
 * and label colour from those two flags. toOption maps the row's label resource to an
 * UninstallResult that carries expanded.
 */
package com.lorvono.pro.easy.app.uninstallapp

import androidx.core.content.ContextCompat
import app.binding.AppRowBinding
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.got.seven.R

class AppRowHolder(
    val binding: AppRowBinding,
    val labelRes: Int,
    var active: Boolean
) {
    var expanded: Boolean = true
    /**
     * Must be assigned before the first click, because ClickListener invokes it without a check
     * and reading an unset lateinit throws.
     */
    lateinit var onChange: (AppRowHolder) -> Unit

    init {
        binding.row.setOnClickListener(ClickListener(this, 2))
        binding.label.text = ContextHolder.getContext().getString(labelRes)
        updateView()
    }

    fun updateView() {
        // Four icons cover each active/expanded pair. For example, active and collapsed falls
        // through to the else branch.
        val arrow = when {
            !active && expanded -> R.drawable.l_
            !active && !expanded -> R.drawable.la
            active && expanded -> R.drawable.l7
            else -> R.drawable.l8
        }
        binding.arrowIcon.setImageResource(arrow)
        binding.row.setBackgroundResource(if (active) R.drawable.l6 else R.drawable.l9)
        val colorRes = if (active) R.color.ui else R.color.uj
        binding.label.setTextColor(
            ContextCompat.getColor(ContextHolder.getContext(), colorRes)
        )
    }

    /**
     * Any label resource other than the three listed yields Running.
     */
    fun toOption(): UninstallResult = when (labelRes) {
        R.string.qw -> UninstallResult.Idle(expanded)
        R.string.qx -> UninstallResult.Running(expanded)
        R.string.qy -> UninstallResult.Finished(expanded)
        else -> UninstallResult.Running(expanded)
    }
}
