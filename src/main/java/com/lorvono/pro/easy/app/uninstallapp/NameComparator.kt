/*
 * Sorts items ascending by normalizedLabel through compareValues, so any null comes first.
 */
package com.lorvono.pro.easy.app.uninstallapp

internal class NameComparator : Comparator<UninstallAppItem> {
    override fun compare(a: UninstallAppItem, b: UninstallAppItem): Int =
        compareValues(a.normalizedLabel, b.normalizedLabel)
}
