package com.nortanor.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes bitmap resources at reduced size to limit memory before final scaling.
 */
public class BitmapUtils {
    /**
     * Returns a power-free integer divisor; 1 when the image already fits the request.
     */
    private static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            // Calculate ratios of height and width to requested height and width
            final int heightRatio = (int)((float)height / (float)reqHeight);
            // Truncating division, e.g. 1000 px over 300 px gives 3.
            final int widthRatio = (int)((float)width / (float)reqWidth);

            // Choose the smallest ratio as inSampleSize value, this will guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * Decodes subsampled, then scales exactly to width by height with filtering.
     */
    public static Bitmap loadScaledBitmap(Resources resources, int resourceId, int width, int height) {
        return Bitmap.createScaledBitmap(
                decodeSampledBitmap(resources, resourceId, width, height), width, height, true);
    }

    public static int[] getResourceSize(Resources resources, int resourceId) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resourceId, options);
        // Returned as width then height; nothing is decoded into memory.
        return new int[] { options.outWidth, options.outHeight };
    }

    /**
     * Two passes: read bounds only, then decode with the sample size derived from them.
     */
    private static Bitmap decodeSampledBitmap(Resources res, int resId, int minWidth, int minHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateSampleSize(options, minWidth, minHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }
}
