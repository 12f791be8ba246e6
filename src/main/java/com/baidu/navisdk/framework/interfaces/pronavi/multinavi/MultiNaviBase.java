/*
 * Shared base for multi-navi parts: a show callback, and getMultiNaviHost, which hands back a
 * UiSwitchParams.
 */
package com.baidu.navisdk.framework.interfaces.pronavi.multinavi;

import com.baidu.navisdk.framework.interfaces.pronavi.hd.UiSwitchParams;

/**
 * ClassName:MultiNaviBase
 */

public interface MultiNaviBase {
    void onShow();

    UiSwitchParams getMultiNaviHost();
}
