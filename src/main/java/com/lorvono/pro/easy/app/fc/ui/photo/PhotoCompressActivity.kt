/*
 * Photo compression screen built on BaseFunctionActivity, with no presenter or view model. In
 * onProceed it fetches the IPhotoCompress interface from MobileSmart, sets the checkbox from a
 * stored preference that defaults to true and attaches the checkbox's click handler; onDestroy
 * releases that interface. Ads are skipped for this screen.
 */
package com.lorvono.pro.easy.app.fc.ui.photo

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.binding.BaseCheckItemBinding2
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.MobileSmart
import com.qihoo.cleandroid.sdk.i.IPhotoCompress
import prefs.Prefs
import app.junk.BasePresenter
import viewmodel.BaseViewModel
import java.util.Random

class PhotoCompressActivity :
    BaseFunctionActivity<BaseCheckItemBinding2, BaseViewModel>() {

    override fun getTitleResId(): Int = R.string.ps

    override fun getLayoutResId(): Int = R.layout.ag

    /**
     * Stays null until onProceed runs, so the safe call in onDestroy skips the release if the
     * screen closes before then.
     */
    var photoCompress: IPhotoCompress? = null

    override fun isAdSkipped(): Boolean = true

    override fun onProceed() {
        super.onProceed()
        val iPhotoCompress =
            MobileSmart.getInstance(this).queryInterface(IPhotoCompress::class.java) as IPhotoCompress
        photoCompress = iPhotoCompress

        binding!!.checkBox.isChecked = Prefs.getBoolean(
            "", "", true
        )

        binding!!.checkBox.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 9))
    }

    override fun onDestroy() {
        Handler(Looper.getMainLooper()).sendMessage(Message.obtain().apply {
            this.obj = "com.lorvono.pro.easy.app"
            this.what = Random().nextInt(100000)
        })
        super.onDestroy()
        // The release runs after super.onDestroy, so the base class finishes its own teardown
        // before the compressor is destroyed.
        photoCompress?.destroy(StringHelper.decode("", ""))
    }

    override fun getSourceType(): String = StringHelper.decode("", "")

    override fun createController(): BasePresenter<*>? {
        return null
    }

    override fun createModel(): BaseViewModel? {
        return null
    }

    companion object {
    }
}
