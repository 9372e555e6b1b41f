/*
 * A message dialog filled from a DialogParams object, which the nested Builder can assemble.
 * setupDialog copies the title and message into the bound layout and hides each text row whose
 * string is empty. The Builder's positive text and listener go to the store row, and its negative
 * text and listener go to the neutral text view. The separate neutral button shows only when a
 * neutral listener exists, and with no options at all the dialog dismisses itself during setup.
 */
package com.lorvono.pro.easy.app.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.got.seven.R
import app.binding.BaseCardItemBinding

class CommonDialog() : BaseDialog<BaseCardItemBinding>() {

    /**
     * Kept only in this field, not in fragment arguments. A copy the system re-creates through the
     * empty constructor therefore has null options and closes itself in setupDialog.
     */
    var options: DialogParams? = null


    /**
     * Builder for a [CommonDialog].
     */
    class Builder {
        val options: DialogParams
        /**
         * Builder class
         */
        init {
            this.options = DialogParams()
        }

        /**
         * Set the positive button
         * @param text Button text
         * @param listener Callbacks when clicked
         */
        fun setPositiveButton(text: String?, listener: View.OnClickListener?) {
            // Positive text is stored as storeUrl, which setupDialog shows on tvStore. The
            // listener is also attached to tvStore.
            options.storeUrl = text
            options.positiveListener = listener
        }

        /**
         * Set the negative button
         * @param text Button text
         * @param listener Callbacks when clicked
         */
        fun setNegativeButton(text: String?, listener: View.OnClickListener?) {
            // Negative text is stored as neutralText, which setupDialog shows on tvNeutral, where
            // this listener is attached.
            options.neutralText = text
            options.negativeListener = listener
        }

        fun setTextColor() {
            // The chosen colour is applied to the message text in setupDialog, not to any button.
            options.buttonColor=ContextCompat.getColor(ContextHolder.context, R.color.de)
        }

        fun build():CommonDialog {
          return  CommonDialog(options)
        }

    }

    constructor(options: DialogParams?) : this() {
        this.options = options
    }

    override fun getLayoutId(): Int  = R.layout.bw
    override fun setupDialog(savedInstanceState: Bundle?) {
        if (options == null) {
            dismissAllowingStateLoss()
            return
        }
        binding?.tvTitle?.text = options!!.title
        // Hidden when the message is null or empty.
        binding?.tvMessage?.visibility =
            (if (TextUtils.isEmpty(options!!.message)) View.GONE else View.VISIBLE)
        binding?.tvMessage?.text = options!!.message
        binding?.tvMessage?.setTextColor(options!!.buttonColor)
        binding?.layoutPositive?.visibility =
            if (TextUtils.isEmpty(options!!.positiveText)) View.GONE else View.VISIBLE
        binding?.tvPositive?.text = options!!.positiveText
        binding?.layoutNegative?.visibility =
            if (TextUtils.isEmpty(options!!.negativeText)) View.GONE else View.VISIBLE
        binding?.tvNegative?.text = options!!.negativeText
        binding?.tvNeutral?.text = options!!.neutralText
        binding?.tvNeutral?.visibility= (if (TextUtils.isEmpty(options!!.neutralText)) View.GONE else View.VISIBLE)
        binding?.tvStore?.text = options!!.storeUrl
       // A single visibility value drives both the store text and viewStore, so the two appear or
       // disappear together.
       val check= (if (TextUtils.isEmpty(options!!.storeUrl)) View.GONE else View.VISIBLE)
        binding?.tvStore?.setVisibility(check)
        binding?.viewStore?.setVisibility(check)

        // This button's visibility depends on whether a neutral listener exists, not on any text.
        binding?.btnNeutral
            ?.setVisibility(if (options!!.neutralListener != null) View.VISIBLE else View.GONE)


        // Listeners are attached only when present, so a view without one keeps whatever click
        // handling its layout gives it.
        if (options!!.positiveListener != null) {
            binding!!.tvStore.setOnClickListener(options!!.positiveListener)
        }
        if (options!!.negativeListener != null) {
            binding!!.tvNeutral.setOnClickListener(options!!.negativeListener)
        }
        if (options!!.neutralListener != null) {
            binding!!.btnNeutral.setOnClickListener(options!!.neutralListener)
        }
        if (options!!.keyListener != null) {
            dialog!!.setOnKeyListener(options!!.keyListener)
        }
        // Applied last, so options.cancelable decides whether back presses and outside touches can
        // close the dialog.
        setCancelable(options!!.cancelable)
    }
}
