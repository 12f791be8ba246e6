package com.ralmelia.rwearth;

/**
 * Every field is a compile-time constant, so javac copies the value into each class that reads it.
 * A class compiled against an older copy keeps the old number until it is rebuilt, so change
 * values here only together with a full rebuild of everything that references them.
 */
public final class R$string {
	/**
	 * Each id goes into a Resources lookup. Passing it where a layout, drawable or plain int is
	 * expected compiles without complaint but fails or misbehaves at run time, because all of them
	 * are plain ints.
	 */
	public static final int nsdk_string_tp_download_error = 0x7f12065e;
	public static final int nsdk_string_tp_downloaded_cnt_tips = 0x7f12065f;
	public static final int nsdk_string_tp_network_alert = 0x7f120660;
	public static final int nsdk_string_tp_network_alert_confirm = 0x7f120661;
	public static final int nsdk_string_tp_weak_network = 0x7f120662;
	public static final int nsdk_string_tp_wifi_alert = 0x7f120663;
	/**
	 * A field name must match its resource name character for character, because a lookup by name
	 * through Resources.getIdentifier fails when the spelling differs. Keep names exactly as they
	 * stand here.
	 */
	public static final int nsdk_string_tp_wifi_alert_cancle = 0x7f120664;
	public static final int nsdk_string_tp_wifi_alert_confirm = 0x7f120665;
	public static final int nsdk_string_trafic_flag_error = 0x7f120666;
	public static final int nsdk_string_trajectory_restore_failed = 0x7f120667;
	public static final int nsdk_string_tts_error = 0x7f120668;
	public static final int nsdk_string_ttserror_content_bad = 0x7f120669;
	public static final int nsdk_string_ttserror_content_error = 0x7f12066a;
	public static final int nsdk_string_ttserror_time = 0x7f12066b;
	public static final int nsdk_string_ttserror_verbose = 0x7f12066c;
	public static final int nsdk_string_ttserror_voice = 0x7f12066d;
	public static final int nsdk_string_ugc_avoid_congestion = 0x7f12066e;
	public static final int nsdk_string_ugc_cancel_jam_report_title = 0x7f12066f;
	public static final int nsdk_string_ugc_comment = 0x7f120670;
	public static final int nsdk_string_ugc_detail_new_comment_num = 0x7f120671;
	public static final int nsdk_string_ugc_detail_post_comment_fail = 0x7f120672;
	public static final int nsdk_string_ugc_detail_post_comment_prompt = 0x7f120673;
	public static final int nsdk_string_ugc_enthusiastic_user = 0x7f120674;
	public static final int nsdk_string_ugc_evaluated = 0x7f120675;
	public static final int nsdk_string_ugc_event_offline_hint = 0x7f120676;
	public static final int nsdk_string_ugc_event_replenish_details = 0x7f120677;
	public static final int nsdk_string_ugc_event_replenish_progress = 0x7f120678;
	public static final int nsdk_string_ugc_event_verify_succeed = 0x7f120679;
	public static final int nsdk_string_ugc_jam_notication_report = 0x7f12067a;
	public static final int nsdk_string_ugc_jam_report_notication_title = 0x7f12067b;
	public static final int nsdk_string_ugc_jam_road_default_road_name = 0x7f12067c;
	public static final int nsdk_string_ugc_lack_info = 0x7f12067d;
	public static final int nsdk_string_ugc_lack_map_point = 0x7f12067e;
	public static final int nsdk_string_ugc_lack_subtype = 0x7f12067f;
	public static final int nsdk_string_ugc_load_failed = 0x7f120680;
	public static final int nsdk_string_ugc_load_failed_try_again = 0x7f120681;
	public static final int nsdk_string_ugc_loading = 0x7f120682;
	public static final int nsdk_string_ugc_missing_info = 0x7f120683;
	public static final int nsdk_string_ugc_network_error = 0x7f120684;
	public static final int nsdk_string_ugc_open_gpc = 0x7f120685;
	public static final int nsdk_string_ugc_premium_comment = 0x7f120686;
	public static final int nsdk_string_ugc_record_video_auth_tip = 0x7f120687;
	public static final int nsdk_string_ugc_report_content_max_length = 0x7f120688;
	public static final int nsdk_string_ugc_report_default_map_point = 0x7f120689;
	public static final int nsdk_string_ugc_report_fail = 0x7f12068a;
	public static final int nsdk_string_ugc_report_fail_badwet = 0x7f12068b;
	public static final int nsdk_string_ugc_report_lackgps = 0x7f12068c;
	public static final int nsdk_string_ugc_report_notwet = 0x7f12068d;
	public static final int nsdk_string_ugc_report_recorde_tooshort = 0x7f12068e;
	public static final int nsdk_string_ugc_report_route_error = 0x7f12068f;
	public static final int nsdk_string_ugc_report_sounds_record_title = 0x7f120690;
	public static final int nsdk_string_ugc_report_sounds_title = 0x7f120691;
	public static final int nsdk_string_ugc_report_success = 0x7f120692;
	public static final int nsdk_string_ugc_report_success_lack_dbuss = 0x7f120693;
	public static final int nsdk_string_ugc_report_upload_frequent = 0x7f120694;
	public static final int nsdk_string_ugc_select_start_end_point = 0x7f120695;
	public static final int nsdk_string_ugc_top_comment = 0x7f120696;
	public static final int nsdk_string_ugc_useful = 0x7f120697;
	public static final int nsdk_string_ugc_useless = 0x7f120698;
	public static final int nsdk_string_ugc_user_comment = 0x7f120699;
	/**
	 * The count variants pair with the plain entries (ugc_user_comment and
	 * ugc_detail_new_comment_num) only by name. The formatting each one expects lives with the
	 * string text, not here.
	 */
	public static final int nsdk_string_ugc_user_comment_num = 0x7f12069a;
	public static final int nsdk_string_voice_item = 0x7f12069b;
	public static final int nsdk_string_voice_play_content = 0x7f12069c;
	public static final int nsdk_string_voice_play_mode = 0x7f12069d;
	public static final int nsdk_string_voice_play_mode_expert = 0x7f12069e;
	public static final int nsdk_string_voice_play_mode_newer = 0x7f12069f;
	public static final int nsdk_string_voice_play_mode_silence = 0x7f1206a0;
	public static final int nsdk_string_voice_play_settings = 0x7f1206a1;
	public static final int nsdk_string_winter_olympic_tag = 0x7f1206a2;
	public static final int nsdk_string_yaw_quick_close_main_tilte = 0x7f1206a3;
	public static final int nsdk_string_yaw_quick_close_sub_tilte = 0x7f1206a4;
	public static final int nsdk_string_yaw_quick_close_suffix = 0x7f1206a5;
	public static final int nsdk_truck_fast_add_plate_des = 0x7f1206a6;
	public static final int nsdk_ugc_closed_gate = 0x7f1206a7;
	public static final int nsdk_ugc_event_verify_panel_add_progress = 0x7f1206a8;
	public static final int nsdk_ugc_event_verify_panel_exist = 0x7f1206a9;
	public static final int nsdk_ugc_event_verify_panel_none_exist = 0x7f1206aa;
	public static final int nsdk_ugc_event_verify_panel_title = 0x7f1206ab;
	public static final int nsdk_ugc_internal_gate = 0x7f1206ac;
	public static final int nsdk_ugc_main_map_report_add_address = 0x7f1206ad;
	public static final int nsdk_ugc_main_map_report_add_road = 0x7f1206ae;
	public static final int nsdk_ugc_main_map_report_address_check = 0x7f1206af;
	public static final int nsdk_ugc_main_map_report_address_error = 0x7f1206b0;
	public static final int nsdk_ugc_main_map_report_other_bus_error = 0x7f1206b1;
	public static final int nsdk_ugc_main_map_report_other_error = 0x7f1206b2;
	public static final int nsdk_ugc_main_map_report_other_error_bus = 0x7f1206b3;
	public static final int nsdk_ugc_main_map_report_other_error_loc = 0x7f1206b4;
	public static final int nsdk_ugc_main_map_report_other_road_problem = 0x7f1206b5;
	public static final int nsdk_ugc_main_map_report_position_store_identification = 0x7f1206b6;
	public static final int nsdk_ugc_main_map_report_road_error = 0x7f1206b7;
	public static final int nsdk_ugc_main_map_report_road_name = 0x7f1206b8;
	public static final int nsdk_ugc_main_map_report_road_nonexist = 0x7f1206b9;
	public static final int nsdk_ugc_main_map_report_speed_limit = 0x7f1206ba;
	public static final int nsdk_ugc_main_map_report_traffic_sign_error = 0x7f1206bb;
	public static final int nsdk_ugc_replenish_text_add_details = 0x7f1206bc;
	public static final int nsdk_ugc_replenish_text_event_nonexist = 0x7f1206bd;
	public static final int nsdk_ugc_unidirectional_gate = 0x7f1206be;
	public static final int nsdk_vdr_gps_weak_tips = 0x7f1206bf;
	public static final int nsdk_vdr_intercept_recal_route_tip = 0x7f1206c0;
	public static final int nsdk_vdr_location_tips = 0x7f1206c1;
	public static final int nsdk_vdr_long_time_low = 0x7f1206c2;
	public static final int nsdk_vdr_try_open_navi_or_restart = 0x7f1206c3;
	public static final int nsdk_vdr_try_open_navi_or_restart_tts = 0x7f1206c4;
	/**
	 * The _new variants are separate ids from their older partners. Both exist side by side, so
	 * switching one call site leaves the other text untouched.
	 */
	public static final int nsdk_voice_mode_play = 0x7f1206c5;
	public static final int nsdk_voice_mode_play_new = 0x7f1206c6;
	public static final int nsdk_voice_mode_quiet = 0x7f1206c7;
	public static final int nsdk_voice_mode_quiet_new = 0x7f1206c8;
	public static final int nsdk_voice_mode_warning = 0x7f1206c9;
	public static final int nsdk_voice_package = 0x7f1206ca;
	public static final int nsdk_wifi_switch_cancel = 0x7f1206cb;
	public static final int nsdk_wifi_switch_confirm = 0x7f1206cc;
	public static final int nsdk_wifi_switch_title = 0x7f1206cd;
	public static final int nsdk_will_entering_limit_area = 0x7f1206ce;
	public static final int nsdk_will_entering_limit_time = 0x7f1206cf;
	public static final int nsdk_xd_voice_record = 0x7f1206d0;
	public static final int nsdk_xd_voice_record_cancel = 0x7f1206d1;
	public static final int nsdk_xd_voice_record_logged = 0x7f1206d2;
	public static final int nsdk_xd_voice_record_no_logging = 0x7f1206d3;
	public static final int nsdk_yaw_fail_retry = 0x7f1206d4;
	public static final int nsdk_yawing_success_on_bridge = 0x7f1206d5;
	public static final int nsdk_yawing_success_under_bridge = 0x7f1206d6;
	public static final int off_screen_cancel = 0x7f1206d7;
	public static final int off_screen_guide = 0x7f1206d8;
	public static final int off_screen_low_battery = 0x7f1206d9;
	public static final int off_screen_tip = 0x7f1206da;
	/**
	 * This short name shares one namespace with every other string in the package. A second
	 * resource named ok would be a build conflict, not a second field.
	 */
	public static final int ok = 0x7f1206db;
	public static final int online_map_search_error = 0x7f1206dc;
	public static final int osc_button_tips_text = 0x7f1206dd;
	public static final int password_toggle_content_description = 0x7f1206de;
	public static final int path_password_eye = 0x7f1206df;
	public static final int path_password_eye_mask_strike_through = 0x7f1206e0;
	public static final int path_password_eye_mask_visible = 0x7f1206e1;
	public static final int path_password_strike_through = 0x7f1206e2;
	public static final int permission_Settings = 0x7f1206e3;
	public static final int pick_point_on_map = 0x7f1206e4;
	public static final int please_open_this_permission = 0x7f1206e5;
	public static final int question_tip_look_answer = 0x7f1206e6;
	public static final int question_tip_next = 0x7f1206e7;
	public static final int question_tip_no_answer = 0x7f1206e8;
	public static final int question_tip_no_need = 0x7f1206e9;
	public static final int question_tip_pre = 0x7f1206ea;
	public static final int question_tip_progress = 0x7f1206eb;
	public static final int question_tip_progress_content = 0x7f1206ec;
	public static final int question_tip_right = 0x7f1206ed;
	public static final int question_tip_title = 0x7f1206ee;
	public static final int question_tip_wrong = 0x7f1206ef;
	public static final int question_title_bk = 0x7f1206f0;
	public static final int question_title_ktccy = 0x7f1206f1;
	public static final int question_title_ljtl = 0x7f1206f2;
	public static final int question_title_njjzw = 0x7f1206f3;
	public static final int route_feedback_additional_question = 0x7f1206f4;
	public static final int route_feedback_commit = 0x7f1206f5;
	public static final int route_feedback_contact = 0x7f1206f6;
	public static final int route_feedback_content_error = 0x7f1206f7;
	public static final int route_feedback_location = 0x7f1206f8;
	public static final int route_feedback_route = 0x7f1206f9;
	public static final int route_feedback_tip_empty = 0x7f1206fa;
	public static final int route_feedback_tip_fail = 0x7f1206fb;
	public static final int route_feedback_tip_net_fail = 0x7f1206fc;
	public static final int route_feedback_tip_success = 0x7f1206fd;
	public static final int route_feedback_title = 0x7f1206fe;
	public static final int route_feedback_tts = 0x7f1206ff;
	public static final int route_prefer_plate_digits = 0x7f120700;
	public static final int route_vomit_slot_deng_duo = 0x7f120701;
	public static final int route_vomit_slot_duo_xiaolu = 0x7f120702;
	public static final int route_vomit_slot_jam = 0x7f120703;
	public static final int route_vomit_slot_kengwa = 0x7f120704;
	public static final int route_vomit_slot_no_highway = 0x7f120705;
	public static final int route_vomit_slot_rao_lu = 0x7f120706;
	public static final int route_vomit_slot_wrong_address = 0x7f120707;
	public static final int route_vomit_slot_wrong_guide = 0x7f120708;
	public static final int route_vomit_slot_zhuan_wan = 0x7f120709;
	/**
	 * In this block the number in each name does not follow the value order. stringResourceSlot82
	 * holds the first id, 0x7f12070a, while stringResourceSlot00 holds 0x7f120769, which is 0x5f
	 * (95) places further on. Always refer to an entry by its field name, and never compute an id
	 * from the suffix.
	 */
	public static final int stringResourceSlot82 = 0x7f12070a;
	public static final int stringResourceSlot62 = 0x7f12070b;
	public static final int stringResourceSlot11 = 0x7f12070c;
	public static final int stringResourceSlot46 = 0x7f12070d;
	public static final int stringResourceSlot49 = 0x7f12070e;
	public static final int stringResourceSlot14 = 0x7f12070f;
	public static final int stringResourceSlot05 = 0x7f120710;
	public static final int stringResourceSlot76 = 0x7f120711;
	public static final int stringResourceSlot01 = 0x7f120712;
	public static final int stringResourceSlot18 = 0x7f120713;
	public static final int stringResourceSlot33 = 0x7f120714;
	public static final int stringResourceSlot02 = 0x7f120715;
	public static final int stringResourceSlot08 = 0x7f120716;
	public static final int stringResourceSlot34 = 0x7f120717;
	public static final int stringResourceSlot56 = 0x7f120718;
	public static final int stringResourceSlot41 = 0x7f120719;
	public static final int stringResourceSlot60 = 0x7f12071a;
	public static final int stringResourceSlot95 = 0x7f12071b;
	public static final int stringResourceSlot04 = 0x7f12071c;
	public static final int stringResourceSlot64 = 0x7f12071d;
	public static final int stringResourceSlot98 = 0x7f12071e;
	public static final int stringResourceSlot29 = 0x7f12071f;
	public static final int stringResourceSlot61 = 0x7f120720;
	public static final int stringResourceSlot78 = 0x7f120721;
	public static final int stringResourceSlot26 = 0x7f120722;
	public static final int stringResourceSlot83 = 0x7f120723;
	public static final int stringResourceSlot63 = 0x7f120724;
	public static final int stringResourceSlot79 = 0x7f120725;
	public static final int stringResourceSlot31 = 0x7f120726;
	public static final int stringResourceSlot70 = 0x7f120727;
	public static final int stringResourceSlot88 = 0x7f120728;
	public static final int stringResourceSlot27 = 0x7f120729;
	public static final int stringResourceSlot36 = 0x7f12072a;
	public static final int stringResourceSlot06 = 0x7f12072b;
	public static final int stringResourceSlot84 = 0x7f12072c;
	public static final int stringResourceSlot03 = 0x7f12072d;
	public static final int stringResourceSlot53 = 0x7f12072e;
	public static final int stringResourceSlot58 = 0x7f12072f;
	public static final int stringResourceSlot85 = 0x7f120730;
	public static final int stringResourceSlot43 = 0x7f120731;
	public static final int stringResourceSlot80 = 0x7f120732;
	public static final int stringResourceSlot86 = 0x7f120733;
	public static final int stringResourceSlot99 = 0x7f120734;
	public static final int stringResourceSlot67 = 0x7f120735;
	public static final int stringResourceSlot22 = 0x7f120736;
	public static final int stringResourceSlot20 = 0x7f120737;
	public static final int stringResourceSlot23 = 0x7f120738;
	public static final int stringResourceSlot73 = 0x7f120739;
	public static final int stringResourceSlot07 = 0x7f12073a;
	public static final int stringResourceSlot50 = 0x7f12073b;
	public static final int stringResourceSlot51 = 0x7f12073c;
	public static final int stringResourceSlot77 = 0x7f12073d;
	public static final int stringResourceSlot89 = 0x7f12073e;
	public static final int stringResourceSlot39 = 0x7f12073f;
	public static final int stringResourceSlot42 = 0x7f120740;
	public static final int stringResourceSlot96 = 0x7f120741;
	public static final int stringResourceSlot40 = 0x7f120742;
	public static final int stringResourceSlot25 = 0x7f120743;
	public static final int stringResourceSlot24 = 0x7f120744;
	public static final int stringResourceSlot92 = 0x7f120745;
	public static final int stringResourceSlot10 = 0x7f120746;
	public static final int stringResourceSlot81 = 0x7f120747;
	public static final int stringResourceSlot15 = 0x7f120748;
	public static final int stringResourceSlot30 = 0x7f120749;
	public static final int stringResourceSlot75 = 0x7f12074a;
	public static final int stringResourceSlot74 = 0x7f12074b;
	public static final int stringResourceSlot93 = 0x7f12074c;
	public static final int stringResourceSlot90 = 0x7f12074d;
	public static final int stringResourceSlot52 = 0x7f12074e;
	public static final int stringResourceSlot44 = 0x7f12074f;
	public static final int stringResourceSlot54 = 0x7f120750;
	public static final int stringResourceSlot16 = 0x7f120751;
	public static final int stringResourceSlot37 = 0x7f120752;
	public static final int stringResourceSlot47 = 0x7f120753;
	public static final int stringResourceSlot59 = 0x7f120754;
	public static final int stringResourceSlot19 = 0x7f120755;
	public static final int stringResourceSlot17 = 0x7f120756;
	public static final int stringResourceSlot32 = 0x7f120757;
	public static final int stringResourceSlot65 = 0x7f120758;
	public static final int stringResourceSlot69 = 0x7f120759;
	public static final int stringResourceSlot57 = 0x7f12075a;
	public static final int stringResourceSlot72 = 0x7f12075b;
	public static final int stringResourceSlot45 = 0x7f12075c;
	public static final int stringResourceSlot91 = 0x7f12075d;
	public static final int stringResourceSlot68 = 0x7f12075e;
	public static final int stringResourceSlot09 = 0x7f12075f;
	public static final int stringResourceSlot71 = 0x7f120760;
	public static final int stringResourceSlot13 = 0x7f120761;
	public static final int stringResourceSlot48 = 0x7f120762;
	public static final int stringResourceSlot12 = 0x7f120763;
	public static final int stringResourceSlot21 = 0x7f120764;
	public static final int stringResourceSlot55 = 0x7f120765;
	public static final int stringResourceSlot35 = 0x7f120766;
	public static final int stringResourceSlot28 = 0x7f120767;
	public static final int stringResourceSlot38 = 0x7f120768;
	public static final int stringResourceSlot00 = 0x7f120769;
	public static final int stringResourceSlot94 = 0x7f12076a;
	public static final int stringResourceSlot97 = 0x7f12076b;
	public static final int stringResourceSlot66 = 0x7f12076c;
	public static final int stringResourceSlot87 = 0x7f12076d;
	public static final int save_content = 0x7f12076e;
	public static final int save_finish = 0x7f12076f;
	public static final int save_title = 0x7f120770;
	public static final int sdk_about_to_pass_through_the_pedestrian_overpass = 0x7f120771;
	/**
	 * The plain and _en names are separate resources with their own ids, here one apart. The
	 * platform's locale matching never swaps one name for the other, so the caller chooses the
	 * English text by passing the _en id.
	 */
	public static final int sdk_about_to_pass_through_the_pedestrian_overpass_en = 0x7f120772;
	public static final int sdk_about_to_pass_through_the_underground_passage = 0x7f120773;
	public static final int sdk_about_to_pass_through_the_underground_passage_en = 0x7f120774;
	public static final int sdk_accumulated_climb = 0x7f120775;
	public static final int sdk_accumulated_climb_en = 0x7f120776;
	public static final int sdk_after = 0x7f120777;
	public static final int sdk_after_en = 0x7f120778;
	public static final int sdk_already_yaw = 0x7f120779;
	public static final int sdk_already_yaw_en = 0x7f12077a;
	public static final int sdk_android_so = 0x7f12077b;
	public static final int sdk_android_so_en = 0x7f12077c;
	/**
	 * The version strings come in three variants (plain, android and ios), each with an _en
	 * partner, which gives six ids in all.
	 */
	public static final int sdk_application_version = 0x7f12077d;
	public static final int sdk_application_version_android = 0x7f12077e;
	public static final int sdk_application_version_android_en = 0x7f12077f;
	public static final int sdk_application_version_en = 0x7f120780;
	public static final int sdk_application_version_ios = 0x7f120781;
	public static final int sdk_application_version_ios_en = 0x7f120782;
	public static final int sdk_ar_NavigationNewUpgrade = 0x7f120783;
	public static final int sdk_ar_NavigationNewUpgrade_en = 0x7f120784;

	/**
	 * AR Common problem
	 */
	public static final int sdk_ar_common_problem = 0x7f120785;
	/**
	 * Each numbered problem 1 to 3 has four ids: the title, its content, and an _en form of each.
	 * A new number needs all four, or the caller that pairs them will find a missing resource.
	 */
	public static final int sdk_ar_common_problem_1 = 0x7f120786;
	public static final int sdk_ar_common_problem_1_content = 0x7f120787;
	public static final int sdk_ar_common_problem_1_content_en = 0x7f120788;
	public static final int sdk_ar_common_problem_1_en = 0x7f120789;
	public static final int sdk_ar_common_problem_2 = 0x7f12078a;
	public static final int sdk_ar_common_problem_2_content = 0x7f12078b;
	public static final int sdk_ar_common_problem_2_content_en = 0x7f12078c;
	public static final int sdk_ar_common_problem_2_en = 0x7f12078d;
	public static final int sdk_ar_common_problem_3 = 0x7f12078e;
	public static final int sdk_ar_common_problem_3_content = 0x7f12078f;
	public static final int sdk_ar_common_problem_3_content_en = 0x7f120790;
	public static final int sdk_ar_common_problem_3_en = 0x7f120791;
	public static final int sdk_ar_common_problem_en = 0x7f120792;
	public static final int sdk_ar_follow_the_ar_route = 0x7f120793;
	public static final int sdk_ar_follow_the_ar_route_en = 0x7f120794;
	public static final int sdk_ar_function_of_ar_1_content = 0x7f120795;
	public static final int sdk_ar_function_of_ar_1_content_en = 0x7f120796;
	public static final int sdk_ar_function_of_ar_2_content = 0x7f120797;
	public static final int sdk_ar_function_of_ar_2_content_en = 0x7f120798;

	/**
	 * AR function of AR
	 */
	public static final int sdk_ar_function_of_ar_3 = 0x7f120799;
	/**
	 * The three content entries belong to sdk_ar_function_of_ar_3. Function 1 and function 2 each
	 * have a single content string, found under sdk_ar_function_of_ar_1_content and
	 * sdk_ar_function_of_ar_2_content.
	 */
	public static final int sdk_ar_function_of_ar_3_content_1 = 0x7f12079a;
	public static final int sdk_ar_function_of_ar_3_content_1_en = 0x7f12079b;
	public static final int sdk_ar_function_of_ar_3_content_2 = 0x7f12079c;
	public static final int sdk_ar_function_of_ar_3_content_2_en = 0x7f12079d;
	public static final int sdk_ar_function_of_ar_3_content_3 = 0x7f12079e;
	public static final int sdk_ar_function_of_ar_3_content_3_en = 0x7f12079f;
	public static final int sdk_ar_function_of_ar_3_en = 0x7f1207a0;
	/**
	 * These names use "functions" while the neighbouring ones use "function". The two spellings
	 * are different resource names and cannot be swapped for each other.
	 */
	public static final int sdk_ar_functions_of_ar_1 = 0x7f1207a1;
	public static final int sdk_ar_functions_of_ar_1_en = 0x7f1207a2;
	public static final int sdk_ar_functions_of_ar_2 = 0x7f1207a3;
	public static final int sdk_ar_functions_of_ar_2_en = 0x7f1207a4;
	public static final int sdk_ar_introduction_to_using_ar_pedestrian_navigation = 0x7f1207a5;
	public static final int sdk_ar_introduction_to_using_ar_pedestrian_navigation_en = 0x7f1207a6;
	public static final int sdk_ar_lift_up_your_phone_to_experience_ar_navigation = 0x7f1207a7;
	public static final int sdk_ar_lift_up_your_phone_to_experience_ar_navigation_en = 0x7f1207a8;
	public static final int sdk_ar_lift_your_phone = 0x7f1207a9;
	public static final int sdk_ar_lift_your_phone_en = 0x7f1207aa;
	public static final int sdk_ar_navigation_setting_instructions = 0x7f1207ab;
	public static final int sdk_ar_navigation_setting_instructions_en = 0x7f1207ac;
	public static final int sdk_ar_navigation_starting_up = 0x7f1207ad;
	public static final int sdk_ar_navigation_starting_up_en = 0x7f1207ae;
	public static final int sdk_ar_no_walk_navi_permission = 0x7f1207af;
	public static final int sdk_ar_no_walk_navi_permission_en = 0x7f1207b0;
}
