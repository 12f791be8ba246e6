package com.ralmelia.rwearth;

/**
 * Holds only int constants and no behaviour. Every value is 0x7F0A0000 plus the entry's position
 * in this list, in name order, with no gaps and no repeats. The 396 entries span 0x7F0A0000 to
 * 0x7F0A018B. Each field is a static final int set from a literal, so it is a constant expression.
 * Java copies the number into every class that reads it, and it can serve as a switch case label.
 * If a value changes here, readers compiled earlier keep the old number until they are recompiled
 * too.
 */
public final class R$id {
	
	/**
	 * Position 0. The order compares names character by character on their character codes, not
	 * alphabetically ignoring case. Uppercase letters sort before lowercase, so all capitalised
	 * names come first.
	 */
	public static final int ALT        = 0x7F0A0000;

	/**
	 * BOTTOM_END precedes BOTTOM_START because 'E' sorts before 'S'. Each takes the next value,
	 * 0x...01 and 0x...02.
	 */
	public static final int BOTTOM_END = 0x7F0A0001;
	public static final int BOTTOM_START = 0x7F0A0002;

    public static final int CTRL = 0x7F0A0003;

    public static final int FILL = 0x7F0A0004;

    /**
     * FUNCTION precedes FixedBehind because 'U' (0x55) sorts before 'i' (0x69). Mixed-case names
     * sit among the all-caps ones by that rule, not by word.
     */
    public static final int FUNCTION                              = 0x7F0A0005;
    public static final int FixedBehind                           = 0x7F0A0006;
    public static final int FixedFront                            = 0x7F0A0007;
    public static final int META                                  = 0x7F0A0008;
    public static final int MatchLayout                           = 0x7F0A0009;

    public static final int NO_DEBUG                              = 0x7F0A000A;
    public static final int QA_cruiser_checkbox                   = 0x7F0A000B;
    public static final int QA_cruiser_switch                     = 0x7F0A000C;
    public static final int QA_cruiser_tx                         = 0x7F0A000D;
    public static final int QA_large_screen                       = 0x7F0A000E;
    /**
     * SHIFT through SYM come before Scale because every uppercase second letter sorts before 'c'.
     */
    public static final int SHIFT = 0x7F0A000F;
    public static final int SHOW_ALL = 0x7F0A0010;
    public static final int SHOW_PATH = 0x7F0A0011;
    public static final int SHOW_PROGRESS = 0x7F0A0012;
    public static final int STROKE = 0x7F0A0013;
    public static final int SYM = 0x7F0A0014;
    public static final int Scale = 0x7F0A0015;
    
    public static final int TOP_END = 0x7F0A0016;
    public static final int TOP_START = 0x7F0A0017;
    /**
     * Last capitalised name, at position 0x18 = 24. The 25 names at positions 0 to 24 fill
     * 0x7F0A0000 to 0x7F0A0018.
     */
    public static final int Translate = 0x7F0A0018;
    /**
     * First lowercase name, at position 0x19 = 25, directly after Translate. A lowercase name can
     * never sort before a capitalised one.
     */
    public static final int aboidance_reminder_info = 0x7F0A0019;
    public static final int accelerate = 0x7F0A001A;
    public static final int accessibility_action_clickable_span = 0x7F0A001B;
    /**
     * Entries ending in digits sort as text, not as numbers. _1 (0x1D) is followed by _10 through
     * _19 (0x1E to 0x27), and only then by _2.
     */
    public static final int accessibility_custom_action_0 = 0x7F0A001C;
    public static final int accessibility_custom_action_1 = 0x7F0A001D;
    public static final int accessibility_custom_action_10 = 0x7F0A001E;
    public static final int accessibility_custom_action_11 = 0x7F0A001F;
    public static final int accessibility_custom_action_12 = 0x7F0A0020;
    public static final int accessibility_custom_action_13 = 0x7F0A0021;
    public static final int accessibility_custom_action_14 = 0x7F0A0022;
    public static final int accessibility_custom_action_15 = 0x7F0A0023;
    public static final int accessibility_custom_action_16 = 0x7F0A0024;
    public static final int accessibility_custom_action_17 = 0x7F0A0025;
    public static final int accessibility_custom_action_18 = 0x7F0A0026;
    public static final int accessibility_custom_action_19 = 0x7F0A0027;
    /**
     * _2 lands at 0x28 = 40, ten places after _1 at 0x1D = 29, because the ten two-digit names
     * starting with "1" sit between them.
     */
    public static final int accessibility_custom_action_2 = 0x7F0A0028;
    public static final int accessibility_custom_action_20 = 0x7F0A0029;
    public static final int accessibility_custom_action_21 = 0x7F0A002A;
    public static final int accessibility_custom_action_22 = 0x7F0A002B;
    public static final int accessibility_custom_action_23 = 0x7F0A002C;
    public static final int accessibility_custom_action_24 = 0x7F0A002D;
    public static final int accessibility_custom_action_25 = 0x7F0A002E;
    public static final int accessibility_custom_action_26 = 0x7F0A002F;
    public static final int accessibility_custom_action_27 = 0x7F0A0030;
    public static final int accessibility_custom_action_28 = 0x7F0A0031;
    public static final int accessibility_custom_action_29 = 0x7F0A0032;
    /**
     * _3 is followed at once by _30 and _31 before _4, for the same textual reason. Here the gap
     * is only two places.
     */
    public static final int accessibility_custom_action_3 = 0x7F0A0033;
    public static final int accessibility_custom_action_30 = 0x7F0A0034;
    public static final int accessibility_custom_action_31 = 0x7F0A0035;
    public static final int accessibility_custom_action_4 = 0x7F0A0036;
    public static final int accessibility_custom_action_5 = 0x7F0A0037;
    public static final int accessibility_custom_action_6 = 0x7F0A0038;
    public static final int accessibility_custom_action_7 = 0x7F0A0039;
    public static final int accessibility_custom_action_8 = 0x7F0A003A;
    public static final int accessibility_custom_action_9 = 0x7F0A003B;
    public static final int achieveGoal = 0x7F0A003C;
    /**
     * action0 precedes actionDown because '0' (0x30) sorts before 'D' (0x44). Digits come before
     * all letters.
     */
    public static final int action0 = 0x7F0A003D;
    public static final int actionDown = 0x7F0A003E;
    public static final int actionDownUp = 0x7F0A003F;
    public static final int actionUp = 0x7F0A0040;
    public static final int action_bar = 0x7F0A0041;
    public static final int action_bar_activity_content = 0x7F0A0042;
    public static final int action_bar_container = 0x7F0A0043;
    public static final int action_bar_root = 0x7F0A0044;
    public static final int action_bar_spinner = 0x7F0A0045;
    public static final int action_bar_subtitle = 0x7F0A0046;
    public static final int action_bar_title = 0x7F0A0047;
    public static final int action_change_city = 0x7F0A0048;
    public static final int action_close = 0x7F0A0049;
    public static final int action_container = 0x7F0A004A;
    public static final int action_context_bar = 0x7F0A004B;
    public static final int action_divider = 0x7F0A004C;
    public static final int action_image = 0x7F0A004D;
    public static final int action_menu_divider = 0x7F0A004E;
    public static final int action_menu_presenter = 0x7F0A004F;
    public static final int action_mode_bar = 0x7F0A0050;
    public static final int action_mode_bar_stub = 0x7F0A0051;
    public static final int action_mode_close_button = 0x7F0A0052;
    public static final int action_prefix = 0x7F0A0053;
    public static final int action_refresh_location = 0x7F0A0054;
    public static final int action_text = 0x7F0A0055;
    public static final int actions = 0x7F0A0056;
    public static final int activity_chooser_view_content = 0x7F0A0057;
    /**
     * adLayout and adLinearLayout come before ad_close, and ad_log comes before add. Uppercase
     * letters (0x41 to 0x5A) sort before '_' (0x5F), which sorts before lowercase letters (0x61 to
     * 0x7A).
     */
    public static final int adLayout = 0x7F0A0058;
    public static final int adLinearLayout = 0x7F0A0059;
    public static final int ad_close = 0x7F0A005A;
    public static final int ad_log = 0x7F0A005B;
    public static final int add = 0x7F0A005C;
    public static final int add_attach_ll = 0x7F0A005D;
    public static final int add_attch_btn = 0x7F0A005E;
    public static final int add_node_img = 0x7F0A005F;
    public static final int add_node_rl = 0x7F0A0060;
    public static final int add_node_tx = 0x7F0A0061;
    public static final int add_report = 0x7F0A0062;
    public static final int add_to_task = 0x7F0A0063;
    public static final int address_info_layout = 0x7F0A0064;
    public static final int adsRl = 0x7F0A0065;
    public static final int agentweb_webview_id = 0x7F0A0066;
    public static final int ai_continuous_communicate = 0x7F0A0067;
    public static final int ai_human_divide_line = 0x7F0A0068;
    public static final int ai_human_icon = 0x7F0A0069;
    public static final int ai_human_setting_view = 0x7F0A006A;
    public static final int ai_navi = 0x7F0A006B;
    public static final int alertIcon = 0x7F0A006C;
    public static final int alertTitle = 0x7F0A006D;
    /**
     * all, allStates and all_build follow the same rule. A shorter name that is a prefix of longer
     * ones comes first, then the uppercase continuation, then the underscore one.
     */
    public static final int aligned = 0x7F0A006E;
    public static final int all = 0x7F0A006F;
    public static final int allStates = 0x7F0A0070;
    public static final int all_build = 0x7F0A0071;
    public static final int always = 0x7F0A0072;
    public static final int anchor_arrow_iv = 0x7F0A0073;
    public static final int anchor_tips_tx = 0x7F0A0074;
    public static final int anim_base = 0x7F0A0075;
    public static final int animateToEnd = 0x7F0A0076;
    public static final int animateToStart = 0x7F0A0077;
    public static final int animationView = 0x7F0A0078;
    public static final int answer = 0x7F0A0079;
    public static final int antiClockwise = 0x7F0A007A;
    public static final int anticipate = 0x7F0A007B;
    public static final int app_name = 0x7F0A007C;
    public static final int ar_close = 0x7F0A007D;
    public static final int ar_close_small_map_open = 0x7F0A007E;
    public static final int ar_close_tv = 0x7F0A007F;
    public static final int ar_end_focus_layout = 0x7F0A0080;
    public static final int ar_end_left_arrow = 0x7F0A0081;
    public static final int ar_end_nofoucus_layout = 0x7F0A0082;
    public static final int ar_end_poi_dis = 0x7F0A0083;
    public static final int ar_end_poi_name = 0x7F0A0084;
    public static final int ar_end_pop_layout = 0x7F0A0085;
    public static final int ar_end_right_arrow = 0x7F0A0086;
    public static final int ar_entry = 0x7F0A0087;
    public static final int ar_entry_tip = 0x7F0A0088;
    public static final int ar_guide_mask = 0x7F0A0089;
    public static final int ar_indoor_poi_skin_switch_panel = 0x7F0A008A;
    public static final int ar_indoor_poi_switch_panel_layout = 0x7F0A008B;
    public static final int ar_layout = 0x7F0A008C;
    public static final int ar_loading = 0x7F0A008D;
    public static final int ar_mode_enter_mask = 0x7F0A008E;
    public static final int ar_more_npc_btn = 0x7F0A008F;
    public static final int ar_normal_nav_small_map_close = 0x7F0A0090;
    public static final int ar_normal_nav_small_map_open = 0x7F0A0091;
    public static final int ar_npc_image = 0x7F0A0092;
    public static final int ar_npc_user_guide = 0x7F0A0093;
    public static final int ar_operated_pop_image_view = 0x7F0A0094;
    public static final int ar_operated_pop_layout = 0x7F0A0095;
    public static final int ar_search_poi = 0x7F0A0096;
    public static final int ar_setting_btn = 0x7F0A0097;
    public static final int ar_status_bar = 0x7F0A0098;
    public static final int ar_switch_check = 0x7F0A0099;
    public static final int ar_voice_btn = 0x7F0A009A;
    public static final int ar_voice_btn_layout = 0x7F0A009B;
    public static final int ar_vps_btn = 0x7F0A009C;
    public static final int arc = 0x7F0A009D;
    public static final int arrow = 0x7F0A009E;
    public static final int arrow_layout = 0x7F0A009F;
    public static final int asConfigured = 0x7F0A00A0;
    public static final int async = 0x7F0A00A1;
    public static final int atm_btn = 0x7F0A00A2;
    public static final int atm_btn_icon = 0x7F0A00A3;
    public static final int auto = 0x7F0A00A4;
    public static final int autoComplete = 0x7F0A00A5;
    public static final int autoCompleteToEnd = 0x7F0A00A6;
    public static final int autoCompleteToStart = 0x7F0A00A7;
    public static final int auto_enter_check = 0x7F0A00A8;
    public static final int automatic = 0x7F0A00A9;
    public static final int avoid_congestion_divider = 0x7F0A00AA;
    /**
     * back_arrow through back_preview_pic follow each other in name order, and then background
     * follows. '_' sorts before 'g', so every back_ name precedes background.
     */
    public static final int back_arrow = 0x7F0A00AB;
    public static final int back_btn = 0x7F0A00AC;
    public static final int back_circle = 0x7F0A00AD;
    public static final int back_container = 0x7F0A00AE;
    public static final int back_preview_pic = 0x7F0A00AF;
    public static final int background = 0x7F0A00B0;
    public static final int baidu_map_logo = 0x7F0A00B1;
    public static final int ball = 0x7F0A00B2;
    public static final int banner_icon = 0x7F0A00B3;
    public static final int banner_title = 0x7F0A00B4;
    public static final int banner_view = 0x7F0A00B5;
    public static final int banv_remain_stall_container = 0x7F0A00B6;
    public static final int banv_rg_ne_charge_more_line = 0x7F0A00B7;
    public static final int banv_zone_type = 0x7F0A00B8;
    public static final int bar_a = 0x7F0A00B9;
    public static final int bar_a_list = 0x7F0A00BA;
    public static final int bar_b = 0x7F0A00BB;
    public static final int bar_b_list = 0x7F0A00BC;
    public static final int bar_item = 0x7F0A00BD;
    public static final int barrier = 0x7F0A00BE;
    public static final int baseline = 0x7F0A00BF;
    public static final int bdar_arengine_state = 0x7F0A00C0;
    public static final int bdar_button_netfail_reset = 0x7F0A00C1;
    public static final int bdar_button_reset = 0x7F0A00C2;
    public static final int bdar_ck_open_recoder = 0x7F0A00C3;
    public static final int bdar_debug_group = 0x7F0A00C4;
    public static final int bdar_debug_panel = 0x7F0A00C5;
    public static final int bdar_debug_scrollview = 0x7F0A00C6;
    public static final int bdar_debug_sw_btn = 0x7F0A00C7;
    public static final int bdar_fail_group = 0x7F0A00C8;
    public static final int bdar_image_close = 0x7F0A00C9;
    public static final int bdar_image_fail = 0x7F0A00CA;
    public static final int bdar_image_lift_up = 0x7F0A00CB;
    public static final int bdar_image_scan = 0x7F0A00CC;
    public static final int bdar_image_scanaroud = 0x7F0A00CD;
    public static final int bdar_iv_case_state = 0x7F0A00CE;
    public static final int bdar_iv_engine_state = 0x7F0A00CF;
    public static final int bdar_iv_location_state = 0x7F0A00D0;
    public static final int bdar_iv_npc_bg = 0x7F0A00D1;
    public static final int bdar_iv_npc_dir = 0x7F0A00D2;
    public static final int bdar_iv_npc_icon = 0x7F0A00D3;
    public static final int bdar_iv_route_state = 0x7F0A00D4;
    public static final int bdar_iv_run_ability = 0x7F0A00D5;
    public static final int bdar_lift_up_group = 0x7F0A00D6;
    public static final int bdar_locfinish_group = 0x7F0A00D7;
    public static final int bdar_locgoing_group = 0x7F0A00D8;
    public static final int bdar_mock_bluetooth = 0x7F0A00D9;
    public static final int bdar_net_fail_group = 0x7F0A00DA;
    public static final int bdar_npc_bg = 0x7F0A00DB;
    public static final int bdar_npc_content = 0x7F0A00DC;
    public static final int bdar_npc_view_group = 0x7F0A00DD;
    public static final int bdar_scanaroud_group = 0x7F0A00DE;
    public static final int bdar_surface = 0x7F0A00DF;
    public static final int bdar_text_debug_logger = 0x7F0A00E0;
    public static final int bdar_text_fail = 0x7F0A00E1;
    public static final int bdar_text_fail_low = 0x7F0A00E2;
    public static final int bdar_text_loc_finish = 0x7F0A00E3;
    public static final int bdar_text_loc_going = 0x7F0A00E4;
    public static final int bdar_text_netfail = 0x7F0A00E5;
    public static final int bdar_text_netfail_low = 0x7F0A00E6;
    public static final int bdar_text_scanroud = 0x7F0A00E7;
    public static final int bdar_top_bar = 0x7F0A00E8;
    public static final int bdar_tv_algo_print = 0x7F0A00E9;
    public static final int bdar_txt_center = 0x7F0A00EA;
    public static final int bdar_vpas_state = 0x7F0A00EB;
    public static final int beginOnFirstDraw = 0x7F0A00EC;
    public static final int beginning = 0x7F0A00ED;
    public static final int bestChoice = 0x7F0A00EE;
    public static final int bg = 0x7F0A00EF;
    public static final int bg_item_border = 0x7F0A00F0;
    public static final int bg_line = 0x7F0A00F1;
    public static final int big_bubble_container = 0x7F0A00F2;
    public static final int big_bubble_icon = 0x7F0A00F3;
    public static final int big_weather_container = 0x7F0A00F4;
    public static final int big_weather_icon = 0x7F0A00F5;
    public static final int bike_navi_ui_container = 0x7F0A00F6;
    public static final int bikenav_bottom_bar_layout = 0x7F0A00F7;
    public static final int bikenavi_btn_back = 0x7F0A00F8;
    public static final int bikenavi_btn_location = 0x7F0A00F9;
    public static final int bikenavi_btn_lookover = 0x7F0A00FA;
    public static final int bikenavi_btn_overview = 0x7F0A00FB;
    public static final int bikenavi_btn_voice = 0x7F0A00FC;
    public static final int bikenavi_btn_voice_layout = 0x7F0A00FD;
    public static final int bikenavi_overview_remain_info_tv = 0x7F0A00FE;
    /**
     * blank_space sits at 0xFF and blocking at 0x100. The count carries into the next hex digit
     * with no gap. All 396 entries share the upper half 0x7F0A, since the list is far below
     * 0x10000 entries.
     */
    public static final int blank_space = 0x7F0A00FF;
    public static final int blocking = 0x7F0A0100;
    public static final int bluetooth_default_layout = 0x7F0A0101;
    public static final int bluetooth_default_play_checkbox = 0x7F0A0102;
    public static final int bluetooth_default_play_sub_title = 0x7F0A0103;
    public static final int bluetooth_default_play_text = 0x7F0A0104;
    public static final int bluetooth_phone_layout = 0x7F0A0105;
    public static final int bluetooth_phone_play_checkbox = 0x7F0A0106;
    public static final int bluetooth_phone_play_sub_title = 0x7F0A0107;
    public static final int bluetooth_phone_play_text = 0x7F0A0108;
    public static final int bluetooth_speaker_layout = 0x7F0A0109;
    public static final int bluetooth_speaker_play_checkbox = 0x7F0A010A;
    public static final int bluetooth_speaker_play_sub_title = 0x7F0A010B;
    public static final int bluetooth_speaker_play_text = 0x7F0A010C;
    public static final int bm_progress_message = 0x7F0A010D;
    public static final int bn_ar_angle_adjust = 0x7F0A010E;
    public static final int bn_ar_angle_adjust_bottom_dotted_line = 0x7F0A010F;
    public static final int bn_ar_angle_adjust_dotted_bg = 0x7F0A0110;
    public static final int bn_ar_angle_adjust_exit_btn = 0x7F0A0111;
    public static final int bn_ar_angle_adjust_hr_line = 0x7F0A0112;
    public static final int bn_ar_angle_adjust_hr_line_p = 0x7F0A0113;
    public static final int bn_ar_angle_adjust_in_dotted_tip = 0x7F0A0114;
    public static final int bn_ar_angle_adjust_level_road = 0x7F0A0115;
    public static final int bn_ar_angle_adjust_switch_orientation_btn = 0x7F0A0116;
    public static final int bn_ar_angle_adjust_top_dotted_line = 0x7F0A0117;
    public static final int bn_ar_calibrate_success_hook = 0x7F0A0118;
    public static final int bn_ar_calibrate_success_progress_bar = 0x7F0A0119;
    public static final int bn_ar_calibrate_success_text = 0x7F0A011A;
    public static final int bn_ar_temp_skip_adjust_btn = 0x7F0A011B;
    public static final int bn_expand_bottom_fix_item_ly = 0x7F0A011C;
    public static final int bn_expand_bottom_fix_item_ly_space = 0x7F0A011D;
    public static final int bn_expend_top_dynamic_ly = 0x7F0A011E;
    public static final int bn_expend_top_dynamic_parent = 0x7F0A011F;
    public static final int bn_img_txt_btn_icon = 0x7F0A0120;
    public static final int bn_img_txt_btn_subscript = 0x7F0A0121;
    public static final int bn_img_txt_btn_text = 0x7F0A0122;
    public static final int bn_normal_hd_btn = 0x7F0A0123;
    public static final int bn_normal_hd_btn_icon = 0x7F0A0124;
    public static final int bn_normal_hd_btn_text = 0x7F0A0125;
    public static final int bn_normal_hd_close_bt = 0x7F0A0126;
    public static final int bn_rg_all_shortcut_all_func_txt = 0x7F0A0127;
    public static final int bn_rg_all_shortcut_custom_recycler = 0x7F0A0128;
    public static final int bn_rg_all_shortcut_drag_tip = 0x7F0A0129;
    public static final int bn_rg_all_shortcut_line1 = 0x7F0A012A;
    public static final int bn_rg_all_shortcut_line2 = 0x7F0A012B;
    public static final int bn_rg_all_shortcut_my_txt = 0x7F0A012C;
    public static final int bn_rg_all_shortcut_recycler = 0x7F0A012D;
    public static final int bn_rg_all_shortcut_scroll_view = 0x7F0A012E;
    public static final int bn_rg_all_shortcut_title_bar = 0x7F0A012F;
    public static final int bn_rg_bottom_shadow = 0x7F0A0130;
    public static final int bn_rg_bottombar_container = 0x7F0A0131;
    public static final int bn_rg_bottombar_eta_ly = 0x7F0A0132;
    public static final int bn_rg_bottombar_new_continue_ly = 0x7F0A0133;
    public static final int bn_rg_bottombar_new_eta_ly = 0x7F0A0134;
    public static final int bn_rg_bottombar_new_eta_view = 0x7F0A0135;
    public static final int bn_rg_bottombar_new_guide = 0x7F0A0136;
    public static final int bn_rg_bottombar_new_left_ly = 0x7F0A0137;
    public static final int bn_rg_bottombar_new_ll = 0x7F0A0138;
    public static final int bn_rg_bottombar_new_ly = 0x7F0A0139;
    public static final int bn_rg_bottombar_new_ly_shadow = 0x7F0A013A;
    public static final int bn_rg_bottombar_new_right_ly = 0x7F0A013B;
    public static final int bn_rg_bottombar_new_road_container = 0x7F0A013C;
    public static final int bn_rg_bottombar_new_road_ly = 0x7F0A013D;
    public static final int bn_rg_bottombar_new_simple_continue_ly = 0x7F0A013E;
    public static final int bn_rg_bottombar_setting_page_ly = 0x7F0A013F;
    public static final int bn_rg_exit_guide_follow_layout = 0x7F0A0140;
    public static final int bn_rg_exit_guide_follow_sp = 0x7F0A0141;
    public static final int bn_rg_exit_guide_layout = 0x7F0A0142;
    public static final int bn_rg_exit_guide_main_layout = 0x7F0A0143;
    public static final int bn_rg_exit_main_next_road_name = 0x7F0A0144;
    public static final int bn_rg_exit_main_next_road_name_head = 0x7F0A0145;
    public static final int bn_rg_exit_main_next_road_name_layout = 0x7F0A0146;
    public static final int bn_rg_exit_main_next_road_name_sp = 0x7F0A0147;
    public static final int bn_rg_exit_main_road_name_space = 0x7F0A0148;
    public static final int bn_rg_hw_service_normal_panel_dist = 0x7F0A0149;
    public static final int bn_rg_land_setting_title = 0x7F0A014A;
    public static final int bn_rg_main_guide_bottom_container = 0x7F0A014B;
    public static final int bn_rg_main_guide_bottom_container_bottom = 0x7F0A014C;
    public static final int bn_rg_main_guide_bottom_container_top = 0x7F0A014D;
    public static final int bn_rg_main_guide_car_container = 0x7F0A014E;
    public static final int bn_rg_main_guide_progress_ll = 0x7F0A014F;
    public static final int bn_rg_main_guide_progress_view = 0x7F0A0150;
    public static final int bn_rg_main_guide_road_tv = 0x7F0A0151;
    public static final int bn_rg_main_guide_stopwatch_container = 0x7F0A0152;
    public static final int bn_rg_main_guide_view = 0x7F0A0153;
    public static final int bn_rg_menu_cur_super_voice_group = 0x7F0A0154;
    public static final int bn_rg_menu_cur_super_voice_layout = 0x7F0A0155;
    public static final int bn_rg_next_deriction = 0x7F0A0156;
    public static final int bn_rg_next_deriction_go = 0x7F0A0157;
    public static final int bn_rg_next_deriction_road_name = 0x7F0A0158;
    public static final int bn_rg_next_deriction_turn_icon = 0x7F0A0159;
    public static final int bn_rg_road_detail_avoid_txt = 0x7F0A015A;
    public static final int bn_rg_road_detail_distance = 0x7F0A015B;
    public static final int bn_rg_road_detail_road_name = 0x7F0A015C;
    public static final int bn_rg_road_detail_traffic_color_bar = 0x7F0A015D;
    public static final int bn_rg_road_detail_traffic_light = 0x7F0A015E;
    public static final int bn_rg_road_detail_turn_img = 0x7F0A015F;
    public static final int bn_rg_road_jam_label_distance = 0x7F0A0160;
    public static final int bn_rg_road_jam_label_type = 0x7F0A0161;
    public static final int bn_rg_roadcondition_icon_layout = 0x7F0A0162;
    public static final int bn_rg_roadcondition_type_desc = 0x7F0A0163;
    public static final int bn_rg_route_detail_indicator = 0x7F0A0164;
    public static final int bn_rg_route_detail_layout = 0x7F0A0165;
    public static final int bn_rg_route_detail_no_data = 0x7F0A0166;
    public static final int bn_rg_route_detail_recycler = 0x7F0A0167;
    public static final int bn_rg_setting_bluetooth_setting_ly = 0x7F0A0168;
    public static final int bn_rg_setting_bluetooth_setting_tv = 0x7F0A0169;
    public static final int bn_rg_setting_bluetooth_tips_tv = 0x7F0A016A;
    /**
     * Name suffixes here skip numbers (l3, l5, l6, l9), but values never do. l5 takes 0x16F right
     * after l3 at 0x16E, so a missing suffix reserves no value.
     */
    public static final int bn_rg_setting_group_assist_0 = 0x7F0A016B;
    public static final int bn_rg_setting_group_assist_l1 = 0x7F0A016C;
    public static final int bn_rg_setting_group_assist_l2 = 0x7F0A016D;
    public static final int bn_rg_setting_group_assist_l3 = 0x7F0A016E;
    public static final int bn_rg_setting_group_assist_l5 = 0x7F0A016F;
    public static final int bn_rg_setting_group_assist_l6 = 0x7F0A0170;
    public static final int bn_rg_setting_group_assist_l9 = 0x7F0A0171;
    /**
     * Within this group, l0, l1 and l4 sort before prefer because digits sort before lowercase
     * letters.
     */
    public static final int bn_rg_setting_group_route_l0 = 0x7F0A0172;
    public static final int bn_rg_setting_group_route_l1 = 0x7F0A0173;
    public static final int bn_rg_setting_group_route_l4 = 0x7F0A0174;
    public static final int bn_rg_setting_group_route_prefer = 0x7F0A0175;
    public static final int bn_rg_setting_group_shortcut = 0x7F0A0176;
    public static final int bn_rg_setting_group_shortcut_l0 = 0x7F0A0177;
    public static final int bn_rg_setting_group_show_l0 = 0x7F0A0178;
    public static final int bn_rg_setting_group_show_l1 = 0x7F0A0179;
    public static final int bn_rg_setting_group_show_l2 = 0x7F0A017A;
    public static final int bn_rg_setting_group_show_l3 = 0x7F0A017B;
    public static final int bn_rg_setting_group_show_l4 = 0x7F0A017C;
    public static final int bn_rg_setting_group_title_func = 0x7F0A017D;
    /**
     * The voice group follows title_func because 'v' sorts after 't'. Values continue at 0x17E
     * without a break.
     */
    public static final int bn_rg_setting_group_voice_l0 = 0x7F0A017E;
    public static final int bn_rg_setting_group_voice_l1 = 0x7F0A017F;
    public static final int bn_rg_setting_group_voice_l2 = 0x7F0A0180;
    public static final int bn_rg_setting_map_state_group = 0x7F0A0181;
    public static final int bn_rg_setting_map_state_group_view = 0x7F0A0182;
    public static final int bn_rg_setting_map_state_tv = 0x7F0A0183;
    public static final int bn_rg_setting_page_bg_view = 0x7F0A0184;
    public static final int bn_rg_setting_page_recycle = 0x7F0A0185;
    public static final int bn_rg_setting_page_recycle_container = 0x7F0A0186;
    public static final int bn_rg_setting_screen_orientation_group = 0x7F0A0187;
    public static final int bn_rg_setting_screen_orientation_group_view = 0x7F0A0188;
    public static final int bn_rg_setting_screen_orientation_tv = 0x7F0A0189;
    public static final int bn_rg_simple_bottom_ly = 0x7F0A018A;
    /**
     * Last entry, at position 0x18B = 395. Keeping the list gap-free means a new name takes the
     * value that matches its sorted position. If it sorts after this one, that value is
     * 0x7F0A018C. If it sorts earlier, every entry after it moves up by one. Classes compiled
     * against the old numbers then read the wrong constants until rebuilt.
     */
    public static final int bn_rg_top_guide_parent_layout = 0x7F0A018B;
	
}
