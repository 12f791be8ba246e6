// Stands in for the navigation SDK's storage settings: its data lives under the app's own external
// files directory (or its files directory when there is none), in the SDK's folder.
package com.baidu.navisdk.util.common;

import android.content.Context;

import com.baidu.navcore.NaviContextHolder;

import java.io.File;

public final class StorageSettings {
    private static final StorageSettings INSTANCE = new StorageSettings();

    public static StorageSettings getInstance() {
        return INSTANCE;
    }

    public String getSdcardPath() {
        Context c = NaviContextHolder.getInstance().getContext();
        File dir = c.getExternalFilesDir(null);
        return (dir != null ? dir : c.getFilesDir()).getAbsolutePath();
    }

    public String getAppFolderName() {
        return "BaiduNaviSDK";
    }
}
