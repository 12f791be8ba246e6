// Stands in for the navigation SDK's logic frame of a page: on creation it makes the page's funcs and
// services, each registered by name.
package com.baidu.navisdk.pageframe.logic;

import com.baidu.navisdk.logicframe.LogicFrame;

public abstract class BNLogicFrame<C extends PageLogic> extends LogicFrame<C> {

    public BNLogicFrame(C context) {
        super(context);
    }

    @Override
    public void onInitialize() {
        onCreateFuncs();
        onCreateServices();
    }

    protected void onCreateFuncs() {
    }

    protected void onCreateServices() {
    }

    @Override
    public String getFuncName() {
        return getClass().getSimpleName();
    }
}
