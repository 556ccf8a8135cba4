/*
 * Converts density-independent pixels to whole pixels using the screen density, rounding to the
 * nearest pixel; for example, 10 dp at density 2.0 gives 20.
 */
package com.norbebex.Help.presentation.util;

import android.content.Context;
import android.util.TypedValue;

public class DisplayMetricsUtil {

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
