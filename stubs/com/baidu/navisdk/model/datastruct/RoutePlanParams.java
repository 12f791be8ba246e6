// Stands in for the navigation SDK's route-plan parameters of a guidance run: start, via points and
// destination, the entry (where the request comes from), route type and style, and extra data.
package com.baidu.navisdk.model.datastruct;

import android.os.Bundle;

import java.util.ArrayList;

public class RoutePlanParams implements Cloneable {
    public RoutePlanNode startNode;
    public RoutePlanNode endNode;
    public ArrayList<RoutePlanNode> viaNodes = new ArrayList<>();
    public int entry;
    public int routeType;
    public int routeStyle;
    public Bundle extraData = new Bundle();

    /** The nodes the route runs through (vias, then the destination), that engine nodes are matched to. */
    public ArrayList<RoutePlanNode> getPassedNodes() {
        ArrayList<RoutePlanNode> list = viaNodes == null ? new ArrayList<>() : new ArrayList<>(viaNodes);
        if (endNode != null) list.add(endNode);
        return list;
    }

    public void addViaNode(int index, RoutePlanNode node) {
        if (viaNodes == null) viaNodes = new ArrayList<>();
        viaNodes.add(index, node);
    }

    @Override
    public RoutePlanParams clone() {
        try {
            RoutePlanParams p = (RoutePlanParams) super.clone();
            p.viaNodes = viaNodes == null ? null : new ArrayList<>(viaNodes);
            p.extraData = extraData == null ? null : new Bundle(extraData);
            return p;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "RoutePlanParams{start=" + startNode + ", via=" + viaNodes + ", end=" + endNode + ", entry=" + entry
                + ", extra=" + extraData + "}";
    }
}
