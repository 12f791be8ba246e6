// Stands in for the navigation SDK's ActivityHolder: the current activity (as the app reports it) and a
// context for the SDK, falling back to the running application.
package com.baidu.navisdk.framework;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Holds the activity weakly; getContext falls back to the application context saved by
 * setActivity, then to ActivityThread's current application found by reflection.
 */
public final class ActivityHolder {
    private static final ActivityHolder INSTANCE = new ActivityHolder();
    private WeakReference<Activity> activity = new WeakReference<>(null);
    private Context appContext;

    public static ActivityHolder getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity a) {
        activity = new WeakReference<>(a);
        if (a != null) {
            appContext = a.getApplicationContext();
        }
    }

    public Activity getActivity() {
        return activity.get();
    }

    public Activity getTopActivity() {
        return getActivity();
    }

    public Activity getCurrentActivity() {
        return getActivity();
    }

    public Context getContext() {
        Activity a = activity.get();
        if (a != null) {
            return a;
        }
        if (appContext == null) {
            try {
                appContext = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application", e);
            }
        }
        return appContext;
    }
}
