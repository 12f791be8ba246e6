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

    /** The names J mode offers to call the user by: the config's comma-separated list, none by default. */
    public java.util.ArrayList<String> getNameList() {
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        for (String name : CloudConfigManager.getInstance().getString("jarvis_name_list", "").split(",")) {
            if (!name.trim().isEmpty()) {
                names.add(name.trim());
            }
        }
        return names;
    }
}
