package ch.srg.srgmediaplayer.service.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Applications helper class
 */
public class AppUtils {

    /**
     * Return the android application name. Shall be the same than the value set in AndroidManifest.xml
     *
     * @param context the manifest to ask
     * @return the label as defined by the {@link android.R.attr#label}
     */
    public static String getApplicationName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
            // The label is cast to String, which assumes the label is not a styled CharSequence.
            return (String) packageManager.getApplicationLabel(appInfo);
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to a fixed name when the package cannot be looked up.
            return "Player"; // app name is a reasonable default name
        }
    }

    /**
     * Rescale a bitmap so it fits in the given view dimensions
     *
     * @param bitmapOrg  the bitmap to scale
     * @param destHeight the view height to target
     * @param destWidth  the view width to target
     * @return the requested bitmap
     */
    public static Bitmap scaleAndFitBitmap(Bitmap bitmapOrg, int destHeight, int destWidth) {
        if (bitmapOrg == null) {
            return null;
        }

        Bitmap.Config conf = bitmapOrg.getConfig();
        // A null config means the bitmap format cannot be reproduced, so null is returned instead
        // of guessing one.
        if (conf == null) {
            return null;
        }

        int width = bitmapOrg.getWidth();
        int height = bitmapOrg.getHeight();

        // Compute the ratios to that image fits in the view
        float ratioW = destWidth / (float) width;
        float ratioH = destHeight / (float) height;
        // The smaller ratio keeps the whole image visible: 200x100 into 100x100 gives ratios 0.5
        // and 1.0, so 0.5 scales it to 100x50.
        float ratioScale = Math.min(ratioW, ratioH); // scale to fit inside!

        float scaledWidth = width * ratioScale;
        float scaledHeight = height * ratioScale;
        float left = (destWidth - scaledWidth) / 2;
        // Centres the scaled image, leaving transparent or empty bands; in that example top is
        // (100 - 50) / 2 = 25.
        float top = (destHeight - scaledHeight) / 2;

        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        // The result always has the exact destination size and the source's config; the source
        // bitmap is left untouched.
        Bitmap dest = Bitmap.createBitmap(destWidth, destHeight, conf);
        Canvas canvas = new Canvas(dest);
        canvas.drawBitmap(bitmapOrg, null, targetRect, null);
        return dest;
    }

    public static int convertDpToPixel(Context context, float dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = (float) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        // The cast truncates toward zero: 10 dp at density 1.5 gives 15 px, but 1.5 px gives 1.
        return (int) px;
    }
}
