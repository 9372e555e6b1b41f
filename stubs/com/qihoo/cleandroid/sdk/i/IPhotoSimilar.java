// Stand-in for the clean SDK's photo sorter (the SDK is not served); MobileSmart.queryInterface hands out one shared
// instance, and MobileSmart says which photos fall under each type.
package com.qihoo.cleandroid.sdk.i;

import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory;
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo;

import java.util.LinkedHashSet;
import java.util.Set;

public interface IPhotoSimilar {

    enum EnumPhotoSimilarType {
        MORE_SHOOTING, CONTINUOUS_SHOOTING, BEAUTIFY_PHOTO, BLUR, DARK_BRIGHT, SIMPLE, SNAPSHOT, OTHER
    }

    /** The types to scan for; none added means all. */
    class PhotoSimilarOption {
        public final Set<EnumPhotoSimilarType> types = new LinkedHashSet<>();

        public void addScanType(EnumPhotoSimilarType type) {
            types.add(type);
        }
    }

    /** Events, delivered on the main thread to every registered callback. */
    interface UiCallback {
        void onScanStart();

        void onScanProgress(int scanned, int total, int groupCount, long elapsedMillis);

        void onScanFoundOneGroup(EnumPhotoSimilarType type);

        void onSelectStateChanged();

        void onDeleteCompleted(boolean allDeleted);

        void onScanFinishedAll();
    }

    void setOption(PhotoSimilarOption option);

    void setUseCache(boolean useCache);

    void setCacheExpireTime(long millis);

    void setCacheOccurTime(long millis);

    void registerUiCallback(UiCallback callback);

    void unregisterUiCallback(UiCallback callback);

    void startForceScan();

    boolean isScanning();

    void stop();

    void destroy();

    PhotoSimilarCategory getCategory(EnumPhotoSimilarType type);

    void selectItem(PhotoSimilarItemInfo item, boolean selected);

    void selectAll(PhotoSimilarCategory category, boolean selected);

    /** Deletes the selected photos of the category from the storage and from every category. */
    void deleteItems(PhotoSimilarCategory category);
}
