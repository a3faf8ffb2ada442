/*
 * Scales a bitmap so its width matches the screen width, optionally reduced by a margin dimension,
 * and uses one factor for both axes so the aspect ratio is kept.
 */
package com.wt.tutor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.WindowManager;

import com.wt.tutor.AppResources;

public class BitmapScaler {
    public BitmapScaler() {
    }

    public Bitmap scaleBitmap(Context context, Bitmap bitmap, Boolean reserveMargin) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        WindowManager wm = (WindowManager)context.getSystemService("window");
        int w = wm.getDefaultDisplay().getWidth();
        // reserveMargin is unboxed here, so a null value throws before any scaling.
        if(reserveMargin.booleanValue()) {
            w -= context.getResources().getDimensionPixelSize(AppResources.picture_width);
        }

        // For a 540-pixel-wide bitmap on a 1080-pixel screen with no margin, the factor is 2.0, so
        // 540x300 becomes 1080x600.
        float scaleWidth = (float)w / (float)width;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleWidth);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return resizedBitmap;
    }
}
