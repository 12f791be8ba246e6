/*
 * Static, process-wide store of selected data id strings. isSelected checks membership,
 * getSelectedIds returns the list itself, and clearAll empties and drops both lists.
 */
package com.baidu.navisdk.module.routeresultbase.view.template.selector;

import java.util.List;

/**
 *Selected Id Cache
 *在卡片模板中交互收集的DataId列表
 */

public class SelectedIdCache {

    /**
     * 已选择的id列表
     */
    private static List<String> selectedIds;
    private static List<String> excludedIds;

    public static boolean isSelected(String id) {
        // A null list counts as nothing selected.
        if (selectedIds == null) {
            return false;
        }
        return selectedIds.contains(id);
    }

    public static List<String> getSelectedIds() {
        // May return null, for example after clearAll. Callers get the live list, not a copy.
        return selectedIds;
    }

    public static void clearAll() {
        if (selectedIds != null) {
            // Clearing before dropping the reference also empties the list for any caller still
            // holding it from getSelectedIds.
            selectedIds.clear();
            selectedIds = null;
        }
        if (excludedIds != null) {
            excludedIds.clear();
            excludedIds = null;
        }
    }
}
