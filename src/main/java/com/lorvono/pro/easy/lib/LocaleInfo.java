/*
 * Device language and country codes, read once at class load and never refreshed.
 */
package com.lorvono.pro.easy.lib;

import java.util.Locale;

/** The device's language and country. */
public class LocaleInfo {
    public static final String language = Locale.getDefault().getLanguage();
    public static final String country = Locale.getDefault().getCountry();
}
