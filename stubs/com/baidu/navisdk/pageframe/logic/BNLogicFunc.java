// Stands in for the navigation SDK's base of a page's logic function: a logic func of the page's frame
// with its name and the page's enter, resume and pause hooks.
package com.baidu.navisdk.pageframe.logic;

import com.baidu.navisdk.logicframe.LogicFunc;

public abstract class BNLogicFunc<C extends PageLogic> extends LogicFunc<C> {

    public BNLogicFunc(C context) {
        super(context);
    }

    @Override
    public void resume() {
        super.resume();
        onResume();
    }

    @Override
    public void pause() {
        super.pause();
        onPause();
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
