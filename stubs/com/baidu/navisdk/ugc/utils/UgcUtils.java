// Stands in for the navigation SDK's report utilities: the last valid location fix, and a drawing of
// views saved as a PNG in the cache for a report.
package com.baidu.navisdk.ugc.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.baidu.navisdk.model.datastruct.LocationData;
import com.baidu.navisdk.ugc.UgcImageLoader;
import com.baidu.navisdk.util.logic.LocationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public final class UgcUtils {
    private UgcUtils() {
    }

    public static LocationData getCurrentLocation() {
        LocationData location = LocationManager.getInstance().getLastLocation();
        return location != null && location.isValid() ? location : null;
    }

    /** Draws the first view with a size into a PNG; the callback gets its path and bitmap, or nulls. */
    public static void captureViews(ArrayList<View> views, int type, UgcImageLoader.ImageLoadCallback callback) {
        View view = views.get(0);
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            callback.onImageLoaded(null, null);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(view.getContext().getCacheDir(), "ugc_shot_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            callback.onImageLoaded(file.getAbsolutePath(), bitmap);
        } catch (java.io.IOException e) {
            callback.onImageLoaded(null, bitmap);
        }
    }
}
