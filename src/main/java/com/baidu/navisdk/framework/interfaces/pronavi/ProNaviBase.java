/*
 * Abstract base that joins the ViewComponent and ComponentLifecycle contracts for a pro-navi view
 * component and leaves every method abstract. A concrete subclass must supply view creation, the
 * lifecycle callbacks, back handling and view-model binding. It also hands out the
 * ProNaviController panel and the ProNaviContainer that other code reaches through it.
 */
package com.baidu.navisdk.framework.interfaces.pronavi;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import com.baidu.navisdk.framework.interfaces.ComponentLifecycle;
import com.baidu.navisdk.framework.interfaces.ViewComponent;

/**
 * ClassName:ProNaviBase
 */
public abstract class ProNaviBase implements ViewComponent, ComponentLifecycle {
    @Override
    public abstract View createView(Activity activity, Bundle bundle, View rootView);

    @Override
    public abstract void onConfigurationChanged(Configuration newConfig);

    @Override
    public abstract void onPause();

    @Override
    public abstract void onResume();

    @Override
    public abstract void onStart();

    @Override
    public abstract void onStop();

    @Override
    public abstract void onDestroy();

    /**
     * Returns a boolean so the caller learns whether this component handled the back press; what
     * each value means is left to the subclass.
     */
    public abstract boolean onBackPressed();

    /**
     * Receives the ViewModelStore to draw view models from and the LifecycleOwner to scope their
     * observers to.
     */
    public abstract void bindViewModel(ViewModelStore viewModelStore, LifecycleOwner lifecycleOwner);

    public abstract ProNaviController getProNaviPanel();

    public abstract ProNaviContainer getContainer();

    public abstract void releaseResources();

    public abstract boolean isRouteLoaded();

    public abstract boolean isDayMode();

    public abstract boolean isDetailShown();
}
