/*
 * One Function1 whose job depends on index. It toggles system-app inclusion, handles a sort-row
 * choice, or flips an item's selection. Otherwise, with value as a String, it tests an item's
 * label for equality.
 */
package com.lorvono.pro.easy.app.uninstallapp

import androidx.lifecycle.viewModelScope
import com.lorvono.pro.got.seven.R
import kotlinx.coroutines.launch

class ValueLambda(
    private val value: Any,
    private val index: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (index) {
            0 -> {
                val host = value as UninstallAppActivity
                val enable = arg as Boolean
                host.viewModel.setIncludeSystemApps(enable)
                Unit
            }
            1 -> {
                val host = value as UninstallAppActivity
                val holder = arg as AppRowHolder
                // When system apps are off and the row is not qx, the permission dialog gets
                // FilterLambda index 0, which changes the sort again when invoked. The sort is
                // applied right away in either case.
                if (!host.viewModel.includeSystemApps && holder.labelRes != R.string.qx) {
                    host.showPermissionDialog(FilterLambda(0, host, holder))
                }
                host.viewModel.changeSort(holder.toOption())
                Unit
            }
            2 -> {
                val app = arg as UninstallAppItem
                val vm = (value as UninstallAppActivity).viewModel
                // The item is flipped in place before CheckChangeCoroutine is launched in the view
                // model scope, so the coroutine sees the new value.
                app.selected = !app.selected
                vm.viewModelScope.launch(block = CheckChangeCoroutine(vm, null))
                Unit
            }
            else -> {
                // Uses exact equality on label, not on normalizedLabel.
                val norm = value as String
                (arg as UninstallAppItem).label == norm
            }
        }
    }
}
