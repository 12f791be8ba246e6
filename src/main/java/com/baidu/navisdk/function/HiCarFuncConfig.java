/*
 * Applies the HiCar feature profile by writing fixed values into the shared static NaviFunction
 * switches; the last profile loaded decides each switch it writes. Unlike the three CarLife
 * profiles, it keeps FUNC_UGC, FUNC_UGC_DETAILS and FUNC_CUSTOM_VOICE on. It leaves
 * FUNC_HD_NAVI_SETTING_ITEM, the two DIY speak companions, FUNC_RECEIVE_VOICE_ON_CALLING and
 * FUNC_CLICK_CARLOGO unwritten, so those keep earlier values.
 */
package com.baidu.navisdk.function;

import com.baidu.navisdk.util.common.LogUtil;

public final class HiCarFuncConfig implements FunctionFeature {


    @Override
    public void loadFunctionFeature() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("HiCarFuncConfig", "HiCarFuncConfig loadFunctionFeature");
        }
        NaviFunction.FUNC_FORCE_LANDSCAPE.setEnabled(false);
        NaviFunction.FUNC_POWER_SAVE_MODE.setEnabled(false);
        NaviFunction.FUNC_NEARBY_SEARCH.setEnabled(true);
        // UGC and its details are on while the report button below stays off, a mix no other
        // profile uses.
        NaviFunction.FUNC_UGC.setEnabled(true);
        NaviFunction.FUNC_UGC_DETAILS.setEnabled(true);
        NaviFunction.FUNC_UGC_REPORT_BTN.setEnabled(false);
        NaviFunction.FUNC_SIMPLE_GUIDE_MODE.setEnabled(false);
        NaviFunction.FUNC_RED_PROMPT.setEnabled(true);
        // On here, as in DefaultFuncConfig and TruckFuncConfig, and off in the three CarLife
        // profiles.
        NaviFunction.FUNC_CUSTOM_VOICE.setEnabled(true);
        NaviFunction.FUNC_RECORD_SENSOR_DATA.setEnabled(false);
        NaviFunction.FUNC_BLUETOOTH_SOUND.setEnabled(false);
        NaviFunction.FUNC_CAR_LOGO_SELECT.setEnabled(false);
        NaviFunction.FUNC_CAR_LOGO_3D_SELECT.setEnabled(false);
        NaviFunction.FUNC_TRAVEL_SHARE.setEnabled(false);
        NaviFunction.FUNC_WEATHER.setEnabled(true);
        NaviFunction.FUNC_REFRESH.setEnabled(true);
        NaviFunction.FUNC_HUD.setEnabled(false);
        NaviFunction.FUNC_PARK.setEnabled(false);
        NaviFunction.FUNC_FLOAT_SETTING.setEnabled(false);
        NaviFunction.FUNC_STAR_VOICE.setEnabled(false);
        NaviFunction.FUNC_TEAM_TRIP.setEnabled(false);
        NaviFunction.FUNC_PLATE_LIMIT.setEnabled(false);
        NaviFunction.FUNC_CAR_MODE_3D.setEnabled(true);
        NaviFunction.FUNC_SCENIC_SETTING.setEnabled(false);
        NaviFunction.FUNC_ORIENTATION_CHANGE_BTN.setEnabled(false);

        NaviFunction.FUNC_SETTING_ROUTE_SEARCH.setEnabled(true);
        NaviFunction.FUNC_SETTING_ROUTE_SORT.setEnabled(true);
        NaviFunction.FUNC_SETTING_BOTTOM_BAR.setEnabled(true);
        NaviFunction.FUNC_SETTING_BOTTOM_BAR_SUPPORT_ANIM.setEnabled(true);
        NaviFunction.FUNC_SETTING_MORE.setEnabled(true);

        NaviFunction.FUNC_XIAODU.setEnabled(false);
        NaviFunction.FUNC_XIAODU_SCENEAID.setEnabled(false);
        NaviFunction.FUNC_DIY_SPEAK.setEnabled(false);

        NaviFunction.FUNC_ENTER_NAVI_RESULT_PAGE.setEnabled(true);
        NaviFunction.FUNC_SUPPORT_HIGHWAY_MINI_PANEL.setEnabled(true);
        NaviFunction.FUNC_SUPPORT_TTS_VOLUME_INCREASE.setEnabled(false);
        NaviFunction.FUNC_VOICE_PLAYER_BTN_FAST_SWITCH.setEnabled(false);
        NaviFunction.FUNC_CHARGE_STATION_PANEL.setEnabled(false);
        NaviFunction.FUNC_AR.setEnabled(false);
        // Written only here and in CarLifeInCarLinkFuncConfig, both setting it off.
        NaviFunction.FUNC_SERVICE_AREA_EMPTY_PARKING_SPACE_INFO.setEnabled(false);
        // FUNC_HD_NAVI_SETTING_ITEM is not written by this profile, so only the normal HD item is
        // forced off.
        NaviFunction.FUNC_NORMAL_HD_NAVI_SETTING_ITEM.setEnabled(false);

        NaviFunction.FUNC_INDOOR_PACK.setEnabled(true);
        NaviFunction.FUNC_ENLARGE.setEnabled(true);
        NaviFunction.FUNC_CLICK_SWITCH_ROUTE.setEnabled(true);
        NaviFunction.FUNC_SERVICE_AREA_LIST_PANEL.setEnabled(true);
    }
}
