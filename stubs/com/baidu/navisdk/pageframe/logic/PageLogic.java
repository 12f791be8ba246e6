// Stands in for the navigation SDK's logic context of a page: the activity, the page's data center, its
// logic models (made on first lookup by class), its logic services by name and the UI state it is in (the route-guide state machine's).
package com.baidu.navisdk.pageframe.logic;

import android.app.Activity;
import android.content.Context;

import com.baidu.navisdk.framework.data.DataCenter;
import com.baidu.navisdk.logicframe.LogicContext;
import com.baidu.navisdk.pageframe.store.ModelStore;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;

import java.util.HashMap;
import java.util.Map;

public class PageLogic extends LogicContext {
    private final Activity activity;
    private final DataCenter dataCenter;
    private final ModelStore modelStore;
    private final Map<String, Object> services = new HashMap<>();

    public PageLogic(Activity activity, DataCenter dataCenter, ModelStore modelStore) {
        super(activity);
        this.activity = activity;
        this.dataCenter = dataCenter;
        this.modelStore = modelStore;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getApplicationContext() {
        return activity.getApplicationContext();
    }

    public DataCenter getDataCenter() {
        return dataCenter;
    }

    public <T> T getModel(Class<T> type) {
        return modelStore.get(type);
    }

    public <T> T getStore(Class<T> type) {
        return modelStore.get(type);
    }

    public <T> T getDataModel(Class<T> type) {
        return modelStore.get(type);
    }

    public <T> T get(Class<T> type) {
        return modelStore.get(type);
    }

    public void addService(String name, Object service) {
        services.put(name, service);
    }

    public Object getService(String name) {
        return services.get(name);
    }

    public boolean isInFsmState(String... names) {
        for (String n : names) {
            if (RouteGuideFSM.getInstance().isTopState(n)) {
                return true;
            }
        }
        return false;
    }

    /** The UI state the page is in now (the route-guide state machine's), for logs. */
    public String currentFsmState() {
        return RouteGuideFSM.getInstance().getTopState();
    }
}
