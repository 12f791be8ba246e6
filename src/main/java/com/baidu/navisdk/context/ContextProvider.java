/*
 * Process-wide holder for one shared BaseContext, built on the first getOrCreateContext call from
 * the application context together with a default performance monitor, image loader, logger and
 * task scheduler. Both the provider and its context use double-checked locking on volatile fields,
 * so concurrent first calls create at most one of each. Later calls ignore their argument and
 * return the stored context.
 */
package com.baidu.navisdk.context;

import android.content.Context;

import androidx.annotation.NonNull;

import com.baidu.navisdk.context.support.imageloader.DefaultImageLoader;
import com.baidu.navisdk.context.support.imageloader.ImageLoader;
import com.baidu.navisdk.context.support.logger.DefaultLogger;
import com.baidu.navisdk.context.support.logger.Logger;
import com.baidu.navisdk.context.support.taskscheduler.DefaultTaskScheduler;
import com.baidu.navisdk.context.support.taskscheduler.TaskScheduler;
import com.baidu.navisdk.util.common.PerformanceMonitor;

public class ContextProvider {
    private static volatile ContextProvider instance;
    /**
     * Volatile so a thread reading it outside the lock sees a fully constructed context rather
     * than a partly published one.
     */
    private volatile BaseContext context;

    private ContextProvider() {
    }

    public static ContextProvider getInstance() {
        if (instance == null) {
            synchronized (ContextProvider.class) {
                if (instance == null) {
                    instance = new ContextProvider();
                }
            }
        }
        return instance;
    }

    /**
     * Lazily creates the shared application-level context.
     *
     * @param context any context; its application context is used
     */
    public BaseContext getOrCreateContext(@NonNull Context context) {
        // The outer check skips locking once the context exists; the inner check, made under the
        // lock, stops a thread that was waiting from building a second context.
        if (this.context == null) {
            synchronized (ContextProvider.class) {
                if (this.context == null) {
                    // Receives the application context, like the image loader.
                    PerformanceMonitor performanceMonitor = new PerformanceMonitor(context.getApplicationContext());
                    ImageLoader imageLoader = new DefaultImageLoader(context.getApplicationContext());
                    Logger logger = new DefaultLogger();
                    TaskScheduler taskScheduler = new DefaultTaskScheduler();
                    this.context = AppContext.create(context.getApplicationContext(), performanceMonitor, imageLoader, taskScheduler, logger);
                }
            }
        }

        return this.context;
    }
}
