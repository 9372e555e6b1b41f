/*
 * Holds one video category for display: its id, name, selection state, total size and VideoItem
 * wrappers. It is either empty or copied from a VideoCategory.
 */
package com.lorvono.pro.easy.app.main.adapter

import android.graphics.drawable.Drawable
import com.qihoo.cleandroid.sdk.i.videoclear.VideoCategory

class VideoGroup {
    @JvmField
    var id: Int = 0
    @JvmField
    var name: String? = null
    @JvmField
    val videos: ArrayList<VideoItem> = ArrayList()
    @JvmField
    var allSelected: Boolean = false
    @JvmField
    var totalSize: Long = 0L
    var selectedCount: Int = 0
    @JvmField
    var icon: Drawable? = null

    constructor() {
        videos.clear()
    }

    constructor(category: VideoCategory) {
        id = category.id
        name = category.name
        allSelected = category.isAllSelected
        totalSize = category.totalSize
        selectedCount = category.selectedCount
        // A null videoList leaves the group with no videos.
        category.videoList?.let {
            for (item in it) {
                videos.add(VideoItem(item))
            }
        }
    }
}
