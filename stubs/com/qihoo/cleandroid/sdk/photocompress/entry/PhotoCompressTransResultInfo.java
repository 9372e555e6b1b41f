// Stand-in for the clean SDK's compression summary (the SDK is not served): a scan's result and the current selection.
package com.qihoo.cleandroid.sdk.photocompress.entry;

import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class PhotoCompressTransResultInfo {
    public int mSelectedCount;
    /** Bytes that compressing the selected photos saves. */
    public long mFreedSpaceSizes;
    public int mUnCompressedCount;
    public List<ImageInfo> mImageList = new ArrayList<>();
}
