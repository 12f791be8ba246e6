// Stands in for the navigation SDK's bucket config of the guidance page: the items a side bucket holds in
// each stage of guidance (startup, navigation, arrival, route preview, off route), filled by the stage's
// populate hook, and the hooks run when a stage is entered, left, reset or refreshed.
package com.baidu.navisdk.pronavi.ui.base.bucket;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig;

import java.util.ArrayList;

public class PriorityBucket {
    public static final int STARTUP = 0;
    public static final int NAVIGATION = 1;
    public static final int ARRIVAL = 2;
    public static final int ROUTE_PREVIEW = 3;
    public static final int OFF_ROUTE = 4;

    protected final UiContext uiContext;

    public PriorityBucket(UiContext uiContext) {
        this.uiContext = uiContext;
    }

    /** The items of one stage, in the order the populate hook adds them. */
    public ArrayList<ItemConfig> getItems(int stage) {
        ArrayList<ItemConfig> items = new ArrayList<>();
        switch (stage) {
            case STARTUP:
                populateStartup(items);
                break;
            case NAVIGATION:
                populateNavigation(items);
                break;
            case ARRIVAL:
                populateArrival(items);
                break;
            case ROUTE_PREVIEW:
                populateRoutePreview(items);
                break;
            case OFF_ROUTE:
                populateOffRoute(items);
                break;
            default:
                break;
        }
        return items;
    }

    public void onEnter(ArrayList<ItemConfig> itemSet) {
    }

    public void onExit(ArrayList<ItemConfig> itemSet) {
    }

    public void onReset(ArrayList<ItemConfig> itemSet) {
    }

    public void onRefresh(ArrayList<ItemConfig> itemSet) {
    }

    public void populateStartup(ArrayList<ItemConfig> itemSet) {
    }

    public void populateNavigation(ArrayList<ItemConfig> itemSet) {
    }

    public void populateArrival(ArrayList<ItemConfig> itemSet) {
    }

    public void populateRoutePreview(ArrayList<ItemConfig> itemSet) {
    }

    public void populateOffRoute(ArrayList<ItemConfig> itemSet) {
    }
}
