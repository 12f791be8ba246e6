package com.ralmelia.rwearth;

// Drawable resource identifiers.
public final class R$drawable {
  
    /**
     * Each value packs three parts: the top byte 0x7f is the package, the next byte 0x08 is the
     * resource type, and the low 16 bits are the entry index. For 0x7f080549 that gives package
     * 0x7f, type 0x08 and entry 0x0549, which is 1353. Every field here shares the 0x7f08 prefix,
     * so an id with any other upper half cannot belong to this class. Because the top bit is
     * clear, every id is a positive int; 0x7f080549 is 2131232073. None of them can equal 0, which
     * Android treats as "no resource". These are compile-time constants, and javac copies each
     * value into any class that reads it. An edited value therefore reaches only callers that are
     * recompiled. Being constants also lets them serve as switch case labels, which would stop
     * compiling if the final modifier or the literal initializer were removed.
     */
    public static final int nsdk_custom_guide_compass=0x7f080549;

    /**
     * Entry indexes run one per field with no gaps, in ascending order of field name. This one is
     * 0x054a, directly after 0x0549. Adding, removing or renaming a drawable shifts every later
     * index, so nothing outside this class should store these numbers as fixed values.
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

    public static final int nsdk_dest_remain_stall_arrow_blue=0x7f080559;

    public static final int nsdk_dest_remain_stall_arrow_green=0x7f08055a;

    public static final int nsdk_dest_remain_stall_arrow_red=0x7f08055b;

    public static final int nsdk_dest_remain_stall_arrow_white=0x7f08055c;

    public static final int nsdk_dest_remain_stall_charge_tesla=0x7f08055d;

    public static final int nsdk_dest_remain_stall_item_fast_charge=0x7f08055e;

    public static final int nsdk_dest_remain_stall_item_slow_charge=0x7f08055f;

    public static final int nsdk_disclaimer_btn_bg_selector=0x7f080560;

    public static final int nsdk_disclaimer_line_round_shape=0x7f080561;

    public static final int nsdk_drawable_3d_car_logo_cancel_btn=0x7f080562;

    /**
     * Ordering follows the plain character order of the names. "checked" sorts before
     * "not_checked", so 0x0563 is the checked state and 0x0564 the unchecked one. Swapping the two
     * values would silently swap the images.
     */
    public static final int nsdk_drawable_agreement_checked=0x7f080563;

    public static final int nsdk_drawable_agreement_not_checked=0x7f080564;

    public static final int nsdk_drawable_anolog_pause=0x7f080565;

    public static final int nsdk_drawable_anolog_play=0x7f080566;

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

    /**
     * A name that extends another name sorts directly after it. The base name "card_projection"
     * takes 0x057e, then "_normal" takes 0x057f and "_press" takes 0x0580.
     */
    public static final int nsdk_drawable_common_bg_card_projection_normal=0x7f08057f;

    public static final int nsdk_drawable_common_bg_card_projection_press=0x7f080580;

    public static final int nsdk_drawable_common_bg_pressed_mask=0x7f080581;

    public static final int nsdk_drawable_common_bg_pressed_mask_selector=0x7f080582;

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

    public static final int nsdk_drawable_common_dialog_chang=0x7f080591;

    public static final int nsdk_drawable_common_dialog_chang_press=0x7f080592;

    public static final int nsdk_drawable_common_dialog_left=0x7f080593;

    public static final int nsdk_drawable_common_dialog_left_press=0x7f080594;

    public static final int nsdk_drawable_common_dialog_middle=0x7f080595;

    public static final int nsdk_drawable_common_dialog_middle_press=0x7f080596;

    public static final int nsdk_drawable_common_dialog_right=0x7f080597;

    public static final int nsdk_drawable_common_dialog_right_press=0x7f080598;

    public static final int nsdk_drawable_common_dialog_top=0x7f080599;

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

    public static final int nsdk_drawable_common_ic_voice_mode_switch_off=0x7f0805aa;

    public static final int nsdk_drawable_common_ic_weather=0x7f0805ab;

    public static final int nsdk_drawable_common_ic_weather_selected=0x7f0805ac;

    public static final int nsdk_drawable_common_line_horizontal=0x7f0805ad;

    public static final int nsdk_drawable_common_loading_box=0x7f0805ae;

    public static final int nsdk_drawable_common_loading_progress=0x7f0805af;

    public static final int nsdk_drawable_common_notification_icon_close_light=0x7f0805b0;

    public static final int nsdk_drawable_common_notification_icon_thanks=0x7f0805b1;

    public static final int nsdk_drawable_commute_user_guide_ic=0x7f0805b2;

    /**
     * The underscore sorts after the letters in "black_", so "black_selector" at 0x05b3 comes
     * before the longer "checkbox_black_select" at 0x05b4 only because "b" precedes "c". The two
     * ids are unrelated apart from their position.
     */
    public static final int nsdk_drawable_commute_user_guide_licence_agree_black_selector=0x7f0805b3;

    public static final int nsdk_drawable_commute_user_guide_licence_agree_checkbox_black_select=0x7f0805b4;

    public static final int nsdk_drawable_commute_user_guide_licence_agree_checkbox_black_unselect=0x7f0805b5;

    public static final int nsdk_drawable_cruise_bottom_btn_bg=0x7f0805b6;

    public static final int nsdk_drawable_day_night_guide_top=0x7f0805b7;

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

    /**
     * The suffix "_2" makes this a separate entry at 0x05e6, right after the "_shape" entry at
     * 0x05e5. It is not a variant resolved from the same entry.
     */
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

    public static final int nsdk_drawable_map_watermark=0x7f0805f7;

    public static final int nsdk_drawable_mileage_charging=0x7f0805f8;

    public static final int nsdk_drawable_mileage_find_pile=0x7f0805f9;

    public static final int nsdk_drawable_mileage_planning=0x7f0805fa;

    public static final int nsdk_drawable_mileage_plate_delete=0x7f0805fb;

    public static final int nsdk_drawable_mileage_right_arrow=0x7f0805fc;

    public static final int nsdk_drawable_moss_guide_light=0x7f0805fd;

    /**
     * The "_s" name lands between its base name and the next base name. "_light" is 0x05fd,
     * "_light_s" is 0x05fe and "_moss" is 0x05ff, so each base-and-suffix pair stays adjacent.
     */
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

    public static final int nsdk_drawable_rc_prediction_remind_btn=0x7f080618;

    public static final int nsdk_drawable_rc_prediction_will_aggravate=0x7f080619;

    public static final int nsdk_drawable_rc_prediction_will_congest=0x7f08061a;

    public static final int nsdk_drawable_rc_prediction_will_relieve=0x7f08061b;

    public static final int nsdk_drawable_rc_prediction_will_unimpeded=0x7f08061c;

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
     * The four switch states take four consecutive ids, 0x062a to 0x062d, in the order off_normal,
     * off_pressed, on_normal, on_pressed. Code that computes one state's id from another by offset
     * would depend on this exact order.
     */
    public static final int nsdk_drawable_rg_btn_switch_off_normal=0x7f08062a;

    public static final int nsdk_drawable_rg_btn_switch_off_pressed=0x7f08062b;

    public static final int nsdk_drawable_rg_btn_switch_on_normal=0x7f08062c;

    public static final int nsdk_drawable_rg_btn_switch_on_pressed=0x7f08062d;

    public static final int nsdk_drawable_rg_cp_bluetooth=0x7f08062e;

    public static final int nsdk_drawable_rg_cp_voice_open_off=0x7f08062f;

    public static final int nsdk_drawable_rg_cp_voice_open_on=0x7f080630;

    public static final int nsdk_drawable_rg_cp_voice_quiet_off=0x7f080631;

    public static final int nsdk_drawable_rg_cp_voice_quiet_on=0x7f080632;

    public static final int nsdk_drawable_rg_cp_voice_quiet_red=0x7f080633;

    public static final int nsdk_drawable_rg_cp_voice_warning_off=0x7f080634;

    public static final int nsdk_drawable_rg_cp_voice_warning_on=0x7f080635;

    public static final int nsdk_drawable_rg_cruise_accident=0x7f080636;

    public static final int nsdk_drawable_rg_cruise_blindbend_continuous=0x7f080637;

    public static final int nsdk_drawable_rg_cruise_blindbend_left=0x7f080638;

    public static final int nsdk_drawable_rg_cruise_blindbend_reverse=0x7f080639;

    public static final int nsdk_drawable_rg_cruise_blindbend_right=0x7f08063a;

    /**
     * The bare "blindslope" name at 0x063b precedes its "_down" entry at 0x063c and its "_up"
     * entry at 0x063d. The three are distinct ids even though they share a stem.
     */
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
     * This is the last entry, at index 0x0651. The span from 0x0549 to 0x0651 holds 0x108 + 1 =
     * 265 ids, matching the 265 fields here one for one.
     */
    public static final int nsdk_drawable_rg_cruise_slip=0x7f080651;
}
