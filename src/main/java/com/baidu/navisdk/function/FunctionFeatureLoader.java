/*
 * Logs, then runs the given profile's loadFunctionFeature.
 */
package com.baidu.navisdk.function;

import com.baidu.navisdk.util.common.LogUtil;

public class FunctionFeatureLoader {

    public static void load(FunctionFeature functionFeature) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("BNFunction", "loadFunctionFeature");
        }
        // A null profile loads nothing and leaves every switch as it was.
        if (functionFeature != null) {
            functionFeature.loadFunctionFeature();
        }
    }
}
