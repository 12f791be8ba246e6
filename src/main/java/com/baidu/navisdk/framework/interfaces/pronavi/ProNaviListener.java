/*
 * Observable for pro-navi events that adds addObserver on top of NaviObservable so a NaviObserver
 * can be registered.
 */
package com.baidu.navisdk.framework.interfaces.pronavi;

import com.baidu.navisdk.framework.interfaces.NaviObservable;
import com.baidu.navisdk.framework.interfaces.NaviObserver;

/**
 * ClassName:ProNaviListener
 */

public interface ProNaviListener  extends NaviObservable {

    void addObserver(NaviObserver proNaviObserver);
}
