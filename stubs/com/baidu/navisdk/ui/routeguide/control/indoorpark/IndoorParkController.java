// Stands in for the navigation SDK's indoor-park controller: keeps the indoor-park mode the guidance
// switches to (0 is outdoor) and publishes it, with the card-hide requests, as LiveData.
package com.baidu.navisdk.ui.routeguide.control.indoorpark;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class IndoorParkController {
    private static final IndoorParkController INSTANCE = new IndoorParkController();

    private final MutableLiveData<Boolean> state = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> hideCard = new MutableLiveData<>();
    private int mode;

    public static IndoorParkController getInstance() {
        return INSTANCE;
    }

    public synchronized void switchMode(int newMode) {
        mode = newMode;
        publish(state, newMode != 0);
    }

    public synchronized int getMode() {
        return mode;
    }

    public synchronized boolean isIndoorParkMode() {
        return mode != 0;
    }

    public boolean isActive() {
        return isIndoorParkMode();
    }

    public boolean isIndoorParkState() {
        return isIndoorParkMode();
    }

    public boolean isIndoorNav() {
        return isIndoorParkMode();
    }

    public boolean isInIndoorPark() {
        return isIndoorParkMode();
    }

    public boolean isIndoorParkNavi() {
        return isIndoorParkMode();
    }

    public boolean isIndoorParking() {
        return isIndoorParkMode();
    }

    public boolean isIndoor() {
        return isIndoorParkMode();
    }

    public boolean isParking() {
        return isIndoorParkMode();
    }

    /** Back to outdoor guidance. */
    public void resumeNavi() {
        switchMode(0);
    }

    public void resetMapStatus() {
        switchMode(0);
    }

    public LiveData<Boolean> getStateLiveData() {
        return state;
    }

    public LiveData<Boolean> getNaviStateLiveData() {
        return state;
    }

    public LiveData<Boolean> getParkingNavState() {
        return state;
    }

    public LiveData<Boolean> getHideCardLiveData() {
        return hideCard;
    }

    private static void publish(MutableLiveData<Boolean> data, boolean value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }
}
