// Stands in for the navigation SDK's J-mode feature switches from cloud config: no config server here,
// so each switch answers from CloudConfigManager, which keeps the shipped default unless a value was put.
package com.baidu.navisdk.module.cloudconfig.config.jarvis;

import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;

public final class JarvisFeatureConfig {
    private static final JarvisFeatureConfig INSTANCE = new JarvisFeatureConfig();

    public static JarvisFeatureConfig getInstance() {
        return INSTANCE;
    }

    public boolean isCommunicateStyleEnabled() {
        return CloudConfigManager.getInstance().getBoolean("jarvis_communicate_style", true);
    }

    /** The names offered for J mode's call name: none come without the config server. */
    public java.util.ArrayList<String> getNameList() {
        return new java.util.ArrayList<>();
    }
}
