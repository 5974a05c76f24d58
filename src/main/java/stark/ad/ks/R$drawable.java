/*
 * Holds a fixed table of named int constants and no logic: nothing here reads, writes or computes
 * them, so all behaviour lies in what callers do with the numbers. Every value starts with the hex
 * digits 0x7f08 and differs only in its last four digits. Going down the file the values strictly
 * rise while the names rise in character-code order, with underscore sorting before lowercase
 * letters. The class can be neither instantiated nor extended, so each field is reached only as a
 * static member by name.
 */
package stark.ad.ks;

/**
 * A dollar sign is legal in a Java identifier, so this is an ordinary top-level class, but its
 * name equals the binary name javac gives a nested class drawable inside a class R. Declaring such
 * a nested class in this package would produce a second class file named R$drawable, and the two
 * would collide.
 */
public final class R$drawable {
  /**
   * The abc_ names form one unbroken run, each value one above the last. It starts at 0x7f08014b
   * here and ends at 0x7f080199 on abc_vector_test, a difference of 0x4e or 78, which with both
   * ends counted matches the 79 fields declared in the run.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f08014b;

  public static final int abc_action_bar_item_background_material=0x7f08014c;

  public static final int abc_btn_borderless_material=0x7f08014d;

  public static final int abc_btn_check_material=0x7f08014e;

  public static final int abc_btn_check_material_anim=0x7f08014f;

  public static final int abc_btn_check_to_on_mtrl_000=0x7f080150;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f080151;

  public static final int abc_btn_colored_material=0x7f080152;

  public static final int abc_btn_default_mtrl_shape=0x7f080153;

  public static final int abc_btn_radio_material=0x7f080154;

  public static final int abc_btn_radio_material_anim=0x7f080155;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080156;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080157;

  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080158;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080159;

  public static final int abc_cab_background_internal_bg=0x7f08015a;

  public static final int abc_cab_background_top_material=0x7f08015b;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f08015c;

  public static final int abc_control_background_material=0x7f08015d;

  public static final int abc_dialog_material_background=0x7f08015e;

  public static final int abc_edit_text_material=0x7f08015f;

  public static final int abc_ic_ab_back_material=0x7f080160;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f080161;

  public static final int abc_ic_clear_material=0x7f080162;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080163;

  public static final int abc_ic_go_search_api_material=0x7f080164;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080165;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080166;

  public static final int abc_ic_menu_overflow_material=0x7f080167;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080168;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080169;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f08016a;

  public static final int abc_ic_search_api_material=0x7f08016b;

  public static final int abc_ic_voice_search_api_material=0x7f08016c;

  public static final int abc_item_background_holo_dark=0x7f08016d;

  public static final int abc_item_background_holo_light=0x7f08016e;

  public static final int abc_list_divider_material=0x7f08016f;

  public static final int abc_list_divider_mtrl_alpha=0x7f080170;

  public static final int abc_list_focused_holo=0x7f080171;

  public static final int abc_list_longpressed_holo=0x7f080172;

  public static final int abc_list_pressed_holo_dark=0x7f080173;

  public static final int abc_list_pressed_holo_light=0x7f080174;

  public static final int abc_list_selector_background_transition_holo_dark=0x7f080175;

  public static final int abc_list_selector_background_transition_holo_light=0x7f080176;

  public static final int abc_list_selector_disabled_holo_dark=0x7f080177;

  public static final int abc_list_selector_disabled_holo_light=0x7f080178;

  public static final int abc_list_selector_holo_dark=0x7f080179;

  public static final int abc_list_selector_holo_light=0x7f08017a;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08017b;

  public static final int abc_popup_background_mtrl_mult=0x7f08017c;

  public static final int abc_ratingbar_indicator_material=0x7f08017d;

  public static final int abc_ratingbar_material=0x7f08017e;

  public static final int abc_ratingbar_small_material=0x7f08017f;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080180;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080181;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080182;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080183;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f080184;

  public static final int abc_seekbar_thumb_material=0x7f080185;

  public static final int abc_seekbar_tick_mark_material=0x7f080186;

  public static final int abc_seekbar_track_material=0x7f080187;

  public static final int abc_spinner_mtrl_am_alpha=0x7f080188;

  public static final int abc_spinner_textfield_background_material=0x7f080189;

  public static final int abc_star_black_48dp=0x7f08018a;

  public static final int abc_star_half_black_48dp=0x7f08018b;

  public static final int abc_switch_thumb_material=0x7f08018c;

  public static final int abc_switch_track_mtrl_alpha=0x7f08018d;

  public static final int abc_tab_indicator_material=0x7f08018e;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f08018f;

  public static final int abc_text_cursor_material=0x7f080190;

  public static final int abc_text_select_handle_left_mtrl=0x7f080191;

  public static final int abc_text_select_handle_middle_mtrl=0x7f080192;

  public static final int abc_text_select_handle_right_mtrl=0x7f080193;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f080194;

  public static final int abc_textfield_default_mtrl_alpha=0x7f080195;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080196;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f080197;

  public static final int abc_textfield_search_material=0x7f080198;

  public static final int abc_vector_test=0x7f080199;

  /**
   * The run breaks here. abc_vector_test is 0x7f080199 and this field is 0x7f0801dd, a jump of
   * 0x44 or 68, so the values are not consecutive across the file. No code should derive one
   * constant by adding an offset to another; each must be referred to by its own name.
   */
  public static final int ajiantouheh=0x7f0801dd;

  /**
   * The hide and show pair sit one apart, 0x7f08021a then 0x7f08021b, ordered by their names
   * alone, since h sorts before s.
   */
  public static final int avd_hide_password=0x7f08021a;

  public static final int avd_show_password=0x7f08021b;

  /**
   * Every field here is static final with a constant initializer, so each is a constant
   * expression. It can serve as a case label in a switch. A class that reads it compiles the
   * number into its own code, so a changed value here reaches other classes only once they are
   * recompiled.
   */
  public static final int bar_arrows_left_black=0x7f08024f;

  public static final int bar_arrows_left_white=0x7f080250;

  /**
   * The two bg_ values, 0x7f0802b0 and 0x7f0802db, are 0x2b or 43 apart even though they are
   * neighbours in the file.
   */
  public static final int bg_common_top_desc=0x7f0802b0;

  public static final int bg_text_switch_item=0x7f0802db;

  /**
   * The four btn_checkbox_ values run from 0x7f0802e8 to 0x7f0802eb, then btn_radio_ restarts
   * three higher at 0x7f0802ee. Groups that look alike are therefore not adjacent in number, only
   * in name order.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f0802e8;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0802e9;

  public static final int btn_checkbox_unchecked_mtrl=0x7f0802ea;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0802eb;

  public static final int btn_radio_off_mtrl=0x7f0802ee;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f0802ef;

  public static final int btn_radio_on_mtrl=0x7f0802f0;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f0802f1;

  public static final int cb_agreement_read=0x7f0802f9;

  /**
   * The five design_ values are consecutive, 0x7f080333 through 0x7f080337, and dialog_loading_bg
   * then follows at 0x7f080345.
   */
  public static final int design_fab_background=0x7f080333;

  public static final int design_ic_visibility=0x7f080334;

  public static final int design_ic_visibility_off=0x7f080335;

  public static final int design_password_eye=0x7f080336;

  public static final int design_snackbar_background=0x7f080337;

  public static final int dialog_loading_bg=0x7f080345;

  /**
   * ic_clock_black_24dp sorts first because l precedes o. ic_com_agree_check_s at 0x7f0804c4 comes
   * before ic_common_corner_spike at 0x7f0804d3 because the underscore after ic_com has a lower
   * character code than the m of ic_common. A name added to the file has to be placed by the same
   * rule to keep both sequences rising together.
   */
  public static final int ic_clock_black_24dp=0x7f0804c2;

  public static final int ic_com_agree_check_n=0x7f0804c3;

  public static final int ic_com_agree_check_s=0x7f0804c4;

  public static final int ic_common_corner_spike=0x7f0804d3;

  public static final int ic_keyboard_black_24dp=0x7f080547;

  /**
   * The four ic_mtrl_ values are consecutive, 0x7f080588 to 0x7f08058b, ordered checked_circle,
   * chip_checked_black, chip_checked_circle, chip_close_circle by character code.
   */
  public static final int ic_mtrl_checked_circle=0x7f080588;

  public static final int ic_mtrl_chip_checked_black=0x7f080589;

  public static final int ic_mtrl_chip_checked_circle=0x7f08058a;

  public static final int ic_mtrl_chip_close_circle=0x7f08058b;

  /**
   * The ksad_ names form the largest unbroken run, from 0x7f080700 here to 0x7f0807ce at
   * ksad_web_tip_bar_close_button. That span is 0xce plus one, 207 values, which matches the 207
   * fields declared in the run, so each ksad_ value is exactly one above its predecessor.
   */
  public static final int ksad_ad_dislike_bottom=0x7f080700;

  public static final int ksad_ad_dislike_gray=0x7f080701;

  public static final int ksad_ad_hand=0x7f080702;

  public static final int ksad_ad_icon=0x7f080703;

  public static final int ksad_ad_live_end=0x7f080704;

  public static final int ksad_api_default_app_icon=0x7f080705;

  public static final int ksad_arrow_left=0x7f080706;

  public static final int ksad_author_icon_bg=0x7f080707;

  public static final int ksad_button_bg=0x7f080708;

  public static final int ksad_click_wave_bg=0x7f080709;

  public static final int ksad_close_bg=0x7f08070a;

  public static final int ksad_compliance_view_bg=0x7f08070b;

  public static final int ksad_compliance_white_bg=0x7f08070c;

  public static final int ksad_coupon_dialog_action_btn_bg=0x7f08070d;

  public static final int ksad_coupon_dialog_bg=0x7f08070e;

  public static final int ksad_default_app_icon=0x7f08070f;

  public static final int ksad_download_progress_mask_bg=0x7f080710;

  public static final int ksad_draw_bottom_bg=0x7f080711;

  public static final int ksad_draw_card_close=0x7f080712;

  public static final int ksad_draw_card_white_bg=0x7f080713;

  /**
   * Within ksad_draw_, concert sorts before convert because c precedes v. The three convert fields
   * follow in the order light_press, light_unpress, normal_bg, at 0x7f080715 to 0x7f080717.
   */
  public static final int ksad_draw_concert_light_bg=0x7f080714;

  public static final int ksad_draw_convert_light_press=0x7f080715;

  public static final int ksad_draw_convert_light_unpress=0x7f080716;

  public static final int ksad_draw_convert_normal_bg=0x7f080717;

  public static final int ksad_draw_download_progress=0x7f080718;

  public static final int ksad_feed_app_download_before_bg=0x7f080719;

  public static final int ksad_feed_download_progress=0x7f08071a;

  public static final int ksad_feed_immerse_image_bg=0x7f08071b;

  public static final int ksad_feed_immerse_video_bg=0x7f08071c;

  public static final int ksad_feed_shake_bg=0x7f08071d;

  public static final int ksad_feed_webview_bg=0x7f08071e;

  public static final int ksad_ic_arrow_right=0x7f08071f;

  public static final int ksad_ic_arrow_right_main_color=0x7f080720;

  public static final int ksad_ic_clock=0x7f080721;

  public static final int ksad_ic_clock_grey=0x7f080722;

  public static final int ksad_ic_default_user_avatar=0x7f080723;

  public static final int ksad_ic_fire=0x7f080724;

  public static final int ksad_ic_reflux_recommend=0x7f080725;

  public static final int ksad_ic_rotate_line=0x7f080726;

  public static final int ksad_ic_rotate_phone=0x7f080727;

  public static final int ksad_ic_shake_hand=0x7f080728;

  public static final int ksad_ic_shake_phone=0x7f080729;

  public static final int ksad_icon_auto_close=0x7f08072a;

  /**
   * ksad_image_player_sweep1 and sweep2 are consecutive, 0x7f08072b and 0x7f08072c, with the digit
   * suffix deciding their order.
   */
  public static final int ksad_image_player_sweep1=0x7f08072b;

  public static final int ksad_image_player_sweep2=0x7f08072c;

  public static final int ksad_install_dialog_bg=0x7f08072d;

  public static final int ksad_install_tips_bg=0x7f08072e;

  public static final int ksad_install_tips_bottom_bg=0x7f08072f;

  public static final int ksad_install_tips_btn_install_bg=0x7f080730;

  public static final int ksad_install_tips_btn_install_bottom_bg=0x7f080731;

  public static final int ksad_install_tips_ic_close=0x7f080732;

  public static final int ksad_interstitial_actionbar_app_progress=0x7f080733;

  public static final int ksad_interstitial_btn_bg=0x7f080734;

  public static final int ksad_interstitial_btn_voice=0x7f080735;

  public static final int ksad_interstitial_btn_watch_continue_bg=0x7f080736;

  public static final int ksad_interstitial_close=0x7f080737;

  public static final int ksad_interstitial_intercept_dialog_bg=0x7f080738;

  public static final int ksad_interstitial_left_arrow=0x7f080739;

  public static final int ksad_interstitial_left_slide_bg=0x7f08073a;

  public static final int ksad_interstitial_mute=0x7f08073b;

  public static final int ksad_interstitial_playable_timer_bg=0x7f08073c;

  public static final int ksad_interstitial_right_arrow=0x7f08073d;

  public static final int ksad_interstitial_right_slide_bg=0x7f08073e;

  public static final int ksad_interstitial_toast_bg=0x7f08073f;

  public static final int ksad_interstitial_toast_logo=0x7f080740;

  public static final int ksad_interstitial_unmute=0x7f080741;

  public static final int ksad_interstitial_video_play=0x7f080742;

  public static final int ksad_jinniu_light_sweep=0x7f080743;

  /**
   * The doubled ksad_ksad_ prefix is part of the declared name, and callers must spell it with
   * both prefixes. It sorts after ksad_jinniu_light_sweep because k follows j, which is why it
   * takes the next value, 0x7f080744.
   */
  public static final int ksad_ksad_reward_btn_blue_bg=0x7f080744;

  public static final int ksad_ksad_reward_follow_btn_follow_bg=0x7f080745;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg=0x7f080746;

  public static final int ksad_live_icon_corner_badge_bg=0x7f080747;

  public static final int ksad_live_top_back=0x7f080748;

  public static final int ksad_logo_bg_big_radius=0x7f080749;

  public static final int ksad_logo_gray=0x7f08074a;

  public static final int ksad_logo_white=0x7f08074b;

  public static final int ksad_main_color_card_bg=0x7f08074c;

  public static final int ksad_message_toast_2_bg=0x7f08074d;

  public static final int ksad_message_toast_bg=0x7f08074e;

  public static final int ksad_native_video_duration_bg=0x7f08074f;

  public static final int ksad_navi_back_selector=0x7f080750;

  public static final int ksad_navi_close_selector=0x7f080751;

  public static final int ksad_navigation_back=0x7f080752;

  public static final int ksad_navigation_back_pressed=0x7f080753;

  public static final int ksad_navigation_close=0x7f080754;

  public static final int ksad_navigation_close_pressed=0x7f080755;

  public static final int ksad_notification_control_btn_bg_checked=0x7f080756;

  public static final int ksad_notification_control_btn_bg_unchecked=0x7f080757;

  public static final int ksad_notification_default_icon=0x7f080758;

  public static final int ksad_notification_install_bg=0x7f080759;

  public static final int ksad_notification_progress=0x7f08075a;

  public static final int ksad_notification_small_icon=0x7f08075b;

  public static final int ksad_page_close=0x7f08075c;

  public static final int ksad_photo_video_play_icon_2=0x7f08075d;

  public static final int ksad_play_again_dialog_img=0x7f08075e;

  public static final int ksad_play_again_dialog_img_bg=0x7f08075f;

  public static final int ksad_playable_pre_tips_bg=0x7f080760;

  public static final int ksad_reward_apk_stars_divider=0x7f080761;

  public static final int ksad_reward_apk_tags_divider=0x7f080762;

  public static final int ksad_reward_call_bg=0x7f080763;

  public static final int ksad_reward_card_bg=0x7f080764;

  public static final int ksad_reward_card_close=0x7f080765;

  public static final int ksad_reward_card_tag_bg=0x7f080766;

  public static final int ksad_reward_card_tag_white_bg=0x7f080767;

  public static final int ksad_reward_deep_task_icon_bg=0x7f080768;

  public static final int ksad_reward_deep_task_view_bg=0x7f080769;

  public static final int ksad_reward_follow_add=0x7f08076a;

  public static final int ksad_reward_follow_arrow_down=0x7f08076b;

  public static final int ksad_reward_gift=0x7f08076c;

  public static final int ksad_reward_install_btn_bg=0x7f08076d;

  public static final int ksad_reward_jinniu_close=0x7f08076e;

  public static final int ksad_reward_live_action_bottom_bg=0x7f08076f;

  public static final int ksad_reward_live_app_download_bg=0x7f080770;

  public static final int ksad_reward_live_download_progress=0x7f080771;

  public static final int ksad_reward_live_end_bottom_action_btn_bg=0x7f080772;

  public static final int ksad_reward_live_end_bottom_bg=0x7f080773;

  public static final int ksad_reward_live_end_bottom_des_btn_bg=0x7f080774;

  public static final int ksad_reward_open_land_page_time_bg=0x7f080775;

  public static final int ksad_reward_order_card_coupon_divider=0x7f080776;

  public static final int ksad_reward_origrin_live_actionbar_bg=0x7f080777;

  public static final int ksad_reward_origrin_live_button_bg=0x7f080778;

  public static final int ksad_reward_preview_bottom_bg=0x7f080779;

  public static final int ksad_reward_preview_close=0x7f08077a;

  public static final int ksad_reward_preview_top_gift=0x7f08077b;

  public static final int ksad_reward_preview_topbar_progress=0x7f08077c;

  public static final int ksad_reward_red_right_arrow=0x7f08077d;

  public static final int ksad_reward_reflux_recommand=0x7f08077e;

  public static final int ksad_reward_reflux_title_close=0x7f08077f;

  public static final int ksad_reward_step_big_icon_forground=0x7f080780;

  public static final int ksad_reward_step_icon_bg_unchecked=0x7f080781;

  public static final int ksad_reward_step_icon_checked=0x7f080782;

  public static final int ksad_reward_task_dialog_bg=0x7f080783;

  public static final int ksad_sdk_logo=0x7f080784;

  public static final int ksad_seconed_confirm_bg=0x7f080785;

  public static final int ksad_seekbar_btn_slider=0x7f080786;

  public static final int ksad_seekbar_btn_slider_gray=0x7f080787;

  public static final int ksad_shake_center_bg=0x7f080788;

  public static final int ksad_shake_layout_bg=0x7f080789;

  public static final int ksad_shake_tips_bg=0x7f08078a;

  public static final int ksad_shake_tips_icon_bg=0x7f08078b;

  public static final int ksad_skip_view_bg=0x7f08078c;

  public static final int ksad_slide_hand=0x7f08078d;

  public static final int ksad_slide_hand_bg=0x7f08078e;

  public static final int ksad_splash_actionbar_bg=0x7f08078f;

  public static final int ksad_splash_bg_slide=0x7f080790;

  public static final int ksad_splash_default_bgimg=0x7f080791;

  public static final int ksad_splash_default_icon=0x7f080792;

  public static final int ksad_splash_endcard_btn_bg=0x7f080793;

  public static final int ksad_splash_endcard_close=0x7f080794;

  public static final int ksad_splash_endcard_close_bg=0x7f080795;

  public static final int ksad_splash_endcard_giftbox=0x7f080796;

  public static final int ksad_splash_endcard_title=0x7f080797;

  /**
   * The five ksad_splash_hand names run from 0x7f080799 to 0x7f08079d. The bare name comes first
   * because a shorter prefix sorts before any longer name starting with it, then the _lb, _lt, _rb
   * and _rt suffixes follow in character order.
   */
  public static final int ksad_splash_float_white_bg=0x7f080798;

  public static final int ksad_splash_hand=0x7f080799;

  public static final int ksad_splash_hand_lb=0x7f08079a;

  public static final int ksad_splash_hand_lt=0x7f08079b;

  public static final int ksad_splash_hand_rb=0x7f08079c;

  public static final int ksad_splash_hand_rt=0x7f08079d;

  public static final int ksad_splash_logo=0x7f08079e;

  public static final int ksad_splash_logo_bg=0x7f08079f;

  public static final int ksad_splash_mute=0x7f0807a0;

  public static final int ksad_splash_mute_pressed=0x7f0807a1;

  public static final int ksad_splash_side_bg=0x7f0807a2;

  public static final int ksad_splash_sound_selector=0x7f0807a3;

  public static final int ksad_splash_unmute=0x7f0807a4;

  public static final int ksad_splash_unmute_pressed=0x7f0807a5;

  public static final int ksad_splash_vplus_close=0x7f0807a6;

  public static final int ksad_split_mini_video_close_btn=0x7f0807a7;

  public static final int ksad_star_checked=0x7f0807a8;

  public static final int ksad_star_half=0x7f0807a9;

  public static final int ksad_star_unchecked=0x7f0807aa;

  public static final int ksad_tips_card_bg=0x7f0807ab;

  public static final int ksad_toast_corner_bg=0x7f0807ac;

  public static final int ksad_toast_text=0x7f0807ad;

  public static final int ksad_video_actionbar_app_progress=0x7f0807ae;

  public static final int ksad_video_actionbar_cover_bg=0x7f0807af;

  public static final int ksad_video_actionbar_cover_normal=0x7f0807b0;

  public static final int ksad_video_actionbar_cover_pressed=0x7f0807b1;

  public static final int ksad_video_actionbar_h5_bg=0x7f0807b2;

  /**
   * The numbers in ksad_video_app_12_bg, _16_bg and _20_bg are compared as characters, not as
   * quantities. They happen to sort the same way here and take 0x7f0807b3 to 0x7f0807b5.
   */
  public static final int ksad_video_app_12_bg=0x7f0807b3;

  public static final int ksad_video_app_16_bg=0x7f0807b4;

  public static final int ksad_video_app_20_bg=0x7f0807b5;

  public static final int ksad_video_btn_bg=0x7f0807b6;

  public static final int ksad_video_closedialog_bg=0x7f0807b7;

  public static final int ksad_video_install_bg=0x7f0807b8;

  /**
   * ksad_video_play_165 and ksad_video_play_176 come before ksad_video_player_back_btn because the
   * underscore after play sorts below the letter e. Their numeric suffixes belong to the names;
   * the field values are 0x7f0807b9 and 0x7f0807ba.
   */
  public static final int ksad_video_play_165=0x7f0807b9;

  public static final int ksad_video_play_176=0x7f0807ba;

  public static final int ksad_video_player_back_btn=0x7f0807bb;

  public static final int ksad_video_player_exit_fullscreen_btn=0x7f0807bc;

  public static final int ksad_video_player_fullscreen_btn=0x7f0807bd;

  public static final int ksad_video_player_pause_btn=0x7f0807be;

  public static final int ksad_video_player_pause_center=0x7f0807bf;

  public static final int ksad_video_player_play_btn=0x7f0807c0;

  public static final int ksad_video_progress=0x7f0807c1;

  public static final int ksad_video_progress_normal=0x7f0807c2;

  public static final int ksad_video_reward_deep_task_icon=0x7f0807c3;

  public static final int ksad_video_reward_icon=0x7f0807c4;

  public static final int ksad_video_skip_icon=0x7f0807c5;

  public static final int ksad_video_sound_close=0x7f0807c6;

  public static final int ksad_video_sound_open=0x7f0807c7;

  public static final int ksad_video_sound_selector=0x7f0807c8;

  public static final int ksad_web_exit_intercept_dialog_bg=0x7f0807c9;

  public static final int ksad_web_exit_intercept_negative_btn_bg=0x7f0807ca;

  public static final int ksad_web_exit_intercept_positive_btn_bg=0x7f0807cb;

  public static final int ksad_web_reward_task_img=0x7f0807cc;

  public static final int ksad_web_reward_task_text_bg=0x7f0807cd;

  public static final int ksad_web_tip_bar_close_button=0x7f0807ce;

  /**
   * After the ksad_ run the next value is 0x7f0807e6, 0x18 or 24 above 0x7f0807ce.
   * material_ic_calendar_black_24dp on the next field then skips one more number, to 0x7f0807e8.
   */
  public static final int material_cursor_drawable=0x7f0807e6;

  public static final int material_ic_calendar_black_24dp=0x7f0807e8;

  public static final int material_ic_clear_black_24dp=0x7f0807e9;

  public static final int material_ic_edit_black_24dp=0x7f0807ea;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0807eb;

  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0807ec;

  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0807ed;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0807ee;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f0807ef;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f0807f0;

  /**
   * The mtrl_ values climb by one from 0x7f08080a to 0x7f080811 over eight fields.
   * mtrl_tabs_default_indicator then skips to 0x7f080813.
   */
  public static final int mtrl_dialog_background=0x7f08080a;

  public static final int mtrl_dropdown_arrow=0x7f08080b;

  public static final int mtrl_ic_arrow_drop_down=0x7f08080c;

  public static final int mtrl_ic_arrow_drop_up=0x7f08080d;

  public static final int mtrl_ic_cancel=0x7f08080e;

  public static final int mtrl_ic_error=0x7f08080f;

  public static final int mtrl_navigation_bar_item_background=0x7f080810;

  public static final int mtrl_popupmenu_background=0x7f080811;

  public static final int mtrl_tabs_default_indicator=0x7f080813;

  /**
   * navigation_empty_icon at 0x7f080822 sits directly below the notification_ run, since a sorts
   * before o.
   */
  public static final int navigation_empty_icon=0x7f080822;

  /**
   * The notification_ fields run from 0x7f080823 to 0x7f08082d, eleven values for eleven names.
   * notify_panel_notification_icon_bg follows at 0x7f08082e because notifi sorts before notify.
   */
  public static final int notification_action_background=0x7f080823;

  public static final int notification_bg=0x7f080824;

  public static final int notification_bg_low=0x7f080825;

  public static final int notification_bg_low_normal=0x7f080826;

  public static final int notification_bg_low_pressed=0x7f080827;

  public static final int notification_bg_normal=0x7f080828;

  public static final int notification_bg_normal_pressed=0x7f080829;

  public static final int notification_icon_background=0x7f08082a;

  public static final int notification_template_icon_bg=0x7f08082b;

  public static final int notification_template_icon_low_bg=0x7f08082c;

  public static final int notification_tile_bg=0x7f08082d;

  public static final int notify_panel_notification_icon_bg=0x7f08082e;

  /**
   * The stk_ values form a run of eight, from 0x7f080899 to 0x7f0808a0. Among the xpopup names,
   * confirm sorts below header, and the digit suffix orders each set of three.
   */
  public static final int stk_agreement_no_agree_6=0x7f080899;

  public static final int stk_dlg_close=0x7f08089a;

  public static final int stk_xpopup_confirm_1=0x7f08089b;

  public static final int stk_xpopup_confirm_2=0x7f08089c;

  public static final int stk_xpopup_confirm_3=0x7f08089d;

  public static final int stk_xpopup_header_1=0x7f08089e;

  public static final int stk_xpopup_header_2=0x7f08089f;

  public static final int stk_xpopup_header_3=0x7f0808a0;

  public static final int test_custom_background=0x7f0808a7;

  /**
   * The dark and light tooltip frames are adjacent, 0x7f0808b2 and 0x7f0808b3, ordered by d before
   * l.
   */
  public static final int tooltip_frame_dark=0x7f0808b2;

  public static final int tooltip_frame_light=0x7f0808b3;

  /**
   * The last constant is 0x7f0808e0, 0x2d or 45 above tooltip_frame_light, and the largest value
   * in the class. Every field therefore falls between 0x7f08014b and 0x7f0808e0, inclusive.
   */
  public static final int utils_toast_bg=0x7f0808e0;

  /**
   * The private constructor, with final on the class, prevents both instances and subclasses.
   * Nothing in this class calls it, so the class serves only to hold its static constants.
   */
  private R$drawable() {}
}
