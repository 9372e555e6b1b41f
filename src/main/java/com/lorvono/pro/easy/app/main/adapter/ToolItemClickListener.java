/*
 * Click handler bound to one list position that runs a DoubleClickGuard check and then sets the
 * selection of its BaseCard. Positions 0 and 1 select the card, and any other position unselects
 * it.
 */
package com.lorvono.pro.easy.app.main.adapter;

import android.view.View;

import app.action.BaseCard;

import com.lorvono.pro.easy.lib.utils.DoubleClickGuard;

public final class ToolItemClickListener implements View.OnClickListener {

    /**
     * Set at construction and never changed, so each listener always takes the same branch of
     * onClick.
     */
    public final int position;
    public final BaseCard callback;

    public ToolItemClickListener(BaseCard callback, int i) {
        this.position = i;
        this.callback = callback;
    }


    @Override
    public final void onClick(View view) {
        int i = this.position;
        BaseCard toolItem = this.callback;
        // A click rejected by isValidClick changes nothing. For example, a valid click at position
        // 2 calls setSelected(false), and a valid click at position 1 calls setSelected(true).
        switch (i) {
            case 0:
                if (DoubleClickGuard.getInstance().isValidClick()) {
                    toolItem.setSelected(true);
                    return;
                }
                return;
            case 1:
                if (DoubleClickGuard.getInstance().isValidClick()) {
                    toolItem.setSelected(true);
                    return;
                }
                return;
            default:
                if (DoubleClickGuard.getInstance().isValidClick()) {
                    toolItem.setSelected(false);
                    return;
                }
                return;
        }
    }
}
