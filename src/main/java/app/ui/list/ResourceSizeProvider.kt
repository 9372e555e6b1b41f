package app.ui.list

import com.lorvono.pro.easy.lib.utils.DensityUtils

/** Paddings of [ItemAdapter]'s detail rows in pixels: 0 inside a section, 1 at its first and last row. */
class ResourceSizeProvider(private val adapter: ItemAdapter, private val type: Int) : () -> Int {
    override fun invoke(): Int = if (type == 0) DensityUtils.dp(8f) else DensityUtils.dp(16f)
}
