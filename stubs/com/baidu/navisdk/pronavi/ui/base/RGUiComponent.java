// Stands in for the navigation SDK's guidance-page component: a UI module of the guidance page (its
// UiContext), with the page's view, show, hide, release and events of UiModule. Its container comes from
// createContainerView, its view from onCreateView (the layout of getLayoutId when it has one); it answers
// the api calls sent to its name on the page's api center through handleApi.
package com.baidu.navisdk.pronavi.ui.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.uiframe.UiModule;

public class RGUiComponent<C extends UiContext> extends UiModule<C> {
    /** The page view group a component keeps to show its views in. */
    protected ViewGroup rootViewGroup;

    public RGUiComponent(C context) {
        super(context);
    }

    @Override
    public View create(int flag, View parent) {
        if (mContext != null) {
            mContext.getApiCenter().register(getClass().getSimpleName(), this::handleApi);
            mContext.getApiCenter().register(getName(), this::handleApi);
        }
        View view = super.create(flag, parent);
        registerMessages();
        return view;
    }

    @Override
    public ViewGroup getContainer(int flag, View parent) {
        return createContainerView(flag, parent);
    }

    /** The container of this component in the page view (by getContainerId, else the one it set); the root view group until a component keeps another. */
    public ViewGroup createContainerView(int index, View view) {
        ViewGroup found = findContainer(getContainerId(), view);
        rootViewGroup = found != null ? found : getContainerView();
        return rootViewGroup;
    }

    @Override
    public View createContentView(int index, View group) {
        parentView = group instanceof ViewGroup ? (ViewGroup) group : null;
        return onCreateView(index, group);
    }

    /** The component's view: the layout of getLayoutId inflated in the container, or none. */
    public View onCreateView(int viewType, View view) {
        if (getLayoutId() == 0 || view == null) {
            return null;
        }
        return LayoutInflater.from(view.getContext()).inflate(getLayoutId(), view instanceof ViewGroup ? (ViewGroup) view : null, false);
    }

    public int getLayoutId() {
        return 0;
    }

    public void onViewCreated() {
    }

    /** The view is made before the view models are observed, so their first values reach it. */
    @Override
    protected void observeViewModel() {
        onViewCreated();
        observeViewModels();
    }

    protected void observeViewModels() {
    }

    /** Answers an api call sent to this component; null when it has no answer. */
    public ApiResult handleApi(ApiRequest api) {
        return null;
    }

    @Override
    public void release() {
        if (mContext != null) {
            mContext.getApiCenter().unregister(getClass().getSimpleName());
            mContext.getApiCenter().unregister(getName());
        }
        if (messageObserver != null) {
            com.baidu.navisdk.vi.HandlerRegistry.unregister(messageObserver);
            messageObserver = null;
        }
        onReset();
        onRelease();
        onDestroyView();
        super.release();
    }

    /** Puts the component back to its start state; the page does this when it lets go of it. */
    public void onReset() {
    }

    public void onRelease() {
    }

    /** Told when the guidance map mode changes (e.g. to "North2D" or "Car3D"). */
    public void onModeChanged(String lastMode, String newMode, android.os.Bundle bundle) {
    }

    public void onDestroyView() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The views of this component that other views must keep clear of. */
    public View[] getViews() {
        return null;
    }

    /** Told when guidance ends, to tidy up what must not outlive it. */
    public void cleanupOnNavExit() {
    }

    /** Told when the page's UGC report entry is shown or hidden. */
    public void onShowReport() {
    }

    public void onHideReport() {
    }

    /** The page's day or night style changed. */
    public void updateStyle(boolean isDayStyle) {
    }

    private final android.os.Handler hideHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    private final Runnable hideTask = this::hideByTimeOut;

    /** Calls hideByTimeOut after delayMs, unless cancelled or started again before. */
    public void startHideTimer(long delayMs) {
        cancelHideTimer();
        hideHandler.postDelayed(hideTask, delayMs);
    }

    public void cancelHideTimer() {
        hideHandler.removeCallbacks(hideTask);
    }

    /** The hide timer ran out: a component hides what it showed for a while. */
    public void hideByTimeOut() {
    }

    /** The guidance went off the route. */
    public void onYawing() {
    }

    /** Told when the page leaves the state page (args: how it left). */
    public void onPageRemoved(String oldPage, String page, android.os.Bundle args) {
    }

    /** The guidance map was enabled or disabled. */
    public void onMapEnabledChanged(boolean enabled) {
    }

    /** Whether the component lies over the page's other views. */
    public boolean isOverlay() {
        return false;
    }

    /** The page came back to the top with new arguments. */
    public void onNewArguments(android.os.Bundle bundle) {
    }

    /** The page is asked to close. */
    public void onCloseRequest() {
    }

    /** The page resumed. */
    public void onPageResume() {
    }

    private com.baidu.navisdk.pronavi.logic.msg.MessageObserver messageObserver;

    /** The route-guide message ids this component hears (none by default); each comes to handleMessage. */
    public int[] getMessageIds() {
        return null;
    }

    public void handleMessage(android.os.Message msg) {
    }

    private void registerMessages() {
        final int[] ids = getMessageIds();
        if (ids == null || ids.length == 0 || messageObserver != null) {
            return;
        }
        messageObserver = new com.baidu.navisdk.pronavi.logic.msg.MessageObserver() {
            @Override
            public void careAbout() {
                observe(ids);
            }

            @Override
            public void onMessage(android.os.Message msg) {
                handleMessage(msg);
            }
        };
        com.baidu.navisdk.vi.HandlerRegistry.register(messageObserver);
    }

    /** The page view the component was created in (the view its onCreateView is given). */
    protected ViewGroup parentView;
    /** The view the component's floating views are placed next to; none unless the page sets one. */
    protected View anchorView;

    /** Told when the page turns between portrait and landscape. */
    public void onOrientationChanged(boolean isLand) {
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        int old = getOrientation();
        super.onConfigurationChanged(newConfig);
        if (newConfig != null && newConfig.orientation != old) {
            onOrientationChanged(newConfig.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    /** The guidance finished a re-route. */
    public void onReRouteComplete() {
    }
}
