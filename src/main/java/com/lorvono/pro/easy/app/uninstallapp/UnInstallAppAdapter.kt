/*
 * Binds each UninstallAppItem to a list row showing its label, icon, last-used text, size text and
 * selection checkbox. cacheSize is read as a marker or a timestamp, not as a byte count: -1,
 * values of at least 10^10, and everything else each get a different text. Checkbox clicks go to
 * the onItemCheck callback, and the row only mirrors item.selected.
 */
package com.lorvono.pro.easy.app.uninstallapp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.tool.BaseListAdapter
import com.lorvono.pro.easy.app.tool.BindingViewHolder
import com.lorvono.pro.easy.lib.utils.ContextHolder
import format.SizeFormatter
import com.lorvono.pro.got.seven.R
import app.binding.AppItemBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class UnInstallAppAdapter(private val onItemCheck: (UninstallAppItem) -> Any?) : BaseListAdapter<UninstallAppItem, RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder<*>
        val item = items[position] as UninstallAppItem
        val binding = holder.binding as AppItemBinding
        binding.tvName.text = item.label
        binding.ivIcon.setImageDrawable(item.icon)
        val cacheStr = when {
            item.cacheSize == -1L -> ContextHolder.context.getString(R.string.qs)
            // A value of at least 10,000,000,000 is taken as the epoch milliseconds of last use.
            // Smaller positive values and 0 fall through to the default text.
            item.cacheSize > 0 && item.cacheSize / 10000000000 != 0L -> {
                // Both now and the item time are cut to local midnight, so day counts calendar
                // days rather than elapsed 24-hour spans.
                val now = Calendar.getInstance().apply {
                    set(Calendar.MILLISECOND, 0); set(Calendar.SECOND, 0)
                    set(Calendar.MINUTE, 0); set(Calendar.HOUR_OF_DAY, 0)
                }.timeInMillis
                val itemDay = Calendar.getInstance().apply {
                    time = Date(item.cacheSize)
                    set(Calendar.MILLISECOND, 0); set(Calendar.SECOND, 0)
                    set(Calendar.MINUTE, 0); set(Calendar.HOUR_OF_DAY, 0)
                }.timeInMillis
                // Example: last use yesterday at 23:00, viewed today at 08:00. The two midnights
                // are one day apart, so day is 1.
                val day = (now - itemDay) / (1000 * 60 * 60 * 24)
                val timeStr = when {
                    // Future dates, today and yesterday share one text. Ages of 2 to 30 days show
                    // the count. Anything older shows the formatted date.
                    day <= 0 || day == 1L -> ContextHolder.context.getString(R.string.r2)
                    day <= 30 -> ContextHolder.context.getString(R.string.qz, day)
                    else -> SimpleDateFormat(StringFogDecoder.decodeString("", ""), Locale.CHINA).format(item.cacheSize)
                }
                ContextHolder.context.getString(R.string.r1, timeStr)
            }
            else -> ContextHolder.context.getString(R.string.r4)
        }
        binding.tvLastUsed.text = cacheStr
        binding.tvSize.text = when {
            // A negative dataSize gets the same text as a cacheSize of -1, and zero gets the
            // default text.
            item.dataSize < 0 -> ContextHolder.context.getString(R.string.qs)
            item.dataSize != 0L -> SizeFormatter.format(item.dataSize)
            else -> ContextHolder.context.getString(R.string.r4)
        }
        binding.cbSelect.isChecked = item.selected
        // The listener only reports the item. Rebinding resets the checkbox to item.selected, so
        // the callback must update the item for the change to stay.
        binding.cbSelect.setOnClickListener { onItemCheck(item) }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingViewHolder<AppItemBinding>(AppItemBinding.inflate(LayoutInflater.from(parent.context),
            parent, false))
    }
}
