/*
 * Background task that, when the SDK update call returns 1, records a key in its owner's in-memory
 * cache and rewrites the owner's preference file from that cache.
 */
package com.lorvono.pro.easy.app.fc.helper.whatsapp;

import android.content.SharedPreferences;

import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils;

import java.util.HashMap;

class CacheUpdateTask implements Runnable {
    public final WhatsAppCleaner owner;
    public final String key;

    public CacheUpdateTask(WhatsAppCleaner owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        WhatsAppCleaner owner = this.owner;
        if (ClearSDKUtils.getUpdateImpl(owner.context).doUpdate() == 1) {
            if (owner.cache == null) {
                owner.cache = new HashMap<>();
            }
            HashMap<String, String> cache = owner.cache;
            cache.put(key, key);
            // Replace the stored entries with the whole cache
            SharedPreferences.Editor editor = owner.prefs.prefs.edit();
            // Clearing first makes the stored file an exact copy of the map, dropping keys that
            // are no longer in the cache.
            editor.clear();
            for (String name : cache.keySet()) {
                editor.putString(name, cache.get(name));
            }
            editor.apply();
        }
    }
}
