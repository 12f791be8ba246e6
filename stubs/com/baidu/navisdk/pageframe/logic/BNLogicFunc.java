// Stands in for the navigation SDK's base of a page's logic function: its page logic context, its name
// and the page's lifecycle hooks.
package com.baidu.navisdk.pageframe.logic;

public abstract class BNLogicFunc<C extends PageLogic> {
    protected final C context;

    public BNLogicFunc(C context) {
        this.context = context;
    }

    public abstract String getFuncName();

    public String getTag() {
        return getFuncName();
    }

    public C getContext() {
        return context;
    }

    public void onEnter() {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
