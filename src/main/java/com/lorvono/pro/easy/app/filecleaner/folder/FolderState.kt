/*
 * Names the stages of the folder screen: Initial, Loading during the scan, Scanned with the found
 * paths, Empty when nothing was found, and Cleaned with a count.
 */
package com.lorvono.pro.easy.app.filecleaner.folder

import com.lorvono.pro.easy.app.StringHelper

sealed class FolderState {
    data object Initial : FolderState() {
        override fun toString(): String {
            return StringHelper.decodeString("", "")
        }
    }

    data object Loading : FolderState() {
        override fun toString(): String {
            return StringHelper.decodeString("", "")
        }
    }

    /**
     * Scanned and Cleaned are plain classes, so two instances holding equal data are not equal,
     * unlike the data objects.
     */
    class Scanned(val paths: List<String>) : FolderState()
    data object Empty : FolderState() {
        override fun toString(): String {
            return StringHelper.decodeString("", "")
        }
    }

    class Cleaned(val count: Int) : FolderState()
}
