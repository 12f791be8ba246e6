// Stands in for the navigation SDK's vehicle manager: the vehicle navigation plans for. Types as the SDK
// numbers them: 0 car, 1 car (other), 2 motorbike, 3 truck; a new-energy (electric) car is a car with
// the new-energy flag. It starts as a petrol car and keeps the vehicle it is told.
package com.baidu.navisdk.module.vehiclemanager;

public final class VehicleManager {
    private static final VehicleManager INSTANCE = new VehicleManager();
    private int vehicleType;
    private int subVehicleType;
    private boolean newEnergy;

    public static VehicleManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setVehicle(int type, int subType, boolean newEnergy) {
        vehicleType = type;
        subVehicleType = subType;
        this.newEnergy = newEnergy;
    }

    public boolean isReady() { return true; }
    public synchronized int getVehicleType() { return vehicleType; }
    public synchronized int getSubVehicleType() { return subVehicleType; }
    public int getCurrentVehicle() { return getVehicleType(); }

    public boolean isCar() { int t = getVehicleType(); return t == 0 || t == 1; }
    public boolean isMotor() { return getVehicleType() == 2; }
    public boolean isTruck() { return getVehicleType() == 3; }
    public synchronized boolean isNewEnergy() { return newEnergy && isCar(); }
    public boolean isElectricVehicle() { return isNewEnergy(); }

    // The older names some callers use for isReady() and getVehicleType().
    public boolean isVehicleEngine() { return isReady(); }
    public int getVehicleMode() { return getVehicleType(); }
}
