package model

import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo

/** One row of the large-file list: a group (type 1, its files in children) or one file (type 2) under parent. */
class TrashGroup {
    lateinit var info: TrashInfo

    /** 1 group, 2 file. */
    var type: Int = 0

    /** The group a file belongs to; a group is its own parent. */
    lateinit var parent: TrashGroup

    var children: ArrayList<TrashGroup> = ArrayList()

    /** A group: its files are shown. */
    var selected: Boolean = false
}
