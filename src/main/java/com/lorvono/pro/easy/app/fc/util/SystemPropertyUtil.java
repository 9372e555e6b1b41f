/*
 * Holds several fixed key strings and one lookup that reads a Java system property, substituting
 * fallbackValue when the property is absent or empty.
 */
package com.lorvono.pro.easy.app.fc.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.lorvono.pro.easy.app.StringFogDecoder;


public class SystemPropertyUtil {

	public static final String primaryKey = StringFogDecoder.decodeString("", "");
	public static final String secondaryKey = StringFogDecoder.decodeString("", "");
	public static final String tertiaryKey = StringFogDecoder.decodeString("", "");
	public static final String fallbackValue = StringFogDecoder.decodeString("", "");
	public static final String fourthKey = StringFogDecoder.decodeString("", "");
	public static final String fifthKey = StringFogDecoder.decodeString("", "");

	@SuppressLint("PrivateApi")
	public static String getSystemProperty(String key) {
		String value = System.getProperty(key);
		// TextUtils.isEmpty treats both null and "" as empty, so an unset key and a key set to an
		// empty string both return fallbackValue.
		if (!TextUtils.isEmpty(value)) {
			return value;
		} else {
			return fallbackValue;
		}
	}

}
