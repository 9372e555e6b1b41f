/*
 * A loading dialog that cannot be cancelled. It reuses BaseDialog's inflation and setup, then
 * replaces the window size with a fixed 160 by 142 dp box, centered and dimmed, on a transparent
 * background.
 */
package com.lorvono.pro.easy.app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.lorvono.pro.easy.lib.utils.DensityUtils
import com.lorvono.pro.got.seven.R
import app.binding.BaseLoadingBinding

class AdLoadingDialog : BaseDialog<BaseLoadingBinding>() {
    override fun getLayoutId(): Int = R.layout.bv
    override fun setupDialog(savedInstanceState: Bundle?) {
        // Back presses and outside touches do not close it, so it must be dismissed in code.
        setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs BaseDialog's full-width sizing first, and the attributes set below then
        // override that width and its WRAP_CONTENT height.
        super.onViewCreated(view, savedInstanceState)
        val window = dialog!!.window!!
        val params = window.attributes
        params.dimAmount = 0.8F
        params.width = DensityUtils.dp2px(context, 160f)
        params.height = DensityUtils.dp2px(context, 142f)
        params.gravity = Gravity.CENTER
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.attributes = params
    }
}
