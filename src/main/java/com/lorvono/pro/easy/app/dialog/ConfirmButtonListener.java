/*
 * Forwards a click on one of a ConfirmDialog's buttons to a listener stored on that dialog,
 * choosing the listener by the type code given at construction.
 */
package com.lorvono.pro.easy.app.dialog;

import android.view.View;

public final class ConfirmButtonListener implements View.OnClickListener {
    public final int type;
    public final ConfirmDialog dialog;

    public ConfirmButtonListener(ConfirmDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to the cancel listener. Type 1 and every other value go to the confirm
        // listener. A null listener turns the click into a no-op.
        switch (type) {
            case 0:
                if (dialog.cancelListener != null)
                    dialog.cancelListener.onClick(view);
                break;
            case 1:
                if (dialog.confirmListener != null)
                    dialog.confirmListener.onClick(view);
                break;
            default:
                if (dialog.confirmListener != null)
                    dialog.confirmListener.onClick(view);
                break;
        }
    }
}
