/*
 * One Function1 does one of three jobs chosen by index, with first and second holding the captured
 * values.
 */
package com.lorvono.pro.easy.app.uninstallapp

import kotlin.jvm.internal.Ref

class FilterLambda(
    private val index: Int,
    private val first: Any,
    private val second: Any
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (index) {
            0 -> {
                val host = first as UninstallAppActivity
                val holder = second as AppRowHolder
                // The sort changes whatever arg is, and only true also turns on system apps.
                val granted = arg as Boolean
                host.viewModel.changeSort(holder.toOption())
                if (granted) host.viewModel.setIncludeSystemApps(true)
                Unit
            }
            1 -> {
                val rows = first as Array<AppRowHolder>
                val callback = second as (AppRowHolder) -> Unit
                val holder = arg as AppRowHolder
                // Makes the rows act as a radio group: every row except the clicked one is
                // deactivated and repainted before the callback runs. With three rows and the
                // second clicked, rows one and three become inactive.
                rows.filter { it != holder }.forEach { row ->
                    row.active = false
                    row.updateView()
                }
                callback.invoke(holder)
            }
            else -> {
                // 只有第一个匹配项返回 false
                val normalized = first as Ref.BooleanRef
                // The BooleanRef must start false and be shared across calls. For values a, b, a
                // with second equal to a, the results are false, true, true.
                if (!normalized.element && arg == second) {
                    normalized.element = true
                    false
                } else {
                    true
                }
            }
        }
    }
}
