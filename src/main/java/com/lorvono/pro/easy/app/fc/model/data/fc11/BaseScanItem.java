/*
 * Parcelable base for scan results; subclasses supply the icon, virus type and app name, while the
 * title defaults to a string resource.
 */
package com.lorvono.pro.easy.app.fc.model.data.fc11;

import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import com.lorvono.pro.easy.lib.utils.ContextHolder;
import com.lorvono.pro.got.seven.R;

public abstract class BaseScanItem implements Parcelable {
    public abstract Drawable getIcon();

    public String getTitle() {
        return ContextHolder.getContext().getString(R.string.q8);
    }

    public abstract String getVirusType();

    public abstract String getAppName();
}
