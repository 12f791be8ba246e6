// Stands in for the navigation SDK's list-row wrapper of the charging-station list: a row's key, group,
// view type, kind, background and position, as the row gives them.
package com.baidu.navisdk.model.datastruct;

public class ItemWrapper {
    private final String key;
    private final int groupIndex;
    private final int viewType;
    private final int itemType;
    private final int backgroundType;
    private final int position;

    public ItemWrapper(String key, int groupIndex, int viewType, int itemType, int backgroundType, int position) {
        this.key = key;
        this.groupIndex = groupIndex;
        this.viewType = viewType;
        this.itemType = itemType;
        this.backgroundType = backgroundType;
        this.position = position;
    }

    public int getBackgroundType() {
        return backgroundType;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    @Override
    public String toString() {
        return "key=" + key + ", viewType=" + viewType + ", itemType=" + itemType + ", position=" + position;
    }
}
