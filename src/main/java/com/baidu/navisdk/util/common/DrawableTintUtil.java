package com.baidu.navisdk.util.common;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Drawable 染色工具类，兼容多系统版本
 */
public final class DrawableTintUtil {

    /**
     * 给 Drawable 设置颜色染色
     * @param drawable 原始 Drawable
     * @param color 要染的颜色值
     * @return 染色后的 Drawable，若传入为 null 返回 null
     */
    @Nullable
    public static Drawable tint(Drawable drawable, @ColorInt int color) {
        if (drawable == null) {
            return null;
        }
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables that share the same constant state. The wrapped object is the one returned,
        // not the argument.
        Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }
}
