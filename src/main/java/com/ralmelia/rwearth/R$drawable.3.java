package com.ralmelia.rwearth;

/**
 * Table of drawable resource ids, one public static final int per drawable. Every value is a
 * compile-time constant, so javac copies the number into each class that reads it rather than
 * loading it from here. If an id changes, every class that uses it must be recompiled together
 * with this one, or it keeps the stale number and shows a different drawable. Each value must stay
 * unique within the table, because a shared id makes two names resolve to the same resource. The
 * values follow the usual Android id layout: the top byte 0x7F is the package, the next byte is
 * the resource type, and the low 16 bits are the entry index. Every entry here shares the 0x7F08
 * prefix.
 */
public final class R$drawable
{
	/**
	 * The first entry holds index 0x0853 and the last, at the end of the class, holds 0x0973. That
	 * gives 0x0973 - 0x0853 + 1 = 289 entries with no gaps, one per field. Adding or removing a
	 * drawable whose name sorts before another one shifts the index of every later entry by one.
	 * For that reason, no id value should be stored outside the build, for example in preferences,
	 * files or server data, and expected to mean the same drawable after resources change.
	 */
	public static final int nsdk_energy_charge_bg_green_down = 0x7F080853;
	public static final int nsdk_energy_charge_bg_green_middle = 0x7F080854;
	public static final int nsdk_energy_charge_bg_green_top = 0x7F080855;
	public static final int nsdk_energy_charge_bg_orange_down = 0x7F080856;
	public static final int nsdk_energy_charge_bg_orange_middle = 0x7F080857;
	public static final int nsdk_energy_charge_bg_orange_top = 0x7F080858;
	public static final int nsdk_energy_charge_bg_red_down = 0x7F080859;
	public static final int nsdk_energy_charge_bg_red_middle = 0x7F08085A;
	public static final int nsdk_energy_charge_bg_red_top = 0x7F08085B;
	public static final int nsdk_energy_charge_complete_bg = 0x7F08085C;
	public static final int nsdk_energy_charge_complete_unselected_bg = 0x7F08085D;
	public static final int nsdk_energy_charge_default_red = 0x7F08085E;
	public static final int nsdk_energy_charge_fast = 0x7F08085F;
	public static final int nsdk_energy_charge_icon_discount = 0x7F080860;
	public static final int nsdk_energy_charge_icon_discount_with_shadow = 0x7F080861;
	public static final int nsdk_energy_charge_icon_star = 0x7F080862;
	public static final int nsdk_energy_charge_icon_star_with_shadow = 0x7F080863;
	public static final int nsdk_energy_charge_location_fast = 0x7F080864;
	public static final int nsdk_energy_charge_location_green = 0x7F080865;
	public static final int nsdk_energy_charge_location_orange = 0x7F080866;
	public static final int nsdk_energy_charge_location_red = 0x7F080867;
	public static final int nsdk_energy_charge_location_slow = 0x7F080868;
	public static final int nsdk_energy_charge_normal_approach_add = 0x7F080869;
	public static final int nsdk_energy_charge_prefered = 0x7F08086A;
	public static final int nsdk_energy_charge_route_result = 0x7F08086B;
	public static final int nsdk_energy_charge_slow = 0x7F08086C;
	public static final int nsdk_energy_charge_tab_green = 0x7F08086D;
	public static final int nsdk_energy_charge_tv_noselect = 0x7F08086E;
	public static final int nsdk_energy_charge_tv_select = 0x7F08086F;
	public static final int nsdk_energy_complete_btn_bg = 0x7F080870;
	public static final int nsdk_energy_set_checkin_icon = 0x7F080871;
	public static final int nsdk_energy_set_checkout_icon = 0x7F080872;
	public static final int nsdk_first_checkbox_notification_choice_bg = 0x7F080873;
	public static final int nsdk_future_trip_add_to_assistant_selector = 0x7F080874;
	public static final int nsdk_future_trip_light = 0x7F080875;
	public static final int nsdk_future_trip_loading = 0x7F080876;
	public static final int nsdk_future_trip_toll = 0x7F080877;
	public static final int nsdk_green_light_bottom_bg = 0x7F080878;
	public static final int nsdk_green_light_land_label_bg = 0x7F080879;
	public static final int nsdk_green_light_normal_speed_circle_bg = 0x7F08087A;
	public static final int nsdk_green_light_over_speed_circle_speed = 0x7F08087B;
	public static final int nsdk_green_light_panel_land_bg = 0x7F08087C;
	public static final int nsdk_green_light_perfect_speed_circle_bg = 0x7F08087D;
	public static final int nsdk_green_light_perfect_speed_circle_bg_day = 0x7F08087E;
	public static final int nsdk_hicar_map_switch_checked_land = 0x7F08087F;
	public static final int nsdk_hicar_map_switch_normal_land = 0x7F080880;
	public static final int nsdk_hicar_road_condition_checked_land = 0x7F080881;
	public static final int nsdk_hicar_road_condition_normal_land = 0x7F080882;
	public static final int nsdk_ic_ar_calibrate_success = 0x7F080883;
	public static final int nsdk_ic_dest_arrive_reminder = 0x7F080884;
	/**
	 * Names that differ only by a _bright or _gray ending sort next to each other, so such a pair
	 * or triple gets neighbouring ids. Take left_straight at 0x7F080885, _bright at 0x7F080886 and
	 * _gray at 0x7F080887. This is a side effect of sorting, not a rule. Several groups further
	 * down have only a _bright or only a _gray entry, or neither, so deriving one variant from
	 * another by adding 1 or 2 gives the wrong drawable.
	 */
	public static final int nsdk_ic_lane_2cross_left_straight = 0x7F080885;
	public static final int nsdk_ic_lane_2cross_left_straight_bright = 0x7F080886;
	public static final int nsdk_ic_lane_2cross_left_straight_gray = 0x7F080887;
	public static final int nsdk_ic_lane_2cross_right_straight = 0x7F080888;
	public static final int nsdk_ic_lane_2cross_right_straight_bright = 0x7F080889;
	public static final int nsdk_ic_lane_2cross_right_straight_gray = 0x7F08088A;
	public static final int nsdk_ic_lane_2cross_turn_left = 0x7F08088B;
	public static final int nsdk_ic_lane_2cross_turn_right = 0x7F08088C;
	public static final int nsdk_ic_lane_3cross_bright = 0x7F08088D;
	public static final int nsdk_ic_lane_3cross_gray = 0x7F08088E;
	public static final int nsdk_ic_lane_3cross_straight = 0x7F08088F;
	public static final int nsdk_ic_lane_3cross_turn_left = 0x7F080890;
	public static final int nsdk_ic_lane_3cross_turn_right = 0x7F080891;
	public static final int nsdk_ic_lane_around_and_left = 0x7F080892;
	public static final int nsdk_ic_lane_around_and_left_bright = 0x7F080893;
	public static final int nsdk_ic_lane_around_and_left_gray = 0x7F080894;
	public static final int nsdk_ic_lane_around_and_right = 0x7F080895;
	public static final int nsdk_ic_lane_around_and_right_bright = 0x7F080896;
	public static final int nsdk_ic_lane_around_and_right_gray = 0x7F080897;
	public static final int nsdk_ic_lane_around_and_straight = 0x7F080898;
	public static final int nsdk_ic_lane_around_and_straight_bright = 0x7F080899;
	public static final int nsdk_ic_lane_around_and_straight_gray = 0x7F08089A;
	public static final int nsdk_ic_lane_around_left_right = 0x7F08089B;
	public static final int nsdk_ic_lane_around_left_right_bright = 0x7F08089C;
	public static final int nsdk_ic_lane_around_left_right_gray = 0x7F08089D;
	public static final int nsdk_ic_lane_around_left_right_straight = 0x7F08089E;
	public static final int nsdk_ic_lane_around_left_right_straight_bright = 0x7F08089F;
	public static final int nsdk_ic_lane_around_left_right_straight_gray = 0x7F0808A0;
	public static final int nsdk_ic_lane_around_left_straight = 0x7F0808A1;
	public static final int nsdk_ic_lane_around_left_straight_bright = 0x7F0808A2;
	public static final int nsdk_ic_lane_around_left_straight_gray = 0x7F0808A3;
	public static final int nsdk_ic_lane_around_right_straight = 0x7F0808A4;
	public static final int nsdk_ic_lane_around_right_straight_bright = 0x7F0808A5;
	public static final int nsdk_ic_lane_around_right_straight_gray = 0x7F0808A6;
	/**
	 * The bus entries do not mirror the plain lane entries one for one; some names exist only as
	 * _bright or only as _gray. Check that a bus variant exists here before referring to it.
	 */
	public static final int nsdk_ic_lane_bus_2cross_left_straight_bright = 0x7F0808A7;
	public static final int nsdk_ic_lane_bus_2cross_right_straight_bright = 0x7F0808A8;
	public static final int nsdk_ic_lane_bus_3cross_bright = 0x7F0808A9;
	public static final int nsdk_ic_lane_bus_3cross_gray = 0x7F0808AA;
	public static final int nsdk_ic_lane_bus_around_and_left_bright = 0x7F0808AB;
	public static final int nsdk_ic_lane_bus_around_and_left_gray = 0x7F0808AC;
	public static final int nsdk_ic_lane_bus_around_and_right_bright = 0x7F0808AD;
	public static final int nsdk_ic_lane_bus_around_and_right_gray = 0x7F0808AE;
	public static final int nsdk_ic_lane_bus_around_and_straight_bright = 0x7F0808AF;
	public static final int nsdk_ic_lane_bus_around_and_straight_gray = 0x7F0808B0;
	public static final int nsdk_ic_lane_bus_around_left_right_bright = 0x7F0808B1;
	public static final int nsdk_ic_lane_bus_around_left_right_gray = 0x7F0808B2;
	public static final int nsdk_ic_lane_bus_around_left_straight_bright = 0x7F0808B3;
	public static final int nsdk_ic_lane_bus_around_left_straight_gray = 0x7F0808B4;
	public static final int nsdk_ic_lane_bus_around_right_straight_bright = 0x7F0808B5;
	public static final int nsdk_ic_lane_bus_around_right_straight_gray = 0x7F0808B6;
	public static final int nsdk_ic_lane_bus_back = 0x7F0808B7;
	public static final int nsdk_ic_lane_bus_front = 0x7F0808B8;
	public static final int nsdk_ic_lane_bus_left = 0x7F0808B9;
	public static final int nsdk_ic_lane_bus_left_and_right_bright = 0x7F0808BA;
	public static final int nsdk_ic_lane_bus_left_and_right_gray = 0x7F0808BB;
	public static final int nsdk_ic_lane_bus_left_straight_gray = 0x7F0808BC;
	public static final int nsdk_ic_lane_bus_right = 0x7F0808BD;
	public static final int nsdk_ic_lane_bus_right_straight_gray = 0x7F0808BE;
	public static final int nsdk_ic_lane_bus_straight_gray = 0x7F0808BF;
	public static final int nsdk_ic_lane_bus_text = 0x7F0808C0;
	public static final int nsdk_ic_lane_bus_turn_around_left_gray = 0x7F0808C1;
	public static final int nsdk_ic_lane_bus_turn_left_90_gray = 0x7F0808C2;
	public static final int nsdk_ic_lane_bus_turn_right_90_gray = 0x7F0808C3;
	public static final int nsdk_ic_lane_changable_back = 0x7F0808C4;
	public static final int nsdk_ic_lane_changable_back_bright = 0x7F0808C5;
	public static final int nsdk_ic_lane_changable_front = 0x7F0808C6;
	public static final int nsdk_ic_lane_changable_front_bright = 0x7F0808C7;
	public static final int nsdk_ic_lane_changable_left = 0x7F0808C8;
	public static final int nsdk_ic_lane_changable_left_bright = 0x7F0808C9;
	public static final int nsdk_ic_lane_changable_right = 0x7F0808CA;
	public static final int nsdk_ic_lane_changable_right_bright = 0x7F0808CB;
	public static final int nsdk_ic_lane_dotted_line = 0x7F0808CC;
	public static final int nsdk_ic_lane_hov = 0x7F0808CD;
	public static final int nsdk_ic_lane_hov_bright = 0x7F0808CE;
	public static final int nsdk_ic_lane_left_and_around = 0x7F0808CF;
	public static final int nsdk_ic_lane_left_and_right = 0x7F0808D0;
	public static final int nsdk_ic_lane_left_and_right_bright = 0x7F0808D1;
	public static final int nsdk_ic_lane_left_and_right_gray = 0x7F0808D2;
	public static final int nsdk_ic_lane_left_around_right = 0x7F0808D3;
	public static final int nsdk_ic_lane_left_around_right_straight = 0x7F0808D4;
	public static final int nsdk_ic_lane_left_around_straight = 0x7F0808D5;
	public static final int nsdk_ic_lane_right_and_around = 0x7F0808D6;
	public static final int nsdk_ic_lane_right_and_left = 0x7F0808D7;
	public static final int nsdk_ic_lane_right_around_left = 0x7F0808D8;
	public static final int nsdk_ic_lane_right_around_left_straight = 0x7F0808D9;
	public static final int nsdk_ic_lane_right_around_straight = 0x7F0808DA;
	public static final int nsdk_ic_lane_straight = 0x7F0808DB;
	public static final int nsdk_ic_lane_straight_and_around = 0x7F0808DC;
	public static final int nsdk_ic_lane_straight_around_left_right = 0x7F0808DD;
	public static final int nsdk_ic_lane_straight_gray = 0x7F0808DE;
	public static final int nsdk_ic_lane_straight_left_around = 0x7F0808DF;
	public static final int nsdk_ic_lane_straight_right_around = 0x7F0808E0;
	public static final int nsdk_ic_lane_tidal_available = 0x7F0808E1;
	public static final int nsdk_ic_lane_tidal_available_bright = 0x7F0808E2;
	public static final int nsdk_ic_lane_tidal_back = 0x7F0808E3;
	public static final int nsdk_ic_lane_tidal_back_bright = 0x7F0808E4;
	public static final int nsdk_ic_lane_tidal_front = 0x7F0808E5;
	public static final int nsdk_ic_lane_tidal_front_bright = 0x7F0808E6;
	public static final int nsdk_ic_lane_tidal_left = 0x7F0808E7;
	public static final int nsdk_ic_lane_tidal_left_bright = 0x7F0808E8;
	public static final int nsdk_ic_lane_tidal_right = 0x7F0808E9;
	public static final int nsdk_ic_lane_tidal_right_bright = 0x7F0808EA;
	public static final int nsdk_ic_lane_tidal_text = 0x7F0808EB;
	public static final int nsdk_ic_lane_tidal_text_bright = 0x7F0808EC;
	public static final int nsdk_ic_lane_turn_around_left = 0x7F0808ED;
	public static final int nsdk_ic_lane_turn_around_left_gray = 0x7F0808EE;
	public static final int nsdk_ic_lane_turn_left_90 = 0x7F0808EF;
	public static final int nsdk_ic_lane_turn_left_90_gray = 0x7F0808F0;
	public static final int nsdk_ic_lane_turn_right_90 = 0x7F0808F1;
	public static final int nsdk_ic_lane_turn_right_90_gray = 0x7F0808F2;
	public static final int nsdk_ic_lane_variable = 0x7F0808F3;
	public static final int nsdk_ic_lane_variable_bright = 0x7F0808F4;
	public static final int nsdk_ic_lane_winter_olympic_text = 0x7F0808F5;
	public static final int nsdk_ic_limit_height = 0x7F0808F6;
	public static final int nsdk_ic_limit_weight = 0x7F0808F7;
	public static final int nsdk_ic_limit_width = 0x7F0808F8;
	public static final int nsdk_ic_lot_of_trucks = 0x7F0808F9;
	public static final int nsdk_ic_man = 0x7F0808FA;
	/**
	 * The ne_route_result pair sorts here under "ne_", apart from the route_result fields further
	 * down. Code that walks the route_result block by id range does not reach these two.
	 */
	public static final int nsdk_ic_ne_route_result_road_toll_select = 0x7F0808FB;
	public static final int nsdk_ic_ne_route_result_traffic_light_select = 0x7F0808FC;
	/**
	 * These four play ids are consecutive only because their suffixes 1 to 4 are single digits and
	 * sort in numeric order. The ready group below it, 1 to 4, and the recognition group, 1 to 3,
	 * are in the same position. Adding a tenth member to any of these groups would break that
	 * order, as already happened with speech.
	 */
	public static final int nsdk_ic_notify_voice_play_1 = 0x7F0808FD;
	public static final int nsdk_ic_notify_voice_play_2 = 0x7F0808FE;
	public static final int nsdk_ic_notify_voice_play_3 = 0x7F0808FF;
	public static final int nsdk_ic_notify_voice_play_4 = 0x7F080900;
	public static final int nsdk_ic_notify_voice_ready_1 = 0x7F080901;
	public static final int nsdk_ic_notify_voice_ready_2 = 0x7F080902;
	public static final int nsdk_ic_notify_voice_ready_3 = 0x7F080903;
	public static final int nsdk_ic_notify_voice_ready_4 = 0x7F080904;
	public static final int nsdk_ic_notify_voice_recognition_1 = 0x7F080905;
	public static final int nsdk_ic_notify_voice_recognition_2 = 0x7F080906;
	public static final int nsdk_ic_notify_voice_recognition_3 = 0x7F080907;
	/**
	 * Ids follow the alphabetical order of the names, not the numeric order of their suffixes. So
	 * speech_1 is 0x7F080908, speech_10 is 0x7F080909, speech_11 is 0x7F08090A, and speech_2 is
	 * 0x7F08090B. Code that builds the nth id as speech_1 + (n - 1) gets speech_10 for n = 2, not
	 * speech_2. Reference each field by name, or keep an explicit array in the wanted order.
	 */
	public static final int nsdk_ic_notify_voice_speech_1 = 0x7F080908;
	public static final int nsdk_ic_notify_voice_speech_10 = 0x7F080909;
	public static final int nsdk_ic_notify_voice_speech_11 = 0x7F08090A;
	public static final int nsdk_ic_notify_voice_speech_2 = 0x7F08090B;
	public static final int nsdk_ic_notify_voice_speech_3 = 0x7F08090C;
	public static final int nsdk_ic_notify_voice_speech_4 = 0x7F08090D;
	public static final int nsdk_ic_notify_voice_speech_5 = 0x7F08090E;
	public static final int nsdk_ic_notify_voice_speech_6 = 0x7F08090F;
	public static final int nsdk_ic_notify_voice_speech_7 = 0x7F080910;
	public static final int nsdk_ic_notify_voice_speech_8 = 0x7F080911;
	public static final int nsdk_ic_notify_voice_speech_9 = 0x7F080912;
	public static final int nsdk_ic_panel_limit_go_straight = 0x7F080913;
	public static final int nsdk_ic_panel_limit_turn_lef = 0x7F080914;
	public static final int nsdk_ic_panel_limit_turn_right = 0x7F080915;
	public static final int nsdk_ic_panel_limit_turn_round = 0x7F080916;
	public static final int nsdk_ic_panel_mg_bicycle_lane = 0x7F080917;
	public static final int nsdk_ic_panel_mg_cross_mutilane = 0x7F080918;
	public static final int nsdk_ic_panel_mg_emergency_gate = 0x7F080919;
	public static final int nsdk_ic_panel_mg_nunmpy = 0x7F08091A;
	public static final int nsdk_ic_panel_mg_regulation_driver = 0x7F08091B;
	public static final int nsdk_ic_panel_pathway = 0x7F08091C;
	public static final int nsdk_ic_panel_pathway_jolt = 0x7F08091D;
	public static final int nsdk_ic_panel_pathway_not_lay = 0x7F08091E;
	public static final int nsdk_ic_panel_pathway_not_light = 0x7F08091F;
	public static final int nsdk_ic_panshanlu = 0x7F080920;
	/**
	 * Each normal, select and selector name in this block is its own id. Code that swaps one for
	 * another has to name the exact field it wants, since nothing here links the three.
	 */
	public static final int nsdk_ic_route_result_road_oil_fare_normal = 0x7F080921;
	public static final int nsdk_ic_route_result_road_oil_fare_select = 0x7F080922;
	public static final int nsdk_ic_route_result_road_oil_fare_selector = 0x7F080923;
	public static final int nsdk_ic_route_result_road_toll_normal = 0x7F080924;
	public static final int nsdk_ic_route_result_road_toll_select = 0x7F080925;
	public static final int nsdk_ic_route_result_road_toll_selector = 0x7F080926;
	public static final int nsdk_ic_route_result_traffic_light_normal = 0x7F080927;
	public static final int nsdk_ic_route_result_traffic_light_select = 0x7F080928;
	public static final int nsdk_ic_route_result_traffic_light_selector = 0x7F080929;
	public static final int nsdk_ic_shortcut_add = 0x7F08092A;
	public static final int nsdk_ic_shortcut_added = 0x7F08092B;
	public static final int nsdk_ic_shortcut_del = 0x7F08092C;
	public static final int nsdk_ic_shortcut_placehold = 0x7F08092D;
	public static final int nsdk_ic_speed_fast = 0x7F08092E;
	public static final int nsdk_ic_speed_tortoise = 0x7F08092F;
	public static final int nsdk_ic_ugc_event_verify = 0x7F080930;
	public static final int nsdk_ic_ugc_report_route_result = 0x7F080931;
	public static final int nsdk_ic_via_arrive_bank = 0x7F080932;
	public static final int nsdk_ic_via_arrive_charging_station = 0x7F080933;
	public static final int nsdk_ic_via_arrive_gas_station = 0x7F080934;
	public static final int nsdk_ic_via_arrive_hotel = 0x7F080935;
	public static final int nsdk_ic_via_arrive_reminder = 0x7F080936;
	public static final int nsdk_ic_via_arrive_spots = 0x7F080937;
	public static final int nsdk_ic_via_arrive_toilet = 0x7F080938;
	public static final int nsdk_ic_vrrious_camera = 0x7F080939;
	public static final int nsdk_ic_vrrious_police_check = 0x7F08093A;
	public static final int nsdk_ic_yongdu = 0x7F08093B;
	public static final int nsdk_ic_zhai_yellow = 0x7F08093C;
	public static final int nsdk_icar_ic_lane_dotted_line = 0x7F08093D;
	public static final int nsdk_icon_3d_car_logo_tip = 0x7F08093E;
	public static final int nsdk_icon_3d_color_selected = 0x7F08093F;
	public static final int nsdk_icon_all_build = 0x7F080940;
	public static final int nsdk_icon_back_white = 0x7F080941;
	public static final int nsdk_icon_back_white_2 = 0x7F080942;
	public static final int nsdk_icon_default_pic = 0x7F080943;
	public static final int nsdk_icon_ele_eye_black = 0x7F080944;
	public static final int nsdk_icon_nav_result_fb_ok = 0x7F080945;
	public static final int nsdk_icon_question = 0x7F080946;
	public static final int nsdk_icon_route_result_end_point = 0x7F080947;
	public static final int nsdk_icon_route_result_start_point = 0x7F080948;
	public static final int nsdk_icon_select_point = 0x7F080949;
	public static final int nsdk_icon_select_shadow = 0x7F08094A;
	public static final int nsdk_icon_truck_plate = 0x7F08094B;
	public static final int nsdk_indoor_park_bottombar_bg = 0x7F08094C;
	public static final int nsdk_ipo_main_icon_zoomin = 0x7F08094D;
	public static final int nsdk_ipo_main_icon_zoomout = 0x7F08094E;
	public static final int nsdk_ipo_road_condition_on = 0x7F08094F;
	public static final int nsdk_ipo_route_gps_lost = 0x7F080950;
	public static final int nsdk_ipo_route_guide = 0x7F080951;
	public static final int nsdk_ipo_route_jam = 0x7F080952;
	public static final int nsdk_ipo_turn_along = 0x7F080953;
	public static final int nsdk_ipo_turn_back = 0x7F080954;
	public static final int nsdk_ipo_turn_branch_center = 0x7F080955;
	public static final int nsdk_ipo_turn_branch_left = 0x7F080956;
	public static final int nsdk_ipo_turn_branch_left_straight = 0x7F080957;
	public static final int nsdk_ipo_turn_branch_right = 0x7F080958;
	public static final int nsdk_ipo_turn_branch_right_straight = 0x7F080959;
	public static final int nsdk_ipo_turn_dest = 0x7F08095A;
	public static final int nsdk_ipo_turn_front = 0x7F08095B;
	public static final int nsdk_ipo_turn_inferry = 0x7F08095C;
	public static final int nsdk_ipo_turn_left = 0x7F08095D;
	public static final int nsdk_ipo_turn_left_back = 0x7F08095E;
	public static final int nsdk_ipo_turn_left_front = 0x7F08095F;
	public static final int nsdk_ipo_turn_left_side = 0x7F080960;
	public static final int nsdk_ipo_turn_left_side_ic = 0x7F080961;
	public static final int nsdk_ipo_turn_left_side_main = 0x7F080962;
	public static final int nsdk_ipo_turn_lf_2branch_left = 0x7F080963;
	public static final int nsdk_ipo_turn_lf_2branch_right = 0x7F080964;
	public static final int nsdk_ipo_turn_rf_2branch_left = 0x7F080965;
	public static final int nsdk_ipo_turn_rf_2branch_right = 0x7F080966;
	public static final int nsdk_ipo_turn_right = 0x7F080967;
	public static final int nsdk_ipo_turn_right_back = 0x7F080968;
	public static final int nsdk_ipo_turn_right_front = 0x7F080969;
	public static final int nsdk_ipo_turn_right_side = 0x7F08096A;
	public static final int nsdk_ipo_turn_right_side_ic = 0x7F08096B;
	public static final int nsdk_ipo_turn_right_side_main = 0x7F08096C;
	public static final int nsdk_ipo_turn_ring = 0x7F08096D;
	public static final int nsdk_ipo_turn_ring_back = 0x7F08096E;
	public static final int nsdk_ipo_turn_ring_front = 0x7F08096F;
	public static final int nsdk_ipo_turn_ring_left = 0x7F080970;
	public static final int nsdk_ipo_turn_ring_leftback = 0x7F080971;
	public static final int nsdk_ipo_turn_ring_leftfront = 0x7F080972;
	/**
	 * This is the highest index in the table. An id above 0x7F080973 with the same 0x7F08 prefix
	 * does not belong to any field shown here.
	 */
	public static final int nsdk_ipo_turn_ring_right = 0x7F080973;
}
