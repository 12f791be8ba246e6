// Stands in for the navigation SDK's modular UI frame: a page's UI made of modules in one module group
// over the page's context (the frame is itself a context delegating to it); its lifecycle creates,
// shows, hides and releases the modules.
package com.baidu.navisdk.uiframe;

import android.view.View;

import com.baidu.navisdk.context.BaseContext;
import com.baidu.navisdk.context.DelegatingContext;
import com.baidu.navisdk.uiframe.state.UiStateModuleGroup;

public class ModularUiFrame<C extends BaseContext> extends DelegatingContext {
    protected final String mFrameName;
    protected final String tag;
    protected final C mData;
    protected final View mContainer;
    protected final UiModuleGroup<C> moduleGroup;

    public ModularUiFrame(String name, C context, View container) {
        super(context);
        mFrameName = name;
        tag = name;
        mData = context;
        mContainer = container;
        moduleGroup = createModuleGroup(container);
    }

    /** The group the frame's modules live in; a state-following group unless a frame makes another. */
    protected UiModuleGroup<C> createModuleGroup(View container) {
        return new UiStateModuleGroup<>(mData);
    }

    public C getStateContext() {
        return mData;
    }

    public C getStateMachineApi() {
        return mData;
    }

    public UiModuleGroup<C> getModuleGroup() {
        return moduleGroup;
    }

    public void onCreateFrame() {
        moduleGroup.create(0, mContainer);
    }

    public void onStart() {
        moduleGroup.show();
    }

    public void onStop() {
        moduleGroup.hide();
    }

    public void onDestroy() {
        moduleGroup.release();
    }
}
