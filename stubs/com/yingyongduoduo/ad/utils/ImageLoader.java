package com.yingyongduoduo.ad.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for the ad SDK's image loader (com.yingyongduoduo.ad.utils, called there under a
 * shortened name): hands on to Glide.
 */
public class ImageLoader {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
