/*
 * Holds only integer constants, each a public static final int set from a hexadecimal literal,
 * with names ascending in case-sensitive character order and values rising with them. Nothing is
 * computed at run time and no method reads or changes any value. Each initializer is a constant
 * expression, so the compiler copies the number into every class that reads the field, and such a
 * class keeps the old number after a value here is edited until that class is recompiled. The same
 * property lets any of these fields serve as a case label in a switch. A private constructor keeps
 * the class from being instantiated.
 */
package com.ralmelia.rwearth;

/**
 * Final with a private constructor, so the class cannot be subclassed or instantiated and its
 * members are read only through the class name. The dollar sign is a legal identifier character,
 * so R$id is an ordinary top-level class name in this package.
 */
public final class R$id {
	
	/**
	 * This is the lowest value in the class: 0x7F0A0000 is 2,131,361,792 in decimal. Its high byte
	 * 0x7F is below 0x80, so the literal fits a signed int and stays positive. The same holds for
	 * every later value, since all of them share that high byte.
	 */
	public static final int ALT        = 0x7F0A0000;

	/**
	 * Names sort by character code, so BOTTOM_END comes before BOTTOM_START because 'E' (0x45) is
	 * below 'S' (0x53). They take 0x7F0A0001 and 0x7F0A0002, one apart, like every neighbouring
	 * pair in this run.
	 */
	public static final int BOTTOM_END = 0x7F0A0001;
	public static final int BOTTOM_START = 0x7F0A0002;

    /**
     * CTRL takes 0x7F0A0003, the next value after BOTTOM_START, because "C" follows "BOTTOM_START"
     * in character order.
     */
    public static final int CTRL = 0x7F0A0003;

    public static final int FILL = 0x7F0A0004;

    /**
     * Case matters in the ordering. FUNCTION and FixedBehind differ at their second character, and
     * 'U' (0x55) is below 'i' (0x69). All-capital names are therefore not kept apart from
     * mixed-case ones, and FixedBehind and FixedFront fall between FUNCTION and META.
     */
    public static final int FUNCTION                              = 0x7F0A0005;
    public static final int FixedBehind                           = 0x7F0A0006;
    public static final int FixedFront                            = 0x7F0A0007;
    /**
     * META (0x7F0A0008) sorts before MatchLayout (0x7F0A0009) because 'E' (0x45) is below 'a'
     * (0x61) at the second character.
     */
    public static final int META                                  = 0x7F0A0008;
    public static final int MatchLayout                           = 0x7F0A0009;

    /**
     * The low digits count in hexadecimal, not decimal. NO_DEBUG is 0x7F0A000A, which is 10 past
     * ALT, directly after MatchLayout at 0x7F0A0009.
     */
    public static final int NO_DEBUG                              = 0x7F0A000A;
    /**
     * The three QA_cruiser_ names order by the character after the shared prefix: 'c' < 's' < 't'.
     * QA_large_screen follows them because 'c' in "cruiser" is below 'l' in "large".
     */
    public static final int QA_cruiser_checkbox                   = 0x7F0A000B;
    public static final int QA_cruiser_switch                     = 0x7F0A000C;
    public static final int QA_cruiser_tx                         = 0x7F0A000D;
    public static final int QA_large_screen                       = 0x7F0A000E;
    /**
     * SHIFT is 0x7F0A000F, fifteen past ALT. The next name, SHOW_ALL, therefore takes 0x7F0A0010:
     * the units digit wraps to 0 and the next hex digit becomes 1.
     */
    public static final int SHIFT = 0x7F0A000F;
    public static final int SHOW_ALL = 0x7F0A0010;
    public static final int SHOW_PATH = 0x7F0A0011;
    public static final int SHOW_PROGRESS = 0x7F0A0012;
    public static final int STROKE = 0x7F0A0013;
    /**
     * SYM (0x7F0A0014) comes before Scale (0x7F0A0015) because 'Y' (0x59) is below 'c' (0x63) at
     * the second character.
     */
    public static final int SYM = 0x7F0A0014;
    public static final int Scale = 0x7F0A0015;
    
    /**
     * TOP_END, TOP_START and Translate run 0x7F0A0016 to 0x7F0A0018. Translate is last because 'O'
     * (0x4F) is below 'r' (0x72) at the second character.
     */
    public static final int TOP_END = 0x7F0A0016;
    public static final int TOP_START = 0x7F0A0017;
    public static final int Translate = 0x7F0A0018;
    /**
     * aboidance_reminder_info is the first name that starts with a lower-case letter. It takes
     * 0x7F0A0019, which is 25 in the low digits, directly after the 25 names with a capital
     * initial at 0x00 through 0x18.
     */
    public static final int aboidance_reminder_info = 0x7F0A0019;
    /**
     * The name is spelled as it stands. Any code that reads this field must use that exact
     * spelling, since Java identifiers match character for character.
     */
    public static final int accelerate = 0x7F0A001A;
    public static final int accessibility_action_clickable_span = 0x7F0A001B;
    /**
     * Numeric suffixes sort as text, one character at a time, not by numeric value. _0 is
     * 0x7F0A001C, _1 is 0x7F0A001D, and then come _10 through _19 at 0x1E to 0x27, before _2. The
     * 32 names from _0 to _31 fill 0x1C to 0x3B without a gap.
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
     * accessibility_custom_action_2 is 0x7F0A0028, eleven past _1 at 0x7F0A001D, because the ten
     * names _10 to _19 sit between them. A value cannot be derived from the suffix by adding it to
     * _0's value.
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
     * _3 at 0x7F0A0033 is followed by _30 and _31 at 0x34 and 0x35, and only then by _4 at 0x36.
     * For _4 through _9 the suffix order and the numeric order agree, because no longer suffix
     * starts with those digits.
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
    /**
     * achieveGoal sorts before action0 because "ach" and "act" differ at the third character,
     * where 'h' (0x68) is below 't' (0x74).
     */
    public static final int achieveGoal = 0x7F0A003C;
    /**
     * After the shared "action" prefix the next character decides the order: '0' (0x30), then 'D'
     * (0x44), then 'U' (0x55), then '_' (0x5F). That gives action0 at 0x3D, actionDown at 0x3E,
     * actionDownUp at 0x3F, actionUp at 0x40 and action_bar at 0x41.
     */
    public static final int action0 = 0x7F0A003D;
    public static final int actionDown = 0x7F0A003E;
    /**
     * When one name is a prefix of another, the shorter name sorts first. actionDown (0x3E)
     * therefore comes directly before actionDownUp (0x3F).
     */
    public static final int actionDownUp = 0x7F0A003F;
    public static final int actionUp = 0x7F0A0040;
    /**
     * The same prefix rule orders action_bar (0x41) before action_bar_activity_content,
     * action_bar_container and the other action_bar_ names. Those then sort among themselves by
     * their next differing character.
     */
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
    /**
     * actions (0x56) follows action_text (0x55) because, after "action", '_' (0x5F) is below 's'
     * (0x73).
     */
    public static final int actions = 0x7F0A0056;
    public static final int activity_chooser_view_content = 0x7F0A0057;
    /**
     * After "ad", 'L' (0x4C) sorts before '_' (0x5F), and '_' sorts before 'd' (0x64). That gives
     * adLayout, adLinearLayout, ad_close, ad_log and then add at 0x5C, even though add is the
     * shortest of them.
     */
    public static final int adLayout = 0x7F0A0058;
    public static final int adLinearLayout = 0x7F0A0059;
    public static final int ad_close = 0x7F0A005A;
    public static final int ad_log = 0x7F0A005B;
    public static final int add = 0x7F0A005C;
    public static final int add_attach_ll = 0x7F0A005D;
    /**
     * add_attch_btn is spelled as it stands. It follows add_attach_ll because the names first
     * differ after "add_att", where 'a' (0x61) is below 'c' (0x63).
     */
    public static final int add_attch_btn = 0x7F0A005E;
    public static final int add_node_img = 0x7F0A005F;
    public static final int add_node_rl = 0x7F0A0060;
    public static final int add_node_tx = 0x7F0A0061;
    public static final int add_report = 0x7F0A0062;
    public static final int add_to_task = 0x7F0A0063;
    public static final int address_info_layout = 0x7F0A0064;
    /**
     * adsRl (0x65) follows address_info_layout (0x64) because "add" and "ads" differ at the third
     * character, where 'd' is below 's'.
     */
    public static final int adsRl = 0x7F0A0065;
    public static final int agentweb_webview_id = 0x7F0A0066;
    public static final int ai_continuous_communicate = 0x7F0A0067;
    public static final int ai_human_divide_line = 0x7F0A0068;
    public static final int ai_human_icon = 0x7F0A0069;
    public static final int ai_human_setting_view = 0x7F0A006A;
    public static final int ai_navi = 0x7F0A006B;
    public static final int alertIcon = 0x7F0A006C;
    public static final int alertTitle = 0x7F0A006D;
    public static final int aligned = 0x7F0A006E;
    /**
     * all (0x6F) comes first as the shortest name. allStates (0x70) precedes all_build (0x71)
     * because 'S' (0x53) is below '_' (0x5F). always (0x72) follows because '_' is below 'w'.
     */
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
    /**
     * ar_close, ar_close_small_map_open and ar_close_tv run 0x7D to 0x7F. The shorter name leads,
     * and 's' is below 't' for the two longer ones.
     */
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
    /**
     * arc (0x9D) follows the whole ar_ group, which ends at ar_vps_btn (0x9C), because '_' (0x5F)
     * is below 'c' (0x63) as the third character.
     */
    public static final int arc = 0x7F0A009D;
    public static final int arrow = 0x7F0A009E;
    public static final int arrow_layout = 0x7F0A009F;
    /**
     * asConfigured (0xA0) sorts before async (0xA1) because 'C' (0x43) is below 'y' (0x79).
     */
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
     * The back_ names (0xAB to 0xAF) come before background (0xB0) because, after "back", '_' is
     * below 'g'.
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
    /**
     * bar_a and bar_a_list precede bar_b and bar_b_list, each shorter name coming before its _list
     * form. bar_item (0xBD) follows because 'b' is below 'i' after "bar_".
     */
    public static final int bar_a = 0x7F0A00B9;
    public static final int bar_a_list = 0x7F0A00BA;
    public static final int bar_b = 0x7F0A00BB;
    public static final int bar_b_list = 0x7F0A00BC;
    public static final int bar_item = 0x7F0A00BD;
    public static final int barrier = 0x7F0A00BE;
    public static final int baseline = 0x7F0A00BF;
    /**
     * The bdar_ names take 44 consecutive values, 0xC0 to 0xEB, ordered by the text after the
     * prefix. The rule is the same as elsewhere: _debug_group comes before _debug_panel because
     * 'g' is below 'p'.
     */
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
    /**
     * beginOnFirstDraw (0xEC) follows bdar_vpas_state because "bd" and "be" differ at 'd' < 'e'.
     * beginning (0xED) follows it because 'O' (0x4F) is below 'n' (0x6E).
     */
    public static final int beginOnFirstDraw = 0x7F0A00EC;
    public static final int beginning = 0x7F0A00ED;
    public static final int bestChoice = 0x7F0A00EE;
    /**
     * Among the "bg" names the two-letter name sorts first by the prefix rule, ahead of
     * bg_item_border and bg_line, which follow at 0xF0 and 0xF1.
     */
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
     * blank_space takes 0x7F0A00FF and blocking takes 0x7F0A0100. The low digits carry over from
     * FF to 100, and the step is still one.
     */
    public static final int blank_space = 0x7F0A00FF;
    public static final int blocking = 0x7F0A0100;
    /**
     * The bluetooth_ names fall into three groups of four: default, then phone, then speaker,
     * since 'd' < 'p' < 's'. Inside each group layout, play_checkbox, play_sub_title and play_text
     * follow character order.
     */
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
    /**
     * bn_ar_angle_adjust (0x10E) leads its group as the shortest name. Names such as
     * _bottom_dotted_line, _dotted_bg and _exit_btn follow in character order, and
     * _top_dotted_line closes the group at 0x117.
     */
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
    /**
     * bn_expand_bottom_fix_item_ly and bn_expend_top_dynamic_ly differ only at "expa" versus
     * "expe", so the two expand names take 0x11C and 0x11D before the two expend names at 0x11E
     * and 0x11F.
     */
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
    /**
     * The bn_rg_all_shortcut_ names take 0x127 to 0x12F. line1 and line2 come after drag_tip and
     * before my_txt, because 'd' < 'l' < 'm'.
     */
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
    /**
     * bn_rg_bottombar_eta_ly (0x132) comes before all bn_rg_bottombar_new_ names because 'e' is
     * below 'n'. bn_rg_bottombar_setting_page_ly (0x13F) comes after them because 'n' is below
     * 's'.
     */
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
     * In the bn_rg_setting_group_assist_ names the digit '0' (0x30) sorts before 'l' (0x6C). So
     * assist_0 at 0x16B leads, followed by l1, l2, l3, l5, l6 and l9 in that order.
     */
    public static final int bn_rg_setting_group_assist_0 = 0x7F0A016B;
    public static final int bn_rg_setting_group_assist_l1 = 0x7F0A016C;
    public static final int bn_rg_setting_group_assist_l2 = 0x7F0A016D;
    public static final int bn_rg_setting_group_assist_l3 = 0x7F0A016E;
    public static final int bn_rg_setting_group_assist_l5 = 0x7F0A016F;
    public static final int bn_rg_setting_group_assist_l6 = 0x7F0A0170;
    public static final int bn_rg_setting_group_assist_l9 = 0x7F0A0171;
    /**
     * route_l0, route_l1 and route_l4 precede route_prefer because 'l' is below 'p'. The shortcut
     * and show groups that follow sort after route because 'r' < 's', with 'h' in "shortcut" below
     * 'h'... decided at the third letter, where 'o' in "shortcut" and 'o' in "show" match and 'r'
     * is below 'w'.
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
     * This is the last value in the first run written with capital hex digits, 0x7F0A018B. The
     * entries after it spell their literals in lower case.
     */
    public static final int bn_rg_top_guide_parent_layout = 0x7F0A018B;
	

    // Resource identifier constants for navigation view elements.
  public static final int bn_rg_xd_view = 0x7f0a018c;

  /**
   * Hex digits are case-insensitive in Java, so 0x7f0a018d is simply one above bn_rg_xd_view's
   * 0x7f0a018c, which in turn is one above 0x7F0A018B. The run continues unbroken across the
   * change of letter case.
   */
  public static final int bn_setting_ai_description = 0x7f0a018d;

  /**
   * The name is spelled as it stands. It sorts before bn_setting_switch_item_func_explain because
   * 'e' is below 'f' after "item_".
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
   * In the bnav_ names the digit '3' (0x33) sorts before every letter, so bnav_3tab_container and
   * bnav_3tab_content take the first values of that prefix, 0x196 and 0x197.
   */
  public static final int bnav_3tab_container = 0x7f0a0196;

  public static final int bnav_3tab_content = 0x7f0a0197;

  /**
   * bnav_ar_bar_layout through bnav_ar_record_tx come before bnav_arc_condition_bar_text (0x19D)
   * because, after "bnav_ar", '_' is below 'c'.
   */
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

  /**
   * The bnav_cruise_cp_voice_ names run 0x1A5 to 0x1AC. divide and menu_stub lead, then the open
   * trio, then the quiet trio, since 'd' < 'm' < 'o' < 'q'.
   */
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

  /**
   * zoom_in (0x1B3) leads as a prefix of the two names after it. zoom_in_iv (0x1B4) precedes
   * zoom_in_out (0x1B5) because 'i' is below 'o', and zoom_out follows at 0x1B6 because 'i' is
   * below 'o' after "zoom_".
   */
  public static final int bnav_cruise_zoom_in = 0x7f0a01b3;

  public static final int bnav_cruise_zoom_in_iv = 0x7f0a01b4;

  public static final int bnav_cruise_zoom_in_out = 0x7f0a01b5;

  public static final int bnav_cruise_zoom_out = 0x7f0a01b6;

  public static final int bnav_cruise_zoom_out_iv = 0x7f0a01b7;

  public static final int bnav_declare_agree = 0x7f0a01b8;

  public static final int bnav_declare_disagree = 0x7f0a01b9;

  public static final int bnav_declare_scrollview = 0x7f0a01ba;

  public static final int bnav_defaul_layout = 0x7f0a01bb;

  public static final int bnav_dest_rec_element_big_text = 0x7f0a01bc;

  /**
   * small_text (0x1BD) precedes small_text1 and small_text2 by the prefix rule, and those two
   * follow in digit order at 0x1BE and 0x1BF.
   */
  public static final int bnav_dest_rec_element_small_text = 0x7f0a01bd;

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

  /**
   * After "bnav_interval_ave", '_' (0x5F) sorts below 'r' (0x72). So the three ave_speed_ names at
   * 0x1E2 to 0x1E4 precede average_speed_desc and average_speed_tv at 0x1E5 and 0x1E6.
   */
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

  /**
   * bnav_iv_rg_cp_replan (0x1EE) and bnav_rg_cp_replan (0x297, further down) are separate
   * constants with separate values. Code that uses one of them is not affected by the other.
   */
  public static final int bnav_iv_rg_cp_replan = 0x7f0a01ee;

  public static final int bnav_ivel_container = 0x7f0a01ef;

  /**
   * The bnav_j_guide_ names (0x1F0 to 0x1FA) follow bnav_ivel_container because 'i' is below 'j'
   * as the first letter after "bnav_".
   */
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

  /**
   * bnav_lv_rg_next_dis, _road_name and _turn take 0x1FD to 0x1FF. After them the low digits carry
   * to 0x200 for bnav_map_switch_text.
   */
  public static final int bnav_lv_rg_next_dis = 0x7f0a01fd;

  public static final int bnav_lv_rg_next_road_name = 0x7f0a01fe;

  public static final int bnav_lv_rg_next_turn = 0x7f0a01ff;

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
   * Inside the bnav_rg_ names, digits sort before letters. bnav_rg_2d_panel (0x218) and
   * bnav_rg_3d_guide_lottie_anim_view (0x219) therefore come before bnav_rg_about_reach_time
   * (0x21B).
   */
  public static final int bnav_rg_2d_panel = 0x7f0a0218;

  public static final int bnav_rg_3d_guide_lottie_anim_view = 0x7f0a0219;

  public static final int bnav_rg_3d_lane_line_root_view = 0x7f0a021a;

  public static final int bnav_rg_about_reach_time = 0x7f0a021b;

  public static final int bnav_rg_after_label_info = 0x7f0a021c;

  public static final int bnav_rg_along_mode_layout = 0x7f0a021d;

  public static final int bnav_rg_along_word = 0x7f0a021e;

  /**
   * The bnav_rg_arrive_dest_park_ names are 15 consecutive values, 0x21F to 0x22D. Within them,
   * cancel_btn comes before cancel_btn_layout, and record_btn before record_btn_layout, by the
   * prefix rule.
   */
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
   * The three assist_top progress bars are ordered by their digit, top0 to top2, at 0x22F to
   * 0x231.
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

  /**
   * The four bnav_rg_bluetooth_sample_level_ names end in btn, et, rl and tv, which sort in that
   * order and take 0x23A to 0x23D.
   */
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

  /**
   * bnav_rg_bottom_btn_collect_container and _view (0x248, 0x249) precede bnav_rg_bottom_btns
   * (0x24A) because '_' (0x5F) is below 's' (0x73). All three precede bnav_rg_bottombar_exit_btn
   * because '_' is below 'b' after "bottom".
   */
  public static final int bnav_rg_bottom_btn_collect_container = 0x7f0a0248;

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

  public static final int bnav_rg_bottombar_status_stub = 0x7f0a0253;

  public static final int bnav_rg_bottombar_status_view = 0x7f0a0254;

  /**
   * bnav_rg_btn_hud, hud_back, hud_mirror and hud_mirror_back take 0x255 to 0x258. Each shorter
   * name precedes its longer extension, and "back" precedes "mirror" because 'b' < 'm'.
   */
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

  public static final int bnav_rg_content_panel_land = 0x7f0a0277;

  public static final int bnav_rg_continue_nav_stub = 0x7f0a0278;

  public static final int bnav_rg_control_panel = 0x7f0a0279;

  /**
   * control_panel_lb, _rb and _rt follow bnav_rg_control_panel (0x279) at 0x27A to 0x27C, ordered
   * 'l' < 'r' and then 'b' < 't'.
   */
  public static final int bnav_rg_control_panel_lb = 0x7f0a027a;

  public static final int bnav_rg_control_panel_rb = 0x7f0a027b;

  public static final int bnav_rg_control_panel_rt = 0x7f0a027c;

  /**
   * The name is used as it stands. Its _land form (0x27E) directly follows the base name by the
   * prefix rule, ahead of quit (0x27F) and rl (0x280).
   */
  public static final int bnav_rg_cp_anolog_change_speed = 0x7f0a027d;

  public static final int bnav_rg_cp_anolog_change_speed_land = 0x7f0a027e;

  public static final int bnav_rg_cp_anolog_quit = 0x7f0a027f;

  public static final int bnav_rg_cp_anolog_rl = 0x7f0a0280;

  /**
   * The bluetooth button names order as btn, btn_iv, btn_tips, btn_tips_title and btn_tv, at 0x281
   * to 0x285. 'i' in "iv" is below 't', "tips" is a prefix of "tips_title", and 'i' is below 'v'
   * after "t".
   */
  public static final int bnav_rg_cp_bluetooth_btn = 0x7f0a0281;

  public static final int bnav_rg_cp_bluetooth_btn_iv = 0x7f0a0282;

  public static final int bnav_rg_cp_bluetooth_btn_tips = 0x7f0a0283;

  public static final int bnav_rg_cp_bluetooth_btn_tips_title = 0x7f0a0284;

  public static final int bnav_rg_cp_bluetooth_btn_tv = 0x7f0a0285;

  public static final int bnav_rg_cp_car_speed_bg = 0x7f0a0286;

  public static final int bnav_rg_cp_car_speed_layout = 0x7f0a0287;

  /**
   * bnav_rg_cp_cur_car_speed (0x288) is followed by its _rl, _tv and _unit forms. These are
   * distinct from bnav_rg_cp_car_speed_layout (0x287) and bnav_rg_car_speed_layout (0x260), whose
   * names differ.
   */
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

  /**
   * bnav_rg_cp_voice_open (0x2A6) and bnav_cruise_cp_voice_open (0x1A7) share a suffix but are
   * separate constants with their own values.
   */
  public static final int bnav_rg_cp_voice_open = 0x7f0a02a6;

  public static final int bnav_rg_cp_voice_open_iv = 0x7f0a02a7;

  public static final int bnav_rg_cp_voice_open_tv = 0x7f0a02a8;

  public static final int bnav_rg_cp_voice_play_warning = 0x7f0a02a9;

  public static final int bnav_rg_cp_voice_play_warning_iv = 0x7f0a02aa;

  public static final int bnav_rg_cp_voice_play_warning_tv = 0x7f0a02ab;

  public static final int bnav_rg_cp_voice_quiet = 0x7f0a02ac;

  public static final int bnav_rg_cp_voice_quiet_iv = 0x7f0a02ad;

  public static final int bnav_rg_cp_voice_quiet_tv = 0x7f0a02ae;

  /**
   * The weather group is btn, first_tips, first_tips_stub, iv and tv at 0x2AF to 0x2B3, ordered
   * 'b' < 'f' < 'i' < 't'. first_tips precedes its _stub form.
   */
  public static final int bnav_rg_cp_weather_btn = 0x7f0a02af;

  public static final int bnav_rg_cp_weather_first_tips = 0x7f0a02b0;

  public static final int bnav_rg_cp_weather_first_tips_stub = 0x7f0a02b1;

  public static final int bnav_rg_cp_weather_iv = 0x7f0a02b2;

  public static final int bnav_rg_cp_weather_tv = 0x7f0a02b3;

  public static final int bnav_rg_cp_zoom_divider = 0x7f0a02b4;

  public static final int bnav_rg_cp_zoom_ll = 0x7f0a02b5;

  /**
   * zoomin and zoomout here are spelled without the underscore used by bnav_cruise_zoom_in and
   * bnav_cruise_zoom_out. They are different identifiers with different values, 0x2B6 and 0x2B8.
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

  /**
   * bnav_rg_current_speed (0x2C1) follows every bnav_rg_cur_ name because, after "cur", '_' (0x5F)
   * is below 'r' (0x72).
   */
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
   * bnav_rg_enlarge_replace_text holds 0x7f0a02d4, the highest value in this run. Its name sorts
   * last among the enlarge_ entries because 'r' follows 'p' in "progress".
   */
  public static final int bnav_rg_enlarge_replace_text = 0x7f0a02d4;

    /**
     * From here the values are not contiguous with the line above: 0x7f0a0aa6 minus 0x7f0a02d4 is
     * 2,002 (2,726 − 724). Adding one to bnav_rg_enlarge_replace_text does not yield this field.
     * Names still ascend, since 'b' is below 'm'.
     */
    public static final int motor_rr_menu_h_split_2 = 0x7f0a0aa6;
    public static final int motor_rr_menu_h_split_3 = 0x7f0a0aa7;
    public static final int motor_rr_more_group_ly = 0x7f0a0aa8;
    public static final int motor_rr_more_setting_tv = 0x7f0a0aa9;
    public static final int motor_rr_navi_show_content_item = 0x7f0a0aaa;
    public static final int motor_rr_navi_voice_item = 0x7f0a0aab;
    public static final int motor_rr_set_logo_item = 0x7f0a0aac;
    public static final int motor_rr_setting_scroll = 0x7f0a0aad;
    public static final int motor_rr_setting_scroll_content_container = 0x7f0a0aae;
    public static final int motor_rr_setting_top_empty_view = 0x7f0a0aaf;
    public static final int motor_rr_show_content_group_ly = 0x7f0a0ab0;
    public static final int motor_rr_voice_group_ly = 0x7f0a0ab1;
    /**
     * motor_scale_layout (0xAB2) follows motor_rr_voice_group_ly because 'r' is below 's' after
     * "motor_". motor_scenic_layout follows it because 'a' is below 'e'.
     */
    public static final int motor_scale_layout = 0x7f0a0ab2;
    public static final int motor_scenic_layout = 0x7f0a0ab3;
    public static final int motor_setting_check_item_checkbox = 0x7f0a0ab4;
    public static final int motor_setting_check_item_explain = 0x7f0a0ab5;
    public static final int motor_setting_check_item_title = 0x7f0a0ab6;
    public static final int motor_setting_edit_plate = 0x7f0a0ab7;
    public static final int motor_setting_plate_container = 0x7f0a0ab8;
    public static final int motor_setting_select_item_explain = 0x7f0a0ab9;
    public static final int motor_setting_select_item_image = 0x7f0a0aba;
    public static final int motor_setting_select_item_right_arrow = 0x7f0a0abb;
    public static final int motor_setting_select_item_select_tip = 0x7f0a0abc;
    public static final int motor_setting_select_item_selected_tip = 0x7f0a0abd;
    public static final int motor_setting_select_item_tip_img = 0x7f0a0abe;
    public static final int motor_setting_select_item_title = 0x7f0a0abf;
    public static final int motor_setting_select_item_title2 = 0x7f0a0ac0;
    public static final int motor_setting_switch_item_explain = 0x7f0a0ac1;
    public static final int motor_setting_switch_item_image = 0x7f0a0ac2;
    public static final int motor_setting_switch_item_title = 0x7f0a0ac3;
    public static final int motor_show_enlarged_item = 0x7f0a0ac4;
    public static final int motor_star_voice_layout = 0x7f0a0ac5;
    /**
     * The five motor_text_radio_button_ names take 0xAC6 to 0xACA in digit order, so button_0's
     * value plus the digit gives each one. This holds only while the suffixes stay single digits.
     */
    public static final int motor_text_radio_button_0 = 0x7f0a0ac6;
    public static final int motor_text_radio_button_1 = 0x7f0a0ac7;
    public static final int motor_text_radio_button_2 = 0x7f0a0ac8;
    public static final int motor_text_radio_button_3 = 0x7f0a0ac9;
    public static final int motor_text_radio_button_4 = 0x7f0a0aca;
    public static final int motor_title_bar = 0x7f0a0acb;
    public static final int motor_to_pro_guide = 0x7f0a0acc;
    public static final int motor_view_overview_selector_rg = 0x7f0a0acd;
    /**
     * The mtrl_ names (0xACE to 0xAE4) sort after every motor_ name because "mo" is below "mt",
     * since 'o' (0x6F) is below 't' (0x74).
     */
    public static final int mtrl_anchor_parent = 0x7f0a0ace;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a0acf;
    public static final int mtrl_calendar_days_of_week = 0x7f0a0ad0;
    public static final int mtrl_calendar_frame = 0x7f0a0ad1;
    public static final int mtrl_calendar_main_pane = 0x7f0a0ad2;
    public static final int mtrl_calendar_months = 0x7f0a0ad3;
    public static final int mtrl_calendar_selection_frame = 0x7f0a0ad4;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a0ad5;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a0ad6;
    public static final int mtrl_card_checked_layer_id = 0x7f0a0ad7;
    public static final int mtrl_child_content_container = 0x7f0a0ad8;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a0ad9;
    public static final int mtrl_motion_snapshot_view = 0x7f0a0ada;
    public static final int mtrl_picker_fullscreen = 0x7f0a0adb;
    public static final int mtrl_picker_header = 0x7f0a0adc;
    public static final int mtrl_picker_header_selection_text = 0x7f0a0add;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a0ade;
    public static final int mtrl_picker_header_toggle = 0x7f0a0adf;
    public static final int mtrl_picker_text_input_date = 0x7f0a0ae0;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a0ae1;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a0ae2;
    public static final int mtrl_picker_title_text = 0x7f0a0ae3;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0a0ae4;
    /**
     * multiClickAndTumble (0xAE5) precedes multi_ext_tabs_layout because 'C' (0x43) is below '_'
     * (0x5F). multimedia_container and multiply follow the multi_ names because '_' is below 'm'
     * and 'p'.
     */
    public static final int multiClickAndTumble = 0x7f0a0ae5;
    public static final int multi_ext_tabs_layout = 0x7f0a0ae6;
    public static final int multi_tabs_container = 0x7f0a0ae7;
    public static final int multi_tabs_horizontal_mask = 0x7f0a0ae8;
    public static final int multi_tabs_horizontal_scrollView = 0x7f0a0ae9;
    public static final int multi_tabs_line1 = 0x7f0a0aea;
    public static final int multi_tabs_line2 = 0x7f0a0aeb;
    public static final int multi_tabs_one = 0x7f0a0aec;
    public static final int multi_tabs_three = 0x7f0a0aed;
    public static final int multi_tabs_two = 0x7f0a0aee;
    public static final int multi_yellow_view_container = 0x7f0a0aef;
    public static final int multi_yellow_view_stub = 0x7f0a0af0;
    public static final int multimedia_container = 0x7f0a0af1;
    public static final int multiply = 0x7f0a0af2;
    public static final int my_image_view = 0x7f0a0af3;
    public static final int my_name = 0x7f0a0af4;
    /**
     * name (0xAF5) precedes name_hint, name_input and the other name_ entries as their common
     * prefix. Those follow in the order 'h' < 'i' < 'l'.
     */
    public static final int name = 0x7f0a0af5;
    public static final int name_hint = 0x7f0a0af6;
    public static final int name_input = 0x7f0a0af7;
    public static final int name_item = 0x7f0a0af8;
    public static final int name_line_bg = 0x7f0a0af9;
    public static final int name_list = 0x7f0a0afa;
    public static final int nav_bg_float_setting_group = 0x7f0a0afb;
    public static final int nav_bg_float_setting_selector_rg = 0x7f0a0afc;
    public static final int nav_bg_float_setting_title = 0x7f0a0afd;
    public static final int nav_bluetooth_group = 0x7f0a0afe;
    public static final int nav_calling_play_group = 0x7f0a0aff;
    public static final int nav_calling_play_layout = 0x7f0a0b00;
    public static final int nav_controller_view_tag = 0x7f0a0b01;
    public static final int nav_day_night_mode_tv = 0x7f0a0b02;
    public static final int nav_default_mode_rb = 0x7f0a0b03;
    public static final int nav_diy_voice_custom_rb = 0x7f0a0b04;
    public static final int nav_diy_voice_detail_rb = 0x7f0a0b05;
    public static final int nav_diy_voice_simple_rb = 0x7f0a0b06;
    public static final int nav_diy_voice_standard_rb = 0x7f0a0b07;
    public static final int nav_float_setting_cb = 0x7f0a0b08;
    public static final int nav_float_tips = 0x7f0a0b09;
    public static final int nav_guide_angle_text_tv = 0x7f0a0b0a;
    public static final int nav_guide_info_distance = 0x7f0a0b0b;
    public static final int nav_guide_info_layout = 0x7f0a0b0c;
    public static final int nav_guide_info_ll = 0x7f0a0b0d;
    /**
     * nav_host_fragment_container (0xB0E) and nav_controller_view_tag (0xB01) are ordinary entries
     * in this sequence, placed only by their names.
     */
    public static final int nav_host_fragment_container = 0x7f0a0b0e;
    public static final int nav_hud_gps_status = 0x7f0a0b0f;
    public static final int nav_hud_ui = 0x7f0a0b10;
    public static final int nav_license_plates_limit_layout = 0x7f0a0b11;
    public static final int nav_license_weight_limit_layout = 0x7f0a0b12;
    public static final int nav_music_volume_tv = 0x7f0a0b13;
    public static final int nav_nearby_search_title_rl = 0x7f0a0b14;
    public static final int nav_new_road_condition_item = 0x7f0a0b15;
    public static final int nav_new_road_condition_layout = 0x7f0a0b16;
    public static final int nav_overview_arc_condition_rb = 0x7f0a0b17;
    public static final int nav_overview_road_condition_rb = 0x7f0a0b18;
    public static final int nav_overview_thumbnail_rb = 0x7f0a0b19;
    public static final int nav_power_saver_setting_layout = 0x7f0a0b1a;
    public static final int nav_save_parking_setting_layout = 0x7f0a0b1b;
    public static final int nav_scale_layout = 0x7f0a0b1c;
    public static final int nav_scenic_setting_group = 0x7f0a0b1d;
    public static final int nav_scenic_setting_layout = 0x7f0a0b1e;
    public static final int nav_simple_guide_mode_selector_rg = 0x7f0a0b1f;
    public static final int nav_simple_mode_rb = 0x7f0a0b20;
    public static final int nav_tag_img = 0x7f0a0b21;
    public static final int nav_to_park = 0x7f0a0b22;
    public static final int nav_to_park_btn = 0x7f0a0b23;
    public static final int nav_to_park_icon = 0x7f0a0b24;
    /**
     * nav_view (0xB25) leads the four nav_view_ names by the prefix rule. nav_voice_switch_layout
     * follows at 0xB2B because 'i' is below 'o' after "nav_v".
     */
    public static final int nav_view = 0x7f0a0b25;
    public static final int nav_view_bluetooth_usb_guide_panel = 0x7f0a0b26;
    public static final int nav_view_music_volume_selector_rg = 0x7f0a0b27;
    public static final int nav_view_night_mode_selector_rg = 0x7f0a0b28;
    public static final int nav_view_overview_selector_rg = 0x7f0a0b29;
    public static final int nav_view_voice_selector_rg = 0x7f0a0b2a;
    public static final int nav_voice_switch_layout = 0x7f0a0b2b;
    public static final int nav_voice_text_tv = 0x7f0a0b2c;
    /**
     * navi_dialog_root (0xB2D) follows all nav_ names because, after "nav", '_' (0x5F) is below
     * 'i' (0x69).
     */
    public static final int navi_dialog_root = 0x7f0a0b2d;
    public static final int navi_feedback_title = 0x7f0a0b2e;
    public static final int navi_guodao_rl = 0x7f0a0b2f;
    public static final int navi_hud_gps_hint = 0x7f0a0b30;
    public static final int navi_hud_loading = 0x7f0a0b31;
    public static final int navi_result_fb_page_edit_num = 0x7f0a0b32;
    public static final int navi_result_fb_page_edit_string = 0x7f0a0b33;
    public static final int navi_result_fb_page_edittext = 0x7f0a0b34;
    public static final int navi_result_fb_page_exit_btn = 0x7f0a0b35;
    public static final int navi_result_fb_page_gradient = 0x7f0a0b36;
    public static final int navi_result_fb_page_item_editlayout = 0x7f0a0b37;
    public static final int navi_result_fb_page_item_icon = 0x7f0a0b38;
    public static final int navi_result_fb_page_item_layout = 0x7f0a0b39;
    public static final int navi_result_fb_page_item_selete_icon = 0x7f0a0b3a;
    public static final int navi_result_fb_page_item_txt = 0x7f0a0b3b;
    public static final int navi_result_fb_page_line1 = 0x7f0a0b3c;
    public static final int navi_result_fb_page_star_txt = 0x7f0a0b3d;
    public static final int navi_result_fb_page_starview = 0x7f0a0b3e;
    public static final int navi_result_fb_page_submit_btn = 0x7f0a0b3f;
    public static final int navi_result_fb_page_title = 0x7f0a0b40;
    public static final int navi_result_fb_second_content_view = 0x7f0a0b41;
    public static final int navi_result_fb_second_page = 0x7f0a0b42;
    public static final int navi_result_feedback_banner_starview = 0x7f0a0b43;
    public static final int navi_result_feedback_banner_text = 0x7f0a0b44;
    public static final int navi_result_ugc_report_container = 0x7f0a0b45;
    public static final int navi_rg_card_container = 0x7f0a0b46;
    public static final int navi_rg_default_volume_describe_tv = 0x7f0a0b47;
    public static final int navi_rg_first_enter_guide = 0x7f0a0b48;
    public static final int navi_rg_highway_subscript_layout = 0x7f0a0b49;
    public static final int navi_rg_ll_volume = 0x7f0a0b4a;
    public static final int navi_rg_new_energy_charge_list_layout = 0x7f0a0b4b;
    public static final int navi_rg_parking_list_layout = 0x7f0a0b4c;
    public static final int navi_rg_pg_default_volume_split_line = 0x7f0a0b4d;
    public static final int navi_rg_pg_volume = 0x7f0a0b4e;
    public static final int navi_rg_pg_volume_split_line = 0x7f0a0b4f;
    public static final int navi_rg_rl_volume = 0x7f0a0b50;
    public static final int navi_rg_safety_guide = 0x7f0a0b51;
    public static final int navi_rg_safety_guide_stub = 0x7f0a0b52;
    public static final int navi_rg_ugc_report_talos_layout = 0x7f0a0b53;
    public static final int navi_rg_volume_describe_tv = 0x7f0a0b54;
    public static final int navi_set_name_arrow = 0x7f0a0b55;
    /**
     * navigation_1 to navigation_4 (0xB56 to 0xB59) follow every navi_ name because, after "navi",
     * '_' is below 'g'.
     */
    public static final int navigation_1 = 0x7f0a0b56;
    public static final int navigation_2 = 0x7f0a0b57;
    public static final int navigation_3 = 0x7f0a0b58;
    public static final int navigation_4 = 0x7f0a0b59;
    public static final int navigation_bar_item_icon_view = 0x7f0a0b5a;
    public static final int navigation_bar_item_labels_group = 0x7f0a0b5b;
    public static final int navigation_bar_item_large_label_view = 0x7f0a0b5c;
    public static final int navigation_bar_item_small_label_view = 0x7f0a0b5d;
    public static final int navigation_header_container = 0x7f0a0b5e;
    public static final int nearby_nearby_select_search = 0x7f0a0b5f;
    public static final int nearby_search_clear = 0x7f0a0b60;
    public static final int nearby_search_close_panel_btn = 0x7f0a0b61;
    public static final int nearby_search_filter_container = 0x7f0a0b62;
    public static final int nearby_search_filter_root_view = 0x7f0a0b63;
    public static final int nearby_search_gridview = 0x7f0a0b64;
    public static final int nearby_search_panel_container = 0x7f0a0b65;
    public static final int nearby_search_panel_outter_container = 0x7f0a0b66;
    public static final int negative_btn = 0x7f0a0b67;
    public static final int net_status_bar = 0x7f0a0b68;
    public static final int net_work_container = 0x7f0a0b69;
    public static final int network_cancle_tv = 0x7f0a0b6a;
    public static final int networking_content = 0x7f0a0b6b;
    /**
     * never (0xB6C) leads as the prefix of neverCompleteToEnd and neverCompleteToStart, which then
     * order as 'E' < 'S'.
     */
    public static final int never = 0x7f0a0b6c;
    public static final int neverCompleteToEnd = 0x7f0a0b6d;
    public static final int neverCompleteToStart = 0x7f0a0b6e;
    public static final int new_energy_container_view = 0x7f0a0b6f;
    public static final int new_energy_root_view = 0x7f0a0b70;
    public static final int new_engine = 0x7f0a0b71;
    public static final int new_issue_btn = 0x7f0a0b72;
    public static final int newar_use = 0x7f0a0b73;
    public static final int next_layout = 0x7f0a0b74;
    public static final int next_road = 0x7f0a0b75;
    /**
     * noScroll and noState (0xB76, 0xB77) precede no_comments_prompt because capital letters sort
     * below '_'. node and its variants follow because '_' is below 'd'.
     */
    public static final int noScroll = 0x7f0a0b76;
    public static final int noState = 0x7f0a0b77;
    public static final int no_comments_prompt = 0x7f0a0b78;
    public static final int no_more_comments = 0x7f0a0b79;
    public static final int no_more_comments_container = 0x7f0a0b7a;
    /**
     * node_index_iv precedes node_index_iv_down and node_index_iv_up by the prefix rule. Those two
     * order 'd' < 'u', then come node_index_tv, node_iv and node_tv.
     */
    public static final int node = 0x7f0a0b7b;
    public static final int node_index_iv = 0x7f0a0b7c;
    public static final int node_index_iv_down = 0x7f0a0b7d;
    public static final int node_index_iv_up = 0x7f0a0b7e;
    public static final int node_index_tv = 0x7f0a0b7f;
    public static final int node_iv = 0x7f0a0b80;
    public static final int node_tv = 0x7f0a0b81;
    public static final int nofocus_icon = 0x7f0a0b82;
    /**
     * none, normal, north and notLocationTip run in character order. notLocationTip (0xB8C)
     * precedes notice (0xB8D) because 'L' (0x4C) is below 'i' (0x69).
     */
    public static final int none = 0x7f0a0b83;
    public static final int normal = 0x7f0a0b84;
    public static final int normal_close_tv = 0x7f0a0b85;
    public static final int normal_guide_view = 0x7f0a0b86;
    public static final int normal_layout = 0x7f0a0b87;
    public static final int normal_nav_btn_tip = 0x7f0a0b88;
    public static final int normal_panel_top_ly = 0x7f0a0b89;
    public static final int normal_remain = 0x7f0a0b8a;
    public static final int north = 0x7f0a0b8b;
    public static final int notLocationTip = 0x7f0a0b8c;
    public static final int notice = 0x7f0a0b8d;
    public static final int notification_background = 0x7f0a0b8e;
    public static final int notification_main_column = 0x7f0a0b8f;
    public static final int notification_main_column_container = 0x7f0a0b90;
    public static final int notification_no = 0x7f0a0b91;
    public static final int notification_yes = 0x7f0a0b92;
    public static final int npc_guide_view_stub = 0x7f0a0b93;
    public static final int npc_item_view_ly = 0x7f0a0b94;
    /**
     * The nsdk_ prefix covers 0xB95 to 0xC12. nsdk_base_view_parger_convertView_tag here and
     * ugc_base_view_parger_convertView_tag at 0x1034 share a suffix but are separate constants.
     */
    public static final int nsdk_base_view_parger_convertView_tag = 0x7f0a0b95;
    public static final int nsdk_btn_navresult_favorite = 0x7f0a0b96;
    public static final int nsdk_btn_navresult_share = 0x7f0a0b97;
    public static final int nsdk_continue_navi_btn = 0x7f0a0b98;
    public static final int nsdk_cruise_bottom_toolbar_inner_layout = 0x7f0a0b99;
    public static final int nsdk_cruise_bottom_toolbar_menu_layout = 0x7f0a0b9a;
    public static final int nsdk_cruise_bottom_toolbar_top_distance_time = 0x7f0a0b9b;
    public static final int nsdk_cruise_bottom_toolbar_top_layout = 0x7f0a0b9c;
    public static final int nsdk_cruise_bottom_toolbar_top_more = 0x7f0a0b9d;
    public static final int nsdk_cruise_bottom_toolbar_top_more_divider = 0x7f0a0b9e;
    public static final int nsdk_cruise_bottom_toolbar_top_quit = 0x7f0a0b9f;
    public static final int nsdk_cruise_bottom_toolbar_top_quit_divider = 0x7f0a0ba0;
    public static final int nsdk_divider = 0x7f0a0ba1;
    public static final int nsdk_diy_speak_music_auto_change_img = 0x7f0a0ba2;
    public static final int nsdk_driving_habit_back_img = 0x7f0a0ba3;
    public static final int nsdk_driving_habit_container = 0x7f0a0ba4;
    public static final int nsdk_driving_habit_item_point = 0x7f0a0ba5;
    public static final int nsdk_driving_habit_item_select = 0x7f0a0ba6;
    public static final int nsdk_driving_habit_item_summary_tv = 0x7f0a0ba7;
    public static final int nsdk_driving_habit_item_title_summary_tv = 0x7f0a0ba8;
    public static final int nsdk_driving_habit_item_title_tv = 0x7f0a0ba9;
    public static final int nsdk_driving_habit_item_tv = 0x7f0a0baa;
    public static final int nsdk_driving_habit_item_underline = 0x7f0a0bab;
    public static final int nsdk_driving_habit_more_scroll = 0x7f0a0bac;
    public static final int nsdk_driving_habit_parent_view = 0x7f0a0bad;
    public static final int nsdk_driving_habit_select_enter = 0x7f0a0bae;
    public static final int nsdk_driving_habit_status_bar = 0x7f0a0baf;
    public static final int nsdk_driving_habit_sub_title_bar = 0x7f0a0bb0;
    public static final int nsdk_driving_habit_title = 0x7f0a0bb1;
    public static final int nsdk_driving_habit_title_underline = 0x7f0a0bb2;
    public static final int nsdk_finish_navi_btn = 0x7f0a0bb3;
    public static final int nsdk_fl_route_backway = 0x7f0a0bb4;
    public static final int nsdk_fl_route_fake_nav = 0x7f0a0bb5;
    public static final int nsdk_img_text_img = 0x7f0a0bb6;
    public static final int nsdk_img_text_text = 0x7f0a0bb7;
    /**
     * nsdk_landscape (0xBB8) precedes the nsdk_layout_ names because "lan" is below "lay".
     * nsdk_portrait and nsdk_proNavi later order as "po" < "pr".
     */
    public static final int nsdk_landscape = 0x7f0a0bb8;
    public static final int nsdk_layout_guide_panel = 0x7f0a0bb9;
    public static final int nsdk_layout_hw_service_no_charge_station_layout = 0x7f0a0bba;
    public static final int nsdk_layout_rg_bubble_container_stub = 0x7f0a0bbb;
    public static final int nsdk_layout_rg_busi_banner_area = 0x7f0a0bbc;
    public static final int nsdk_layout_rg_busi_banner_content = 0x7f0a0bbd;
    public static final int nsdk_layout_rg_busi_banner_image = 0x7f0a0bbe;
    public static final int nsdk_layout_rg_busi_banner_tips = 0x7f0a0bbf;
    public static final int nsdk_layout_rg_busi_logo_area = 0x7f0a0bc0;
    public static final int nsdk_layout_rg_busi_logo_image = 0x7f0a0bc1;
    public static final int nsdk_layout_rg_busi_logo_text = 0x7f0a0bc2;
    public static final int nsdk_layout_rg_business_activity_layout = 0x7f0a0bc3;
    public static final int nsdk_layout_rg_exit_main_road_guide_view_stub = 0x7f0a0bc4;
    public static final int nsdk_layout_rg_guide_panel_3d = 0x7f0a0bc5;
    public static final int nsdk_layout_rg_highway_simple_guide_stub = 0x7f0a0bc6;
    public static final int nsdk_layout_rg_mapmode_main_sub_fuzzy_guide_panel = 0x7f0a0bc7;
    public static final int nsdk_layout_rg_mapmode_main_sub_fuzzy_guide_stub = 0x7f0a0bc8;
    public static final int nsdk_layout_rg_mapmode_main_sub_simple_guide_stub = 0x7f0a0bc9;
    public static final int nsdk_layout_ugc_useful_new = 0x7f0a0bca;
    public static final int nsdk_lightNavi = 0x7f0a0bcb;
    public static final int nsdk_limit_icon_tag = 0x7f0a0bcc;
    public static final int nsdk_nearby_park_btn = 0x7f0a0bcd;
    public static final int nsdk_num_light_icon = 0x7f0a0bce;
    public static final int nsdk_packed_up_toolbox_btn_tag = 0x7f0a0bcf;
    public static final int nsdk_portrait = 0x7f0a0bd0;
    public static final int nsdk_proNavi = 0x7f0a0bd1;
    /**
     * nsdk_ptr_gridview, _scrollview and _webview (0xBD2 to 0xBD4) have namesakes under the
     * ugc_ptr_ and wsdk_ptr_ prefixes. Each trio holds its own values.
     */
    public static final int nsdk_ptr_gridview = 0x7f0a0bd2;
    public static final int nsdk_ptr_scrollview = 0x7f0a0bd3;
    public static final int nsdk_ptr_webview = 0x7f0a0bd4;
    public static final int nsdk_remember_prefer_bubble = 0x7f0a0bd5;
    public static final int nsdk_remember_route_prefer_item = 0x7f0a0bd6;
    public static final int nsdk_remember_route_prefer_sub = 0x7f0a0bd7;
    public static final int nsdk_remember_route_prefer_switch = 0x7f0a0bd8;
    public static final int nsdk_remember_route_prefer_title = 0x7f0a0bd9;
    public static final int nsdk_rg_asr_btn = 0x7f0a0bda;
    public static final int nsdk_rg_hud_locate_tip = 0x7f0a0bdb;
    public static final int nsdk_rg_land_guide_below_bucket = 0x7f0a0bdc;
    public static final int nsdk_rg_left_bottom_bucket = 0x7f0a0bdd;
    public static final int nsdk_rg_left_bucket = 0x7f0a0bde;
    public static final int nsdk_rg_left_top_bucket = 0x7f0a0bdf;
    public static final int nsdk_rg_nav_guide_angle_radio_group = 0x7f0a0be0;
    public static final int nsdk_rg_nav_show_day_night_group = 0x7f0a0be1;
    public static final int nsdk_rg_nav_show_guide_angle_group = 0x7f0a0be2;
    public static final int nsdk_rg_nav_show_screen_orientation_group = 0x7f0a0be3;
    public static final int nsdk_rg_right_bottom_bucket = 0x7f0a0be4;
    public static final int nsdk_rg_right_bucket = 0x7f0a0be5;
    public static final int nsdk_rg_right_top_bucket = 0x7f0a0be6;
    public static final int nsdk_rg_simple_eta_container = 0x7f0a0be7;
    public static final int nsdk_route_prefer_back_img = 0x7f0a0be8;
    public static final int nsdk_route_prefer_container = 0x7f0a0be9;
    public static final int nsdk_route_prefer_img = 0x7f0a0bea;
    public static final int nsdk_route_prefer_status_bar = 0x7f0a0beb;
    public static final int nsdk_route_prefer_title = 0x7f0a0bec;
    public static final int nsdk_route_sort_bottom_view = 0x7f0a0bed;
    public static final int nsdk_route_sort_charge = 0x7f0a0bee;
    public static final int nsdk_route_sort_charge_text = 0x7f0a0bef;
    public static final int nsdk_route_sort_default_tips_layout = 0x7f0a0bf0;
    public static final int nsdk_route_sort_gv = 0x7f0a0bf1;
    /**
     * nsdk_route_sort_h1 to _h3 are consecutive (0xBF2 to 0xBF4), so their values rise with the
     * digit.
     */
    public static final int nsdk_route_sort_h1 = 0x7f0a0bf2;
    public static final int nsdk_route_sort_h2 = 0x7f0a0bf3;
    public static final int nsdk_route_sort_h3 = 0x7f0a0bf4;
    public static final int nsdk_route_sort_item_branch = 0x7f0a0bf5;
    public static final int nsdk_route_sort_item_divider_bottom = 0x7f0a0bf6;
    public static final int nsdk_route_sort_item_divider_vertical = 0x7f0a0bf7;
    public static final int nsdk_route_sort_item_layout = 0x7f0a0bf8;
    public static final int nsdk_route_sort_item_tip = 0x7f0a0bf9;
    public static final int nsdk_route_sort_item_tv = 0x7f0a0bfa;
    public static final int nsdk_route_sort_panel_layout = 0x7f0a0bfb;
    /**
     * The spelling "remeber" here differs from "remember" in the nsdk_remember_route_prefer_ names
     * above. The two sets are separate identifiers and must be referenced exactly as written.
     */
    public static final int nsdk_route_sort_remeber_item_img = 0x7f0a0bfc;
    public static final int nsdk_route_sort_remeber_item_layout = 0x7f0a0bfd;
    public static final int nsdk_route_sort_remeber_item_tv = 0x7f0a0bfe;
    public static final int nsdk_route_sort_select_prefer_sub_title = 0x7f0a0bff;
    public static final int nsdk_route_sort_select_prefer_title = 0x7f0a0c00;
    public static final int nsdk_route_sort_title_tv = 0x7f0a0c01;
    public static final int nsdk_ss_rg_left_bucket = 0x7f0a0c02;
    public static final int nsdk_ss_rg_right_bucket = 0x7f0a0c03;
    public static final int nsdk_title_layout = 0x7f0a0c04;
    public static final int nsdk_top_empty_view = 0x7f0a0c05;
    public static final int nsdk_travel_detail_Layout = 0x7f0a0c06;
    public static final int nsdk_ugc_report_sounds_lefttime = 0x7f0a0c07;
    public static final int nsdk_ugc_report_sounds_record_process = 0x7f0a0c08;
    public static final int nsdk_ugc_report_sounds_start_iview = 0x7f0a0c09;
    public static final int nsdk_ugc_report_sounds_startorstop_tview = 0x7f0a0c0a;
    public static final int nsdk_ugc_report_sounds_title = 0x7f0a0c0b;
    public static final int nsdk_undefined = 0x7f0a0c0c;
    public static final int nsdk_volum_group = 0x7f0a0c0d;
    public static final int nsdk_volume_add = 0x7f0a0c0e;
    public static final int nsdk_volume_layout_add = 0x7f0a0c0f;
    public static final int nsdk_volume_layout_subtract = 0x7f0a0c10;
    public static final int nsdk_volume_progress_bar = 0x7f0a0c11;
    public static final int nsdk_volume_subtract = 0x7f0a0c12;
    /**
     * off (0xC13) precedes on because 'f' is below 'n'. The two-letter name in turn precedes
     * onAttachStateChangeListener, onDateChanged and onInterceptTouchReturnSwipe by the prefix
     * rule.
     */
    public static final int off = 0x7f0a0c13;
    public static final int on = 0x7f0a0c14;
    public static final int onAttachStateChangeListener = 0x7f0a0c15;
    public static final int onDateChanged = 0x7f0a0c16;
    public static final int onInterceptTouchReturnSwipe = 0x7f0a0c17;
    public static final int one = 0x7f0a0c18;
    /**
     * open_the_door holds 0x7f0a0c19, the last value in this run. The next entry starts elsewhere
     * in the number range.
     */
    public static final int open_the_door = 0x7f0a0c19;

  /**
   * From here values resume at 0x7f0a0fb7, which is 926 above open_the_door's 0x7f0a0c19 (4,023 −
   * 3,097). Values on either side of this point are not one apart, even though the names still
   * ascend, 'o' < 't'.
   */
  public static final int tvSearchTips = 0x7f0a0fb7;
  public static final int tvSecondary = 0x7f0a0fb8;
  public static final int tvSpeedCurrent = 0x7f0a0fb9;
  public static final int tvSpeedMax = 0x7f0a0fba;
  public static final int tvStatus = 0x7f0a0fbb;
  public static final int tvStreetAddress = 0x7f0a0fbc;
  /**
   * tvSystemVersion precedes tvSystemVersionAndroid and tvSystemVersionIos by the prefix rule, and
   * those two follow as 'A' < 'I'.
   */
  public static final int tvSystemVersion = 0x7f0a0fbd;
  public static final int tvSystemVersionAndroid = 0x7f0a0fbe;
  public static final int tvSystemVersionIos = 0x7f0a0fbf;
  public static final int tvTencent = 0x7f0a0fc0;
  public static final int tvTitle = 0x7f0a0fc1;
  public static final int tvTitleDes = 0x7f0a0fc2;
  public static final int tvTopSpeed = 0x7f0a0fc3;
  public static final int tvUserAgreement = 0x7f0a0fc4;
  /**
   * tvVR (0xFC5) precedes tvVert (0xFC6) because 'R' (0x52) is below 'e' (0x65) at the fourth
   * character.
   */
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
   * tv_action (0xFD0) follows tvZoomOut (0xFCF) because, after "tv", the capitals up to 'Z' (0x5A)
   * sort below '_' (0x5F). Every camel-case tv name therefore precedes every tv_ name.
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
  /**
   * tv_content_1 to tv_content_15 sort as text. _1 is 0x0FE2, _10 to _15 take 0x0FE3 to 0x0FE8,
   * and _2 is 0x0FE9, seven past _1. _9 ends the group at 0x0FF0.
   */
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
  /**
   * tv_event_type takes 0x7f0a0fff and tv_give_up takes 0x7f0a1000. The carry runs through three
   * hex digits and the step is still one.
   */
  public static final int tv_event_type = 0x7f0a0fff;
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
   * tv_title (0x1022) and tvTitle (0x0FC1) differ only by case and underscore. They are separate
   * identifiers with separate values, so one cannot stand in for the other.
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
  /**
   * tvl_horz and tvl_vertical (0x102F, 0x1030) follow every tv_ name because, after "tv", '_'
   * (0x5F) is below 'l' (0x6C).
   */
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
  /**
   * ugc_ptr_gridview, _scrollview and _webview (0x107D to 0x107F) repeat the suffixes of the
   * nsdk_ptr_ and wsdk_ptr_ trios with their own values.
   */
  public static final int ugc_ptr_gridview = 0x7f0a107d;
  public static final int ugc_ptr_scrollview = 0x7f0a107e;
  public static final int ugc_ptr_webview = 0x7f0a107f;
  /**
   * The quick input prompt names put all four line names (0x1080 to 0x1083) before all four tv
   * names (0x1084 to 0x1087), because 'l' is below 't'. The digits are compared only after that.
   */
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
   * ugc_report_main_Flevel_Layout and _Slevel_Layout precede ugc_report_main_grideview because
   * capital 'F' and 'S' sort below lower-case 'g'.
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
  /**
   * unchecked, uniform and unlabeled (0x10CD to 0x10CF) differ at the third character, 'c' < 'i' <
   * 'l'.
   */
  public static final int unchecked = 0x7f0a10cd;
  public static final int uniform = 0x7f0a10ce;
  public static final int unlabeled = 0x7f0a10cf;
  /**
   * The two-letter name precedes up_scroll by the prefix rule. up_scroll precedes the upload_
   * names because '_' (0x5F) is below 'l' (0x6C).
   */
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
  /**
   * v_pull_up (0x10E5) precedes vertical because '_' is below 'e' at the second character.
   */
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
  /**
   * After "view", '1' (0x31) sorts below 'B' (0x42), which sorts below 'P' (0x50), which sorts
   * below '_' (0x5F). That gives view1, viewBottom, viewPager and then the view_ names.
   */
  public static final int view1 = 0x7f0a10f1;
  public static final int viewBottom = 0x7f0a10f2;
  public static final int viewPager = 0x7f0a10f3;
  public static final int view_avoid_congestion = 0x7f0a10f4;
  public static final int view_center_panel = 0x7f0a10f5;
  public static final int view_detail_comment = 0x7f0a10f6;
  public static final int view_offset_helper = 0x7f0a10f7;
  /**
   * view_pager (0x10F8) and viewPager (0x10F3) are distinct constants five values apart, separated
   * by names sorting between "viewP" and "view_p".
   */
  public static final int view_pager = 0x7f0a10f8;
  public static final int view_power_empty_top = 0x7f0a10f9;
  /**
   * view_tag_first, _sec and _thd take 0x10FA to 0x10FC because 'f' < 's' < 't'. The order follows
   * the letters, not any meaning of the words.
   */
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
  /**
   * visibilityMarker precedes visible because the names differ after "visib", where 'i' is below
   * 'l'. visible precedes visible_removing_fragment_view_tag by the prefix rule.
   */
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
  /**
   * walk (0x111A) precedes the seven walk_calorie_ names as their prefix. Among those, bar, btn,
   * hint, iv, times_tv, tv and tv_unit follow character order.
   */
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
  /**
   * webLayout, webView, web_layout, web_parent_layout_id and webview hold five distinct values,
   * 0x112B to 0x112F. After "web" they order 'L' < 'V' < '_' < 'v', so names that differ only in
   * case or underscore do not share a value.
   */
  public static final int webLayout = 0x7f0a112b;
  public static final int webView = 0x7f0a112c;
  public static final int web_layout = 0x7f0a112d;
  public static final int web_parent_layout_id = 0x7f0a112e;
  public static final int webview = 0x7f0a112f;
  /**
   * west (0x1130) follows webview because "web" and "wes" differ at 'b' < 's'.
   */
  public static final int west = 0x7f0a1130;
  public static final int when_playing = 0x7f0a1131;
  public static final int will_arrive = 0x7f0a1132;
  public static final int withText = 0x7f0a1133;
  public static final int withinBounds = 0x7f0a1134;
  public static final int withoutGPS = 0x7f0a1135;
  public static final int wnavi_page_emptytop_layout = 0x7f0a1136;
  public static final int wnavi_page_youdao_container = 0x7f0a1137;
  /**
   * wrap, wrap_content and wrap_content_constrained are consecutive (0x1138 to 0x113A), each a
   * prefix of the next.
   */
  public static final int wrap = 0x7f0a1138;
  public static final int wrap_content = 0x7f0a1139;
  public static final int wrap_content_constrained = 0x7f0a113a;
  public static final int wsdk_ptr_gridview = 0x7f0a113b;
  public static final int wsdk_ptr_scrollview = 0x7f0a113c;
  public static final int wsdk_ptr_webview = 0x7f0a113d;
  public static final int x_left = 0x7f0a113e;
  public static final int x_right = 0x7f0a113f;
  /**
   * The xd_voice_ names follow x_left and x_right because '_' (0x5F) is below 'd' (0x64) as the
   * second character.
   */
  public static final int xd_voice_always_container = 0x7f0a1140;
  public static final int xd_voice_btn = 0x7f0a1141;
  public static final int xd_voice_btn_tips = 0x7f0a1142;
  public static final int y_text_layout = 0x7f0a1143;
  /**
   * The yellow_banner_ names precede the yellow_tips_ names because 'b' is below 't'. ylw_tip
   * comes last because "ye" is below "yl".
   */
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
   * zoom holds 0x7f0a1154, the highest value in the class: 2,131,366,228 in decimal, which is
   * 4,436 above ALT.
   */
  public static final int zoom = 0x7f0a1154;

  /**
   * Private so that no instance can be created. With the class final, the constants above are its
   * only usable members.
   */
  private R$id() {}
}
