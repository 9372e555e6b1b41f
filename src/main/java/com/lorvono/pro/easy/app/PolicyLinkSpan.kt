/*
 * Makes text clickable so that a tap logs and tracks the event and opens WebViewActivity from the
 * splash screen.
 */
package com.lorvono.pro.easy.app

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lorvono.pro.got.seven.R
import app.stats.Analytics2
import com.lorvono.pro.easy.lib.log.Logger

class PolicyLinkSpan(
    private val context: SplashActivity,
) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        Logger.debug(
            StringCodec.decode("", ""),
            StringCodec.decode("", "")
        )
        Analytics2.getInstance()
            .track(StringCodec.decode("", ""), StringCodec.decode("", ""))
        WebViewActivity.start(context, StringCodec.decode("", ""))
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // super applies the default link styling first; only the text color is then replaced with
        // the eg color resource.
        ds.color = context.getColor(R.color.eg)
    }
}
