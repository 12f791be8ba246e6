// Stands in for the navigation SDK's bucket item config: which item (id) goes into a side bucket, its
// priority, its order, its place (start or end), a flag, and the items it must stand before or after.
package com.baidu.navisdk.pronavi.ui.bucket.config;

import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket.ItemLocation;

import java.util.ArrayList;
import java.util.List;

public class ItemConfig {
    public final int id;
    public final int priority;
    public final int order;
    public final int group;
    public final ItemLocation location;
    public final int flag;
    public int bucketType;
    public final List<Integer> before = new ArrayList<>();
    public final List<Integer> after = new ArrayList<>();

    public ItemConfig(int id, int priority, int order, ItemLocation location) {
        this(id, priority, order, 0, location, 0);
    }

    public ItemConfig(int id, int priority, int order, ItemLocation location, int flag) {
        this(id, priority, order, 0, location, flag);
    }

    public ItemConfig(int id, int priority, int order, int group, ItemLocation location, int flag) {
        this.id = id;
        this.priority = priority;
        this.order = order;
        this.group = group;
        this.location = location;
        this.flag = flag;
    }

    public ItemConfig addBefore(int... ids) {
        for (int i : ids) {
            before.add(i);
        }
        return this;
    }

    public ItemConfig addAfter(int... ids) {
        for (int i : ids) {
            after.add(i);
        }
        return this;
    }

    @Override
    public String toString() {
        return "ItemConfig{" + id + ", " + location + ", " + order + "}";
    }
}
