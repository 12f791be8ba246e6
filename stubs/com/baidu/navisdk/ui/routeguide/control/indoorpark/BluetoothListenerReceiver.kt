// Stands in for the navigation SDK's Bluetooth state receiver: tells its callback when Bluetooth is
// switched on (true) or off (false).
package com.baidu.navisdk.ui.routeguide.control.indoorpark

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BluetoothListenerReceiver(private val callback: (Boolean) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_ON -> callback(true)
            BluetoothAdapter.STATE_OFF -> callback(false)
        }
    }
}
