package model

import com.lorvono.pro.got.seven.R

/** One junk category row of the junk screen: its id, size (-1 while scanning) and whether it is to be cleaned. */
class JunkItem(@JvmField val type: Int, @JvmField var size: Long, @JvmField val titleRes: Int) {
    @JvmField
    var checked = false

    val iconResId = R.drawable.hx

    companion object {
        /** The row of one of the junk screen's categories (ClearHelper.categoryIds), null for another id. */
        @JvmStatic
        fun create(type: Int, size: Long): JunkItem? {
            val titleRes = when (type) {
                32 -> R.string.kp
                34 -> R.string.ko
                33 -> R.string.kr
                36 -> R.string.kq
                323 -> R.string.kn
                else -> return null
            }
            return JunkItem(type, size, titleRes)
        }
    }
}
