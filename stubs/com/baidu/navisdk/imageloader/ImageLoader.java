// Stands in for the navigation SDK's image loader: a thin builder over Glide (load, placeholder, error,
// cache, round corners, bitmap/GIF) into a view or a target.
package com.baidu.navisdk.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.baidu.navisdk.imageloader.config.ImageDiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public final class ImageLoader {
    private final RequestManager manager;
    private Object source;
    private int as; // 0 drawable, 1 bitmap, 2 gif
    private RequestOptions options = new RequestOptions();

    private ImageLoader(Context context) {
        manager = Glide.with(context);
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(Object source) {
        this.source = source;
        return this;
    }

    public ImageLoader asBitmap() {
        as = 1;
        return this;
    }

    public ImageLoader asGif() {
        as = 2;
        return this;
    }

    public ImageLoader placeHolder(int resId) {
        options = options.placeholder(resId);
        return this;
    }

    public ImageLoader placeHolder(Drawable drawable) {
        options = options.placeholder(drawable);
        return this;
    }

    public ImageLoader error(int resId) {
        options = options.error(resId);
        return this;
    }

    public ImageLoader diskCacheStrategy(ImageDiskCacheStrategy strategy) {
        options = options.diskCacheStrategy(strategy.toGlide());
        return this;
    }

    public ImageLoader rectRoundCorner(int radius) {
        // A radius of zero or less is raised to 1 before it reaches Glide, whose RoundedCorners
        // rejects any radius that is not above 0.
        options = options.transform(new RoundedCorners(Math.max(radius, 1)));
        return this;
    }

    private RequestBuilder<?> request() {
        RequestBuilder<?> b = as == 1 ? manager.asBitmap() : as == 2 ? manager.asGif() : manager.asDrawable();
        return b.load(source).apply(options);
    }

    public void into(ImageView view) {
        request().into(view);
    }

    @SuppressWarnings("unchecked")
    public <T> void into(Target<T> target) {
        ((RequestBuilder<T>) request()).into(target);
    }
}
