// Stands in for the navigation SDK's route tab data: the tabs of the planned routes, each with its labels.
package com.baidu.navisdk.routetab.data;

import java.util.ArrayList;

public class RouteTabData {
    private final ArrayList<RouteTabItemData> items = new ArrayList<>();

    public int getRouteCount() {
        return items.size();
    }

    public RouteTabItemData getItemData(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public static class RouteTabInfo {
        private final ArrayList<TabLabel> tabLabels = new ArrayList<>();

        public ArrayList<TabLabel> getTabLabels() {
            return tabLabels;
        }

        public static class TabLabel {
            public String text;
            public String subText;
            public String iconUrl;
            public int labelStyle;
        }
    }
}
