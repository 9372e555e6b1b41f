/*
 * A placeholder card with zero resource ids, an empty label and a click that does nothing, yet it
 * reports itself visible.
 */
package app.launcher;

import android.view.View;

public class SkipAction implements CardAction {

    @Override
    public final int getIconRes() {
        return 0;
    }

    @Override
    public final String getLabel() {
        return "";
    }

    @Override
    public final int getTitleRes() {
        return 0;
    }

    @Override
    public final int getSummaryRes() {
        return 0;
    }

    @Override
    public final int getActionRes() {
        return 0;
    }

    @Override
    public final int getType() {
        // Type 2 sets it apart from NoneAction (1) and the launching cards (0).
        return 2;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final void onClick(View v) {

    }
}
