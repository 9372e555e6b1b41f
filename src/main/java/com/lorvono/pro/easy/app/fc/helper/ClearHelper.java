/*
 * Extends the cleaning SDK's BaseClearHelper to scan a fixed set of trash category ids.
 * getCategoryList returns the categories that found items, each given a localized description.
 * getInstance hands out one shared, reference-counted instance. destroy tears that instance down
 * only when every getInstance call has been matched. initForFile builds a separate helper outside
 * the count, keyed by a type number. init sets a module option and the scan parameters before
 * results are read back per category.
 */
package com.lorvono.pro.easy.app.fc.helper;

import android.content.Context;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.lib.log.Logger;
import com.lorvono.pro.easy.lib.utils.ContextHolder;
import com.lorvono.pro.got.seven.R;
import com.qihoo.cleandroid.sdk.BaseClearHelper;
import com.qihoo.cleandroid.sdk.ClearSDKException;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashCategory;
import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils;

import java.util.ArrayList;
import java.util.List;

public class ClearHelper extends BaseClearHelper {

    /**
     * Shared instance; it is read and written only under the class lock, together with refCount.
     */
    public static ClearHelper instance;
    public static int refCount = 0;
    /**
     * Ids scanned by default and walked by getCategoryList in this order. A subclass overriding
     * getCategoryIds changes what is scanned, but getCategoryList still iterates this field.
     */
    public final int[] categoryIds = {36, 32, 323, 33, 34};

    public ClearHelper(Context context, String key) {
        super(context, key);
        setOption(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""));
        setOption(StringFogDecoder.decodeString("", ""), String.valueOf(300000));
        setOption(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""));
    }

    /**
     * get instance
     *
     */
    public static ClearHelper getInstance(Context context, String key) {

        synchronized (ClearHelper.class) {
            if (instance == null) {
                // The key argument does not affect construction: the shared instance is keyed by
                // the class simple name, and key only shows up in the log line.
                instance = new ClearHelper(context, ClearHelper.class.getSimpleName());
            }
            // Incremented on every call, including the one that creates the instance, so each call
            // needs a matching destroy.
            refCount++;

            Logger.debug(StringFogDecoder.decodeString("", ""),
                    StringFogDecoder.decodeString("", "") + refCount + " " + key);

            return instance;
        }
    }

    /*
     * release helper
     */
    @Override
    public boolean destroy(String key) {
        synchronized (ClearHelper.class) {
            // A helper that is not the shared one, such as one from initForFile, is destroyed at
            // once without touching refCount.
            if (this != instance) {
                return super.destroy(key);
            }
            refCount--;
            Logger.debug(TAG, StringFogDecoder.decodeString("", "") + refCount + " " + key);
            // Example: after two getInstance calls, the first destroy drops the count to 1 and
            // returns false. The second drops it to 0 and calls the SDK destroy.
            if (refCount != 0) {
                return false;
            }

            boolean success = super.destroy(key);
            // The shared reference is cleared only when the SDK destroy reports success.
            if (success) {
                instance = null;
            }
            return success;
        }
    }

    public static ClearHelper initForFile(int type) {
        return new ClearHelper(ContextHolder.context, String.valueOf(type));
    }

    public int[] getCategoryIds() {
        return categoryIds;
    }

    @Override
    public void init() {
        try {
            // A ClearSDKException from the module is swallowed, so the scan parameters below are
            // still applied.
            ClearSDKUtils.getClearModulel(mContext)
                    .setOption(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""));
        } catch (ClearSDKException ignored) {
        }

        // Passes 11 together with getCategoryIds(), so an overriding subclass controls the scanned
        // ids.
        setScanParams(11, getCategoryIds());
    }

    @Override
    public boolean isContainProcess() {
        return false;
    }

    @Override
    public List<TrashCategory> getCategoryList() {
        List<TrashCategory> categoryList = new ArrayList<>(5);

        for (int categoryId : categoryIds) {
            String junkDesc;
            // An id outside the five handled cases gets an empty description.
            switch (categoryId) {
                case 32:
                    junkDesc = mContext.getString(R.string.kp);
                    break;
                case 34:
                    junkDesc = mContext.getString(R.string.ko);
                    break;
                case 33:
                    junkDesc = mContext.getString(R.string.kr);
                    break;
                case 36:
                    junkDesc = mContext.getString(R.string.kq);
                    break;
                case 323:
                    junkDesc = mContext.getString(R.string.kn);
                    break;
                default:
                    junkDesc = "";
                    break;
            }
            // The first argument becomes 12 only for id 31. That id is not in categoryIds, so
            // every lookup in this loop passes 11.
            TrashCategory trashCategory = getTrashCategory(31 == categoryId ? 12 : 11, categoryId);

            // A category the SDK returns no result for is logged with its id and left out.
            if (trashCategory == null) {
                Logger.warn(TAG, StringFogDecoder.decodeString("", "") + categoryId);
                continue;
            }

            // Only categories with a positive count are returned, so the list can hold fewer than
            // five entries or none.
            if (trashCategory.count > 0) {
                trashCategory.desc = junkDesc;
                categoryList.add(trashCategory);
            }
        }

        return categoryList;
    }

}
