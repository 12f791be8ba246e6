// Stands in for the navigation SDK's Bluetooth manager: whether an audio device (A2DP or headset) is
// connected over Bluetooth, as the system's adapter reports.
package com.baidu.navisdk.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;

public final class BluetoothManager {
    private static final BluetoothManager INSTANCE = new BluetoothManager();

    public static BluetoothManager getInstance() {
        return INSTANCE;
    }

    public boolean isConnected() {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            return adapter != null && adapter.isEnabled()
                    && (adapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED
                    || adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED);
        } catch (SecurityException e) {
            return false;
        }
    }
}
