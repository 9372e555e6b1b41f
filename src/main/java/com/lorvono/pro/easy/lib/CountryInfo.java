/*
 * Works out the user's two-letter country code once, when the class loads, trying the SIM's
 * country, then the network's, then the default locale's. It also holds a fixed list of EEA
 * country codes in the same upper-case form for that code to be checked against.
 */
package com.lorvono.pro.easy.lib;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.lorvono.pro.easy.lib.utils.ContextHolder;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The user's country (SIM, then network, then locale) and the countries of the European Economic Area. */
public class CountryInfo {
    public static final List<String> eeaCountries = Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IS", "IE",
            "IT", "LV", "LI", "LT", "LU", "MT", "NL", "NO", "PL", "PT", "RO", "SK", "SI", "ES", "SE");

    /**
     * Computed once at class load, so later SIM or locale changes are not seen;
     * ContextHolder.getContext() must already return a context by then.
     */
    public static final String countryCode = readCountryCode();

    private static String readCountryCode() {
        TelephonyManager tm = (TelephonyManager) ContextHolder.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String code = tm == null ? null : tm.getSimCountryIso();
        if (TextUtils.isEmpty(code) && tm != null) {
            code = tm.getNetworkCountryIso();
        }
        if (TextUtils.isEmpty(code)) {
            code = Locale.getDefault().getCountry();
        }
        // Locale.ROOT upper-casing makes a telephony value like "us" match list entries like "US";
        // an empty locale country gives an empty string.
        return code.toUpperCase(Locale.ROOT);
    }
}
