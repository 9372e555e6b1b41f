/*
 * Supplies a value on demand, keyed by index. Index 0 returns the host's binding, and the !!
 * throws if it is null. Any other index builds a new adapter whose callback is ValueLambda index
 * 2.
 */
package com.lorvono.pro.easy.app.uninstallapp

import app.binding.UninstallPageBinding
import com.lorvono.pro.easy.app.uninstallapp.UnInstallAppAdapter as AppScanCallback

class BindingSupplier(
    private val host: UninstallAppActivity,
    private val index: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? = when (index) {
        0 -> host.binding!! as UninstallPageBinding
        else -> AppScanCallback(ValueLambda(host, 2))
    }
}
