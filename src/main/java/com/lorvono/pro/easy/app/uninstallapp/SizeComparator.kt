package com.lorvono.pro.easy.app.uninstallapp

internal class SizeComparator : Comparator<UninstallAppItem> {
    override fun compare(a: UninstallAppItem, b: UninstallAppItem): Int =
        compareValues(a.dataSize, b.dataSize)
}
