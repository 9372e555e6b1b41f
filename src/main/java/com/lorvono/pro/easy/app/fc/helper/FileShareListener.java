/*
 * Acts on a choice in a file-type list dialog for the file at filePath. The clicked position picks
 * a MIME type and an analytics message key. The dialog is then dismissed and an expanded event is
 * tracked with the email address and subject. Finally an intent carrying a FileProvider URI for
 * the file is started with read permission granted. If no activity can handle the intent, a short
 * toast is shown instead.
 */
package com.lorvono.pro.easy.app.fc.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.stats.Analytics2;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.app.dialog.FileTypeDialog;
import com.lorvono.pro.easy.app.dialog.TextListAdapter;
import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity;
import com.lorvono.pro.easy.lib.utils.ToastUtils;
import com.lorvono.pro.got.seven.R;

import java.io.File;

class FileShareListener implements TextListAdapter.PositionClickListener {
    public final Context context;
    public final String filePath;
    public final FileTypeDialog dialog;
    public final String positiveKey;
    public final String emailAddress;
    public final String subject;

    /**
     * The context is typed as BaseFunctionActivity here but stored as a plain Context.
     */
    public FileShareListener(FileTypeDialog dialog, String positiveKey, String emailAddress, String subject, BaseFunctionActivity context, String filePath) {
        this.dialog = dialog;
        this.positiveKey = positiveKey;
        this.emailAddress = emailAddress;
        this.subject = subject;
        this.context = context;
        this.filePath = filePath;
    }

    @Override
    public void onPositionClick(int position) {

        // These defaults apply to positions outside 0 to 3. Position 0 replaces only the MIME type
        // and keeps the default message key.
        String mimeType = StringFogDecoder.decodeString("", "");

        String droppedMessageKey = StringFogDecoder.decodeString("", "");

        switch (position) {
            case 0:
                mimeType = StringFogDecoder.decodeString("", "");
                break;
            case 1:
                mimeType = StringFogDecoder.decodeString("", "");
                droppedMessageKey = StringFogDecoder.decodeString("", "");
                break;
            case 2:
                mimeType = StringFogDecoder.decodeString("", "");
                droppedMessageKey = StringFogDecoder.decodeString("", "");
                break;
            case 3:
                mimeType = StringFogDecoder.decodeString("", "");
                droppedMessageKey = StringFogDecoder.decodeString("", "");
                break;
        }
        // Dismissal and tracking happen before the launch, so both take effect even when no
        // activity is found.
        dialog.dismissAllowingStateLoss();
        Analytics2.getInstance().trackExpanded(this.positiveKey, droppedMessageKey,
                new String[]{this.emailAddress, this.subject});

        try {
            Intent intent = new Intent();
            // The new-task flag lets startActivity run from whatever Context is held here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(StringFogDecoder.decodeString("", ""));
            // Gives the receiving app read access to the content URI, so it can open the file
            // through the provider.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // getUriForFile succeeds only if the authority matches a FileProvider declared in the
            // manifest and the file lies under one of that provider's configured paths.
            Uri shareUri = FileProvider.getUriForFile(context, StringFogDecoder.decodeString("", ""), new File(this.filePath));
            intent.setDataAndType(shareUri, mimeType);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShortToast(context.getString(R.string.p6));
        }

    }
}
