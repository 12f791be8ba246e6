// Stands in for the navigation engine's control bridge: no native engine is loaded (address 0), so each
// subsystem bridge is made over address 0 (their calls then do nothing), init reports failure (-1), and
// config/AB queries fill nothing.
package com.baidu.navisdk.jni.nativeif;

import android.os.Bundle;

public class JNINavControlInterface extends JniInterface {
    private final JNICloudDataInterface cloudData = new JNICloudDataInterface(0);
    private final JNIGuidanceInterface guidance = new JNIGuidanceInterface(0);
    private final JNIIdssInterface idss = new JNIIdssInterface(0);
    private final JNIMapInterface map = new JNIMapInterface(0);
    private final JNIOfflineDataInterface offlineData = new JNIOfflineDataInterface(0);
    private final JNISDKMap sdkMap = new JNISDKMap(0);
    private final JNISearchInterface search = new JNISearchInterface(0);
    private final JNIStatisticsInterface statistics = new JNIStatisticsInterface(0);
    private final JNITrajectoryInterface trajectory = new JNITrajectoryInterface(0);
    private String abTestBuffer;

    public JNINavControlInterface() {
        super(0);
    }

    public JNICloudDataInterface getCloudDataInterface() { return cloudData; }
    public JNIGuidanceInterface getGuidanceInterface() { return guidance; }
    public JNIIdssInterface getIdssInterface() { return idss; }
    public JNIMapInterface getMapInterface() { return map; }
    public JNIOfflineDataInterface getOfflineDataInterface() { return offlineData; }
    public JNISDKMap getSdkMapInterface() { return sdkMap; }
    public JNISearchInterface getSearchInterface() { return search; }
    public JNIStatisticsInterface getStatisticsInterface() { return statistics; }
    public JNITrajectoryInterface getTrajectoryInterface() { return trajectory; }

    public boolean getABTestResultById(int type, Bundle out) { return false; }
    public boolean getConfigParamFromEngine(int type, Bundle out) { return false; }
    /**
     * Host lookups and the init log path always give null here, where the SDK asks the native
     * engine for them.
     */
    public String getIPByHost(String host) { return null; }
    public String getInitLogPath(int logLevel) { return null; }

    public int init(Object context) { return -1; }
    public int unInit() { return 0; }
    public int initSubSystem(int index) { return -1; }
    public void uninitSubSystem(int index) { }
    public void initNaviStatistics(int bizId) { }
    public void uninitNaviStatistics() { }
    public int reInitSearchEngine(int dataDir, Object obj) { return -1; }
    public int reloadNaviManager(int dataDir, String initLogPath) { return -1; }
    public int updateAppSource(int carProNum) { return 0; }

    public synchronized boolean setABTestBuffer(String ab) {
        abTestBuffer = ab;
        return true;
    }
}
