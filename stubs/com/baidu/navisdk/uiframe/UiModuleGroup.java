// Stands in for the navigation SDK's UI module group: a module that holds other modules by name and
// creates, shows, hides and releases them with itself, and hands them the events and configuration
// changes it receives.
package com.baidu.navisdk.uiframe;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public class UiModuleGroup<C> extends UiModule<C> {
    private final Map<String, UiModule<C>> modules = new LinkedHashMap<>();

    public UiModuleGroup(C context) {
        super(context);
    }

    public void addModule(UiModule<C> module) {
        if (module.getContext() == null) {
            module.setContext(mContext);
        }
        modules.put(module.getName(), module);
    }

    public Map<String, UiModule<C>> getModules() {
        return modules;
    }

    public UiModule<C> getModule(String name) {
        return modules.get(name);
    }

    @Override
    public View create(int flag, View parent) {
        View view = super.create(flag, parent);
        for (UiModule<C> module : modules.values()) {
            module.create(flag, view != null ? view : parent);
        }
        return view;
    }

    @Override
    public void show() {
        super.show();
        for (UiModule<C> module : modules.values()) {
            module.show();
        }
    }

    @Override
    public void hide() {
        for (UiModule<C> module : modules.values()) {
            module.hide();
        }
        super.hide();
    }

    @Override
    public void release() {
        for (UiModule<C> module : modules.values()) {
            module.release();
        }
        super.release();
    }

    @Override
    public void dispatchEvent(String action, String eventType, Bundle data) {
        super.dispatchEvent(action, eventType, data);
        for (UiModule<C> module : modules.values()) {
            module.dispatchEvent(action, eventType, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (UiModule<C> module : modules.values()) {
            module.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (UiModule<C> module : modules.values()) {
            module.onPause();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (UiModule<C> module : modules.values()) {
            module.onConfigurationChanged(newConfig);
        }
    }
}
