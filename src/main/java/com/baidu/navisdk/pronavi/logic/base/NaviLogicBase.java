/*
 * Base logic class with UI and navigation message hooks that do nothing unless overridden.
 */
package com.baidu.navisdk.pronavi.logic.base;

import android.os.Message;

import com.baidu.navisdk.comapi.routeguide.BaseLogic;

public abstract class NaviLogicBase extends BaseLogic {

    public void handleUiMessage(Message msg) {

    }

    public void handleNaviMessage(Message msg) {

    }

}
