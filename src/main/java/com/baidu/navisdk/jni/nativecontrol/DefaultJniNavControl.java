/*
 * A process-wide facade over a single JNINavControlInterface engine: every method forwards its
 * arguments to that engine and returns the engine's result unchanged, adding no checks or state of
 * its own. The sub-interface getters (cloud data, guidance, map, search, statistics, trajectory
 * and others) are marked nullable, so callers must handle a null result. Only init and unInit are
 * synchronized on the singleton, so those two cannot overlap each other, while all other
 * forwarding calls can run alongside them.
 */
package com.baidu.navisdk.jni.nativecontrol;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.navisdk.jni.nativeif.JNICloudDataInterface;
import com.baidu.navisdk.jni.nativeif.JNIGuidanceInterface;
import com.baidu.navisdk.jni.nativeif.JNIIdssInterface;
import com.baidu.navisdk.jni.nativeif.JNIMapInterface;
import com.baidu.navisdk.jni.nativeif.JNINavControlInterface;
import com.baidu.navisdk.jni.nativeif.JNIOfflineDataInterface;
import com.baidu.navisdk.jni.nativeif.JNISDKMap;
import com.baidu.navisdk.jni.nativeif.JNISearchInterface;
import com.baidu.navisdk.jni.nativeif.JNIStatisticsInterface;
import com.baidu.navisdk.jni.nativeif.JNITrajectoryInterface;

public class DefaultJniNavControl {
    private static final String TAG = "JNINaviManager";

    /**
     * Created eagerly when the class loads, and the private constructor means this is the only
     * instance the class itself builds, so all callers share one engine.
     */
    public static DefaultJniNavControl sInstance = new DefaultJniNavControl();

    @NonNull
    private final JNINavControlInterface engine = new JNINavControlInterface();

    private DefaultJniNavControl() {
    }

    public boolean getABTestResultById(int type, Bundle bundle) {
        return engine.getABTestResultById(type, bundle);
    }

    @Nullable
    public JNICloudDataInterface getCloudDataInterface() {
        return engine.getCloudDataInterface();
    }

    /**
     * The Bundle is handed straight to the engine and the boolean result is returned as is;
     * nothing here reads or changes the Bundle.
     */
    public boolean getConfigParamFromEngine(int iValueType, Bundle rBundle) {
        return engine.getConfigParamFromEngine(iValueType, rBundle);
    }

    @Nullable
    public JNIGuidanceInterface getGuidanceInterface() {
        return engine.getGuidanceInterface();
    }

    @Nullable
    public String getIPByHost(String host) {
        return engine.getIPByHost(host);
    }

    @Nullable
    public JNIIdssInterface getIdssInterface() {
        return engine.getIdssInterface();
    }

    public String getInitLogPath(int logLevel) {
        return engine.getInitLogPath(logLevel);
    }

    public long getJniEngineAddr() {
        return engine.getJniEngineAddr();
    }

    @Nullable
    public JNIMapInterface getMapInterface() {
        return engine.getMapInterface();
    }

    @Nullable
    public JNIOfflineDataInterface getOfflineDataInterface() {
        return engine.getOfflineDataInterface();
    }

    @Nullable
    public JNISDKMap getSdkMapInterface() {
        return engine.getSdkMapInterface();
    }

    @Nullable
    public JNISearchInterface getSearchInterface() {
        return engine.getSearchInterface();
    }

    @Nullable
    public JNIStatisticsInterface getStatisticsInterface() {
        return engine.getStatisticsInterface();
    }

    @Nullable
    public JNITrajectoryInterface getTrajectoryInterface() {
        return engine.getTrajectoryInterface();
    }

    /**
     * Synchronized on the singleton, so a concurrent unInit waits until this call returns; the
     * other forwarding methods take no lock and are not held back by it.
     */
    public synchronized int init(Object context) {
        return engine.init(context);
    }

    public void initNaviStatistics(int bizId) {
        engine.initNaviStatistics(bizId);
    }

    public int initSubSystem(int iIdx) {
        return engine.initSubSystem(iIdx);
    }

    public int reInitSearchEngine(int dataDir, Object obj) {
        return engine.reInitSearchEngine(dataDir, obj);
    }

    public int reloadNaviManager(int dataDir, String initLogPath) {
        return engine.reloadNaviManager(dataDir, initLogPath);
    }

    public boolean setABTestBuffer(String abStr) {
        return engine.setABTestBuffer(abStr);
    }

    /**
     * Shares the singleton's lock with init, so teardown and setup run one at a time.
     */
    public synchronized int unInit() {
        return engine.unInit();
    }

    public void uninitNaviStatistics() {
        engine.uninitNaviStatistics();
    }

    public void uninitSubSystem(int iIdx) {
        engine.uninitSubSystem(iIdx);
    }

    public int updateAppSource(int iCarProNum) {
        return engine.updateAppSource(iCarProNum);
    }
}
