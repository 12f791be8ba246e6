/*
 * Chooses Android resource ids for navigation texts and three icons by language. Each id getter
 * compares the stored MapLanguage with ENGLISH and returns the _en variant on a match, otherwise
 * the default variant. Any other language value, including null, falls to the default resource, so
 * supporting another language means changing every ternary. The class is abstract but declares no
 * abstract methods, so subclasses inherit all getters and may override single ones. The language
 * is fixed at construction and has no setter, so switching language needs a new provider.
 */
package com.baidu.platform.comapi.wnplatform.ui;

import android.content.Context;

import com.baidu.bikenavi.R;
import com.baidu.mapapi.map.MapLanguage;

public abstract class ResourceIdProvider {
  protected Context context;
  protected MapLanguage language;

  /**
   * Neither argument is checked. The context is stored for subclasses and is not read by any
   * method here.
   */
  public ResourceIdProvider(Context context, MapLanguage language) {
    this.context = context;
    this.language = language;
  }

  public int getGpsWeakStringId() {
    // With ENGLISH this returns R.string.sdk_gps_weak_en; with any other value or null it returns
    // R.string.sdk_gps_weak. Both ids are compile-time R fields, so removing either resource
    // breaks compilation here rather than failing at runtime.
    return this.language == MapLanguage.ENGLISH?R.string.sdk_gps_weak_en:R.string.sdk_gps_weak;
  }

  public int getLocationStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_location_en:R.string.sdk_location;
  }

  public int getMapStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_map_en:R.string.sdk_map;
  }

  public int getArriveAutoExitStringId() {
    // The wsdk_string_rg_ and sdk_ ids both come from com.baidu.bikenavi.R, so both sets of
    // resources must be present in that package.
    return this.language == MapLanguage.ENGLISH?R.string.wsdk_string_rg_nav_arrive_auto_exit_en:R.string.wsdk_string_rg_nav_arrive_auto_exit;
  }

  public int getNetworkAbnormalStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_current_network_is_abnormal_please_try_again_later_en:R.string.sdk_current_network_is_abnormal_please_try_again_later;
  }

  public int getNextPageStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_next_page_en:R.string.sdk_next_page;
  }

  public int getPeripheryStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_periphery_en:R.string.sdk_periphery;
  }

  public int getQuitStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_quit_en:R.string.sdk_quit;
  }

  public int getReplanRouteStringId() {
    // Separate from getYawPlanningStringId and getYawPlanningSuccessStringId; each getter returns
    // its own resource pair.
    return this.language == MapLanguage.ENGLISH?R.string.sdk_re_planning_the_route_en:R.string.sdk_re_planning_the_route;
  }

  public int getRemainingDistanceStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_remaining_distance_en:R.string.sdk_remaining_distance;
  }

  public int getRemainingProcessStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_remaining_throughout_the_process_en:R.string.sdk_remaining_throughout_the_process;
  }

  public int getRemainingTimeStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_remaining_time_en:R.string.sdk_remaining_time;
  }

  public int getAlertSettingStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.wsdk_string_rg_alert_setting_en:R.string.wsdk_string_rg_alert_setting;
  }

  public int getStartIconResId() {
    // Unlike the text getters, the non-English id here is icon_start_walk, not the English name
    // with _en removed. Check both ids when renaming these drawables.
    return this.language == MapLanguage.ENGLISH?R.drawable.icon_start_en:R.drawable.icon_start_walk;
  }

  public int getSureStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.wsdk_string_rg_sure_en:R.string.wsdk_string_rg_sure;
  }

  public int getSystemVersionStringId() {
    // Android and iOS variants are separate resources. This class only picks the language, never
    // the platform, so the caller decides which of the three system version getters to use.
    return this.language == MapLanguage.ENGLISH?R.string.sdk_system_version_en:R.string.sdk_system_version;
  }

  public int getSystemVersionAndroidStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_system_version_android_en:R.string.sdk_system_version_android;
  }

  public int getSystemVersionIosStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_system_version_ios_en:R.string.sdk_system_version_ios;
  }

  public int getNavTitleTipStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.wsdk_string_rg_nav_title_tip_en:R.string.wsdk_string_rg_nav_title_tip;
  }

  public int getTopSpeedStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_top_speed_en:R.string.sdk_top_speed;
  }

  public int getOpenGpsStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.wsdk_string_rg_open_gps_en:R.string.wsdk_string_rg_open_gps;
  }

  public int getViewOverviewStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_view_overview_en:R.string.sdk_view_overview;
  }

  public int getNorthBike2dIconResId() {
    // Here the _en variant is a whole separate drawable, not a text string, so both images must
    // exist for each language to render its own icon.
    return this.language == MapLanguage.ENGLISH?R.drawable.wsdk_drawable_rg_ic_north_walk_bike2d_en:R.drawable.wsdk_drawable_rg_ic_north_walk_bike2d;
  }

  public int getWalkBike3dIconResId() {
    // Same selection rule as the other icons: ENGLISH picks the _en drawable, and any other value
    // picks the default one.
    return this.language == MapLanguage.ENGLISH?R.drawable.wsdk_drawable_rg_ic_walk_bike3d_new_en:R.drawable.wsdk_drawable_rg_ic_walk_bike3d_new;
  }

  public int getWeakSatelliteSignalStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_weak_satellite_signal_en:R.string.sdk_weak_satellite_signal;
  }

  public int getYawPlanningStringId() {
    // Paired with getYawPlanningSuccessStringId further down; the two return different resources
    // for the planning state and its success.
    return this.language == MapLanguage.ENGLISH?R.string.sdk_yaw_planning_en:R.string.sdk_yaw_planning;
  }

  public int getAccumulatedClimbStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_accumulated_climb_en:R.string.sdk_accumulated_climb;
  }

  public int getYawPlanningSuccessStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_yaw_planning_success_en:R.string.sdk_yaw_planning_success;
  }

  public int getAfterStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_after_en:R.string.sdk_after;
  }

  public int getAlreadyYawStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_already_yaw_en:R.string.sdk_already_yaw;
  }

  public int getAndroidSoStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_android_so_en:R.string.sdk_android_so;
  }

  public int getAppVersionStringId() {
    // Mirrors the system version getters: a general id plus Android and iOS ids, chosen by
    // language only.
    return this.language == MapLanguage.ENGLISH?R.string.sdk_application_version_en:R.string.sdk_application_version;
  }

  public int getAppVersionAndroidStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_application_version_android_en:R.string.sdk_application_version_android;
  }

  public int getAppVersionIosStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_application_version_ios_en:R.string.sdk_application_version_ios;
  }

  public int getAverageVelocityStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_average_velocity_en:R.string.sdk_average_velocity;
  }

  public int getDialogCancelStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.wsdk_string_rg_nav_dialog_cancel_en:R.string.wsdk_string_rg_nav_dialog_cancel;
  }

  public int getGpsExitStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.wsdk_string_rg_nav_gps_exit_en:R.string.wsdk_string_rg_nav_gps_exit;
  }

  public int getContinueNavigationStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_continue_cur_navigation_en:R.string.sdk_continue_cur_navigation;
  }

  public int getCurrentAltitudeStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_current_altitude_en:R.string.sdk_current_altitude;
  }

  public int getCurrentSpeedStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_current_speed_en:R.string.sdk_current_speed;
  }

  public int getCurrentlyLocatedStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_currently_located_en:R.string.sdk_currently_located;
  }

  public int getDestinationStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_destination_en:R.string.sdk_destination;
  }

  public int getFarawayStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.wsdk_string_rg_faraway_en:R.string.wsdk_string_rg_faraway;
  }

  public int getDownloadFailedStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_download_failed_please_try_again_later_en:R.string.sdk_download_failed_please_try_again_later;
  }

  public int getEquipmentRequirementsStringId() {
    // One of three equipment requirement getters; the platform choice again rests with the caller.
    return this.language == MapLanguage.ENGLISH?R.string.sdk_equipment_requirements_en:R.string.sdk_equipment_requirements;
  }

  public int getEquipmentRequirementsAndroidStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_equipment_requirements_android_en:R.string.sdk_equipment_requirements_android;
  }

  public int getEquipmentRequirementsIosStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_equipment_requirements_ios_en:R.string.sdk_equipment_requirements_ios;
  }

  public int getExperienceNowStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_experience_now_en:R.string.sdk_experience_now;
  }

  public int getNoGpsStringId() {
    // Distinct from getGpsNotOpenStringId and getOpenGpsStringId, although all three relate to
    // GPS.
    return this.language == MapLanguage.ENGLISH?R.string.wsdk_string_rg_no_gps_en:R.string.wsdk_string_rg_no_gps;
  }

  public int getFrontStringId() {
    return this.language == MapLanguage.ENGLISH?R.string.sdk_front_en:R.string.sdk_front;
  }

  public MapLanguage getLanguage() {
    // Returns the language fixed at construction, which may be null; every id getter treats null
    // like any non-English value.
    return this.language;
  }

  public int getGpsNotOpenStringId() {
    // Despite the similar names, this and getGpsSignalWeakStringId below are separate resources
    // from getGpsWeakStringId.
    return this.language == MapLanguage.ENGLISH?R.string.wsdk_string_rg_gps_not_open_and_set_en:R.string.wsdk_string_rg_gps_not_open_and_set;
  }

  public int getGpsSignalWeakStringId() {
    // With ENGLISH this returns R.string.sdk_gps_signal_weak_en; with any other value it returns
    // R.string.sdk_gps_signal_weak.
    return this.language == MapLanguage.ENGLISH?R.string.sdk_gps_signal_weak_en:R.string.sdk_gps_signal_weak;
  }
}
