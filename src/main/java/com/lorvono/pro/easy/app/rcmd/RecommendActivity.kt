/*
 * Shows one recommendation screen chosen by a string extra on the launching intent. onViewReady
 * asks TaskFactory for a matching item, fills the title, description, icon and button from that
 * item's resource IDs, and gives the same type string to the click listeners for the back area and
 * the OK button. Back presses report an intent extra once through EventReporter.
 */
package com.lorvono.pro.easy.app.rcmd

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import app.ui.base.ActionClickListener
import app.ui.base.BaseActivity
import app.binding.ItemButtonBase
import com.applovin.impl.v9_2
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.got.seven.R
import java.util.Random
import com.lorvono.pro.easy.app.push.EventReporter
import app.scan.TaskFactory

class RecommendActivity : BaseActivity<ItemButtonBase>() {
    override fun getLayoutResId(): Int {
        return R.layout.ap
    }

    override fun getTitleResId(): Int {
        return 0
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val msg = Message.obtain()
        msg.obj = ""
        msg.what = Random().nextInt(100000)
        Handler(Looper.getMainLooper()).sendMessage(msg)
        // A null or empty extra ends the screen at once, so TaskFactory is never asked about a
        // blank type.
        val type = intent.getStringExtra(StringFogDecoder.decodeString("", ""))
        if (type.isNullOrEmpty()) {
            finish()
            return
        }
        val recommendBean = TaskFactory(this).createTask(type)
        if (null == recommendBean) {
            finish()
            return
        }
        // binding must already exist when onViewReady runs, or this assertion throws.
        val itemBinding = binding!!
        with(recommendBean) {
            itemBinding.tvTitle.text = getString(getTitleRes())
            itemBinding.tvDesc.text = getString(getMessageRes())
            itemBinding.ivIcon.setImageResource(iconRes())
            itemBinding.btnOk.text = getString(getButtonRes())
        }

        itemBinding.llBack.setOnClickListener(ActionClickListener(16, this, type))
        itemBinding.btnOk.setOnClickListener(v9_2(6, recommendBean, this, type))
    }

    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // boot time = wall clock minus uptime
        val bootTimeMillis = currentTimeMillis - elapsedRealtime
        // With a wall clock of 1,000,000 ms and an uptime of 400,000 ms, bootTimeMillis is 600,000
        // and its text is "600000".
        val bootTimeText = bootTimeMillis.toString()
        com.applovin.mediation.adapters.b_2.w(
            com.applovin.mediation.adapters.b_2.l(currentTimeMillis, ' ', elapsedRealtime),
            ' ', bootTimeMillis, bootTimeText
        )
        super.onBackPressed()
        // This runs after the default back handling, and a missing extra skips the report.
        val entry = intent.getStringExtra(StringFogDecoder.decodeString("", ""))
        entry?.apply {
            EventReporter.sendEventOnce(this, true)
        }
    }

    companion object
}
