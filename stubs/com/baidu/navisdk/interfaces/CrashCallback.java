// Stands in for the navigation SDK's crash callback: told of a crash the SDK's rules swallowed (the
// statistics action id and the matched rule id).
package com.baidu.navisdk.interfaces;

public interface CrashCallback {
    void onCrash(String actionId, String ruleId);
}
