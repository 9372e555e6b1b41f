/*
 * Turns a file path into a content Uri through FileProvider, using the authority returned by
 * StringHelper.decodeString.
 */
package com.lorvono.pro.easy.app.main.adapter;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.lorvono.pro.easy.app.StringHelper;

import java.io.File;


public final class FileUris {
    @androidx.annotation.NonNull
    public static final FileUris instance = new FileUris();

    @androidx.annotation.NonNull
    public static Uri getUri(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull String str) {
        // FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside
        // the paths configured for that authority.
        Uri uriForFile = FileProvider.getUriForFile(context, StringHelper.decodeString("", ""), new File(str));
        return uriForFile;
    }
}
