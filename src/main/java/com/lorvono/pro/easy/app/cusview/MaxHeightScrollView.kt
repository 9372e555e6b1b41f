/*
 * Caps a ScrollView's height at a styled maximum: the constructor reads the limit and onMeasure
 * shrinks the measured height to it.
 */
package com.lorvono.pro.easy.app.cusview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import com.lorvono.pro.easy.app.AppResources

class MaxHeightScrollView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) : ScrollView(context, attributeSet, 0) {

    var maxHeightPx = 0

    init {
        context.obtainStyledAttributes(attributeSet, com.lorvono.pro.got.seven.R.styleable.attrsSingle).run {
            maxHeightPx = getDimension(0, 0f).toInt()
            recycle()
        }
    }

    override final fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val parentWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val parentHeight = View.MeasureSpec.getSize(heightMeasureSpec)

        // Needs a child; with max 300, a 500-pixel child gives 300, while a 200-pixel child in a
        // 150-pixel spec gives 150. A max of 0 collapses any non-empty child.
        val childView = getChildAt(0)
        val childHeight = childView.measuredHeight
        val realHeight = if(childHeight > this.maxHeightPx) {
            this.maxHeightPx
        } else {
            childHeight.coerceAtMost(parentHeight)
        }

        setMeasuredDimension(parentWidth, realHeight)

    }

}
