// Stands in for the navigation SDK's image-loader cache setting; each maps to Glide's own strategy.
package com.baidu.navisdk.imageloader.config;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public enum ImageDiskCacheStrategy {
    ALL(DiskCacheStrategy.ALL),
    NONE(DiskCacheStrategy.NONE),
    SOURCE(DiskCacheStrategy.DATA),
    RESULT(DiskCacheStrategy.RESOURCE);

    final DiskCacheStrategy glide;

    ImageDiskCacheStrategy(DiskCacheStrategy glide) {
        this.glide = glide;
    }

    public DiskCacheStrategy toGlide() {
        return glide;
    }
}
