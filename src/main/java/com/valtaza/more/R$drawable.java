/*
 * Holds integer identifiers for drawable resources as static final int fields, one per name, for
 * code that refers to drawables by number. Fields are listed in alphabetical order of name, and
 * their values rise strictly with that order, so no two fields share a value. Most values are
 * written as literals where the field is declared. Nine ic_more_ fields are blank finals that get
 * their values in the static initializer at the end. The class keeps no instance state and has no
 * methods besides a private constructor, so callers only read its static fields.
 */
package com.valtaza.more;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated, and
 * each identifier is read as a static field of this class.
 */
public final class R$drawable {
  /**
   * Lowest value in the class, 0x7f08014b; every later field is larger, and the next one,
   * abc_action_bar_item_background_material, is exactly one above it at 0x7f08014c.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08014b;
  
  public static final int abc_action_bar_item_background_material = 0x7f08014c;
  
  public static final int abc_btn_borderless_material = 0x7f08014d;
  
  public static final int abc_btn_check_material = 0x7f08014e;
  
  public static final int abc_btn_check_material_anim = 0x7f08014f;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080150;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080151;
  
  public static final int abc_btn_colored_material = 0x7f080152;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f080153;
  
  public static final int abc_btn_radio_material = 0x7f080154;
  
  public static final int abc_btn_radio_material_anim = 0x7f080155;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080156;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080157;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080158;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080159;
  
  public static final int abc_cab_background_internal_bg = 0x7f08015a;
  
  public static final int abc_cab_background_top_material = 0x7f08015b;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08015c;
  
  public static final int abc_control_background_material = 0x7f08015d;
  
  public static final int abc_dialog_material_background = 0x7f08015e;
  
  public static final int abc_edit_text_material = 0x7f08015f;
  
  public static final int abc_ic_ab_back_material = 0x7f080160;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080161;
  
  public static final int abc_ic_clear_material = 0x7f080162;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080163;
  
  public static final int abc_ic_go_search_api_material = 0x7f080164;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080165;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080166;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080167;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080168;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080169;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08016a;
  
  public static final int abc_ic_search_api_material = 0x7f08016b;
  
  public static final int abc_ic_voice_search_api_material = 0x7f08016c;
  
  public static final int abc_item_background_holo_dark = 0x7f08016d;
  
  public static final int abc_item_background_holo_light = 0x7f08016e;
  
  public static final int abc_list_divider_material = 0x7f08016f;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f080170;
  
  public static final int abc_list_focused_holo = 0x7f080171;
  
  public static final int abc_list_longpressed_holo = 0x7f080172;
  
  public static final int abc_list_pressed_holo_dark = 0x7f080173;
  
  public static final int abc_list_pressed_holo_light = 0x7f080174;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080175;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080176;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080177;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f080178;
  
  public static final int abc_list_selector_holo_dark = 0x7f080179;
  
  public static final int abc_list_selector_holo_light = 0x7f08017a;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08017b;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f08017c;
  
  public static final int abc_ratingbar_indicator_material = 0x7f08017d;
  
  public static final int abc_ratingbar_material = 0x7f08017e;
  
  public static final int abc_ratingbar_small_material = 0x7f08017f;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080180;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080181;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080182;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080183;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080184;
  
  public static final int abc_seekbar_thumb_material = 0x7f080185;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080186;
  
  public static final int abc_seekbar_track_material = 0x7f080187;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080188;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080189;
  
  public static final int abc_star_black_48dp = 0x7f08018a;
  
  public static final int abc_star_half_black_48dp = 0x7f08018b;
  
  public static final int abc_switch_thumb_material = 0x7f08018c;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f08018d;
  
  public static final int abc_tab_indicator_material = 0x7f08018e;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08018f;
  
  public static final int abc_text_cursor_material = 0x7f080190;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f080191;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080192;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f080193;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080194;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080195;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080196;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080197;
  
  public static final int abc_textfield_search_material = 0x7f080198;
  
  /**
   * Ends the first unbroken run: from 0x7f08014b up to this 0x7f080199 the values rise by exactly
   * one per field, which makes 79 fields (0x199 minus 0x14b is 78, plus one).
   */
  public static final int abc_vector_test = 0x7f080199;
  
  /**
   * From here the steps widen: this value is 0x44 above abc_vector_test, so an identifier cannot
   * be found by adding an offset to an earlier field; each one has to be read by name.
   */
  public static final int ajiantouheh = 0x7f0801dd;
  
  public static final int avd_hide_password = 0x7f08021a;
  
  public static final int avd_show_password = 0x7f08021b;
  
  public static final int bar_arrows_left_black = 0x7f08024f;
  
  public static final int bar_arrows_left_white = 0x7f080250;
  
  public static final int bg_common_top_desc = 0x7f0802b0;
  
  public static final int bg_text_switch_item = 0x7f0802db;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f0802e8;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0802e9;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0802ea;
  
  /**
   * The four checkbox entries run 0x7f0802e8 to 0x7f0802eb, but the radio entries below start at
   * 0x7f0802ee, so consecutive fields are not always consecutive numbers even inside one group of
   * names.
   */
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0802eb;
  
  public static final int btn_radio_off_mtrl = 0x7f0802ee;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0802ef;
  
  public static final int btn_radio_on_mtrl = 0x7f0802f0;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0802f1;
  
  public static final int cb_agreement_read = 0x7f0802f9;
  
  public static final int design_fab_background = 0x7f080333;
  
  public static final int design_ic_visibility = 0x7f080334;
  
  public static final int design_ic_visibility_off = 0x7f080335;
  
  public static final int design_password_eye = 0x7f080336;
  
  public static final int design_snackbar_background = 0x7f080337;
  
  public static final int dialog_loading_bg = 0x7f080345;
  
  public static final int ic_clock_black_24dp = 0x7f0804c2;
  
  public static final int ic_com_agree_check_n = 0x7f0804c3;
  
  public static final int ic_com_agree_check_s = 0x7f0804c4;
  
  public static final int ic_common_corner_spike = 0x7f0804d3;
  
  public static final int ic_keyboard_black_24dp = 0x7f080547;
  
  /**
   * First of the nine blank finals: it gets 0x7f080574 in the static initializer and still fits
   * the rising order, one below ic_more_agreement. Because it is not a constant expression, it
   * cannot serve as a switch case label or an annotation value, unlike the literal fields.
   */
  public static final int ic_more_about;
  
  public static final int ic_more_agreement;
  
  /**
   * Written as a literal between two blank finals; its 0x7f080576 lies between ic_more_agreement
   * at 0x7f080575 and ic_more_baseline_arrow_forward_ios_24 at 0x7f080577, so both kinds of field
   * share one numbering.
   */
  public static final int ic_more_baseline_arrow_back_24 = 0x7f080576;
  
  public static final int ic_more_baseline_arrow_forward_ios_24;
  
  public static final int ic_more_baseline_privacy_tip_24 = 0x7f080578;
  
  public static final int ic_more_black_baseline_settings_24 = 0x7f080579;
  
  public static final int ic_more_feedback;
  
  public static final int ic_more_forward_dark = 0x7f08057b;
  
  public static final int ic_more_high_praise;
  
  public static final int ic_more_personal_recommend;
  
  public static final int ic_more_pr_switch;
  
  public static final int ic_more_privacy;
  
  public static final int ic_more_share;
  
  /**
   * The two switch entries hold adjacent values, 0x7f080581 and 0x7f080582, directly after
   * ic_more_share, which the static initializer sets to 0x7f080580.
   */
  public static final int ic_more_switch_off = 0x7f080581;
  
  public static final int ic_more_switch_on = 0x7f080582;
  
  public static final int ic_more_white_baseline_settings_24 = 0x7f080583;
  
  /**
   * Next value after ic_more_white_baseline_settings_24 at 0x7f080583 is this 0x7f080588, a gap of
   * five with no field in between.
   */
  public static final int ic_mtrl_checked_circle = 0x7f080588;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f080589;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f08058a;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f08058b;
  
  /**
   * Values jump here from 0x7f08058b to 0x7f0807e6, and the next field is 0x7f0807e8, so
   * 0x7f0807e7 is held by no field in the class.
   */
  public static final int material_cursor_drawable = 0x7f0807e6;
  
  public static final int material_ic_calendar_black_24dp = 0x7f0807e8;
  
  public static final int material_ic_clear_black_24dp = 0x7f0807e9;
  
  public static final int material_ic_edit_black_24dp = 0x7f0807ea;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0807eb;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0807ec;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0807ed;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0807ee;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0807ef;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0807f0;
  
  public static final int mtrl_dialog_background = 0x7f08080a;
  
  public static final int mtrl_dropdown_arrow = 0x7f08080b;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f08080c;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f08080d;
  
  public static final int mtrl_ic_cancel = 0x7f08080e;
  
  public static final int mtrl_ic_error = 0x7f08080f;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f080810;
  
  public static final int mtrl_popupmenu_background = 0x7f080811;
  
  /**
   * Skips 0x7f080812, one above mtrl_popupmenu_background; no field here holds the skipped value.
   */
  public static final int mtrl_tabs_default_indicator = 0x7f080813;
  
  public static final int navigation_empty_icon = 0x7f080822;
  
  public static final int notification_action_background = 0x7f080823;
  
  public static final int notification_bg = 0x7f080824;
  
  public static final int notification_bg_low = 0x7f080825;
  
  public static final int notification_bg_low_normal = 0x7f080826;
  
  public static final int notification_bg_low_pressed = 0x7f080827;
  
  public static final int notification_bg_normal = 0x7f080828;
  
  public static final int notification_bg_normal_pressed = 0x7f080829;
  
  public static final int notification_icon_background = 0x7f08082a;
  
  public static final int notification_template_icon_bg = 0x7f08082b;
  
  public static final int notification_template_icon_low_bg = 0x7f08082c;
  
  public static final int notification_tile_bg = 0x7f08082d;
  
  public static final int notify_panel_notification_icon_bg = 0x7f08082e;
  
  /**
   * Names starting stk_ follow the notification entries and run 0x7f080899 to 0x7f0808a0, one per
   * field across all eight.
   */
  public static final int stk_agreement_no_agree_6 = 0x7f080899;
  
  public static final int stk_dlg_close = 0x7f08089a;
  
  public static final int stk_xpopup_confirm_1 = 0x7f08089b;
  
  public static final int stk_xpopup_confirm_2 = 0x7f08089c;
  
  public static final int stk_xpopup_confirm_3 = 0x7f08089d;
  
  public static final int stk_xpopup_header_1 = 0x7f08089e;
  
  public static final int stk_xpopup_header_2 = 0x7f08089f;
  
  public static final int stk_xpopup_header_3 = 0x7f0808a0;
  
  public static final int test_custom_background = 0x7f0808a7;
  
  public static final int tooltip_frame_dark = 0x7f0808b2;
  
  public static final int tooltip_frame_light = 0x7f0808b3;
  
  /**
   * Highest value in the class, 0x7f0808e0. Literal-valued fields like this one are compile-time
   * constants, so code compiled against them stores the number itself, while the blank finals
   * below are read from this class at run time.
   */
  public static final int utils_toast_bg = 0x7f0808e0;
  
  // Assigned at class initialization, so these are not inlined as compile-time constants.
  static {
    // Each blank final must be assigned exactly once here before initialization ends; the compiler
    // rejects a skipped or repeated assignment. Reading any of these fields first runs class
    // initialization, which executes this block.
    ic_more_about = 0x7f080574;
    ic_more_agreement = 0x7f080575;
    ic_more_baseline_arrow_forward_ios_24 = 0x7f080577;
    ic_more_feedback = 0x7f08057a;
    // Set to 0x7f08057c, one above ic_more_forward_dark at 0x7f08057b, which is a literal field
    // declared in between the blank finals.
    ic_more_high_praise = 0x7f08057c;
    ic_more_personal_recommend = 0x7f08057d;
    ic_more_pr_switch = 0x7f08057e;
    ic_more_privacy = 0x7f08057f;
    // Last assignment and highest of the nine values, 0x7f080580; the literal field
    // ic_more_switch_off follows it directly at 0x7f080581.
    ic_more_share = 0x7f080580;
  }
  
  /**
   * Empty and private, so no instance can be created; everything in the class is reached through
   * its static fields.
   */
  private R$drawable() {}
}
