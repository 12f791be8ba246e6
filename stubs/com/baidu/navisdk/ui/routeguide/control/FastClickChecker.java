// Stands in for the navigation SDK's guidance click guard: the same rule as ClickUtil.
package com.baidu.navisdk.ui.routeguide.control;

import com.baidu.navisdk.ui.util.ClickUtil;

public final class FastClickChecker {
    private FastClickChecker() {
    }

    public static boolean isFastClick() {
        return ClickUtil.isFastClick();
    }
}
