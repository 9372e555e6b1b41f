/*
 * Lets a parent share gestures with this list: on each move it compares the drag since the finger
 * went down, and keeps the parent from intercepting while that drag is more vertical than
 * horizontal.
 */
package com.lorvono.pro.easy.app.cusview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class InterceptRecyclerView(context: Context, attrSet: AttributeSet?): RecyclerView(context, attrSet) {

    var downX: Int = 0
    var downY: Int = 0

    override final fun dispatchTouchEvent(e: MotionEvent): Boolean {
        when(e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x.toInt()
                downY = e.y.toInt()
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                downY = 0
                downX = downY
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                val currX = e.x.toInt()
                val currY = e.y.toInt()
                val disX = Math.abs(currX - downX)
                val disY = Math.abs(currY - downY)
                // Down at (100,100), move to (130,110): disX 30 is not below disY 10, so the
                // parent may take the horizontal drag.
                parent.requestDisallowInterceptTouchEvent(disX < disY)
            }
        }
        return super.dispatchTouchEvent(e)

    }
}
