// Stands in for the navigation SDK's manager of report supplements: the reports uploaded on this trip
// that may still be completed later (each as its Talos supplement parameters, its id also on the H5
// page's list). The server-driven supplement prompt is not here: none is pending or showing.
package com.baidu.navisdk.ugc.replenishdetails;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ReplenishDetailsManager {
    private static final ReplenishDetailsManager INSTANCE = new ReplenishDetailsManager();
    private final List<TalosSupplyDetailParams> pendingReports = new ArrayList<>();

    public static ReplenishDetailsManager getInstance() {
        return INSTANCE;
    }

    /** Keeps an uploaded report (the server's answer gives its id) so it can be completed later. */
    public void onReportUploaded(int eventType, JSONObject response, String reportContent, int from) {
        int id = response != null ? response.optInt("id") : 0;
        pendingReports.add(new TalosSupplyDetailParams(id, String.valueOf(eventType), reportContent));
        ReplenishDetailsH5Logic.INSTANCE.addId(id);
    }

    public boolean isSupplyPending(int type) {
        return false;
    }

    public boolean isSupplyShowing(int type) {
        return false;
    }

    public boolean hasSupplyDetail() {
        return getTalosSupplyDetailParams() != null;
    }

    /** The supplement the showing prompt asks for; none shows here. */
    public TalosSupplyDetailParams getTalosSupplyDetailParams() {
        return null;
    }

    public int getSupplyCount() {
        return pendingReports.size();
    }

    public void clear() {
        pendingReports.clear();
        ReplenishDetailsH5Logic.INSTANCE.clearIds();
    }
}
