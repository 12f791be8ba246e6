// Stands in for the navigation SDK's debug switches: the highway-guide debug switch (off).
package com.baidu.navisdk.ui.routeguide.utils;

public final class DebugGate {
    public static boolean debugHighway = false;

    private DebugGate() {
    }
}
