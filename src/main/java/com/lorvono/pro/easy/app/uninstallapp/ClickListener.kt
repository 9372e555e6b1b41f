/*
 * One listener class serves three targets, chosen by index. Index 0 dismisses a CommonDialog and
 * records an analytics event. Index 1 launches DeleteClickCoroutine. Any other index toggles an
 * AppRowHolder. Each branch casts the target with as, so a target that does not match its index
 * throws ClassCastException.
 */
package com.lorvono.pro.easy.app.uninstallapp

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.stats.Analytics2
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.dialog.CommonDialog
import kotlinx.coroutines.launch

class ClickListener(
    private val target: Any,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val dialog = target as CommonDialog
                // dismissAllowingStateLoss does not throw if the fragment state was already saved.
                dialog.dismissAllowingStateLoss()
                Analytics2.getInstance().trackWithExtra(
                    StringFogDecoder.decodeString("", ""),
                    StringFogDecoder.decodeString("", ""),
                    StringFogDecoder.decodeString("", "")
                )
            }
            1 -> {
                val activity = target as UninstallAppActivity
                // The coroutine runs in the activity's lifecycle scope, so it is cancelled when
                // the activity is destroyed.
                activity.lifecycleScope.launch(block = DeleteClickCoroutine(activity, null))
            }
            else -> {
                val holder = target as AppRowHolder
                // A click on an inactive row only activates it, and later clicks toggle expanded.
                // onChange runs before updateView, so listeners see the new flags before the row
                // repaints.
                if (!holder.active) {
                    holder.active = true
                } else {
                    holder.expanded = !holder.expanded
                }
                holder.onChange.invoke(holder)
                holder.updateView()
            }
        }
    }
}
