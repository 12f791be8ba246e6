/*
 * Maps 1505 names to int constants, each declared public static final with a literal initializer,
 * so every one is a compile-time constant that other classes read without running any code here.
 * There are no methods, no instance state and no order of calls to keep; the class is only read.
 * Values climb by one per declaration inside three runs: 0x7f080416 to 0x7f080651, 0x7f080853 to
 * 0x7f080973, and 0x7f080bb9 to 0x7f080e3c. No value appears twice, and every value has 0x7f08 as
 * its upper sixteen bits, so fields differ only in the low half.
 */
package com.ralmelia.rwearth;

/**
 * Generated class that holds drawable resource identifiers.
 */
public final class R$drawable {
	/**
	 * The lowest value in the class, 0x7f080416, whose low half is 1046 in decimal. Each
	 * declaration after it adds one, with no skips, up to nsdk_common_ugc_icon_back_pressed at
	 * 0x7f080548. So a field's value here is this value plus its distance in declarations.
	 * ic_level is 0x7f080417, and material_cursor_drawable, fifty declarations on, is 0x7f080416 +
	 * 0x32 = 0x7f080448. A reader of this field holds the number itself, because the field is a
	 * constant expression, so editing the literal does nothing for readers until they are rebuilt.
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
	 * icon, icon1, icon11, icon2 and icon4 take 0x7f080427 through 0x7f08042b in that order, so
	 * icon11 (0x7f080429) sits below icon2 (0x7f08042a). Values follow the order of declaration,
	 * not the digits at the end of a name, and nothing named icon3 is declared. Code that reaches
	 * icon2 by adding one to icon1 gets icon11 instead. Each of these has to be read by its own
	 * name.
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
	/**
	 * img is 0x7f08043a, exactly 0x24 = 36 above ic_launcher_foreground, which matches the
	 * thirty-six declarations between them. The three irnss fields after it run 0x7f08043b,
	 * 0x7f08043c and 0x7f08043d. Nothing in the class ties a suffix digit to a value; the one-step
	 * spacing holds only because each literal was written that way. Any code that steps from
	 * irnss1 by arithmetic relies on all three literals staying as they are.
	 */
	public final static int img=0x7f08043a;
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
	/**
	 * The nine material_ic_ fields ending in _24dp sit at 0x7f080449 through 0x7f080451, one
	 * apart. Their values rise in the same order as the names sort as text, which is why
	 * keyboard_arrow_next and keyboard_arrow_previous come between keyboard_arrow_left and
	 * keyboard_arrow_right. As an example, material_ic_menu_arrow_up_black_24dp, the last of the
	 * nine, is 0x7f080449 + 8 = 0x7f080451.
	 */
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
	 * Each md_ field that has a _dark partner has that partner exactly one above it.
	 * md_btn_selected is 0x7f080452 and its _dark is 0x7f080453. The pattern continues for
	 * md_btn_selector (0x7f080454 and 0x7f080455), md_btn_selector_ripple (0x7f080456 and
	 * 0x7f080457), md_item_selected (0x7f080459 and 0x7f08045a) and md_selector (0x7f08045c and
	 * 0x7f08045d). Nothing here computes one from the other, so code that reaches the _dark value
	 * by adding one works only while each pair stays adjacent.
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
	/**
	 * The ten fields starting mtrl_ take 0x7f080466 through 0x7f08046f. The four starting ic_mtrl_
	 * sit much earlier, at 0x7f08041b to 0x7f08041e, so a shared fragment in two names says
	 * nothing about how close their values are. mtrl_popupmenu_background and
	 * mtrl_popupmenu_background_dark, at 0x7f08046d and 0x7f08046e, are adjacent in the same way
	 * as the md_ pairs above.
	 */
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
	 * navinewenergwlai, at 0x7f080472, is the first of five fields whose names start navinewenerg,
	 * and the five end at 0x7f080476. This checks the run's rule: the field stands 92 declarations
	 * after ic_launcher_foreground, and 0x7f080416 + 0x5c gives 0x7f080472. Any reader must use
	 * the name exactly as declared. Renaming a field here without updating every reader stops
	 * those readers from compiling, while changing a value compiles silently.
	 */
	public final static int navinewenergwlai=0x7f080472;
	public final static int navinewenergy=0x7f080473;
	public final static int navinewenergynormal=0x7f080474;
	public final static int navinewenergytsla=0x7f080475;
	public final static int navinewenergyxpeng=0x7f080476;
	/**
	 * The three ndk_ fields take 0x7f080477 to 0x7f080479. By value they are not grouped with the
	 * much larger nsdk_ family, which starts at 0x7f080488. Fourteen other fields, from
	 * nearby_bar_btn through notify_panel_notification_icon_bg, lie between the two groups, so a
	 * prefix check on names does not give a value range.
	 */
	public final static int ndk_drawable_bg_gray_blue_round=0x7f080477;
	public final static int ndk_drawable_top_triangle_gray_blue=0x7f080478;
	public final static int ndk_ic_honglvdeng=0x7f080479;
	public final static int nearby_bar_btn=0x7f08047a;
	public final static int newengplaceholder=0x7f08047b;
	/**
	 * The eleven notification_ fields run from 0x7f08047c to 0x7f080486, and
	 * notify_panel_notification_icon_bg follows at 0x7f080487. Variants are not always next to
	 * their base. notification_bg is 0x7f08047d, but notification_bg_normal is 0x7f080481, four
	 * above it, because the three notification_bg_low fields are declared in between.
	 */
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
	 * This is the first nsdk_3d_ic_lane_ field; that block spans 0x7f080488 to 0x7f0804f9, 114
	 * values. Its counterpart without 3d_ in the name, nsdk_ic_lane_2cross_left_straight, is
	 * 0x7f080885, so the gap is 0x3fd = 1021. That gap holds only for the first 34 fields of the
	 * block. From nsdk_3d_ic_lane_bus_2cross_left_straight_bright onward it shrinks to 0x3fc.
	 */
	public final static int nsdk_3d_ic_lane_2cross_left_straight=0x7f080488;
	public final static int nsdk_3d_ic_lane_2cross_left_straight_bright=0x7f080489;
	public final static int nsdk_3d_ic_lane_2cross_left_straight_gray=0x7f08048a;
	public final static int nsdk_3d_ic_lane_2cross_right_straight=0x7f08048b;
	public final static int nsdk_3d_ic_lane_2cross_right_straight_bright=0x7f08048c;
	public final static int nsdk_3d_ic_lane_2cross_right_straight_gray=0x7f08048d;
	public final static int nsdk_3d_ic_lane_2cross_turn_left=0x7f08048e;
	public final static int nsdk_3d_ic_lane_2cross_turn_right=0x7f08048f;
	/**
	 * Many base names in this block come as a plain field followed by _bright and _gray. For
	 * example, nsdk_3d_ic_lane_around_and_left is 0x7f080495, its _bright is 0x7f080496 and its
	 * _gray is 0x7f080497. Not every group is complete. nsdk_3d_ic_lane_3cross_bright at
	 * 0x7f080490 and nsdk_3d_ic_lane_3cross_gray at 0x7f080491 have no plain
	 * nsdk_3d_ic_lane_3cross field. So stepping +1 and +2 from a base is correct only where all
	 * three exist.
	 */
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
	 * nsdk_3d_ic_lane_bus, at 0x7f0804aa, has no nsdk_ic_lane_bus field to pair with, and this is
	 * where the distance between the two blocks changes from 0x3fd to 0x3fc. As a worked example,
	 * nsdk_3d_ic_lane_bus_2cross_left_straight_bright is 0x7f0804ab, and 0x7f0804ab + 0x3fc =
	 * 0x7f0808a7, its counterpart. Adding 0x3fd would give 0x7f0808a8, which is
	 * nsdk_ic_lane_bus_2cross_right_straight_bright.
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
	/**
	 * The changable_ fields alternate plain and _bright. back is 0x7f0804c8 and back_bright is
	 * 0x7f0804c9; front is 0x7f0804ca and 0x7f0804cb; left is 0x7f0804cc and 0x7f0804cd; right is
	 * 0x7f0804ce and 0x7f0804cf. For these four the _bright value is the plain value plus one, and
	 * the next name begins two above. The tidal_ fields further down repeat this spacing, from
	 * tidal_available at 0x7f0804e5 to tidal_text_bright at 0x7f0804f0.
	 */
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
	/**
	 * From here, each turn field has a _gray field directly above it: turn_around_left at
	 * 0x7f0804f1 and 0x7f0804f2, turn_left_90 at 0x7f0804f3 and 0x7f0804f4, and turn_right_90 at
	 * 0x7f0804f5 and 0x7f0804f6. The pattern is not uniform across the block.
	 * nsdk_3d_ic_lane_straight, at 0x7f0804df, has its _gray at 0x7f0804e2, three above, because
	 * straight_and_around and straight_around_left_right are declared in between.
	 */
	public final static int nsdk_3d_ic_lane_turn_around_left=0x7f0804f1;
	public final static int nsdk_3d_ic_lane_turn_around_left_gray=0x7f0804f2;
	public final static int nsdk_3d_ic_lane_turn_left_90=0x7f0804f3;
	public final static int nsdk_3d_ic_lane_turn_left_90_gray=0x7f0804f4;
	public final static int nsdk_3d_ic_lane_turn_right_90=0x7f0804f5;
	public final static int nsdk_3d_ic_lane_turn_right_90_gray=0x7f0804f6;
	public final static int nsdk_3d_ic_lane_variable=0x7f0804f7;
	public final static int nsdk_3d_ic_lane_variable_bright=0x7f0804f8;
	public final static int nsdk_3d_ic_lane_winter_olympic_text=0x7f0804f9;
	/**
	 * The run continues with no break after the last nsdk_3d_ic_lane_ field at 0x7f0804f9,
	 * starting here at 0x7f0804fa. Fields named nsdk_ therefore cover a long, unbroken stretch
	 * from 0x7f080488 upward. They do not have a number range of their own that a simple bound
	 * check could tell apart from neighbouring groups.
	 */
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
	 * The six nsdk_audio_play_ fields take 0x7f080503 through 0x7f080508, one per suffix. For
	 * these six, the field for suffix n is nsdk_audio_play_1 + (n − 1); suffix 4 gives 0x7f080503
	 * + 3 = 0x7f080506, which is nsdk_audio_play_4. Past suffix 6 the same sum lands on the next
	 * declared field, which is not part of this set. nsdk_drawable_audio_play is a separate field,
	 * 0x6f = 111 above nsdk_audio_play_1.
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
	public final static int nsdk_bluetooth_volume_icon_1=0x7f08051b;
	public final static int nsdk_bluetooth_volume_icon_2=0x7f08051c;
	/**
	 * The six nsdk_bmbar_ fields run 0x7f08051d to 0x7f080522 in pairs, with each name ending
	 * _press one above its partner. down_bac and down_bac_press are 0x7f08051d and 0x7f08051e;
	 * middle_bac is 0x7f08051f and 0x7f080520; up_bac is 0x7f080521 and 0x7f080522. The pairs are
	 * in the order down, middle, up, so the _press value of the nth pair is 0x7f08051d + 2n − 1.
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
	/**
	 * nsdk_carmode_maptitlebar_back stands 273 declarations after the first field, and 0x7f080416
	 * + 0x111 = 0x7f080527 matches its literal. Any edit in this run must keep that check true.
	 * Next come nsdk_carmode_titlebar_btn_normal, _press and _selector at 0x7f080528, 0x7f080529
	 * and 0x7f08052a. They are three separate constants, and nothing here derives one from
	 * another.
	 */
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
	 * nsdk_common_bg_prj_card_bottom_disable (0x7f080530) and
	 * nsdk_drawable_common_bg_prj_card_bottom_disable (0x7f080583) differ only by drawable_ in the
	 * name, yet they are different values, 0x53 = 83 apart. The bottom_ and top_ names shared by
	 * the two sets are all 0x53 apart, because each set has exactly two other fields between its
	 * bottom_ and top_ fields. In this set those are card_normal and card_pressed; in the other,
	 * middle_normal and selector.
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
	/**
	 * nsdk_common_dialog_chang, left, middle and right sit at 0x7f08053a to 0x7f08053d, one apart.
	 * Their nsdk_drawable_common_dialog_ namesakes each have a _press field after them, so the
	 * distance between matching names grows. chang is 0x7f080591 − 0x7f08053a = 0x57 apart, left
	 * is 0x58, middle 0x59 and right 0x5a. No single constant added to one set gives the other.
	 */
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
	 * nsdk_common_ugc_icon_back_pressed, at 0x7f080548, is the last tab-indented declaration; the
	 * next field, nsdk_custom_guide_compass, is 0x7f080549. The change of indentation and the swap
	 * from "final static" to "static final" make no difference in Java, and neither do the empty
	 * lines after this point. Values keep rising by one across the boundary, so both styles form
	 * one unbroken run of 572 values ending at 0x7f080651.
	 */
	public final static int nsdk_common_ugc_icon_back_pressed=0x7f080548;

    // Drawable resource identifiers.
  
    public static final int nsdk_custom_guide_compass=0x7f080549;

    /**
     * Here each declaration is followed by an empty line, and the value still grows by one per
     * declaration. As a worked example, nsdk_dest_recommend_grid_item_bg_selected is the
     * thirteenth declaration after this one and holds 0x7f08054a + 0xd = 0x7f080557, as written.
     * The eleven nsdk_custom_guide_ fields run from compass at 0x7f080549 to xiaodu at 0x7f080553.
     */
    public static final int nsdk_custom_guide_highway_info=0x7f08054a;

    public static final int nsdk_custom_guide_image_checked_stroke=0x7f08054b;

    public static final int nsdk_custom_guide_lane_line=0x7f08054c;

    public static final int nsdk_custom_guide_option_bg=0x7f08054d;

    public static final int nsdk_custom_guide_red_line=0x7f08054e;

    public static final int nsdk_custom_guide_road_enlarge=0x7f08054f;

    public static final int nsdk_custom_guide_road_name=0x7f080550;

    public static final int nsdk_custom_guide_slide_line_bg=0x7f080551;

    public static final int nsdk_custom_guide_speed_clock=0x7f080552;

    public static final int nsdk_custom_guide_xiaodu=0x7f080553;

    public static final int nsdk_dest_recommend_card_bg=0x7f080554;

    public static final int nsdk_dest_recommend_finish_button_bg=0x7f080555;

    public static final int nsdk_dest_recommend_grid_item_bg_normal=0x7f080556;

    public static final int nsdk_dest_recommend_grid_item_bg_selected=0x7f080557;

    public static final int nsdk_dest_rect_green_button_bg=0x7f080558;

    /**
     * The four nsdk_dest_remain_stall_arrow_ fields take 0x7f080559 to 0x7f08055c in the order
     * blue, green, red, white, one apart. The class has no table that maps a color to one of them;
     * the only link between them is that their literals are consecutive. So any offset from
     * arrow_blue that picks a color depends on this declared order.
     */
    public static final int nsdk_dest_remain_stall_arrow_blue=0x7f080559;

    public static final int nsdk_dest_remain_stall_arrow_green=0x7f08055a;

    public static final int nsdk_dest_remain_stall_arrow_red=0x7f08055b;

    public static final int nsdk_dest_remain_stall_arrow_white=0x7f08055c;

    public static final int nsdk_dest_remain_stall_charge_tesla=0x7f08055d;

    public static final int nsdk_dest_remain_stall_item_fast_charge=0x7f08055e;

    public static final int nsdk_dest_remain_stall_item_slow_charge=0x7f08055f;

    public static final int nsdk_disclaimer_btn_bg_selector=0x7f080560;

    public static final int nsdk_disclaimer_line_round_shape=0x7f080561;

    /**
     * nsdk_drawable_3d_car_logo_cancel_btn is 24 declarations after
     * nsdk_custom_guide_highway_info, and 0x7f08054a + 0x18 = 0x7f080562, which is what it holds.
     * From this field to the end of the run at 0x7f080651, every name begins nsdk_drawable_, which
     * makes 240 consecutive values. For fields in this run, the prefix happens to track a
     * contiguous range of values.
     */
    public static final int nsdk_drawable_3d_car_logo_cancel_btn=0x7f080562;

    public static final int nsdk_drawable_agreement_checked=0x7f080563;

    public static final int nsdk_drawable_agreement_not_checked=0x7f080564;

    public static final int nsdk_drawable_anolog_pause=0x7f080565;

    public static final int nsdk_drawable_anolog_play=0x7f080566;

    /**
     * The six nsdk_drawable_arrive_dest_park_ fields are declared one, three, two, each in blue
     * then red. Their values are one_blue 0x7f080567, one_red 0x7f080568, three_blue 0x7f080569,
     * three_red 0x7f08056a, two_blue 0x7f08056b and two_red 0x7f08056c. So two_blue is one_blue +
     * 4, not + 2. Code that counts one, two, three by adding twice the count to one_blue would
     * pick three where it wants two.
     */
    public static final int nsdk_drawable_arrive_dest_park_one_blue=0x7f080567;

    public static final int nsdk_drawable_arrive_dest_park_one_red=0x7f080568;

    public static final int nsdk_drawable_arrive_dest_park_three_blue=0x7f080569;

    public static final int nsdk_drawable_arrive_dest_park_three_red=0x7f08056a;

    public static final int nsdk_drawable_arrive_dest_park_two_blue=0x7f08056b;

    public static final int nsdk_drawable_arrive_dest_park_two_red=0x7f08056c;

    public static final int nsdk_drawable_arrive_remind_exit=0x7f08056d;

    public static final int nsdk_drawable_arrive_remind_service_area=0x7f08056e;

    public static final int nsdk_drawable_arrive_remind_toll_station=0x7f08056f;

    public static final int nsdk_drawable_arrow_down=0x7f080570;

    public static final int nsdk_drawable_asr_record=0x7f080571;

    public static final int nsdk_drawable_audio_play=0x7f080572;

    public static final int nsdk_drawable_before_nav_dialog_background=0x7f080573;

    public static final int nsdk_drawable_bg_texture=0x7f080574;

    public static final int nsdk_drawable_black_loading_progress=0x7f080575;

    public static final int nsdk_drawable_blue_tips_bg=0x7f080576;

    public static final int nsdk_drawable_bottom_carpoint=0x7f080577;

    public static final int nsdk_drawable_car_system_dragging_button_close=0x7f080578;

    public static final int nsdk_drawable_car_time_text_pressed=0x7f080579;

    public static final int nsdk_drawable_card_button_head_right_arrow=0x7f08057a;

    public static final int nsdk_drawable_card_button_right_arrow=0x7f08057b;

    public static final int nsdk_drawable_charge_white_icon=0x7f08057c;

    public static final int nsdk_drawable_common_avoid_traffic_cannel=0x7f08057d;

    public static final int nsdk_drawable_common_bg_card_projection=0x7f08057e;

    public static final int nsdk_drawable_common_bg_card_projection_normal=0x7f08057f;

    public static final int nsdk_drawable_common_bg_card_projection_press=0x7f080580;

    public static final int nsdk_drawable_common_bg_pressed_mask=0x7f080581;

    public static final int nsdk_drawable_common_bg_pressed_mask_selector=0x7f080582;

    /**
     * This set starts nsdk_drawable_common_bg_prj_card_ and has eight fields, 0x7f080583 to
     * 0x7f08058a, in the order bottom_disable, bottom_normal, bottom_pressed, middle_normal,
     * selector, top_disable, top_normal, top_pressed. Each bottom_ or top_ field here is its
     * nsdk_common_bg_prj_card_ namesake plus 0x53. For example, top_pressed is 0x7f080537 + 0x53 =
     * 0x7f08058a.
     */
    public static final int nsdk_drawable_common_bg_prj_card_bottom_disable=0x7f080583;

    public static final int nsdk_drawable_common_bg_prj_card_bottom_normal=0x7f080584;

    public static final int nsdk_drawable_common_bg_prj_card_bottom_pressed=0x7f080585;

    public static final int nsdk_drawable_common_bg_prj_card_middle_normal=0x7f080586;

    public static final int nsdk_drawable_common_bg_prj_card_selector=0x7f080587;

    public static final int nsdk_drawable_common_bg_prj_card_top_disable=0x7f080588;

    public static final int nsdk_drawable_common_bg_prj_card_top_normal=0x7f080589;

    public static final int nsdk_drawable_common_bg_prj_card_top_pressed=0x7f08058a;

    public static final int nsdk_drawable_common_btn_back_black=0x7f08058b;

    public static final int nsdk_drawable_common_btn_menu=0x7f08058c;

    public static final int nsdk_drawable_common_btn_traffic_off=0x7f08058d;

    public static final int nsdk_drawable_common_btn_traffic_on=0x7f08058e;

    public static final int nsdk_drawable_common_btn_zoom_in=0x7f08058f;

    public static final int nsdk_drawable_common_btn_zoom_out=0x7f080590;

    /**
     * The nsdk_drawable_common_dialog_ fields pair each position with a _press field one above it,
     * from chang at 0x7f080591 to right_press at 0x7f080598. top at 0x7f080599 has no _press
     * partner. So the _press value for chang, left, middle and right is the base plus one. Beyond
     * right, adding one lands on top instead.
     */
    public static final int nsdk_drawable_common_dialog_chang=0x7f080591;

    public static final int nsdk_drawable_common_dialog_chang_press=0x7f080592;

    public static final int nsdk_drawable_common_dialog_left=0x7f080593;

    public static final int nsdk_drawable_common_dialog_left_press=0x7f080594;

    public static final int nsdk_drawable_common_dialog_middle=0x7f080595;

    public static final int nsdk_drawable_common_dialog_middle_press=0x7f080596;

    public static final int nsdk_drawable_common_dialog_right=0x7f080597;

    public static final int nsdk_drawable_common_dialog_right_press=0x7f080598;

    public static final int nsdk_drawable_common_dialog_top=0x7f080599;

    /**
     * nsdk_drawable_common_empty_poi is eighty declarations past nsdk_custom_guide_highway_info,
     * and 0x7f08054a + 0x50 = 0x7f08059a, the value written. Checking an edited literal against
     * the start of its run confirms it still fits. A repeated value would break the rule that
     * every value here is unique, and Java rejects two case labels with the same constant in one
     * switch.
     */
    public static final int nsdk_drawable_common_empty_poi=0x7f08059a;

    public static final int nsdk_drawable_common_ic_avoid_traffic_refresh=0x7f08059b;

    public static final int nsdk_drawable_common_ic_follow_mode=0x7f08059c;

    public static final int nsdk_drawable_common_ic_fullview_exit=0x7f08059d;

    public static final int nsdk_drawable_common_ic_fullview_mode=0x7f08059e;

    public static final int nsdk_drawable_common_ic_limit_right_arrow=0x7f08059f;

    public static final int nsdk_drawable_common_ic_list_right_arrow=0x7f0805a0;

    public static final int nsdk_drawable_common_ic_map_networking=0x7f0805a1;

    public static final int nsdk_drawable_common_ic_naving_safe=0x7f0805a2;

    public static final int nsdk_drawable_common_ic_offline_to_online=0x7f0805a3;

    public static final int nsdk_drawable_common_ic_park=0x7f0805a4;

    public static final int nsdk_drawable_common_ic_park_search_off=0x7f0805a5;

    public static final int nsdk_drawable_common_ic_route_search=0x7f0805a6;

    public static final int nsdk_drawable_common_ic_safe_nav=0x7f0805a7;

    public static final int nsdk_drawable_common_ic_save_park=0x7f0805a8;

    public static final int nsdk_drawable_common_ic_setting_right_arrow=0x7f0805a9;

    /**
     * nsdk_drawable_common_ic_voice_mode_switch_off is 96 declarations after
     * nsdk_custom_guide_highway_info: 0x7f08054a + 0x60 = 0x7f0805aa. The two weather fields right
     * after it, ic_weather and ic_weather_selected, sit at 0x7f0805ab and 0x7f0805ac. The
     * _selected variant is one above its base, as with the other _selected pairs in this class.
     */
    public static final int nsdk_drawable_common_ic_voice_mode_switch_off=0x7f0805aa;

    public static final int nsdk_drawable_common_ic_weather=0x7f0805ab;

    public static final int nsdk_drawable_common_ic_weather_selected=0x7f0805ac;

    public static final int nsdk_drawable_common_line_horizontal=0x7f0805ad;

    public static final int nsdk_drawable_common_loading_box=0x7f0805ae;

    public static final int nsdk_drawable_common_loading_progress=0x7f0805af;

    public static final int nsdk_drawable_common_notification_icon_close_light=0x7f0805b0;

    public static final int nsdk_drawable_common_notification_icon_thanks=0x7f0805b1;

    public static final int nsdk_drawable_commute_user_guide_ic=0x7f0805b2;

    public static final int nsdk_drawable_commute_user_guide_licence_agree_black_selector=0x7f0805b3;

    public static final int nsdk_drawable_commute_user_guide_licence_agree_checkbox_black_select=0x7f0805b4;

    public static final int nsdk_drawable_commute_user_guide_licence_agree_checkbox_black_unselect=0x7f0805b5;

    public static final int nsdk_drawable_cruise_bottom_btn_bg=0x7f0805b6;

    public static final int nsdk_drawable_day_night_guide_top=0x7f0805b7;

    /**
     * The nsdk_drawable_dest_rec_element_ fields run from 0x7f0805b8 to 0x7f0805c9, eighteen
     * values. The _bg fields among them are not contiguous by color: blue_bg is 0x7f0805b8,
     * gray_bg 0x7f0805bd, green_bg 0x7f0805be and orange_bg 0x7f0805c2. This is because icon and
     * label fields are declared between them. A background for a given color therefore has to be
     * chosen by name, not by offset from blue_bg.
     */
    public static final int nsdk_drawable_dest_rec_element_blue_bg=0x7f0805b8;

    public static final int nsdk_drawable_dest_rec_element_blue_navi_icon=0x7f0805b9;

    public static final int nsdk_drawable_dest_rec_element_blue_park_icon=0x7f0805ba;

    public static final int nsdk_drawable_dest_rec_element_car_icon=0x7f0805bb;

    public static final int nsdk_drawable_dest_rec_element_dest_icon=0x7f0805bc;

    public static final int nsdk_drawable_dest_rec_element_gray_bg=0x7f0805bd;

    public static final int nsdk_drawable_dest_rec_element_green_bg=0x7f0805be;

    public static final int nsdk_drawable_dest_rec_element_label_green_bg=0x7f0805bf;

    public static final int nsdk_drawable_dest_rec_element_label_red_bg=0x7f0805c0;

    public static final int nsdk_drawable_dest_rec_element_label_yellow_bg=0x7f0805c1;

    public static final int nsdk_drawable_dest_rec_element_orange_bg=0x7f0805c2;

    public static final int nsdk_drawable_dest_rec_element_park_icon=0x7f0805c3;

    public static final int nsdk_drawable_dest_rec_element_point_icon=0x7f0805c4;

    public static final int nsdk_drawable_dest_rec_element_red_park_icon=0x7f0805c5;

    /**
     * The label_ and tag_ trios each run green, red, yellow, and each tag_ field is exactly seven
     * above the label_ field of the same color. For green, 0x7f0805bf + 7 = 0x7f0805c6; red and
     * yellow follow the same sum. The distance is seven because exactly six fields are declared
     * between label_yellow and tag_green: orange_bg, park_icon, point_icon and red_park_icon, plus
     * the step from the end of one trio to the start of the next.
     */
    public static final int nsdk_drawable_dest_rec_element_tag_green_bg=0x7f0805c6;

    public static final int nsdk_drawable_dest_rec_element_tag_red_bg=0x7f0805c7;

    public static final int nsdk_drawable_dest_rec_element_tag_yellow_bg=0x7f0805c8;

    public static final int nsdk_drawable_dest_rec_element_white_park_icon=0x7f0805c9;

    public static final int nsdk_drawable_dest_rec_go_charge_green_icon=0x7f0805ca;

    public static final int nsdk_drawable_dest_rec_go_charge_red_icon=0x7f0805cb;

    public static final int nsdk_drawable_dest_rec_poi_item_dark_blue_background=0x7f0805cc;

    public static final int nsdk_drawable_dest_rec_poi_item_light_blue_background=0x7f0805cd;

    public static final int nsdk_drawable_dest_rec_poi_item_red_background=0x7f0805ce;

    public static final int nsdk_drawable_detail_frame=0x7f0805cf;

    public static final int nsdk_drawable_divider_group=0x7f0805d0;

    public static final int nsdk_drawable_divider_medium=0x7f0805d1;

    public static final int nsdk_drawable_diyspeak_preview=0x7f0805d2;

    public static final int nsdk_drawable_download_update_num_bg=0x7f0805d3;

    public static final int nsdk_drawable_dragging_button_close=0x7f0805d4;

    public static final int nsdk_drawable_driving_habit_item_point=0x7f0805d5;

    /**
     * nsdk_drawable_driving_habit_selected, at 0x7f0805d6, sits one below
     * nsdk_drawable_driving_habit_unselect at 0x7f0805d7. It is 140 declarations after
     * nsdk_custom_guide_highway_info: 0x7f08054a + 0x8c. Code that flips between the two by adding
     * or subtracting one depends on them staying adjacent; the class itself holds no link between
     * them. item_point, just before, is 0x7f0805d5.
     */
    public static final int nsdk_drawable_driving_habit_selected=0x7f0805d6;

    public static final int nsdk_drawable_driving_habit_unselect=0x7f0805d7;

    public static final int nsdk_drawable_dynamic_trip_share=0x7f0805d8;

    public static final int nsdk_drawable_energy_container_background=0x7f0805d9;

    public static final int nsdk_drawable_energy_type_bg_selector=0x7f0805da;

    public static final int nsdk_drawable_eng_time_text_pressed=0x7f0805db;

    public static final int nsdk_drawable_enlarge_close=0x7f0805dc;

    public static final int nsdk_drawable_float_guid_dialog=0x7f0805dd;

    public static final int nsdk_drawable_future_trip_dash_shape=0x7f0805de;

    public static final int nsdk_drawable_future_trip_eta_bg=0x7f0805df;

    public static final int nsdk_drawable_future_trip_eta_panel_bg=0x7f0805e0;

    public static final int nsdk_drawable_future_trip_histogram_item_guide=0x7f0805e1;

    public static final int nsdk_drawable_future_trip_item_select_time_bg=0x7f0805e2;

    public static final int nsdk_drawable_future_trip_main_panel_dash_shape=0x7f0805e3;

    public static final int nsdk_drawable_future_trip_main_panel_item_tangle_empty_shape=0x7f0805e4;

    public static final int nsdk_drawable_future_trip_main_panel_item_tangle_shape=0x7f0805e5;

    public static final int nsdk_drawable_future_trip_main_panel_item_tangle_shape_2=0x7f0805e6;

    public static final int nsdk_drawable_future_trip_main_panel_item_tangle_unselect_shape=0x7f0805e7;

    public static final int nsdk_drawable_future_trip_main_panel_top_view_divider=0x7f0805e8;

    public static final int nsdk_drawable_guide_panel_service_area_subscribed_ic=0x7f0805e9;

    public static final int nsdk_drawable_histogram_item_border=0x7f0805ea;

    public static final int nsdk_drawable_histogram_time_item_border=0x7f0805eb;

    public static final int nsdk_drawable_hor_roadcondition_carpoint=0x7f0805ec;

    public static final int nsdk_drawable_hw_service_area_info_background=0x7f0805ed;

    public static final int nsdk_drawable_hw_service_change_info_background=0x7f0805ee;

    public static final int nsdk_drawable_ic_indoor_bluetooth_enable=0x7f0805ef;

    public static final int nsdk_drawable_image_text_btn_bottom_bg=0x7f0805f0;

    public static final int nsdk_drawable_image_text_btn_focused=0x7f0805f1;

    public static final int nsdk_drawable_image_text_btn_normal=0x7f0805f2;

    public static final int nsdk_drawable_image_text_btn_pressed=0x7f0805f3;

    public static final int nsdk_drawable_location_share_route_result_entry_icon_highlight=0x7f0805f4;

    public static final int nsdk_drawable_location_share_route_result_entry_icon_normal=0x7f0805f5;

    public static final int nsdk_drawable_location_share_toolbox_entry_icon=0x7f0805f6;

    /**
     * nsdk_drawable_map_watermark is 173 declarations after nsdk_custom_guide_highway_info, so
     * 0x7f08054a + 0xad = 0x7f0805f7. Within this run, the position of any field can be found from
     * its value alone by subtracting 0x7f080549 from the value. For this field that gives 174,
     * counting nsdk_custom_guide_compass as position zero.
     */
    public static final int nsdk_drawable_map_watermark=0x7f0805f7;

    public static final int nsdk_drawable_mileage_charging=0x7f0805f8;

    public static final int nsdk_drawable_mileage_find_pile=0x7f0805f9;

    public static final int nsdk_drawable_mileage_planning=0x7f0805fa;

    public static final int nsdk_drawable_mileage_plate_delete=0x7f0805fb;

    public static final int nsdk_drawable_mileage_right_arrow=0x7f0805fc;

    /**
     * The moss_guide fields pair each name with an _s variant one above it: light at 0x7f0805fd
     * with light_s at 0x7f0805fe, and moss at 0x7f0805ff with moss_s at 0x7f080600. The last of
     * these is where the low half moves from 0x05ff to 0x0600. Nothing changes at that point; the
     * values keep counting by one.
     */
    public static final int nsdk_drawable_moss_guide_light=0x7f0805fd;

    public static final int nsdk_drawable_moss_guide_light_s=0x7f0805fe;

    public static final int nsdk_drawable_moss_guide_moss=0x7f0805ff;

    public static final int nsdk_drawable_moss_guide_moss_s=0x7f080600;

    public static final int nsdk_drawable_multi_select_bg=0x7f080601;

    public static final int nsdk_drawable_multi_tab_loading_error=0x7f080602;

    public static final int nsdk_drawable_multi_tab_mask_bg=0x7f080603;

    public static final int nsdk_drawable_multi_tab_retry=0x7f080604;

    public static final int nsdk_drawable_multi_tab_right_top=0x7f080605;

    public static final int nsdk_drawable_navi_safeguard_anim_bg=0x7f080606;

    public static final int nsdk_drawable_navi_safeguard_bg=0x7f080607;

    public static final int nsdk_drawable_navi_safeguard_icon=0x7f080608;

    public static final int nsdk_drawable_ne_route_result_road_toll_selector=0x7f080609;

    public static final int nsdk_drawable_ne_route_result_traffic_light_selector=0x7f08060a;

    public static final int nsdk_drawable_nearby_search_close=0x7f08060b;

    public static final int nsdk_drawable_new_energy_limit_open=0x7f08060c;

    public static final int nsdk_drawable_neweng_tab_vertical_selected_bg=0x7f08060d;

    public static final int nsdk_drawable_od_bg_progress_volume_adjust_selector=0x7f08060e;

    public static final int nsdk_drawable_od_bg_progress_volume_bg=0x7f08060f;

    public static final int nsdk_drawable_od_bg_progress_volume_pg=0x7f080610;

    public static final int nsdk_drawable_operate_state_travel_share_bg=0x7f080611;

    public static final int nsdk_drawable_operate_state_travel_share_btn=0x7f080612;

    public static final int nsdk_drawable_orientation_change_dialog=0x7f080613;

    public static final int nsdk_drawable_plate_edit_cursor_bg=0x7f080614;

    public static final int nsdk_drawable_plate_input_attribution_arrow=0x7f080615;

    public static final int nsdk_drawable_plate_list_right_arrow=0x7f080616;

    public static final int nsdk_drawable_plate_normal_bg=0x7f080617;

    /**
     * nsdk_drawable_rc_prediction_remind_btn, at 0x7f080618, comes first, and the four will_
     * fields follow: aggravate 0x7f080619, congest 0x7f08061a, relieve 0x7f08061b and unimpeded
     * 0x7f08061c. Any index from 0 to 3 into the will_ fields therefore maps to 0x7f080619 + index
     * in this declared order, provided no field is added between them.
     */
    public static final int nsdk_drawable_rc_prediction_remind_btn=0x7f080618;

    public static final int nsdk_drawable_rc_prediction_will_aggravate=0x7f080619;

    public static final int nsdk_drawable_rc_prediction_will_congest=0x7f08061a;

    public static final int nsdk_drawable_rc_prediction_will_relieve=0x7f08061b;

    public static final int nsdk_drawable_rc_prediction_will_unimpeded=0x7f08061c;

    /**
     * nsdk_drawable_rg_3d_car_logo_confirm_btn is 211 declarations past
     * nsdk_custom_guide_highway_info: 0x7f08054a + 0xd3 = 0x7f08061d. Its _bg partner follows at
     * 0x7f08061e. The earlier nsdk_drawable_3d_car_logo_cancel_btn is 0x7f080562, 0xbb below, so
     * names sharing 3d_car_logo do not sit together.
     */
    public static final int nsdk_drawable_rg_3d_car_logo_confirm_btn=0x7f08061d;

    public static final int nsdk_drawable_rg_3d_car_logo_confirm_btn_bg=0x7f08061e;

    public static final int nsdk_drawable_rg_arrive_dest_park_desc=0x7f08061f;

    public static final int nsdk_drawable_rg_arrive_dest_park_goto=0x7f080620;

    public static final int nsdk_drawable_rg_arrive_dest_park_normal=0x7f080621;

    public static final int nsdk_drawable_rg_arrive_remind_restaurant=0x7f080622;

    public static final int nsdk_drawable_rg_asr_user_guide=0x7f080623;

    public static final int nsdk_drawable_rg_assist_eta_arrival_time_bg=0x7f080624;

    public static final int nsdk_drawable_rg_assist_normal_speed=0x7f080625;

    public static final int nsdk_drawable_rg_assist_over_speed=0x7f080626;

    public static final int nsdk_drawable_rg_assist_overspeed_anim_bg=0x7f080627;

    public static final int nsdk_drawable_rg_bg_space_search_catalog_prj=0x7f080628;

    public static final int nsdk_drawable_rg_bg_space_search_catalog_prj_pressed=0x7f080629;

    /**
     * The four nsdk_drawable_rg_btn_switch_ fields form a two-by-two set: off_normal 0x7f08062a,
     * off_pressed 0x7f08062b, on_normal 0x7f08062c and on_pressed 0x7f08062d. Taking off_normal as
     * the base, adding 2 for on and 1 for pressed reaches each of the four. On and pressed
     * together gives 0x7f08062a + 3 = 0x7f08062d. This holds only because no other field is
     * declared among them.
     */
    public static final int nsdk_drawable_rg_btn_switch_off_normal=0x7f08062a;

    public static final int nsdk_drawable_rg_btn_switch_off_pressed=0x7f08062b;

    public static final int nsdk_drawable_rg_btn_switch_on_normal=0x7f08062c;

    public static final int nsdk_drawable_rg_btn_switch_on_pressed=0x7f08062d;

    /**
     * The voice_ fields here go open, quiet, warning, each with off and on, but quiet has a third
     * member, quiet_red. open_off is 0x7f08062f and warning_off is 0x7f080634, five apart rather
     * than four, so the stride between groups is not constant. nsdk_drawable_rg_cp_bluetooth, at
     * 0x7f08062e, is declared just before them and is not part of the pattern.
     */
    public static final int nsdk_drawable_rg_cp_bluetooth=0x7f08062e;

    public static final int nsdk_drawable_rg_cp_voice_open_off=0x7f08062f;

    public static final int nsdk_drawable_rg_cp_voice_open_on=0x7f080630;

    public static final int nsdk_drawable_rg_cp_voice_quiet_off=0x7f080631;

    public static final int nsdk_drawable_rg_cp_voice_quiet_on=0x7f080632;

    public static final int nsdk_drawable_rg_cp_voice_quiet_red=0x7f080633;

    public static final int nsdk_drawable_rg_cp_voice_warning_off=0x7f080634;

    public static final int nsdk_drawable_rg_cp_voice_warning_on=0x7f080635;

    /**
     * The nsdk_drawable_rg_cruise_ fields take the last 28 values of this run, 0x7f080636 to
     * 0x7f080651. blindbend_ has four variants (continuous, left, reverse, right) at 0x7f080637 to
     * 0x7f08063a, and blindslope has three (plain, down, up) at 0x7f08063b to 0x7f08063d. Group
     * sizes differ, so a field's value can only be found by counting declarations.
     */
    public static final int nsdk_drawable_rg_cruise_accident=0x7f080636;

    public static final int nsdk_drawable_rg_cruise_blindbend_continuous=0x7f080637;

    public static final int nsdk_drawable_rg_cruise_blindbend_left=0x7f080638;

    public static final int nsdk_drawable_rg_cruise_blindbend_reverse=0x7f080639;

    public static final int nsdk_drawable_rg_cruise_blindbend_right=0x7f08063a;

    public static final int nsdk_drawable_rg_cruise_blindslope=0x7f08063b;

    public static final int nsdk_drawable_rg_cruise_blindslope_down=0x7f08063c;

    public static final int nsdk_drawable_rg_cruise_blindslope_up=0x7f08063d;

    public static final int nsdk_drawable_rg_cruise_bridge=0x7f08063e;

    public static final int nsdk_drawable_rg_cruise_children=0x7f08063f;

    public static final int nsdk_drawable_rg_cruise_crosswind=0x7f080640;

    public static final int nsdk_drawable_rg_cruise_hillsidedangerous=0x7f080641;

    public static final int nsdk_drawable_rg_cruise_honk=0x7f080642;

    public static final int nsdk_drawable_rg_cruise_joint_left=0x7f080643;

    public static final int nsdk_drawable_rg_cruise_joint_right=0x7f080644;

    public static final int nsdk_drawable_rg_cruise_limitcamera=0x7f080645;

    public static final int nsdk_drawable_rg_cruise_lowspeed=0x7f080646;

    public static final int nsdk_drawable_rg_cruise_narrow_both=0x7f080647;

    public static final int nsdk_drawable_rg_cruise_narrow_left=0x7f080648;

    public static final int nsdk_drawable_rg_cruise_narrow_right=0x7f080649;

    public static final int nsdk_drawable_rg_cruise_narrowbridge=0x7f08064a;

    public static final int nsdk_drawable_rg_cruise_overtakeforbidden=0x7f08064b;

    public static final int nsdk_drawable_rg_cruise_peccanrycamera=0x7f08064c;

    public static final int nsdk_drawable_rg_cruise_railway_managed=0x7f08064d;

    public static final int nsdk_drawable_rg_cruise_railway_unmanaged=0x7f08064e;

    public static final int nsdk_drawable_rg_cruise_rockfall_left=0x7f08064f;

    public static final int nsdk_drawable_rg_cruise_rockfall_right=0x7f080650;

    /**
     * This is the highest value of the first run. The next declaration jumps to 0x7f080853, 514
     * higher, so no field in this class takes any of the 513 values from 0x7f080652 through
     * 0x7f080852. A position computed by subtracting 0x7f080416 from a value is therefore correct
     * only up to this field; after it, every count is 513 too high.
     */
    public static final int nsdk_drawable_rg_cruise_slip=0x7f080651;

	/**
	 * Start of the second run, which climbs by one to 0x7F080973, 289 values. These literals use
	 * upper-case hex digits. Java reads 0x7F080853 and 0x7f080853 as the same int, so a text
	 * search for a value has to ignore case. The nine bg_ fields cover green, orange and red, each
	 * with down, middle and top, so bg_red_top is 0x7F080853 + 8 = 0x7F08085B.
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
	/**
	 * nsdk_energy_charge_fast, at 0x7F08085F, and nsdk_energy_charge_slow, at 0x7F08086C, are
	 * thirteen apart. The icon_, location_ and other charge fields are declared between them.
	 * Their location_ counterparts, location_fast at 0x7F080864 and location_slow at 0x7F080868,
	 * are four apart, because green, orange and red take the values in between.
	 */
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
	/**
	 * The seven nsdk_green_light_ fields take 0x7F080878 through 0x7F08087E.
	 * perfect_speed_circle_bg and perfect_speed_circle_bg_day are the last two, one apart at
	 * 0x7F08087D and 0x7F08087E. over_speed_circle_speed at 0x7F08087B breaks the _circle_bg
	 * naming but still takes its place in the sequence.
	 */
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
	 * This is the first nsdk_ic_lane_ field, 50 declarations into this run: 0x7F080853 + 0x32 =
	 * 0x7F080885. It is the counterpart of nsdk_3d_ic_lane_2cross_left_straight at 0x7f080488.
	 * Subtracting 0x3fd from any of the first 34 fields here gives the 3d_ field of the same name.
	 * From nsdk_ic_lane_bus_2cross_left_straight_bright onward the difference is 0x3fc.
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
	/**
	 * nsdk_ic_lane_dotted_line is 0x7F0808CC. Two more fields end in the same text:
	 * nsdk_3d_ic_lane_dotted_line at 0x7f0804d0, which is this value minus 0x3fc, and
	 * nsdk_icar_ic_lane_dotted_line at 0x7F08093D, which is 0x71 above this one. The three are
	 * independent constants with no arithmetic link among them except the 0x3fc between the 3d_
	 * block and this one.
	 */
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
	/**
	 * The three nsdk_ic_limit_ fields, height, weight and width, sit at 0x7F0808F6 to 0x7F0808F8.
	 * The first is 163 declarations into the run: 0x7F080853 + 0xa3 = 0x7F0808F6. Each letter name
	 * sorts ahead of the next, so the values follow the declared order h, we, wi.
	 */
	public static final int nsdk_ic_limit_height = 0x7F0808F6;
	public static final int nsdk_ic_limit_weight = 0x7F0808F7;
	public static final int nsdk_ic_limit_width = 0x7F0808F8;
	public static final int nsdk_ic_lot_of_trucks = 0x7F0808F9;
	public static final int nsdk_ic_man = 0x7F0808FA;
	public static final int nsdk_ic_ne_route_result_road_toll_select = 0x7F0808FB;
	public static final int nsdk_ic_ne_route_result_traffic_light_select = 0x7F0808FC;
	/**
	 * The notify_voice_ fields are grouped by stage: play_1 to play_4 at 0x7F0808FD to 0x7F080900,
	 * ready_1 to ready_4 at 0x7F080901 to 0x7F080904, and recognition_1 to recognition_3 at
	 * 0x7F080905 to 0x7F080907. Within a group, frame n is the group's first value + (n − 1).
	 * Stepping past the last frame of a group lands on the first frame of the next.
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
	 * speech_1 is 0x7F080908, but speech_10 and speech_11 come next at 0x7F080909 and 0x7F08090A,
	 * and speech_2 only starts at 0x7F08090B. For n from 2 to 9 the value is 0x7F08090B + (n − 2),
	 * so speech_9 is 0x7F080912. Adding n − 1 to speech_1 is right only for n = 1; for n = 2 it
	 * gives speech_10.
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
	/**
	 * nsdk_ic_panel_limit_go_straight is 192 declarations into the run: 0x7F080853 + 0xc0 =
	 * 0x7F080913. The three other nsdk_ic_panel_limit_ fields follow at 0x7F080914 to 0x7F080916.
	 * The nsdk_ic_panel_mg_ fields and the nsdk_ic_panel_pathway fields continue without a break
	 * from 0x7F080917 to 0x7F08091F.
	 */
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
	 * oil_fare, road_toll and traffic_light each come as normal, select and selector, so the
	 * route_result fields step in threes. normal is the base, select is base + 1 and selector is
	 * base + 2, and the next name begins at base + 3. traffic_light_selector is therefore
	 * 0x7F080921 + 8 = 0x7F080929. The similar nsdk_drawable_ne_route_result_ fields at 0x7f080609
	 * and 0x7f08060a are separate values.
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
	/**
	 * nsdk_ic_shortcut_add is 215 declarations into the run, so 0x7F080853 + 0xd7 = 0x7F08092A.
	 * The shortcut fields add, added, del and placehold then take 0x7F08092A to 0x7F08092D. add
	 * and added differ by one letter in name and one unit in value, so a slip between them
	 * compiles and silently returns the neighbouring constant.
	 */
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
	/**
	 * nsdk_ipo_turn_along is exactly 256 declarations into this run, so its value is 0x7F080853 +
	 * 0x100 = 0x7F080953. The nsdk_ipo_turn_ fields run from here to nsdk_ipo_turn_ring_right at
	 * 0x7F080973, 33 values in declared order.
	 */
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
	 * The run that began at 0x7F080853 ends here. The next field, nsdk_ugc_btntxt_press, is
	 * 0x7f080bb9, 582 higher, so no field takes any value from 0x7F080974 through 0x7F080BB8. With
	 * the 513 values skipped after the first run, 1094 values between the lowest and highest
	 * literals in the class belong to no field.
	 */
	public static final int nsdk_ipo_turn_ring_right = 0x7F080973;

	/**
	 * Start of the third run, back in lower-case hex. It rises by one through every field that
	 * follows to 0x7f080e3c, 644 values in all. A field's position in this run is its value minus
	 * 0x7f080bb9. For example, nsdk_vdr_location_signal_01, at 0x7f080c58, is 0x9f = 159
	 * declarations after this one.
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
	/**
	 * nsdk_ugc_event_detailes_background, at 0x7f080bd0, and nsdk_ugc_event_details_background, at
	 * 0x7f080bd5, are separate fields five apart. Their names differ by a single letter, so using
	 * the wrong one still compiles and yields the other value. The four comment_ and new_comment_
	 * fields declared between them account for the distance.
	 */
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
	/**
	 * The interaction_big_ set has ten names (0x7f080bde to 0x7f080be7), and the small_ set has
	 * nine (0x7f080be8 to 0x7f080bf0), because small_ has no jixue. Small is big + 10 for dawu,
	 * fenglu, gonggao, guanzhi and jishui, but big + 9 for shigong, shigu, weixian and yongdu. For
	 * example, 0x7f080be4 + 9 = 0x7f080bed gives shigong.
	 */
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
	/**
	 * The report cancel fields run nomal, nomal_gray, pressdown, pressdown_gray at 0x7f080c24 to
	 * 0x7f080c27, so the _gray variant is base + 1. The update_btn fields further down follow a
	 * different step. nomal, nomal_50radius, pressdown and pressdown_50radius take 0x7f080c3f to
	 * 0x7f080c42, and the two unclickable_ fields take 0x7f080c43 and 0x7f080c44.
	 */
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
	/**
	 * useful and useless each have normal then selected, at 0x7f080c52 to 0x7f080c55. Taking
	 * useful_normal as the base, + 1 selects and + 2 switches to useless, so useless_selected is
	 * 0x7f080c52 + 3 = 0x7f080c55. nsdk_ugc_comment_useful_selected, at 0x7f080bbc, is unrelated
	 * to this set by value.
	 */
	public static final int nsdk_ugc_useful_normal = 0x7f080c52;
	public static final int nsdk_ugc_useful_selected = 0x7f080c53;
	public static final int nsdk_ugc_useless_normal = 0x7f080c54;
	public static final int nsdk_ugc_useless_selected = 0x7f080c55;
	public static final int nsdk_ugc_verify_ic_close = 0x7f080c56;
	public static final int nsdk_ugc_verify_question_bg = 0x7f080c57;
	/**
	 * The three vdr_location_signal_ frames use two-digit suffixes 01 to 03 at 0x7f080c58 to
	 * 0x7f080c5a, so frame n is 0x7f080c57 + n. nsdk_vdr_location_signal_animation follows at
	 * 0x7f080c5b. A loop that stepped one past frame 03 would reach that field rather than a
	 * fourth frame.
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
	 * The awake_icon_ frames 00000 to 00016 take 0x7f080c61 to 0x7f080c71. Because the suffixes
	 * are zero-padded, name order and numeric order agree, and frame n is 0x7f080c61 + n; frame
	 * 00012 is 0x7f080c6d. Frame 00016 is followed directly by forbid_awake_icon_00000 at
	 * 0x7f080c72. An index of 17 or more therefore walks into the other set with no error.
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
	 * The forbid_awake_icon_ frames 00000 to 00026 take 0x7f080c72 to 0x7f080c8c, 27 values, so
	 * frame n is 0x7f080c72 + n. This set has ten more frames than the awake_icon_ set, so one
	 * index range cannot serve both. A frame count taken from one set and applied to the other
	 * would be off by ten.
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
	public static final int nsdk_xd_voice_entry_awake_animation = 0x7f080c99;
	public static final int nsdk_xd_voice_entry_forbid_awake_animation = 0x7f080c9a;
	/**
	 * The nsdk_yellow_banner_ fields run from acci at 0x7f080c9b to yongdu_1 at 0x7f080ccf, 53
	 * values. Some names have a _yellow partner one above them: buzougaosu is 0x7f080c9d and its
	 * _yellow is 0x7f080c9e, and gaosuyouxian is 0x7f080cad and its _yellow is 0x7f080cae. Most
	 * names have no partner, so + 1 from an arbitrary banner field usually reaches a different
	 * banner.
	 */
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
	 * The two onsdk_ fields shown before the comment block, car_icon at 0x7f080cd0 and
	 * reservation_end_point at 0x7f080cd1, carry on the run. The prefix differs from nsdk_ by one
	 * leading letter. By value they come right after the last nsdk_yellow_banner_ field,
	 * 0x7f080ccf.
	 */
	public static final int onsdk_drawable_car_icon = 0x7f080cd0;
	/**
	 * reservation_end_point is 0x7f080cd1, and reservation_start_point, the next declaration, is
	 * 0x7f080cd2. The comments placed between the two have no effect on either number; only the
	 * literals fix a value. So the run continues through that block unchanged, with end_point one
	 * below start_point.
	 */
	public static final int onsdk_drawable_reservation_end_point = 0x7f080cd1;

    /**
     * Each field is a compile-time constant, so javac copies its value into every class that reads it.
     * Changing a value here without rebuilding those classes leaves them holding the old number. The
     * values rise by exactly one per field in declaration order, from 0x7f080cd2 on the first field to
     * 0x7f080e3c on the last. That makes 363 fields with no gaps and no repeats.
     */
    // drawable resources
    public static final int onsdk_drawable_reservation_start_point = 0x7f080cd2;
    /**
     * oval_content_background and oval_dialog_background are 0x7f080cd3 and 0x7f080cd4. They are
     * followed by the five pano_sdk_ fields at 0x7f080cd5 to 0x7f080cd9. This stretch counts
     * 0x7f080cd3 − 0x7f080bb9 = 0x11a = 282 declarations from the start of the third run.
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
    /**
     * The selector fields carry numeric suffixes that do not order their values.
     * primary2_selector12 is 0x7f080cdd, primary_selector12 0x7f080cde, primary_selector20
     * 0x7f080cdf and primary_selector4 0x7f080ce0. So primary_selector20 sits below
     * primary_selector4, and a value cannot be picked by comparing suffix numbers.
     */
    public static final int primary2_selector12 = 0x7f080cdd;
    public static final int primary_selector12 = 0x7f080cde;
    public static final int primary_selector20 = 0x7f080cdf;
    public static final int primary_selector4 = 0x7f080ce0;
    public static final int privacy_bottom_radius12 = 0x7f080ce1;
    public static final int pubtravel_home_icon_logo = 0x7f080ce2;
    /**
     * qzss1 to qzss3 take 0x7f080ce3 to 0x7f080ce5. The same pattern appears in irnss1 to irnss3,
     * sbas1 to sbas3 at 0x7f080d5d to 0x7f080d5f, and unknown1 to unknown3 at 0x7f080d85 to
     * 0x7f080d87. Within each trio, member n is the trio's first value + (n − 1). Between trios
     * there is no fixed step; qzss1 − irnss1 is 0x7f080ce3 − 0x7f08043b = 0x8a8.
     */
    public static final int qzss1 = 0x7f080ce3;
    public static final int qzss2 = 0x7f080ce4;
    public static final int qzss3 = 0x7f080ce5;
    public static final int radar_bg = 0x7f080ce6;
    public static final int red_stroke_bg = 0x7f080ce7;
    public static final int rg_bg_land_setting_title = 0x7f080ce8;
    public static final int rounded_background = 0x7f080ce9;
    public static final int route_loading_15 = 0x7f080cea;
    /**
     * rwearth_image_4 opens a block of 100 fields, 0x7f080ceb to 0x7f080d4e, holding every suffix
     * from 0 to 99 exactly once but in no numeric order. rwearth_image_99 is 0x7f080cf3, and
     * rwearth_image_0 is 0x7f080d4b, 96 declarations later. A base + N formula does not work here,
     * so code that wants image N has to list each field by name.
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
     * rwearth_image_0 is 0x7f080d4b, even though rwearth_image_1 is 0x7f080cec, 0x5f lower. In
     * this block a smaller suffix can mean a larger value. Sorting these fields by value gives the
     * declared order 4, 1, 13, 90 and so on, not 0, 1, 2, so any table indexed by suffix has to be
     * built from the names.
     */
    public static final int rwearth_image_0 = 0x7f080d4b;
    public static final int rwearth_image_31 = 0x7f080d4c;
    public static final int rwearth_image_9 = 0x7f080d4d;
    public static final int rwearth_image_88 = 0x7f080d4e;
    /**
     * satellite_background is 0x7f080d4f, which is the first image value plus 100 (0x7f080ceb +
     * 0x64). The 100 image fields therefore fill their stretch with no gap. The fourteen
     * satellite_ fields then take 0x7f080d4f to 0x7f080d5c, with default1 to default3 at
     * 0x7f080d53 to 0x7f080d55 and state1 to state3 at 0x7f080d5a to 0x7f080d5c.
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
    /**
     * tooltip_frame_dark, at 0x7f080d6b, comes one below tooltip_frame_light at 0x7f080d6c. This
     * is the reverse of the md_ pairs, where _dark is one above the base. Code that maps light to
     * dark by adding one would be right for md_ fields and wrong here, so each pair has to be
     * looked up by name.
     */
    public static final int tooltip_frame_dark = 0x7f080d6b;
    public static final int tooltip_frame_light = 0x7f080d6c;
    public static final int traffic_selector = 0x7f080d6d;
    public static final int translation_radius12 = 0x7f080d6e;
    public static final int transparent = 0x7f080d6f;
    /**
     * The seven tt_appdownloader_ fields take 0x7f080d70 to 0x7f080d76, and the eleven
     * ttdownloader_ fields take 0x7f080d77 to 0x7f080d81. The three _horizontal progress bar
     * fields, plain, _new and _night, are consecutive at 0x7f080d74 to 0x7f080d76. Their base is
     * 0x7f080d74, and _new and _night are base + 1 and base + 2.
     */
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
    /**
     * unknown1 to unknown3 sit at 0x7f080d85 to 0x7f080d87, and unknown_national_flag follows at
     * 0x7f080d88. Stepping to a fourth member from unknown1 reaches unknown_national_flag, not a
     * further numbered field. The numbered trio therefore ends at unknown3 + 0.
     */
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
     * Most wn_ names come as a triple: plain, _blue, _white. wn_dest is 0x7f080d99, wn_dest_blue
     * is 0x7f080d9a and wn_dest_white is 0x7f080d9b. Where the triple is complete, _blue is base +
     * 1 and _white is base + 2. The wn_ fields run from here to 0x7f080e3c, 164 values in all.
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
    public static final int wn_indoor_walk_gray = 0x7f080db0;
    public static final int wn_ladder = 0x7f080db1;
    public static final int wn_ladder_blue = 0x7f080db2;
    public static final int wn_ladder_white = 0x7f080db3;
    /**
     * Some wn_ names have only a _white partner and no _blue. wn_left_three_left_side is
     * 0x7f080db4 and its _white is 0x7f080db5, so here _white is base + 1, not base + 2. A rule of
     * base + 2 for _white, which is right for triples such as wn_dest, reaches the next name in
     * these pairs instead.
     */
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
    /**
     * The three wn_scroll_background_ fields, one, onepointfive and two, take 0x7f080ddc to
     * 0x7f080dde. Unlike most wn_ names they have no colour variants. The step from wn_ring_white
     * at 0x7f080ddb to here is one, as everywhere else in the run.
     */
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
     * wn_turn_left is 0x7f080e05, but wn_turn_left_blue is 0x7f080e09, four above, because the
     * three wn_turn_left_back fields are declared in between. wn_turn_left_white is 0x7f080e28,
     * 0x23 = 35 above the base, past every diagonal_, front_ and passroad_ variant. For this name
     * neither + 1 nor + 2 reaches its colour variants.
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
     * wn_turn_right is 0x7f080e2f, and wn_turn_right_blue is 0x7f080e33. As with wn_turn_left,
     * _blue is base + 4, because the three wn_turn_right_back fields come first. The
     * diagonal_passroad_ fields for this name follow from 0x7f080e34.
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
    /**
     * This is the highest value in the class, 0x7f080e3c. The span from the lowest literal,
     * 0x7f080416, is 2598, so the span holds 2599 values. 1505 of them are assigned to fields, and
     * the 1094 left over lie in the two gaps after 0x7f080651 and 0x7f080973.
     */
    public static final int wn_turn_right_diagonal_passroad_left_white = 0x7f080e3c;
}
