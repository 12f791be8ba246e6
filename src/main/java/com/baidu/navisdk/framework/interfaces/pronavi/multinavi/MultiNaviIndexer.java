/*
 * Extends MultiNaviBase with setters for a selected index and for a distinct highlight index.
 */
package com.baidu.navisdk.framework.interfaces.pronavi.multinavi;

/**
 * ClassName:MultiNaviIndexer
 */

public interface MultiNaviIndexer extends MultiNaviBase {
    void setSelectedIndex(int index);

    void setHighlightIndex(int index);
}
