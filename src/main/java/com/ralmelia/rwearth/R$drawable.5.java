package com.ralmelia.rwearth;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it.
 * Changing a value here without rebuilding those classes leaves them holding the old number. The
 * values rise by exactly one per field in declaration order, from 0x7f080cd2 on the first field to
 * 0x7f080e3c on the last. That makes 363 fields with no gaps and no repeats.
 */
public final class R$drawable {
    // drawable resources
    public static final int onsdk_drawable_reservation_start_point = 0x7f080cd2;
    /**
     * Outside the rwearth_image_ block, fields are in ASCII order of their names, and the values
     * follow that order. That is why primary2_selector12 comes before primary_selector12: '2'
     * sorts before '_'. Adding or renaming an entry shifts the values of everything after it,
     * which is one more reason dependent classes must be rebuilt.
     */
    public static final int oval_content_background = 0x7f080cd3;
    public static final int oval_dialog_background = 0x7f080cd4;
    public static final int pano_sdk_bad_request_error = 0x7f080cd5;
    public static final int pano_sdk_banner_drawable = 0x7f080cd6;
    public static final int pano_sdk_error_toast_image = 0x7f080cd7;
    public static final int pano_sdk_invalidate_error = 0x7f080cd8;
    public static final int pano_sdk_toast_drawable = 0x7f080cd9;
    public static final int pay_aliy_selector = 0x7f080cda;
    public static final int pay_selector = 0x7f080cdb;
    public static final int pay_wechat_selector = 0x7f080cdc;
    public static final int primary2_selector12 = 0x7f080cdd;
    public static final int primary_selector12 = 0x7f080cde;
    public static final int primary_selector20 = 0x7f080cdf;
    public static final int primary_selector4 = 0x7f080ce0;
    public static final int privacy_bottom_radius12 = 0x7f080ce1;
    public static final int pubtravel_home_icon_logo = 0x7f080ce2;
    public static final int qzss1 = 0x7f080ce3;
    public static final int qzss2 = 0x7f080ce4;
    public static final int qzss3 = 0x7f080ce5;
    public static final int radar_bg = 0x7f080ce6;
    public static final int red_stroke_bg = 0x7f080ce7;
    public static final int rg_bg_land_setting_title = 0x7f080ce8;
    public static final int rounded_background = 0x7f080ce9;
    public static final int route_loading_15 = 0x7f080cea;
    /**
     * These 100 fields carry suffixes 0 to 99, each appearing once, but the suffix does not follow
     * the value. rwearth_image_4 is 0x7f080ceb, while rwearth_image_0 is 0x7f080d4b, 96 further
     * on. An image number N therefore cannot be turned into a value by adding N to a base. Each
     * one has to be read from its own field, for example through an explicit table.
     */
    public static final int rwearth_image_4 = 0x7f080ceb;
    public static final int rwearth_image_1 = 0x7f080cec;
    public static final int rwearth_image_13 = 0x7f080ced;
    public static final int rwearth_image_90 = 0x7f080cee;
    public static final int rwearth_image_7 = 0x7f080cef;
    public static final int rwearth_image_75 = 0x7f080cf0;
    public static final int rwearth_image_47 = 0x7f080cf1;
    public static final int rwearth_image_43 = 0x7f080cf2;
    public static final int rwearth_image_99 = 0x7f080cf3;
    public static final int rwearth_image_74 = 0x7f080cf4;
    public static final int rwearth_image_51 = 0x7f080cf5;
    public static final int rwearth_image_35 = 0x7f080cf6;
    public static final int rwearth_image_94 = 0x7f080cf7;
    public static final int rwearth_image_98 = 0x7f080cf8;
    public static final int rwearth_image_97 = 0x7f080cf9;
    public static final int rwearth_image_56 = 0x7f080cfa;
    public static final int rwearth_image_19 = 0x7f080cfb;
    public static final int rwearth_image_23 = 0x7f080cfc;
    public static final int rwearth_image_57 = 0x7f080cfd;
    public static final int rwearth_image_72 = 0x7f080cfe;
    public static final int rwearth_image_16 = 0x7f080cff;
    public static final int rwearth_image_96 = 0x7f080d00;
    public static final int rwearth_image_83 = 0x7f080d01;
    public static final int rwearth_image_46 = 0x7f080d02;
    public static final int rwearth_image_3 = 0x7f080d03;
    public static final int rwearth_image_14 = 0x7f080d04;
    public static final int rwearth_image_42 = 0x7f080d05;
    public static final int rwearth_image_50 = 0x7f080d06;
    public static final int rwearth_image_86 = 0x7f080d07;
    public static final int rwearth_image_10 = 0x7f080d08;
    public static final int rwearth_image_60 = 0x7f080d09;
    public static final int rwearth_image_81 = 0x7f080d0a;
    public static final int rwearth_image_39 = 0x7f080d0b;
    public static final int rwearth_image_38 = 0x7f080d0c;
    public static final int rwearth_image_69 = 0x7f080d0d;
    public static final int rwearth_image_20 = 0x7f080d0e;
    public static final int rwearth_image_85 = 0x7f080d0f;
    public static final int rwearth_image_95 = 0x7f080d10;
    public static final int rwearth_image_93 = 0x7f080d11;
    public static final int rwearth_image_68 = 0x7f080d12;
    public static final int rwearth_image_6 = 0x7f080d13;
    public static final int rwearth_image_49 = 0x7f080d14;
    public static final int rwearth_image_67 = 0x7f080d15;
    public static final int rwearth_image_15 = 0x7f080d16;
    public static final int rwearth_image_11 = 0x7f080d17;
    public static final int rwearth_image_12 = 0x7f080d18;
    public static final int rwearth_image_33 = 0x7f080d19;
    public static final int rwearth_image_76 = 0x7f080d1a;
    public static final int rwearth_image_80 = 0x7f080d1b;
    public static final int rwearth_image_2 = 0x7f080d1c;
    public static final int rwearth_image_48 = 0x7f080d1d;
    public static final int rwearth_image_24 = 0x7f080d1e;
    public static final int rwearth_image_44 = 0x7f080d1f;
    public static final int rwearth_image_22 = 0x7f080d20;
    public static final int rwearth_image_17 = 0x7f080d21;
    public static final int rwearth_image_21 = 0x7f080d22;
    public static final int rwearth_image_18 = 0x7f080d23;
    public static final int rwearth_image_54 = 0x7f080d24;
    public static final int rwearth_image_55 = 0x7f080d25;
    public static final int rwearth_image_92 = 0x7f080d26;
    public static final int rwearth_image_64 = 0x7f080d27;
    public static final int rwearth_image_77 = 0x7f080d28;
    public static final int rwearth_image_30 = 0x7f080d29;
    public static final int rwearth_image_61 = 0x7f080d2a;
    public static final int rwearth_image_52 = 0x7f080d2b;
    public static final int rwearth_image_71 = 0x7f080d2c;
    public static final int rwearth_image_25 = 0x7f080d2d;
    public static final int rwearth_image_65 = 0x7f080d2e;
    public static final int rwearth_image_40 = 0x7f080d2f;
    public static final int rwearth_image_78 = 0x7f080d30;
    public static final int rwearth_image_34 = 0x7f080d31;
    public static final int rwearth_image_27 = 0x7f080d32;
    public static final int rwearth_image_26 = 0x7f080d33;
    public static final int rwearth_image_53 = 0x7f080d34;
    public static final int rwearth_image_70 = 0x7f080d35;
    public static final int rwearth_image_37 = 0x7f080d36;
    public static final int rwearth_image_82 = 0x7f080d37;
    public static final int rwearth_image_87 = 0x7f080d38;
    public static final int rwearth_image_66 = 0x7f080d39;
    public static final int rwearth_image_84 = 0x7f080d3a;
    public static final int rwearth_image_8 = 0x7f080d3b;
    public static final int rwearth_image_32 = 0x7f080d3c;
    public static final int rwearth_image_59 = 0x7f080d3d;
    public static final int rwearth_image_73 = 0x7f080d3e;
    public static final int rwearth_image_41 = 0x7f080d3f;
    public static final int rwearth_image_45 = 0x7f080d40;
    public static final int rwearth_image_58 = 0x7f080d41;
    public static final int rwearth_image_91 = 0x7f080d42;
    public static final int rwearth_image_62 = 0x7f080d43;
    public static final int rwearth_image_63 = 0x7f080d44;
    public static final int rwearth_image_36 = 0x7f080d45;
    public static final int rwearth_image_28 = 0x7f080d46;
    public static final int rwearth_image_29 = 0x7f080d47;
    public static final int rwearth_image_79 = 0x7f080d48;
    public static final int rwearth_image_5 = 0x7f080d49;
    public static final int rwearth_image_89 = 0x7f080d4a;
    /**
     * Although rwearth_image_0 has the lowest suffix, it sits near the end of the block. Any loop
     * that walks the block's values in order will not visit the suffixes in numeric order.
     */
    public static final int rwearth_image_0 = 0x7f080d4b;
    public static final int rwearth_image_31 = 0x7f080d4c;
    public static final int rwearth_image_9 = 0x7f080d4d;
    public static final int rwearth_image_88 = 0x7f080d4e;
    /**
     * The ASCII name order resumes here. satellite_background is 0x7f080d4f, one past
     * rwearth_image_88 at 0x7f080d4e, which closes the block. The block therefore spans 0x7f080ceb
     * to 0x7f080d4e, a difference of 99 across its 100 fields.
     */
    public static final int satellite_background = 0x7f080d4f;
    public static final int satellite_background2 = 0x7f080d50;
    public static final int satellite_bds = 0x7f080d51;
    public static final int satellite_center_point = 0x7f080d52;
    public static final int satellite_default1 = 0x7f080d53;
    public static final int satellite_default2 = 0x7f080d54;
    public static final int satellite_default3 = 0x7f080d55;
    public static final int satellite_glonass = 0x7f080d56;
    public static final int satellite_gps = 0x7f080d57;
    public static final int satellite_icon = 0x7f080d58;
    public static final int satellite_other = 0x7f080d59;
    public static final int satellite_state1 = 0x7f080d5a;
    public static final int satellite_state2 = 0x7f080d5b;
    public static final int satellite_state3 = 0x7f080d5c;
    public static final int sbas1 = 0x7f080d5d;
    public static final int sbas2 = 0x7f080d5e;
    public static final int sbas3 = 0x7f080d5f;
    public static final int search_bg_selector = 0x7f080d60;
    public static final int search_tab_selector = 0x7f080d61;
    public static final int search_white_stroke_bg = 0x7f080d62;
    public static final int selector_btn_blue = 0x7f080d63;
    public static final int selector_foot_bike_result_btn_blue = 0x7f080d64;
    public static final int setting_bg_radius12 = 0x7f080d65;
    public static final int shape_top_nor = 0x7f080d66;
    public static final int spinner = 0x7f080d67;
    public static final int table_h_line = 0x7f080d68;
    public static final int table_v_line = 0x7f080d69;
    public static final int test_custom_background = 0x7f080d6a;
    public static final int tooltip_frame_dark = 0x7f080d6b;
    public static final int tooltip_frame_light = 0x7f080d6c;
    public static final int traffic_selector = 0x7f080d6d;
    public static final int translation_radius12 = 0x7f080d6e;
    public static final int transparent = 0x7f080d6f;
    public static final int tt_appdownloader_action_bg = 0x7f080d70;
    public static final int tt_appdownloader_action_new_bg = 0x7f080d71;
    public static final int tt_appdownloader_ad_detail_download_progress = 0x7f080d72;
    public static final int tt_appdownloader_detail_download_success_bg = 0x7f080d73;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f080d74;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f080d75;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f080d76;
    public static final int ttdownloader_bg_appinfo_btn = 0x7f080d77;
    public static final int ttdownloader_bg_appinfo_dialog = 0x7f080d78;
    public static final int ttdownloader_bg_button_blue_corner = 0x7f080d79;
    public static final int ttdownloader_bg_kllk_btn1 = 0x7f080d7a;
    public static final int ttdownloader_bg_kllk_btn2 = 0x7f080d7b;
    public static final int ttdownloader_bg_transparent = 0x7f080d7c;
    public static final int ttdownloader_bg_white_corner = 0x7f080d7d;
    public static final int ttdownloader_dash_line = 0x7f080d7e;
    public static final int ttdownloader_icon_back_arrow = 0x7f080d7f;
    public static final int ttdownloader_icon_download = 0x7f080d80;
    public static final int ttdownloader_icon_yes = 0x7f080d81;
    public static final int ugc_event_verify_add_progress_btn_icon = 0x7f080d82;
    public static final int ugc_event_verify_exist_btn_icon = 0x7f080d83;
    public static final int ugc_event_verify_no_exist_btn_icon = 0x7f080d84;
    public static final int unknown1 = 0x7f080d85;
    public static final int unknown2 = 0x7f080d86;
    public static final int unknown3 = 0x7f080d87;
    public static final int unknown_national_flag = 0x7f080d88;
    public static final int utils_toast_bg = 0x7f080d89;
    public static final int vip_button_selector24 = 0x7f080d8a;
    public static final int walk_bike_result_bar_shadow = 0x7f080d8b;
    public static final int walk_navi_ar_npc_item_hot_icon = 0x7f080d8c;
    public static final int wb_voice_tips = 0x7f080d8d;
    public static final int wb_voice_view_close = 0x7f080d8e;
    public static final int wb_white_round_bg = 0x7f080d8f;
    public static final int wb_white_round_bg2 = 0x7f080d90;
    public static final int white_bg_selector = 0x7f080d91;
    public static final int white_radia12 = 0x7f080d92;
    public static final int white_radius20 = 0x7f080d93;
    public static final int white_radius4 = 0x7f080d94;
    public static final int white_right_round_bg = 0x7f080d95;
    public static final int white_selector = 0x7f080d96;
    public static final int white_selector12 = 0x7f080d97;
    public static final int white_transparent_selector = 0x7f080d98;
    /**
     * Many wn_ entries come as a plain name plus _blue and _white variants, each a separate field.
     * Here the three are adjacent only because of name order: wn_dest is 0x7f080d99, wn_dest_blue
     * 0x7f080d9a and wn_dest_white 0x7f080d9b. Code must not derive a variant by adding 1 or 2 to
     * the plain value.
     */
    public static final int wn_dest = 0x7f080d99;
    public static final int wn_dest_blue = 0x7f080d9a;
    public static final int wn_dest_white = 0x7f080d9b;
    public static final int wn_divider_line = 0x7f080d9c;
    public static final int wn_door = 0x7f080d9d;
    public static final int wn_door_blue = 0x7f080d9e;
    public static final int wn_door_white = 0x7f080d9f;
    public static final int wn_elevator = 0x7f080da0;
    public static final int wn_elevator_blue = 0x7f080da1;
    public static final int wn_elevator_white = 0x7f080da2;
    public static final int wn_escalator = 0x7f080da3;
    public static final int wn_escalator_blue = 0x7f080da4;
    public static final int wn_escalator_white = 0x7f080da5;
    public static final int wn_faraway_route = 0x7f080da6;
    public static final int wn_faraway_route_blue = 0x7f080da7;
    public static final int wn_faraway_route_white = 0x7f080da8;
    public static final int wn_gps = 0x7f080da9;
    public static final int wn_gps_blue = 0x7f080daa;
    public static final int wn_gps_white = 0x7f080dab;
    public static final int wn_indoor_bianjie = 0x7f080dac;
    public static final int wn_indoor_bianjie_blue = 0x7f080dad;
    public static final int wn_indoor_bianjie_white = 0x7f080dae;
    public static final int wn_indoor_walk = 0x7f080daf;
    /**
     * Not every wn_ name has the three-way set. wn_indoor_walk pairs with _gray here, and the
     * wn_left_three_ and wn_right_two_ families have only a _white partner. Code choosing a
     * variant by suffix needs to handle a missing one.
     */
    public static final int wn_indoor_walk_gray = 0x7f080db0;
    public static final int wn_ladder = 0x7f080db1;
    public static final int wn_ladder_blue = 0x7f080db2;
    public static final int wn_ladder_white = 0x7f080db3;
    public static final int wn_left_three_left_side = 0x7f080db4;
    public static final int wn_left_three_left_side_white = 0x7f080db5;
    public static final int wn_left_three_middle = 0x7f080db6;
    public static final int wn_left_three_middle_white = 0x7f080db7;
    public static final int wn_left_three_right_side = 0x7f080db8;
    public static final int wn_left_three_right_side_white = 0x7f080db9;
    public static final int wn_left_two_left_side = 0x7f080dba;
    public static final int wn_left_two_left_side_white = 0x7f080dbb;
    public static final int wn_left_two_right_side = 0x7f080dbc;
    public static final int wn_left_two_right_side_white = 0x7f080dbd;
    public static final int wn_out_overline_bridge = 0x7f080dbe;
    public static final int wn_out_overline_bridge_white = 0x7f080dbf;
    public static final int wn_out_underground_passege = 0x7f080dc0;
    public static final int wn_out_underground_passege_white = 0x7f080dc1;
    public static final int wn_overline_bridge = 0x7f080dc2;
    public static final int wn_overline_bridge_blue = 0x7f080dc3;
    public static final int wn_overline_bridge_white = 0x7f080dc4;
    public static final int wn_park = 0x7f080dc5;
    public static final int wn_park_blue = 0x7f080dc6;
    public static final int wn_park_white = 0x7f080dc7;
    public static final int wn_pass_overline_bridge = 0x7f080dc8;
    public static final int wn_pass_overline_bridge_white = 0x7f080dc9;
    public static final int wn_pass_underground_passege = 0x7f080dca;
    public static final int wn_pass_underground_passege_white = 0x7f080dcb;
    public static final int wn_reroute = 0x7f080dcc;
    public static final int wn_reroute_blue = 0x7f080dcd;
    public static final int wn_reroute_white = 0x7f080dce;
    public static final int wn_right_three_left_side = 0x7f080dcf;
    public static final int wn_right_three_left_side_white = 0x7f080dd0;
    public static final int wn_right_three_middle = 0x7f080dd1;
    public static final int wn_right_three_middle_white = 0x7f080dd2;
    public static final int wn_right_three_right_side = 0x7f080dd3;
    public static final int wn_right_three_right_side_white = 0x7f080dd4;
    public static final int wn_right_two_left_side = 0x7f080dd5;
    public static final int wn_right_two_left_side_white = 0x7f080dd6;
    public static final int wn_right_two_right_side = 0x7f080dd7;
    public static final int wn_right_two_right_side_white = 0x7f080dd8;
    public static final int wn_ring = 0x7f080dd9;
    public static final int wn_ring_blue = 0x7f080dda;
    public static final int wn_ring_white = 0x7f080ddb;
    public static final int wn_scroll_background_one = 0x7f080ddc;
    public static final int wn_scroll_background_onepointfive = 0x7f080ddd;
    public static final int wn_scroll_background_two = 0x7f080dde;
    public static final int wn_securitycheck = 0x7f080ddf;
    public static final int wn_securitycheck_blue = 0x7f080de0;
    public static final int wn_securitycheck_white = 0x7f080de1;
    public static final int wn_ship = 0x7f080de2;
    public static final int wn_ship_blue = 0x7f080de3;
    public static final int wn_ship_white = 0x7f080de4;
    public static final int wn_square = 0x7f080de5;
    public static final int wn_square_blue = 0x7f080de6;
    public static final int wn_square_white = 0x7f080de7;
    public static final int wn_stair = 0x7f080de8;
    public static final int wn_stair_blue = 0x7f080de9;
    public static final int wn_stair_white = 0x7f080dea;
    public static final int wn_start = 0x7f080deb;
    public static final int wn_start_blue = 0x7f080dec;
    public static final int wn_start_white = 0x7f080ded;
    public static final int wn_subway = 0x7f080dee;
    public static final int wn_subway_gray = 0x7f080def;
    public static final int wn_three_left_side = 0x7f080df0;
    public static final int wn_three_left_side_white = 0x7f080df1;
    public static final int wn_three_middle = 0x7f080df2;
    public static final int wn_three_middle_white = 0x7f080df3;
    public static final int wn_three_right_side = 0x7f080df4;
    public static final int wn_three_right_side_white = 0x7f080df5;
    public static final int wn_turn_front = 0x7f080df6;
    public static final int wn_turn_front_blue = 0x7f080df7;
    public static final int wn_turn_front_white = 0x7f080df8;
    public static final int wn_turn_goto_leftroad_front = 0x7f080df9;
    public static final int wn_turn_goto_leftroad_front_blue = 0x7f080dfa;
    public static final int wn_turn_goto_leftroad_front_white = 0x7f080dfb;
    public static final int wn_turn_goto_leftroad_uturn = 0x7f080dfc;
    public static final int wn_turn_goto_leftroad_uturn_blue = 0x7f080dfd;
    public static final int wn_turn_goto_leftroad_uturn_white = 0x7f080dfe;
    public static final int wn_turn_goto_rightroad_front = 0x7f080dff;
    public static final int wn_turn_goto_rightroad_front_blue = 0x7f080e00;
    public static final int wn_turn_goto_rightroad_front_white = 0x7f080e01;
    public static final int wn_turn_goto_rightroad_uturn = 0x7f080e02;
    public static final int wn_turn_goto_rightroad_uturn_blue = 0x7f080e03;
    public static final int wn_turn_goto_rightroad_uturn_white = 0x7f080e04;
    /**
     * This shows why variant offsets are not fixed. wn_turn_left is 0x7f080e05 but
     * wn_turn_left_blue is 0x7f080e09, four apart, because the _back names sort between them.
     * wn_turn_left_white is 0x7f080e28, 35 past the plain value.
     */
    public static final int wn_turn_left = 0x7f080e05;
    public static final int wn_turn_left_back = 0x7f080e06;
    public static final int wn_turn_left_back_blue = 0x7f080e07;
    public static final int wn_turn_left_back_white = 0x7f080e08;
    public static final int wn_turn_left_blue = 0x7f080e09;
    public static final int wn_turn_left_diagonal_passroad_front = 0x7f080e0a;
    public static final int wn_turn_left_diagonal_passroad_front_blue = 0x7f080e0b;
    public static final int wn_turn_left_diagonal_passroad_front_white = 0x7f080e0c;
    public static final int wn_turn_left_diagonal_passroad_left = 0x7f080e0d;
    public static final int wn_turn_left_diagonal_passroad_left_back = 0x7f080e0e;
    public static final int wn_turn_left_diagonal_passroad_left_back_blue = 0x7f080e0f;
    public static final int wn_turn_left_diagonal_passroad_left_back_white = 0x7f080e10;
    public static final int wn_turn_left_diagonal_passroad_left_blue = 0x7f080e11;
    public static final int wn_turn_left_diagonal_passroad_left_front = 0x7f080e12;
    public static final int wn_turn_left_diagonal_passroad_left_front_blue = 0x7f080e13;
    public static final int wn_turn_left_diagonal_passroad_left_front_white = 0x7f080e14;
    public static final int wn_turn_left_diagonal_passroad_left_white = 0x7f080e15;
    public static final int wn_turn_left_diagonal_passroad_right = 0x7f080e16;
    public static final int wn_turn_left_diagonal_passroad_right_blue = 0x7f080e17;
    public static final int wn_turn_left_diagonal_passroad_right_front = 0x7f080e18;
    public static final int wn_turn_left_diagonal_passroad_right_front_blue = 0x7f080e19;
    public static final int wn_turn_left_diagonal_passroad_right_front_white = 0x7f080e1a;
    public static final int wn_turn_left_diagonal_passroad_right_white = 0x7f080e1b;
    public static final int wn_turn_left_front = 0x7f080e1c;
    public static final int wn_turn_left_front_blue = 0x7f080e1d;
    public static final int wn_turn_left_front_straight = 0x7f080e1e;
    public static final int wn_turn_left_front_straight_blue = 0x7f080e1f;
    public static final int wn_turn_left_front_straight_white = 0x7f080e20;
    public static final int wn_turn_left_front_white = 0x7f080e21;
    public static final int wn_turn_left_passroad_front = 0x7f080e22;
    public static final int wn_turn_left_passroad_front_blue = 0x7f080e23;
    public static final int wn_turn_left_passroad_front_white = 0x7f080e24;
    public static final int wn_turn_left_passroad_uturn = 0x7f080e25;
    public static final int wn_turn_left_passroad_uturn_blue = 0x7f080e26;
    public static final int wn_turn_left_passroad_uturn_white = 0x7f080e27;
    public static final int wn_turn_left_white = 0x7f080e28;
    public static final int wn_turn_passroad_left = 0x7f080e29;
    public static final int wn_turn_passroad_left_blue = 0x7f080e2a;
    public static final int wn_turn_passroad_left_white = 0x7f080e2b;
    public static final int wn_turn_passroad_right = 0x7f080e2c;
    public static final int wn_turn_passroad_right_blue = 0x7f080e2d;
    public static final int wn_turn_passroad_right_white = 0x7f080e2e;
    /**
     * The right-turn family repeats the same layout. wn_turn_right is 0x7f080e2f and
     * wn_turn_right_blue is 0x7f080e33, again four apart because of the _back entries. Left and
     * right entries are therefore not mirrored at a constant offset either. wn_turn_left_back is
     * 0x7f080e06 and wn_turn_right_back is 0x7f080e30, a gap of 42 that holds only while the names
     * in between stay unchanged.
     */
    public static final int wn_turn_right = 0x7f080e2f;
    public static final int wn_turn_right_back = 0x7f080e30;
    public static final int wn_turn_right_back_blue = 0x7f080e31;
    public static final int wn_turn_right_back_white = 0x7f080e32;
    public static final int wn_turn_right_blue = 0x7f080e33;
    public static final int wn_turn_right_diagonal_passroad_front = 0x7f080e34;
    public static final int wn_turn_right_diagonal_passroad_front_blue = 0x7f080e35;
    public static final int wn_turn_right_diagonal_passroad_front_white = 0x7f080e36;
    public static final int wn_turn_right_diagonal_passroad_left = 0x7f080e37;
    public static final int wn_turn_right_diagonal_passroad_left_blue = 0x7f080e38;
    public static final int wn_turn_right_diagonal_passroad_left_front = 0x7f080e39;
    public static final int wn_turn_right_diagonal_passroad_left_front_blue = 0x7f080e3a;
    public static final int wn_turn_right_diagonal_passroad_left_front_white = 0x7f080e3b;
    public static final int wn_turn_right_diagonal_passroad_left_white = 0x7f080e3c;

}
