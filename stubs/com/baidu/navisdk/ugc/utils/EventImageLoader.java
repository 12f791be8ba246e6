// Stands in for the navigation SDK's loader of an event type's icon from its URL.
package com.baidu.navisdk.ugc.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class EventImageLoader {
    private EventImageLoader() {
    }

    public static void loadEventIcon(int eventType, ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
