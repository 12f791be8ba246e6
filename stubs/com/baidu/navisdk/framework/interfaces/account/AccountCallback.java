// Stands in for the navigation SDK's account callback: told of sign-in results (none come here).
package com.baidu.navisdk.framework.interfaces.account;

public interface AccountCallback {
}
