// Stands in for the navigation SDK's via point picked from an along-route search: a route node with the
// search category it came from.
package com.baidu.navisdk.module.nearbysearch.model;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;

public class NearbySearchNode extends RoutePlanNode {
    private String category;

    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
}
