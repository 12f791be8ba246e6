/*
 * Loads an image from a URL into an ImageView through Glide with a fixed set of options.
 */
package com.ralmelia.rwearth.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.momorufeng.dhxm.R;
import com.yingyongduoduo.ad.interfaceimpl.RoundedCornersTransformation;

public class ImageLoader2 {

    public static void loadImage(final Context context, String imageUrl, ImageView imageView) {
        // The same item_error image shows while loading and on failure. Both the original data and
        // the transformed result go to the disk cache, the request gets high priority, and the
        // image is center-cropped and given rounded corners of radius 10.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.item_error)
                .error(R.mipmap.item_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCornersTransformation(10));

        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }
}
