package viewmodel

import com.lorvono.pro.easy.app.main.adapter.VideoGroup
import com.lorvono.pro.easy.app.main.adapter.VideoItem

/** One row of the video list: a folder (viewType 0, its videos in children) or one video (viewType 1) under parent. */
class VideoListItem {
    var viewType: Int = 0
    lateinit var group: VideoGroup
    lateinit var item: VideoItem
    var parent: VideoListItem? = null
    val children: MutableList<VideoListItem> = ArrayList()

    /** A folder: its videos are shown. */
    var expanded: Boolean = false
}
