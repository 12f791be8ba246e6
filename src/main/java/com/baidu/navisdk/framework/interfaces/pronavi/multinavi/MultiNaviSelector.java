/*
 * Extends MultiNaviBase to report whether multiple selection is allowed, and to give the selected
 * index for a boolean flag.
 */
package com.baidu.navisdk.framework.interfaces.pronavi.multinavi;

/**
 * ClassName:MultiNaviSelector
 */

public interface MultiNaviSelector extends MultiNaviBase {
    boolean isMultiSelectable();

    int getSelectedIndex(boolean flag);
}
