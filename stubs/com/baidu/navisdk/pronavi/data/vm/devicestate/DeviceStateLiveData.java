// Stands in for the navigation SDK's device-state view model base: the page's satellite signal, VDR
// state, volume icon, service subscription and indoor Bluetooth data; the subclass says whether
// they show and update.
package com.baidu.navisdk.pronavi.data.vm.devicestate;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pronavi.base.BaseViewModel;

public abstract class DeviceStateLiveData extends BaseViewModel {
    private final MutableLiveData<RGSatelliteSignalData> satellite = new MutableLiveData<>();
    private final MutableLiveData<RGVDRViewData> vdrState = new MutableLiveData<>();
    private final MutableLiveData<VolumeIconData> volumeIcon = new MutableLiveData<>();
    private final MutableLiveData<ServiceSubscribeData> serviceSubscribe = new MutableLiveData<>();
    private final MutableLiveData<BluetoothShowData> indoorBluetooth = new MutableLiveData<>();

    protected abstract boolean isShowEnabled();

    protected abstract boolean isUpdateEnabled();

    public MutableLiveData<RGSatelliteSignalData> getSatelliteLiveData() { return satellite; }
    public MutableLiveData<RGSatelliteSignalData> getSatelliteSignalLiveData() { return satellite; }
    public MutableLiveData<RGVDRViewData> getVdrStateLiveData() { return vdrState; }
    public MutableLiveData<VolumeIconData> getVolumeIconLiveData() { return volumeIcon; }
    public MutableLiveData<ServiceSubscribeData> getServiceSubscribeLiveData() { return serviceSubscribe; }
    public MutableLiveData<BluetoothShowData> getIndoorBluetoothLiveData() { return indoorBluetooth; }
    private final MutableLiveData<CurrentAreaStateInfo> currentAreaState = new MutableLiveData<>();
    public MutableLiveData<CurrentAreaStateInfo> getCurrentAreaStateLiveData() { return currentAreaState; }
}
