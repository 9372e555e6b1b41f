/*
 * Shows a full-width dialog anchored to the bottom of the screen, whose ViewPager pages through
 * the share targets from AppShareHelper while a PageIndicatorLayout tracks the current page. The
 * constructor builds everything. Item clicks in the PhotoPagerAdapter go through
 * DialogItemClickListener back to this dialog's listener field, which callers set to receive the
 * picked AppEntry. Touches outside the dialog and the normal cancel are off, so the key listener
 * decides what Back does.
 */
package com.lorvono.pro.easy.app.dialog

import app.photo.adapter.PhotoPagerAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.viewpager.widget.ViewPager
import com.lorvono.pro.easy.app.cusview.PageIndicatorLayout
import com.lorvono.pro.easy.app.cusview.PageItem
import com.lorvono.pro.easy.app.tool.AppShareHelper
import com.lorvono.pro.got.seven.R
import app.report.AppEntry

class ItemGridDialog(context: Context) : Dialog(context, R.style.gs), DialogInterface.OnKeyListener {
    var listener: ItemPickListener? = null
    private val hostContext: Context
    private val viewPager: ViewPager?
    private val indicator: PageIndicatorLayout?
    private var pagerAdapter: PhotoPagerAdapter? = null

    init {
        this.hostContext = context
        // requestFeature has to run before setContentView, because the window rejects feature
        // requests once content is set.
        this.getWindow()!!.requestFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(R.layout.bz)
        viewPager = findViewById<ViewPager?>(R.id.a0g)
        indicator = findViewById<View?>(R.id.ke) as PageIndicatorLayout
        val attr: WindowManager.LayoutParams = this.getWindow()!!.getAttributes()
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attr.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        this.getWindow()!!.setAttributes(attr)
        this.getWindow()!!.setBackgroundDrawableResource(android.R.color.white)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // pagerAdapter is always null during construction, so this branch always runs and the
        // click bridge is attached before any data arrives.
        if (pagerAdapter == null) {
            pagerAdapter = PhotoPagerAdapter(getContext())
            pagerAdapter!!.itemClickListener = DialogItemClickListener(this)
        }
        viewPager!!.setAdapter(pagerAdapter)
        indicator!!.pageSelectMode = true
        indicator.itemClass = PageItem::class.java
        indicator.setViewPager(viewPager)
        // rebuildDots follows addData so the indicator is rebuilt after the share targets are in
        // the adapter.
        pagerAdapter!!.addData(AppShareHelper.getInstance().shareTargets)
        indicator.rebuildDots()
        this.setOnKeyListener(this)
    }

    /**
     * Back finishes the host Activity and consumes the key. With a non-Activity context the key is
     * not consumed, and because the dialog is not cancelable, nothing closes.
     */
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hostContext is Activity) {
                (hostContext as Activity).finish()
                return true
            }
        }
        return false
    }

    interface ItemPickListener {
        fun onPick(app: AppEntry?)
    }

    companion object {
        const val ZERO: Int = 0
    }
}
