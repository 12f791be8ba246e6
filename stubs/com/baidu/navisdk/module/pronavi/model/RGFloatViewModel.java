// Stands in for the navigation SDK's guidance float-window state: whether the user closed the float
// window during this guidance, which keeps it from being shown again.
package com.baidu.navisdk.module.pronavi.model;

public final class RGFloatViewModel {
    public static boolean hasClosedFloatView;

    private RGFloatViewModel() {
    }
}
