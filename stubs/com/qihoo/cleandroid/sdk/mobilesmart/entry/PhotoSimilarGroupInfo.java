// Stand-in for the clean SDK's photo group (the SDK is not served): alike photos, or for the one-photo types the
// photos of one day.
package com.qihoo.cleandroid.sdk.mobilesmart.entry;

import java.util.ArrayList;
import java.util.List;

public class PhotoSimilarGroupInfo {
    public List<PhotoSimilarItemInfo> mItemList = new ArrayList<>();
    /** Seconds since the epoch of the group's first photo. */
    public long time;
}
