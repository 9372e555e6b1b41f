/*
 * A clickable bar built from its own inflated layout; a tap anywhere on it is routed to goBtn's
 * click handler, so the bar and the button share one action.
 */
package com.lorvono.pro.easy.app.cusview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lorvono.pro.got.seven.R

class PermissionItemLayout @JvmOverloads constructor(private val context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0), View.OnClickListener {

    interface PermClickListener {
        fun onPermClick()
    }
    /**
     * Can be set directly or through setOnPermClickListener; both write the same field.
     */
    var mOnPermClickListener: PermClickListener? = null
    var from: String? = null

    var goBtn: View

   init {
       LayoutInflater.from(context).inflate(R.layout.hb, this, true)
       setBackgroundResource(R.drawable.fj)
       gravity = Gravity.CENTER_VERTICAL

       goBtn = findViewById(R.id.j6)

       goBtn.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 1)) // the bar's own click: tells its listener, opens the settings

       // Registered after goBtn has its handler, so the performClick in onClick finds one to run.
       setOnClickListener(this)
   }

    override fun onClick(v: View) {
        goBtn.performClick()
    }

    fun setOnPermClickListener(listener: PermClickListener?) {
        mOnPermClickListener = listener
    }


}
