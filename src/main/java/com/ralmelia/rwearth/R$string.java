package com.ralmelia.rwearth;

/**
 * R文件字符串资源定义文件
 */
public final class R$string {
    /**
     * Every field here is a compile-time constant, so Java copies the number into each class that
     * reads it. Changing a value here without recompiling every reader leaves those readers with
     * the old number. Each value must also match the packaged resource table, or lookups resolve
     * to another string or fail. Android resource IDs pack the package in the top byte, the type
     * in the next byte and the entry index in the low 16 bits. Here 2131886081 is 0x7F120001:
     * package 0x7F, type 0x12 (shared by every field in this class), entry 1.
     */
    public static final int Altitude = 2131886081;

    /**
     * 2131886178 is 0x7F120062, entry 98. By name order this lies between app_content_description
     * (97) and app_name_plateform (99), even though it is declared up here. Where a field is
     * declared has no effect on its value.
     */
    public static final int app_name = 2131886178;

    /**
     * The lowercase names start at entry 33 (0x7F120021), right after Yes at entry 32. From here
     * to the end of the block, each line adds one to the previous value, apart from the gap noted
     * above.
     */
    public static final int abc_action_bar_home_description = 2131886113;
    public static final int abc_action_bar_up_description = 2131886114;
    public static final int abc_action_menu_overflow_description = 2131886115;
    public static final int abc_action_mode_done = 2131886116;
    public static final int abc_activity_chooser_view_see_all = 2131886117;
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
     * The '_Bt' and '_usb' suffixes keep their case. Resource lookups match the exact name, so
     * changing that case renames the resource.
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
    public static final int app_content_description = 2131886177;
    /**
     * The values in the lowercase block rise by exactly one per line, except that 2131886178
     * (entry 98) is skipped here. That entry belongs to app_name, which is declared near the top.
     * Renaming, adding or removing a resource moves every later name's entry index, so all of
     * these numbers have to be regenerated together, never edited by hand.
     */
    public static final int app_name_plateform = 2131886179;
    public static final int appbar_scrolling_view_behavior = 2131886180;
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
    /**
     * These names keep their spelling exactly, because the resource is looked up by this exact
     * name. Changing the spelling renames the resource and can move its entry index.
     */
    public static final int asr_rg_cancle = 2131886201;
    public static final int asr_rg_catalog_confrim = 2131886202;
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
     * No two fields in this class share a value. Android resolves a string by number alone, so a
     * duplicated number would make two names show the same text.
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
     * 2131886466 is entry 386 (0x182), the highest value declared in this class.
     */
    public static final int fellow_exit_dialog_tips = 2131886466;



    /**
     * 2131886080 is 0x7F120000, entry 0 and the lowest value in this class. The fields that start
     * with a capital letter hold entries 0 to 32, so they sort before every lowercase name.
     * Entries follow the ASCII order of the names, where capitals (0x41 to 0x5A) come before '_'
     * (0x5F) and lowercase letters.
     */
    public static final int AirPressure = 2131886080;

    public static final int Latitude_coordinates = 2131886093;

    public static final int Longitude_coordinates = 2131886096;

    public static final int GPS_Radar = 2131886090;

    public static final int Enter_Password = 2131886088;

    public static final int Permission_Request = 2131886101;

    public static final int Please_grant = 2131886102;

    /**
     * Manual_Permission_Setting (entry 17) comes right before Manual_Permission_Setting_Content
     * (entry 18) for the same prefix reason.
     */
    public static final int Manual_Permission_Setting = 2131886097;

    public static final int Manual_Permission_Setting_Content = 2131886098;

    public static final int Enable_permission_information_display = 2131886087;

    public static final int Oppo = 2131886100;

    public static final int Authorization_failure = 2131886082;

    /**
     * Lock (entry 14) sorts just before Locked (entry 15), since a name that is a prefix of
     * another comes first.
     */
    public static final int Lock = 2131886094;

    public static final int Locked = 2131886095;

    public static final int The_current_function_requires = 2131886109;

    /**
     * Cancel (entry 5) and cancel (2131886374, entry 294) are different fields with different
     * strings, because Java and resource names are both case-sensitive. Code that picks the wrong
     * one still compiles.
     */
    public static final int Cancel = 2131886085;

    public static final int Setting = 2131886106;

    public static final int Confirm = 2131886086;

    public static final int Exit = 2131886089;

    public static final int Precision = 2131886103;

    /**
     * Gps_Tip is entry 12, while GPS_Radar is entry 10. Names are compared case-sensitively, and
     * 'P' (0x50) sorts below 'p' (0x70). Two names that differ only by case are still separate
     * resources with separate IDs.
     */
    public  static  final  int Gps_Tip =2131886092;

    /**
     * The_Network_Prompt is entry 28 and The_current_function_requires is entry 29, because 'N'
     * sorts before 'c'.
     */
    public  static  final  int The_Network_Prompt =2131886108;

    public  static  final  int Radar_Number =2131886104;
    /**
     * Yes is entry 32 (0x7F120020), the last of the capitalised names. No (entry 19) sorts much
     * earlier.
     */
    public   static  final  int  Yes =2131886112;
    public   static  final  int  No =2131886099;

    public   static  final  int  Waiting =2131886111;
    public   static  final  int  Tip =2131886110;

    public   static  final  int Gaode_Map =2131886091;

    public   static  final  int Baidu_Map =2131886084;

    public   static  final  int Tencent_Maps =2131886107;

    public   static  final  int Select_Language_tip =2131886105;

    /**
     * Award is declared last but is entry 3; only the name decides the value.
     */
    public   static   final  int Award =2131886083;
}
