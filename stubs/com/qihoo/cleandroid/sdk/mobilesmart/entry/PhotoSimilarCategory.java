// Stand-in for the clean SDK's photo type result (the SDK is not served).
package com.qihoo.cleandroid.sdk.mobilesmart.entry;

import com.qihoo.cleandroid.sdk.i.IPhotoSimilar.EnumPhotoSimilarType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PhotoSimilarCategory {
    public EnumPhotoSimilarType similarType;
    public List<PhotoSimilarGroupInfo> mGroupList = new CopyOnWriteArrayList<>();
    public int count;
    public int selectedCount;
    public long totalSize;
    public boolean isSelectAll;
    public boolean isSelectAllDirty;

    public PhotoSimilarCategory(EnumPhotoSimilarType type) {
        similarType = type;
    }

    /** The photos of all groups, in order. */
    public CopyOnWriteArrayList<PhotoSimilarItemInfo> getSingleList() {
        CopyOnWriteArrayList<PhotoSimilarItemInfo> list = new CopyOnWriteArrayList<>();
        for (PhotoSimilarGroupInfo group : mGroupList) {
            list.addAll(group.mItemList);
        }
        return list;
    }
}
