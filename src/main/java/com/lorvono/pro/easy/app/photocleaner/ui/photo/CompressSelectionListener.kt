/*
 * Relays selection changes from PhotoCompressAdapter to PhotoCompressActivity: each callback
 * passes the change to the activity's compressor, redraws the adapter, then calls setSelectState,
 * in that order.
 */
package com.lorvono.pro.easy.app.photocleaner.ui.photo

import android.widget.BaseExpandableListAdapter

import app.photo.adapter.PhotoCompressAdapter
import com.qihoo.cleandroid.sdk.i.IPhotoCompress
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressImageGroupInfo

class CompressSelectionListener(val activity: PhotoCompressActivity) :
    PhotoCompressAdapter.SelectionListener {
    override fun onImageSelected(
        imageInfo: ImageInfo?,
        requireNotNull: PhotoCompressImageGroupInfo?
    ) {
        val file = activity
        // The activity's compressor and adapter must already be set; the !! throws otherwise.
        val compressor: IPhotoCompress = file.compressor!!
        compressor.onSelectedChanged(imageInfo, requireNotNull)
        val adapter: BaseExpandableListAdapter = file.adapter!!
        adapter.notifyDataSetChanged()
        file.setSelectState()
    }

    override fun onSelectedChanged(requireNotNull: PhotoCompressImageGroupInfo?) {
        val file = activity
        val compressor: IPhotoCompress = file.compressor!!
        compressor.onSelectedChanged(requireNotNull)
        val adapter: BaseExpandableListAdapter = file.adapter!!
        adapter.notifyDataSetChanged()
        file.setSelectState()
    }

}
