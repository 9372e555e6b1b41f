package com.applovin.mediation.adapters;

import com.lorvono.pro.easy.app.StringFogDecoder;

import java.util.HashMap;

/** The app's merged string helpers (the cases the data binder mapper uses). */
public final class b_2 {

    private b_2() {
    }

    /** Puts {@code key} for {@code layoutId} and hands back the next hidden key. */
    public static String g(int layoutId, HashMap<String, Integer> map, String key, String raw, String k) {
        map.put(key, layoutId);
        return StringFogDecoder.decodeString(raw, k);
    }

    /** The hidden message followed by the tag it complains about. */
    public static String i(String raw, String k, StringBuilder builder, Object tag) {
        builder.append(StringFogDecoder.decodeString(raw, k));
        builder.append(tag);
        return builder.toString();
    }
}
