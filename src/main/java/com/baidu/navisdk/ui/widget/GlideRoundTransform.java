/*
 * A Glide transformation that redraws a bitmap at its own size into a pooled bitmap, cut to a
 * rounded rectangle whose corner radius is given in dp and converted to pixels.
 */
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    private float mRadius = 0;

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    /**
     * Radius in pixels is screen density times dp; density 3 with the default 4 dp gives 12 px.
     */
    public GlideRoundTransform(Context context, int dp) {
        mRadius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    /**
     * The clamping shader paints the source pixels at their own positions inside the rounded
     * rectangle, so only the corners are cut away.
     */
    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        return result;
    }

    /**
     * Uses the radius rounded to whole pixels, so 12.4 and 12 give the same id.
     */
    public String getId() {
        return GlideRoundTransform.class.getName() + Math.round(mRadius);
    }

    /**
     * Sets the radius directly in pixels, without the dp conversion, and returns this for
     * chaining.
     */
    public GlideRoundTransform setRadius(float radius) {
        mRadius = radius;
        return this;
    }
}
