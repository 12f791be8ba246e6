// Stands in for the navigation SDK's model of the highway service-area panel: the stations ahead (the
// whole list and the part the panel shows), the next station, service area and toll station, the
// summary, the exit board station, the parking lots by uid and whether they are polled; the whole list
// is also published as LiveData.
package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.NaviLiveData;
import com.baidu.navisdk.module.pronavi.model.ParkingLotInfo;
import com.baidu.navisdk.module.pronavi.model.ServiceAreaBean;
import com.baidu.navisdk.module.pronavi.model.ServiceAreaSummary;

import java.util.ArrayList;
import java.util.HashMap;

public class HighwayServiceAreaModel {
    private ArrayList<ServiceAreaBean> displayList;
    private ArrayList<ServiceAreaBean> allList = new ArrayList<>();
    private ServiceAreaSummary stationSummary = new ServiceAreaSummary();
    private ServiceAreaBean nextStation;
    private ServiceAreaBean nextServiceArea;
    private ServiceAreaBean nextTollStation;
    private volatile boolean serviceAreaCanShow;
    private volatile boolean loopEmptyParkingSpaceInfo;
    private int addDist;
    private int requestArg = -1;
    private String requestKey = "";
    private final ArrayList<ServiceAreaBean> emptyParkSpaceServiceAreaList = new ArrayList<>();
    private final HashMap<String, ParkingLotInfo> parkSpaceInfoMap = new HashMap<>();
    private final NaviLiveData<ArrayList<ServiceAreaBean>> allLiveData = new NaviLiveData<>(new ArrayList<>());
    private ServiceAreaBean directionBoardStation;
    private boolean listExpanded;

    /** The stations the panel shows now; null before the first data. */
    public ArrayList<ServiceAreaBean> getCurServiceAreaList() { return displayList; }

    public ArrayList<ServiceAreaBean> getServiceAreaListData() {
        return displayList == null ? new ArrayList<>() : displayList;
    }

    public void setDisplayServiceAreaList(ArrayList<ServiceAreaBean> list) {
        displayList = list;
    }

    public boolean hasLocalStations() { return displayList != null && !displayList.isEmpty(); }

    public void setAllServiceAreaList(ArrayList<ServiceAreaBean> list) {
        allList = list;
        allLiveData.setValue(list);
    }

    public NaviLiveData<ArrayList<ServiceAreaBean>> getAllServiceAreaLiveData() { return allLiveData; }

    /** A copy of all stations; filtered, only those still ahead. */
    public ArrayList<ServiceAreaBean> getServiceAreaList(boolean filter) {
        ArrayList<ServiceAreaBean> list = new ArrayList<>();
        for (ServiceAreaBean bean : allList) {
            if (!filter || bean.getRemainDist() > 0) {
                list.add(bean);
            }
        }
        return list;
    }

    public void postServiceAreaList(NaviLiveData<ArrayList<ServiceAreaBean>> liveData, ArrayList<ServiceAreaBean> list) {
        liveData.postValue(list);
    }

    public ServiceAreaSummary getStationSummary() { return stationSummary; }

    public void setStationSummary(ServiceAreaSummary summary) { stationSummary = summary; }

    public ServiceAreaBean getNextStation() { return nextStation; }
    public void setNextStation(ServiceAreaBean bean) { nextStation = bean; }
    public ServiceAreaBean getNextServiceArea() { return nextServiceArea; }
    public void setNextServiceArea(ServiceAreaBean bean) { nextServiceArea = bean; }
    public ServiceAreaBean getNextTollStation() { return nextTollStation; }
    public void setNextTollStation(ServiceAreaBean bean) { nextTollStation = bean; }
    public void setDirectionBoardStation(ServiceAreaBean bean) { directionBoardStation = bean; }
    public boolean isServiceAreaCanShow() { return serviceAreaCanShow; }
    public void setServiceAreaCanShow(boolean canShow) { serviceAreaCanShow = canShow; }
    public boolean isLoopEmptyParkingSpaceInfo() { return loopEmptyParkingSpaceInfo; }
    public void setLoopEmptyParkingSpaceInfo(boolean loop) { loopEmptyParkingSpaceInfo = loop; }
    public int getAddDist() { return addDist; }
    public void setAddDist(int dist) { addDist = dist; }
    public void setRequestArg(int arg) { requestArg = arg; }
    public void setRequestKey(String key) { requestKey = key; }
    public void setListExpanded(boolean expanded) { listExpanded = expanded; }
    public ArrayList<ServiceAreaBean> getEmptyParkSpaceServiceAreaList() { return emptyParkSpaceServiceAreaList; }
    public HashMap<String, ParkingLotInfo> getParkSpaceInfoMap() { return parkSpaceInfoMap; }
}
