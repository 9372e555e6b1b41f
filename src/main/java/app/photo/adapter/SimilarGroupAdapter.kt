/*
 * Shows one date header per entry in items. Each header is bound through a PhotoGroupHeaderBinding
 * held in a BindingViewHolder, and getItemCount follows the current items list.
 */
package app.photo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PhotoGroupHeaderBinding
import com.lorvono.pro.easy.app.tool.BindingViewHolder
import com.lorvono.pro.easy.app.tool.DateFormatter
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarGroupInfo

// The header of one photo group in a single-type photo scan list: the date the group was taken.
class SimilarGroupAdapter(val isFirst: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<PhotoSimilarGroupInfo> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingViewHolder<PhotoGroupHeaderBinding>(
            PhotoGroupHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as PhotoGroupHeaderBinding
        // time is multiplied by 1000 before formatting, which turns seconds into milliseconds. For
        // example, 1,700,000,000 becomes 1,700,000,000,000.
        binding.dateText.text = DateFormatter.formatDate(items[position].time * 1000)
    }

    override fun getItemCount(): Int = items.size
}
