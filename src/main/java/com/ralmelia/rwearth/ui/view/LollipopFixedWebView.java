package com.ralmelia.rwearth.ui.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView for the agreement pages. On Android 5.0 and 5.1 it is built on a configuration context,
 * since a WebView inflated there with the app's own context can fail to find its resources.
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    private static Context getFixedContext(Context context) {
        // Only API 21 and 22 get the configuration context. Every other version keeps the given
        // context.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            // An empty Configuration, built on the caller's context.
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
