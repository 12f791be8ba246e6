// Stands in for the navigation SDK's settings, kept in SharedPreferences ("navi_setting"): the
// multi-screen licence state, the voice packages' urls, lane lines and via points.
package com.baidu.navisdk.comapi.setting;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.navisdk.framework.ActivityHolder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class BNSettingManager {
    private BNSettingManager() {
    }

    private static SharedPreferences prefs() {
        return ActivityHolder.getInstance().getContext().getSharedPreferences("navi_setting", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void setMiniMapLicense(boolean licensed) {
        prefs().edit().putBoolean("mini_map_license", licensed).apply();
    }

    public static boolean isLaneLineEnable() {
        return prefs().getBoolean("lane_line_enable", true);
    }

    public static int getViaPointCount() {
        return prefs().getInt("via_point_count", 0);
    }

    /** The voice packages' download urls by voice id. */
    public static Map<String, String> getVoiceUrlMap() {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject json = new JSONObject(prefs().getString("voice_url_map", "{}"));
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, json.optString(key));
            }
        } catch (JSONException e) {
            map.clear();
        }
        return map;
    }

    public static void setVoiceUrlMap(Map<String, String> map) {
        prefs().edit().putString("voice_url_map", new JSONObject(map).toString()).apply();
    }

    /** Engineering mode: every lane line flashes as recommended. */
    public static boolean isLaneLineDebugEnabled() {
        return prefs().getBoolean("lane_line_debug", false);
    }

    /** The J mode's voice style; 0 until one is stored. */
    public static int getJStyle() {
        return prefs().getInt("j_mode_style", 0);
    }

    /** The name J mode calls the user by, as the name dialog stored it. */
    public static String getJCall() {
        return com.baidu.navisdk.util.common.PreferenceStore.getInstance(ActivityHolder.getInstance().getContext())
                .getString("j_mode_name", "");
    }

    /** Keeps the guidance's destination (name, uid, point) under "end_node". */
    public static void setEndNode(com.baidu.navisdk.model.datastruct.RoutePlanNode node) {
        String value = null;
        if (node != null) {
            try {
                value = new JSONObject().put("name", node.getName()).put("uid", node.getUID())
                        .put("x", node.getLongitudeE6()).put("y", node.getLatitudeE6()).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        prefs().edit().putString("end_node", value).apply();
    }

    public static boolean isAvoidanceReminderVisible() {
        return prefs().getBoolean("avoidance_reminder_visible", true);
    }

    /** When (seconds since the epoch) the open-Bluetooth tip was last shown. */
    public static long getBluetoothDialogShowTime(long def) {
        return prefs().getLong("bluetooth_dialog_show_time", def);
    }

    /** Whether the interval-speed (average speed) measurement panel is switched on. */
    public static boolean isMeasurementEnable() {
        return prefs().getBoolean("measurement_enable", true);
    }

    /** When (in seconds) the open-bluetooth notice was last shown. */
    public static void putBluetoothDialogShowTime(long seconds) {
        prefs().edit().putLong("bluetooth_dialog_show_time", seconds).apply();
    }

    /** How many reports the user has filed, as the UGC server last told. */
    public static int getUgcReportedCount() {
        return prefs().getInt("ugc_reported_count", 0);
    }

    public static void updateUgcReportedCount(int count) {
        prefs().edit().putInt("ugc_reported_count", count).apply();
    }

    /** Whether a colourful lane line reports its width (for the views beside it); off unless set. */
    public static boolean isLaneWidthEnabled() {
        return prefs().getBoolean("lane_width_enable", false);
    }

    /** Whether the page may quit navigation (a setting; on unless turned off). */
    public static boolean isQuitNaviEnable() {
        return prefs().getBoolean("quit_navi_enable", true);
    }

    /** When the enter-highway notice was last spoken (ms), 0 if never. */
    public static long getHighwayPlayTtsTime() {
        return prefs().getLong("highway_play_tts_time", 0L);
    }

    public static void putHighwayPlayTtsTime(long time) {
        prefs().edit().putLong("highway_play_tts_time", time).apply();
    }
}
