// Stand-in for the Baidu navigation SDK adapter's route step: turn icon and instruction.
package com.baidu.navisdk.adapter.struct;

public class BNRouteDetail {
    private final int iconId;
    private final String description;

    public BNRouteDetail(int iconId, String description) {
        this.iconId = iconId;
        this.description = description;
    }

    public int getIconId() {
        return iconId;
    }

    public String getDescription() {
        return description;
    }
}
