/*
 * Builds cleaner state for one app in its constructor. It takes the SDK app list from a briefly
 * acquired shared client, then loads cached preference entries and adjusts the app language. It
 * may queue a CacheUpdateTask, which later writes into cache and prefs on another thread.
 */
package com.lorvono.pro.easy.app.fc.helper.whatsapp;

import android.annotation.SuppressLint;
import android.content.Context;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.lib.utils.ContextHolder;
import com.lorvono.pro.easy.lib.utils.ThreadUtils;
import com.lorvono.pro.got.seven.R;
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalApp;

import prefs.Prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class WhatsAppCleaner {
    public static final List<String> FIXED_KEYS = Collections.singletonList(StringFogDecoder.decodeString("", ""));
    public static final String WHATSAPP_PACKAGE = StringFogDecoder.decodeString("", "");
    @SuppressLint("StaticFieldLeak")
    public static volatile WhatsAppCleaner instance = null;
    public final ArrayList<ProfessionalApp> apps = new ArrayList<>();
    public final WhatsAppPrefs prefs;
    public Context context;
    public ProfessionalClearHolder clearClient;
    /**
     * Filled from the preference file in the constructor and changed later by CacheUpdateTask.
     */
    public HashMap<String, String> cache = null;
    public String[] languages = null;

    public WhatsAppCleaner() {
        this.prefs = new WhatsAppPrefs(StringFogDecoder.decodeString("", ""));
        this.context = ContextHolder.getContext();
        this.languages = this.context.getResources().getStringArray(R.array.a);
        this.clearClient = ProfessionalClearHolder.acquire(this.context);
        // The loop stops at the first match, so apps holds at most one entry.
        for (final ProfessionalApp item: clearClient.professionalClear.getAppList()) {
            if(item.packageName.equals(WHATSAPP_PACKAGE) || WHATSAPP_PACKAGE.isEmpty()) { // hidden package: the SDK's first app
                apps.add(item);
                break;
            }
        }
        // Balances this constructor's acquire; when no other user holds the client, it is
        // destroyed and the singleton cleared.
        if (this.clearClient.refCount.decrementAndGet() == 0) {
            this.clearClient.professionalClear.destroy();
            ProfessionalClearHolder.instance = null;
        }
        this.cache = (HashMap) this.prefs.prefs.getAll();

        final String newLang = Prefs.getLanguage();
        boolean bLocalLanguages = false;
        if (this.languages != null) {
            // A language counts as local when any entry of the string array ends with the stored
            // language, so an entry such as "pt-br" matches a stored "br".
            for (final String id:languages) {
                if (id != null && id.endsWith(newLang)) {
                    bLocalLanguages = true;
                    break;
                }
            }
        }
        // With no match, the language is reset using two decoded constants.
        if (!bLocalLanguages) {
            Prefs.applyLanguage(this.context, StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""));
        } else {
            String systemLanguage = Locale.getDefault().getLanguage();
            if (!StringFogDecoder.decodeString("", "").equals(systemLanguage)) {
                if (StringFogDecoder.decodeString("", "").equals(systemLanguage)) {
                    systemLanguage = Locale.getDefault().getCountry();
                    if (StringFogDecoder.decodeString("", "").equals(systemLanguage)) {
                        // This early return leaves the constructor without applying newLang or
                        // scheduling a cache update.
                        return;
                    }
                }
                Prefs.applyLanguage(this.context, newLang, StringFogDecoder.decodeString("", ""));
                // The update task runs only when this language has no cached entry, so a language
                // already cached is not queued again.
                if (this.cache == null || this.cache.get(newLang) == null) {
                    ThreadUtils.execute(new CacheUpdateTask(this, newLang));
                }
            }
        }
    }
}
