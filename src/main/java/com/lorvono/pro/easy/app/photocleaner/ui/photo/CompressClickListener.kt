/*
 * Handles taps on the photo-compress screen, with one listener per button whose mode is fixed at
 * construction. Every branch reads and writes fields of the host activity, so host.compressor must
 * be set before any tap, and host.dialog5 before a tap in mode 2 or above. The compress branch
 * passes the selected images to the compressor with a SingleImageCompressCallback. The leaving
 * branch cancels a compression still in progress before the screen closes.
 */
package com.lorvono.pro.easy.app.photocleaner.ui.photo

import android.view.View
import android.widget.Toast
import androidx.media3.common.util.g_2
import binding.ActivityPhotoCompressBinding as PhotoCompressBinding
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.main.MainActivity
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.got.seven.R
import app.stats.Analytics2
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoCompressPreviewActivity

// mode selects the action: 0 compress, 1 preview, 2 close dialog, other leave the screen
class CompressClickListener(
    val host: PhotoCompressActivity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                g_2.A("", "", Analytics2.getInstance(), StringFogDecoder.decodeString("", ""))
                // Nothing happens when the selected count is zero, so the loading overlay stays
                // hidden.
                if (host.compressor!!.getSelectedList().mSelectedCount > 0) {
                    // isScanning is set before compress starts because the leaving branch checks
                    // it to decide whether to cancel.
                    host.dialog5 = null
                    host.isScanning = true
                    (host.binding!! as PhotoCompressBinding).loadingLayout.setVisibility(View.VISIBLE)
                    (host.binding!! as PhotoCompressBinding).loadingAnimation.playAnimation()
                    // Despite its name, startTime holds the selection's freed-space size rather
                    // than a clock value, and it is stored before compression begins.
                    host.startTime = host.compressor!!.getSelectedList().mFreedSpaceSizes
                    // The delete-original flag is read from the compressor's option at tap time.
                    host.compressor!!.compress(
                        SingleImageCompressCallback(host),
                        host.compressor!!.getSelectedList().mImageList,
                        host.compressor!!.getOption().mDeleteOriginal
                    )
                }
                return
            }
            1 -> {
                // The null check guards mImageList before its size is read, and only the first
                // image is previewed.
                if (host.compressor!!.getSelectedList().mImageList != null &&
                    host.compressor!!.getSelectedList().mImageList.size > 0
                ) {
                    g_2.A("", "", Analytics2.getInstance(), StringFogDecoder.decodeString("", ""))
                    PhotoCompressPreviewActivity.start(
                        host,
                        host.compressor!!.getSelectedList().mImageList.get(0)
                    )
                } else {
                    // With no images to show, a short toast replaces the preview.
                    Toast.makeText(host, host.getString(R.string.kt), Toast.LENGTH_SHORT).show()
                }
                return
            }
            2 -> {
                StatisticsReporter.reportClickOne(host)
                // The !! throws if dialog5 is null, and dismissAllowingStateLoss does not throw if
                // the activity state has already been saved.
                host.dialog5!!.dismissAllowingStateLoss()
                return
            }
            else -> {
                if (host.isScanning) {
                    host.compressor!!.cancelCompress()
                }
                val lc = MainActivity.companion
                StatisticsReporter.reportClickTwo(host)
                // The dialog is dismissed before MainActivity is started and the host is finished.
                host.dialog5!!.dismissAllowingStateLoss()
                host.startActivity(lc.createIntent(host, StringFogDecoder.decodeString("", "")))
                host.finish()
                return
            }
        }
    }
}
