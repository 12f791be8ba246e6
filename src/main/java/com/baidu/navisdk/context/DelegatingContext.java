/*
 * BaseContext that forwards every call to another BaseContext until detach clears that reference.
 * After detach, getContext and getHelper return null and permission calls are silently ignored.
 */
package com.baidu.navisdk.context;

import android.content.Context;

import androidx.annotation.NonNull;

import com.baidu.navisdk.util.common.PerformanceMonitor;

public class DelegatingContext extends BaseContext {
    protected BaseContext delegate;

    public DelegatingContext(BaseContext delegate) {
        this.delegate = delegate;
    }

    @Override
    public Context getContext() {
        // The null check covers both a detached instance and one constructed with a null delegate.
        return this.delegate == null ? null : this.delegate.getContext();
    }

    @Override
    public PerformanceMonitor getHelper() {
        // Widens getHelper to public, exposing the delegate's monitor to any caller.
        return this.delegate == null ? null : this.delegate.getHelper();
    }

    public void detach() {
        this.delegate = null;
    }

    @Override
    public void addPermissions(@NonNull String... permissions) {
        if (this.delegate == null) {
            return;
        }

        this.delegate.addPermissions(permissions);
    }

    @Override
    public void removePermissions(@NonNull String... permissions) {
        if (this.delegate == null) {
            return;
        }

        this.delegate.removePermissions(permissions);
    }
}
