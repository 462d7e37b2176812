/*
 * Stand-in for com.mikepenz.crossfader.util.UIUtils (crossfader is not served): the one helper the app
 * calls, a dp-to-pixel conversion with the display's density.
 */
package com.mikepenz.crossfader.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class UIUtils {

    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }
}
