// Stands in for the navigation SDK's debug-panel action: one entry that runs when tapped.
package com.baidu.navisdk.ui.routeguide.utils;

public interface DebugAction {
    void execute();
}
