package com.lorvono.pro.easy.app.main.adapter;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.lorvono.pro.easy.app.StringHelper;

import java.io.File;

import kotlin.l0_2;

@l0_2
public final class FileUris {
    @rb.l_2
    public static final FileUris instance = new FileUris();

    @rb.l_2
    public static Uri getUri(@rb.l_2 Context context, @rb.l_2 String str) {
        Uri uriForFile = FileProvider.getUriForFile(context, StringHelper.decodeString("", ""), new File(str));
        return uriForFile;
    }
}
