/*
 * A LinearLayout that keeps a list of item bindings and shows only a leading number of their root
 * views.
 */
package com.lorvono.pro.easy.app.cusview

import android.content.Context
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

class ItemListView(context: Context) :
    LinearLayout(context, null, 0) {
    @JvmField
    val items = arrayListOf<ViewBinding>()
    var count = 3

     /**
      * Needs at least count items. With count 3 and ct 2, items 0 and 1 are VISIBLE and item 2 is
      * INVISIBLE, so it still keeps its space.
      */
     fun setItemSize(ct: Int) {
        for (i in 0 until count) {
            val view = items[i]
            if (i < ct) {
                view.root.visibility=VISIBLE
            } else {
                view.root.visibility=INVISIBLE
            }

        }

    }


}
