package com.lorvono.pro.easy.app.photocleaner.ui.photo

import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory

// What a single-type photo scan screen shows: scanning, nothing found, the groups found, deleting, or done deleting.
sealed class PhotoScanState {
    object Cancelled : PhotoScanState()

    object Completed : PhotoScanState()

    object Idle : PhotoScanState()

    class ScanResult(val totalCount: Int, val isAllSelected: Boolean, val categories: List<PhotoSimilarCategory>) :
        PhotoScanState()

    class Scanning(val cleanedSize: Long) : PhotoScanState()
}
