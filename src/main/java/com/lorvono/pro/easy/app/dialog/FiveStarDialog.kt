/*
 * Shows a rating dialog whose button text changes with the chosen star count and whose key
 * handling is supplied by the caller. Setup blocks dismissal by outside taps, installs
 * keyListener, listens to the star view and wires the button. It also records an analytics event
 * each time it runs.
 */
package com.lorvono.pro.easy.app.dialog

import android.content.DialogInterface
import android.os.Bundle
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.got.seven.R
import app.binding.BaseDialogItemBinding
import app.stats.Analytics2

class FiveStarDialog : BaseDialog<BaseDialogItemBinding>() {

    var callback: RateCallback? =null
    /**
     * This listener is installed as it stands during setup; when it is null, no custom key
     * handling is added.
     */
    var keyListener: DialogInterface.OnKeyListener? = null

    companion object {
        const val RATE_ID = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.c0
    }

    override fun setupDialog(savedInstanceState: Bundle?) {
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setOnKeyListener(keyListener)

        binding!!.dialogItemTitle.listener = object : StarRatingView.RatingListener {
            override fun onRatingChanged(rating: Int) {
                // Any rating below 5, including 0, shows one label; only a full 5 shows the other.
                if(rating < 5) {
                    binding!!.dialogItem.setText(R.string.ly)
                }
                else {
                    binding!!.dialogItem.setText(R.string.lz)
                }
            }

            override fun onRatingStart() {
            }

        }
        binding!!.dialogItem.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 2))
        Analytics2.getInstance().track(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""))
    }

    interface RateCallback {
        fun onRated()
    }

}
