package app.model

import android.graphics.drawable.Drawable
import com.lorvono.pro.easy.lib.utils.AppInfo

/**
 * @property name Display label, used to build [searchKey].
 * @property icon App icon. Note: data-class [equals]/[hashCode] compare icons by identity.
 * @property packageName Package identifier.
 * @property enabled Whether the item's views are enabled.
 * @property searchKey [AppInfo.normalizeLabel] of [name].
 */
data class AppItem(
    val name: String,
    val icon: Drawable,
    val packageName: String,
    var enabled: Boolean = true,
    private val searchKey: String = AppInfo.normalizeLabel(name),
)
