/*
 * Decides whether a rating prompt should appear, using stored preferences as a call counter. It
 * returns true once every several calls, and stops once the user is recorded as having rated or
 * the Play Store package is missing.
 */
package com.lorvono.pro.easy.app.fc.helper;

import com.lorvono.pro.easy.app.BooleanConstants;
import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.lib.log.Logger;
import com.lorvono.pro.easy.lib.utils.AppUtils;

import prefs.Prefs;

public class RateHelper {

    public static final String TAG = StringFogDecoder.decodeString("", "");

    /**
     * whether to show rate
     */
    public static boolean shouldShowRatePrompt() {
        boolean installed = AppUtils.isPackageInstalled("com.android.vending");
        if (!installed) {
            Logger.debug(TAG,
                    StringFogDecoder.decodeString("", ""));
            return false;
        }

        if (!BooleanConstants.TRUE_VALUE) {
            Logger.debug(TAG,
                    StringFogDecoder.decodeString("", ""));
            return false;
        }

        // The user has scored
        boolean alreadyScored = Prefs.getBoolean("user_already_scored", null, false);
        if (alreadyScored) {
            Logger.debug(TAG,
                    StringFogDecoder.decodeString("", ""));
            return false;
        }

        int count = Prefs.getInt(0, "five_star_show_count", null);
        int server = Prefs.getInt(5, "five_star_server_interval_count", null);

        // if show count is less than server interval config, do not show yet
        if (count < server) {
            count++;
            Logger.debug(TAG, StringFogDecoder.decodeString("", "") + count);
            Prefs.putInt(count, "five_star_show_count", null);

            return false;
        }

        // user not score, is the time to show the prompt
        Logger.debug(TAG,
                StringFogDecoder.decodeString("", ""));

        // reset
        Prefs.putInt(0, "five_star_show_count", null);

        return true;
    }

}
