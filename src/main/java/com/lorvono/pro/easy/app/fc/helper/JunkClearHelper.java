/*
 * Wraps the cleaning SDK as a reference-counted shared helper that scans six trash categories. It
 * forwards scan and clear start and finish events to one optional listener each. The constructor
 * registers both SDK callbacks with a Handler on the main looper. release unregisters them and
 * destroys the helper once the last getInstance call has been matched. getCategoryList reports
 * only category 35, taken from the shared instance.
 */
package com.lorvono.pro.easy.app.fc.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.qihoo.cleandroid.sdk.BaseClearHelper;
import com.qihoo.cleandroid.sdk.i.IClear;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashCategory;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo;

import java.util.Collections;
import java.util.List;

public class JunkClearHelper extends BaseClearHelper {

    public static final String TAG = StringFogDecoder.decodeString("", "");
    /**
     * Declared volatile, but every read and write in getInstance and release happens under the
     * class lock alongside refCount.
     */
    public static volatile JunkClearHelper instance;
    public static int refCount = 0;
    /**
     * Set by callers to receive scan start and finish; while null, those events are dropped.
     */
    public ScanCallback scanListener;
    /**
     * Receives the clear start and finish events from clearCallback; while null, they are dropped.
     */
    public ClearCallback scanHelper;

    /**
     * scan callback
     */
    public final IClear.ICallbackScan scanCallback = new IClear.ICallbackScan() {
        @Override
        public void onStart() {
            if (scanListener != null) {
                scanListener.onScanStart();
            }
        }

        @Override
        public void onSingleTaskEnd(int categoryId, long size, long timeMs) {
        }

        @Override
        public void onAllTaskEnd(boolean isCanceled) {
            if (scanListener != null)
                scanListener.onScanFinish(isCanceled);
        }

        @Override
        public void onFoundJunk(long size, long timeMs, TrashInfo trashInfo) {
        }

        @Override
        public void onProgressUpdate(int category, int progress, String pkgName) {
        }

        @Override
        public void onFoundJunk(int categoryId, long size, long timeMs, TrashInfo trashInfo) {
        }
    };

    /**
     * clear callback
     */
    public final IClear.ICallbackClear clearCallback = new IClear.ICallbackClear() {
        @Override
        public void onStart() {
            if (scanHelper != null) {
                scanHelper.onClearStart();
            }
        }

        @Override
        public void onProgressUpdate(int category, int progress, TrashInfo trashInfo) {

        }

        @Override
        public void onFinish(boolean isCanceled) {
            if (scanHelper != null) {
                scanHelper.onClearFinish(isCanceled);
            }
        }
    };

    public JunkClearHelper(Context context) {
        super(context, StringFogDecoder.decodeString("", ""));
        // register sdk callback
        registerCallback(scanCallback, clearCallback, new Handler(Looper.getMainLooper()));
    }

    public static JunkClearHelper getInstance(Context context) {
        synchronized (JunkClearHelper.class) {
            if (instance == null) {
                instance = new JunkClearHelper(context);
            }
            // Incremented on every call, so each getInstance needs exactly one release.
            refCount++;
            return instance;
        }
    }

    /**
     * release helper
     */
    public void release() {
        synchronized (JunkClearHelper.class) {
            refCount--;
            // Example: two holders call getInstance. The first release leaves the count at 1 and
            // returns early. The second reaches 0, unregisters both callbacks and destroys the
            // helper.
            if (refCount != 0) {
                return;
            }

            // unregister sdk callback
            unregisterCallback(scanCallback, clearCallback);

            boolean sucess = super.destroy(TAG);
            if (sucess) {
                instance = null;
            }
        }
    }

    @Override
    public void init() {
        // Scans category 35 on top of the five ids that ClearHelper uses.
        setScanParams(11, new int[] {36, 32, 323, 33, 34, 35});
    }

    @Override
    public boolean isContainProcess() {
        return false;
    }

    @Override
    public List<TrashCategory> getCategoryList() {
        // Reads through the static instance rather than this object, and wraps the single
        // category-35 result in a one-element list. That element is whatever getTrashCategory
        // returns, null included.
        return Collections.singletonList(instance.getTrashCategory(11, 35));
    }

    public interface ScanCallback {
        public void onScanStart();

        public void onScanFinish(boolean isCanceled);
    }

    public interface ClearCallback {
        public void onClearStart();

        public void onClearFinish(boolean isCanceled);
    }
}
