/*
 * Keeps one static flag for whether the user is operating. Its setter and getter both log the
 * value when the UGC log module is enabled.
 */
package com.baidu.navisdk.ugc;

import com.baidu.navisdk.util.common.LogModule;

public class UgcUtils {

    /**
     * Volatile, so a write from one thread is seen by reads on other threads.
     */
    private static volatile boolean userOperating = false;

    /**
     * 设置用户是否正在操作
     */
    public static void setUserOperating(boolean operating) {
        userOperating = operating;
        LogModule module = LogModule.UGC;
        if (module.isEnabled()) {
            module.log(
                    "UgcModule_External",
                    "setIsUserOperating: " + userOperating
            );
        }
    }

    /**
     * 用户是否正在操作
     */
    public static boolean isUserOperating() {
        LogModule module = LogModule.UGC;
        if (module.isEnabled()) {
            module.log(
                    "UgcModule_External",
                    "isUserOperating: " + userOperating
            );
        }
        return userOperating;
    }

}
