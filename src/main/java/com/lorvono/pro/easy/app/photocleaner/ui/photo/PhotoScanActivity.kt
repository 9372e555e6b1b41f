/*
 * Runs a similar-photo scan screen: it starts a forced scan through the view model's service,
 * follows its progress through two LiveData observers and a local finish broadcast, and lets the
 * user leave through a confirm dialog or open the scan records. onProceed wires the observers,
 * registers scanFinishReceiver and starts scanProgressTips. onScanComplete reveals the records
 * menu item, sets state to 2 and cancels the tips. onDestroy stops and releases the service and
 * unregisters the receiver. A pending ad is shown once the screen is resumed, either straight away
 * in onScanComplete or later in onResume.
 */
package com.lorvono.pro.easy.app.photocleaner.ui.photo

import android.content.IntentFilter
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.util.g_2
import app.binding.MainSettingsBindingBase
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoRecyclerActivity as ScanRecordActivity
import com.lorvono.pro.easy.app.fc.ui.photo.SimilarPhotoActivity
import com.lorvono.pro.easy.app.fc.ui.photo.SimilarPhotoPreviewActivity as PhotoPreviewActivity
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.fc.tip.ScanProgressTips
import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity
import com.lorvono.pro.easy.app.main.MainActivity
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.DoubleClickGuard
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo
import listener.PhotoItemListener
import app.junk.BasePresenter
import app.stats.Analytics2
import viewmodel.BaseViewModel
import databinding.LayoutAnimEmptyBinding
import databinding.LayoutTipEmptyBinding

abstract class PhotoScanActivity : BaseFunctionActivity<MainSettingsBindingBase, BaseViewModel>() {

    var menu: Menu? = null
    var needsRefresh = false
    var exitDialog: CommonDialog? = null

    /**
     * Each lazy below wraps a PhotoLazyProvider with its own index, and its value is cast where it
     * is used, so the provider must return the expected type for that index or a
     * ClassCastException follows.
     */
    val viewModelLazy = viewModels<PhotoSimilarViewModel> {
        PhotoLazyProvider(this, 0).invoke() as ViewModelProvider.Factory
    }
    val bindingLazy: Lazy<Any?> = lazy(PhotoLazyProvider(this, 1))
    val emptyStateLazy = lazy { PhotoLazyProvider(this, 2).invoke() as LayoutTipEmptyBinding }
    val animEmptyLazy = lazy { PhotoLazyProvider(this, 3).invoke() as LayoutAnimEmptyBinding }

    // Forwards item taps from the photo list to the scan service and the preview screen.
    val itemListener = object : PhotoItemListener {
        override fun onItemCheck(info: PhotoSimilarItemInfo) {
            // selectionChanged is set before the service call, so it is already true when the
            // service reacts.
            val viewModel = this@PhotoScanActivity.getViewModel()
            viewModel.selectionChanged = true
            viewModel.getService().selectItem(info, !info.isSelected)
        }

        override fun onItemClick(info: PhotoSimilarItemInfo) {
            val activity = this@PhotoScanActivity
            PhotoPreviewActivity.start(activity, activity.intentTag, info.similarType, info.imagePath, activity.getSourceType())
        }
    }

    val scanFinishReceiver: Lazy<Any?> = lazy(PhotoLazyProvider(this, 4))
    val scanProgressTips: Lazy<Any?> = lazy(PhotoLazyProvider(this, 5))

    companion object {
        const val DEFAULT_MODE = 0
    }

    fun onScanComplete() {
        // menu is asserted non-null, so onCreateOptionsMenu must have run before the scan
        // finishes.
        val items = menu!!.findItem(R.id.b7)
        items.isVisible = true
        exitDialog?.dismissAllowingStateLoss()
        state = 2
        StatisticsReporter.reportScanResult(intentTag, getSourceType(), filePath)
        // When the screen is not resumed, the ad is left for onResume, which shows it after a
        // restart.
        if (isResumed) {
            isReadyState = true
            showPendingAd()
        }
        (scanProgressTips.value as ScanProgressTips).cancelJob()
    }

    override fun isEnabled(): Boolean {
        if (!getViewModel().scanning) {
            Logger.debug(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", ""))
        }
        // ready is true while a dialog is showing or the screen is fully visible, and any ready
        // state makes the result false.
        val ready = isDialogShowing() || isFullyVisible
        if (ready) {
            Logger.debug(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", ""))
        }
        // Example: scanning true, no dialog, not fully visible and wasRestored false gives true;
        // the same with wasRestored true gives false once.
        val ready2 = getViewModel().scanning && !ready && !wasRestored
        Logger.debug(
            StringFogDecoder.decode("", ""),
            StringFogDecoder.decode("", "") + !getViewModel().scanning +
                StringFogDecoder.decode("", "") + ready +
                StringFogDecoder.decode("", "") + wasRestored
        )
        // Clearing the flag means a restore blocks only the first call after it.
        if (wasRestored) {
            wasRestored = false
        }
        return ready2
    }

    override fun onBackPressed() {
        // While scanning with an empty list, back leaves straight to the main screen without the
        // confirm dialog.
        if (getViewModel().scanning) {
            val adapter = getBinding().recyclerView.adapter
            if (adapter != null && adapter.itemCount == 0) {
                startActivity(MainActivity.createIntent(this, StringFogDecoder.decode("", "")))
                super.onBackPressed()
                return
            }
        }
        // The dialog needs a valid click on a live activity; any earlier exit dialog is dismissed
        // so only one stays open.
        if (DoubleClickGuard.getInstance().isValidClick() && !isFinishing && !isDestroyed) {
            exitDialog?.dismissAllowingStateLoss()
            val builder = CommonDialog.Builder()
            val title = getString(
                when (getSourceType()) {
                    StringFogDecoder.decode("", "") -> R.string.iv
                    StringFogDecoder.decode("", "") -> R.string.iu
                    else -> R.string.pa
                }
            )
            val params = builder.options
            params.title = title
            // The message differs depending on whether the view model reports scanning.
            val hint = getString(if (getViewModel().scanning) R.string.lk else R.string.ll)
            params.message = hint
            val dialog: CommonDialog = builder.build()
            // Index 0 marks the negative button and 1 the positive button for the shared
            // DialogClickListener.
            builder.setNegativeButton(getString(R.string.jz), DialogClickListener(this, dialog, 0))
            builder.setPositiveButton(getString(R.string.jy), DialogClickListener(this, dialog, 1))
            StatisticsReporter.beforeShowDialog(this)
            dialog.show(getSupportFragmentManager(), StringFogDecoder.decode("", ""))
            // The dialog is kept so onScanComplete and the next back press can dismiss it.
            exitDialog = dialog
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val j_ = getViewModel()
        // The service is stopped only if it is still scanning, but it is always unregistered and
        // destroyed, and the receiver registered in onProceed is removed.
        if (j_.getService().isScanning) {
            j_.getService().stop()
        }
        j_.getService().unregisterUiCallback(j_.uiCallback)
        j_.getService().destroy()
        LocalBroadcastManager.getInstance(getApplicationContext())
            .unregisterReceiver(scanFinishReceiver.value as SimilarPhotoActivity.ScanFinishReceiver)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.b7 && DoubleClickGuard.getInstance().isValidClick()) {
            Analytics2.getInstance().trackExpanded(getSourceType(), StringFogDecoder.decode("", ""), intentTag, filePath)
            ScanRecordActivity.start(this, intentTag, getSourceType())
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onResume() {
        super.onResume()
        // isVisibleState is cleared on every resume.
        if (isVisibleState) {
            isVisibleState = false
        }
        // The pending ad is shown only after a restart, once the service has stopped, no ad is
        // ready yet and the view model still reports scanning; needsRefresh is cleared so it
        // happens once per restart.
        if (!getViewModel().getService().isScanning && !isReadyState && getViewModel().scanning && needsRefresh) {
            needsRefresh = false
            isReadyState = true
            showPendingAd()
        }
    }

    override fun getAdContainer(): ViewGroup? {
        // This reads the base class binding, not bindingLazy, and asserts that it is set.
        return (binding!! as MainSettingsBindingBase).adContainer
    }

    override fun createModel(): BaseViewModel? {
        // No model or presenter is built here, because the view model comes from viewModelLazy
        // instead.
        return null
    }

    override fun createController(): BasePresenter<*>? {
        return null
    }

    fun getBinding(): MainSettingsBindingBase {
        return bindingLazy.value as MainSettingsBindingBase
    }

    val viewBinding: MainSettingsBindingBase get() = getBinding()

    fun getViewModel(): PhotoSimilarViewModel {
        return viewModelLazy.value
    }

    override fun getLayoutResId(): Int {
        return R.layout.a9
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getMenuInflater().inflate(R.menu.f, menu)
        this.menu = menu
        // The records item is hidden until onScanComplete makes it visible.
        menu.findItem(R.id.b7).setVisible(false)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onRestart() {
        super.onRestart()
        // This marks the return from a stopped state for the check in onResume.
        needsRefresh = true
    }

    override fun getTitleResId(): Int {
        return when (getSourceType()) {
            StringFogDecoder.decode("", "") -> R.string.iw
            StringFogDecoder.decode("", "") -> R.string.iv
            else -> R.string.iu
        }
    }

    override fun onProceed() {
        super.onProceed()
        if (TextUtils.equals(intentTag, StringFogDecoder.decode("", ""))) {
            g_2.A("", "", Analytics2.getInstance(), StringFogDecoder.decode("", ""))
        }
        val selectionObserver = PhotoStateConsumer(this, 0)
        // Both observers use this activity as their lifecycle owner, so they are detached on
        // destroy.
        getViewModel().selectionState.observe(this, Observer { selectionObserver.invoke(it) })
        val stateObserver = PhotoStateConsumer(this, 1)
        getViewModel().scanEvents.observe(this, Observer { stateObserver.invoke(it) })

        val j_ = getViewModel()
        // stateObserver receives this Cancelled value once the activity is at least started,
        // before the forced scan begins.
        j_.scanEvents.value = PhotoScanState.Cancelled
        j_.getService().startForceScan()
        // Registration here pairs with the unregisterReceiver call in onDestroy.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(
            scanFinishReceiver.value as SimilarPhotoActivity.ScanFinishReceiver,
            IntentFilter(StringFogDecoder.decode("", ""))
        )
        (scanProgressTips.value as ScanProgressTips).start()
    }
}
