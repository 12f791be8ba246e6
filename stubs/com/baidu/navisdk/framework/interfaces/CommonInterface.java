// Stands in for the navigation SDK's common component interface: whether the SDK and its data are ready.
package com.baidu.navisdk.framework.interfaces;

public interface CommonInterface {
    boolean isNavReady();

    boolean isNavDataReady();
}
