// Stands in for the navigation SDK's JarUtils: the SDK's resources and layout inflation, here from the
// app's own resources (the SDK's R ids share the app's ids).
package com.baidu.navisdk.util.jar;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.framework.ActivityHolder;

public final class JarUtils {
    private JarUtils() {
    }

    public static Resources getResources() {
        return ActivityHolder.getInstance().getContext().getResources();
    }

    public static View inflate(Context context, int layoutId, ViewGroup root) {
        return inflate(context, layoutId, root, root != null);
    }

    public static View inflate(Context context, int layoutId, ViewGroup root, boolean attachToRoot) {
        Context c = context != null ? context : ActivityHolder.getInstance().getContext();
        return LayoutInflater.from(c).inflate(layoutId, root, attachToRoot);
    }

    public static View preloadInflate(Context context, int layoutId, ViewGroup root, boolean attachToRoot) {
        return inflate(context, layoutId, root, attachToRoot);
    }

    /** Inflates with the factory making each view of the layout (it records their sizes and styles). */
    public static View inflateStyle(Context context, int layoutId, ViewGroup root, LayoutInflater.Factory2 factory) {
        return inflateStyle(context, layoutId, root, root != null, factory);
    }

    public static View inflateStyle(Context context, int layoutId, ViewGroup root, boolean attachToRoot,
                                    LayoutInflater.Factory2 factory) {
        Context c = context != null ? context : ActivityHolder.getInstance().getContext();
        LayoutInflater inflater = LayoutInflater.from(c).cloneInContext(c);
        inflater.setFactory2(factory);
        return inflater.inflate(layoutId, root, attachToRoot);
    }
}
