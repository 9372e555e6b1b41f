/*
 * Sorts ascending by cacheSize, where readInfo stores each app's last-use time.
 */
package com.lorvono.pro.easy.app.uninstallapp

internal class LastUsedComparator : Comparator<UninstallAppItem> {
    override fun compare(a: UninstallAppItem, b: UninstallAppItem): Int =
        compareValues(a.cacheSize, b.cacheSize)
}
