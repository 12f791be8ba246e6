// Stands in for the navigation SDK context's default image loader (loading goes through
// com.baidu.navisdk.imageloader.ImageLoader over Glide).
package com.baidu.navisdk.context.support.imageloader;

import android.content.Context;

public class DefaultImageLoader implements ImageLoader {
    public DefaultImageLoader(Context context) {
    }
}
