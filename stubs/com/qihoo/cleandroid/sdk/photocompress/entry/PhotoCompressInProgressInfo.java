// Stand-in for the clean SDK's scan-progress entry (the SDK is not served); the scan reports progress through
// OnScanCallback.onScanning, so this carries nothing.
package com.qihoo.cleandroid.sdk.photocompress.entry;

public class PhotoCompressInProgressInfo {
}
