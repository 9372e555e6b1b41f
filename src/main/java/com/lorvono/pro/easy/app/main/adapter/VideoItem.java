/*
 * Pairs a VideoInfo with the modification time of its file, read once when the item is built.
 */
package com.lorvono.pro.easy.app.main.adapter;

import com.qihoo.cleandroid.sdk.i.videoclear.VideoInfo;

import java.io.File;


public final class VideoItem {

    @androidx.annotation.NonNull
    public final VideoInfo videoInfo;
    public final long lastModified;

    public VideoItem(@androidx.annotation.NonNull VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
        // File.lastModified returns 0 when the file at playPath does not exist or cannot be read,
        // so such items get 0.
        this.lastModified = new File(videoInfo.playPath).lastModified();
    }
}
