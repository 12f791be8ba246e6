// Stands in for the navigation SDK's via points added from along-route searches during guidance: the
// points in the order added, found again by place id or by position; route planning takes them as its
// via nodes.
package com.baidu.navisdk.module.nearbysearch.model;

import android.text.TextUtils;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public final class NearbySearchModel {
    public static final NearbySearchModel INSTANCE = new NearbySearchModel();
    private final List<NearbySearchNode> viaNodes = new ArrayList<>();

    private NearbySearchModel() {
    }

    public synchronized boolean containsUid(String uid) {
        for (NearbySearchNode n : viaNodes) {
            if (!TextUtils.isEmpty(uid) && uid.equals(n.getUID())) {
                return true;
            }
        }
        return false;
    }

    public synchronized boolean containsPoint(GeoPoint point) {
        for (NearbySearchNode n : viaNodes) {
            if (point != null && point.equals(n.getGeoPoint())) {
                return true;
            }
        }
        return false;
    }

    /** Adds the via point; a repeat of one already added (same place id, or same position) is dropped. */
    public synchronized void addViaNode(NearbySearchNode node, boolean first) {
        if (containsUid(node.getUID()) || TextUtils.isEmpty(node.getUID()) && containsPoint(node.getGeoPoint())) {
            return;
        }
        viaNodes.add(first ? 0 : viaNodes.size(), node);
    }

    public synchronized void clear() {
        viaNodes.clear();
    }

    public synchronized List<NearbySearchNode> getViaNodes() {
        return new ArrayList<>(viaNodes);
    }

    public static List<RoutePlanNode> getCachedViaNodes() {
        return new ArrayList<>(INSTANCE.getViaNodes());
    }
}
