/*
 * Gathers static helpers that send analytics events through the Analytics2 singleton. Most calls
 * pass four values to trackExpanded: a category, an event name from StringHelper, a tag and a
 * detail. The click, dialog and file-open helpers pull these from a BaseFunctionActivity's source
 * type, intentTag and filePath. reportIfKnown filters by the reportedActions list, built once in
 * the static block, while reportAlways sends without that filter.
 */
package com.lorvono.pro.easy.app.tool;

import android.text.TextUtils;

import com.lorvono.pro.easy.app.StringHelper;
import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity;

import app.stats.Analytics2;

import java.util.ArrayList;

public class StatisticsReporter {
    /**
     * Nine values are added below, so the list grows beyond the initial capacity of 6. Its
     * contents are fixed when the class loads.
     */
    public static final ArrayList<String> reportedActions = new ArrayList<>(6);

    static {
        reportedActions.add(StringHelper.decodeString("", ""));
        reportedActions.add(StringHelper.decodeString("", ""));
        reportedActions.add(StringHelper.decodeString("", ""));
        reportedActions.add(StringHelper.decodeString("", ""));
        reportedActions.add(StringHelper.decodeString("", ""));
        reportedActions.add(StringHelper.decodeString("", ""));
        reportedActions.add(StringHelper.decodeString("", ""));
        reportedActions.add(StringHelper.decodeString("", ""));
        reportedActions.add(StringHelper.decodeString("", ""));
    }

    /**
     * A null or empty eventAction goes to b_2.v with only str as the payload. Otherwise
     * trackExpanded receives str and eventAction as its last two arguments.
     */
    public static void reportEvent(final String str, final String eventAction) {
        if (TextUtils.isEmpty(eventAction)) {
            com.applovin.mediation.adapters.b_2.v("", "", Analytics2.getInstance(), StringHelper.decodeString("", ""), str);
        } else {
            Analytics2.getInstance().trackExpanded(StringHelper.decodeString("", ""), StringHelper.decodeString("", ""), str, eventAction);
        }
    }

    /**
     * A false flag calls g_2.A without the action, and a true flag calls b_2.v with the action.
     */
    public static void reportFlag(final String action, final boolean content) {
        if (!content) {
            androidx.media3.common.util.g_2.A("", "", Analytics2.getInstance(), StringHelper.decodeString("", ""));
        } else {
            com.applovin.mediation.adapters.b_2.v("", "", Analytics2.getInstance(), StringHelper.decodeString("", ""), action);
        }
    }

    /**
     * TextUtils.equals also accepts nulls. Either of the two matching inputs maps to one shared
     * replacement, and any other value, null included, comes back unchanged.
     */
    public static String normalizeValue(final String value) {
        if (TextUtils.equals(value, StringHelper.decodeString("", "")) || TextUtils.equals(value, StringHelper.decodeString("", ""))) {
            return StringHelper.decodeString("", "");
        }
        return value;
    }

    /**
     * Each reportClick method has this same shape: source type as category, a fixed event name,
     * then intentTag and filePath. They differ only in the event name string.
     */
    public static void reportClickOne(BaseFunctionActivity activity) {
        Analytics2.getInstance().trackExpanded(activity.getSourceType(), StringHelper.decodeString("", ""), activity.intentTag, activity.filePath);
    }

    public static void reportClickTwo(BaseFunctionActivity activity) {
        Analytics2.getInstance().trackExpanded(activity.getSourceType(), StringHelper.decodeString("", ""), activity.intentTag, activity.filePath);
    }

    public static void reportClickThree(BaseFunctionActivity activity) {
        Analytics2.getInstance().trackExpanded(activity.getSourceType(), StringHelper.decodeString("", ""), activity.intentTag, activity.filePath);
    }

    public static void reportClickFour(BaseFunctionActivity activity) {
        Analytics2.getInstance().trackExpanded(activity.getSourceType(), StringHelper.decodeString("", ""), activity.intentTag, activity.filePath);
    }

    public static void reportClickFive(BaseFunctionActivity activity) {
        Analytics2.getInstance().trackExpanded(activity.getSourceType(), StringHelper.decodeString("", ""), activity.intentTag, activity.filePath);
    }

    public static void reportClickSix(BaseFunctionActivity activity) {
        Analytics2.getInstance().trackExpanded(activity.getSourceType(), StringHelper.decodeString("", ""), activity.intentTag, activity.filePath);
    }

    public static void reportClickSeven(BaseFunctionActivity activity) {
        Analytics2.getInstance().trackExpanded(activity.getSourceType(), StringHelper.decodeString("", ""), activity.intentTag, activity.filePath);
    }

    public static void reportClickEight(BaseFunctionActivity activity) {
        Analytics2.getInstance().trackExpanded(activity.getSourceType(), StringHelper.decodeString("", ""), activity.intentTag, activity.filePath);
    }

    public static void reportClickNine(BaseFunctionActivity activity) {
        Analytics2.getInstance().trackExpanded(activity.getSourceType(), StringHelper.decodeString("", ""), activity.intentTag, activity.filePath);
    }

    /**
     * The value argument is both the membership key and the category sent. Unknown values are
     * dropped without any report.
     */
    public static void reportIfKnown(final String action, final String value, final String message) {
        if (!reportedActions.contains(value)) {
            return;
        }
        Analytics2.getInstance().trackExpanded(value, StringHelper.decodeString("", ""), action, message);
    }

    /**
     * Delegates unchanged to reportEvent, so the empty-action branch applies here too.
     */
    public static void reportOpen(final String str, final String eventAction) {
        reportEvent(str, eventAction);
    }

    /**
     * Delegates to normalizeValue and has no behavior of its own.
     */
    public static String mapTag(final String value) {
        return normalizeValue(value);
    }

    /**
     * The file-open, dialog-shown and beforeShowDialog helpers all send the same event through
     * reportScanResult.
     */
    public static void reportFileOpen(BaseFunctionActivity activity) {
        reportScanResult(activity.intentTag, activity.getSourceType(), activity.filePath);
    }

    public static void reportDialogShown(BaseFunctionActivity activity) {
        reportScanResult(activity.intentTag, activity.getSourceType(), activity.filePath);
    }

    public static void beforeShowDialog(BaseFunctionActivity activity) {
        reportScanResult(activity.intentTag, activity.getSourceType(), activity.filePath);
    }

    /**
     * The argument order is reshuffled so that sourceType becomes the category and tag comes
     * before path.
     */
    public static void reportScanResult(final String tag, final String sourceType, final String path) {
        Analytics2.getInstance().trackExpanded(sourceType, StringHelper.decodeString("", ""), tag, path);
    }

    /**
     * Same call as reportIfKnown, but sent whether or not value is in reportedActions.
     */
    public static void reportAlways(final String action, final String value, final String message) {
        Analytics2.getInstance().trackExpanded(value, StringHelper.decodeString("", ""), action, message);
    }
}
