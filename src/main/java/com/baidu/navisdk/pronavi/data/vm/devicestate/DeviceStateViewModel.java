/*
 * Specializes DeviceStateLiveData by turning on both of its hooks. Each overridden hook returns
 * true unconditionally.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate;

public final class DeviceStateViewModel extends DeviceStateLiveData {

    public DeviceStateViewModel() {
        
    }

    @Override
    protected boolean isShowEnabled() {
        return true;
    }

    @Override
    protected boolean isUpdateEnabled() {
        return true;
    }

}
