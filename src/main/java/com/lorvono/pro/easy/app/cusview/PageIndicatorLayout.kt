/*
 * Draws a row of dots for a ViewPager's pages and marks the current one. setViewPager checks the
 * adapter, registers this as the page listener and calls rebuildDots. When pageSelectMode is off,
 * one extra view slides across the dots as pages scroll; when it is on, onPageSelected swaps dot
 * drawables. In both modes bindItem can play a PageItem animation on a dot, with selectedPage
 * remembering the previous selection.
 */
package com.lorvono.pro.easy.app.cusview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Interpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.got.seven.R

class PageIndicatorLayout @JvmOverloads constructor(private val context: Context, attrSet: AttributeSet?):  LinearLayout(context, attrSet), ViewPager.OnPageChangeListener {

    private var viewPager: ViewPager? = null
    private var translatingView: View? = null
    var pageCount: Int = 0
    var currentPage: Int = 0
    var selectedPage: Int = 0

    /**
     * When set, bindItem creates a fresh instance of this class for each animation it plays; left
     * null, no animation runs.
     */
    var itemClass: Class<out PageItem>? = null

    val dots: ArrayList<ImageView> = ArrayList()
    val dotContainer: RelativeLayout
    val dotWidth: Int
    val dotHeight: Int
    val dotSpacing: Int
    var pageSelectMode: Boolean
    val selectedDrawable: GradientDrawable?
    val normalDrawable: GradientDrawable?


    init {
        // Turning off clipping lets dots and the sliding view draw outside their parents' bounds
        // while they animate.
        clipChildren = false
        clipToPadding = false
        dotContainer = RelativeLayout(context)
        dotContainer.clipChildren = false
        dotContainer.clipToPadding = false
        addView(dotContainer)
        gravity = Gravity.CENTER


        dotWidth = dpToPx(6f)
        dotHeight = dpToPx(6f)
        dotSpacing = dpToPx(8f)

        val cornerRadius = dpToPx(3f)
        val strokeWidth = dpToPx(0f)

        val strokeColor = context.resources.getColor(android.R.color.white)
        pageSelectMode = false
        val normalClolor = context.resources.getColor(android.R.color.white)
        val selectedClolor = context.resources.getColor(R.color.uq)

        fun gradientDrawable(gradientColor: Int): GradientDrawable {

            val radius = cornerRadius.toFloat()
            val drawable = GradientDrawable()
            drawable.cornerRadius = radius
            drawable.setStroke(strokeWidth, strokeColor)
            drawable.setColor(gradientColor)
            return drawable
        }

        selectedDrawable = gradientDrawable(normalClolor)
        normalDrawable = gradientDrawable(selectedClolor)

    }

    /**
     * Animates the dot at position; if it differs from selectedPage, the previously selected dot
     * also plays the same animation backwards. Positions beyond the dots are ignored, and any
     * exception, such as from newInstance, is only printed.
     */
    fun bindItem(position: Int) {
        try {
            if(itemClass!=null) {
                val dots = this.dots
                if(position < dots.size) {
                    if(position == selectedPage) {
                        val item = itemClass!!.newInstance()
                        item.animateView(dots[position])
                    } else {
                        val currItem = itemClass!!.newInstance()
                        currItem.animateView(dots[position])
                        // the previously selected dot plays its animation reversed
                        val prevItem = itemClass!!.newInstance()
                        prevItem.interpolator = ReverseInterpolator()
                        prevItem.animateView(dots[selectedPage])
                    }
                }
            }

        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun rebuildDots() {
        // Refreshes pageCount from the adapter when one is attached; with no pages it returns
        // before touching the existing dots.
        viewPager?.adapter?.let { pageCount = it.count }
        if(pageCount <= 0) {
            return
        }

        dots.clear()
        dotContainer.removeAllViews()

        val container = LinearLayout(context)
        dotContainer.addView(container)

        val count = pageCount
        val selectedDotDrawable = selectedDrawable
        val gap = dotSpacing
        val height = dotHeight
        val width = dotWidth


        // A single page creates no dots, though the sliding view below is still added when
        // pageSelectMode is off.
        when(count) {
            1 -> {

            }
            else -> {
                for(i in 0 until count) {
                    val iv = ImageView(context)

                    val drawable =
                        if(this.pageSelectMode && currentPage == i)
                            selectedDotDrawable
                        else
                            normalDrawable

                    iv.setImageDrawable(drawable)

                    val lp = LinearLayout.LayoutParams(width, height)
                    // Each dot after the first gets a left margin of dotSpacing, so dot i starts
                    // at i * (dotWidth + dotSpacing).
                    lp.leftMargin = if(i != 0) gap else 0
                    container.addView(iv, lp)

                    dots.add(iv)
                }
            }
        }

        if(!pageSelectMode) {
            val translatingViewLp = RelativeLayout.LayoutParams(width, height)
            translatingViewLp.leftMargin = (width + gap) * currentPage
            translatingView = View(context)
            translatingView!!.setBackgroundDrawable(selectedDotDrawable)
            dotContainer.addView(translatingView, translatingViewLp)
        }
        bindItem(this.currentPage)
    }




    fun dpToPx(dp: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 6dp at density 2.75 is 16.5,
        // which becomes 17.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }


    /**
     * Throws IllegalStateException when no ViewPager or no adapter is set; setViewPager calls it
     * before reading the page count.
     */
    fun requireAdapter() {
        if (viewPager == null) {
            throw IllegalStateException(StringFogDecoder.decodeString("", ""))
        }

        if (viewPager!!.adapter == null) {
            throw IllegalStateException(StringFogDecoder.decodeString("", ""))
        }
    }

    override final fun onPageScrollStateChanged(state: Int) {
    }

    override final fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (!pageSelectMode) {
            this.currentPage = position
            // Slides by whole dot pitches: with 12-pixel dots and 16-pixel gaps, position 1 at
            // offset 0.5 gives 1.5 * 28 = 42 pixels. translatingView must already exist, which
            // rebuildDots ensures when pageSelectMode is off.
            val value = (position + positionOffset) * (dotWidth + dotSpacing)
            translatingView!!.translationX = value
        }
    }

    override final fun onPageSelected(position: Int) {
        if (pageSelectMode) {
            this.currentPage = position
            for (i in 0 until dots.size) {
                val drawable = if (i == this.currentPage) {
                    selectedDrawable
                } else {
                    normalDrawable
                }
                dots[i].setImageDrawable(drawable)
            }
            // bindItem runs before selectedPage is updated so it still sees the old selection and
            // can reverse its animation.
            bindItem(position)
            selectedPage = position
        }
    }

    override final fun onRestoreInstanceState(state: Parcelable) {
        var tmpState: Parcelable? = state
        if (tmpState is Bundle) {
            // Only a Bundle from onSaveInstanceState is unwrapped; any other state goes straight
            // to the superclass.
            this.currentPage = tmpState.getInt(StringFogDecoder.decodeString("", ""))
            tmpState = tmpState.getParcelable(StringFogDecoder.decodeString("", ""))
        }
        super.onRestoreInstanceState(tmpState)
    }

    override final fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        // The superclass state and currentPage are saved together; selectedPage is not kept.
        bundle.putParcelable(StringFogDecoder.decodeString("", ""), super.onSaveInstanceState())
        bundle.putInt(StringFogDecoder.decodeString("", ""), this.currentPage)
        return bundle
    }


    fun setViewPager(vp: ViewPager) {
        viewPager = vp
        requireAdapter()
        pageCount = vp.adapter!!.count
        // This listener replaces any page change listener previously set through this method on
        // the pager.
        vp.setOnPageChangeListener(this)
        rebuildDots()
    }


    class ReverseInterpolator: Interpolator {
        /**
         * Mirrors the input across the animation: 0 maps to 1, 0.25 to 0.75 and 1 to 0, so an
         * animation runs from its end back to its start.
         */
        override fun getInterpolation(input: Float): Float {
            return Math.abs(1.0f - input)
        }
    }

}
