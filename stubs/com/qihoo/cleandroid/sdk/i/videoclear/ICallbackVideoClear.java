// Stand-in for the clean SDK's video delete callback (the SDK is not served).
package com.qihoo.cleandroid.sdk.i.videoclear;

public interface ICallbackVideoClear {
    void onStart();

    void onProgress(int current, int total, VideoInfo info);

    /** code 1: every video was deleted, 0: some could not be. */
    void onFinished(int code);
}
