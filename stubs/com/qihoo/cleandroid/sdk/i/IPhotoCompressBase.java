// Stand-in for the clean SDK's photo-compression types (the SDK is not served); see IPhotoCompress.
package com.qihoo.cleandroid.sdk.i;

import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public interface IPhotoCompressBase {

    /** Results, delivered on the main thread. */
    interface CompressCallback<T> {
        void onProgress(int done, ProgressResultInfo info);

        void onComplete(CompleteResultInfo<T> info);

        void onError(Exception e, int errorCode);
    }

    class ProgressResultInfo {
        public ImageInfo imageInfo;
    }

    class CompleteResultInfo<T> {
        /** The images compressed. */
        public List<T> mList = new ArrayList<>();
        /** The preview: mThumb holds the compressed picture as a Drawable, mSize its byte size. */
        public ImageInfo imageInfo;
    }

    class PhotoCompressOption {
        /** true: the compressed picture replaces the original; false: it is written beside it. */
        public boolean mDeleteOriginal = true;
    }
}
