// Stands in for the navigation SDK's guidance-page module group: the state-following module group that
// a guidance page or a composite component holds its components in, with the same container, view and
// api hooks as RGUiComponent.
package com.baidu.navisdk.pronavi.ui.base;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.pronavi.state.RGUiStateModuleGroup;

public class RGUiModuleGroup<C extends UiContext> extends RGUiStateModuleGroup<C> {
    protected ViewGroup mContainerView;
    /** The page view group a component keeps to show its views in. */
    protected ViewGroup rootViewGroup;

    public RGUiModuleGroup(C context) {
        super(context);
    }

    public RGUiModuleGroup(C context, View container) {
        super(context);
        if (container instanceof ViewGroup) {
            mContainerView = (ViewGroup) container;
        }
    }

    @Override
    public View create(int flag, View parent) {
        View view = super.create(flag, parent);
        if (mContext != null) {
            mContext.getApiCenter().register(getClass().getSimpleName(), this::handleApi);
            mContext.getApiCenter().register(getName(), this::handleApi);
        }
        initChildComponents();
        onViewCreated();
        return view;
    }

    @Override
    public ViewGroup getContainer(int flag, View parent) {
        ViewGroup container = createContainerView(flag, parent);
        return container != null ? container : mContainerView;
    }

    /** The container of this group in the page view (by getContainerId by default). */
    public ViewGroup createContainerView(int index, View view) {
        return findContainer(getContainerId(), view);
    }

    @Override
    public View createContentView(int index, View group) {
        return onCreateView(index, group);
    }

    public View onCreateView(int viewType, View view) {
        return null;
    }

    public void onViewCreated() {
    }

    @Override
    protected void observeViewModel() {
        observeViewModels();
    }

    protected void observeViewModels() {
    }

    public ApiResult handleApi(ApiRequest api) {
        return null;
    }

    @Override
    public void release() {
        if (mContext != null) {
            mContext.getApiCenter().unregister(getClass().getSimpleName());
            mContext.getApiCenter().unregister(getName());
        }
        onRelease();
        onDestroyView();
        super.release();
    }

    public void onRelease() {
    }

    public void onStart() {
    }

    /** Told when another view animator starts or stops running on the page. */
    public void onAnimatorChanged(boolean running) {
    }

    /** The views of this group that other views must keep clear of. */
    public View[] getViews() {
        return null;
    }

    /** Told when the page switches from one component type to another (e.g. to "EnlargeRoadmap"). */
    public void onComponentChanged(String fromType, String toType, android.os.Bundle arguments) {
    }

    /** Told when the guidance pauses or resumes. */
    public void onPauseStateChanged(boolean isPause) {
    }

    /** The child component added to this group under the name, or null. */
    public com.baidu.navisdk.uiframe.UiModule<C> getChildComponent(String name) {
        return getModule(name);
    }

    /** Told once the children are created, to look them up. */
    public void initChildComponents() {
    }

    public void onDestroyView() {
    }
}
