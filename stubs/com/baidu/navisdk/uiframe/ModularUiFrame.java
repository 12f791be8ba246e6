// Stands in for the navigation SDK's modular UI frame: a page's UI made of modules in one module group
// over the page's context (the frame is itself a context delegating to it); its lifecycle creates,
// shows, hides and releases the modules.
package com.baidu.navisdk.uiframe;

import android.content.res.Configuration;
import android.view.View;

import com.baidu.navisdk.context.BaseContext;
import com.baidu.navisdk.context.DelegatingContext;
import com.baidu.navisdk.uiframe.state.UiStateModuleGroup;

import java.util.HashMap;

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

    private boolean created;
    private boolean started;
    private boolean resumed;

    public void create() {
        if (!created) {
            created = true;
            onCreateFrame();
        }
    }

    public void start() {
        create();
        if (!started) {
            started = true;
            onStart();
        }
    }

    public void resume() {
        if (started && !resumed) {
            resumed = true;
            moduleGroup.onResume();
        }
    }

    public void pause() {
        if (resumed) {
            resumed = false;
            moduleGroup.onPause();
        }
    }

    public void stop() {
        pause();
        if (started) {
            started = false;
            onStop();
        }
    }

    public void destroy() {
        stop();
        if (created) {
            created = false;
            onDestroy();
        }
    }

    /** Whether the frame is the one in front, started and resumed. */
    public boolean isActive() {
        return resumed;
    }

    /** Whether a frame switched in gets only the params that differ from the frame before. */
    public boolean needDiffParams() {
        return true;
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

    /** A new configuration for the frame's modules; the modal view is the page view it came with. */
    public void applyConfiguration(Configuration newConfig, View modalView) {
        moduleGroup.onConfigurationChanged(newConfig);
    }

    private final HashMap<String, Object> params = new HashMap<>();

    /** The params this frame was shown with. */
    public HashMap<String, Object> getParams() {
        return params;
    }

    /** Params that differ from those the frame before had (resumed: those kept from it, or null). */
    public void onParamsChanged(HashMap<String, Object> changed, HashMap<String, Object> resumed) {
        params.putAll(changed);
    }
}
