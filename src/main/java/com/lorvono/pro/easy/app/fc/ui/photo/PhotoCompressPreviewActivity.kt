/*
 * Shows one image with its file size and then swaps in a compressed preview from the
 * photo-compress interface. The screen is opened through start, which puts the ImageInfo into the
 * intent. onProceed reads that ImageInfo back, obtains the IPhotoCompress interface from
 * MobileSmart, fills the text views and starts a Glide load of the original file into ivPhoto. It
 * then calls showCompressedPreview. Its callback posts the compressed thumbnail, or a finish on
 * error, to the main thread. onDestroy releases the compressor before the base class tears down.
 */
package com.lorvono.pro.easy.app.fc.ui.photo

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.applovin.mediation.adapters.b_2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.ThreadUtils
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.MobileSmart
import com.qihoo.cleandroid.sdk.i.IPhotoCompress
import com.qihoo.cleandroid.sdk.i.IPhotoCompressBase
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import app.binding.BaseCardStatusBinding
import app.junk.BasePresenter
import viewmodel.BaseViewModel

class PhotoCompressPreviewActivity : BaseFunctionActivity<BaseCardStatusBinding, BaseViewModel>() {
    /**
     * Set from the launching intent in onProceed and dereferenced with !!, so onProceed throws if
     * the extra is absent.
     */
    private var imageInfo: ImageInfo? = null

    /**
     * Obtained in onProceed and released in onDestroy; the null check there covers a destroy that
     * happens before onProceed ran.
     */
    private var compressor: IPhotoCompress? = null

    override fun onProceed() {
        super.onProceed()
        imageInfo = intent.getParcelableExtra(EXTRA_INFO)
        compressor = MobileSmart.getInstance(this).queryInterface(IPhotoCompress::class.java) as IPhotoCompress
        val title = StringFogDecoder.decodeString("", "")
        binding!!.tvTitle.text = getString(R.string.compress_preview_title, title)
        binding!!.tvDesc.text = StringFogDecoder.decodeString("", "")
        // The byte count in mSize is turned into readable text by FormatUtils.formatTrashSize
        // before it goes into the size string.
        binding!!.tvSize.text = getString(R.string.compress_preview_size, FormatUtils.formatTrashSize(imageInfo!!.mSize))
        // Caches both the source and the transformed image on disk, skips the crossfade and
        // center-crops the result into ivPhoto.
        Glide.with(this).load(imageInfo!!.mPath).diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate().centerCrop().listener(object : RequestListener<Drawable> {
                // Returning false leaves the failure to Glide, so the placeholder and loading
                // views stay visible.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Once the original image is ready the placeholder and spinner are hidden;
                    // returning false lets Glide still set the drawable.
                    binding!!.vPlaceholder.visibility = View.GONE
                    binding!!.vLoading.visibility = View.GONE
                    return false
                }
            }).into(binding!!.ivPhoto)
        // Runs alongside the Glide load; both write into ivPhoto, so whichever finishes last
        // decides the image shown.
        compressor!!.showCompressedPreview(object : IPhotoCompressBase.CompressCallback<ImageInfo?> {
            // Progress is ignored; only completion or error changes the screen.
            override fun onProgress(progress: Int, progressResultInfo: IPhotoCompressBase.ProgressResultInfo) {}
            @SuppressLint("")
            override fun onComplete(completeResultInfo: IPhotoCompressBase.CompleteResultInfo<ImageInfo?>) {
                ThreadUtils.runOnUiThread {
                    // Replaces the original image with the thumbnail of the returned ImageInfo,
                    // cast to Drawable, and stops the spinner.
                    binding!!.ivPhoto.setImageDrawable(
                        completeResultInfo.imageInfo.mThumb as Drawable?
                    )
                    binding!!.vLoading.visibility = View.GONE
                }
            }

            // The error code is appended to the log message, and the screen closes on the main
            // thread.
            override fun onError(e: Exception, errorCode: Int) {
                Logger.debug(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", "")+errorCode)
                ThreadUtils.runOnUiThread { finish() }
            }
        },imageInfo,0)
    }


    override fun onDestroy() {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val uptimeOffset = currentTimeMillis - elapsedRealtime
        // Hands the wall-clock time, uptime and their difference to a shared helper
        b_2.w(b_2.l(currentTimeMillis, ' ', elapsedRealtime), ' ', uptimeOffset, uptimeOffset.toString())
        // destroy is called before super.onDestroy so the compressor is released while the
        // activity still exists.
        if (compressor != null) {
            compressor!!.destroy(StringFogDecoder.decodeString("", ""))
        }
        super.onDestroy()
    }

    override fun getSourceType(): String {
        return StringFogDecoder.decodeString("", "")
    }

    /**
     * No view model or presenter is used; the base class receives null for both.
     */
    override fun createModel(): BaseViewModel? {
        return null
    }

    override fun createController(): BasePresenter<*>? {
        return null
    }

    override fun isAdSkipped(): Boolean {
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.af
    }

    override fun getTitleResId(): Int {
        return R.string.compress_preview_page_title
    }

    companion object {
        @JvmField
        val EXTRA_INFO: String = StringFogDecoder.decodeString("", "")

        @JvmStatic
        fun start(
            context: Context,
            info: ImageInfo?
        ) {
            val intent = Intent(context, PhotoCompressPreviewActivity::class.java)
            intent.putExtra(StringFogDecoder.decodeString("", ""), "")
            // A context that is not an AppCompatActivity gets FLAG_ACTIVITY_NEW_TASK so it can
            // start an activity.
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Stored as a Parcelable extra, which onProceed reads back with getParcelableExtra.
            intent.putExtra(StringFogDecoder.decodeString("", ""), info)
            context.startActivity(intent)
        }
    }
}
