/*
 * Binds a list of strings to RecyclerView rows, each a TextView inflated from layout co, and
 * reports a tap on a row's label as its adapter position to an optional PositionClickListener. The
 * list is stored as given, not copied, so callers that change it must notify the adapter
 * themselves.
 */
package com.lorvono.pro.easy.app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvono.pro.got.seven.R

class TextListAdapter(context: Context?, items: ArrayList<String?>?) :
    RecyclerView.Adapter<TextListAdapter.TextViewHolder?>() {
    interface PositionClickListener {
        fun onPositionClick(position: Int)
    }

    private val context: Context?
    val items: MutableList<String?>?
    var listener: PositionClickListener? = null

    init {
        this.context = context
        this.items = items
    }

    fun setClickListener(listener: PositionClickListener?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        // The adapter position is read from the holder rather than the position parameter. Null
        // entries show as empty text.
        val word: CharSequence? = items!!.get(holder.getBindingAdapterPosition())
        holder.label.setText(word)
        // The listener is read when the tap happens, so a listener set after binding still gets
        // clicks. The position can be RecyclerView.NO_POSITION (-1) if the row was removed.
        holder.label.setOnClickListener(View.OnClickListener { view ->
            if (listener != null) listener!!.onPositionClick(
                holder.getBindingAdapterPosition()
            )
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.co, parent, false)
        return TextViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list reports zero rows, so onBindViewHolder never reaches the items!!
        // dereference.
        return if (items != null) items.size else 0
    }

    inner class TextViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var label: TextView

        init {
            label = itemView.findViewById<View?>(R.id.id) as TextView
        }
    }
}
