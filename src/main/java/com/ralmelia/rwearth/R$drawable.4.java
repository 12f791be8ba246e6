package com.ralmelia.rwearth;

/**
 * Holds one public static final int per drawable name and nothing else. Each field is initialized
 * with a literal, which makes it a compile-time constant: Java copies the number into every class
 * that reads it when that class is compiled. Changing a value here without rebuilding those
 * readers leaves them holding the old number.
 */
public final class R$drawable {
	/**
	 * Values rise by exactly one per field, in ascending name order, with no gaps. This first
	 * field is 0x7f080bb9 and the last is 0x7f080cd1; the difference is 0x118 = 280, so the class
	 * holds 281 entries. Because the values strictly increase, no two fields share a value, and
	 * any of them can sit together as case labels in one switch.
	 */
	public static final int nsdk_ugc_btntxt_press = 0x7f080bb9;
	public static final int nsdk_ugc_closed_gate = 0x7f080bba;
	public static final int nsdk_ugc_comment_normal = 0x7f080bbb;
	public static final int nsdk_ugc_comment_useful_selected = 0x7f080bbc;
	public static final int nsdk_ugc_count_down_close_view_bg = 0x7f080bbd;
	public static final int nsdk_ugc_default_pic = 0x7f080bbe;
	public static final int nsdk_ugc_default_traffic_regulate = 0x7f080bbf;
	public static final int nsdk_ugc_default_traffic_regulate_color = 0x7f080bc0;
	public static final int nsdk_ugc_default_traffic_regulate_uncolored = 0x7f080bc1;
	public static final int nsdk_ugc_detail_description_shadow = 0x7f080bc2;
	public static final int nsdk_ugc_detail_edittext_bg = 0x7f080bc3;
	public static final int nsdk_ugc_detail_icon_play = 0x7f080bc4;
	public static final int nsdk_ugc_detail_post_comment_shadow = 0x7f080bc5;
	public static final int nsdk_ugc_detail_round_bg = 0x7f080bc6;
	public static final int nsdk_ugc_detail_user_level_1 = 0x7f080bc7;
	public static final int nsdk_ugc_detail_user_level_2 = 0x7f080bc8;
	public static final int nsdk_ugc_details_back_ic = 0x7f080bc9;
	public static final int nsdk_ugc_details_description_background = 0x7f080bca;
	public static final int nsdk_ugc_dialog_description_bg = 0x7f080bcb;
	public static final int nsdk_ugc_event_detail_content_bg = 0x7f080bcc;
	public static final int nsdk_ugc_event_detailes_avoid_congestion_bg = 0x7f080bcd;
	public static final int nsdk_ugc_event_detailes_avoid_congestion_normal = 0x7f080bce;
	public static final int nsdk_ugc_event_detailes_avoid_congestion_pressed = 0x7f080bcf;
	public static final int nsdk_ugc_event_detailes_background = 0x7f080bd0;
	public static final int nsdk_ugc_event_detailes_comment_label_bg_premium = 0x7f080bd1;
	public static final int nsdk_ugc_event_detailes_comment_label_bg_top = 0x7f080bd2;
	public static final int nsdk_ugc_event_detailes_comment_useful_bg = 0x7f080bd3;
	public static final int nsdk_ugc_event_detailes_new_comment_num_bg = 0x7f080bd4;
	public static final int nsdk_ugc_event_details_background = 0x7f080bd5;
	public static final int nsdk_ugc_fee_btn_bg = 0x7f080bd6;
	public static final int nsdk_ugc_guanzhi_new = 0x7f080bd7;
	public static final int nsdk_ugc_guanzhi_new_v2 = 0x7f080bd8;
	public static final int nsdk_ugc_icon_back = 0x7f080bd9;
	public static final int nsdk_ugc_icon_back_pressed = 0x7f080bda;
	public static final int nsdk_ugc_icon_play_small = 0x7f080bdb;
	public static final int nsdk_ugc_icon_truck_cannot_driving = 0x7f080bdc;
	public static final int nsdk_ugc_img_and_video_round_bg = 0x7f080bdd;
	public static final int nsdk_ugc_interaction_big_dawu = 0x7f080bde;
	public static final int nsdk_ugc_interaction_big_fenglu = 0x7f080bdf;
	public static final int nsdk_ugc_interaction_big_gonggao = 0x7f080be0;
	public static final int nsdk_ugc_interaction_big_guanzhi = 0x7f080be1;
	public static final int nsdk_ugc_interaction_big_jishui = 0x7f080be2;
	public static final int nsdk_ugc_interaction_big_jixue = 0x7f080be3;
	public static final int nsdk_ugc_interaction_big_shigong = 0x7f080be4;
	public static final int nsdk_ugc_interaction_big_shigu = 0x7f080be5;
	public static final int nsdk_ugc_interaction_big_weixian = 0x7f080be6;
	public static final int nsdk_ugc_interaction_big_yongdu = 0x7f080be7;
	public static final int nsdk_ugc_interaction_small_dawu = 0x7f080be8;
	public static final int nsdk_ugc_interaction_small_fenglu = 0x7f080be9;
	public static final int nsdk_ugc_interaction_small_gonggao = 0x7f080bea;
	public static final int nsdk_ugc_interaction_small_guanzhi = 0x7f080beb;
	public static final int nsdk_ugc_interaction_small_jishui = 0x7f080bec;
	public static final int nsdk_ugc_interaction_small_shigong = 0x7f080bed;
	public static final int nsdk_ugc_interaction_small_shigu = 0x7f080bee;
	public static final int nsdk_ugc_interaction_small_weixian = 0x7f080bef;
	public static final int nsdk_ugc_interaction_small_yongdu = 0x7f080bf0;
	public static final int nsdk_ugc_internal_gate = 0x7f080bf1;
	public static final int nsdk_ugc_jam_notification_others = 0x7f080bf2;
	public static final int nsdk_ugc_jiebing = 0x7f080bf3;
	public static final int nsdk_ugc_live_area_bg = 0x7f080bf4;
	public static final int nsdk_ugc_live_failed_icon = 0x7f080bf5;
	public static final int nsdk_ugc_live_loading_failed_bg = 0x7f080bf6;
	public static final int nsdk_ugc_live_loading_failed_retry_bg = 0x7f080bf7;
	public static final int nsdk_ugc_live_video_info_bg = 0x7f080bf8;
	public static final int nsdk_ugc_live_video_info_icon = 0x7f080bf9;
	public static final int nsdk_ugc_man = 0x7f080bfa;
	public static final int nsdk_ugc_map_act_tip_bar_bg = 0x7f080bfb;
	public static final int nsdk_ugc_map_act_tip_close = 0x7f080bfc;
	public static final int nsdk_ugc_map_act_tip_icon = 0x7f080bfd;
	public static final int nsdk_ugc_map_main_add_road = 0x7f080bfe;
	public static final int nsdk_ugc_map_main_bus_error = 0x7f080bff;
	public static final int nsdk_ugc_map_main_check = 0x7f080c00;
	public static final int nsdk_ugc_map_main_err_position = 0x7f080c01;
	public static final int nsdk_ugc_map_main_new_position = 0x7f080c02;
	public static final int nsdk_ugc_map_main_other_error_report = 0x7f080c03;
	public static final int nsdk_ugc_map_main_other_road_problem = 0x7f080c04;
	public static final int nsdk_ugc_map_main_road_error_report = 0x7f080c05;
	public static final int nsdk_ugc_map_main_road_name = 0x7f080c06;
	public static final int nsdk_ugc_map_main_road_nonexist = 0x7f080c07;
	public static final int nsdk_ugc_map_main_speed_limit = 0x7f080c08;
	public static final int nsdk_ugc_map_main_store_identification = 0x7f080c09;
	public static final int nsdk_ugc_map_main_title_right = 0x7f080c0a;
	public static final int nsdk_ugc_map_main_traffic_signs_error = 0x7f080c0b;
	public static final int nsdk_ugc_map_navi_mayi_btn_normal = 0x7f080c0c;
	public static final int nsdk_ugc_navi_guide_tips = 0x7f080c0d;
	public static final int nsdk_ugc_navi_main_top_bg = 0x7f080c0e;
	public static final int nsdk_ugc_new_comment_num = 0x7f080c0f;
	public static final int nsdk_ugc_nishiliu = 0x7f080c10;
	public static final int nsdk_ugc_quick_input_return = 0x7f080c11;
	public static final int nsdk_ugc_replenish_round_bg = 0x7f080c12;
	public static final int nsdk_ugc_report_back_icon = 0x7f080c13;
	public static final int nsdk_ugc_report_btn_icon_enlarge_map = 0x7f080c14;
	public static final int nsdk_ugc_report_btn_icon_fenglu = 0x7f080c15;
	public static final int nsdk_ugc_report_btn_icon_jishui = 0x7f080c16;
	public static final int nsdk_ugc_report_btn_icon_jixue = 0x7f080c17;
	public static final int nsdk_ugc_report_btn_icon_lane_line = 0x7f080c18;
	public static final int nsdk_ugc_report_btn_icon_others = 0x7f080c19;
	public static final int nsdk_ugc_report_btn_icon_road_blocked = 0x7f080c1a;
	public static final int nsdk_ugc_report_btn_icon_shigong = 0x7f080c1b;
	public static final int nsdk_ugc_report_btn_icon_shigu = 0x7f080c1c;
	public static final int nsdk_ugc_report_btn_icon_speed_limit = 0x7f080c1d;
	public static final int nsdk_ugc_report_btn_icon_turn_ban = 0x7f080c1e;
	public static final int nsdk_ugc_report_btn_icon_voice_problem = 0x7f080c1f;
	public static final int nsdk_ugc_report_btn_icon_weixian = 0x7f080c20;
	public static final int nsdk_ugc_report_btn_icon_wu = 0x7f080c21;
	public static final int nsdk_ugc_report_btn_icon_yongdu = 0x7f080c22;
	public static final int nsdk_ugc_report_camera_icon = 0x7f080c23;
	public static final int nsdk_ugc_report_cancel_btn_nomal = 0x7f080c24;
	public static final int nsdk_ugc_report_cancel_btn_nomal_gray = 0x7f080c25;
	public static final int nsdk_ugc_report_cancel_btn_pressdown = 0x7f080c26;
	public static final int nsdk_ugc_report_cancel_btn_pressdown_gray = 0x7f080c27;
	public static final int nsdk_ugc_report_delete_icon = 0x7f080c28;
	public static final int nsdk_ugc_report_fix_banner_arrow = 0x7f080c29;
	public static final int nsdk_ugc_report_fix_banner_bg = 0x7f080c2a;
	public static final int nsdk_ugc_report_fix_banner_icon = 0x7f080c2b;
	public static final int nsdk_ugc_report_goto_icon = 0x7f080c2c;
	public static final int nsdk_ugc_report_map_point_icon = 0x7f080c2d;
	public static final int nsdk_ugc_report_navi_ic_shangbao = 0x7f080c2e;
	public static final int nsdk_ugc_report_navi_mayi_chedaoxinxi = 0x7f080c2f;
	public static final int nsdk_ugc_report_navi_mayi_ic_baocuo = 0x7f080c30;
	public static final int nsdk_ugc_report_navi_mayi_ic_forbidden = 0x7f080c31;
	public static final int nsdk_ugc_report_navi_mayi_ic_lukou = 0x7f080c32;
	public static final int nsdk_ugc_report_navi_mayi_ic_no_road = 0x7f080c33;
	public static final int nsdk_ugc_report_navi_mayi_ic_other = 0x7f080c34;
	public static final int nsdk_ugc_report_navi_mayi_podu = 0x7f080c35;
	public static final int nsdk_ugc_report_navi_mayi_speed_limit = 0x7f080c36;
	public static final int nsdk_ugc_report_navi_mayi_sub_ic_daoxiang = 0x7f080c37;
	public static final int nsdk_ugc_report_navi_mayi_sub_ic_lukou = 0x7f080c38;
	public static final int nsdk_ugc_report_navi_mayi_sub_ic_no_road = 0x7f080c39;
	public static final int nsdk_ugc_report_navi_mayi_sub_ic_others = 0x7f080c3a;
	public static final int nsdk_ugc_report_navi_mayi_sub_ic_podu = 0x7f080c3b;
	public static final int nsdk_ugc_report_navi_mayi_sub_ic_xiansu = 0x7f080c3c;
	public static final int nsdk_ugc_report_open_bg = 0x7f080c3d;
	public static final int nsdk_ugc_report_photo_delete_icon = 0x7f080c3e;
	public static final int nsdk_ugc_report_update_btn_nomal = 0x7f080c3f;
	public static final int nsdk_ugc_report_update_btn_nomal_50radius = 0x7f080c40;
	public static final int nsdk_ugc_report_update_btn_pressdown = 0x7f080c41;
	public static final int nsdk_ugc_report_update_btn_pressdown_50radius = 0x7f080c42;
	public static final int nsdk_ugc_report_update_btn_unclickable_nomal = 0x7f080c43;
	public static final int nsdk_ugc_report_update_btn_unclickable_pressdown = 0x7f080c44;
	public static final int nsdk_ugc_report_voice_icon = 0x7f080c45;
	public static final int nsdk_ugc_road_build_selector = 0x7f080c46;
	public static final int nsdk_ugc_road_closed_selector = 0x7f080c47;
	public static final int nsdk_ugc_route_report_top_bg = 0x7f080c48;
	public static final int nsdk_ugc_sub_info_fill_photo_icon = 0x7f080c49;
	public static final int nsdk_ugc_sub_info_fill_sounds_deleted_icon = 0x7f080c4a;
	public static final int nsdk_ugc_sub_info_fill_sounds_icon = 0x7f080c4b;
	public static final int nsdk_ugc_sub_title_position_select_icon = 0x7f080c4c;
	public static final int nsdk_ugc_trafic_accident_selector = 0x7f080c4d;
	public static final int nsdk_ugc_trafic_jam_selector = 0x7f080c4e;
	public static final int nsdk_ugc_try_to_avoid_bg_new = 0x7f080c4f;
	public static final int nsdk_ugc_unidirectional_gate = 0x7f080c50;
	public static final int nsdk_ugc_upload = 0x7f080c51;
	public static final int nsdk_ugc_useful_normal = 0x7f080c52;
	public static final int nsdk_ugc_useful_selected = 0x7f080c53;
	public static final int nsdk_ugc_useless_normal = 0x7f080c54;
	public static final int nsdk_ugc_useless_selected = 0x7f080c55;
	public static final int nsdk_ugc_verify_ic_close = 0x7f080c56;
	public static final int nsdk_ugc_verify_question_bg = 0x7f080c57;
	/**
	 * Three numbered entries, 01 to 03, at 0x7f080c58 to 0x7f080c5a. They are followed directly by
	 * the _animation entry at 0x7f080c5b, because a digit sorts before a letter.
	 */
	public static final int nsdk_vdr_location_signal_01 = 0x7f080c58;
	public static final int nsdk_vdr_location_signal_02 = 0x7f080c59;
	public static final int nsdk_vdr_location_signal_03 = 0x7f080c5a;
	public static final int nsdk_vdr_location_signal_animation = 0x7f080c5b;
	public static final int nsdk_video_detail_bar = 0x7f080c5c;
	public static final int nsdk_video_pass_background = 0x7f080c5d;
	public static final int nsdk_video_play = 0x7f080c5e;
	public static final int nsdk_virtual_man_panel_bg = 0x7f080c5f;
	public static final int nsdk_voice_aid_close = 0x7f080c60;
	/**
	 * Seventeen frames, 00000 through 00016, at 0x7f080c61 through 0x7f080c71. The five-digit zero
	 * padding keeps 00010 after 00009 in name order. An unpadded 10 would sort before 2, and the
	 * values would then no longer rise with the frame number.
	 */
	public static final int nsdk_voice_awake_icon_00000 = 0x7f080c61;
	public static final int nsdk_voice_awake_icon_00001 = 0x7f080c62;
	public static final int nsdk_voice_awake_icon_00002 = 0x7f080c63;
	public static final int nsdk_voice_awake_icon_00003 = 0x7f080c64;
	public static final int nsdk_voice_awake_icon_00004 = 0x7f080c65;
	public static final int nsdk_voice_awake_icon_00005 = 0x7f080c66;
	public static final int nsdk_voice_awake_icon_00006 = 0x7f080c67;
	public static final int nsdk_voice_awake_icon_00007 = 0x7f080c68;
	public static final int nsdk_voice_awake_icon_00008 = 0x7f080c69;
	public static final int nsdk_voice_awake_icon_00009 = 0x7f080c6a;
	public static final int nsdk_voice_awake_icon_00010 = 0x7f080c6b;
	public static final int nsdk_voice_awake_icon_00011 = 0x7f080c6c;
	public static final int nsdk_voice_awake_icon_00012 = 0x7f080c6d;
	public static final int nsdk_voice_awake_icon_00013 = 0x7f080c6e;
	public static final int nsdk_voice_awake_icon_00014 = 0x7f080c6f;
	public static final int nsdk_voice_awake_icon_00015 = 0x7f080c70;
	public static final int nsdk_voice_awake_icon_00016 = 0x7f080c71;
	/**
	 * Twenty-seven frames, 00000 through 00026, at 0x7f080c72 through 0x7f080c8c. This set starts
	 * one past the last awake frame above and is ten frames longer. A loop over this set by count
	 * needs 27 here, not the 17 of the other set.
	 */
	public static final int nsdk_voice_forbid_awake_icon_00000 = 0x7f080c72;
	public static final int nsdk_voice_forbid_awake_icon_00001 = 0x7f080c73;
	public static final int nsdk_voice_forbid_awake_icon_00002 = 0x7f080c74;
	public static final int nsdk_voice_forbid_awake_icon_00003 = 0x7f080c75;
	public static final int nsdk_voice_forbid_awake_icon_00004 = 0x7f080c76;
	public static final int nsdk_voice_forbid_awake_icon_00005 = 0x7f080c77;
	public static final int nsdk_voice_forbid_awake_icon_00006 = 0x7f080c78;
	public static final int nsdk_voice_forbid_awake_icon_00007 = 0x7f080c79;
	public static final int nsdk_voice_forbid_awake_icon_00008 = 0x7f080c7a;
	public static final int nsdk_voice_forbid_awake_icon_00009 = 0x7f080c7b;
	public static final int nsdk_voice_forbid_awake_icon_00010 = 0x7f080c7c;
	public static final int nsdk_voice_forbid_awake_icon_00011 = 0x7f080c7d;
	public static final int nsdk_voice_forbid_awake_icon_00012 = 0x7f080c7e;
	public static final int nsdk_voice_forbid_awake_icon_00013 = 0x7f080c7f;
	public static final int nsdk_voice_forbid_awake_icon_00014 = 0x7f080c80;
	public static final int nsdk_voice_forbid_awake_icon_00015 = 0x7f080c81;
	public static final int nsdk_voice_forbid_awake_icon_00016 = 0x7f080c82;
	public static final int nsdk_voice_forbid_awake_icon_00017 = 0x7f080c83;
	public static final int nsdk_voice_forbid_awake_icon_00018 = 0x7f080c84;
	public static final int nsdk_voice_forbid_awake_icon_00019 = 0x7f080c85;
	public static final int nsdk_voice_forbid_awake_icon_00020 = 0x7f080c86;
	public static final int nsdk_voice_forbid_awake_icon_00021 = 0x7f080c87;
	public static final int nsdk_voice_forbid_awake_icon_00022 = 0x7f080c88;
	public static final int nsdk_voice_forbid_awake_icon_00023 = 0x7f080c89;
	public static final int nsdk_voice_forbid_awake_icon_00024 = 0x7f080c8a;
	public static final int nsdk_voice_forbid_awake_icon_00025 = 0x7f080c8b;
	public static final int nsdk_voice_forbid_awake_icon_00026 = 0x7f080c8c;
	public static final int nsdk_voice_head_bg = 0x7f080c8d;
	public static final int nsdk_voice_item_vip_tag_gf = 0x7f080c8e;
	public static final int nsdk_voice_item_vip_tag_rz = 0x7f080c8f;
	public static final int nsdk_voice_item_vip_tag_szr = 0x7f080c90;
	public static final int nsdk_voice_item_vip_tag_tg = 0x7f080c91;
	public static final int nsdk_voice_normal_view = 0x7f080c92;
	public static final int nsdk_volume_adjust_dialog_tips = 0x7f080c93;
	public static final int nsdk_white_transparent_gradient_bg = 0x7f080c94;
	public static final int nsdk_white_transparent_gradient_bg2 = 0x7f080c95;
	public static final int nsdk_xd_btn_tips_bubble = 0x7f080c96;
	public static final int nsdk_xd_man_panel_bg = 0x7f080c97;
	public static final int nsdk_xd_voice_aid_view_bg = 0x7f080c98;
	/**
	 * Although these two names mention the awake and forbid-awake sets, they sort under nsdk_xd.
	 * Their values therefore come after every nsdk_voice entry rather than next to the frames:
	 * 0x7f080c99 and 0x7f080c9a, not adjacent to 0x7f080c61 or 0x7f080c72.
	 */
	public static final int nsdk_xd_voice_entry_awake_animation = 0x7f080c99;
	public static final int nsdk_xd_voice_entry_forbid_awake_animation = 0x7f080c9a;
	public static final int nsdk_yellow_banner_acci = 0x7f080c9b;
	public static final int nsdk_yellow_banner_bendihuayiguibi = 0x7f080c9c;
	public static final int nsdk_yellow_banner_buzougaosu = 0x7f080c9d;
	public static final int nsdk_yellow_banner_buzougaosu_yellow = 0x7f080c9e;
	public static final int nsdk_yellow_banner_daolufengbi_wu = 0x7f080c9f;
	public static final int nsdk_yellow_banner_daolushigong = 0x7f080ca0;
	public static final int nsdk_yellow_banner_daoluxianqing = 0x7f080ca1;
	public static final int nsdk_yellow_banner_dljb = 0x7f080ca2;
	public static final int nsdk_yellow_banner_dljs = 0x7f080ca3;
	public static final int nsdk_yellow_banner_dlqw = 0x7f080ca4;
	public static final int nsdk_yellow_banner_dlsg = 0x7f080ca5;
	public static final int nsdk_yellow_banner_dlxq = 0x7f080ca6;
	public static final int nsdk_yellow_banner_du = 0x7f080ca7;
	public static final int nsdk_yellow_banner_elietianqi = 0x7f080ca8;
	public static final int nsdk_yellow_banner_eltq = 0x7f080ca9;
	public static final int nsdk_yellow_banner_fenglu = 0x7f080caa;
	public static final int nsdk_yellow_banner_fl = 0x7f080cab;
	public static final int nsdk_yellow_banner_fwq = 0x7f080cac;
	public static final int nsdk_yellow_banner_gaosuyouxian = 0x7f080cad;
	public static final int nsdk_yellow_banner_gaosuyouxian_yellow = 0x7f080cae;
	public static final int nsdk_yellow_banner_green = 0x7f080caf;
	public static final int nsdk_yellow_banner_guanfangshijian = 0x7f080cb0;
	public static final int nsdk_yellow_banner_jiancha = 0x7f080cb1;
	public static final int nsdk_yellow_banner_jiaotongguanzhi = 0x7f080cb2;
	public static final int nsdk_yellow_banner_jiduantianqi = 0x7f080cb3;
	public static final int nsdk_yellow_banner_jiebing = 0x7f080cb4;
	public static final int nsdk_yellow_banner_jinxing = 0x7f080cb5;
	public static final int nsdk_yellow_banner_jishui = 0x7f080cb6;
	public static final int nsdk_yellow_banner_jj = 0x7f080cb7;
	public static final int nsdk_yellow_banner_jsd = 0x7f080cb8;
	public static final int nsdk_yellow_banner_jtgz = 0x7f080cb9;
	public static final int nsdk_yellow_banner_jtyd = 0x7f080cba;
	public static final int nsdk_yellow_banner_lukuangyuce = 0x7f080cbb;
	public static final int nsdk_yellow_banner_lundutishi = 0x7f080cbc;
	public static final int nsdk_yellow_banner_luxianshoucang = 0x7f080cbd;
	public static final int nsdk_yellow_banner_lxld = 0x7f080cbe;
	public static final int nsdk_yellow_banner_moren_icon = 0x7f080cbf;
	public static final int nsdk_yellow_banner_red_flag = 0x7f080cc0;
	public static final int nsdk_yellow_banner_sg = 0x7f080cc1;
	public static final int nsdk_yellow_banner_shigong = 0x7f080cc2;
	public static final int nsdk_yellow_banner_shijian = 0x7f080cc3;
	public static final int nsdk_yellow_banner_shijian_white = 0x7f080cc4;
	public static final int nsdk_yellow_banner_tingchechang = 0x7f080cc5;
	public static final int nsdk_yellow_banner_weilaichuxing = 0x7f080cc6;
	public static final int nsdk_yellow_banner_xian = 0x7f080cc7;
	public static final int nsdk_yellow_banner_xiangao = 0x7f080cc8;
	public static final int nsdk_yellow_banner_xiankuan = 0x7f080cc9;
	public static final int nsdk_yellow_banner_xianqing = 0x7f080cca;
	public static final int nsdk_yellow_banner_xianxing_1 = 0x7f080ccb;
	public static final int nsdk_yellow_banner_xianxing_red = 0x7f080ccc;
	public static final int nsdk_yellow_banner_xianzhong = 0x7f080ccd;
	public static final int nsdk_yellow_banner_xiaolaba = 0x7f080cce;
	public static final int nsdk_yellow_banner_yongdu_1 = 0x7f080ccf;
	/**
	 * The onsdk prefix sorts after every nsdk name because 'o' follows 'n'. These two therefore
	 * close the run at 0x7f080cd0 and 0x7f080cd1.
	 */
	public static final int onsdk_drawable_car_icon = 0x7f080cd0;
	public static final int onsdk_drawable_reservation_end_point = 0x7f080cd1;
}
