// Stand-in for the clean SDK's video cleaner (the SDK is not served); made by ClearSDKUtils.getVideoClearImpl.
package com.qihoo.cleandroid.sdk.i.videoclear;

import java.util.List;

public interface IVideoClear {
    /** Finds the video files on the storage; callbacks arrive on the main thread. */
    void scan(ICallbackVideoScan callback);

    /** The videos of the last scan, one category per top folder. */
    List<VideoCategory> getAppVideoList();

    /** Deletes these videos; callbacks arrive on the main thread. */
    void clear(List<VideoInfo> videos, ICallbackVideoClear callback);
}
