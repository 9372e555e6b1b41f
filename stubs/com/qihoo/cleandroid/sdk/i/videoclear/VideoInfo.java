// Stand-in for the clean SDK's video entry (the SDK is not served).
package com.qihoo.cleandroid.sdk.i.videoclear;

public class VideoInfo {
    public String path;
    public String playPath;
    public String iconPath;
    public String title;
    public long size;
    /** Milliseconds; 0 until the app reads it. */
    public long duration;
    public boolean isSelected;
}
