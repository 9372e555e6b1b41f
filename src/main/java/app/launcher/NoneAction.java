/*
 * A placeholder card: every resource id is 0, the label is empty, it is always visible and clicks
 * do nothing.
 */
package app.launcher;

import android.view.View;

public class NoneAction implements CardAction {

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
        // Type 1 tells it apart from the launching cards (0) and SkipAction (2).
        return 1;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final void onClick(View v) {

    }
}
