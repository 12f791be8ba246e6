/*
 * Application-scoped BaseContext that keeps the application context of whatever Context it is
 * given, plus a PerformanceMonitor. getHelper creates a monitor on demand if none was supplied,
 * and the permission methods forward to the monitor's recordStart and recordEnd.
 */
package com.baidu.navisdk.context;

import android.content.Context;

import androidx.annotation.NonNull;

import com.baidu.navisdk.context.support.imageloader.ImageLoader;
import com.baidu.navisdk.context.support.logger.Logger;
import com.baidu.navisdk.context.support.taskscheduler.TaskScheduler;
import com.baidu.navisdk.util.common.NullChecker;
import com.baidu.navisdk.util.common.PerformanceMonitor;

public final class AppContext extends BaseContext {
    private final Context appContext;
    private PerformanceMonitor helper;

    public AppContext(Context context, PerformanceMonitor helper, ImageLoader imageLoader, TaskScheduler taskScheduler, Logger logger) {
        // Taking the application context means a passed-in Activity is not held here; a null
        // context fails on this call, which create checks first with a clearer message.
        this.appContext = context.getApplicationContext();
        this.helper = helper;
    }

    @Override
    public Context getContext() {
        return this.appContext;
    }

    @Override
    protected PerformanceMonitor getHelper() {
        if (this.helper == null) {
            this.helper = new PerformanceMonitor(getContext());
        }
        return this.helper;
    }

    @Override
    public void addPermissions(@NonNull String... permissions) {
        // Reads the field directly rather than calling getHelper, so with no monitor yet this is a
        // no-op instead of creating one.
        if (this.helper != null) {
            this.helper.recordStart(permissions);
        }
    }

    protected static AppContext create(@NonNull Context context, PerformanceMonitor helper, ImageLoader imageLoader, TaskScheduler taskScheduler, Logger logger) {
        NullChecker.checkNotNull(context, "Context could not be null");
        return new AppContext(context, helper, imageLoader, taskScheduler, logger);
    }
    
    @Override
    public void removePermissions(@NonNull String... permissions) {
        if (this.helper != null) {
            this.helper.recordEnd(permissions);
        }
    }
}
