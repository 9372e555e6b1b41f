/*
 * Per-image compression callback that hands every event to PhotoCompressActivity on the UI thread:
 * progress and completion go to onCompressProgress and onCompressComplete, and an error runs
 * CompressUiTask code 1 and shows a short toast.
 */
package com.lorvono.pro.easy.app.photocleaner.ui.photo

import android.widget.Toast

import com.lorvono.pro.easy.lib.utils.ThreadUtils
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.IPhotoCompressBase
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo

class SingleImageCompressCallback(val activity: PhotoCompressActivity) :
    IPhotoCompressBase.CompressCallback<ImageInfo> {
    override fun onError(e: Exception, errorCode: Int) {
        // Cleared on the calling thread, before the UI tasks are posted.
        activity.isScanning = false
        ThreadUtils.runOnUiThread(CompressUiTask(activity, 1))
        ThreadUtils.runOnUiThread { Toast.makeText(activity, activity.getString(R.string.kv), Toast.LENGTH_SHORT).show() }
    }

    override fun onComplete(info: IPhotoCompressBase.CompleteResultInfo<ImageInfo>) {
        ThreadUtils.runOnUiThread { activity.onCompressComplete(info) }
    }

    override fun onProgress(paramInt: Int, info: IPhotoCompressBase.ProgressResultInfo) {
        ThreadUtils.runOnUiThread { activity.onCompressProgress(paramInt, info) }
    }

}
