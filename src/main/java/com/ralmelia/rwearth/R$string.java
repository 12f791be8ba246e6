/*
 * Holds integer identifiers for string resources as public static final int constants, with no
 * methods and no mutable state, so other code only reads fields such as R$string.app_name to get
 * the number that names one string. Every value shares the upper half 0x7f12. One group is written
 * in decimal and runs from 2131886080 (0x7f120000) to 2131886466 (0x7f120182). The other is
 * written in hex and runs from 0x7f12065e to 0x7f1207b0. Within each group the values are
 * consecutive, and their order follows the character order of the names rather than the order of
 * declaration.
 */
package com.ralmelia.rwearth;

/**
 * R文件字符串资源定义文件
 */
public final class R$string {
    /**
     * Declared first, yet its value is only one above AirPressure, which is declared further down.
     * Subtracting 2131886080 gives 1, so this is 0x7f120001. In the decimal group the values
     * follow ASCII order of the names, where every uppercase letter sorts before every lowercase
     * one, so capitalised names such as AirPressure and Altitude take the lowest numbers.
     */
    public static final int Altitude = 2131886081;

    /**
     * Stands apart in the source, but its value 2131886178 (0x7f120062) lies between
     * app_content_description (2131886177) and app_name_plateform (2131886179), which is its place
     * in name order. It is the only number that the lowercase decimal run below steps over.
     */
    public static final int app_name = 2131886178;

    /**
     * The lowercase decimal run starts at 2131886113 (0x7f120021), one above Yes (2131886112), the
     * highest capitalised value. Each later field is one higher than the one before, except for
     * the single step over app_name, up to fellow_exit_dialog_tips. These are compile-time
     * constants, so javac copies the numbers into every class that reads them, and a changed value
     * reaches only callers that are compiled again.
     */
    public static final int abc_action_bar_home_description = 2131886113;
    public static final int abc_action_bar_up_description = 2131886114;
    public static final int abc_action_menu_overflow_description = 2131886115;
    public static final int abc_action_mode_done = 2131886116;
    public static final int abc_activity_chooser_view_see_all = 2131886117;
    /**
     * Shows how the name order is settled at the first differing character:
     * abc_activity_chooser_view_see_all (2131886117) comes before this field (2131886118) because
     * '_' (0x5F) sorts before 'c' (0x63).
     */
    public static final int abc_activitychooserview_choose_application = 2131886118;
    public static final int abc_capital_off = 2131886119;
    public static final int abc_capital_on = 2131886120;
    public static final int abc_menu_alt_shortcut_label = 2131886121;
    public static final int abc_menu_ctrl_shortcut_label = 2131886122;
    public static final int abc_menu_delete_shortcut_label = 2131886123;
    public static final int abc_menu_enter_shortcut_label = 2131886124;
    public static final int abc_menu_function_shortcut_label = 2131886125;
    public static final int abc_menu_meta_shortcut_label = 2131886126;
    public static final int abc_menu_shift_shortcut_label = 2131886127;
    public static final int abc_menu_space_shortcut_label = 2131886128;
    public static final int abc_menu_sym_shortcut_label = 2131886129;
    public static final int abc_prepend_shortcut_label = 2131886130;
    public static final int abc_search_hint = 2131886131;
    public static final int abc_searchview_description_clear = 2131886132;
    public static final int abc_searchview_description_query = 2131886133;
    public static final int abc_searchview_description_search = 2131886134;
    public static final int abc_searchview_description_submit = 2131886135;
    public static final int abc_searchview_description_voice = 2131886136;
    public static final int abc_shareactionprovider_share_with = 2131886137;
    public static final int abc_shareactionprovider_share_with_application = 2131886138;
    public static final int abc_toolbar_collapse_description = 2131886139;
    /**
     * Converting between the two notations used in this class: subtract 2131886080 to get the low
     * part, here 60, which is 0x3c, so action_settings is 0x7f12003c. To go the other way, add the
     * hex low part to 2131886080.
     */
    public static final int action_settings = 2131886140;
    public static final int activity_safe_warning = 2131886141;
    public static final int ad_prefix_app_name = 2131886142;
    public static final int ad_prefix_lib_name = 2131886143;
    public static final int agentweb_camera = 2131886144;
    public static final int agentweb_cancel = 2131886145;
    public static final int agentweb_click_open = 2131886146;
    public static final int agentweb_coming_soon_download = 2131886147;
    public static final int agentweb_current_downloaded_length = 2131886148;
    public static final int agentweb_current_downloading_progress = 2131886149;
    public static final int agentweb_default_page_error = 2131886150;
    public static final int agentweb_download = 2131886151;
    public static final int agentweb_download_fail = 2131886152;
    public static final int agentweb_download_task_has_been_exist = 2131886153;
    public static final int agentweb_file_chooser = 2131886154;
    public static final int agentweb_file_download = 2131886155;
    public static final int agentweb_honeycomblow = 2131886156;
    public static final int agentweb_leave = 2131886157;
    public static final int agentweb_leave_app_and_go_other_page = 2131886158;
    public static final int agentweb_loading = 2131886159;
    public static final int agentweb_max_file_length_limit = 2131886160;
    public static final int agentweb_tips = 2131886161;
    public static final int agentweb_trickter = 2131886162;
    /**
     * An uppercase letter inside a name still sorts first: disconnect_Bt (2131886163) precedes
     * disconnect_usb (2131886164) because 'B' is 0x42 and 'u' is 0x75. Likewise alert_bt_osc_no_Bt
     * (2131886166) follows alert_bt_osc_msg.
     */
    public static final int alert_bt_osc_disconnect_Bt = 2131886163;
    public static final int alert_bt_osc_disconnect_usb = 2131886164;
    public static final int alert_bt_osc_msg = 2131886165;
    public static final int alert_bt_osc_no_Bt = 2131886166;
    public static final int alert_bt_osc_open = 2131886167;
    public static final int alert_bt_osc_title = 2131886168;
    public static final int alert_cancel = 2131886169;
    public static final int alert_confirm = 2131886170;
    public static final int alert_delete = 2131886171;
    public static final int alert_exit_cur_navi = 2131886172;
    public static final int alert_i_know = 2131886173;
    public static final int alert_know = 2131886174;
    public static final int alert_notification = 2131886175;
    public static final int alert_setting = 2131886176;
    /**
     * Its value, 2131886177, is one below app_name, which is declared near the top of the class.
     * Reading the constants in source order therefore shows a jump from 2131886177 straight to
     * 2131886179 on the next line.
     */
    public static final int app_content_description = 2131886177;
    public static final int app_name_plateform = 2131886179;
    /**
     * Follows app_name_plateform (2131886179) with 2131886180 because in "app_name..." against
     * "appbar..." the '_' (0x5F) sorts before 'b' (0x62). A name that is a prefix of another, as
     * app_name is of app_name_plateform, sorts before it.
     */
    public static final int appbar_scrolling_view_behavior = 2131886180;
    /**
     * The decimal run forms a gap-free sequence in name order, so every number inside it belongs
     * to exactly one field here. A field given a number already in use would make two names stand
     * for the same string.
     */
    public static final int asr_can_not_recognize = 2131886181;
    public static final int asr_direct_cal_route_cal_fail = 2131886182;
    public static final int asr_direct_cal_route_no_company = 2131886183;
    public static final int asr_direct_cal_route_no_home = 2131886184;
    public static final int asr_direct_cal_route_too_many_via_node = 2131886185;
    public static final int asr_error_tip = 2131886186;
    public static final int asr_first_i_know = 2131886187;
    public static final int asr_first_message = 2131886188;
    public static final int asr_first_title = 2131886189;
    public static final int asr_location_err = 2131886190;
    public static final int asr_please_speak = 2131886191;
    public static final int asr_recognizing = 2131886192;
    public static final int asr_rg_answer_forward = 2131886193;
    public static final int asr_rg_arrive = 2131886194;
    public static final int asr_rg_arrive_confirm = 2131886195;
    public static final int asr_rg_back = 2131886196;
    public static final int asr_rg_back_confirm = 2131886197;
    public static final int asr_rg_bank = 2131886198;
    public static final int asr_rg_beginning = 2131886199;
    public static final int asr_rg_bye = 2131886200;
    public static final int asr_rg_cancle = 2131886201;
    public static final int asr_rg_catalog_confrim = 2131886202;
    /**
     * Digits and words inside these names, such as 10km, are plain identifier text. Their values
     * still follow character order: the multi_one_city pair takes 2131886203 and 2131886204, then
     * the multi_other_city pair follows, then the single_ names.
     */
    public static final int asr_rg_change_route_multi_one_city_all_more_10km = 2131886203;
    public static final int asr_rg_change_route_multi_one_city_no_all_10km = 2131886204;
    public static final int asr_rg_change_route_multi_other_city_all_more_10km = 2131886205;
    public static final int asr_rg_change_route_multi_other_city_no_all_more_10km = 2131886206;
    public static final int asr_rg_change_route_single_less_10km = 2131886207;
    public static final int asr_rg_change_route_single_more_10km = 2131886208;
    public static final int asr_rg_change_route_single_other_city = 2131886209;
    public static final int asr_rg_close_its = 2131886210;
    public static final int asr_rg_close_over_speed = 2131886211;
    public static final int asr_rg_close_strait = 2131886212;
    public static final int asr_rg_close_tmc = 2131886213;
    public static final int asr_rg_comp = 2131886214;
    public static final int asr_rg_comp_confirm = 2131886215;
    public static final int asr_rg_comp_fail = 2131886216;
    public static final int asr_rg_confirm = 2131886217;
    public static final int asr_rg_current_street = 2131886218;
    public static final int asr_rg_dec_volume = 2131886219;
    public static final int asr_rg_dec_volume_min = 2131886220;
    public static final int asr_rg_dec_volume_to_min = 2131886221;
    public static final int asr_rg_default = 2131886222;
    public static final int asr_rg_direction = 2131886223;
    public static final int asr_rg_error_planing_select_route = 2131886224;
    public static final int asr_rg_eta_query_confirm = 2131886225;
    public static final int asr_rg_find_multi_destination = 2131886226;
    public static final int asr_rg_focus_fail = 2131886227;
    public static final int asr_rg_forward = 2131886228;
    public static final int asr_rg_gps_error = 2131886229;
    public static final int asr_rg_has_no_service = 2131886230;
    public static final int asr_rg_has_no_traffic_light = 2131886231;
    public static final int asr_rg_home = 2131886232;
    public static final int asr_rg_home_confirm = 2131886233;
    public static final int asr_rg_home_fail = 2131886234;
    public static final int asr_rg_hotel = 2131886235;
    public static final int asr_rg_inc_volume = 2131886236;
    public static final int asr_rg_inc_volume_max = 2131886237;
    public static final int asr_rg_inc_volume_to_max = 2131886238;
    public static final int asr_rg_into_car_3d = 2131886239;
    public static final int asr_rg_into_day_mode = 2131886240;
    public static final int asr_rg_into_night_mode = 2131886241;
    public static final int asr_rg_into_north_2d = 2131886242;
    public static final int asr_rg_into_off_overview = 2131886243;
    public static final int asr_rg_into_on_overview = 2131886244;
    public static final int asr_rg_long_tts = 2131886245;
    public static final int asr_rg_main_aux_road_already = 2131886246;
    public static final int asr_rg_main_aux_switch_error = 2131886247;
    public static final int asr_rg_main_aux_switch_ok = 2131886248;
    public static final int asr_rg_main_side = 2131886249;
    public static final int asr_rg_main_side_fail = 2131886250;
    public static final int asr_rg_mode_ar = 2131886251;
    public static final int asr_rg_mode_hud = 2131886252;
    public static final int asr_rg_mode_navi = 2131886253;
    public static final int asr_rg_mode_text = 2131886254;
    public static final int asr_rg_modify_destination_confirm = 2131886255;
    public static final int asr_rg_navi_street = 2131886256;
    public static final int asr_rg_next_service = 2131886257;
    public static final int asr_rg_north_forward = 2131886258;
    public static final int asr_rg_oil = 2131886259;
    public static final int asr_rg_open_its = 2131886260;
    public static final int asr_rg_open_over_speed = 2131886261;
    public static final int asr_rg_open_strait = 2131886262;
    public static final int asr_rg_open_tmc = 2131886263;
    public static final int asr_rg_park = 2131886264;
    public static final int asr_rg_pref_change_route_not_use = 2131886265;
    public static final int asr_rg_pref_change_same = 2131886266;
    public static final int asr_rg_pref_off_line_not_use = 2131886267;
    public static final int asr_rg_pref_offline_not_use_text = 2131886268;
    public static final int asr_rg_pref_offline_not_use_voice_text = 2131886269;
    public static final int asr_rg_pref_route_search_not_use = 2131886270;
    public static final int asr_rg_pref_traffic_info_not_use = 2131886271;
    public static final int asr_rg_prefer_calc_route_success = 2131886272;
    public static final int asr_rg_rebeginning = 2131886273;
    public static final int asr_rg_refresh_confirm = 2131886274;
    public static final int asr_rg_refresh_route = 2131886275;
    public static final int asr_rg_repair = 2131886276;
    public static final int asr_rg_repeat = 2131886277;
    public static final int asr_rg_rest_distance = 2131886278;
    public static final int asr_rg_rest_time = 2131886279;
    public static final int asr_rg_restaurant = 2131886280;
    public static final int asr_rg_roadbar_minimap = 2131886281;
    public static final int asr_rg_route_refresh_avoid_congestion_not_found = 2131886282;
    public static final int asr_rg_route_refresh_more_fast_not_found = 2131886283;
    public static final int asr_rg_route_search_error = 2131886284;
    public static final int asr_rg_route_search_no_result = 2131886285;
    public static final int asr_rg_route_search_success = 2131886286;
    public static final int asr_rg_route_search_success_directjump = 2131886287;
    public static final int asr_rg_safe_mode = 2131886288;
    public static final int asr_rg_short_its = 2131886289;
    public static final int asr_rg_silence_mode = 2131886290;
    public static final int asr_rg_simple_mode = 2131886291;
    public static final int asr_rg_standard_tts = 2131886292;
    public static final int asr_rg_stop = 2131886293;
    public static final int asr_rg_switch_route_cancel = 2131886294;
    public static final int asr_rg_switch_route_fail = 2131886295;
    public static final int asr_rg_switch_route_success = 2131886296;
    public static final int asr_rg_toilet = 2131886297;
    public static final int asr_rg_traffic_light_count = 2131886298;
    public static final int asr_rg_ugc_event_verify_success = 2131886299;
    public static final int asr_rg_ugc_report_cancel = 2131886300;
    public static final int asr_rg_ugc_report_error = 2131886301;
    public static final int asr_rg_ugc_report_fail = 2131886302;
    public static final int asr_rg_ugc_report_open = 2131886303;
    public static final int asr_rg_ugc_report_success = 2131886304;
    public static final int asr_rg_view_forward_route = 2131886305;
    public static final int asr_rg_view_full_route = 2131886306;
    public static final int asr_rg_volume_down = 2131886307;
    public static final int asr_rg_volume_mute = 2131886308;
    public static final int asr_rg_volume_up = 2131886309;
    public static final int asr_rg_window_minimap = 2131886310;
    public static final int asr_rg_zoom_in = 2131886311;
    public static final int asr_rg_zoom_out = 2131886312;
    public static final int asr_tip_navi = 2131886313;
    public static final int asr_tip_navi_to_where = 2131886314;
    public static final int asr_tip_search = 2131886315;
    public static final int asr_tip_search_dest = 2131886316;
    public static final int asr_tip_search_where = 2131886317;
    public static final int asr_tip_show_other_result = 2131886318;
    public static final int asr_tip_space_search = 2131886319;
    public static final int asr_tip_space_search_where = 2131886320;
    public static final int ba_upload_error = 2131886321;
    public static final int baidu_map_not_installed = 2131886322;
    /**
     * The capital 'L' puts bdar_hint_Loc_finish (2131886323, 0x7f1200f3) and
     * bdar_hint_Loc_on_going (2131886324) ahead of bdar_hint_betfail_reset_loc (2131886325), even
     * though "b" would come first if case were ignored.
     */
    public static final int bdar_hint_Loc_finish = 2131886323;
    public static final int bdar_hint_Loc_on_going = 2131886324;
    public static final int bdar_hint_betfail_reset_loc = 2131886325;
    public static final int bdar_hint_lift_up = 2131886326;
    public static final int bdar_hint_reset_loc = 2131886327;
    public static final int bdar_hint_scan = 2131886328;
    public static final int bdar_hint_vpas_fail = 2131886329;
    public static final int bdar_hint_vpas_reset = 2131886330;
    public static final int bdar_location_fail = 2131886331;
    public static final int bdar_recorde_no_recorde = 2131886332;
    public static final int bdar_recorde_start = 2131886333;
    public static final int bdar_toast_recorde_close = 2131886334;
    public static final int bdar_toast_recorde_open = 2131886335;
    public static final int bdar_tracking_fail = 2131886336;
    public static final int bluetooth_enter_tips = 2131886337;
    public static final int bnav_adjust_phone_in_dotted = 2131886338;
    public static final int bnav_ar_angle_adjust = 2131886339;
    public static final int bnav_calibrate_success = 2131886340;
    public static final int bnav_camera_level_road = 2131886341;
    public static final int bnav_hp_package_name = 2131886342;
    public static final int bnav_rg_enter_bei_dou_guide = 2131886343;
    public static final int bnav_rg_hd_navi_no_support_xd_tip = 2131886344;
    public static final int bnav_rg_preload_hd_navi = 2131886345;
    public static final int bnav_rg_preload_hd_navi_bei_dou = 2131886346;
    public static final int bnav_string_exterem_weather_first_tips = 2131886347;
    public static final int bnav_string_hw_direction = 2131886348;
    public static final int bnav_string_hw_fullview = 2131886349;
    public static final int bnav_string_hw_no_service_area = 2131886350;
    public static final int bnav_string_hw_single_service_info = 2131886351;
    public static final int bnav_string_rg_cp_pause = 2131886352;
    public static final int bnav_string_rg_cp_play = 2131886353;
    public static final int bnav_string_rg_sg_fullview = 2131886354;
    public static final int bnav_string_rg_sg_street_view = 2131886355;
    /**
     * Digits sort before letters, so bnav_switch_2D_map (2131886356, 0x7f120114),
     * bnav_switch_3D_map (2131886357) and bnav_switch_land_navi (2131886358) follow one another in
     * that order.
     */
    public static final int bnav_switch_2D_map = 2131886356;
    public static final int bnav_switch_3D_map = 2131886357;
    public static final int bnav_switch_land_navi = 2131886358;
    public static final int bnav_switch_multi_map_state_d2 = 2131886359;
    public static final int bnav_switch_multi_map_state_d3 = 2131886360;
    public static final int bnav_switch_multi_map_state_split = 2131886361;
    public static final int bnav_switch_portrait_navi = 2131886362;
    public static final int bnav_temp_skip_calibration = 2131886363;
    public static final int bnav_to_normal_navi = 2131886364;
    public static final int book_btn_3 = 2131886365;
    public static final int book_bug_confirm = 2131886366;
    public static final int book_directory = 2131886367;
    public static final int book_no_buy = 2131886368;
    public static final int book_rate_more = 2131886369;
    public static final int book_rate_title = 2131886370;
    public static final int book_title = 2131886371;
    public static final int bottom_sheet_behavior = 2131886372;
    public static final int bottomsheet_action_expand_halfway = 2131886373;
    /**
     * Java identifiers are case-sensitive, so cancel and Cancel are separate fields with separate
     * values: this one is 2131886374 (low part 294, that is 0x7f120126) and Cancel is 2131886085
     * (0x7f120005).
     */
    public static final int cancel = 2131886374;
    public static final int cancel_all_select = 2131886375;
    public static final int carmode_searchresult_sort = 2131886376;
    public static final int carmode_searchresult_sort_fail = 2131886377;
    public static final int character_counter_content_description = 2131886378;
    public static final int character_counter_overflowed_content_description = 2131886379;
    public static final int character_counter_pattern = 2131886380;
    public static final int check_all_items = 2131886381;
    public static final int chip_text = 2131886382;
    public static final int clear_text_end_icon_content_description = 2131886383;
    public static final int cloud_delete = 2131886384;
    public static final int cloud_sync = 2131886385;
    public static final int copied_to_clipboard = 2131886386;
    public static final int copy_link = 2131886387;
    public static final int cruise_normal_info = 2131886388;
    public static final int cruise_voice_play = 2131886389;
    public static final int cruise_voice_play_quiet = 2131886390;
    public static final int detail_ok = 2131886391;
    public static final int dialog_title = 2131886392;
    public static final int disk_full = 2131886393;
    public static final int download = 2131886394;
    public static final int edit_password = 2131886395;
    public static final int error_icon_content_description = 2131886396;
    /**
     * A worked conversion for this block: 2131886397 minus 2131886080 is 317, which is 0x13d, so
     * exo_controls_cc_disabled_description is 0x7f12013d. The remaining exo_ fields each add one,
     * ending with exo_track_unknown at 2131886447.
     */
    public static final int exo_controls_cc_disabled_description = 2131886397;
    public static final int exo_controls_cc_enabled_description = 2131886398;
    public static final int exo_controls_custom_playback_speed = 2131886399;
    public static final int exo_controls_fastforward_description = 2131886400;
    public static final int exo_controls_fullscreen_enter_description = 2131886401;
    public static final int exo_controls_fullscreen_exit_description = 2131886402;
    public static final int exo_controls_hide = 2131886403;
    public static final int exo_controls_next_description = 2131886404;
    public static final int exo_controls_overflow_hide_description = 2131886405;
    public static final int exo_controls_overflow_show_description = 2131886406;
    public static final int exo_controls_pause_description = 2131886407;
    public static final int exo_controls_play_description = 2131886408;
    public static final int exo_controls_playback_speed = 2131886409;
    public static final int exo_controls_playback_speed_normal = 2131886410;
    public static final int exo_controls_previous_description = 2131886411;
    public static final int exo_controls_repeat_all_description = 2131886412;
    public static final int exo_controls_repeat_off_description = 2131886413;
    public static final int exo_controls_repeat_one_description = 2131886414;
    public static final int exo_controls_rewind_description = 2131886415;
    public static final int exo_controls_seek_bar_description = 2131886416;
    public static final int exo_controls_settings_description = 2131886417;
    public static final int exo_controls_show = 2131886418;
    public static final int exo_controls_shuffle_off_description = 2131886419;
    public static final int exo_controls_shuffle_on_description = 2131886420;
    public static final int exo_controls_stop_description = 2131886421;
    public static final int exo_controls_time_placeholder = 2131886422;
    public static final int exo_controls_vr_description = 2131886423;
    public static final int exo_download_completed = 2131886424;
    public static final int exo_download_description = 2131886425;
    public static final int exo_download_downloading = 2131886426;
    public static final int exo_download_failed = 2131886427;
    public static final int exo_download_notification_channel_name = 2131886428;
    public static final int exo_download_removing = 2131886429;
    public static final int exo_item_list = 2131886430;
    public static final int exo_track_bitrate = 2131886431;
    public static final int exo_track_mono = 2131886432;
    public static final int exo_track_resolution = 2131886433;
    public static final int exo_track_role_alternate = 2131886434;
    public static final int exo_track_role_closed_captions = 2131886435;
    public static final int exo_track_role_commentary = 2131886436;
    public static final int exo_track_role_supplementary = 2131886437;
    public static final int exo_track_selection_auto = 2131886438;
    public static final int exo_track_selection_none = 2131886439;
    public static final int exo_track_selection_title_audio = 2131886440;
    public static final int exo_track_selection_title_text = 2131886441;
    public static final int exo_track_selection_title_video = 2131886442;
    public static final int exo_track_stereo = 2131886443;
    public static final int exo_track_surround = 2131886444;
    public static final int exo_track_surround_5_point_1 = 2131886445;
    public static final int exo_track_surround_7_point_1 = 2131886446;
    public static final int exo_track_unknown = 2131886447;
    public static final int exposed_dropdown_menu_content_description = 2131886448;
    public static final int fab_transformation_scrim_behavior = 2131886449;
    public static final int fab_transformation_sheet_behavior = 2131886450;
    /**
     * The capitals in GPSInvalid place this field (2131886451) before feedback_comment_hint
     * (2131886452), since 'G' (0x47) sorts below 'h' (0x68).
     */
    public static final int feedback_comment_GPSInvalid_hint = 2131886451;
    public static final int feedback_comment_hint = 2131886452;
    public static final int feedback_contact_max_length = 2131886453;
    public static final int feedback_content_max_length = 2131886454;
    public static final int feedback_email_hint = 2131886455;
    public static final int feedback_submit_frequency_tips = 2131886456;
    public static final int fellow_button_tips_text = 2131886457;
    public static final int fellow_connect_server_failed = 2131886458;
    public static final int fellow_connect_server_success = 2131886459;
    public static final int fellow_connecting = 2131886460;
    public static final int fellow_current_city_not_support = 2131886461;
    public static final int fellow_current_city_support = 2131886462;
    public static final int fellow_enter_close = 2131886463;
    public static final int fellow_enter_open = 2131886464;
    public static final int fellow_error = 2131886465;
    /**
     * Highest value in the decimal group: 2131886466 minus 2131886080 is 386, which is 0x182,
     * giving 0x7f120182. Counting from 0x7f120000, the decimal group holds 387 consecutive values.
     */
    public static final int fellow_exit_dialog_tips = 2131886466;



    /**
     * Lowest value in the class: 2131886080 is exactly 0x7f120000, so its low 16 bits are zero.
     * The capitalised fields are declared after the lowercase ones, but their values, 2131886080
     * to 2131886112, all sit below the lowercase run.
     */
    public static final int AirPressure = 2131886080;

    public static final int Latitude_coordinates = 2131886093;

    public static final int Longitude_coordinates = 2131886096;

    public static final int GPS_Radar = 2131886090;

    public static final int Enter_Password = 2131886088;

    public static final int Permission_Request = 2131886101;

    /**
     * Please_grant (2131886102) and Precision (2131886103) follow Permission_Request (2131886101)
     * because "Pe" < "Pl" < "Pr". Manual_Permission_Setting (2131886097) precedes
     * Manual_Permission_Setting_Content (2131886098) because the shorter name is a prefix of the
     * longer one.
     */
    public static final int Please_grant = 2131886102;

    public static final int Manual_Permission_Setting = 2131886097;

    public static final int Manual_Permission_Setting_Content = 2131886098;

    /**
     * Takes 2131886087, one below Enter_Password (2131886088), because "Ena" sorts before "Ent".
     * Declaration order is the reverse of value order for these two fields.
     */
    public static final int Enable_permission_information_display = 2131886087;

    public static final int Oppo = 2131886100;

    public static final int Authorization_failure = 2131886082;

    public static final int Lock = 2131886094;

    public static final int Locked = 2131886095;

    /**
     * Declared before The_Network_Prompt but numbered after it: The_Network_Prompt is 2131886108
     * (0x7f12001c) and this field is 2131886109 (0x7f12001d), since uppercase 'N' sorts below
     * lowercase 'c'.
     */
    public static final int The_current_function_requires = 2131886109;

    /**
     * Not the same field as the lowercase cancel. This one is 2131886085, low part 5, which is
     * 0x7f120005.
     */
    public static final int Cancel = 2131886085;

    public static final int Setting = 2131886106;

    public static final int Confirm = 2131886086;

    public static final int Exit = 2131886089;

    public static final int Precision = 2131886103;

    /**
     * Fits between GPS_Radar (2131886090) and the values after it: GPS_Radar, then Gaode_Map
     * (2131886091), then Gps_Tip (2131886092). The uppercase 'P' in GPS sorts below the lowercase
     * 'a' and 'p'.
     */
    public  static  final  int Gps_Tip =2131886092;

    public  static  final  int The_Network_Prompt =2131886108;

    public  static  final  int Radar_Number =2131886104;
    /**
     * Yes (2131886112, 0x7f120020) is the highest capitalised value. The lowercase run continues
     * directly from it with abc_action_bar_home_description at 2131886113.
     */
    public   static  final  int  Yes =2131886112;
    public   static  final  int  No =2131886099;

    /**
     * Declared before Tip but numbered after it: Tip is 2131886110 (0x7f12001e) and Waiting is
     * 2131886111 (0x7f12001f).
     */
    public   static  final  int  Waiting =2131886111;
    public   static  final  int  Tip =2131886110;

    public   static  final  int Gaode_Map =2131886091;

    public   static  final  int Baidu_Map =2131886084;

    public   static  final  int Tencent_Maps =2131886107;

    public   static  final  int Select_Language_tip =2131886105;

    /**
     * Declared last, yet its value 2131886083 (0x7f120003) lies between Authorization_failure
     * (2131886082) and Baidu_Map (2131886084), where "Aw" sorts after "Au".
     */
    public   static   final  int Award =2131886083;

	/**
	 * The hex group starts here at 0x7f12065e, which is 2131886080 + 1630 = 2131887710, well above
	 * the decimal maximum 0x7f120182, so the two groups share no value. From here each
	 * declaration, including the two carrying Javadoc further down, is one above the previous
	 * through the end of the class, which gives 339 values.
	 */
	public static final int nsdk_string_tp_download_error = 0x7f12065e;
	public static final int nsdk_string_tp_downloaded_cnt_tips = 0x7f12065f;
	public static final int nsdk_string_tp_network_alert = 0x7f120660;
	public static final int nsdk_string_tp_network_alert_confirm = 0x7f120661;
	public static final int nsdk_string_tp_weak_network = 0x7f120662;
	public static final int nsdk_string_tp_wifi_alert = 0x7f120663;
	public static final int nsdk_string_tp_wifi_alert_cancle = 0x7f120664;
	public static final int nsdk_string_tp_wifi_alert_confirm = 0x7f120665;
	public static final int nsdk_string_trafic_flag_error = 0x7f120666;
	public static final int nsdk_string_trajectory_restore_failed = 0x7f120667;
	public static final int nsdk_string_tts_error = 0x7f120668;
	public static final int nsdk_string_ttserror_content_bad = 0x7f120669;
	public static final int nsdk_string_ttserror_content_error = 0x7f12066a;
	public static final int nsdk_string_ttserror_time = 0x7f12066b;
	public static final int nsdk_string_ttserror_verbose = 0x7f12066c;
	public static final int nsdk_string_ttserror_voice = 0x7f12066d;
	public static final int nsdk_string_ugc_avoid_congestion = 0x7f12066e;
	public static final int nsdk_string_ugc_cancel_jam_report_title = 0x7f12066f;
	public static final int nsdk_string_ugc_comment = 0x7f120670;
	public static final int nsdk_string_ugc_detail_new_comment_num = 0x7f120671;
	public static final int nsdk_string_ugc_detail_post_comment_fail = 0x7f120672;
	public static final int nsdk_string_ugc_detail_post_comment_prompt = 0x7f120673;
	public static final int nsdk_string_ugc_enthusiastic_user = 0x7f120674;
	public static final int nsdk_string_ugc_evaluated = 0x7f120675;
	public static final int nsdk_string_ugc_event_offline_hint = 0x7f120676;
	public static final int nsdk_string_ugc_event_replenish_details = 0x7f120677;
	public static final int nsdk_string_ugc_event_replenish_progress = 0x7f120678;
	public static final int nsdk_string_ugc_event_verify_succeed = 0x7f120679;
	public static final int nsdk_string_ugc_jam_notication_report = 0x7f12067a;
	public static final int nsdk_string_ugc_jam_report_notication_title = 0x7f12067b;
	public static final int nsdk_string_ugc_jam_road_default_road_name = 0x7f12067c;
	public static final int nsdk_string_ugc_lack_info = 0x7f12067d;
	public static final int nsdk_string_ugc_lack_map_point = 0x7f12067e;
	public static final int nsdk_string_ugc_lack_subtype = 0x7f12067f;
	public static final int nsdk_string_ugc_load_failed = 0x7f120680;
	public static final int nsdk_string_ugc_load_failed_try_again = 0x7f120681;
	public static final int nsdk_string_ugc_loading = 0x7f120682;
	public static final int nsdk_string_ugc_missing_info = 0x7f120683;
	public static final int nsdk_string_ugc_network_error = 0x7f120684;
	public static final int nsdk_string_ugc_open_gpc = 0x7f120685;
	public static final int nsdk_string_ugc_premium_comment = 0x7f120686;
	public static final int nsdk_string_ugc_record_video_auth_tip = 0x7f120687;
	public static final int nsdk_string_ugc_report_content_max_length = 0x7f120688;
	public static final int nsdk_string_ugc_report_default_map_point = 0x7f120689;
	public static final int nsdk_string_ugc_report_fail = 0x7f12068a;
	public static final int nsdk_string_ugc_report_fail_badwet = 0x7f12068b;
	public static final int nsdk_string_ugc_report_lackgps = 0x7f12068c;
	public static final int nsdk_string_ugc_report_notwet = 0x7f12068d;
	public static final int nsdk_string_ugc_report_recorde_tooshort = 0x7f12068e;
	public static final int nsdk_string_ugc_report_route_error = 0x7f12068f;
	public static final int nsdk_string_ugc_report_sounds_record_title = 0x7f120690;
	public static final int nsdk_string_ugc_report_sounds_title = 0x7f120691;
	public static final int nsdk_string_ugc_report_success = 0x7f120692;
	public static final int nsdk_string_ugc_report_success_lack_dbuss = 0x7f120693;
	public static final int nsdk_string_ugc_report_upload_frequent = 0x7f120694;
	public static final int nsdk_string_ugc_select_start_end_point = 0x7f120695;
	public static final int nsdk_string_ugc_top_comment = 0x7f120696;
	public static final int nsdk_string_ugc_useful = 0x7f120697;
	public static final int nsdk_string_ugc_useless = 0x7f120698;
	public static final int nsdk_string_ugc_user_comment = 0x7f120699;
	public static final int nsdk_string_ugc_user_comment_num = 0x7f12069a;
	public static final int nsdk_string_voice_item = 0x7f12069b;
	public static final int nsdk_string_voice_play_content = 0x7f12069c;
	public static final int nsdk_string_voice_play_mode = 0x7f12069d;
	public static final int nsdk_string_voice_play_mode_expert = 0x7f12069e;
	public static final int nsdk_string_voice_play_mode_newer = 0x7f12069f;
	public static final int nsdk_string_voice_play_mode_silence = 0x7f1206a0;
	public static final int nsdk_string_voice_play_settings = 0x7f1206a1;
	public static final int nsdk_string_winter_olympic_tag = 0x7f1206a2;
	public static final int nsdk_string_yaw_quick_close_main_tilte = 0x7f1206a3;
	public static final int nsdk_string_yaw_quick_close_sub_tilte = 0x7f1206a4;
	public static final int nsdk_string_yaw_quick_close_suffix = 0x7f1206a5;
	public static final int nsdk_truck_fast_add_plate_des = 0x7f1206a6;
	public static final int nsdk_ugc_closed_gate = 0x7f1206a7;
	public static final int nsdk_ugc_event_verify_panel_add_progress = 0x7f1206a8;
	public static final int nsdk_ugc_event_verify_panel_exist = 0x7f1206a9;
	public static final int nsdk_ugc_event_verify_panel_none_exist = 0x7f1206aa;
	public static final int nsdk_ugc_event_verify_panel_title = 0x7f1206ab;
	public static final int nsdk_ugc_internal_gate = 0x7f1206ac;
	public static final int nsdk_ugc_main_map_report_add_address = 0x7f1206ad;
	public static final int nsdk_ugc_main_map_report_add_road = 0x7f1206ae;
	public static final int nsdk_ugc_main_map_report_address_check = 0x7f1206af;
	public static final int nsdk_ugc_main_map_report_address_error = 0x7f1206b0;
	public static final int nsdk_ugc_main_map_report_other_bus_error = 0x7f1206b1;
	public static final int nsdk_ugc_main_map_report_other_error = 0x7f1206b2;
	public static final int nsdk_ugc_main_map_report_other_error_bus = 0x7f1206b3;
	public static final int nsdk_ugc_main_map_report_other_error_loc = 0x7f1206b4;
	public static final int nsdk_ugc_main_map_report_other_road_problem = 0x7f1206b5;
	public static final int nsdk_ugc_main_map_report_position_store_identification = 0x7f1206b6;
	public static final int nsdk_ugc_main_map_report_road_error = 0x7f1206b7;
	public static final int nsdk_ugc_main_map_report_road_name = 0x7f1206b8;
	public static final int nsdk_ugc_main_map_report_road_nonexist = 0x7f1206b9;
	public static final int nsdk_ugc_main_map_report_speed_limit = 0x7f1206ba;
	public static final int nsdk_ugc_main_map_report_traffic_sign_error = 0x7f1206bb;
	public static final int nsdk_ugc_replenish_text_add_details = 0x7f1206bc;
	public static final int nsdk_ugc_replenish_text_event_nonexist = 0x7f1206bd;
	public static final int nsdk_ugc_unidirectional_gate = 0x7f1206be;
	public static final int nsdk_vdr_gps_weak_tips = 0x7f1206bf;
	public static final int nsdk_vdr_intercept_recal_route_tip = 0x7f1206c0;
	public static final int nsdk_vdr_location_tips = 0x7f1206c1;
	public static final int nsdk_vdr_long_time_low = 0x7f1206c2;
	public static final int nsdk_vdr_try_open_navi_or_restart = 0x7f1206c3;
	public static final int nsdk_vdr_try_open_navi_or_restart_tts = 0x7f1206c4;
	public static final int nsdk_voice_mode_play = 0x7f1206c5;
	public static final int nsdk_voice_mode_play_new = 0x7f1206c6;
	public static final int nsdk_voice_mode_quiet = 0x7f1206c7;
	public static final int nsdk_voice_mode_quiet_new = 0x7f1206c8;
	public static final int nsdk_voice_mode_warning = 0x7f1206c9;
	public static final int nsdk_voice_package = 0x7f1206ca;
	public static final int nsdk_wifi_switch_cancel = 0x7f1206cb;
	public static final int nsdk_wifi_switch_confirm = 0x7f1206cc;
	public static final int nsdk_wifi_switch_title = 0x7f1206cd;
	public static final int nsdk_will_entering_limit_area = 0x7f1206ce;
	public static final int nsdk_will_entering_limit_time = 0x7f1206cf;
	public static final int nsdk_xd_voice_record = 0x7f1206d0;
	public static final int nsdk_xd_voice_record_cancel = 0x7f1206d1;
	public static final int nsdk_xd_voice_record_logged = 0x7f1206d2;
	public static final int nsdk_xd_voice_record_no_logging = 0x7f1206d3;
	public static final int nsdk_yaw_fail_retry = 0x7f1206d4;
	public static final int nsdk_yawing_success_on_bridge = 0x7f1206d5;
	public static final int nsdk_yawing_success_under_bridge = 0x7f1206d6;
	public static final int off_screen_cancel = 0x7f1206d7;
	public static final int off_screen_guide = 0x7f1206d8;
	public static final int off_screen_low_battery = 0x7f1206d9;
	public static final int off_screen_tip = 0x7f1206da;
	/**
	 * ok (0x7f1206db) sorts between off_screen_tip (0x7f1206da) and online_map_search_error
	 * (0x7f1206dc), because "ok" comes after "off" and is a prefix-free match before "onl".
	 */
	public static final int ok = 0x7f1206db;
	public static final int online_map_search_error = 0x7f1206dc;
	public static final int osc_button_tips_text = 0x7f1206dd;
	public static final int password_toggle_content_description = 0x7f1206de;
	public static final int path_password_eye = 0x7f1206df;
	public static final int path_password_eye_mask_strike_through = 0x7f1206e0;
	public static final int path_password_eye_mask_visible = 0x7f1206e1;
	public static final int path_password_strike_through = 0x7f1206e2;
	/**
	 * The capital in permission_Settings does not move it out of the p_ names: the first
	 * difference from its neighbours comes before the 'S'. It takes 0x7f1206e3, after
	 * path_password_strike_through (0x7f1206e2) and before pick_point_on_map (0x7f1206e4).
	 */
	public static final int permission_Settings = 0x7f1206e3;
	public static final int pick_point_on_map = 0x7f1206e4;
	public static final int please_open_this_permission = 0x7f1206e5;
	public static final int question_tip_look_answer = 0x7f1206e6;
	public static final int question_tip_next = 0x7f1206e7;
	public static final int question_tip_no_answer = 0x7f1206e8;
	public static final int question_tip_no_need = 0x7f1206e9;
	public static final int question_tip_pre = 0x7f1206ea;
	public static final int question_tip_progress = 0x7f1206eb;
	public static final int question_tip_progress_content = 0x7f1206ec;
	public static final int question_tip_right = 0x7f1206ed;
	public static final int question_tip_title = 0x7f1206ee;
	public static final int question_tip_wrong = 0x7f1206ef;
	public static final int question_title_bk = 0x7f1206f0;
	public static final int question_title_ktccy = 0x7f1206f1;
	public static final int question_title_ljtl = 0x7f1206f2;
	public static final int question_title_njjzw = 0x7f1206f3;
	public static final int route_feedback_additional_question = 0x7f1206f4;
	public static final int route_feedback_commit = 0x7f1206f5;
	public static final int route_feedback_contact = 0x7f1206f6;
	public static final int route_feedback_content_error = 0x7f1206f7;
	public static final int route_feedback_location = 0x7f1206f8;
	public static final int route_feedback_route = 0x7f1206f9;
	public static final int route_feedback_tip_empty = 0x7f1206fa;
	public static final int route_feedback_tip_fail = 0x7f1206fb;
	public static final int route_feedback_tip_net_fail = 0x7f1206fc;
	public static final int route_feedback_tip_success = 0x7f1206fd;
	public static final int route_feedback_title = 0x7f1206fe;
	public static final int route_feedback_tts = 0x7f1206ff;
	public static final int route_prefer_plate_digits = 0x7f120700;
	public static final int route_vomit_slot_deng_duo = 0x7f120701;
	public static final int route_vomit_slot_duo_xiaolu = 0x7f120702;
	public static final int route_vomit_slot_jam = 0x7f120703;
	public static final int route_vomit_slot_kengwa = 0x7f120704;
	public static final int route_vomit_slot_no_highway = 0x7f120705;
	public static final int route_vomit_slot_rao_lu = 0x7f120706;
	public static final int route_vomit_slot_wrong_address = 0x7f120707;
	public static final int route_vomit_slot_wrong_guide = 0x7f120708;
	public static final int route_vomit_slot_zhuan_wan = 0x7f120709;
	/**
	 * A run of 100 constants starts here, 0x7f12070a to 0x7f12076d (0x76d - 0x70a = 99). Their
	 * numeric suffixes do not follow their values; stringResourceSlot82 takes the first value, and
	 * stringResourceSlot00 sits near the end. A value therefore cannot be worked out from a
	 * suffix, and each field has to be read by its full name.
	 */
	public static final int stringResourceSlot82 = 0x7f12070a;
	public static final int stringResourceSlot62 = 0x7f12070b;
	public static final int stringResourceSlot11 = 0x7f12070c;
	public static final int stringResourceSlot46 = 0x7f12070d;
	public static final int stringResourceSlot49 = 0x7f12070e;
	public static final int stringResourceSlot14 = 0x7f12070f;
	public static final int stringResourceSlot05 = 0x7f120710;
	public static final int stringResourceSlot76 = 0x7f120711;
	public static final int stringResourceSlot01 = 0x7f120712;
	public static final int stringResourceSlot18 = 0x7f120713;
	public static final int stringResourceSlot33 = 0x7f120714;
	public static final int stringResourceSlot02 = 0x7f120715;
	public static final int stringResourceSlot08 = 0x7f120716;
	public static final int stringResourceSlot34 = 0x7f120717;
	public static final int stringResourceSlot56 = 0x7f120718;
	public static final int stringResourceSlot41 = 0x7f120719;
	public static final int stringResourceSlot60 = 0x7f12071a;
	public static final int stringResourceSlot95 = 0x7f12071b;
	public static final int stringResourceSlot04 = 0x7f12071c;
	public static final int stringResourceSlot64 = 0x7f12071d;
	public static final int stringResourceSlot98 = 0x7f12071e;
	public static final int stringResourceSlot29 = 0x7f12071f;
	public static final int stringResourceSlot61 = 0x7f120720;
	public static final int stringResourceSlot78 = 0x7f120721;
	public static final int stringResourceSlot26 = 0x7f120722;
	public static final int stringResourceSlot83 = 0x7f120723;
	public static final int stringResourceSlot63 = 0x7f120724;
	public static final int stringResourceSlot79 = 0x7f120725;
	public static final int stringResourceSlot31 = 0x7f120726;
	public static final int stringResourceSlot70 = 0x7f120727;
	public static final int stringResourceSlot88 = 0x7f120728;
	public static final int stringResourceSlot27 = 0x7f120729;
	public static final int stringResourceSlot36 = 0x7f12072a;
	public static final int stringResourceSlot06 = 0x7f12072b;
	public static final int stringResourceSlot84 = 0x7f12072c;
	public static final int stringResourceSlot03 = 0x7f12072d;
	public static final int stringResourceSlot53 = 0x7f12072e;
	public static final int stringResourceSlot58 = 0x7f12072f;
	public static final int stringResourceSlot85 = 0x7f120730;
	public static final int stringResourceSlot43 = 0x7f120731;
	public static final int stringResourceSlot80 = 0x7f120732;
	public static final int stringResourceSlot86 = 0x7f120733;
	public static final int stringResourceSlot99 = 0x7f120734;
	public static final int stringResourceSlot67 = 0x7f120735;
	public static final int stringResourceSlot22 = 0x7f120736;
	public static final int stringResourceSlot20 = 0x7f120737;
	public static final int stringResourceSlot23 = 0x7f120738;
	public static final int stringResourceSlot73 = 0x7f120739;
	public static final int stringResourceSlot07 = 0x7f12073a;
	public static final int stringResourceSlot50 = 0x7f12073b;
	public static final int stringResourceSlot51 = 0x7f12073c;
	public static final int stringResourceSlot77 = 0x7f12073d;
	public static final int stringResourceSlot89 = 0x7f12073e;
	public static final int stringResourceSlot39 = 0x7f12073f;
	public static final int stringResourceSlot42 = 0x7f120740;
	public static final int stringResourceSlot96 = 0x7f120741;
	public static final int stringResourceSlot40 = 0x7f120742;
	public static final int stringResourceSlot25 = 0x7f120743;
	public static final int stringResourceSlot24 = 0x7f120744;
	public static final int stringResourceSlot92 = 0x7f120745;
	public static final int stringResourceSlot10 = 0x7f120746;
	public static final int stringResourceSlot81 = 0x7f120747;
	public static final int stringResourceSlot15 = 0x7f120748;
	public static final int stringResourceSlot30 = 0x7f120749;
	public static final int stringResourceSlot75 = 0x7f12074a;
	public static final int stringResourceSlot74 = 0x7f12074b;
	public static final int stringResourceSlot93 = 0x7f12074c;
	public static final int stringResourceSlot90 = 0x7f12074d;
	public static final int stringResourceSlot52 = 0x7f12074e;
	public static final int stringResourceSlot44 = 0x7f12074f;
	public static final int stringResourceSlot54 = 0x7f120750;
	public static final int stringResourceSlot16 = 0x7f120751;
	public static final int stringResourceSlot37 = 0x7f120752;
	public static final int stringResourceSlot47 = 0x7f120753;
	public static final int stringResourceSlot59 = 0x7f120754;
	public static final int stringResourceSlot19 = 0x7f120755;
	public static final int stringResourceSlot17 = 0x7f120756;
	public static final int stringResourceSlot32 = 0x7f120757;
	public static final int stringResourceSlot65 = 0x7f120758;
	public static final int stringResourceSlot69 = 0x7f120759;
	public static final int stringResourceSlot57 = 0x7f12075a;
	public static final int stringResourceSlot72 = 0x7f12075b;
	public static final int stringResourceSlot45 = 0x7f12075c;
	public static final int stringResourceSlot91 = 0x7f12075d;
	public static final int stringResourceSlot68 = 0x7f12075e;
	public static final int stringResourceSlot09 = 0x7f12075f;
	public static final int stringResourceSlot71 = 0x7f120760;
	public static final int stringResourceSlot13 = 0x7f120761;
	public static final int stringResourceSlot48 = 0x7f120762;
	public static final int stringResourceSlot12 = 0x7f120763;
	public static final int stringResourceSlot21 = 0x7f120764;
	public static final int stringResourceSlot55 = 0x7f120765;
	public static final int stringResourceSlot35 = 0x7f120766;
	public static final int stringResourceSlot28 = 0x7f120767;
	public static final int stringResourceSlot38 = 0x7f120768;
	/**
	 * A worked value for the run: 0x769 is 1897, so stringResourceSlot00 is 0x7f120769, or
	 * 2131886080 + 1897 = 2131887977.
	 */
	public static final int stringResourceSlot00 = 0x7f120769;
	public static final int stringResourceSlot94 = 0x7f12076a;
	public static final int stringResourceSlot97 = 0x7f12076b;
	public static final int stringResourceSlot66 = 0x7f12076c;
	public static final int stringResourceSlot87 = 0x7f12076d;
	/**
	 * Character order resumes with save_content at 0x7f12076e, one above the last
	 * stringResourceSlot value. The slot run sits between route_vomit_slot_zhuan_wan and
	 * save_content, although "st" sorts after both "sa" and "sd".
	 */
	public static final int save_content = 0x7f12076e;
	public static final int save_finish = 0x7f12076f;
	public static final int save_title = 0x7f120770;
	/**
	 * A name with an _en suffix comes right after its base name because the base is a prefix of
	 * it. For example, sdk_after is 0x7f120777 and sdk_after_en is 0x7f120778.
	 */
	public static final int sdk_about_to_pass_through_the_pedestrian_overpass = 0x7f120771;
	public static final int sdk_about_to_pass_through_the_pedestrian_overpass_en = 0x7f120772;
	public static final int sdk_about_to_pass_through_the_underground_passage = 0x7f120773;
	public static final int sdk_about_to_pass_through_the_underground_passage_en = 0x7f120774;
	public static final int sdk_accumulated_climb = 0x7f120775;
	public static final int sdk_accumulated_climb_en = 0x7f120776;
	public static final int sdk_after = 0x7f120777;
	public static final int sdk_after_en = 0x7f120778;
	public static final int sdk_already_yaw = 0x7f120779;
	public static final int sdk_already_yaw_en = 0x7f12077a;
	public static final int sdk_android_so = 0x7f12077b;
	public static final int sdk_android_so_en = 0x7f12077c;
	/**
	 * sdk_application_version_android_en (0x7f12077f) precedes sdk_application_version_en
	 * (0x7f120780) because "_a" sorts before "_e". sdk_application_version_ios (0x7f120781)
	 * follows both.
	 */
	public static final int sdk_application_version = 0x7f12077d;
	public static final int sdk_application_version_android = 0x7f12077e;
	public static final int sdk_application_version_android_en = 0x7f12077f;
	public static final int sdk_application_version_en = 0x7f120780;
	public static final int sdk_application_version_ios = 0x7f120781;
	public static final int sdk_application_version_ios_en = 0x7f120782;
	/**
	 * The capital 'N' puts sdk_ar_NavigationNewUpgrade (0x7f120783) and its _en partner ahead of
	 * sdk_ar_common_problem (0x7f120785), since 'N' (0x4E) sorts below 'c' (0x63).
	 */
	public static final int sdk_ar_NavigationNewUpgrade = 0x7f120783;
	public static final int sdk_ar_NavigationNewUpgrade_en = 0x7f120784;

	/**
	 * AR Common problem
	 */
	public static final int sdk_ar_common_problem = 0x7f120785;
	/**
	 * The numbered entries order as base, _content, _content_en, then _en. For problem 1 that is
	 * 0x7f120786, 0x7f120787, 0x7f120788 and 0x7f120789, and each later number repeats the pattern
	 * four values higher.
	 */
	public static final int sdk_ar_common_problem_1 = 0x7f120786;
	public static final int sdk_ar_common_problem_1_content = 0x7f120787;
	public static final int sdk_ar_common_problem_1_content_en = 0x7f120788;
	public static final int sdk_ar_common_problem_1_en = 0x7f120789;
	public static final int sdk_ar_common_problem_2 = 0x7f12078a;
	public static final int sdk_ar_common_problem_2_content = 0x7f12078b;
	public static final int sdk_ar_common_problem_2_content_en = 0x7f12078c;
	public static final int sdk_ar_common_problem_2_en = 0x7f12078d;
	public static final int sdk_ar_common_problem_3 = 0x7f12078e;
	public static final int sdk_ar_common_problem_3_content = 0x7f12078f;
	public static final int sdk_ar_common_problem_3_content_en = 0x7f120790;
	public static final int sdk_ar_common_problem_3_en = 0x7f120791;
	/**
	 * Comes after all three numbered problem groups at 0x7f120792, because the digits '1' to '3'
	 * sort before 'e'.
	 */
	public static final int sdk_ar_common_problem_en = 0x7f120792;
	public static final int sdk_ar_follow_the_ar_route = 0x7f120793;
	public static final int sdk_ar_follow_the_ar_route_en = 0x7f120794;
	public static final int sdk_ar_function_of_ar_1_content = 0x7f120795;
	public static final int sdk_ar_function_of_ar_1_content_en = 0x7f120796;
	public static final int sdk_ar_function_of_ar_2_content = 0x7f120797;
	public static final int sdk_ar_function_of_ar_2_content_en = 0x7f120798;

	/**
	 * AR function of AR
	 */
	public static final int sdk_ar_function_of_ar_3 = 0x7f120799;
	public static final int sdk_ar_function_of_ar_3_content_1 = 0x7f12079a;
	public static final int sdk_ar_function_of_ar_3_content_1_en = 0x7f12079b;
	public static final int sdk_ar_function_of_ar_3_content_2 = 0x7f12079c;
	public static final int sdk_ar_function_of_ar_3_content_2_en = 0x7f12079d;
	public static final int sdk_ar_function_of_ar_3_content_3 = 0x7f12079e;
	public static final int sdk_ar_function_of_ar_3_content_3_en = 0x7f12079f;
	public static final int sdk_ar_function_of_ar_3_en = 0x7f1207a0;
	/**
	 * The sdk_ar_functions_of_ar_ names start at 0x7f1207a1, after every sdk_ar_function_of_ar_
	 * name, which ends with sdk_ar_function_of_ar_3_en at 0x7f1207a0, since '_' sorts before 's'.
	 */
	public static final int sdk_ar_functions_of_ar_1 = 0x7f1207a1;
	public static final int sdk_ar_functions_of_ar_1_en = 0x7f1207a2;
	public static final int sdk_ar_functions_of_ar_2 = 0x7f1207a3;
	public static final int sdk_ar_functions_of_ar_2_en = 0x7f1207a4;
	public static final int sdk_ar_introduction_to_using_ar_pedestrian_navigation = 0x7f1207a5;
	public static final int sdk_ar_introduction_to_using_ar_pedestrian_navigation_en = 0x7f1207a6;
	public static final int sdk_ar_lift_up_your_phone_to_experience_ar_navigation = 0x7f1207a7;
	public static final int sdk_ar_lift_up_your_phone_to_experience_ar_navigation_en = 0x7f1207a8;
	/**
	 * sdk_ar_lift_your_phone (0x7f1207a9) follows
	 * sdk_ar_lift_up_your_phone_to_experience_ar_navigation_en (0x7f1207a8) because "lift_u" sorts
	 * before "lift_y".
	 */
	public static final int sdk_ar_lift_your_phone = 0x7f1207a9;
	public static final int sdk_ar_lift_your_phone_en = 0x7f1207aa;
	public static final int sdk_ar_navigation_setting_instructions = 0x7f1207ab;
	public static final int sdk_ar_navigation_setting_instructions_en = 0x7f1207ac;
	public static final int sdk_ar_navigation_starting_up = 0x7f1207ad;
	public static final int sdk_ar_navigation_starting_up_en = 0x7f1207ae;
	public static final int sdk_ar_no_walk_navi_permission = 0x7f1207af;
	/**
	 * Highest value in the class: 0x7b0 is 1968, so this is 0x7f1207b0, or 2131886080 + 1968 =
	 * 2131888048.
	 */
	public static final int sdk_ar_no_walk_navi_permission_en = 0x7f1207b0;
}
