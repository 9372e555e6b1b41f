/*
 * Opens a file at a filesystem path in another app, using a MIME type guessed from its extension.
 * If no usable type is found, it logs an analytics event and shows FileTypeDialog, whose listener
 * gets the path and scene data. Otherwise it starts an intent built around a FileProvider URI.
 */
package com.lorvono.pro.easy.app.fc.helper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import app.stats.Analytics2;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity;
import com.lorvono.pro.easy.app.dialog.FileTypeDialog;
import com.lorvono.pro.easy.lib.utils.MimeTypes;
import com.lorvono.pro.easy.lib.utils.ToastUtils;
import com.lorvono.pro.got.seven.R;

import java.io.File;

public class FileOpener {
    public static void openFile(final BaseFunctionActivity activity, final String path, final String fromScene, final String action, final String fileName) {
        String mimeFromFilePath;
        // The extension is everything after the last dot; for "/sdcard/Report.PDF" that is "PDF",
        // lowercased to "pdf" before the map lookup.
        int lastIndexOf = path.lastIndexOf('.');
        if (lastIndexOf == -1) {
            mimeFromFilePath = StringFogDecoder.decodeString("", "");
        } else {
            String extension = path.substring(lastIndexOf + 1, path.length()).toLowerCase();
            if (TextUtils.isEmpty(extension)) {
                // A path ending in a dot, such as "notes.", gives an empty extension and is then
                // handled like an unknown one below.
                mimeFromFilePath = null;
            } else {
                mimeFromFilePath = (String) MimeTypes.extensionToMime.get(extension);
            }
            // Unknown extensions fall back to the default type
            if (mimeFromFilePath == null) {
                mimeFromFilePath = StringFogDecoder.decodeString("", "");
            }
        }
        // Types that are empty or equal to this decoded value go to the type-picking dialog
        // instead of an intent.
        if (TextUtils.isEmpty(mimeFromFilePath) || TextUtils.equals(mimeFromFilePath, StringFogDecoder.decodeString("", ""))) {
            Analytics2.getInstance().trackExpandedEvent(fromScene, StringFogDecoder.decodeString("", ""), action, fileName);
            final FileTypeDialog fileTypeDialog = new FileTypeDialog();
            fileTypeDialog.typeListener = new FileShareListener(fileTypeDialog, fromScene, action, fileName, activity, path);
            // The dialog is shown only while the activity is alive; for a finishing activity the
            // method returns with no UI.
            if (!activity.isFinishing()) {
                fileTypeDialog.show(activity.getSupportFragmentManager(), StringFogDecoder.decodeString("", ""));
                return;
            }
            return;
        }
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(StringFogDecoder.decodeString("", ""));
            intent.addFlags(1);
            // FileProvider builds the URI under a decoded authority; a path outside the
            // directories that provider shares makes getUriForFile throw, which lands in the
            // generic catch below.
            intent.setDataAndType(FileProvider.getUriForFile(activity, StringFogDecoder.decodeString("", ""), new File(path)), mimeFromFilePath);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Thrown when no installed app can handle the intent; the user gets a short toast from
            // a string resource.
            ToastUtils.showShortToast(activity.getString(R.string.p6));
        } catch (Exception e) {
        }
    }
}
