package com.ralmelia.rwearth;

/**
 * Holds the integer IDs of the views and tags that the app's layouts and code look up by name. The
 * class is final and has only static constants, so it is used as a namespace and never
 * instantiated or extended. Every field is a static final int set to a literal, so it is a
 * compile-time constant. Java copies such values into any class that uses them. If a value here
 * changes, classes compiled against the old value keep the old number until they are recompiled
 * too.
 */
public final class R$id {
  /**
   * Each value follows Android's resource ID layout of 0xPPTTEEEE: one byte for the package, one
   * byte for the resource type, and two bytes for the entry. For example, 0x7f0a0fb7 splits into
   * package 0x7f, type 0x0a and entry 0x0fb7. The 0x7f package byte is the one Android gives to an
   * app's own resources. All constants in this class share the same package and type bytes and
   * differ only in the entry.
   */
  public static final int tvSearchTips = 0x7f0a0fb7;
  public static final int tvSecondary = 0x7f0a0fb8;
  public static final int tvSpeedCurrent = 0x7f0a0fb9;
  public static final int tvSpeedMax = 0x7f0a0fba;
  public static final int tvStatus = 0x7f0a0fbb;
  public static final int tvStreetAddress = 0x7f0a0fbc;
  public static final int tvSystemVersion = 0x7f0a0fbd;
  public static final int tvSystemVersionAndroid = 0x7f0a0fbe;
  public static final int tvSystemVersionIos = 0x7f0a0fbf;
  public static final int tvTencent = 0x7f0a0fc0;
  public static final int tvTitle = 0x7f0a0fc1;
  public static final int tvTitleDes = 0x7f0a0fc2;
  public static final int tvTopSpeed = 0x7f0a0fc3;
  public static final int tvUserAgreement = 0x7f0a0fc4;
  public static final int tvVR = 0x7f0a0fc5;
  public static final int tvVert = 0x7f0a0fc6;
  public static final int tvVipType = 0x7f0a0fc7;
  public static final int tvWhatIsArPedestrianNavigation = 0x7f0a0fc8;
  public static final int tvWorld = 0x7f0a0fc9;
  public static final int tvWorldScenic = 0x7f0a0fca;
  public static final int tvXMagnetic = 0x7f0a0fcb;
  public static final int tvYMagnetic = 0x7f0a0fcc;
  public static final int tvZMagnetic = 0x7f0a0fcd;
  public static final int tvZoomIn = 0x7f0a0fce;
  public static final int tvZoomOut = 0x7f0a0fcf;
  /**
   * The entries go up by exactly one in the ASCII order of the field names. That is why tvZoomOut
   * (0x0fcf) comes just before tv_action (0x0fd0): 'Z' sorts before '_', and '_' sorts before
   * lowercase letters. If a name is added or removed, every later entry shifts. This is one reason
   * the values should never be written out by hand anywhere else.
   */
  public static final int tv_action = 0x7f0a0fd0;
  public static final int tv_address = 0x7f0a0fd1;
  public static final int tv_already_time_label = 0x7f0a0fd2;
  public static final int tv_already_time_value = 0x7f0a0fd3;
  public static final int tv_already_travel_label = 0x7f0a0fd4;
  public static final int tv_already_travel_value = 0x7f0a0fd5;
  public static final int tv_app_detail = 0x7f0a0fd6;
  public static final int tv_app_developer = 0x7f0a0fd7;
  public static final int tv_app_name = 0x7f0a0fd8;
  public static final int tv_app_privacy = 0x7f0a0fd9;
  public static final int tv_app_version = 0x7f0a0fda;
  public static final int tv_arrive_label = 0x7f0a0fdb;
  public static final int tv_average_speed_label = 0x7f0a0fdc;
  public static final int tv_average_speed_value = 0x7f0a0fdd;
  public static final int tv_button_name = 0x7f0a0fde;
  public static final int tv_close = 0x7f0a0fdf;
  public static final int tv_collect = 0x7f0a0fe0;
  public static final int tv_content = 0x7f0a0fe1;
  public static final int tv_content_1 = 0x7f0a0fe2;
  public static final int tv_content_10 = 0x7f0a0fe3;
  public static final int tv_content_11 = 0x7f0a0fe4;
  public static final int tv_content_12 = 0x7f0a0fe5;
  public static final int tv_content_13 = 0x7f0a0fe6;
  public static final int tv_content_14 = 0x7f0a0fe7;
  public static final int tv_content_15 = 0x7f0a0fe8;
  public static final int tv_content_2 = 0x7f0a0fe9;
  public static final int tv_content_3 = 0x7f0a0fea;
  public static final int tv_content_4 = 0x7f0a0feb;
  public static final int tv_content_5 = 0x7f0a0fec;
  public static final int tv_content_6 = 0x7f0a0fed;
  public static final int tv_content_7 = 0x7f0a0fee;
  public static final int tv_content_8 = 0x7f0a0fef;
  public static final int tv_content_9 = 0x7f0a0ff0;
  public static final int tv_current_price = 0x7f0a0ff1;
  public static final int tv_detail_comment = 0x7f0a0ff2;
  public static final int tv_duplex_feedback_text = 0x7f0a0ff3;
  public static final int tv_empty = 0x7f0a0ff4;
  public static final int tv_estimate_fee = 0x7f0a0ff5;
  public static final int tv_event_address_and_distance = 0x7f0a0ff6;
  public static final int tv_event_description = 0x7f0a0ff7;
  public static final int tv_event_description_time = 0x7f0a0ff8;
  public static final int tv_event_pgc_start_end_time = 0x7f0a0ff9;
  public static final int tv_event_reporter_pgc_name = 0x7f0a0ffa;
  public static final int tv_event_reporter_ugc_name = 0x7f0a0ffb;
  public static final int tv_event_reporter_ugc_supplement = 0x7f0a0ffc;
  public static final int tv_event_sub_type1 = 0x7f0a0ffd;
  public static final int tv_event_time_stamp = 0x7f0a0ffe;
  public static final int tv_event_type = 0x7f0a0fff;
  /**
   * The entry moves from 0x0fff to 0x1000 here only because the 16-bit entry field carries over.
   * The package and type bytes stay at 0x7f0a, so these IDs belong to the same group as the ones
   * above.
   */
  public static final int tv_give_up = 0x7f0a1000;
  public static final int tv_gps_hint = 0x7f0a1001;
  public static final int tv_gps_weak = 0x7f0a1002;
  public static final int tv_height_label = 0x7f0a1003;
  public static final int tv_height_value = 0x7f0a1004;
  public static final int tv_main_title = 0x7f0a1005;
  public static final int tv_music_volume_tips = 0x7f0a1006;
  public static final int tv_name = 0x7f0a1007;
  public static final int tv_permission_description = 0x7f0a1008;
  public static final int tv_permission_title = 0x7f0a1009;
  public static final int tv_plate_number = 0x7f0a100a;
  public static final int tv_plate_province = 0x7f0a100b;
  public static final int tv_power_car_brand = 0x7f0a100c;
  public static final int tv_power_car_mile = 0x7f0a100d;
  public static final int tv_power_car_mile_unit = 0x7f0a100e;
  public static final int tv_power_car_plate = 0x7f0a100f;
  public static final int tv_power_charge = 0x7f0a1010;
  public static final int tv_pp_name = 0x7f0a1011;
  public static final int tv_pp_status = 0x7f0a1012;
  public static final int tv_pp_title = 0x7f0a1013;
  public static final int tv_product_features = 0x7f0a1014;
  public static final int tv_real_fee = 0x7f0a1015;
  public static final int tv_real_fee_end = 0x7f0a1016;
  public static final int tv_real_fee_start = 0x7f0a1017;
  public static final int tv_reporter = 0x7f0a1018;
  public static final int tv_road_info = 0x7f0a1019;
  public static final int tv_route_search_title = 0x7f0a101a;
  public static final int tv_second_title = 0x7f0a101b;
  public static final int tv_speed_unit = 0x7f0a101c;
  public static final int tv_sub_title = 0x7f0a101d;
  public static final int tv_sync = 0x7f0a101e;
  public static final int tv_text = 0x7f0a101f;
  public static final int tv_time_stamp = 0x7f0a1020;
  public static final int tv_tips = 0x7f0a1021;
  /**
   * tv_title and tvTitle (line 15) are two separate constants with different values, 0x7f0a1022
   * and 0x7f0a0fc1. A lookup only finds a view whose layout used the same spelling. With the other
   * spelling, findViewById on that hierarchy returns null instead of the view.
   */
  public static final int tv_title = 0x7f0a1022;
  public static final int tv_truck_info_desc = 0x7f0a1023;
  public static final int tv_ugc_comment_useful_num = 0x7f0a1024;
  public static final int tv_ugc_detail_comment_label = 0x7f0a1025;
  public static final int tv_ugc_detail_new_comment_num = 0x7f0a1026;
  public static final int tv_ugc_details_congestion_time = 0x7f0a1027;
  public static final int tv_useful = 0x7f0a1028;
  public static final int tv_useless = 0x7f0a1029;
  public static final int tv_voice_hint = 0x7f0a102a;
  public static final int tv_voice_state = 0x7f0a102b;
  public static final int tv_voice_text = 0x7f0a102c;
  public static final int tv_weight_label = 0x7f0a102d;
  public static final int tv_weight_value = 0x7f0a102e;
  public static final int tvl_horz = 0x7f0a102f;
  public static final int tvl_vertical = 0x7f0a1030;
  public static final int txtappname = 0x7f0a1031;
  public static final int type_icon = 0x7f0a1032;
  public static final int type_spinner = 0x7f0a1033;
  public static final int ugc_base_view_parger_convertView_tag = 0x7f0a1034;
  public static final int ugc_comment_feedback_layout = 0x7f0a1035;
  public static final int ugc_comment_reporter_time_line = 0x7f0a1036;
  public static final int ugc_comments_listview = 0x7f0a1037;
  public static final int ugc_comments_listview_bg = 0x7f0a1038;
  public static final int ugc_comments_loading_footer_container = 0x7f0a1039;
  public static final int ugc_detail_close_icon = 0x7f0a103a;
  public static final int ugc_detail_comment_detail_id = 0x7f0a103b;
  public static final int ugc_detail_comment_labels_view = 0x7f0a103c;
  public static final int ugc_detail_comment_lane_id = 0x7f0a103d;
  public static final int ugc_detail_labels_view = 0x7f0a103e;
  public static final int ugc_detail_post_comment_edit_layout = 0x7f0a103f;
  public static final int ugc_detail_show_pic_layout = 0x7f0a1040;
  public static final int ugc_details_statusbar_view = 0x7f0a1041;
  public static final int ugc_event_comment_video_layout = 0x7f0a1042;
  public static final int ugc_event_details_comment_num = 0x7f0a1043;
  public static final int ugc_event_details_content_layout = 0x7f0a1044;
  public static final int ugc_event_details_realistic_img = 0x7f0a1045;
  public static final int ugc_event_details_realistic_img_container = 0x7f0a1046;
  public static final int ugc_event_verify_add_progress_btn = 0x7f0a1047;
  public static final int ugc_event_verify_exist_btn = 0x7f0a1048;
  public static final int ugc_event_verify_no_exist_btn = 0x7f0a1049;
  public static final int ugc_event_view_stub = 0x7f0a104a;
  public static final int ugc_fee_card = 0x7f0a104b;
  public static final int ugc_fee_title = 0x7f0a104c;
  public static final int ugc_fee_web = 0x7f0a104d;
  public static final int ugc_fixed_panel_img_space = 0x7f0a104e;
  public static final int ugc_live_area = 0x7f0a104f;
  public static final int ugc_live_loading = 0x7f0a1050;
  public static final int ugc_map_act_tip_bar = 0x7f0a1051;
  public static final int ugc_map_act_tip_close = 0x7f0a1052;
  public static final int ugc_map_act_tip_icon = 0x7f0a1053;
  public static final int ugc_map_act_tip_text = 0x7f0a1054;
  public static final int ugc_map_constraint_guideline = 0x7f0a1055;
  public static final int ugc_map_main_allitems_gv = 0x7f0a1056;
  public static final int ugc_map_main_bottom_button = 0x7f0a1057;
  public static final int ugc_map_main_bottom_feedback = 0x7f0a1058;
  public static final int ugc_map_main_card_contribute = 0x7f0a1059;
  public static final int ugc_map_main_constraint_layout = 0x7f0a105a;
  public static final int ugc_map_main_firs_title = 0x7f0a105b;
  public static final int ugc_map_main_item_bottom_line = 0x7f0a105c;
  public static final int ugc_map_main_item_description = 0x7f0a105d;
  public static final int ugc_map_main_item_right_line = 0x7f0a105e;
  public static final int ugc_map_main_item_top_text = 0x7f0a105f;
  public static final int ugc_map_main_new_position_iv = 0x7f0a1060;
  public static final int ugc_map_main_new_position_tv = 0x7f0a1061;
  public static final int ugc_map_main_subitem_frame = 0x7f0a1062;
  public static final int ugc_map_main_subitem_line = 0x7f0a1063;
  public static final int ugc_map_main_subitem_listview = 0x7f0a1064;
  public static final int ugc_map_navi_allitems_recycler = 0x7f0a1065;
  public static final int ugc_map_navi_content = 0x7f0a1066;
  public static final int ugc_map_replenish_details_hit_layout = 0x7f0a1067;
  public static final int ugc_map_replenish_details_layout = 0x7f0a1068;
  public static final int ugc_map_report_statusbar_view = 0x7f0a1069;
  public static final int ugc_map_report_titlebar = 0x7f0a106a;
  public static final int ugc_navi_report_subtitle = 0x7f0a106b;
  public static final int ugc_navi_sub_fade_layer = 0x7f0a106c;
  public static final int ugc_navi_sub_upload_btn = 0x7f0a106d;
  public static final int ugc_navi_sub_upload_cancle_btn = 0x7f0a106e;
  public static final int ugc_navi_sub_upload_layout = 0x7f0a106f;
  public static final int ugc_navi_sub_upload_spacing = 0x7f0a1070;
  public static final int ugc_navi_tips_button_view_layout = 0x7f0a1071;
  public static final int ugc_navi_upload_content_fill_btn = 0x7f0a1072;
  public static final int ugc_navi_upload_immediately_upload_btn = 0x7f0a1073;
  public static final int ugc_post_comment_delete_et = 0x7f0a1074;
  public static final int ugc_post_comment_delete_tv = 0x7f0a1075;
  public static final int ugc_post_comment_input_et = 0x7f0a1076;
  public static final int ugc_post_comment_input_et_view = 0x7f0a1077;
  public static final int ugc_post_comment_input_tv = 0x7f0a1078;
  public static final int ugc_post_comment_input_tv_view = 0x7f0a1079;
  public static final int ugc_post_comment_submit_tv = 0x7f0a107a;
  public static final int ugc_preview_pic_indicator_layout = 0x7f0a107b;
  public static final int ugc_preview_pic_view_page = 0x7f0a107c;
  public static final int ugc_ptr_gridview = 0x7f0a107d;
  public static final int ugc_ptr_scrollview = 0x7f0a107e;
  public static final int ugc_ptr_webview = 0x7f0a107f;
  public static final int ugc_quick_input_prompt_line1 = 0x7f0a1080;
  public static final int ugc_quick_input_prompt_line2 = 0x7f0a1081;
  public static final int ugc_quick_input_prompt_line3 = 0x7f0a1082;
  public static final int ugc_quick_input_prompt_line4 = 0x7f0a1083;
  public static final int ugc_quick_input_prompt_tv1 = 0x7f0a1084;
  public static final int ugc_quick_input_prompt_tv2 = 0x7f0a1085;
  public static final int ugc_quick_input_prompt_tv3 = 0x7f0a1086;
  public static final int ugc_quick_input_prompt_tv4 = 0x7f0a1087;
  public static final int ugc_rc_details_bg = 0x7f0a1088;
  public static final int ugc_replenish_event_add = 0x7f0a1089;
  public static final int ugc_replenish_event_hints = 0x7f0a108a;
  public static final int ugc_replenish_event_icon = 0x7f0a108b;
  public static final int ugc_replenish_event_verify = 0x7f0a108c;
  public static final int ugc_replenish_layout = 0x7f0a108d;
  public static final int ugc_report_child_iview = 0x7f0a108e;
  public static final int ugc_report_child_tview = 0x7f0a108f;
  public static final int ugc_report_description_detail = 0x7f0a1090;
  public static final int ugc_report_detail_layout = 0x7f0a1091;
  public static final int ugc_report_empty_layout = 0x7f0a1092;
  public static final int ugc_report_item_content = 0x7f0a1093;
  public static final int ugc_report_layout = 0x7f0a1094;
  /**
   * The capital F and S in these names sort before lowercase letters. So both entries come before
   * ugc_report_main_grideview, even though f and s come after g in the alphabet.
   */
  public static final int ugc_report_main_Flevel_Layout = 0x7f0a1095;
  public static final int ugc_report_main_Slevel_Layout = 0x7f0a1096;
  public static final int ugc_report_main_grideview = 0x7f0a1097;
  public static final int ugc_report_main_map_layout = 0x7f0a1098;
  public static final int ugc_report_map_recyclerview = 0x7f0a1099;
  public static final int ugc_report_navi_close = 0x7f0a109a;
  public static final int ugc_report_navi_line_layout = 0x7f0a109b;
  public static final int ugc_report_navi_mayi_gap = 0x7f0a109c;
  public static final int ugc_report_navi_mayi_item_iv = 0x7f0a109d;
  public static final int ugc_report_navi_mayi_item_tv = 0x7f0a109e;
  public static final int ugc_report_navi_mayi_recyclerview = 0x7f0a109f;
  public static final int ugc_report_navi_mayi_title = 0x7f0a10a0;
  public static final int ugc_report_panel_title = 0x7f0a10a1;
  public static final int ugc_report_popup_header_container = 0x7f0a10a2;
  public static final int ugc_report_popup_icon = 0x7f0a10a3;
  public static final int ugc_report_reported_button = 0x7f0a10a4;
  public static final int ugc_report_scrollview = 0x7f0a10a5;
  public static final int ugc_report_slevel_icon = 0x7f0a10a6;
  public static final int ugc_report_slevel_title = 0x7f0a10a7;
  public static final int ugc_report_sounds_imageview = 0x7f0a10a8;
  public static final int ugc_report_sounds_timesum_tview = 0x7f0a10a9;
  public static final int ugc_report_sub_descri_etext = 0x7f0a10aa;
  public static final int ugc_report_sub_descri_etext_container = 0x7f0a10ab;
  public static final int ugc_report_sub_item_content = 0x7f0a10ac;
  public static final int ugc_report_sub_road_name_etext = 0x7f0a10ad;
  public static final int ugc_report_sub_road_pay_edit_container = 0x7f0a10ae;
  public static final int ugc_report_sub_road_pay_etext = 0x7f0a10af;
  public static final int ugc_sub_detail_falg_tv = 0x7f0a10b0;
  public static final int ugc_sub_fade_layer = 0x7f0a10b1;
  public static final int ugc_sub_info_description = 0x7f0a10b2;
  public static final int ugc_sub_info_fill_content_et = 0x7f0a10b3;
  public static final int ugc_sub_info_fill_content_tv = 0x7f0a10b4;
  public static final int ugc_sub_info_fill_photo_iv = 0x7f0a10b5;
  public static final int ugc_sub_info_fill_sounds_iv = 0x7f0a10b6;
  public static final int ugc_sub_info_road_pay_fill_photo_iv = 0x7f0a10b7;
  public static final int ugc_sub_input_and_photo = 0x7f0a10b8;
  public static final int ugc_sub_lane_tv = 0x7f0a10b9;
  public static final int ugc_sub_main_content_layout = 0x7f0a10ba;
  public static final int ugc_sub_map_container_layer = 0x7f0a10bb;
  public static final int ugc_sub_photo_road_pay_show_iv = 0x7f0a10bc;
  public static final int ugc_sub_photo_road_pay_show_layout = 0x7f0a10bd;
  public static final int ugc_sub_photo_show_iv = 0x7f0a10be;
  public static final int ugc_sub_photo_show_layout = 0x7f0a10bf;
  public static final int ugc_sub_photo_show_play_video_iv = 0x7f0a10c0;
  public static final int ugc_sub_scroll_layout = 0x7f0a10c1;
  public static final int ugc_sub_select_position_info_tv = 0x7f0a10c2;
  public static final int ugc_sub_sounds_content_tv = 0x7f0a10c3;
  public static final int ugc_sub_title_change_position_layout = 0x7f0a10c4;
  public static final int ugc_sub_title_iv = 0x7f0a10c5;
  public static final int ugc_sub_title_layout = 0x7f0a10c6;
  public static final int ugc_sub_title_position_info_tv = 0x7f0a10c7;
  public static final int ugc_sub_title_position_select_iv = 0x7f0a10c8;
  public static final int ugc_sub_title_result_info_tips_tv = 0x7f0a10c9;
  public static final int ugc_sub_title_type_tv = 0x7f0a10ca;
  public static final int ugc_sub_upload_btn = 0x7f0a10cb;
  public static final int ugc_video = 0x7f0a10cc;
  public static final int unchecked = 0x7f0a10cd;
  public static final int uniform = 0x7f0a10ce;
  public static final int unlabeled = 0x7f0a10cf;
  public static final int up = 0x7f0a10d0;
  public static final int up_scroll = 0x7f0a10d1;
  public static final int upload_material_btn = 0x7f0a10d2;
  public static final int upload_material_tx = 0x7f0a10d3;
  public static final int upload_result_tx = 0x7f0a10d4;
  public static final int upload_succes_result_tx = 0x7f0a10d5;
  public static final int useLogo = 0x7f0a10d6;
  public static final int useful_container = 0x7f0a10d7;
  public static final int user_cur_milea_ll = 0x7f0a10d8;
  public static final int user_current_milea_tips_tv = 0x7f0a10d9;
  public static final int user_current_milea_tv = 0x7f0a10da;
  public static final int user_guide = 0x7f0a10db;
  public static final int user_guide_empty_top = 0x7f0a10dc;
  public static final int user_guide_stub = 0x7f0a10dd;
  public static final int user_npc = 0x7f0a10de;
  public static final int user_right_upgrade_tips_ll = 0x7f0a10df;
  public static final int user_right_upgrade_tips_tv = 0x7f0a10e0;
  public static final int utvBottomIconView = 0x7f0a10e1;
  public static final int utvLeftIconView = 0x7f0a10e2;
  public static final int utvRightIconView = 0x7f0a10e3;
  public static final int utvTopIconView = 0x7f0a10e4;
  public static final int v_pull_up = 0x7f0a10e5;
  public static final int vertical = 0x7f0a10e6;
  public static final int vertical_mid_line = 0x7f0a10e7;
  public static final int vertical_only = 0x7f0a10e8;
  public static final int videoView = 0x7f0a10e9;
  public static final int video_bg_image = 0x7f0a10ea;
  public static final int video_btn = 0x7f0a10eb;
  public static final int video_decoder_gl_surface_view = 0x7f0a10ec;
  public static final int video_defination_switch = 0x7f0a10ed;
  public static final int video_definity_ll = 0x7f0a10ee;
  public static final int video_info = 0x7f0a10ef;
  public static final int video_preview = 0x7f0a10f0;
  public static final int view1 = 0x7f0a10f1;
  public static final int viewBottom = 0x7f0a10f2;
  /**
   * viewPager and view_pager are separate IDs (0x10f3 and 0x10f8). A layout and the code that
   * searches it must use the same one.
   */
  public static final int viewPager = 0x7f0a10f3;
  public static final int view_avoid_congestion = 0x7f0a10f4;
  public static final int view_center_panel = 0x7f0a10f5;
  public static final int view_detail_comment = 0x7f0a10f6;
  public static final int view_offset_helper = 0x7f0a10f7;
  public static final int view_pager = 0x7f0a10f8;
  public static final int view_power_empty_top = 0x7f0a10f9;
  public static final int view_tag_first = 0x7f0a10fa;
  public static final int view_tag_sec = 0x7f0a10fb;
  public static final int view_tag_thd = 0x7f0a10fc;
  public static final int view_transition = 0x7f0a10fd;
  public static final int view_tree_lifecycle_owner = 0x7f0a10fe;
  public static final int view_tree_saved_state_registry_owner = 0x7f0a10ff;
  public static final int view_tree_view_model_store_owner = 0x7f0a1100;
  public static final int view_useful = 0x7f0a1101;
  public static final int view_useless = 0x7f0a1102;
  public static final int vipProtocol = 0x7f0a1103;
  public static final int vipTag = 0x7f0a1104;
  public static final int visibilityMarker = 0x7f0a1105;
  public static final int visible = 0x7f0a1106;
  public static final int visible_removing_fragment_view_tag = 0x7f0a1107;
  public static final int vmsr_debug_list = 0x7f0a1108;
  public static final int voice_add_close_iv = 0x7f0a1109;
  public static final int voice_add_head_iv = 0x7f0a110a;
  public static final int voice_add_line_view = 0x7f0a110b;
  public static final int voice_aidResponse = 0x7f0a110c;
  public static final int voice_button_layout = 0x7f0a110d;
  public static final int voice_item_icon = 0x7f0a110e;
  public static final int voice_item_selected = 0x7f0a110f;
  public static final int voice_item_title = 0x7f0a1110;
  public static final int voice_report = 0x7f0a1111;
  public static final int voice_selector_group = 0x7f0a1112;
  public static final int voice_text_left_icon = 0x7f0a1113;
  public static final int volume_blue_title = 0x7f0a1114;
  public static final int vps_btn_txt = 0x7f0a1115;
  public static final int vr = 0x7f0a1116;
  public static final int vw_content_anim = 0x7f0a1117;
  public static final int vw_head = 0x7f0a1118;
  public static final int vw_scroll = 0x7f0a1119;
  public static final int walk = 0x7f0a111a;
  public static final int walk_calorie_bar = 0x7f0a111b;
  public static final int walk_calorie_btn = 0x7f0a111c;
  public static final int walk_calorie_hint = 0x7f0a111d;
  public static final int walk_calorie_iv = 0x7f0a111e;
  public static final int walk_calorie_times_tv = 0x7f0a111f;
  public static final int walk_calorie_tv = 0x7f0a1120;
  public static final int walk_calorie_tv_unit = 0x7f0a1121;
  public static final int walk_navi_youdao_inner_empty_top = 0x7f0a1122;
  public static final int watch_touch = 0x7f0a1123;
  public static final int wave = 0x7f0a1124;
  public static final int waypoints_message = 0x7f0a1125;
  public static final int weather_date = 0x7f0a1126;
  public static final int weather_day_of_the_week = 0x7f0a1127;
  public static final int weather_describe = 0x7f0a1128;
  public static final int weather_icon = 0x7f0a1129;
  public static final int weather_temperature = 0x7f0a112a;
  public static final int webLayout = 0x7f0a112b;
  /**
   * webView, webview and web_layout/webLayout (lines 377 and 379) are four distinct constants.
   * Because they differ only in case or underscores, it is easy to pick the wrong one, and each
   * maps to a different value.
   */
  public static final int webView = 0x7f0a112c;
  public static final int web_layout = 0x7f0a112d;
  public static final int web_parent_layout_id = 0x7f0a112e;
  public static final int webview = 0x7f0a112f;
  public static final int west = 0x7f0a1130;
  public static final int when_playing = 0x7f0a1131;
  public static final int will_arrive = 0x7f0a1132;
  public static final int withText = 0x7f0a1133;
  public static final int withinBounds = 0x7f0a1134;
  public static final int withoutGPS = 0x7f0a1135;
  public static final int wnavi_page_emptytop_layout = 0x7f0a1136;
  public static final int wnavi_page_youdao_container = 0x7f0a1137;
  public static final int wrap = 0x7f0a1138;
  public static final int wrap_content = 0x7f0a1139;
  public static final int wrap_content_constrained = 0x7f0a113a;
  public static final int wsdk_ptr_gridview = 0x7f0a113b;
  public static final int wsdk_ptr_scrollview = 0x7f0a113c;
  public static final int wsdk_ptr_webview = 0x7f0a113d;
  public static final int x_left = 0x7f0a113e;
  public static final int x_right = 0x7f0a113f;
  public static final int xd_voice_always_container = 0x7f0a1140;
  public static final int xd_voice_btn = 0x7f0a1141;
  public static final int xd_voice_btn_tips = 0x7f0a1142;
  public static final int y_text_layout = 0x7f0a1143;
  public static final int yellow_banner_container = 0x7f0a1144;
  public static final int yellow_banner_container_car_result = 0x7f0a1145;
  public static final int yellow_banner_content = 0x7f0a1146;
  public static final int yellow_banner_red_tool = 0x7f0a1147;
  public static final int yellow_tips_btn = 0x7f0a1148;
  public static final int yellow_tips_close = 0x7f0a1149;
  public static final int yellow_tips_close_divider = 0x7f0a114a;
  public static final int yellow_tips_close_iv = 0x7f0a114b;
  public static final int yellow_tips_container = 0x7f0a114c;
  public static final int yellow_tips_head = 0x7f0a114d;
  public static final int yellow_tips_notice = 0x7f0a114e;
  public static final int yellow_tips_notice_label = 0x7f0a114f;
  public static final int yellow_tips_sub_title = 0x7f0a1150;
  public static final int yellow_tips_title = 0x7f0a1151;
  public static final int ylw_tip = 0x7f0a1152;
  public static final int zero_corner_chip = 0x7f0a1153;
  /**
   * zoom ends the ascending sequence at entry 0x1154. The entries are contiguous from 0x0fb7 up to
   * this point, so no two fields in this class share a value.
   */
  public static final int zoom = 0x7f0a1154;

  /**
   * The private constructor blocks instantiation, because the class only exposes static constants.
   */
  private R$id() {}
}
