/*
 * Holds the baseline feature profile and the routine that initializes the shared static
 * NaviFunction switches. loadFunctionFeature turns on every switch it writes except five: forced
 * landscape, sensor recording, TTS volume increase, the voice-player fast switch and the
 * charge-station panel. initFeatureFlags calls init() on exactly the switches loadFunctionFeature
 * writes. It is static, so it needs no instance. FUNC_RECEIVE_VOICE_ON_CALLING and
 * FUNC_SERVICE_AREA_EMPTY_PARKING_SPACE_INFO are neither written by loadFunctionFeature nor
 * initialized by initFeatureFlags.
 */
package com.baidu.navisdk.function;

import com.baidu.navisdk.util.common.LogUtil;

/**
 * Not final, unlike the other profiles, so a subclass can extend or override this baseline.
 */
public class DefaultFuncConfig implements FunctionFeature {


    /**
     * Writes each switch that initFeatureFlags initializes, once each; because the switches are
     * shared, loading another profile afterwards overwrites whichever of them that profile writes.
     */
    @Override
    public void loadFunctionFeature() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("IFunctionFeature", "pub BNDefaultFuncConfig loadFunctionFeature");
        }
        // Forced landscape is off in all six profiles.
        NaviFunction.FUNC_FORCE_LANDSCAPE.setEnabled(false);
        NaviFunction.FUNC_POWER_SAVE_MODE.setEnabled(true);
        NaviFunction.FUNC_NEARBY_SEARCH.setEnabled(true);
        NaviFunction.FUNC_UGC.setEnabled(true);
        NaviFunction.FUNC_UGC_DETAILS.setEnabled(true);
        NaviFunction.FUNC_UGC_REPORT_BTN.setEnabled(true);
        NaviFunction.FUNC_SIMPLE_GUIDE_MODE.setEnabled(true);
        NaviFunction.FUNC_RED_PROMPT.setEnabled(true);
        NaviFunction.FUNC_CUSTOM_VOICE.setEnabled(true);
        // Sensor recording is off in every profile shown.
        NaviFunction.FUNC_RECORD_SENSOR_DATA.setEnabled(false);
        NaviFunction.FUNC_BLUETOOTH_SOUND.setEnabled(true);
        NaviFunction.FUNC_CAR_LOGO_SELECT.setEnabled(true);
        NaviFunction.FUNC_CAR_LOGO_3D_SELECT.setEnabled(true);
        NaviFunction.FUNC_TRAVEL_SHARE.setEnabled(true);
        NaviFunction.FUNC_WEATHER.setEnabled(true);
        NaviFunction.FUNC_REFRESH.setEnabled(true);
        NaviFunction.FUNC_HUD.setEnabled(true);
        NaviFunction.FUNC_PARK.setEnabled(true);
        NaviFunction.FUNC_FLOAT_SETTING.setEnabled(true);
        NaviFunction.FUNC_STAR_VOICE.setEnabled(true);
        NaviFunction.FUNC_TEAM_TRIP.setEnabled(true);
        NaviFunction.FUNC_PLATE_LIMIT.setEnabled(true);
        NaviFunction.FUNC_CAR_MODE_3D.setEnabled(true);
        NaviFunction.FUNC_SCENIC_SETTING.setEnabled(true);
        NaviFunction.FUNC_ORIENTATION_CHANGE_BTN.setEnabled(true);

        NaviFunction.FUNC_SETTING_ROUTE_SEARCH.setEnabled(true);
        NaviFunction.FUNC_SETTING_ROUTE_SORT.setEnabled(true);
        NaviFunction.FUNC_SETTING_BOTTOM_BAR.setEnabled(true);
        NaviFunction.FUNC_SETTING_BOTTOM_BAR_SUPPORT_ANIM.setEnabled(true);
        NaviFunction.FUNC_SETTING_MORE.setEnabled(true);

        NaviFunction.FUNC_XIAODU.setEnabled(true);
        NaviFunction.FUNC_XIAODU_SCENEAID.setEnabled(true);
        NaviFunction.FUNC_DIY_SPEAK.setEnabled(true);

        NaviFunction.FUNC_DIY_SPEAK_MUSIC_MONITOR.setEnabled(true);
        NaviFunction.FUNC_ENTER_NAVI_RESULT_PAGE.setEnabled(true);
        NaviFunction.FUNC_DIY_NONLOCAL_GUIDE_TIPS.setEnabled(true);

        NaviFunction.FUNC_SUPPORT_HIGHWAY_MINI_PANEL.setEnabled(true);
        // These three are off in every profile shown, this baseline included.
        NaviFunction.FUNC_SUPPORT_TTS_VOLUME_INCREASE.setEnabled(false);
        NaviFunction.FUNC_VOICE_PLAYER_BTN_FAST_SWITCH.setEnabled(false);
        NaviFunction.FUNC_CHARGE_STATION_PANEL.setEnabled(false);
        NaviFunction.FUNC_HD_NAVI_SETTING_ITEM.setEnabled(true);
        NaviFunction.FUNC_AR.setEnabled(true);
        NaviFunction.FUNC_NORMAL_HD_NAVI_SETTING_ITEM.setEnabled(true);
        NaviFunction.FUNC_INDOOR_PACK.setEnabled(true);
        NaviFunction.FUNC_ENLARGE.setEnabled(true);
        NaviFunction.FUNC_CLICK_SWITCH_ROUTE.setEnabled(true);
        // Written only here; no other profile touches FUNC_CLICK_CARLOGO, so a later profile load
        // leaves this value in place.
        NaviFunction.FUNC_CLICK_CARLOGO.setEnabled(true);
        NaviFunction.FUNC_SERVICE_AREA_LIST_PANEL.setEnabled(true);
    }

    /**
     * Calls init() once on each switch, covering the same set that loadFunctionFeature writes, in
     * the same grouping.
     */
    public static void initFeatureFlags() {
        NaviFunction.FUNC_FORCE_LANDSCAPE.init();
        NaviFunction.FUNC_POWER_SAVE_MODE.init();
        NaviFunction.FUNC_NEARBY_SEARCH.init();
        NaviFunction.FUNC_UGC.init();
        NaviFunction.FUNC_UGC_DETAILS.init();
        NaviFunction.FUNC_UGC_REPORT_BTN.init();
        NaviFunction.FUNC_SIMPLE_GUIDE_MODE.init();
        NaviFunction.FUNC_RED_PROMPT.init();
        NaviFunction.FUNC_CUSTOM_VOICE.init();
        NaviFunction.FUNC_RECORD_SENSOR_DATA.init();
        NaviFunction.FUNC_BLUETOOTH_SOUND.init();
        NaviFunction.FUNC_CAR_LOGO_SELECT.init();
        NaviFunction.FUNC_CAR_LOGO_3D_SELECT.init();
        NaviFunction.FUNC_TRAVEL_SHARE.init();
        NaviFunction.FUNC_WEATHER.init();
        NaviFunction.FUNC_REFRESH.init();
        NaviFunction.FUNC_HUD.init();
        NaviFunction.FUNC_PARK.init();
        NaviFunction.FUNC_FLOAT_SETTING.init();
        NaviFunction.FUNC_STAR_VOICE.init();
        NaviFunction.FUNC_TEAM_TRIP.init();
        NaviFunction.FUNC_PLATE_LIMIT.init();
        NaviFunction.FUNC_CAR_MODE_3D.init();
        NaviFunction.FUNC_SCENIC_SETTING.init();
        NaviFunction.FUNC_ORIENTATION_CHANGE_BTN.init();

        NaviFunction.FUNC_SETTING_ROUTE_SEARCH.init();
        NaviFunction.FUNC_SETTING_ROUTE_SORT.init();
        NaviFunction.FUNC_SETTING_BOTTOM_BAR.init();
        NaviFunction.FUNC_SETTING_BOTTOM_BAR_SUPPORT_ANIM.init();
        NaviFunction.FUNC_SETTING_MORE.init();

        NaviFunction.FUNC_XIAODU.init();
        NaviFunction.FUNC_XIAODU_SCENEAID.init();

        NaviFunction.FUNC_DIY_SPEAK.init();
        NaviFunction.FUNC_DIY_SPEAK_MUSIC_MONITOR.init();

        NaviFunction.FUNC_ENTER_NAVI_RESULT_PAGE.init();
        NaviFunction.FUNC_DIY_NONLOCAL_GUIDE_TIPS.init();
        NaviFunction.FUNC_SUPPORT_HIGHWAY_MINI_PANEL.init();
        NaviFunction.FUNC_SUPPORT_TTS_VOLUME_INCREASE.init();
        NaviFunction.FUNC_VOICE_PLAYER_BTN_FAST_SWITCH.init();
        NaviFunction.FUNC_CHARGE_STATION_PANEL.init();
        NaviFunction.FUNC_HD_NAVI_SETTING_ITEM.init();
        NaviFunction.FUNC_AR.init();
        NaviFunction.FUNC_NORMAL_HD_NAVI_SETTING_ITEM.init();
        NaviFunction.FUNC_INDOOR_PACK.init();
        NaviFunction.FUNC_ENLARGE.init();
        NaviFunction.FUNC_CLICK_SWITCH_ROUTE.init();
        NaviFunction.FUNC_CLICK_CARLOGO.init();
        NaviFunction.FUNC_SERVICE_AREA_LIST_PANEL.init();
    }

}
