// Stand-in for the Baidu navigation SDK adapter's init configuration.
package com.baidu.navisdk.adapter.struct;

import com.baidu.navisdk.adapter.IBaiduNaviManager;

public class BNaviInitConfig {
    private final String sdcardRootPath;
    private final IBaiduNaviManager.INaviInitListener naviInitListener;

    private BNaviInitConfig(String sdcardRootPath, IBaiduNaviManager.INaviInitListener naviInitListener) {
        this.sdcardRootPath = sdcardRootPath;
        this.naviInitListener = naviInitListener;
    }

    public String getSdcardRootPath() {
        return sdcardRootPath;
    }

    public IBaiduNaviManager.INaviInitListener getNaviInitListener() {
        return naviInitListener;
    }

    public static class Builder {
        private String sdcardRootPath;
        private IBaiduNaviManager.INaviInitListener naviInitListener;

        public Builder sdcardRootPath(String path) {
            sdcardRootPath = path;
            return this;
        }

        public Builder naviInitListener(IBaiduNaviManager.INaviInitListener listener) {
            naviInitListener = listener;
            return this;
        }

        public BNaviInitConfig build() {
            return new BNaviInitConfig(sdcardRootPath, naviInitListener);
        }
    }
}
