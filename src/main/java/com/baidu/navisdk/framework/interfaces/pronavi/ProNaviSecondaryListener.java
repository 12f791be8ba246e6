/*
 * Second observable for pro-navi events. Its registration method has its own name,
 * addSecondaryObserver, so one class can implement both listener types without the two signatures
 * clashing.
 */
package com.baidu.navisdk.framework.interfaces.pronavi;

import com.baidu.navisdk.framework.interfaces.NaviObservable;
import com.baidu.navisdk.framework.interfaces.NaviObserver;

/**
 * ClassName:ProNaviSecondaryListener
 */

public interface ProNaviSecondaryListener extends NaviObservable {

    void addSecondaryObserver(NaviObserver proNaviSecondaryObserver);
}
