// Stands in for the navigation SDK's UI module: one part of the guidance page. It finds its container and
// content view in the page's layout (or makes the view), adds the view to the container, shows, hides
// and releases it, passes on events and configuration changes, and is the lifecycle owner its observers
// are bound to. The hooks carry the names its subclasses override.
package com.baidu.navisdk.uiframe;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class UiModule<C> implements LifecycleOwner {
    protected final String TAG = getClass().getSimpleName();
    protected C mContext;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private ViewGroup container;
    private View contentView;
    private boolean visible;
    private int orientation = Configuration.ORIENTATION_UNDEFINED;

    public UiModule(C context) {
        mContext = context;
    }

    /** For modules made without their page: the page they belong to. */
    public void setContext(C context) {
        mContext = context;
    }

    public C getContext() {
        return mContext;
    }

    public C getUiContext() {
        return mContext;
    }

    public C getNaviContext() {
        return mContext;
    }

    public C getBusinessContext() {
        return mContext;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public String getTag() {
        return TAG;
    }

    public String getLogTag() {
        return TAG;
    }

    public String getModuleName() {
        return TAG;
    }

    public String getComponentName() {
        return getModuleName();
    }

    public String getName() {
        return getComponentName();
    }

    /** The id of this module's container in the page layout; 0 when the module has none. */
    public int getContainerId() {
        return 0;
    }

    public int getLoadLevel() {
        return 0;
    }

    /** Whether the view stays in its container when the module is released. */
    public boolean isPersistent() {
        return false;
    }

    public boolean isRetainable() {
        return true;
    }

    /** The events this module is told of through onEvent. */
    public String[] getListenedEvents() {
        return new String[0];
    }

    /**
     * Creates the module under the page view: its container and content view (added to the container
     * when it has no parent yet), then runs the creation and binding hooks.
     */
    public View create(int flag, View parent) {
        if (orientation == Configuration.ORIENTATION_UNDEFINED && parent != null) {
            orientation = parent.getResources().getConfiguration().orientation;
        }
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        View view = createView(flag, parent);
        if (view != null) {
            contentView = view;
            if (view.getParent() == null && container != null && view != container) {
                container.addView(view);
            }
        }
        onCreate();
        onCreateLayout();
        bindViewModel();
        observeViewModel();
        observeBindData();
        onBind();
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        return contentView;
    }

    /** Finds the container, then the content view in the page view, else makes it. */
    public View createView(int flag, View parent) {
        container = getContainer(flag, parent);
        View view = findContentView(getContainerId(), parent);
        if (view == null) {
            view = createContentView(flag, container != null ? container : parent);
        }
        return view;
    }

    public ViewGroup getContainer(int flag, View parent) {
        return findContainer(getContainerId(), parent);
    }

    public ViewGroup findContainer(int id, View parent) {
        if (parent == null || id == 0) {
            return null;
        }
        View view = parent.findViewById(id);
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    public View findContentView(int id, View parent) {
        return null;
    }

    public View createContentView(int index, View group) {
        return null;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public ViewGroup getContainerView() {
        return container;
    }

    public View getContentView() {
        return contentView;
    }

    public void show() {
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
        visible = true;
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        onShow();
        onVisibilityChanged(true);
    }

    public void hide() {
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        visible = false;
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycle.setCurrentState(Lifecycle.State.STARTED);
        }
        onHide();
        onVisibilityChanged(false);
    }

    public boolean isVisible() {
        return visible;
    }

    /** Unbinds, tears the layout down, takes the view out of its container unless kept, and ends. */
    public void release() {
        onUnbind();
        onDestroyLayout();
        onDestroy();
        releaseLottie();
        if (contentView != null && !isPersistent() && contentView.getParent() instanceof ViewGroup
                && contentView.getParent() == container) {
            container.removeView(contentView);
        }
        contentView = null;
        container = null;
        visible = false;
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        }
    }

    /** Told of a page event: the state the page left (or null) and the one it came to. */
    public void dispatchEvent(String action, String eventType, Bundle data) {
        onEvent(action, eventType, data);
    }

    /** The page came to the front (or left it, onPause). */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig != null) {
            orientation = newConfig.orientation;
        }
    }

    public int getOrientation() {
        return orientation;
    }

    public int getScreenType() {
        return orientation;
    }

    /** Observes the data for as long as this module lives; nothing when there is no data. */
    public <T> void observe(LiveData<T> data, Observer<T> observer) {
        if (data != null) {
            data.observe(this, observer);
        }
    }

    public void onEvent(String action, String eventType, Bundle data) {
    }

    public void onUpdate() {
    }

    protected void onCreate() {
    }

    protected void onCreateLayout() {
    }

    protected void bindViewModel() {
    }

    protected void observeViewModel() {
    }

    protected void observeBindData() {
    }

    protected void onBind() {
    }

    protected void onUnbind() {
    }

    protected void onDestroyLayout() {
    }

    protected void onDestroy() {
    }

    protected void releaseLottie() {
    }

    protected void onShow() {
    }

    protected void onHide() {
    }

    protected void onVisibilityChanged(boolean visible) {
    }

    /** A module that finds its container itself keeps it here. */
    public void setContainerView(ViewGroup view) {
        container = view;
    }
}
