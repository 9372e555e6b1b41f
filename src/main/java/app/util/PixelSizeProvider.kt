package app.util

import com.lorvono.pro.easy.lib.utils.DensityUtils

/** Sizes of the list and grid layouts, chosen by [type], in pixels (12: cells in the first grid row). */
class PixelSizeProvider(private val type: Int) : () -> Int {
    override fun invoke(): Int = when (type) {
        8 -> DensityUtils.dp(8f)
        9 -> DensityUtils.dp(4f)
        10 -> DensityUtils.dp(12f)
        11 -> 0
        else -> 3
    }
}
