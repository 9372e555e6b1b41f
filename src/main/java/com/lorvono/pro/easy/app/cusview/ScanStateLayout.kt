/*
 * A scan status block built from a data-bound layout: the constructor applies the styled icon,
 * text and icon size, and callers then toggle its two views, spin the icon or replace the text.
 */
package com.lorvono.pro.easy.app.cusview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.lorvono.pro.easy.app.AppResources
import com.lorvono.pro.got.seven.R
import app.binding.BaseProgressItemBinding

class ScanStateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {


    var mBinding: BaseProgressItemBinding
    init {
        mBinding = DataBindingUtil.inflate<BaseProgressItemBinding>(LayoutInflater.from(context), R.layout.hf, this, true, null)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.attrsFour)
        // Styled indexes: 0 icon, 1 icon size, 2 text, 3 whether text shows; missing values fall
        // back to the defaults given here, and size -1 means keep the layout's own size.
        val iconId = typedArray.getResourceId(0, R.drawable.hx)
        val textId = typedArray.getResourceId(2, R.string.os)
        val hasText = typedArray.getBoolean(3, true)
        val iconSize = typedArray.getDimensionPixelSize(1, -1)
        typedArray.recycle()

        mBinding.icon.setImageResource(iconId)
        mBinding.scanText.setText(textId)
        mBinding.scanText.visibility = if(hasText) View.VISIBLE else View.GONE

        if(iconSize > 0) {
            // Clones the current constraints, changes only the icon's width and height, and
            // applies them back so its other constraints stay.
            val set = ConstraintSet()
            set.clone(this)
            set.getConstraint(mBinding.icon.id).layout.mWidth = iconSize
            set.getConstraint(mBinding.icon.id).layout.mHeight = iconSize
            set.applyTo(this)
            mBinding.icon
        }
    }


    fun showPrimary() {
        mBinding.primaryView.visibility = View.VISIBLE
        mBinding.secondaryView.visibility = View.GONE
    }
    fun showSecondary() {
        // The primary view stays INVISIBLE rather than GONE, so it still holds its space and the
        // layout does not shift.
        mBinding.primaryView.visibility = View.INVISIBLE
        mBinding.secondaryView.visibility = View.VISIBLE
    }
    /** Turns the scan icon round while a scan runs. */
    fun startScanAnimation() {
        mBinding.icon.startAnimation(AnimationUtils.loadAnimation(context, R.anim.m))
    }

    fun setScanText(text: String) {
        mBinding.scanText.text = text
        // Shows the text even when the styled flag hid it.
        mBinding.scanText.visibility = View.VISIBLE
    }


}
