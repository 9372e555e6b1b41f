/*
 * A LinearLayout that intercepts every touch, so its children get no touch events and all gestures
 * go to its own onTouchEvent.
 */
package com.lorvono.pro.easy.app.cusview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class TouchBlockLayout(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    override final fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }
}
