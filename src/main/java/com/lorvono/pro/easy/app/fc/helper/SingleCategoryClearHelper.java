/*
 * Narrows the scan from ClearHelper to category 33. getCategoryList still walks the parent's five
 * ids and keeps those that have results.
 */
package com.lorvono.pro.easy.app.fc.helper;

import android.content.Context;

public class SingleCategoryClearHelper extends ClearHelper {

    public SingleCategoryClearHelper(Context context, String key) {
        super(context, key);
    }

    @Override
    public final int[] getCategoryIds() {
        return new int[]{33};
    }

}
