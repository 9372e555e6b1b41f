/*
 * Pages a growing list of app entries into a pager of four-column grids, one grid per four
 * entries. Each `addData` call appends its entries and rebuilds every page.
 */
package app.photo.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import androidx.viewpager.widget.PagerAdapter
import app.report.AppEntry

class PhotoPagerAdapter(private val context: Context) : PagerAdapter() {
    private val items = ArrayList<AppEntry>()
    private val views: ArrayList<View> = ArrayList()

    var itemClickListener: AdapterView.OnItemClickListener? = null

    override fun getCount(): Int {
        return views.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(views[position])
        return views[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }


    /** One page of up to four apps for each four entries. */
    fun addData(list: ArrayList<AppEntry>) {
        items.addAll(list)
        views.clear()
        // Rounds up, for example 9 entries give (9 + 3) / 4 = 3 pages, the last holding one entry.
        for (row in 0 until (items.size + 3) / 4) {
            val grid = GridView(context)
            grid.numColumns = 4
            grid.adapter = GridAdapter(items, row)
            // The listener is copied into each grid when it is built, so it must be set before
            // `addData` to take effect.
            grid.onItemClickListener = itemClickListener
            views.add(grid)
        }
        notifyDataSetChanged()
    }

    /**
     * Reporting every page as gone makes the pager drop and re-create all pages after each
     * rebuild.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    companion object {
    }
}
