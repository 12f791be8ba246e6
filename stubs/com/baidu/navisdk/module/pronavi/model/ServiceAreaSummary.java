// Stands in for the navigation SDK's summary of the highway stations ahead: how many oil, service-area,
// charging and toll stations, and the ids the user subscribed to.
package com.baidu.navisdk.module.pronavi.model;

import java.util.HashSet;
import java.util.Set;

public class ServiceAreaSummary {
    private int oilStationCount;
    private int serviceAreaCount;
    private int chargeStationCount;
    private int tollStationCount;
    private final Set<String> subscribedIds = new HashSet<>();

    public int getOilStationCount() { return oilStationCount; }
    public void setOilStationCount(int count) { oilStationCount = count; }
    public int getServiceAreaCount() { return serviceAreaCount; }
    public void setServiceAreaCount(int count) { serviceAreaCount = count; }
    public int getChargeStationCount() { return chargeStationCount; }
    public void setChargeStationCount(int count) { chargeStationCount = count; }
    public int getTollStationCount() { return tollStationCount; }
    public void setTollStationCount(int count) { tollStationCount = count; }
    public Set<String> getSubscribedIds() { return subscribedIds; }
}
