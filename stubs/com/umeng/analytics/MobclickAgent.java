package com.umeng.analytics;

/**
 * Stand-in for umeng's analytics agent (com.umeng.analytics.MobclickAgent): records nothing.
 */
public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
