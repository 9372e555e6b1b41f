/*
 * Shows the finished state after a stop, filling a title and a content line from optional intent
 * extras and closing when clicked.
 */
package com.lorvono.pro.easy.app.fc.process

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ItemBadgeBindingBase
import app.ui.base.BaseActivity
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.got.seven.R
import java.util.Random

class AppProcessStopResultActivity : BaseActivity<ItemBadgeBindingBase>() {

    override fun getTitleResId(): Int {
        return 0
    }

    override val hasTitleBar: Boolean
        get() = false

    override fun getLayoutResId(): Int {
        return R.layout.az
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val msg = Message.obtain()
        msg.obj = "com.lorvono.pro.easy.app"
        msg.what = Random().nextInt(100000)
        Handler(Looper.getMainLooper()).sendMessage(msg)
        setStatusBar(ContextCompat.getColor(ContextHolder.context, R.color.dg), false)
        val title = intent.getStringExtra(StringHelper.decodeString("", ""))
        // A non-empty title extra wins; otherwise the default string resource is shown with every
        // occurrence of the StringHelper result removed.
        if(!TextUtils.isEmpty(title)){
            binding?.titleText?.text = title
        } else {
            val defaultTitle = getString(R.string.je)
            val target = StringHelper.decodeString("", "")
            val rq = defaultTitle.replace(target, "")
            binding?.titleText?.text = rq
        }
        val partner = intent.getStringExtra(StringHelper.decodeString("", ""))
        // The content line keeps its layout text unless a non-empty extra replaces it.
        if(!TextUtils.isEmpty(partner)){
            binding?.contentText?.text = partner
        }
    }

    /**
     * Click handler that behaves the same as pressing back.
     */
    fun onClick(view: View) {
        onBackPressed()
    }

}
