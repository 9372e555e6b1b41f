// Stand-in for the clean SDK's video group (the SDK is not served): the videos of one top folder of the storage.
package com.qihoo.cleandroid.sdk.i.videoclear;

import java.util.ArrayList;
import java.util.List;

public class VideoCategory {
    public int id;
    public String name;
    public boolean isAllSelected;
    public long totalSize;
    public int selectedCount;
    public List<VideoInfo> videoList = new ArrayList<>();
}
