// Stands in for the navigation SDK's convoy (team travel) module: its navigation-mode code.
package com.baidu.navisdk.ui.routeguide.module.convoy;

public final class ConvoyModule {
    public static final int CONVOY_MODE = 3;

    private ConvoyModule() {
    }
}
