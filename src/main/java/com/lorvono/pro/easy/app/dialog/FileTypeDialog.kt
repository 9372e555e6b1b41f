/*
 * Presents a non-cancelable list of four file-type labels in a RecyclerView and hands typeListener
 * to the adapter. Setup appends the four string resources in a fixed order, so positions 0 to 3
 * follow the order of the getString calls, and then builds a TextListAdapter over that list. The
 * back key is routed to BackKeyListener under id 1.
 */
package com.lorvono.pro.easy.app.dialog

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvono.pro.got.seven.R
import app.binding.BaseRecyclerItemBinding

class FileTypeDialog : BaseDialog<BaseRecyclerItemBinding>() {

    val items = ArrayList<String?>()
    var adapter: TextListAdapter? = null
    /**
     * This must be set before setup, because it is passed to the adapter only once, right after
     * the adapter is created.
     */
    @JvmField var typeListener: TextListAdapter.PositionClickListener? = null

    companion object {
        const val TYPE_ID = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.dn
    }

    override fun setupDialog(savedInstanceState: Bundle?) {
        isCancelable = false
        dialog!!.setOnKeyListener(BackKeyListener(this, 1))
        val item1 = getString(R.string.lt)
        items.add(item1)
        val item2 = getString(R.string.ls)
        items.add(item2)
        val item3 = getString(R.string.lw)
        items.add(item3)
        val item4 = getString(R.string.lv)
        items.add(item4)
        adapter = TextListAdapter(context, items)
        adapter!!.setClickListener(typeListener)
        // The RecyclerView in this layout is bound under the name titleText.
        binding!!.titleText.layoutManager = LinearLayoutManager(context)
        binding!!.titleText.adapter = adapter
    }

}
