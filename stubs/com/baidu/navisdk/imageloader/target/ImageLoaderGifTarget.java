// Stands in for the navigation SDK's GIF target: a Glide view target that shows the loaded image and
// plays a GIF the given number of times.
package com.baidu.navisdk.imageloader.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

public class ImageLoaderGifTarget extends DrawableImageViewTarget {
    private final int loopCount;

    public ImageLoaderGifTarget(ImageView view, int loopCount) {
        super(view);
        this.loopCount = loopCount;
    }

    @Override
    protected void setResource(@Nullable Drawable resource) {
        if (resource instanceof GifDrawable) {
            ((GifDrawable) resource).setLoopCount(loopCount);
        }
        super.setResource(resource);
    }
}
