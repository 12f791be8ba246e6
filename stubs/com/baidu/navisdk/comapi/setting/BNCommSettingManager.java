// Stands in for the navigation SDK's common guidance settings, kept in SharedPreferences
// ("navi_comm_setting"): map mode (1: 3D heading up, 2: 2D north up), map-switch preview, lane lines,
// compass and voice mode.
package com.baidu.navisdk.comapi.setting;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.navisdk.framework.ActivityHolder;

public final class BNCommSettingManager {
    private static final BNCommSettingManager INSTANCE = new BNCommSettingManager();
    private SharedPreferences prefs;

    public static BNCommSettingManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        if (prefs == null) {
            prefs = ActivityHolder.getInstance().getContext()
                    .getSharedPreferences("navi_comm_setting", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public int getMapMode() {
        return prefs().getInt("map_mode", 1);
    }

    public void setMapMode(int mode) {
        prefs().edit().putInt("map_mode", mode).apply();
    }

    /** Which map preview the switch shows (0: none). */
    public int getIsShowMapSwitch() {
        return prefs().getInt("show_map_switch", 0);
    }

    public boolean isShowLaneLine() {
        return prefs().getBoolean("show_lane_line", true);
    }

    public boolean isShowCarDirCompass() {
        return prefs().getBoolean("show_car_dir_compass", true);
    }

    /** 0: detailed voice, other values the shorter modes. */
    public int getVoiceMode() {
        return prefs().getInt("voice_mode", 0);
    }

    public void setVoiceMode(int mode) {
        prefs().edit().putInt("voice_mode", mode).apply();
    }

    /** Whether guidance shows the real-scene enlarged road maps. */
    public void setPrefRealEnlargementNavi(boolean on) {
        prefs().edit().putBoolean("real_enlargement_navi", on).apply();
    }

    /** Whether the floating guidance window is switched on in the settings. */
    public boolean getPrefFloatSwitch() {
        return prefs().getBoolean("float_switch", true);
    }

    public void setPrefFloatSwitch(boolean on) {
        prefs().edit().putBoolean("float_switch", on).apply();
    }

    /** The multi-map state the user chose (0: 2D, 2: split, 3: 3D), def when never chosen. */
    public int getUserSetMultiMapState(int def) {
        return prefs().getInt("user_multi_map_state", def);
    }

    public void updateUserSetMultiMapState(int state) {
        prefs().edit().putInt("user_multi_map_state", state).apply();
    }

    /** Whether the current-speed clock is shown in guidance. */
    public boolean isShowSpeedClock() {
        return prefs().getBoolean("show_speed_clock", true);
    }

    /** Whether the guide offering the floating window was shown once. */
    public boolean isRGFloatOpenGuideHasShow() {
        return prefs().getBoolean("rg_float_open_guide_shown", false);
    }

    public void setRGFloatOpenGuideHasShow() {
        prefs().edit().putBoolean("rg_float_open_guide_shown", true).apply();
    }

    /** How the floating window works (1: it opens when guidance leaves the screen). */
    public int getFloatMode() {
        return prefs().getInt("float_mode", 1);
    }

    /** Day/night style of guidance (1: automatic, 2: day, 3: night), kept under NAVI_MODE_DAY_AND_NIGHT. */
    public int getNaviDayAndNightMode() {
        return prefs().getInt("NAVI_MODE_DAY_AND_NIGHT", 2);
    }

    public void setNaviDayAndNightMode(int mode) {
        prefs().edit().putInt("NAVI_MODE_DAY_AND_NIGHT", mode).apply();
    }

    /** Whether a setting was ever stored under this key. */
    public boolean containsKey(String key) {
        return prefs().contains(key);
    }

    public boolean isDayNightGuideHasShowed() {
        return prefs().getBoolean("day_night_guide_shown", false);
    }

    public void setDayNightGuideHasShow() {
        prefs().edit().putBoolean("day_night_guide_shown", true).apply();
    }

    /** Whether the one-time guide of this key is still to be shown (def until saved). */
    public boolean getFirstGuide(String key, boolean def) {
        return prefs().getBoolean("first_guide_" + key, def);
    }

    public void saveFirstGuide(String key, boolean value) {
        prefs().edit().putBoolean("first_guide_" + key, value).apply();
    }

    /** How routes are planned (2: offline, 3: online). */
    public int getPrefRoutPlanMode() {
        return prefs().getInt("route_plan_mode", 3);
    }

    /** Whether the voice-control guide is still to be shown on entering guidance. */
    public boolean getFirstVoiceNotifyGuide() {
        return prefs().getBoolean("first_voice_notify_guide", true);
    }
}
