package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvono.pro.easy.lib.utils.ContextHolder;

import java.util.Locale;

/**
 * The app's key-value store. Every call names its file last but one or last; a null file is the
 * default file. Note the orders: getInt/putInt take the value first, the others the key first.
 * A key read as another type than it was stored (hidden keys are all "") gives the default.
 */
public final class Prefs {

    public static SharedPreferences getPreferences(String name) {
        Context context = ContextHolder.context;
        return context.getSharedPreferences(name == null ? context.getPackageName() + "_preferences" : name, Context.MODE_PRIVATE);
    }

    public static int getInt(int defValue, String key, String file) {
        try {
            return getPreferences(file).getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static int getConfigValue(int defValue, String key, String file) {
        return getInt(defValue, key, file);
    }

    public static void putInt(int value, String key, String file) {
        getPreferences(file).edit().putInt(key, value).apply();
    }

    public static long getLong(String key, String file, long defValue) {
        try {
            return getPreferences(file).getLong(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putLong(String key, String file, long value) {
        getPreferences(file).edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, String file, boolean defValue) {
        try {
            return getPreferences(file).getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putBoolean(String key, String file, boolean value) {
        getPreferences(file).edit().putBoolean(key, value).apply();
    }

    /** "" when the key is not set. */
    public static String getString(String key, String file) {
        try {
            return getPreferences(file).getString(key, "");
        } catch (ClassCastException e) {
            return "";
        }
    }

    public static void putString(String key, String value, String file) {
        getPreferences(file).edit().putString(key, value).apply();
    }

    /** The language the clean data is kept in: the last one applied, else the system's. */
    public static String getLanguage() {
        String language = getString("key_language", null);
        return language.isEmpty() ? Locale.getDefault().getLanguage() : language;
    }

    public static void applyLanguage(Context context, String language, String country) {
        putString("key_language", language, null);
    }
}
