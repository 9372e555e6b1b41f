// Stand-in for the clean SDK's photo compressor (the SDK is not served); MobileSmart.queryInterface hands out one
// shared instance. Compressing re-encodes a JPEG photo at a lower quality and at most 2048 pixels a side.
package com.qihoo.cleandroid.sdk.i;

import com.qihoo.cleandroid.sdk.i.photocompress.OnScanCallback;
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo;
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressImageGroupInfo;
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressTransResultInfo;

import java.util.List;

public interface IPhotoCompress extends IPhotoCompressBase {
    /** Finds the JPEG photos that compressing makes at least a tenth smaller; callbacks on the main thread. */
    void scan(OnScanCallback callback, boolean unused);

    /** The photos found, one group per folder. */
    List<PhotoCompressImageGroupInfo> getCanCompressGroupList();

    /** The selected photos not yet compressed, with the bytes compressing them saves. */
    PhotoCompressTransResultInfo getSelectedList();

    void onSelectedChanged(ImageInfo image, PhotoCompressImageGroupInfo group);

    /** Selects the whole group, or unselects it when it is all selected. */
    void onSelectedChanged(PhotoCompressImageGroupInfo group);

    void compress(CompressCallback<ImageInfo> callback, List<ImageInfo> images, boolean deleteOriginal);

    void cancelCompress();

    /** Compresses one photo in memory and hands back the result as a picture. */
    void showCompressedPreview(CompressCallback<ImageInfo> callback, ImageInfo image, int unused);

    PhotoCompressOption getOption();

    void setOption(PhotoCompressOption option);

    void destroy(String tag);
}
