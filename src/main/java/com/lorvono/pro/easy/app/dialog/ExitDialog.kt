/*
 * Shows a non-cancelable exit dialog whose texts, icon and button handlers all come from the
 * AdSession in exitInfo, which must be assigned before the dialog is shown. Setup fills the views,
 * attaches ExitClickListener to the primary (subtitleText) and secondary (titleText) buttons, and
 * registers a native ad slot. If exitInfo was never assigned, setup logs and leaves the views
 * unfilled, and onResume then dismisses the dialog.
 */
package com.lorvono.pro.easy.app.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.jallazo.provider.AdProvider
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.ads.AdDisplayManager
import com.lorvono.pro.easy.app.ads.AdPlacements
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.got.seven.R
import app.binding.ExpandedCardBindingBase
import permissions.AdSession
import kotlinx.coroutines.launch

class ExitDialog : BaseDialog<ExpandedCardBindingBase>() {

    lateinit var exitInfo: AdSession

    companion object {
        const val EXIT_ID = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.by
    }

    override fun setupDialog(savedInstanceState: Bundle?) {
        // Reading an unassigned lateinit would throw, so this check guards every read of exitInfo
        // below.
        if (!::exitInfo.isInitialized) {
            Logger.error(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""))
            return
        }
        binding?.valueText?.text = exitInfo.title()
        binding?.footerText?.text = exitInfo.message()
        binding?.subtitleText?.text = exitInfo.primaryButtonText()
        binding?.subtitleText?.setOnClickListener(ExitClickListener(this, EXIT_ID))
        binding?.titleText?.text = exitInfo.secondaryButtonText()
        binding?.titleText?.setOnClickListener(ExitClickListener(this, 1))
        binding?.iconView?.setImageResource(exitInfo.iconRes())

        val context = requireContext()
        // The NATIVE_13 placement is registered with the shared ad manager each time setup runs,
        // using the dialog's current context.
        AdDisplayManager.adManager.delegate.registerSlot(AdProvider(context, AdPlacements.NATIVE_13))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // This is reset on every resume, so back and outside taps don't close the dialog; the
        // primary button's callback dismisses it.
        isCancelable = false
        viewLifecycleOwner.lifecycleScope.launch {
        }
        if (!::exitInfo.isInitialized) {
            Logger.error(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""))
            dismissAllowingStateLoss()
        }
    }

    override fun onPause() {
        super.onPause()
    }

}
