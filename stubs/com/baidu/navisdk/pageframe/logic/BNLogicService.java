// Stands in for the navigation SDK's base of a page's logic service: its page logic context, its name
// (also its log tag) and its create/destroy hooks.
package com.baidu.navisdk.pageframe.logic;

public abstract class BNLogicService<C extends PageLogic> {
    protected final C context;

    public BNLogicService(C context) {
        this.context = context;
    }

    public abstract String getServiceName();

    public String getTag() {
        return getServiceName();
    }

    public String getFuncName() {
        return getServiceName();
    }

    public C getContext() {
        return context;
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }
}
