// Stands in for the navigation SDK's item of a highway panel: its kind and text, whether it is
// highlighted, and extra data by key (such as the parking lot info).
package com.baidu.navisdk.module.pronavi.model;

import java.util.Map;

public class NaviItemBean {
    private final ItemInfo itemInfo;
    private final boolean highlight;
    private final Map<String, Object> extraData;

    public NaviItemBean(ItemInfo itemInfo, boolean highlight, Map<String, Object> extraData) {
        this.itemInfo = itemInfo;
        this.highlight = highlight;
        this.extraData = extraData;
    }

    public ItemInfo getItemInfo() {
        return itemInfo;
    }

    public boolean isHighlight() {
        return highlight;
    }

    public boolean hasExtraData() {
        return extraData != null && !extraData.isEmpty();
    }

    public Object getExtraData(String key) {
        return extraData == null ? null : extraData.get(key);
    }

    public static class ItemInfo {
        private final int type;
        private final String text;

        public ItemInfo(int type, String text) {
            this.type = type;
            this.text = text;
        }

        public int getType() {
            return type;
        }

        public String getText() {
            return text;
        }
    }
}
