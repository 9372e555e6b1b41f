/*
 * Shows one app's permission detail screen. init gets the view model and reads an app name from
 * the launching intent. It sends the name as Action.ErrorMessage and collects the view model's
 * state into a PermissionStateCollector, which draws the screen. The INTERSTITIAL_25 placement is
 * registered with the ad loader before any request. An ad is requested when the intent's open
 * count is a multiple of three, and onRestart resends a second intent extra to the view model.
 */
package com.lorvono.pro.easy.app.fc.permission.manager

import app.messages.Action
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseActivity
import app.binding.BaseShapeButtonBinding
import com.jallazo.provider.AdProvider
import com.jallazo.provider.AdResult
import com.lorvono.pro.easy.app.SplashActivity
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.ads.AdDisplayManager
import com.lorvono.pro.easy.app.ads.AdPlacements
import com.lorvono.pro.easy.app.fc.permission.manager.mvi.vm.PermissionManagerDetailViewModel
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.got.seven.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PermissionDetailActivity : BaseActivity<BaseShapeButtonBinding>() {

    /**
     * The first call after a restore clears wasRestored and returns false, so only that one call
     * is disabled; later calls fall through to the SplashActivity check.
     */
    override fun isEnabled(): Boolean {
        if (wasRestored) {
            wasRestored = false
            return false
        }
        return (this as Any) !is SplashActivity
    }

    private val layoutRes: Int = R.layout.`as`

    private val titleRes: Int = R.string.ip

    lateinit var viewModel: PermissionManagerDetailViewModel

    override fun getLayoutResId(): Int {
        return layoutRes
    }

    override fun getTitleResId(): Int {
        return titleRes
    }

    override fun init(savedInstanceState: Bundle?) {
        com.applovin.mediation.adapters.b_2.u(
            "com.lorvono.pro.easy.app.intent", "context", "com.lorvono.pro.easy.app",
            "index", 72000
        )
        AdDisplayManager.adManager.loader.register(
            AdProvider(this, AdPlacements.INTERSTITIAL_25)
        )
        viewModel = ViewModelProvider(this).get(PermissionManagerDetailViewModel::class.java)
        val appName = intent.getStringExtra(StringFogDecoder.decode("", ""))
        // A missing or empty name closes the screen before any action is dispatched or state
        // collection starts; the return keeps the rest of init from running on a finishing
        // activity.
        if (appName.isNullOrEmpty()) {
            finish()
            return
        }
        viewModel.dispatchIntent(Action.ErrorMessage(appName))
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.state.collect(PermissionStateCollector(this@PermissionDetailActivity))
        }
        // A missing extra defaults to 1, and 1 % 3 = 1, so a launch without it shows no ad; counts
        // 3, 6 or 9 leave remainder 0 and match defaultIndex.
        val openCount = intent.getIntExtra(StringFogDecoder.decode("", ""), 1)
        if (Logger.verboseEnabled) {
            Logger.debug(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", "") + openCount)
        }
        // Every third opening shows an interstitial
        if (openCount % 3 == defaultIndex) {
            lifecycleScope.launch {
                showAd(this@PermissionDetailActivity)
            }
        }
    }

    override fun onRestart() {
        com.applovin.mediation.adapters.b_2.u(
            "com.lorvono.pro.easy.app.intent", "context", "com.lorvono.pro.easy.app",
            "index", 72000
        )
        super.onRestart()
        // Each restart with a non-empty extra sends Action.Idle first and then the InfoMessage,
        // always in that order on the main dispatcher.
        lifecycleScope.launch(Dispatchers.Main) {
            val imgPath = intent.getStringExtra(StringFogDecoder.decode("", ""))
            if (!imgPath.isNullOrEmpty()) {
                viewModel.dispatchIntent(Action.Idle)
                viewModel.dispatchIntent(Action.InfoMessage(imgPath))
            }
        }
    }

    companion object {
        const val defaultIndex = 0

        /**
         * Only an AdSuccess result is shown; any other result is dropped without retry, and the
         * empty callback ignores the show outcome.
         */
        fun showAd(context: PermissionDetailActivity) {
            val result = AdDisplayManager.requestAd(AdProvider(context, AdPlacements.INTERSTITIAL_25))
            if (result is AdResult.AdSuccess) {
                result.value.show(context, AdPlacements.INTERSTITIAL_25) { }
            }
        }
    }

}
