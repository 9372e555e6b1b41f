/*
 * Contract for a launcher card: resource ids, label, type code, visibility and click handling.
 */
package app.launcher;

import android.view.View;

public interface CardAction {

    int getIconRes();

    String getLabel();

    int getTitleRes();

    int getSummaryRes();

    int getActionRes();

    int getType();

    boolean isVisible();

    void onClick(View v);
}
