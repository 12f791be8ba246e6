package com.ralmelia.rwearth;

/**
 * Generated class that holds drawable resource identifiers.
 */
public final class R$drawable {
	/**
	 * Each value packs three parts in the usual Android resource id layout: 0x7f in the top byte
	 * for the app package, 0x08 in the next byte for this drawable type, and a 16-bit entry index
	 * in the low half. For example, ic_launcher_foreground is 0x7f080416, which is entry 0x0416.
	 */
	public final static int ic_launcher_foreground=0x7f080416;
	public final static int ic_level=0x7f080417;
	public final static int ic_live_icon=0x7f080418;
	public final static int ic_location=0x7f080419;
	public final static int ic_map_type=0x7f08041a;
	public final static int ic_mtrl_checked_circle=0x7f08041b;
	public final static int ic_mtrl_chip_checked_black=0x7f08041c;
	public final static int ic_mtrl_chip_checked_circle=0x7f08041d;
	public final static int ic_mtrl_chip_close_circle=0x7f08041e;
	public final static int ic_panorama_introduce=0x7f08041f;
	public final static int ic_route=0x7f080420;
	public final static int ic_search=0x7f080421;
	public final static int ic_subway=0x7f080422;
	public final static int ic_traffic=0x7f080423;
	public final static int ic_traffic_s=0x7f080424;
	public final static int ic_trafficlight=0x7f080425;
	public final static int ic_warn=0x7f080426;
	/**
	 * The sort is by characters, not by numeric value. That is why icon11 (0x7f080429) comes
	 * before icon2 (0x7f08042a), and icon4 follows at 0x7f08042b.
	 */
	public final static int icon=0x7f080427;
	public final static int icon1=0x7f080428;
	public final static int icon11=0x7f080429;
	public final static int icon2=0x7f08042a;
	public final static int icon4=0x7f08042b;
	public final static int icon_arrive_en=0x7f08042c;
	public final static int icon_arrive_walk=0x7f08042d;
	public final static int icon_compass_en=0x7f08042e;
	public final static int icon_foot_bike_navi_bg=0x7f08042f;
	public final static int icon_foot_bike_navi_bg_pressed=0x7f080430;
	public final static int icon_home_logo=0x7f080431;
	public final static int icon_light_notice_en=0x7f080432;
	public final static int icon_light_pass_en=0x7f080433;
	public final static int icon_light_wait_en=0x7f080434;
	public final static int icon_route_walk_type_forbidden_en=0x7f080435;
	public final static int icon_route_walk_type_retrograde_en=0x7f080436;
	public final static int icon_start_en=0x7f080437;
	public final static int icon_start_walk=0x7f080438;
	public final static int icon_vps_fail=0x7f080439;
	public final static int img=0x7f08043a;
	/**
	 * irnss1 to irnss3 take three adjacent ids, 0x7f08043b to 0x7f08043d, only because no other
	 * name sorts between them.
	 */
	public final static int irnss1=0x7f08043b;
	public final static int irnss2=0x7f08043c;
	public final static int irnss3=0x7f08043d;
	public final static int item_pay_selector=0x7f08043e;
	public final static int live_loading_anim=0x7f08043f;
	public final static int live_loading_background=0x7f080440;
	public final static int login_text_selector=0x7f080441;
	public final static int logo_bg=0x7f080442;
	public final static int logout_selector20=0x7f080443;
	public final static int magnetic_background=0x7f080444;
	public final static int magnetic_index=0x7f080445;
	public final static int main_icon_follow=0x7f080446;
	public final static int map_round_selector=0x7f080447;
	public final static int material_cursor_drawable=0x7f080448;
	public final static int material_ic_calendar_black_24dp=0x7f080449;
	public final static int material_ic_clear_black_24dp=0x7f08044a;
	public final static int material_ic_edit_black_24dp=0x7f08044b;
	public final static int material_ic_keyboard_arrow_left_black_24dp=0x7f08044c;
	public final static int material_ic_keyboard_arrow_next_black_24dp=0x7f08044d;
	public final static int material_ic_keyboard_arrow_previous_black_24dp=0x7f08044e;
	public final static int material_ic_keyboard_arrow_right_black_24dp=0x7f08044f;
	public final static int material_ic_menu_arrow_down_black_24dp=0x7f080450;
	public final static int material_ic_menu_arrow_up_black_24dp=0x7f080451;
	/**
	 * Each _dark variant sorts directly after its light name, so every pair sits on neighbouring
	 * ids. For example, md_btn_selected is 0x7f080452 and md_btn_selected_dark is 0x7f080453.
	 */
	public final static int md_btn_selected=0x7f080452;
	public final static int md_btn_selected_dark=0x7f080453;
	public final static int md_btn_selector=0x7f080454;
	public final static int md_btn_selector_dark=0x7f080455;
	public final static int md_btn_selector_ripple=0x7f080456;
	public final static int md_btn_selector_ripple_dark=0x7f080457;
	public final static int md_btn_shape=0x7f080458;
	public final static int md_item_selected=0x7f080459;
	public final static int md_item_selected_dark=0x7f08045a;
	public final static int md_nav_back=0x7f08045b;
	public final static int md_selector=0x7f08045c;
	public final static int md_selector_dark=0x7f08045d;
	public final static int md_transparent=0x7f08045e;
	public final static int me_bg_radius12=0x7f08045f;
	public final static int motor_drawable_add_plate_bg=0x7f080460;
	public final static int motor_drawable_edit_blue_plate_bg=0x7f080461;
	public final static int motor_drawable_edit_yellow_plate_bg=0x7f080462;
	public final static int motor_icon_plate_add=0x7f080463;
	public final static int motor_icon_plate_edit=0x7f080464;
	public final static int motor_icon_plate_user=0x7f080465;
	public final static int mtrl_dialog_background=0x7f080466;
	public final static int mtrl_dropdown_arrow=0x7f080467;
	public final static int mtrl_ic_arrow_drop_down=0x7f080468;
	public final static int mtrl_ic_arrow_drop_up=0x7f080469;
	public final static int mtrl_ic_cancel=0x7f08046a;
	public final static int mtrl_ic_error=0x7f08046b;
	public final static int mtrl_navigation_bar_item_background=0x7f08046c;
	public final static int mtrl_popupmenu_background=0x7f08046d;
	public final static int mtrl_popupmenu_background_dark=0x7f08046e;
	public final static int mtrl_tabs_default_indicator=0x7f08046f;
	public final static int navigation_empty_icon=0x7f080470;
	public final static int navigation_selector=0x7f080471;
	/**
	 * navinewenergwlai comes before navinewenergy because the names first differ at a 'w' against
	 * a 'y'. It therefore gets the lower id, 0x7f080472 against 0x7f080473.
	 */
	public final static int navinewenergwlai=0x7f080472;
	public final static int navinewenergy=0x7f080473;
	public final static int navinewenergynormal=0x7f080474;
	public final static int navinewenergytsla=0x7f080475;
	public final static int navinewenergyxpeng=0x7f080476;
	public final static int ndk_drawable_bg_gray_blue_round=0x7f080477;
	public final static int ndk_drawable_top_triangle_gray_blue=0x7f080478;
	public final static int ndk_ic_honglvdeng=0x7f080479;
	public final static int nearby_bar_btn=0x7f08047a;
	public final static int newengplaceholder=0x7f08047b;
	public final static int notification_action_background=0x7f08047c;
	public final static int notification_bg=0x7f08047d;
	public final static int notification_bg_low=0x7f08047e;
	public final static int notification_bg_low_normal=0x7f08047f;
	public final static int notification_bg_low_pressed=0x7f080480;
	public final static int notification_bg_normal=0x7f080481;
	public final static int notification_bg_normal_pressed=0x7f080482;
	public final static int notification_icon_background=0x7f080483;
	public final static int notification_template_icon_bg=0x7f080484;
	public final static int notification_template_icon_low_bg=0x7f080485;
	public final static int notification_tile_bg=0x7f080486;
	public final static int notify_panel_notification_icon_bg=0x7f080487;
	/**
	 * Each _bright and _gray variant sorts right after its base name, so a base and its variants
	 * fill consecutive ids. Here the three lane icons take 0x7f080488, 0x7f080489 and 0x7f08048a.
	 */
	public final static int nsdk_3d_ic_lane_2cross_left_straight=0x7f080488;
	public final static int nsdk_3d_ic_lane_2cross_left_straight_bright=0x7f080489;
	public final static int nsdk_3d_ic_lane_2cross_left_straight_gray=0x7f08048a;
	public final static int nsdk_3d_ic_lane_2cross_right_straight=0x7f08048b;
	public final static int nsdk_3d_ic_lane_2cross_right_straight_bright=0x7f08048c;
	public final static int nsdk_3d_ic_lane_2cross_right_straight_gray=0x7f08048d;
	public final static int nsdk_3d_ic_lane_2cross_turn_left=0x7f08048e;
	public final static int nsdk_3d_ic_lane_2cross_turn_right=0x7f08048f;
	public final static int nsdk_3d_ic_lane_3cross_bright=0x7f080490;
	public final static int nsdk_3d_ic_lane_3cross_gray=0x7f080491;
	public final static int nsdk_3d_ic_lane_3cross_straight=0x7f080492;
	public final static int nsdk_3d_ic_lane_3cross_turn_left=0x7f080493;
	public final static int nsdk_3d_ic_lane_3cross_turn_right=0x7f080494;
	public final static int nsdk_3d_ic_lane_around_and_left=0x7f080495;
	public final static int nsdk_3d_ic_lane_around_and_left_bright=0x7f080496;
	public final static int nsdk_3d_ic_lane_around_and_left_gray=0x7f080497;
	public final static int nsdk_3d_ic_lane_around_and_right=0x7f080498;
	public final static int nsdk_3d_ic_lane_around_and_right_bright=0x7f080499;
	public final static int nsdk_3d_ic_lane_around_and_right_gray=0x7f08049a;
	public final static int nsdk_3d_ic_lane_around_and_straight=0x7f08049b;
	public final static int nsdk_3d_ic_lane_around_and_straight_bright=0x7f08049c;
	public final static int nsdk_3d_ic_lane_around_and_straight_gray=0x7f08049d;
	public final static int nsdk_3d_ic_lane_around_left_right=0x7f08049e;
	public final static int nsdk_3d_ic_lane_around_left_right_bright=0x7f08049f;
	public final static int nsdk_3d_ic_lane_around_left_right_gray=0x7f0804a0;
	public final static int nsdk_3d_ic_lane_around_left_right_straight=0x7f0804a1;
	public final static int nsdk_3d_ic_lane_around_left_right_straight_bright=0x7f0804a2;
	public final static int nsdk_3d_ic_lane_around_left_right_straight_gray=0x7f0804a3;
	public final static int nsdk_3d_ic_lane_around_left_straight=0x7f0804a4;
	public final static int nsdk_3d_ic_lane_around_left_straight_bright=0x7f0804a5;
	public final static int nsdk_3d_ic_lane_around_left_straight_gray=0x7f0804a6;
	public final static int nsdk_3d_ic_lane_around_right_straight=0x7f0804a7;
	public final static int nsdk_3d_ic_lane_around_right_straight_bright=0x7f0804a8;
	public final static int nsdk_3d_ic_lane_around_right_straight_gray=0x7f0804a9;
	/**
	 * The bus lane set does not give every shape both a bright and a gray form. Some entries have
	 * only one of them, so a caller cannot assume a matching partner exists for every name.
	 */
	public final static int nsdk_3d_ic_lane_bus=0x7f0804aa;
	public final static int nsdk_3d_ic_lane_bus_2cross_left_straight_bright=0x7f0804ab;
	public final static int nsdk_3d_ic_lane_bus_2cross_right_straight_bright=0x7f0804ac;
	public final static int nsdk_3d_ic_lane_bus_3cross_bright=0x7f0804ad;
	public final static int nsdk_3d_ic_lane_bus_3cross_gray=0x7f0804ae;
	public final static int nsdk_3d_ic_lane_bus_around_and_left_bright=0x7f0804af;
	public final static int nsdk_3d_ic_lane_bus_around_and_left_gray=0x7f0804b0;
	public final static int nsdk_3d_ic_lane_bus_around_and_right_bright=0x7f0804b1;
	public final static int nsdk_3d_ic_lane_bus_around_and_right_gray=0x7f0804b2;
	public final static int nsdk_3d_ic_lane_bus_around_and_straight_bright=0x7f0804b3;
	public final static int nsdk_3d_ic_lane_bus_around_and_straight_gray=0x7f0804b4;
	public final static int nsdk_3d_ic_lane_bus_around_left_right_bright=0x7f0804b5;
	public final static int nsdk_3d_ic_lane_bus_around_left_right_gray=0x7f0804b6;
	public final static int nsdk_3d_ic_lane_bus_around_left_straight_bright=0x7f0804b7;
	public final static int nsdk_3d_ic_lane_bus_around_left_straight_gray=0x7f0804b8;
	public final static int nsdk_3d_ic_lane_bus_around_right_straight_bright=0x7f0804b9;
	public final static int nsdk_3d_ic_lane_bus_around_right_straight_gray=0x7f0804ba;
	public final static int nsdk_3d_ic_lane_bus_back=0x7f0804bb;
	public final static int nsdk_3d_ic_lane_bus_front=0x7f0804bc;
	public final static int nsdk_3d_ic_lane_bus_left=0x7f0804bd;
	public final static int nsdk_3d_ic_lane_bus_left_and_right_bright=0x7f0804be;
	public final static int nsdk_3d_ic_lane_bus_left_and_right_gray=0x7f0804bf;
	public final static int nsdk_3d_ic_lane_bus_left_straight_gray=0x7f0804c0;
	public final static int nsdk_3d_ic_lane_bus_right=0x7f0804c1;
	public final static int nsdk_3d_ic_lane_bus_right_straight_gray=0x7f0804c2;
	public final static int nsdk_3d_ic_lane_bus_straight_gray=0x7f0804c3;
	public final static int nsdk_3d_ic_lane_bus_text=0x7f0804c4;
	public final static int nsdk_3d_ic_lane_bus_turn_around_left_gray=0x7f0804c5;
	public final static int nsdk_3d_ic_lane_bus_turn_left_90_gray=0x7f0804c6;
	public final static int nsdk_3d_ic_lane_bus_turn_right_90_gray=0x7f0804c7;
	public final static int nsdk_3d_ic_lane_changable_back=0x7f0804c8;
	public final static int nsdk_3d_ic_lane_changable_back_bright=0x7f0804c9;
	public final static int nsdk_3d_ic_lane_changable_front=0x7f0804ca;
	public final static int nsdk_3d_ic_lane_changable_front_bright=0x7f0804cb;
	public final static int nsdk_3d_ic_lane_changable_left=0x7f0804cc;
	public final static int nsdk_3d_ic_lane_changable_left_bright=0x7f0804cd;
	public final static int nsdk_3d_ic_lane_changable_right=0x7f0804ce;
	public final static int nsdk_3d_ic_lane_changable_right_bright=0x7f0804cf;
	public final static int nsdk_3d_ic_lane_dotted_line=0x7f0804d0;
	public final static int nsdk_3d_ic_lane_hov=0x7f0804d1;
	public final static int nsdk_3d_ic_lane_hov_bright=0x7f0804d2;
	public final static int nsdk_3d_ic_lane_left_and_around=0x7f0804d3;
	public final static int nsdk_3d_ic_lane_left_and_right=0x7f0804d4;
	public final static int nsdk_3d_ic_lane_left_and_right_bright=0x7f0804d5;
	public final static int nsdk_3d_ic_lane_left_and_right_gray=0x7f0804d6;
	public final static int nsdk_3d_ic_lane_left_around_right=0x7f0804d7;
	public final static int nsdk_3d_ic_lane_left_around_right_straight=0x7f0804d8;
	public final static int nsdk_3d_ic_lane_left_around_straight=0x7f0804d9;
	public final static int nsdk_3d_ic_lane_right_and_around=0x7f0804da;
	public final static int nsdk_3d_ic_lane_right_and_left=0x7f0804db;
	public final static int nsdk_3d_ic_lane_right_around_left=0x7f0804dc;
	public final static int nsdk_3d_ic_lane_right_around_left_straight=0x7f0804dd;
	public final static int nsdk_3d_ic_lane_right_around_straight=0x7f0804de;
	public final static int nsdk_3d_ic_lane_straight=0x7f0804df;
	public final static int nsdk_3d_ic_lane_straight_and_around=0x7f0804e0;
	public final static int nsdk_3d_ic_lane_straight_around_left_right=0x7f0804e1;
	public final static int nsdk_3d_ic_lane_straight_gray=0x7f0804e2;
	public final static int nsdk_3d_ic_lane_straight_left_around=0x7f0804e3;
	public final static int nsdk_3d_ic_lane_straight_right_around=0x7f0804e4;
	public final static int nsdk_3d_ic_lane_tidal_available=0x7f0804e5;
	public final static int nsdk_3d_ic_lane_tidal_available_bright=0x7f0804e6;
	public final static int nsdk_3d_ic_lane_tidal_back=0x7f0804e7;
	public final static int nsdk_3d_ic_lane_tidal_back_bright=0x7f0804e8;
	public final static int nsdk_3d_ic_lane_tidal_front=0x7f0804e9;
	public final static int nsdk_3d_ic_lane_tidal_front_bright=0x7f0804ea;
	public final static int nsdk_3d_ic_lane_tidal_left=0x7f0804eb;
	public final static int nsdk_3d_ic_lane_tidal_left_bright=0x7f0804ec;
	public final static int nsdk_3d_ic_lane_tidal_right=0x7f0804ed;
	public final static int nsdk_3d_ic_lane_tidal_right_bright=0x7f0804ee;
	public final static int nsdk_3d_ic_lane_tidal_text=0x7f0804ef;
	public final static int nsdk_3d_ic_lane_tidal_text_bright=0x7f0804f0;
	public final static int nsdk_3d_ic_lane_turn_around_left=0x7f0804f1;
	public final static int nsdk_3d_ic_lane_turn_around_left_gray=0x7f0804f2;
	public final static int nsdk_3d_ic_lane_turn_left_90=0x7f0804f3;
	public final static int nsdk_3d_ic_lane_turn_left_90_gray=0x7f0804f4;
	public final static int nsdk_3d_ic_lane_turn_right_90=0x7f0804f5;
	public final static int nsdk_3d_ic_lane_turn_right_90_gray=0x7f0804f6;
	public final static int nsdk_3d_ic_lane_variable=0x7f0804f7;
	public final static int nsdk_3d_ic_lane_variable_bright=0x7f0804f8;
	public final static int nsdk_3d_ic_lane_winter_olympic_text=0x7f0804f9;
	public final static int nsdk_ai_human_icon=0x7f0804fa;
	public final static int nsdk_ai_navi_setting_name_input_bg=0x7f0804fb;
	public final static int nsdk_arc_road_condition_checked=0x7f0804fc;
	public final static int nsdk_arc_road_condition_normal=0x7f0804fd;
	public final static int nsdk_asr_disabled=0x7f0804fe;
	public final static int nsdk_asr_normal=0x7f0804ff;
	public final static int nsdk_asr_pressed=0x7f080500;
	public final static int nsdk_asr_process=0x7f080501;
	public final static int nsdk_asr_wave=0x7f080502;
	/**
	 * The six frames hold 0x7f080503 to 0x7f080508 in order. Code that steps from
	 * nsdk_audio_play_1 by adding 1 to 5 depends on no other name sorting between them. Referring
	 * to each field by name does not have that dependency.
	 */
	public final static int nsdk_audio_play_1=0x7f080503;
	public final static int nsdk_audio_play_2=0x7f080504;
	public final static int nsdk_audio_play_3=0x7f080505;
	public final static int nsdk_audio_play_4=0x7f080506;
	public final static int nsdk_audio_play_5=0x7f080507;
	public final static int nsdk_audio_play_6=0x7f080508;
	public final static int nsdk_baidu_map_logo=0x7f080509;
	public final static int nsdk_bg_drawable_white_bottom_shadow=0x7f08050a;
	public final static int nsdk_bg_enlargemap=0x7f08050b;
	public final static int nsdk_bg_full_btn_subscript=0x7f08050c;
	public final static int nsdk_bg_future_trip_panel_top_green_timing_section=0x7f08050d;
	public final static int nsdk_bg_future_trip_panel_top_red_timing_section=0x7f08050e;
	public final static int nsdk_bg_future_trip_top_timing_section_arrow=0x7f08050f;
	public final static int nsdk_bg_list_item_common_selector=0x7f080510;
	public final static int nsdk_bg_progress_downloading=0x7f080511;
	public final static int nsdk_bg_remain_stall_item=0x7f080512;
	public final static int nsdk_bg_remain_stall_item_tesla=0x7f080513;
	public final static int nsdk_bg_route_detail_to_taxi=0x7f080514;
	public final static int nsdk_bg_route_detail_to_taxi_pressed=0x7f080515;
	public final static int nsdk_bg_route_detail_to_taxi_selector=0x7f080516;
	public final static int nsdk_bg_route_explain_bubble=0x7f080517;
	public final static int nsdk_bg_route_explain_bubble_small=0x7f080518;
	public final static int nsdk_bg_route_explain_title_desc=0x7f080519;
	public final static int nsdk_bg_violation_query_keyboards=0x7f08051a;
	/**
	 * The two volume icons are adjacent, at 0x7f08051b and 0x7f08051c, only because of how their
	 * names sort.
	 */
	public final static int nsdk_bluetooth_volume_icon_1=0x7f08051b;
	public final static int nsdk_bluetooth_volume_icon_2=0x7f08051c;
	/**
	 * Each _press name sorts directly after its base, so base and pressed states alternate from
	 * 0x7f08051d to 0x7f080522. This holds only because no third name falls between any pair.
	 */
	public final static int nsdk_bmbar_down_bac=0x7f08051d;
	public final static int nsdk_bmbar_down_bac_press=0x7f08051e;
	public final static int nsdk_bmbar_middle_bac=0x7f08051f;
	public final static int nsdk_bmbar_middle_bac_press=0x7f080520;
	public final static int nsdk_bmbar_up_bac=0x7f080521;
	public final static int nsdk_bmbar_up_bac_press=0x7f080522;
	public final static int nsdk_car_icon_poi_share=0x7f080523;
	public final static int nsdk_car_plate_delete=0x7f080524;
	public final static int nsdk_car_route_backway=0x7f080525;
	public final static int nsdk_car_route_nav_dark=0x7f080526;
	public final static int nsdk_carmode_maptitlebar_back=0x7f080527;
	public final static int nsdk_carmode_titlebar_btn_normal=0x7f080528;
	public final static int nsdk_carmode_titlebar_btn_press=0x7f080529;
	public final static int nsdk_carmode_titlebar_btn_selector=0x7f08052a;
	public final static int nsdk_carmode_titlebar_text_selector=0x7f08052b;
	public final static int nsdk_checkbox_button_bg=0x7f08052c;
	public final static int nsdk_checkbox_notification_bg=0x7f08052d;
	public final static int nsdk_checkbox_notification_count_down_close=0x7f08052e;
	public final static int nsdk_color_route_result_route_tab_divide_line=0x7f08052f;
	/**
	 * Within these card backgrounds, the order comes from the full names: bottom_disable,
	 * bottom_normal, bottom_pressed, normal, pressed, top_disable and so on. The ids do not group
	 * by state, so a state cannot be found by a fixed offset from another.
	 */
	public final static int nsdk_common_bg_prj_card_bottom_disable=0x7f080530;
	public final static int nsdk_common_bg_prj_card_bottom_normal=0x7f080531;
	public final static int nsdk_common_bg_prj_card_bottom_pressed=0x7f080532;
	public final static int nsdk_common_bg_prj_card_normal=0x7f080533;
	public final static int nsdk_common_bg_prj_card_pressed=0x7f080534;
	public final static int nsdk_common_bg_prj_card_top_disable=0x7f080535;
	public final static int nsdk_common_bg_prj_card_top_normal=0x7f080536;
	public final static int nsdk_common_bg_prj_card_top_pressed=0x7f080537;
	public final static int nsdk_common_bt_pressed_bg=0x7f080538;
	public final static int nsdk_common_chat_more_shadow=0x7f080539;
	public final static int nsdk_common_dialog_chang=0x7f08053a;
	public final static int nsdk_common_dialog_left=0x7f08053b;
	public final static int nsdk_common_dialog_middle=0x7f08053c;
	public final static int nsdk_common_dialog_right=0x7f08053d;
	public final static int nsdk_common_drawable_common_loading_box=0x7f08053e;
	public final static int nsdk_common_head_view=0x7f08053f;
	public final static int nsdk_common_ic_fullview=0x7f080540;
	public final static int nsdk_common_ic_fullview_off=0x7f080541;
	public final static int nsdk_common_ic_locate_car=0x7f080542;
	public final static int nsdk_common_ic_scale_indicator=0x7f080543;
	public final static int nsdk_common_notification_beidou_bg=0x7f080544;
	public final static int nsdk_common_rg_ic_loading_close=0x7f080545;
	public final static int nsdk_common_shadow_bottom=0x7f080546;
	public final static int nsdk_common_ugc_icon_back=0x7f080547;
	/**
	 * The last id here is 0x7f080548, which is 0x132 (306) above the first at 0x7f080416. That
	 * span covers the 307 fields in this class with no gaps.
	 */
	public final static int nsdk_common_ugc_icon_back_pressed=0x7f080548;

}
