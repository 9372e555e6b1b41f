/*
 * Holds a progress value as an angle: setting max fixes how many degrees one unit spans, and
 * setting progress stores the converted angle and redraws.
 */
package com.lorvono.pro.easy.app.cusview

import android.content.Context
import android.graphics.Canvas
import android.view.View

class CircleProgressView(context: Context) : View(context) {

    var max = 0f
        set(value) {
            field = value
            degreesPerUnit = 360f / field
        }
    var degreesPerUnit = 0f

    var progress = 0f
        set(value) {
            // Set max first: with max 200 each unit is 1.8 degrees, so progress 50 is stored as
            // 90; changing max later does not rescale a stored value.
            field = value * degreesPerUnit
            invalidate()
        }

    override final fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        throw NullPointerException()
    }

    override final fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(0, 0)
        throw NullPointerException()
    }
}
