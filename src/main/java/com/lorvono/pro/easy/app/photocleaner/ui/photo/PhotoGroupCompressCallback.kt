/*
 * Receives group-compression results for PhotoCompressActivity. An error clears isLoading; a
 * completion with no groups calls startCompress(0L) directly; otherwise CompressUiTask runs on the
 * UI thread, code 2 after a delay or code 3 at once, by time elapsed since startTime. Progress is
 * only logged.
 */
package com.lorvono.pro.easy.app.photocleaner.ui.photo

import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.ThreadUtils
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.IPhotoCompressBase
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressImageGroupInfo

/**
 * startTime is a System.currentTimeMillis() value from when the scan began, compared in
 * onComplete.
 */
class PhotoGroupCompressCallback(
    val activity: PhotoCompressActivity,
    val startTime: Long
) : IPhotoCompressBase.CompressCallback<PhotoCompressImageGroupInfo> {
    override fun onError(e: Exception, errorCode: Int) {
        activity.isLoading = false
        Logger.debug(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", "") + errorCode)
    }

    override fun onComplete(info: IPhotoCompressBase.CompleteResultInfo<PhotoCompressImageGroupInfo>) {
        Logger.debug(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", "") + info.mList.size)
        if (info.mList.size <= 0) {
            activity.getString(R.string.no)
            activity.startCompress(0L)
            return
        }
        val nowTime = System.currentTimeMillis() - startTime
        // Keep the scanning screen visible for at least five seconds
        if (nowTime < 5000) {
            // Example: completing 1,200 ms after startTime waits 3,800 ms more before code 2 runs.
            ThreadUtils.runOnUiThreadDelayed(CompressUiTask(activity, 2), 5000 - nowTime)
        } else {
            activity.runOnUiThread(CompressUiTask(activity, 3))
        }
    }

    override fun onProgress(progress: Int, info: IPhotoCompressBase.ProgressResultInfo) {
        Logger.debug(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", "") + progress)
    }
}
