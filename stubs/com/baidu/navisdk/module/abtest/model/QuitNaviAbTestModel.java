// Stands in for the navigation SDK's quit-navigation A/B test: no experiment server here, so it only
// counts the quits the page reports.
package com.baidu.navisdk.module.abtest.model;

public final class QuitNaviAbTestModel {
    private static final QuitNaviAbTestModel INSTANCE = new QuitNaviAbTestModel();
    private int quitCount;

    public static QuitNaviAbTestModel getInstance() {
        return INSTANCE;
    }

    public synchronized void onQuitNavi() {
        quitCount++;
    }
}
