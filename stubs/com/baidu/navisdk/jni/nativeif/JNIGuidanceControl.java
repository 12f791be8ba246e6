// Stands in for the navigation engine's guidance JNI bridge: no native engine is loaded, so it keeps what
// it is told (subscribed service areas, lane-guide state) and answers the rest as an engine with no route
// would; the car-page texts are formatted here.
package com.baidu.navisdk.jni.nativeif;

import android.os.Bundle;

import com.baidu.navisdk.util.common.DistanceFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class JNIGuidanceControl extends JniInterface {
    private static final JNIGuidanceControl INSTANCE = new JNIGuidanceControl();
    private final Map<String, Boolean> subscribedServices = new HashMap<>();
    private boolean inCarLaneGuide;

    private JNIGuidanceControl() {
        super(0);
    }

    public static JNIGuidanceControl getInstance() {
        return INSTANCE;
    }

    public boolean getRouteInfoInUniform(int type, int sub, Bundle out) { return false; }

    public boolean getFirstRouteGuideInfo(Bundle out) { return false; }

    public boolean getRemainRouteInfo(Bundle out) { return false; }

    public boolean getNotificationYBarMsg(Bundle out, ArrayList<Bundle> children) { return false; }

    public int getViaCnt() { return 0; }

    public int getSelectRouteIdx() { return 0; }

    public byte[] getHighPrecisionDataArray() { return null; }

    public synchronized void setServiceSubscribedInfo(String serviceId, boolean subscribed) {
        subscribedServices.put(serviceId, subscribed);
    }

    public synchronized boolean isServiceSubscribed(String serviceId) {
        return Boolean.TRUE.equals(subscribedServices.get(serviceId));
    }

    public void setInCarLaneGuide(int flag) { inCarLaneGuide = true; }

    public void setExitCarLaneGuide(int flag) { inCarLaneGuide = false; }

    public boolean isInCarLaneGuide() { return inCarLaneGuide; }

    /** The arrival clock time after remainTime seconds, e.g. "14:05". */
    public String getETAInCarPage(int remainTime) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.SECOND, Math.max(remainTime, 0));
        return String.format(Locale.US, "%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    public String getDistanceInCarPage(int distance) {
        StringBuilder sb = new StringBuilder();
        DistanceFormatter.formatDistance(distance, DistanceFormatter.DistanceUnit.ZH, sb);
        return sb.toString();
    }

    /** The highway stations ahead as a JSON array; empty, as no route is guided. */
    public String getServiceAreaJson() { return ""; }
}
