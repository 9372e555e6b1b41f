/*
 * Returns a hashed user id and caches it in Prefs under "key_user_mid". The first call, or any
 * call after an empty value was stored, builds the id. It uses the device's android_id, or a digit
 * string built from Build fields, passes that with a fixed string through h_2.i, and stores the
 * MD5 hex of the result.
 */
package com.lorvono.pro.easy.lib.utils;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.lorvono.pro.easy.lib.log.Logger;

import prefs.Prefs;

public class UserIdUtils {

    public static String getUserId() {
        String result = "";
        String userId = Prefs.getString("key_user_mid", "__global_config__");
        if (TextUtils.isEmpty(userId)) {
            String str = "";
            try {
                // Any failure here, such as a null context, leaves str empty and moves on to the
                // Build-field digits.
                str = Settings.Secure.getString(ContextHolder.context.getContentResolver(), "android_id");
            } catch (Throwable th) {
                // android_id not available, fall back to build properties
            }

            if (TextUtils.isEmpty(str)) {
                // Each of 13 Build fields adds one digit, its length mod 10, so a 7-character
                // field gives "7" and a 12-character field gives "2".
                str = "" + (Build.BOARD .length() % 10) + (Build.BRAND .length() % 10) + (Build.CPU_ABI .length() % 10) + (Build.DEVICE .length() % 10)+ (Build.DISPLAY.length() % 10)+ (Build.HOST.length() % 10) + (Build.ID.length() % 10)+ (Build.MANUFACTURER.length() % 10)+ (Build.MODEL.length() % 10)+ (Build.PRODUCT.length() % 10)+ (Build.TAGS.length() % 10)+ (Build.TYPE.length() % 10)+ (Build.USER.length() % 10);
            }

            String source = android.support.v4.media.h_2.i(str, "02:00:00:00:00:0002:00:00:00:00:00");
            if (!TextUtils.isEmpty(source)) {
                try {
                    // A failure here leaves result empty, and the empty value is stored.
                    result = Md5Utils.md5(source.getBytes("UTF-8"));
                } catch (Throwable th2) {
                    Logger.log(Logger.Level.DEBUG, null, "p", th2);
                }
            } else {
                // An empty source is stored as the empty id.
                result = source;
            }
            // An empty stored value makes the next call build the id again, because the check
            // above treats it as not cached.
            Prefs.putString("key_user_mid", result, "__global_config__");
            userId = result;
        }
        return userId;
    }

}
