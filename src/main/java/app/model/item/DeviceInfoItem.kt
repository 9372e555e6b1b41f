package app.model.item

import android.os.Build

import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.got.seven.R

/**
 * Row with the device model, the system version and an icon.
 */
data class DeviceInfoItem(
    val model: String = Build.MODEL,
    val version: String = StringFogDecoder.decodeString(
        "", ""
    ) + Build.VERSION.RELEASE
) : ListItem {
    val icon = R.mipmap.r

    override fun viewType() = 0
}
