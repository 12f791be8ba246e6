/*
 * Abstract base for the navigation context hierarchy: subclasses supply the Android Context, a
 * PerformanceMonitor helper and permission add/remove handling, and the base adds a main-thread
 * check. The nested inflater resolves unqualified view tag names by trying three framework
 * packages in order before falling back to LayoutInflater's own lookup.
 */
package com.baidu.navisdk.context;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.baidu.navisdk.util.common.PerformanceMonitor;

public abstract class BaseContext {

    public final boolean isMainThread() {
        // Looper.myLooper() returns null on a thread without a looper, so the check is false there
        // as well.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public abstract Context getContext();

    protected abstract PerformanceMonitor getHelper();

    public abstract void addPermissions(@NonNull String... permissions);

    public abstract void removePermissions(@NonNull String... permissions);

    public static class FallbackLayoutInflater extends LayoutInflater {
        private static final String[] PACKAGE_PREFIXES = {
                "android.widget.",
                "android.webkit.",
                "android.app."
        };

        public FallbackLayoutInflater(Context context) {
            super(context);
        }

        @Override
        public LayoutInflater cloneInContext(Context newContext) {
            // Returning the same subclass keeps the fallback package lookup on inflaters cloned
            // for other contexts.
            return new FallbackLayoutInflater(newContext);
        }

        @Override
        protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
            // For a tag such as TextView, android.widget.TextView is tried first; a
            // ClassNotFoundException moves on to the next prefix, and if none matches the base
            // lookup runs and may throw.
            for (String prefix : PACKAGE_PREFIXES) {
                try {
                    View view = createView(name, prefix, attrs);
                    if (view != null) {
                        return view;
                    }
                } catch (ClassNotFoundException ignored) {
                }
            }
            return super.onCreateView(name, attrs);
        }
    }
}
