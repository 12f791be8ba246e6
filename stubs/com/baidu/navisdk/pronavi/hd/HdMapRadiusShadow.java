// Stands in for the navigation SDK's rounded-corner shadow around the HD map view: the corner radius,
// and whether it is drawn for the landscape layout.
package com.baidu.navisdk.pronavi.hd;

public class HdMapRadiusShadow {
    public final int radius;
    public final boolean landscape;

    public HdMapRadiusShadow(int radius) {
        this(radius, false);
    }

    public HdMapRadiusShadow(int radius, boolean landscape) {
        this.radius = radius;
        this.landscape = landscape;
    }
}
