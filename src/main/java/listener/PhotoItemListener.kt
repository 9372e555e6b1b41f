package listener

import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo

/** Told when a photo of a similar-photo list is checked or opened. */
interface PhotoItemListener {
    fun onItemCheck(info: PhotoSimilarItemInfo)
    fun onItemClick(info: PhotoSimilarItemInfo)
}
