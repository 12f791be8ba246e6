/*
 * Static helpers that wrap Android package, resource, input and permission calls, plus a few
 * number and text conversions; they share no state. Lookups that can fail answer an empty string
 * instead of throwing, so callers cannot tell a missing value from an empty one.
 */
package com.ralmelia.net.net.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;

public class PublicUtil {

    /**
     * A meta-data value of the application in the manifest, "" when there is none.
     */
    public static String metadata(Context context, String key) {
        try {
            // GET_META_DATA is required, or metaData stays null; a missing bundle and a missing
            // key both end as "".
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            // Any stored type is turned to text, e.g. an integer 5 gives "5".
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getIconDrawable(Context context) {
        return context.getApplicationInfo().icon;
    }

    public static void closeKeyboard(View view, Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void openKeyboard(View view, Context context) {
        // Focus is requested first because showSoftInput acts on the view that holds input focus.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static int dip2Px(Context context, float dip) {
        // Adding 0.5 before the cast rounds half up for positive values, e.g. 10 dip at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The value rounded half up to the given number of decimals.
     */
    public static double round(double value, int scale) {
        // valueOf goes through the double's shortest decimal text, so round(2.675, 2) gives 2.68
        // rather than the 2.67 that the binary value would round to.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static Bitmap changeBitmapSize(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Decimal degrees as degrees, minutes and seconds of the absolute value, e.g. 39.9151 gives
     * 39°54′54″.
     */
    public static String latLongitudeTransition(double value) {
        // Rounding to whole seconds happens once, so minutes and seconds never show 60; the sign
        // is dropped, e.g. -0.5 gives 0°30′0″, and single digits are not padded.
        long seconds = Math.round(Math.abs(value) * 3600);
        return seconds / 3600 + "°" + seconds % 3600 / 60 + "′" + seconds % 60 + "″";
    }

    public static String readAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Bytes are decoded as UTF-8 whatever the asset's own encoding.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing asset also lands here, since FileNotFoundException is an IOException.
            return "";
        }
    }

    public static boolean isGranted(Activity activity, String[] permissions) {
        // An empty array passes and returns true; the first denied permission ends the loop with
        // false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
