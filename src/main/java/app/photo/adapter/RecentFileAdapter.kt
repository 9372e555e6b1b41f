/*
 * Binds NotificationEntry items to rows showing the source app's icon, the entry's title and text,
 * and a time label. The icon is loaded by package name, with a mipmap fallback. The time label's
 * form depends on whether the entry is older than a day.
 */
package app.photo.adapter

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import app.binding.RecentFileBinding
import app.notification.NotificationEntry
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.lib.utils.AppIconUtils
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.got.seven.R
import java.text.SimpleDateFormat

class RecentFileAdapter(context: Context?, entries: ArrayList<NotificationEntry>?) :
    BaseBindingAdapter<NotificationEntry, ViewDataBinding>(context!!, entries) {
    override fun getLayoutId(i: Int): Int {
        return R.layout.cl
    }

    override fun bindItem(
        binding: ViewDataBinding,
        item: NotificationEntry,
        holder: ItemHolder,
        position: Int
    ) {
        val viewHolder: RecentFileBinding = binding as RecentFileBinding
        val entry = item as NotificationEntry

        val pkg = entry.packageName
        // With an empty package name the thumbnail is left untouched, so a recycled row keeps its
        // previous image.
        if (!TextUtils.isEmpty(pkg)) {
            val icon = AppIconUtils.loadAppIcon(pkg)
            var bitmapDrawable: BitmapDrawable? = null
            // A null or recycled bitmap falls back to R.mipmap.a2, since a recycled bitmap cannot
            // be drawn.
            if (null != icon && !icon.isRecycled) {
                bitmapDrawable = BitmapDrawable(ContextHolder.context.resources, icon)
            }
            var drawable: Drawable? = bitmapDrawable
            if (null == drawable) {
                drawable = ResourcesCompat.getDrawable(
                    ContextHolder.context.resources,
                    R.mipmap.a2,
                    null
                )
            }
            viewHolder.thumbnail.setImageDrawable(drawable)
        }

        viewHolder.detailText.setText(entry.text)

        val timestamp = entry.time
        // A time of zero or less leaves the time label unset.
        if (timestamp > 0) {
            val context = ContextHolder.context
            val timeStr: String
            // 1000 * 60 * 60 * 24 is 86,400,000 ms, one day. For example, an entry 25 hours old
            // gets R.string.my formatted with 1, while one 2 hours old is formatted from its
            // timestamp.
            if ((System.currentTimeMillis() - timestamp) > (1000 * 60 * 60 * 24)) {
                timeStr = context.getString(R.string.my, 1)
            } else {
                val format: String = StringFogDecoder.decodeString("", "")
                timeStr = SimpleDateFormat(format).format(timestamp)
            }
            if (!TextUtils.isEmpty(timeStr)) viewHolder.timeText.setText(timeStr)
        }

        viewHolder.nameText.setText(entry.title)
    }
}
