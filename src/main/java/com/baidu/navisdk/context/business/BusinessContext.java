/*
 * Per-activity context layered on the shared application context from ContextProvider. It keeps
 * the Activity and a name, owns its own API registry and service registry, and offers toast
 * helpers that switch to the UI thread when needed. detach drops the delegate and empties both
 * registries, so registered APIs and services are no longer reachable through this instance.
 */
package com.baidu.navisdk.context.business;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.navisdk.apicenter.ApiHandler;
import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.UgcInquiryEvent;
import com.baidu.navisdk.apicenter.UgcInquiryEventImpl;
import com.baidu.navisdk.context.ContextProvider;
import com.baidu.navisdk.context.DelegatingContext;
import com.baidu.navisdk.context.support.service.DefaultServiceRegistry;
import com.baidu.navisdk.context.support.service.ServiceRegistry;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.util.worker.lite.WorkerCenter;
import com.baidu.navisdk.util.worker.lite.WorkerTask;

public class BusinessContext extends DelegatingContext {
    private final Activity activity;
    protected final String name;
    /**
     * Created per instance, so API names registered on one BusinessContext are not visible through
     * another.
     */
    private final UgcInquiryEvent apiCenter = new UgcInquiryEventImpl();
    private final ServiceRegistry serviceRegistry = new DefaultServiceRegistry();

    public BusinessContext(@NonNull Activity activity, String name) {
        // The activity is used only to derive the application context on the first call
        // process-wide; after that the existing shared context is returned as is.
        super(ContextProvider.getInstance().getOrCreateContext(activity));
        this.activity = activity;
        this.name = name;
    }

    public void registerApi(String name, ApiHandler handler) {
        getApiCenter().register(name, handler);
    }

    /**
     * Simplify the process of running a "toast" from anywhere: Run the code on the UI thread if needed
     */
    public void showToast(String message) {
        if (isMainThread()) {
            // On the main thread the toast is shown at once; otherwise a named task is posted so
            // the dialog is created on the UI thread.
            TipTool.onCreateToastDialog2(getActivity(), message);
        } else {
            WorkerCenter.runOnUiThread(new WorkerTask("BNContext-showToast") {
                @Override
                public void run() {
                    TipTool.onCreateToastDialog2(BusinessContext.this.getActivity(), message);
                }
            });
        }
    }

    /**
     * Simplify the process of running a debug "toast" from anywhere: Run the code on the UI thread if needed
     */
    public void showDebugToast(String message) {
        if (isMainThread()) {
            TipTool.onCreateDebugToast(getActivity(), message);
        } else {
            WorkerCenter.runOnUiThread(new WorkerTask("BNContext-showDebugToast") {
                @Override
                public void run() {
                    TipTool.onCreateDebugToast(BusinessContext.this.getActivity(), message);
                }
            });
        }
    }


    public void unregisterApi(String name) {
        getApiCenter().unregister(name);
    }

    @Override
    public void detach() {
        // Even after detach, getContext keeps working through the activity, because it consults
        // the delegate only when the activity is null.
        super.detach();
        this.apiCenter.clear();
        this.serviceRegistry.clear();
    }

    public Activity getActivity() {
        return activity;
    }

    protected UgcInquiryEvent getApiCenter() {
        return this.apiCenter;
    }

    public Application getApplication() {
        return this.activity.getApplication();
    }

    public String getName() {
        return this.name;
    }

    protected ServiceRegistry getServiceRegistry() {
        return this.serviceRegistry;
    }

    public ApiRequest getApiCenterProxy() {
        // Wraps this instance's own API center, so requests reach only handlers registered on this
        // context.
        return ApiRequest.create(getApiCenter());
    }

    @Nullable
    public <T> T getService(@NonNull Class<T> serviceClass) {
        return getServiceRegistry().getService(serviceClass);
    }

    @Override
    public Context getContext() {
        // With a non-null activity this returns its application context; the delegate is asked
        // only if a null activity was passed in.
        return (activity == null) ? super.getContext() : activity.getApplicationContext();
    }
}
