// Stand-in for the clean SDK's duplicate-file callback (the SDK is not served).
package com.qihoo.cleandroid.sdk.i.repeatfileclear;

public interface ICallbackRepeatFileClear {
    void onStart();

    void onProgress(int current, int total, RepeatFileInfo info);

    /** code 1: done (scan) or every selected file deleted (clear), 0: some could not be deleted. */
    void onFinished(int code);
}
