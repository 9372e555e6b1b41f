// Stand-in for the clean SDK's photo entry (the SDK is not served).
package com.qihoo.cleandroid.sdk.mobilesmart.entry;

import com.qihoo.cleandroid.sdk.i.IPhotoSimilar.EnumPhotoSimilarType;

public class PhotoSimilarItemInfo {
    public String imagePath;
    public long fileSize;
    public boolean isSelected;
    /** The sharpest photo of its group. */
    public boolean isBest;
    public EnumPhotoSimilarType similarType;
}
