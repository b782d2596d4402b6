/*
 * Converts dp to rounded pixels: 3 dp at density 1.5 gives 5.
 */
package com.selrevan.figer.utils;

import android.content.Context;

public class DensityTool {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
