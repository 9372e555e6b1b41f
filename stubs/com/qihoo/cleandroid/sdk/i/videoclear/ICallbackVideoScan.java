// Stand-in for the clean SDK's video scan callback (the SDK is not served).
package com.qihoo.cleandroid.sdk.i.videoclear;

public interface ICallbackVideoScan {
    void onStart();

    void onProgress(int current, int total, String path);

    /** code 1: done, the results can be read. */
    void onFinished(int code);
}
