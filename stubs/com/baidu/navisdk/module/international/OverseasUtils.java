// Stands in for the navigation SDK's overseas-guidance check. This build has only domestic guidance:
// no setting, route or node in the tree carries a country, so no route here is international.
package com.baidu.navisdk.module.international;

import android.content.Context;

public final class OverseasUtils {
    private OverseasUtils() {
    }

    public static boolean isInternational() {
        return false;
    }

    /** Whether a domestic-only feature must stop here: only on international guidance. */
    public static boolean interceptInternational(Context context) {
        return isInternational();
    }
}
