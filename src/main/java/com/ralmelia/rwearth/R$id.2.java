package com.ralmelia.rwearth;

// Resource identifier constants for navigation view elements.
public final class R$id {
  /**
   * The ids follow Android's resource id layout: the high byte is the package, the next byte the
   * resource type, and the low 16 bits the entry index. Here 0x7f0a018c splits into package 0x7f,
   * type 0x0a and entry 0x018c, and every constant in this class shares the 0x7f0a prefix.
   */
  public static final int bn_rg_xd_view = 0x7f0a018c;

  /**
   * Each entry is one above the previous in name order (0x7f0a018c, then 0x7f0a018d). Adding or
   * removing a name therefore renumbers every later entry, so a stored or hard-coded number can
   * later refer to a different name.
   */
  public static final int bn_setting_ai_description = 0x7f0a018d;

  /**
   * Because the top byte is 0x7f and not 0x80 or higher, each value is a positive Java int. Signed
   * comparisons and sorting match the hex order, and no id is 0 or negative.
   */
  public static final int bn_setting_switch_item_expplain_img = 0x7f0a018e;

  public static final int bn_setting_switch_item_func_explain = 0x7f0a018f;

  public static final int bn_setting_switch_red_point = 0x7f0a0190;

  public static final int bn_tunnel_txt = 0x7f0a0191;

  public static final int bn_voice_flip_icon = 0x7f0a0192;

  public static final int bn_voice_flip_title = 0x7f0a0193;

  public static final int bn_volume_layout = 0x7f0a0194;

  public static final int bn_volume_layout_2 = 0x7f0a0195;

  /**
   * The order is by character code, and '_' (0x5f) sorts before any lower-case letter, so every
   * bn_ entry comes before the first bnav_ entry. This entry, 0x7f0a0196, directly follows
   * bn_volume_layout_2 at 0x7f0a0195. Within bnav_, the digit '3' sorts before letters, so
   * bnav_3tab_container comes first.
   */
  public static final int bnav_3tab_container = 0x7f0a0196;

  public static final int bnav_3tab_content = 0x7f0a0197;

  public static final int bnav_ar_bar_layout = 0x7f0a0198;

  public static final int bnav_ar_container = 0x7f0a0199;

  public static final int bnav_ar_record_checkbox = 0x7f0a019a;

  public static final int bnav_ar_record_switch = 0x7f0a019b;

  public static final int bnav_ar_record_tx = 0x7f0a019c;

  public static final int bnav_arc_condition_bar_text = 0x7f0a019d;

  public static final int bnav_assist_panel_top_left_layout = 0x7f0a019e;

  public static final int bnav_btn_collect_fixed_layout = 0x7f0a019f;

  public static final int bnav_btn_collect_fixed_navi_play = 0x7f0a01a0;

  public static final int bnav_btn_collect_fixed_switch_navi_play = 0x7f0a01a1;

  public static final int bnav_close_hd_map_btn = 0x7f0a01a2;

  public static final int bnav_common_message_tv = 0x7f0a01a3;

  public static final int bnav_confirm = 0x7f0a01a4;

  public static final int bnav_cruise_cp_voice_divide = 0x7f0a01a5;

  public static final int bnav_cruise_cp_voice_menu_stub = 0x7f0a01a6;

  public static final int bnav_cruise_cp_voice_open = 0x7f0a01a7;

  public static final int bnav_cruise_cp_voice_open_iv = 0x7f0a01a8;

  public static final int bnav_cruise_cp_voice_open_tv = 0x7f0a01a9;

  public static final int bnav_cruise_cp_voice_quiet = 0x7f0a01aa;

  public static final int bnav_cruise_cp_voice_quiet_iv = 0x7f0a01ab;

  public static final int bnav_cruise_cp_voice_quiet_tv = 0x7f0a01ac;

  public static final int bnav_cruise_lane_view = 0x7f0a01ad;

  public static final int bnav_cruise_menu = 0x7f0a01ae;

  public static final int bnav_cruise_play_switch = 0x7f0a01af;

  public static final int bnav_cruise_road_traffic_switch = 0x7f0a01b0;

  public static final int bnav_cruise_ui_map_container = 0x7f0a01b1;

  public static final int bnav_cruise_zoom_divide = 0x7f0a01b2;

  public static final int bnav_cruise_zoom_in = 0x7f0a01b3;

  public static final int bnav_cruise_zoom_in_iv = 0x7f0a01b4;

  public static final int bnav_cruise_zoom_in_out = 0x7f0a01b5;

  public static final int bnav_cruise_zoom_out = 0x7f0a01b6;

  public static final int bnav_cruise_zoom_out_iv = 0x7f0a01b7;

  public static final int bnav_declare_agree = 0x7f0a01b8;

  public static final int bnav_declare_disagree = 0x7f0a01b9;

  public static final int bnav_declare_scrollview = 0x7f0a01ba;

  /**
   * Ordering compares characters one at a time, so "defaul" and "dest" are decided at their third
   * letter ('f' before 's'). That places this entry at 0x7f0a01bb, ahead of every bnav_dest_
   * entry.
   */
  public static final int bnav_defaul_layout = 0x7f0a01bb;

  public static final int bnav_dest_rec_element_big_text = 0x7f0a01bc;

  public static final int bnav_dest_rec_element_small_text = 0x7f0a01bd;

  /**
   * The suffixes "text", "text1" and "text2" sort by their extra character, and a shorter name
   * that is a prefix of another comes first. That gives 0x7f0a01bd, 0x7f0a01be and 0x7f0a01bf for
   * the three.
   */
  public static final int bnav_dest_rec_element_small_text1 = 0x7f0a01be;

  public static final int bnav_dest_rec_element_small_text2 = 0x7f0a01bf;

  public static final int bnav_dest_rec_element_spannable = 0x7f0a01c0;

  public static final int bnav_dest_rec_it_left_drawable = 0x7f0a01c1;

  public static final int bnav_dest_rec_it_text = 0x7f0a01c2;

  public static final int bnav_divider = 0x7f0a01c3;

  public static final int bnav_driving_habit_page_split_line = 0x7f0a01c4;

  public static final int bnav_enlarge_bottom_shadow = 0x7f0a01c5;

  public static final int bnav_extends_info_panel = 0x7f0a01c6;

  public static final int bnav_extreme_weather_distance = 0x7f0a01c7;

  public static final int bnav_extreme_weather_icon = 0x7f0a01c8;

  public static final int bnav_extreme_weather_right_layout = 0x7f0a01c9;

  public static final int bnav_extreme_weather_route_event_tv = 0x7f0a01ca;

  public static final int bnav_extreme_weather_route_name = 0x7f0a01cb;

  public static final int bnav_extreme_weather_temp = 0x7f0a01cc;

  public static final int bnav_floor = 0x7f0a01cd;

  public static final int bnav_fragment_container = 0x7f0a01ce;

  public static final int bnav_fragment_container_mask_layer = 0x7f0a01cf;

  public static final int bnav_guide_info_rl = 0x7f0a01d0;

  public static final int bnav_highway_service_area_container = 0x7f0a01d1;

  public static final int bnav_horizontal_menu_btn_img = 0x7f0a01d2;

  public static final int bnav_horizontal_menu_btn_tv = 0x7f0a01d3;

  public static final int bnav_hw_service_area_mask = 0x7f0a01d4;

  public static final int bnav_hw_service_normal_panel_ic_layout = 0x7f0a01d5;

  public static final int bnav_hw_service_panel_top_dist = 0x7f0a01d6;

  public static final int bnav_icar_lane_container = 0x7f0a01d7;

  public static final int bnav_icon = 0x7f0a01d8;

  public static final int bnav_indicator = 0x7f0a01d9;

  public static final int bnav_indoor_bottombar_main_text = 0x7f0a01da;

  public static final int bnav_indoor_bottombar_quit_divider = 0x7f0a01db;

  public static final int bnav_indoor_bottombar_quit_iv = 0x7f0a01dc;

  public static final int bnav_indoor_bottombar_quit_ly = 0x7f0a01dd;

  public static final int bnav_indoor_bottombar_quit_tv = 0x7f0a01de;

  public static final int bnav_indoor_bottombar_stall_status_layout = 0x7f0a01df;

  public static final int bnav_indoor_bottombar_title_text = 0x7f0a01e0;

  public static final int bnav_indoor_bottombar_toolbar = 0x7f0a01e1;

  public static final int bnav_interval_ave_speed_bg = 0x7f0a01e2;

  public static final int bnav_interval_ave_speed_tag = 0x7f0a01e3;

  public static final int bnav_interval_ave_speed_value = 0x7f0a01e4;

  public static final int bnav_interval_average_speed_desc = 0x7f0a01e5;

  public static final int bnav_interval_average_speed_tv = 0x7f0a01e6;

  public static final int bnav_interval_divider = 0x7f0a01e7;

  public static final int bnav_interval_limit_speed_desc = 0x7f0a01e8;

  public static final int bnav_interval_limit_speed_tv = 0x7f0a01e9;

  public static final int bnav_interval_standard_speed_tv = 0x7f0a01ea;

  public static final int bnav_issue_view_back = 0x7f0a01eb;

  public static final int bnav_issue_view_title_bar = 0x7f0a01ec;

  public static final int bnav_issue_view_webview = 0x7f0a01ed;

  public static final int bnav_iv_rg_cp_replan = 0x7f0a01ee;

  public static final int bnav_ivel_container = 0x7f0a01ef;

  public static final int bnav_j_guide_device_state_container = 0x7f0a01f0;

  public static final int bnav_j_guide_direction_text = 0x7f0a01f1;

  public static final int bnav_j_guide_dist_text = 0x7f0a01f2;

  public static final int bnav_j_guide_dist_unit_text = 0x7f0a01f3;

  public static final int bnav_j_guide_enlarge_progress = 0x7f0a01f4;

  public static final int bnav_j_guide_goto_text = 0x7f0a01f5;

  public static final int bnav_j_guide_ly = 0x7f0a01f6;

  public static final int bnav_j_guide_next_road_text = 0x7f0a01f7;

  public static final int bnav_j_guide_right_space = 0x7f0a01f8;

  public static final int bnav_j_guide_space = 0x7f0a01f9;

  public static final int bnav_j_guide_turn_ic = 0x7f0a01fa;

  public static final int bnav_layout_charge_list_layout_container = 0x7f0a01fb;

  public static final int bnav_layout_charge_list_view_default_container = 0x7f0a01fc;

  public static final int bnav_lv_rg_next_dis = 0x7f0a01fd;

  public static final int bnav_lv_rg_next_road_name = 0x7f0a01fe;

  public static final int bnav_lv_rg_next_turn = 0x7f0a01ff;

  /**
   * The entry index crosses a byte boundary here: 0x01ff + 1 = 0x0200, giving 0x7f0a0200 after
   * 0x7f0a01ff. The carry stays inside the 16-bit entry field, so the package and type bytes are
   * unchanged.
   */
  public static final int bnav_map_switch_text = 0x7f0a0200;

  public static final int bnav_mapmode_container = 0x7f0a0201;

  public static final int bnav_menu_route_ll = 0x7f0a0202;

  public static final int bnav_mini_layout = 0x7f0a0203;

  public static final int bnav_mini_layout_root = 0x7f0a0204;

  public static final int bnav_nearby_search_item_iv = 0x7f0a0205;

  public static final int bnav_nearby_search_item_tv = 0x7f0a0206;

  public static final int bnav_not_save = 0x7f0a0207;

  public static final int bnav_prefer_container = 0x7f0a0208;

  public static final int bnav_progress = 0x7f0a0209;

  public static final int bnav_quit_navi_container = 0x7f0a020a;

  public static final int bnav_recommend_desc = 0x7f0a020b;

  public static final int bnav_recommend_title = 0x7f0a020c;

  public static final int bnav_refresh_stall = 0x7f0a020d;

  public static final int bnav_remain_dis_container = 0x7f0a020e;

  public static final int bnav_remain_dis_desc = 0x7f0a020f;

  public static final int bnav_remain_dis_inner_container = 0x7f0a0210;

  public static final int bnav_remain_dis_tv = 0x7f0a0211;

  public static final int bnav_remain_stall_charge_iv = 0x7f0a0212;

  public static final int bnav_remain_stall_power = 0x7f0a0213;

  public static final int bnav_remain_stall_progress_container = 0x7f0a0214;

  public static final int bnav_remain_stall_standard = 0x7f0a0215;

  public static final int bnav_remain_stall_text = 0x7f0a0216;

  public static final int bnav_remove_stall_photo = 0x7f0a0217;

  /**
   * Digits sort before letters, so bnav_rg_2d_panel and bnav_rg_3d_* come before
   * bnav_rg_about_reach_time, even though they appear to belong to separate groups.
   */
  public static final int bnav_rg_2d_panel = 0x7f0a0218;

  public static final int bnav_rg_3d_guide_lottie_anim_view = 0x7f0a0219;

  public static final int bnav_rg_3d_lane_line_root_view = 0x7f0a021a;

  public static final int bnav_rg_about_reach_time = 0x7f0a021b;

  public static final int bnav_rg_after_label_info = 0x7f0a021c;

  public static final int bnav_rg_along_mode_layout = 0x7f0a021d;

  public static final int bnav_rg_along_word = 0x7f0a021e;

  public static final int bnav_rg_arrive_dest_park_bottom_layout = 0x7f0a021f;

  public static final int bnav_rg_arrive_dest_park_cancel_btn = 0x7f0a0220;

  public static final int bnav_rg_arrive_dest_park_cancel_btn_layout = 0x7f0a0221;

  public static final int bnav_rg_arrive_dest_park_content = 0x7f0a0222;

  public static final int bnav_rg_arrive_dest_park_main_title = 0x7f0a0223;

  public static final int bnav_rg_arrive_dest_park_mask = 0x7f0a0224;

  public static final int bnav_rg_arrive_dest_park_more = 0x7f0a0225;

  public static final int bnav_rg_arrive_dest_park_more_iv = 0x7f0a0226;

  public static final int bnav_rg_arrive_dest_park_more_tv = 0x7f0a0227;

  public static final int bnav_rg_arrive_dest_park_record_btn = 0x7f0a0228;

  public static final int bnav_rg_arrive_dest_park_record_btn_layout = 0x7f0a0229;

  public static final int bnav_rg_arrive_dest_park_recycler_view = 0x7f0a022a;

  public static final int bnav_rg_arrive_dest_park_root = 0x7f0a022b;

  public static final int bnav_rg_arrive_dest_park_split_line = 0x7f0a022c;

  public static final int bnav_rg_arrive_dest_park_title_ly = 0x7f0a022d;

  public static final int bnav_rg_assist_right_bottom_layout = 0x7f0a022e;

  /**
   * The three progress bars at 0x7f0a022f, 0x7f0a0230 and 0x7f0a0231 are numbered apart only by
   * the digit in their names. Code that picks one by index must add to this base value exactly as
   * the names order them: top0, top1, top2.
   */
  public static final int bnav_rg_assist_top0_progressbar = 0x7f0a022f;

  public static final int bnav_rg_assist_top1_progressbar = 0x7f0a0230;

  public static final int bnav_rg_assist_top2_progressbar = 0x7f0a0231;

  public static final int bnav_rg_baidu_map_logo = 0x7f0a0232;

  public static final int bnav_rg_bar_icon = 0x7f0a0233;

  public static final int bnav_rg_bar_layout = 0x7f0a0234;

  public static final int bnav_rg_bar_more = 0x7f0a0235;

  public static final int bnav_rg_bar_more_ly = 0x7f0a0236;

  public static final int bnav_rg_bar_quit = 0x7f0a0237;

  public static final int bnav_rg_bar_text = 0x7f0a0238;

  public static final int bnav_rg_bar_tv = 0x7f0a0239;

  public static final int bnav_rg_bluetooth_sample_level_btn = 0x7f0a023a;

  public static final int bnav_rg_bluetooth_sample_level_et = 0x7f0a023b;

  public static final int bnav_rg_bluetooth_sample_level_rl = 0x7f0a023c;

  public static final int bnav_rg_bluetooth_sample_level_tv = 0x7f0a023d;

  public static final int bnav_rg_bluetooth_usb_guide_fix_discription_tv = 0x7f0a023e;

  public static final int bnav_rg_bluetooth_usb_guide_problem_discription_tv = 0x7f0a023f;

  public static final int bnav_rg_bluetooth_usb_guide_scroll = 0x7f0a0240;

  public static final int bnav_rg_bluetooth_usb_guide_still_no_volum_discription_tv = 0x7f0a0241;

  public static final int bnav_rg_bluetooth_usb_guide_still_no_volum_ll = 0x7f0a0242;

  public static final int bnav_rg_bluetooth_usb_guide_subtitle_1 = 0x7f0a0243;

  public static final int bnav_rg_bluetooth_usb_guide_subtitle_2 = 0x7f0a0244;

  public static final int bnav_rg_bmbar_arrive_time_in_3tab = 0x7f0a0245;

  public static final int bnav_rg_bmbar_driving_info_ly = 0x7f0a0246;

  public static final int bnav_rg_bmbar_driving_info_ly_stub = 0x7f0a0247;

  public static final int bnav_rg_bottom_btn_collect_container = 0x7f0a0248;

  /**
   * "bottom_" sorts before "bottomb" because '_' is lower than 'b'. So the bottom_btn_collect_
   * entries and bnav_rg_bottom_btns (0x7f0a024a) all come before bnav_rg_bottombar_exit_btn
   * (0x7f0a024b).
   */
  public static final int bnav_rg_bottom_btn_collect_view = 0x7f0a0249;

  public static final int bnav_rg_bottom_btns = 0x7f0a024a;

  public static final int bnav_rg_bottombar_exit_btn = 0x7f0a024b;

  public static final int bnav_rg_bottombar_new_continue_nav = 0x7f0a024c;

  public static final int bnav_rg_bottombar_new_left_btn = 0x7f0a024d;

  public static final int bnav_rg_bottombar_new_left_divider = 0x7f0a024e;

  public static final int bnav_rg_bottombar_new_right_btn = 0x7f0a024f;

  public static final int bnav_rg_bottombar_new_right_icon = 0x7f0a0250;

  public static final int bnav_rg_bottombar_right_divider = 0x7f0a0251;

  public static final int bnav_rg_bottombar_rookie_mode_tag = 0x7f0a0252;

  /**
   * The stub and the view take neighbouring ids, 0x7f0a0253 and 0x7f0a0254, only because their
   * names sort next to each other. Nothing in the numbering links them, so code must not reach one
   * by adding or subtracting from the other.
   */
  public static final int bnav_rg_bottombar_status_stub = 0x7f0a0253;

  public static final int bnav_rg_bottombar_status_view = 0x7f0a0254;

  public static final int bnav_rg_btn_hud = 0x7f0a0255;

  public static final int bnav_rg_btn_hud_back = 0x7f0a0256;

  public static final int bnav_rg_btn_hud_mirror = 0x7f0a0257;

  public static final int bnav_rg_btn_hud_mirror_back = 0x7f0a0258;

  public static final int bnav_rg_btn_location = 0x7f0a0259;

  public static final int bnav_rg_btn_quit = 0x7f0a025a;

  public static final int bnav_rg_bubble_container = 0x7f0a025b;

  public static final int bnav_rg_calc_road_version_btn = 0x7f0a025c;

  public static final int bnav_rg_calc_road_version_et = 0x7f0a025d;

  public static final int bnav_rg_calc_road_version_rl = 0x7f0a025e;

  public static final int bnav_rg_calc_road_version_tv = 0x7f0a025f;

  public static final int bnav_rg_car_speed_layout = 0x7f0a0260;

  public static final int bnav_rg_charge_brand_iv = 0x7f0a0261;

  public static final int bnav_rg_charge_station_btn = 0x7f0a0262;

  public static final int bnav_rg_charge_station_btn_ic = 0x7f0a0263;

  public static final int bnav_rg_charge_station_btn_text = 0x7f0a0264;

  public static final int bnav_rg_close_content_panel = 0x7f0a0265;

  public static final int bnav_rg_close_iv = 0x7f0a0266;

  public static final int bnav_rg_cloud_config_decrypt_btn = 0x7f0a0267;

  public static final int bnav_rg_cloud_config_decrypt_rl = 0x7f0a0268;

  public static final int bnav_rg_cloud_config_decrypt_tv = 0x7f0a0269;

  public static final int bnav_rg_common_notification_bottom_tv = 0x7f0a026a;

  public static final int bnav_rg_common_notification_close_iv = 0x7f0a026b;

  public static final int bnav_rg_common_notification_close_line = 0x7f0a026c;

  public static final int bnav_rg_common_notification_debug_hide = 0x7f0a026d;

  public static final int bnav_rg_common_notification_debug_show = 0x7f0a026e;

  public static final int bnav_rg_common_notification_icon = 0x7f0a026f;

  public static final int bnav_rg_common_notification_layout = 0x7f0a0270;

  public static final int bnav_rg_common_notification_maintitle_text = 0x7f0a0271;

  public static final int bnav_rg_common_notification_subtitle_text = 0x7f0a0272;

  public static final int bnav_rg_common_notification_tips_text = 0x7f0a0273;

  public static final int bnav_rg_common_window_view_rl = 0x7f0a0274;

  public static final int bnav_rg_consecutive_lane_ll = 0x7f0a0275;

  public static final int bnav_rg_content_panel = 0x7f0a0276;

  /**
   * A landscape variant gets its own distinct id one above the base name (0x7f0a0276 to
   * 0x7f0a0277). Lookups for the two orientations therefore compare against different constants.
   */
  public static final int bnav_rg_content_panel_land = 0x7f0a0277;

  public static final int bnav_rg_continue_nav_stub = 0x7f0a0278;

  public static final int bnav_rg_control_panel = 0x7f0a0279;

  public static final int bnav_rg_control_panel_lb = 0x7f0a027a;

  public static final int bnav_rg_control_panel_rb = 0x7f0a027b;

  public static final int bnav_rg_control_panel_rt = 0x7f0a027c;

  public static final int bnav_rg_cp_anolog_change_speed = 0x7f0a027d;

  public static final int bnav_rg_cp_anolog_change_speed_land = 0x7f0a027e;

  public static final int bnav_rg_cp_anolog_quit = 0x7f0a027f;

  public static final int bnav_rg_cp_anolog_rl = 0x7f0a0280;

  public static final int bnav_rg_cp_bluetooth_btn = 0x7f0a0281;

  public static final int bnav_rg_cp_bluetooth_btn_iv = 0x7f0a0282;

  public static final int bnav_rg_cp_bluetooth_btn_tips = 0x7f0a0283;

  public static final int bnav_rg_cp_bluetooth_btn_tips_title = 0x7f0a0284;

  public static final int bnav_rg_cp_bluetooth_btn_tv = 0x7f0a0285;

  public static final int bnav_rg_cp_car_speed_bg = 0x7f0a0286;

  public static final int bnav_rg_cp_car_speed_layout = 0x7f0a0287;

  public static final int bnav_rg_cp_cur_car_speed = 0x7f0a0288;

  public static final int bnav_rg_cp_cur_car_speed_rl = 0x7f0a0289;

  public static final int bnav_rg_cp_cur_car_speed_tv = 0x7f0a028a;

  public static final int bnav_rg_cp_cur_car_speed_unit = 0x7f0a028b;

  public static final int bnav_rg_cp_cur_overspeed_anim_view = 0x7f0a028c;

  public static final int bnav_rg_cp_fullview_mode_btn = 0x7f0a028d;

  public static final int bnav_rg_cp_fullview_mode_iv = 0x7f0a028e;

  public static final int bnav_rg_cp_fullview_mode_tv = 0x7f0a028f;

  public static final int bnav_rg_cp_map_switch = 0x7f0a0290;

  public static final int bnav_rg_cp_offline_to_online = 0x7f0a0291;

  public static final int bnav_rg_cp_offline_to_online_iv = 0x7f0a0292;

  public static final int bnav_rg_cp_offline_to_online_tv = 0x7f0a0293;

  public static final int bnav_rg_cp_refresh_road = 0x7f0a0294;

  public static final int bnav_rg_cp_refresh_road_iv = 0x7f0a0295;

  public static final int bnav_rg_cp_refresh_road_tv = 0x7f0a0296;

  public static final int bnav_rg_cp_replan = 0x7f0a0297;

  public static final int bnav_rg_cp_roadconditionbar = 0x7f0a0298;

  public static final int bnav_rg_cp_roadconditionbar_layout = 0x7f0a0299;

  public static final int bnav_rg_cp_route_sort_iv = 0x7f0a029a;

  public static final int bnav_rg_cp_traffic_panel = 0x7f0a029b;

  public static final int bnav_rg_cp_traffic_panel_iv = 0x7f0a029c;

  public static final int bnav_rg_cp_traffic_panel_tv = 0x7f0a029d;

  public static final int bnav_rg_cp_ugc_report_innavi = 0x7f0a029e;

  public static final int bnav_rg_cp_voice_divider_1 = 0x7f0a029f;

  public static final int bnav_rg_cp_voice_divider_2 = 0x7f0a02a0;

  public static final int bnav_rg_cp_voice_mode_btn = 0x7f0a02a1;

  public static final int bnav_rg_cp_voice_mode_btn_iv = 0x7f0a02a2;

  public static final int bnav_rg_cp_voice_mode_btn_tv = 0x7f0a02a3;

  public static final int bnav_rg_cp_voice_mode_container = 0x7f0a02a4;

  public static final int bnav_rg_cp_voice_mode_panel = 0x7f0a02a5;

  public static final int bnav_rg_cp_voice_open = 0x7f0a02a6;

  public static final int bnav_rg_cp_voice_open_iv = 0x7f0a02a7;

  public static final int bnav_rg_cp_voice_open_tv = 0x7f0a02a8;

  public static final int bnav_rg_cp_voice_play_warning = 0x7f0a02a9;

  public static final int bnav_rg_cp_voice_play_warning_iv = 0x7f0a02aa;

  public static final int bnav_rg_cp_voice_play_warning_tv = 0x7f0a02ab;

  public static final int bnav_rg_cp_voice_quiet = 0x7f0a02ac;

  public static final int bnav_rg_cp_voice_quiet_iv = 0x7f0a02ad;

  public static final int bnav_rg_cp_voice_quiet_tv = 0x7f0a02ae;

  public static final int bnav_rg_cp_weather_btn = 0x7f0a02af;

  public static final int bnav_rg_cp_weather_first_tips = 0x7f0a02b0;

  public static final int bnav_rg_cp_weather_first_tips_stub = 0x7f0a02b1;

  public static final int bnav_rg_cp_weather_iv = 0x7f0a02b2;

  public static final int bnav_rg_cp_weather_tv = 0x7f0a02b3;

  public static final int bnav_rg_cp_zoom_divider = 0x7f0a02b4;

  public static final int bnav_rg_cp_zoom_ll = 0x7f0a02b5;

  /**
   * "zoomin" sorts before "zoomout" because 'i' is lower than 'o'. The same holds for the icon
   * entries, giving 0x7f0a02b6, 0x7f0a02b7, 0x7f0a02b8 and 0x7f0a02b9.
   */
  public static final int bnav_rg_cp_zoomin = 0x7f0a02b6;

  public static final int bnav_rg_cp_zoomin_iv = 0x7f0a02b7;

  public static final int bnav_rg_cp_zoomout = 0x7f0a02b8;

  public static final int bnav_rg_cp_zoomout_iv = 0x7f0a02b9;

  public static final int bnav_rg_cur_area_state_label = 0x7f0a02ba;

  public static final int bnav_rg_cur_car_speed_progress = 0x7f0a02bb;

  public static final int bnav_rg_cur_road_name_container = 0x7f0a02bc;

  public static final int bnav_rg_cur_road_name_tv = 0x7f0a02bd;

  public static final int bnav_rg_cur_road_remain_dist_tv = 0x7f0a02be;

  public static final int bnav_rg_cur_road_remain_dist_word = 0x7f0a02bf;

  public static final int bnav_rg_cur_road_speed_tv = 0x7f0a02c0;

  public static final int bnav_rg_current_speed = 0x7f0a02c1;

  public static final int bnav_rg_default_guide_panel_corner_container = 0x7f0a02c2;

  public static final int bnav_rg_default_guide_panel_lottie_anim_view = 0x7f0a02c3;

  public static final int bnav_rg_device_status_container = 0x7f0a02c4;

  public static final int bnav_rg_distance_num_text = 0x7f0a02c5;

  public static final int bnav_rg_empty_parking_place = 0x7f0a02c6;

  public static final int bnav_rg_enlarge_carpos_image = 0x7f0a02c7;

  public static final int bnav_rg_enlarge_carpos_layout = 0x7f0a02c8;

  public static final int bnav_rg_enlarge_exit_code_turn_icon_container = 0x7f0a02c9;

  public static final int bnav_rg_enlarge_high_way_exit_code = 0x7f0a02ca;

  public static final int bnav_rg_enlarge_image = 0x7f0a02cb;

  public static final int bnav_rg_enlarge_image_layout = 0x7f0a02cc;

  public static final int bnav_rg_enlarge_image_mask = 0x7f0a02cd;

  public static final int bnav_rg_enlarge_info = 0x7f0a02ce;

  public static final int bnav_rg_enlarge_next_road = 0x7f0a02cf;

  public static final int bnav_rg_enlarge_open_close = 0x7f0a02d0;

  public static final int bnav_rg_enlarge_progress = 0x7f0a02d1;

  public static final int bnav_rg_enlarge_remain_dist = 0x7f0a02d2;

  public static final int bnav_rg_enlarge_remain_dist_unit = 0x7f0a02d3;

  /**
   * This is the last entry, at 0x7f0a02d4. The class spans entries 0x018c to 0x02d4, which is
   * (0x02d4 - 0x018c) + 1 = 328 + 1 = 329 contiguous ids with no gaps. A range check on these
   * values is valid only while that contiguity holds.
   */
  public static final int bnav_rg_enlarge_replace_text = 0x7f0a02d4;
}
