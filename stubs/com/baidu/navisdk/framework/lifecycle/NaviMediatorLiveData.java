// Stands in for the navigation SDK's named MediatorLiveData; the name tells it apart in logs.
package com.baidu.navisdk.framework.lifecycle;

import androidx.lifecycle.MediatorLiveData;

public class NaviMediatorLiveData<T> extends MediatorLiveData<T> {
    private final String name;

    public NaviMediatorLiveData(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name + "=" + getValue();
    }
}
