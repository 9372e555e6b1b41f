// Stand-in for the clean SDK's junk scan/clear callbacks (the SDK is not served); see BaseClearHelper.
package com.qihoo.cleandroid.sdk.i;

import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo;

public interface IClear {

    /** Scan events, delivered on the Handler given to BaseClearHelper.registerCallback. */
    interface ICallbackScan {
        void onStart();

        /** progress = categories done, max = categories asked for, path = what was just found. */
        void onProgressUpdate(int progress, int max, String path);

        /** One item found: its category id, the junk size found so far and the item's size. */
        void onFoundJunk(int categoryId, long totalSize, long size, TrashInfo trashInfo);

        void onFoundJunk(long totalSize, long size, TrashInfo trashInfo);

        /** One category done: its id, the junk size found so far and the category's size. */
        void onSingleTaskEnd(int categoryId, long totalSize, long categorySize);

        void onAllTaskEnd(boolean canceled);
    }

    /** Clear events, delivered on the same Handler. */
    interface ICallbackClear {
        void onStart();

        void onProgressUpdate(int progress, int max, TrashInfo trashInfo);

        void onFinish(boolean canceled);
    }
}
