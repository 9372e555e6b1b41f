/*
 * Custom view that draws a row of starCount star drawables, filled up to the rating and empty
 * after it, and lets the user set the rating by touch. Styled attributes can supply the drawables,
 * spacing, touch flag, initial rating and count. onSizeChanged splits the content area into equal
 * per-star slots, and onDraw fits each drawable into its slot while recording the drawn star width
 * and the row's left edge. onTouchEvent uses those two recorded values to turn a touch x into a
 * rating and notify the listener. rating is kept as a zero-based float, and getRating reports it
 * as a one-based integer.
 */
package com.lorvono.pro.easy.app.dialog

import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Pair
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.lorvono.pro.easy.app.AppResources
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class StarRatingView
     constructor(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {
     // Width of one star slot, computed in onSizeChanged.
     var starStep: Float = 0.0f
     var starHeight: Float = 0.0f
     var startX: Float = 0.0f
     private var starWidth = 0
      var spacing = 5.0f
     var starCount = 5

    // Zero-based. The default of -1 fills no stars and makes getRating return 0.
    var rating = -1.0f
     var touchEnabled = true
    var paint: Paint? = null

    var emptyStar: Drawable? = null
    var filledStar: Drawable? = null

    init {
       // Built but never sent
       Intent("com.lorvono.pro.easy.app.intent").apply {
           putExtra("context","com.lorvono.pro.easy.app")
           putExtra("index",72000)
       }

        paint = Paint().apply {
            isAntiAlias=true
            isDither=true
            color=Color.TRANSPARENT
            style=Paint.Style.STROKE
            strokeWidth=TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                context.resources.displayMetrics
            )
        }
        if (attrs != null) {
            val a: TypedArray = context.obtainStyledAttributes(
                attrs,
                com.lorvono.pro.got.seven.R.styleable.attrsSeven
            )
            val drawable: Drawable? = a.getDrawable(0)
            // Spacing takes the intrinsic width of the drawable at attribute index 0 when there is
            // one. Otherwise it uses the dimension at index 1, or keeps 5.
            spacing = drawable?.intrinsicWidth?.toFloat() ?: a.getDimension(
                1,
                    spacing
            )
            touchEnabled = a.getBoolean(2, touchEnabled)
            emptyStar = a.getDrawable(3)
            filledStar = a.getDrawable(6)
            rating = a.getFloat(4, rating)
            starCount = a.getInt(5, starCount)
            a.recycle()
        }
    }

    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until both star drawables are set.
        if (filledStar == null || emptyStar == null) {
            return
        }
        for (i in 0..<starCount) {
            // Star i is filled while i < rating. For example, a rating of 1.56 fills stars 0 and
            // 1.
            val star: Drawable = if (i < rating) (filledStar!!) else (emptyStar!!)
            var width = star.intrinsicWidth
            var height = star.intrinsicHeight
            // Scales down proportionally when both sides exceed the slot. A 100x100 drawable in a
            // 56x40 slot gets ratio min(0.56, 0.4) = 0.4 and becomes 40x40.
            if (width > starStep && height > starHeight) {
                val ratio = min(
                    (starStep / width),
                        (starHeight / height)
                )
                height = floor((height * ratio).toDouble()).toInt()
                width = floor((width * ratio).toDouble()).toInt()
            } else if (width > starStep && height < starHeight) {
                height = (floor(
                    (starHeight * (height
                        .toFloat() / height)).toDouble()
                )).toInt()
                width = starStep.toInt()
            } else if (width < starStep && height > starHeight) {
                width = (floor(
                    (starStep * (width
                        .toFloat() / width)).toDouble()
                )).toInt()
                height = starHeight.toInt()
            }
            val limit = Pair<Int, Int>(
                width,
                    height
            )
             width = limit.first!!
             height = limit.second!!
            starWidth = width
            // Puts the row's right end at measuredWidth minus paddingEnd. For example, width 300,
            // no padding, 40 px stars and 5 spacing give wholeWidth 220 and a start of 80, which
            // is clamped at 0.
            var centerX: Float =
                (measuredWidth - paddingEnd - wholeWidth + paddingStart/2).toFloat()
            centerX = max(centerX, 0f)
            startX = centerX
            val l = ((centerX
                + i *
                (starWidth + spacing)).toInt())
            val r = l + width
            // Centers the star vertically within the content height below paddingTop.
            val t =
                (paddingTop + (starHeight - height) / 2).toFloat()
                    .toInt()
            val b = t + height
            star.setBounds(l, t, r, b)
            star.draw(canvas)
            // The paint is a transparent stroke, so these rectangles leave no visible mark.
            canvas.drawRect(l.toFloat(), t.toFloat(), r.toFloat(), b.toFloat(),paint!!)
            canvas.drawRect(0f,0f,measuredWidth.toFloat(),measuredHeight.toFloat(),paint!!)

        }
    }

    // Total row width, using the width of the most recently drawn star.
    val wholeWidth: Int
        get() = ((starWidth * starCount +
            (spacing * (starCount - 1))).toInt())


    protected override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For example, w = 300 with 5 stars, 5 spacing and no padding gives slots of (300 - 20) /
        // 5 = 56 px.
        starStep = (w - (starCount - 1) * spacing - paddingStart
            - paddingEnd).toFloat() / starCount
        starHeight =
            (h - paddingTop - paddingBottom).toFloat()
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        var oldRating: Float
        if (touchEnabled) {
            val x = event.x
            // With startX 80, starWidth 40 and spacing 5, a touch at x = 150 gives 70 / 45 ≈ 1.56.
            // Before the first draw, startX and starWidth are both 0.
            var newRating = (x -
                    startX) / (starWidth + spacing)
            // A touch at or left of the row's start leaves rating unchanged. The -1 only keeps
            // onRatingStart from firing.
            if (newRating <= 0) {
                newRating = -1f
            } else {
                oldRating = rating
                val over = rating > 0
                // Listener and redraw are skipped only when the previous rating was positive and
                // exactly equals the new float.
                val equals = over && oldRating == newRating
                rating = newRating
                if (!equals) {
                    // Converts to one-based. For example, 1.56 becomes 2.
                    val rating = (1 + newRating).toInt()
                    if (rating >= 1) {
                    listener?.onRatingChanged(rating)
                    }
                    invalidate()
                }
            }

            // Fires only on the initial press inside the row, after onRatingChanged for that same
            // event.
            if (event.action == MotionEvent.ACTION_DOWN && newRating > 0) {
                listener?.onRatingStart()
            }
            // Consuming every event while touch is enabled keeps move events arriving, so dragging
            // updates the rating.
            return true
        } else {
            return super.onTouchEvent(event)
        }
    }

    fun getRating(): Int {
        // One-based. For example, -1 gives 0 and 1.56 gives 2.
        return (rating + 1).toInt()
    }

    var listener: RatingListener? = null

    interface RatingListener {
        fun onRatingChanged(rating: Int)

        fun onRatingStart()
    }

    companion object
}
