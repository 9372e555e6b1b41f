/*
 * Wraps the shared preferences file named by the constructor argument, obtained through Prefs.
 */
package com.lorvono.pro.easy.app.fc.helper.whatsapp;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import prefs.Prefs;

public class WhatsAppPrefs {
    public final SharedPreferences prefs;

    public WhatsAppPrefs(@NonNull String str) {
        this.prefs = Prefs.getPreferences(str);
    }
}
