// Stands in for the navigation SDK's ViewUtil: its views' access to the SDK's strings, sizes, art
// and colours (read from the app's resources, where the SDK's ids live), to inflation and to the
// day/night style flag.
package com.baidu.navisdk.ui.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.framework.ActivityHolder;
import com.baidu.navisdk.util.jar.JarUtils;

public final class ViewUtil {
    private static boolean dayStyle = true;

    private ViewUtil() {
    }

    private static Resources res() {
        return JarUtils.getResources();
    }

    public static String getString(int id) {
        return res().getString(id);
    }

    public static String getString(int id, Object... args) {
        return res().getString(id, args);
    }

    public static String getFormattedString(int id, Object... args) {
        return res().getString(id, args);
    }

    public static Drawable getDrawable(int id) {
        return res().getDrawable(id);
    }

    public static int getColor(int id) {
        return res().getColor(id);
    }

    public static int getColor(int id, boolean followStyle) {
        return getColor(id);
    }

    public static Drawable getDrawable(int id, boolean followStyle) {
        return getDrawable(id);
    }

    public static int getThemeColor(int id, boolean followStyle) {
        return getColor(id);
    }

    public static int getStyleColor(int id) {
        return getColor(id);
    }

    public static int getDimensionPixelSize(int id) {
        return res().getDimensionPixelSize(id);
    }

    public static int getDimensionPixelOffset(int id) {
        return res().getDimensionPixelOffset(id);
    }

    public static int getDimension(int id) {
        return getDimensionPixelSize(id);
    }

    public static int getDimen(int id) {
        return getDimensionPixelSize(id);
    }

    public static boolean isDayStyle() {
        return dayStyle;
    }

    public static void setDayStyle(boolean day) {
        dayStyle = day;
    }

    public static boolean isNightMode() {
        return !isDayStyle();
    }

    public static boolean isDarkMode() {
        return !isDayStyle();
    }

    public static boolean getStyleMode() {
        return !isDayStyle();
    }

    public static boolean isStyleEnabled() {
        return false;
    }

    public static View inflate(Context context, int layoutId) {
        return JarUtils.inflate(context, layoutId, null, false);
    }

    public static View inflate(Context context, int layoutId, ViewGroup parent) {
        return JarUtils.inflate(context, layoutId, parent);
    }

    public static View inflate(Context context, int layoutId, ViewGroup parent, boolean attach) {
        return JarUtils.inflate(context, layoutId, parent, attach);
    }

    public static View inflateLayout(Context context, int layoutId, ViewGroup parent, boolean attach) {
        return JarUtils.inflate(context, layoutId, parent, attach);
    }

    public static View inflate(ViewStub stub) {
        return stub.inflate();
    }

    public static View inflateViewStub(ViewStub stub) {
        return stub.inflate();
    }

    public static Animation loadAnimation(Context context, int id) {
        return AnimationUtils.loadAnimation(context != null ? context : ActivityHolder.getInstance().getContext(), id);
    }

    public static Bitmap loadBitmap(int id) {
        return BitmapFactory.decodeResource(res(), id);
    }

    public static void setTextColor(TextView view, int colorId) {
        if (view != null) view.setTextColor(getColor(colorId));
    }

    public static void setTextColorRes(TextView view, int colorId) {
        setTextColor(view, colorId);
    }

    public static void setBackground(View view, int drawableId) {
        if (view != null) view.setBackgroundResource(drawableId);
    }

    public static void setBackgroundResource(View view, int drawableId) {
        setBackground(view, drawableId);
    }

    public static void setBackgroundRes(View view, int drawableId) {
        setBackground(view, drawableId);
    }

    public static void setBgRes(View view, int drawableId) {
        setBackground(view, drawableId);
    }

    public static void setBackgroundColor(View view, int colorId) {
        if (view != null) view.setBackgroundColor(getColor(colorId));
    }

    public static void clearBackground(View view) {
        if (view != null) view.setBackground(null);
    }

    public static void clearBg(View view) {
        clearBackground(view);
    }

    /** An image shows the art as its picture; any other view takes it as its background. */
    public static void setDrawable(View view, int drawableId) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(drawableId);
        } else {
            setBackground(view, drawableId);
        }
    }

    public static void setImageResource(ImageView view, int drawableId) {
        if (view != null) view.setImageResource(drawableId);
    }

    public static void setImageRes(ImageView view, int drawableId) {
        setImageResource(view, drawableId);
    }

    public static void clearImage(ImageView view) {
        if (view != null) view.setImageDrawable(null);
    }

    public static void setCompoundDrawables(TextView view, int left, int top, int right, int bottom) {
        if (view != null) view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /** Sets the view's background from the style resource's android:background. */
    public static void applyViewStyle(View view, int styleId, com.baidu.navisdk.util.jar.style.BNInflaterFactory factory) {
        if (view == null || styleId == 0) return;
        android.content.res.TypedArray a = view.getContext().obtainStyledAttributes(styleId, new int[]{android.R.attr.background});
        if (a.hasValue(0)) view.setBackground(a.getDrawable(0));
        a.recycle();
    }

    /** Sets the text's size and colour from the style resource. */
    public static void applyTextViewStyle(android.widget.TextView view, int styleId, com.baidu.navisdk.util.jar.style.BNInflaterFactory factory) {
        if (view == null || styleId == 0) return;
        applyViewStyle(view, styleId, factory);
        android.content.res.TypedArray a = view.getContext().obtainStyledAttributes(styleId,
                new int[]{android.R.attr.textSize, android.R.attr.textColor});
        if (a.hasValue(0)) view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, a.getDimension(0, 0f));
        if (a.hasValue(1)) view.setTextColor(a.getColorStateList(1));
        a.recycle();
    }

    /** Sets the picture from the style resource's android:src. */
    public static void applyImageViewStyle(android.widget.ImageView view, int styleId, com.baidu.navisdk.util.jar.style.BNInflaterFactory factory) {
        if (view == null || styleId == 0) return;
        applyViewStyle(view, styleId, factory);
        android.content.res.TypedArray a = view.getContext().obtainStyledAttributes(styleId, new int[]{android.R.attr.src});
        if (a.hasValue(0)) view.setImageDrawable(a.getDrawable(0));
        a.recycle();
    }
}
