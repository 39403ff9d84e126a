/*
 * Computes a uniform scale factor from screen pixels against a 320x480 reference, swapped to
 * 480x320 when width is not the smaller side. Example: 720x1280 gives min(2.25, 2.67) = 2.25.
 */
package com.nortanor.core;

import android.util.DisplayMetrics;

public class DisplayScale {
    public static float getScale(DisplayMetrics metrics) {
        final float scale;
        if (metrics.widthPixels < metrics.heightPixels) {
            scale = Math.min((float) metrics.widthPixels / 320, (float) metrics.heightPixels / 480);
        } else {
            scale = Math.min((float) metrics.widthPixels / 480, (float) metrics.heightPixels / 320);
        }
        return scale;
    }

    public static int scaleValue(int baseValue, float scale) {
        return Math.round(baseValue * scale);
    }

    public static float getDensityScale(DisplayMetrics metrics) {
        return getScale(metrics) / metrics.density;
    }
}
