/*
 * A list row that toggles a group's backup charge stations, labelled with their count while
 * collapsed. The constructor hands fixed values to ItemWrapper, and only the expanded flag can
 * change afterwards. equals and hashCode use groupIndex, backupCsCount and expanded but ignore
 * backgroundType, so toggling an item changes its equality.
 */
package com.baidu.navisdk.ui.chargelist.data.beans;

import com.baidu.navisdk.model.datastruct.ItemWrapper;

public final class ExpandableMoreItem extends ItemWrapper {
    private final int groupIndex;
    private final int backgroundType;
    private final int backupCsCount;
    private boolean expanded;

    public ExpandableMoreItem(int groupIndex, int backgroundType, int backupCsCount) {
        // The id string joins groupIndex and backupCsCount, for example "2_5" for group 2 with
        // five backups; the other literal arguments go to ItemWrapper unchanged.
        super(
                groupIndex + "_" + backupCsCount,
                groupIndex,
                4,
                3,
                backgroundType,
                -1
        );
        this.groupIndex = groupIndex;
        this.backgroundType = backgroundType;
        this.backupCsCount = backupCsCount;
    }

    // 获取背景类型
    @Override
    public int getBackgroundType() {
        return backgroundType;
    }

    // 获取展开/收起标签
    public final String getExpandLabel() {
        // While collapsed with three backups the label reads "3个备选充电站"; while expanded it reads
        // "收起".
        return expanded ? "收起" : (backupCsCount + "个备选充电站");
    }

    // 设置展开状态
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public String toString() {
        return "MoreWrapper(" + super.toString() + ", groupIndex=" + this.getGroupIndex() + ", backgroundType=" + this.getBackgroundType() + ", backupCsCount=" + this.backupCsCount + ", isExpanded=" + this.expanded + ")";
    }

    @Override
    public int getGroupIndex() {
        return this.groupIndex;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal items hash alike; toggling
        // expanded changes the hash of an item already stored in a hash-based collection.
        return ((this.getGroupIndex() * 31 + this.backupCsCount) * 31 + Boolean.hashCode(this.expanded));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExpandableMoreItem)) {
            return false;
        } else {
            ExpandableMoreItem otherItem = (ExpandableMoreItem) other;
            if (this.getGroupIndex() != otherItem.getGroupIndex()) {
                return false;
            } else if (this.backupCsCount != otherItem.backupCsCount) {
                return false;
            } else {
                return this.expanded == otherItem.expanded;
            }
        }
    }

    public final boolean isExpanded() {
        return this.expanded;
    }
}
