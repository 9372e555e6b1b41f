/*
 * Parcelable scan result for one installed package, holding its names, label, flags, texts and
 * virus type. The app name and icon are looked up lazily in AppInfoManager's app list. The
 * uninstall method opens the system uninstall screen for the package.
 */
package com.lorvono.pro.easy.app.fc.model.data.fc11;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.media3.common.util.g_2;

import com.google.gson.annotations.SerializedName;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.lib.utils.AppInfo;
import com.lorvono.pro.easy.lib.utils.AppInfoManager;
import com.lorvono.pro.easy.lib.utils.ContextHolder;
import com.lorvono.pro.got.seven.R;

public class ScanItem extends BaseScanItem {
    /**
     * Parcel creator that rebuilds items through the Parcel constructor.
     */
    public static final Creator<ScanItem> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ScanItem(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ScanItem[i];
        }
    };
    @SerializedName("app_name")
    protected String appName;
    @SerializedName("package_name")
    protected String packageName;
    public final String label;
    public final int flags;
    public final String summary;
    public final String detail;
    /**
     * Not set by the constructors or the parcel, so it starts false and is lost when an item is
     * parcelled.
     */
    public boolean selected;
    @SerializedName("virus_type")
    protected String virusType;

    public ScanItem(String appName, String packageName, String label, int flags, String summary, String detail, String virusType) {
        this.appName = appName;
        this.packageName = packageName;
        this.label = label;
        this.flags = flags;
        this.summary = summary;
        this.detail = detail;
        this.virusType = virusType;
    }
    /**
     * Reads fields in exactly the order writeToParcel writes them; adding a field means changing
     * both together, or values shift into the wrong fields.
     */
    public ScanItem(Parcel parcel) {
        this.appName = parcel.readString();
        this.packageName = parcel.readString();
        this.label = parcel.readString();
        this.flags = parcel.readInt();
        this.summary = parcel.readString();
        this.detail = parcel.readString();
        this.virusType = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTitle() {
        return ContextHolder.getContext().getString(R.string.q3);
    }

    /**
     * Loads the app list on first use, then scans it linearly for the package; an unknown or
     * removed package returns null, so callers must handle a missing icon.
     */
    @Override
    public final Drawable getIcon() {
        AppInfoManager instance = AppInfoManager.getInstance();
        String packageName = this.packageName;
        if (instance.apps == null) {
            instance.getApps();
        }
        for (AppInfo appInfo : instance.apps) {
            if (TextUtils.equals(packageName, appInfo.packageName)) {
                return appInfo.icon;
            }
        }
        return null;
    }

    @Override
    public final String getVirusType() {
        return this.virusType;
    }

    /**
     * An empty stored name is replaced once by the matching app's name, or by "Unknow App" when
     * none matches; the result is kept, so later calls skip the lookup, even after the fallback.
     */
    public final String resolveAppName() {
        if (TextUtils.isEmpty(this.appName)) {
            AppInfoManager instance = AppInfoManager.getInstance();
            String packageName = this.packageName;
            if (instance.apps == null) {
                instance.getApps();
            }
            String str = "Unknow App";
            for (AppInfo appInfo : instance.apps) {
                if (TextUtils.equals(packageName, appInfo.packageName)) {
                    str = appInfo.appName;
                    break;
                }
            }
            this.appName = str;
        }
        return this.appName;
    }

    @Override
    public final String getAppName() {
        return resolveAppName();
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getType() {
        return virusType;
    }

    /**
     * The context is cast straight to Activity, so any other context throws ClassCastException.
     * Because RETURN_RESULT is set, the outcome comes back to that activity's onActivityResult
     * under request code 924.
     */
    public final void uninstall(Context context) {
        Activity activity = (Activity) context;
        Uri fromParts = Uri.fromParts("package", packageName, null);
        Intent intent = new Intent("android.intent.action.UNINSTALL_PACKAGE", fromParts);
        intent.putExtra("android.intent.extra.RETURN_RESULT", true);
        activity.startActivityForResult(intent, 924);
    }

    @Override
    public final String toString() {
        // Appends decoded labels before each field and wraps string fields in apostrophes; the
        // builder, selected and '}' are then handed to g_2.m.
        return g_2.m(new StringBuilder().append(StringFogDecoder.decodeString("", "")).append(appName).append('\'').append(StringFogDecoder.decodeString("", "")).append(packageName).append('\'').append(StringFogDecoder.decodeString("", "")).append(label).append('\'').append(StringFogDecoder.decodeString("", "")).append(flags).append(StringFogDecoder.decodeString("", "")).append(summary).append('\'').append(StringFogDecoder.decodeString("", "")).append(detail).append('\'').append(StringFogDecoder.decodeString("", "")).append(virusType).append('\'').append(StringFogDecoder.decodeString("", "")), selected, '}');
    }


    /**
     * Only flags is written as an int and every other field as a string, so a null name or summary
     * comes back as null after a round trip.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(appName);
        parcel.writeString(packageName);
        parcel.writeString(label);
        parcel.writeInt(flags);
        parcel.writeString(summary);
        parcel.writeString(detail);
        parcel.writeString(virusType);
    }
}
