package com.lorvono.pro.easy.lib.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class IntentUtils {

    /** Opens a link, in the given app when one is named; false when nothing can open it. */
    public static boolean openLink(Context context, String url, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /** Opens the store page of a package. */
    public static boolean openAppPage(Context context, String packageName, String storePackage) {
        return openLink(context, "market://details?id=" + packageName, storePackage);
    }
}
