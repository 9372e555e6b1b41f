/*
 * Shows a web page in an embedded WebView and picks one of two fixed pages by whether the launch
 * extra equals TARGET_VALUE. start puts the extra into the intent. onCreate reads it back, and
 * init then sets up the WebView and loads the chosen page. getTitleResId makes the same comparison
 * to pick the title.
 */
package com.lorvono.pro.easy.app

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import app.ui.base.BaseActivity
import app.binding.WebViewBindingBase
import com.applovin.mediation.adapters.b_2
import com.lorvono.pro.got.seven.R

class WebViewActivity : BaseActivity<WebViewBindingBase>() {
    companion object {
        /**
         * Key shared by start, which writes the URL, and onCreate, which reads it back.
         */
        val EXTRA_URL_KEY = StringFogDecoder.decodeString("", "")

        /**
         * Compared with the extra in both init and getTitleResId, so the page and title always
         * follow the same choice.
         */
        val TARGET_VALUE = StringFogDecoder.decodeString("", "")

        fun start(activity: BaseActivity<*>, url: String?) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra(EXTRA_URL_KEY, url)
            activity.startActivity(intent)
        }
    }

    /**
     * Replaced in onCreate by the intent extra, which is null if the launcher passed none.
     */
    private var extraUrl: String? = StringFogDecoder.decodeString("", "")

    private var currentUrl = StringFogDecoder.decodeString("", "")

    override fun getLayoutResId() = R.layout.av

    /**
     * Wall-clock time minus time since boot, about when the device booted; e.g. 1,000,000 ms now
     * minus 200,000 ms since boot gives 800,000.
     */
    fun logClockSkew(): Long {
        val curTime = System.currentTimeMillis()
        val bootTime = SystemClock.elapsedRealtime()
        val skew = curTime - bootTime
        val skewText = skew.toString()
        b_2.w(b_2.l(curTime, ' ', bootTime), ' ', skew, skewText)
        return skew
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logClockSkew()
        // Read before super.onCreate so extraUrl is already set for any setup the base class runs.
        extraUrl = intent.getStringExtra(EXTRA_URL_KEY)
        super.onCreate(savedInstanceState)
        init()
    }

    fun init() {
        b_2.u(
            "com.lorvono.pro.easy.app.intent",
            "context",
            "com.lorvono.pro.easy.app",
            "index",
            72000
        )

        // TextUtils.equals accepts null, so a missing extra or any value other than TARGET_VALUE
        // selects the second page.
        currentUrl = if (TextUtils.equals(extraUrl, TARGET_VALUE)) {
            StringFogDecoder.decodeString("", "")
        } else {
            StringFogDecoder.decodeString("", "")
        }

        // binding is asserted non-null here, which is why onCreate calls init only after
        // super.onCreate. A textZoom of 100 keeps the page at its own size.
        binding!!.webView.settings.textZoom = 100
        binding!!.webView.settings.domStorageEnabled = true
        binding!!.webView.settings.databaseEnabled = true
        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.settings.loadWithOverviewMode = true
        binding!!.webView.settings.useWideViewPort = true
        binding!!.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        binding!!.webView.requestFocus(View.FOCUS_DOWN)
        binding!!.webView.webViewClient = BlockingWebViewClient()
        binding!!.webView.removeJavascriptInterface(
            StringFogDecoder.decodeString("", "")
        )
        binding!!.webView.removeJavascriptInterface(
            StringFogDecoder.decodeString("", "")
        )
        binding!!.webView.removeJavascriptInterface(
            StringFogDecoder.decodeString("", "")
        )
        // Loaded last, so the first page already has every setting and the client in place.
        binding!!.webView.loadUrl(currentUrl)
    }

    override fun getTitleResId(): Int {
        val isForTerms = TextUtils.equals(extraUrl, TARGET_VALUE)
        return if (isForTerms) {
            R.string.p3
        } else {
            R.string.p4
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        logClockSkew()
    }

}
