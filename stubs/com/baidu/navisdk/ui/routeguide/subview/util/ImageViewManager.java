// Stands in for the navigation SDK's image helper: a lane icon mirrored left to right.
package com.baidu.navisdk.ui.routeguide.subview.util;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public final class ImageViewManager {
    private ImageViewManager() {
    }

    public static Drawable setLaneLineImgMirror(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        return new DrawableWrapper(drawable) {
            @Override
            public void draw(Canvas canvas) {
                int save = canvas.save();
                canvas.scale(-1f, 1f, getBounds().exactCenterX(), getBounds().exactCenterY());
                super.draw(canvas);
                canvas.restoreToCount(save);
            }
        };
    }
}
