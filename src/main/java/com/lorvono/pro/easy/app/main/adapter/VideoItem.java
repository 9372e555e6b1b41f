package com.lorvono.pro.easy.app.main.adapter;

import com.qihoo.cleandroid.sdk.i.videoclear.VideoInfo;

import java.io.File;

import kotlin.l0_2;

@l0_2
public final class VideoItem {

    @rb.l_2
    public final VideoInfo videoInfo;
    public final long lastModified;

    public VideoItem(@rb.l_2 VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
        this.lastModified = new File(videoInfo.playPath).lastModified();
    }
}
