// Stands in for the navigation SDK's view helper: its resources (strings, sizes, colours, drawables),
// layout inflation and the day/night style flag.
package com.baidu.navisdk.ui.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.util.jar.JarUtils;

public final class ViewUtil {
    private static boolean dayStyle = true;

    private ViewUtil() {
    }

    public static String getString(int id) {
        return JarUtils.getResources().getString(id);
    }

    public static String getString(int id, Object... args) {
        return JarUtils.getResources().getString(id, args);
    }

    public static int getDimensionPixelSize(int id) {
        return JarUtils.getResources().getDimensionPixelSize(id);
    }

    public static int getDimension(int id) {
        return JarUtils.getResources().getDimensionPixelSize(id);
    }

    public static int getDimen(int id) {
        return getDimensionPixelSize(id);
    }

    public static int getColor(int id) {
        return JarUtils.getResources().getColor(id, null);
    }

    public static Drawable getDrawable(int id) {
        return JarUtils.getResources().getDrawable(id, null);
    }

    public static View inflate(Context context, int layoutId) {
        return JarUtils.inflate(context, layoutId, null, false);
    }

    public static View inflate(Context context, int layoutId, ViewGroup root) {
        return JarUtils.inflate(context, layoutId, root);
    }

    public static View inflate(Context context, int layoutId, ViewGroup root, boolean attachToRoot) {
        return JarUtils.inflate(context, layoutId, root, attachToRoot);
    }

    public static boolean isDayStyle() {
        return dayStyle;
    }

    public static void setDayStyle(boolean day) {
        dayStyle = day;
    }
}
