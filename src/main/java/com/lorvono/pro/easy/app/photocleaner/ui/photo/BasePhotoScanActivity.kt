/*
 * Base screen for photo scans, finished by subclasses that supply bindings, data loading and
 * hooks. onProceed builds the header, bottom and optional extra bindings and routes their clicks
 * to onClick. It then gets IPhotoSimilar from MobileSmart, sets scan types for sourceType with
 * caching off, and registers the activity as UI callback until onDestroy. Once a size is known,
 * showSizeDialog reports it, and showResultAndExit slides in the bottom bar, then after 500 ms
 * opens ResultActivity and finishes.
 */
package com.lorvono.pro.easy.app.photocleaner.ui.photo

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation

import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.binding.AbstractLinearBinding
import app.binding.BaseAnimBinding
import app.binding.BottomBarBinding
import app.report.ReportItem
import app.ui.base.ActionClickListener
import app.util.reflect.Retained
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity
import com.lorvono.pro.easy.app.fc.ui.result.ResultActivity
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.MobileSmart
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.utils.FormatUtils

import viewmodel.BaseViewModel
import logging.PageLogger

/**
 * Implements IPhotoSimilar.UiCallback so onProceed can register the activity itself with the SDK,
 * and View.OnClickListener so one onClick serves the header and bottom views.
 */
abstract class BasePhotoScanActivity<VB : ViewDataBinding, VM : BaseViewModel> :
    BaseFunctionActivity<VB, VM>(), IPhotoSimilar.UiCallback, View.OnClickListener {

    /**
     * Null until onProceed runs; onDestroy checks it before unregistering.
     */
    @Retained
    var photoSimilar: IPhotoSimilar? = null

    @Retained
    var headerBinding: BaseAnimBinding? = null

    var bottomBinding: BottomBarBinding? = null

    var extraBinding: AbstractLinearBinding? = null
    var sizeDialog: CommonDialog? = null

    var confirmDialog: CommonDialog? = null

    /**
     * Bytes to report; showSizeDialog returns early while it is zero or negative, and
     * showResultAndExit passes it to ReportItem.create.
     */
    @Retained
    var trashSize = 0L

    @Retained
    var scanType = -1

    /**
     * Returns without a dialog when the binding is missing or the activity is finishing or
     * destroyed.
     */
    fun showConfirmDialog() {
        if (binding == null || this.isFinishing || this.isDestroyed) {
            return
        }
        val builder = CommonDialog.Builder()
        val title = getString(
            when (sourceType) {
                // Any of these three source types selects the first title string; every other
                // sourceType gets the second.
                StringFogDecoder.decodeString("", ""),
                StringFogDecoder.decodeString("", ""),
                StringFogDecoder.decodeString("", "") -> R.string.ix
                else -> R.string.pa
            }
        )
        builder.options.title = title
        builder.options.message = getString(R.string.lk)
        confirmDialog = builder.build()
        // DialogButtonListener gets this activity and a button code: 1 and 2 for this dialog's
        // buttons, 0 for the size dialog's positive button.
        builder.setNegativeButton(getString(R.string.jz), DialogButtonListener(this, 1))
        builder.setPositiveButton(getString(R.string.jy), DialogButtonListener(this, 2))
        StatisticsReporter.reportClickThree(this@BasePhotoScanActivity)
        confirmDialog!!.show(supportFragmentManager, StringFogDecoder.decodeString("", ""))
    }

    abstract fun initData()

    abstract fun createHeaderBinding(): BaseAnimBinding?

    open fun createExtraBinding(): AbstractLinearBinding? {
        return null
    }

    abstract fun createBottomBinding(): BottomBarBinding?

    override fun onProceed() {
        super.onProceed()
        headerBinding = createHeaderBinding()
        bottomBinding = createBottomBinding()
        extraBinding = this.createExtraBinding()
        if (headerBinding != null) {
            headerBinding!!.animLayout.setOnClickListener(this)
        }
        if (bottomBinding != null) {
            bottomBinding!!.bottomLayout.setOnClickListener(this)
            bottomBinding!!.closeButton.setOnClickListener(this)
        }

        // The non-null cast throws if queryInterface returns null, so the later !! uses of
        // photoSimilar rely on this line.
        photoSimilar = MobileSmart.getInstance(applicationContext)
            .queryInterface(IPhotoSimilar::class.java) as IPhotoSimilar
        val option = IPhotoSimilar.PhotoSimilarOption()
        photoSimilar!!.setOption(option)
        // Each type for sourceType is added to the option object handed to setOption just above.
        val types: Array<IPhotoSimilar.EnumPhotoSimilarType> =
            PhotoSimilarViewModel.typesFor(sourceType)

        for (type in types) {
            option.addScanType(type)
        }
        photoSimilar!!.setUseCache(false)
        photoSimilar!!.setCacheExpireTime(1000L)
        photoSimilar!!.setCacheOccurTime(1000L)
        photoSimilar!!.registerUiCallback(this)
    }

    /**
     * No-op when the bottom binding is absent or the layout is already GONE.
     */
    open fun hideBottomBar() {
        if (bottomBinding == null) {
            return
        }
        if (bottomBinding!!.bottomLayout.visibility != View.GONE) {
            bottomBinding!!.bottomLayout.visibility = View.GONE
        }
    }

    /**
     * Empty hooks for subclasses: onScanEnd runs from beforeDialogDismiss, onResultShown after
     * showSizeDialog shows its dialog, onBottomButtonClicked on the close button.
     */
    open fun onScanBegin() {
    }

    open fun onScanEnd() {
    }

    open fun onResultShown() {
    }

    open fun onBottomButtonClicked() {
    }

    // The size dialog's delete button: deletes the selection and shows the header's animation.
    fun beforeDialogDismiss() {
        onScanEnd()
    }

    fun afterDialogDismiss() {
        initData()
    }

    fun refreshState() {
        showHeader()
    }

    /**
     * Does nothing without a header binding; otherwise makes the header visible if needed and
     * starts the loaded animation on animView.
     */
    fun showHeader() {
        if (headerBinding == null) {
            return
        }
        if (headerBinding!!.animLayout.visibility != View.VISIBLE) {
            headerBinding!!.animLayout.visibility = View.VISIBLE
        }
        val anim = AnimationUtils.loadAnimation(this, R.anim.m)
        headerBinding!!.animView.startAnimation(anim)

        val alphaAnim = AnimationUtils.loadAnimation(this, R.anim.a1)
    }

    /**
     * The page log and local broadcast come before the guard, so they are sent even when the
     * activity is finishing or a binding is missing.
     */
    fun showResultAndExit(result: String?) {
        PageLogger.log(sourceType)
        val intent = Intent(StringFogDecoder.decodeString("", ""))
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        val class_simpleName = this.javaClass.getSimpleName()
        Logger.debug(TAG, StringFogDecoder.decodeString("", "") + class_simpleName)
        if (headerBinding == null || bottomBinding == null || this.isFinishing || this.isDestroyed) {
            return
        }

        bottomBinding!!.animationView.playAnimation()
        bottomBinding!!.resultText.setText(result)
        val window = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val height = window.defaultDisplay.height
        // Starts the bottom layout one screen height below its place and slides it up over 500 ms;
        // on a 2400-pixel display it begins 2400 pixels lower.
        val animation: Animation =
            TranslateAnimation(0.0f, 0.0f, height.toFloat(), 0.0f)
        animation.setDuration(500L)
        bottomBinding!!.bottomLayout.startAnimation(animation)
        // Alpha stays at 1.0, so this changes nothing visible and serves as a 500 ms timer whose
        // end opens the result screen.
        val alphaAnimation: Animation = AlphaAnimation(1.0f, 1.0f)
        alphaAnimation.setDuration(500L)
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // If the activity is no longer resumed, it neither opens the result screen nor
                // finishes.
                if (!this@BasePhotoScanActivity.isResumed) {
                    return
                }
                // A null item is still passed to ResultActivity; a non-null one carries result, or
                // an empty string when result is null.
                val reportItem = ReportItem.create(trashSize, this@BasePhotoScanActivity.sourceType)
                if (reportItem != null) {
                    reportItem.message = result ?: ""
                }
                val intentTag = this@BasePhotoScanActivity.intentTag
                val filePath = this@BasePhotoScanActivity.filePath
                ResultActivity.launch(
                    this@BasePhotoScanActivity,
                    reportItem,
                    intentTag,
                    filePath
                )
                this@BasePhotoScanActivity.finish()
            }
        })
        headerBinding!!.animLayout.startAnimation(alphaAnimation)
    }

    fun showSizeDialog(message: String?) {
        if (trashSize <= 0) {
            return
        }
        // Dismisses a dialog still showing, so only one size dialog exists;
        // dismissAllowingStateLoss does not fail after state is saved.
        if (sizeDialog != null && sizeDialog!!.isDialogShowing) {
            sizeDialog!!.dismissAllowingStateLoss()
            sizeDialog = null
        }
        val text = FormatUtils.formatTrashSize(trashSize)
        val builder = CommonDialog.Builder()
        builder.options.title = getString(R.string.d5)
        builder.options.positiveText = text
        val onClickListener = BooleanArray(1)
        onClickListener[0] = false
        builder.setPositiveButton(getString(R.string.jq), DialogButtonListener(this, 0))
        builder.setNegativeButton(getString(R.string.jv), ActionClickListener(9, this, onClickListener))
        builder.options.message = message
        builder.setTextColor()
        sizeDialog = builder.build()
        // Not cancelable, so back or an outside tap does not close it.
        sizeDialog!!.setCancelable(false)
        sizeDialog!!.show(supportFragmentManager, StringFogDecoder.decodeString("", ""))
        onResultShown()
    }

    /**
     * Final so subclasses cannot override onPause.
     */
    final override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (photoSimilar != null) {
            photoSimilar!!.unregisterUiCallback(this)
        }
    }

    override fun onClick(v: View) {
        if (headerBinding == null || bottomBinding == null) {
            return
        }
        // Clicks on the header container and the bottom layout are consumed without action
        if (v === headerBinding!!.animLayout) {
        } else if (v === bottomBinding!!.bottomLayout) {
        } else if (v === bottomBinding!!.closeButton) {
            // The subclass hook runs first, while the bar is still visible, then the bar is
            // hidden.
            onBottomButtonClicked()
            hideBottomBar()
        }
    }

    companion object {
        val TAG = StringFogDecoder.decodeString("", "")

        @Retained
        val EXTRA_KEY = StringFogDecoder.decodeString("", "")

        val STATE_KEY = StringFogDecoder.decodeString("", "")
    }

}
