// Stand-in for the clean SDK's compressible-photo scan callback (the SDK is not served).
package com.qihoo.cleandroid.sdk.i.photocompress;

import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressInProgressInfo;
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressTransResultInfo;

public interface OnScanCallback {
    void onStart(long transUid);

    void onScanning(long transUid, int index, int total, String path);

    void onProgressUpdate(long transUid, PhotoCompressInProgressInfo info);

    void onFinished(long transUid, PhotoCompressTransResultInfo info);

    void onStop(long transUid);

    void onCanceled();

    void onError(long transUid, int errorCode);
}
