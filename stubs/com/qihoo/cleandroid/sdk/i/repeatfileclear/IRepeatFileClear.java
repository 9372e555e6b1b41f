// Stand-in for the clean SDK's duplicate-file cleaner (the SDK is not served); made by
// ClearSDKUtils.getRepeatFileClearImpl. Its caller (the duplicate screen's presenter) is not in the tree, so these
// members are the few it needs: scan, the groups, delete the selected files, and the two state checks.
package com.qihoo.cleandroid.sdk.i.repeatfileclear;

import java.util.List;

public interface IRepeatFileClear {
    /** Finds files with the same content; callbacks arrive on the main thread. */
    void scan(ICallbackRepeatFileClear callback);

    List<RepeatFileGroup> getRepeatFileList();

    /** Deletes the selected files of every group; callbacks arrive on the main thread. */
    void clear(ICallbackRepeatFileClear callback);

    boolean isScanning();

    boolean isClearing();
}
