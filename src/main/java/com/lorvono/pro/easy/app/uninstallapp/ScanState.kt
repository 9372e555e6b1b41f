/*
 * States of the app scan. Loading and Empty are singletons, Progress carries running byte counts,
 * and Loaded carries the app list, its totals and the sort order used.
 */
package com.lorvono.pro.easy.app.uninstallapp

import com.lorvono.pro.easy.app.StringFogDecoder

sealed class ScanState {
    /**
     * 当前状态是否携带扫描数据。
     */
    val isFinished: Boolean get() = this is Loaded || this is Progress

    object Loading : ScanState() {
        /**
         * equals and the constant hashCode make equality depend only on the type, not on identity.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Loading

        override fun hashCode(): Int = -1873115118

        override fun toString(): String = StringFogDecoder.decodeString("", "")
    }

    object Empty : ScanState() {
        override fun equals(other: Any?): Boolean = this === other || other is Empty

        override fun hashCode(): Int = 926009082

        override fun toString(): String = StringFogDecoder.decodeString("", "")
    }

    /**
     * Progress and Loaded do not override equals, so two instances with the same values are not
     * equal.
     */
    class Progress(val sizeBytes: Long, val cacheBytes: Long) : ScanState()

    /**
     * 扫描结果。
     *
     * @param apps 当前扫描结果列表
     * @param sortOrder 当前排序
     */
    class Loaded(
        val apps: List<UninstallAppItem>,
        val totalBytes: Long,
        val cacheBytes: Long,
        val sortOrder: UninstallResult
    ) :
        ScanState()
}
