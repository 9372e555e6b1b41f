/*
 * Converts dp to whole pixels; every other method passes through to the two dp overloads.
 */
package com.lorvono.pro.easy.lib.utils;

import android.content.Context;

/** dp to pixels, rounded; the names and forms the screens call. */
public class DensityUtils {

    public static int dp(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 is 27.5, plus 0.5 is
        // 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp(float dp) {
        // Uses the shared context from ContextHolder.
        return dp(ContextHolder.getContext(), dp);
    }

    public static int dpToPx(float dp) { return dp(dp); }

    public static int dpToPx(Context context, float dp) { return dp(context, dp); }

    public static int toPx(float dp) { return dp(dp); }

    public static int toPx(Context context, float dp) { return dp(context, dp); }

    public static int dp2px(float dp) { return dp(dp); }

    public static int dp2px(Context context, float dp) { return dp(context, dp); }

    public static int dip2px(Context context, float dp) { return dp(context, dp); }
}
