/*
 * Holds the integer identifiers for this app's view ids as one public static final int per name,
 * each marked @IdRes, with no state or behavior beyond the constants. Entries are sorted by
 * ordinal character order: uppercase letters come before the underscore, which comes before
 * lowercase letters. Values start at 0x7f0a0000, and each entry is one above the entry before it.
 * Because every field is a compile-time constant, Java copies the value into each class that uses
 * it, so a changed value reaches callers only after they are recompiled.
 */
package com.jalrevo.business;

import androidx.annotation.IdRes;

/**
 * Final class with only static constants and a private constructor, so it is neither subclassed
 * nor instantiated. Android lookups such as View.findViewById compare these raw ints, so a value
 * here must match the id carried by the compiled resources. A mismatch makes a lookup return null
 * or the wrong view rather than fail at compile time.
 */
public final class R$id {
  @IdRes
  public static final int ALT = 0x7f0a0000;

  @IdRes
  public static final int BOTTOM_END = 0x7f0a0001;

  @IdRes
  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * Sorts after BOTTOM_END and BOTTOM_START because the comparison is by character code: at the
   * second character, 'O' (0x4F) is below 'a' (0x61). An all-caps name therefore precedes a
   * mixed-case name with the same first letter.
   */
  @IdRes
  public static final int Bar = 0x7f0a0003;

  /**
   * Follows Bar because "Bar" and "Bas" differ at the third character, where 'r' is below 's'. The
   * four entries with this prefix get consecutive values, 0x7f0a0004 through 0x7f0a0007, in suffix
   * order.
   */
  @IdRes
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0004;

  @IdRes
  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0005;

  @IdRes
  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0006;

  @IdRes
  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0007;

  /**
   * Distinct from the lowercase center (0x7f0a00c6). Java names are case-sensitive, so CENTER and
   * center are separate constants with unrelated values, and using one in place of the other
   * refers to a different id.
   */
  @IdRes
  public static final int CENTER = 0x7f0a0008;

  @IdRes
  public static final int CTRL = 0x7f0a0009;

  @IdRes
  public static final int FUNCTION = 0x7f0a000a;

  @IdRes
  public static final int FixedBehind = 0x7f0a000b;

  @IdRes
  public static final int FixedFront = 0x7f0a000c;

  /**
   * Value 0x7f0a000d, separate from lowercase left at 0x7f0a0268. The uppercase form sorts into
   * the leading block of all-caps and mixed-case names, so the two are far apart in both position
   * and value.
   */
  @IdRes
  public static final int LEFT = 0x7f0a000d;

  /**
   * Same letters as lowercase line (0x7f0a0270) but a different constant. Line sorts among the
   * uppercase-initial names and line among the lowercase ones, so their values differ by 0x262.
   */
  @IdRes
  public static final int Line = 0x7f0a000e;

  @IdRes
  public static final int META = 0x7f0a000f;

  @IdRes
  public static final int MatchLayout = 0x7f0a0010;

  @IdRes
  public static final int NO_DEBUG = 0x7f0a0011;

  /**
   * Case-distinct from lowercase right, which is 0x7f0a03b4. Code that picks a side by id must use
   * the exact case it means, because the compiler accepts either name.
   */
  @IdRes
  public static final int RIGHT = 0x7f0a0012;

  @IdRes
  public static final int SHIFT = 0x7f0a0013;

  @IdRes
  public static final int SHOW_ALL = 0x7f0a0014;

  @IdRes
  public static final int SHOW_PATH = 0x7f0a0015;

  @IdRes
  public static final int SHOW_PROGRESS = 0x7f0a0016;

  @IdRes
  public static final int SYM = 0x7f0a0017;

  /**
   * Scale (0x7f0a0018) and lowercase scale (0x7f0a03db) are independent ids, as are Translate here
   * and any lowercase counterpart. Only the identifier spelling separates them.
   */
  @IdRes
  public static final int Scale = 0x7f0a0018;

  @IdRes
  public static final int TOP_END = 0x7f0a0019;

  @IdRes
  public static final int TOP_START = 0x7f0a001a;

  @IdRes
  public static final int Translate = 0x7f0a001b;

  /**
   * First lowercase name, directly after Translate (0x7f0a001b). Its value 0x7f0a001c is 28 in
   * decimal, which equals the number of entries before it, because values start at zero and rise
   * by one.
   */
  @IdRes
  public static final int accelerate = 0x7f0a001c;

  @IdRes
  public static final int accessibility_action_clickable_span = 0x7f0a001d;

  @IdRes
  public static final int accessibility_actions = 0x7f0a001e;

  /**
   * Start of the accessibility_custom_action run at 0x7f0a001f. The numeric suffix is not an
   * offset from this value: _0 plus 2 gives 0x7f0a0021, which is _10 and not _2, because entries
   * sort as text.
   */
  @IdRes
  public static final int accessibility_custom_action_0 = 0x7f0a001f;

  @IdRes
  public static final int accessibility_custom_action_1 = 0x7f0a0020;

  /**
   * Sorts before _2 because strings compare character by character: "1" is below "2", so _10
   * through _19 all fall between _1 and _2.
   */
  @IdRes
  public static final int accessibility_custom_action_10 = 0x7f0a0021;

  @IdRes
  public static final int accessibility_custom_action_11 = 0x7f0a0022;

  @IdRes
  public static final int accessibility_custom_action_12 = 0x7f0a0023;

  @IdRes
  public static final int accessibility_custom_action_13 = 0x7f0a0024;

  @IdRes
  public static final int accessibility_custom_action_14 = 0x7f0a0025;

  @IdRes
  public static final int accessibility_custom_action_15 = 0x7f0a0026;

  @IdRes
  public static final int accessibility_custom_action_16 = 0x7f0a0027;

  @IdRes
  public static final int accessibility_custom_action_17 = 0x7f0a0028;

  @IdRes
  public static final int accessibility_custom_action_18 = 0x7f0a0029;

  @IdRes
  public static final int accessibility_custom_action_19 = 0x7f0a002a;

  /**
   * Value 0x7f0a002b, placed after _19 (0x7f0a002a) and before _20. It is the twelfth entry of the
   * run, so only _0 and _1 have values that match their suffix order.
   */
  @IdRes
  public static final int accessibility_custom_action_2 = 0x7f0a002b;

  @IdRes
  public static final int accessibility_custom_action_20 = 0x7f0a002c;

  @IdRes
  public static final int accessibility_custom_action_21 = 0x7f0a002d;

  @IdRes
  public static final int accessibility_custom_action_22 = 0x7f0a002e;

  @IdRes
  public static final int accessibility_custom_action_23 = 0x7f0a002f;

  @IdRes
  public static final int accessibility_custom_action_24 = 0x7f0a0030;

  @IdRes
  public static final int accessibility_custom_action_25 = 0x7f0a0031;

  @IdRes
  public static final int accessibility_custom_action_26 = 0x7f0a0032;

  @IdRes
  public static final int accessibility_custom_action_27 = 0x7f0a0033;

  @IdRes
  public static final int accessibility_custom_action_28 = 0x7f0a0034;

  @IdRes
  public static final int accessibility_custom_action_29 = 0x7f0a0035;

  @IdRes
  public static final int accessibility_custom_action_3 = 0x7f0a0036;

  /**
   * _30 and _31 precede _4 for the same textual reason, so the run ends in the order _30, _31, _4
   * … _9. Any loop that builds these ids must index a table, not add to a base.
   */
  @IdRes
  public static final int accessibility_custom_action_30 = 0x7f0a0037;

  @IdRes
  public static final int accessibility_custom_action_31 = 0x7f0a0038;

  @IdRes
  public static final int accessibility_custom_action_4 = 0x7f0a0039;

  @IdRes
  public static final int accessibility_custom_action_5 = 0x7f0a003a;

  @IdRes
  public static final int accessibility_custom_action_6 = 0x7f0a003b;

  @IdRes
  public static final int accessibility_custom_action_7 = 0x7f0a003c;

  @IdRes
  public static final int accessibility_custom_action_8 = 0x7f0a003d;

  /**
   * Last of the 32 accessibility_custom_action names, at 0x7f0a003e. The next entry,
   * accessibility_hint, continues at 0x7f0a003f with no gap.
   */
  @IdRes
  public static final int accessibility_custom_action_9 = 0x7f0a003e;

  @IdRes
  public static final int accessibility_hint = 0x7f0a003f;

  @IdRes
  public static final int accessibility_label = 0x7f0a0040;

  @IdRes
  public static final int accessibility_role = 0x7f0a0041;

  @IdRes
  public static final int accessibility_state = 0x7f0a0042;

  @IdRes
  public static final int accessibility_value = 0x7f0a0043;

  @IdRes
  public static final int account_num = 0x7f0a0044;

  @IdRes
  public static final int account_num_tips = 0x7f0a0045;

  /**
   * Placed before action_bar because, at the seventh character, 'D' (0x44) is below '_' (0x5F).
   * The camel-case names actionDown, actionDownUp and actionUp therefore come ahead of every
   * action_ name.
   */
  @IdRes
  public static final int actionDown = 0x7f0a0046;

  @IdRes
  public static final int actionDownUp = 0x7f0a0047;

  /**
   * actionUp still precedes action_bar: 'U' (0x55) is below '_' (0x5F). The underscore sits
   * between the two letter cases in character order.
   */
  @IdRes
  public static final int actionUp = 0x7f0a0048;

  @IdRes
  public static final int action_bar = 0x7f0a0049;

  @IdRes
  public static final int action_bar_activity_content = 0x7f0a004a;

  @IdRes
  public static final int action_bar_container = 0x7f0a004b;

  @IdRes
  public static final int action_bar_root = 0x7f0a004c;

  @IdRes
  public static final int action_bar_spinner = 0x7f0a004d;

  @IdRes
  public static final int action_bar_subtitle = 0x7f0a004e;

  @IdRes
  public static final int action_bar_title = 0x7f0a004f;

  @IdRes
  public static final int action_container = 0x7f0a0050;

  @IdRes
  public static final int action_context_bar = 0x7f0a0051;

  @IdRes
  public static final int action_divider = 0x7f0a0052;

  @IdRes
  public static final int action_image = 0x7f0a0053;

  @IdRes
  public static final int action_menu_divider = 0x7f0a0054;

  @IdRes
  public static final int action_menu_presenter = 0x7f0a0055;

  @IdRes
  public static final int action_mode_bar = 0x7f0a0056;

  @IdRes
  public static final int action_mode_bar_stub = 0x7f0a0057;

  @IdRes
  public static final int action_mode_close_button = 0x7f0a0058;

  @IdRes
  public static final int action_text = 0x7f0a0059;

  /**
   * Comes after action_text because '_' (0x5F) is below 's' (0x73). A plural with no separator
   * sorts after all of its underscore-joined relatives.
   */
  @IdRes
  public static final int actions = 0x7f0a005a;

  @IdRes
  public static final int activity_chooser_view_content = 0x7f0a005b;

  @IdRes
  public static final int add = 0x7f0a005c;

  @IdRes
  public static final int agree_on = 0x7f0a005d;

  @IdRes
  public static final int alertTitle = 0x7f0a005e;

  @IdRes
  public static final int alignBounds = 0x7f0a005f;

  @IdRes
  public static final int alignMargins = 0x7f0a0060;

  @IdRes
  public static final int aligned = 0x7f0a0061;

  /**
   * all is a prefix of allStates, and a shorter string that is a prefix of a longer one sorts
   * first, which gives all 0x7f0a0062 and allStates 0x7f0a0063.
   */
  @IdRes
  public static final int all = 0x7f0a0062;

  @IdRes
  public static final int allStates = 0x7f0a0063;

  @IdRes
  public static final int always = 0x7f0a0064;

  @IdRes
  public static final int amount_et = 0x7f0a0065;

  @IdRes
  public static final int amount_up_down_tv_container = 0x7f0a0066;

  @IdRes
  public static final int analysis_auto_track_tag_activity_properties = 0x7f0a0067;

  @IdRes
  public static final int analysis_auto_track_tag_trans_result = 0x7f0a0068;

  @IdRes
  public static final int analysis_auto_track_tag_trans_type = 0x7f0a0069;

  @IdRes
  public static final int analysis_auto_track_tag_view_activity = 0x7f0a006a;

  @IdRes
  public static final int analysis_auto_track_tag_view_fragment_name = 0x7f0a006b;

  @IdRes
  public static final int analysis_auto_track_tag_view_id = 0x7f0a006c;

  @IdRes
  public static final int analysis_auto_track_tag_view_ignored = 0x7f0a006d;

  @IdRes
  public static final int analysis_auto_track_tag_view_onclick_timestamp = 0x7f0a006e;

  @IdRes
  public static final int analysis_auto_track_tag_view_properties = 0x7f0a006f;

  @IdRes
  public static final int analysis_auto_track_tag_view_value = 0x7f0a0070;

  @IdRes
  public static final int animateToEnd = 0x7f0a0071;

  @IdRes
  public static final int animateToStart = 0x7f0a0072;

  @IdRes
  public static final int antiClockwise = 0x7f0a0073;

  @IdRes
  public static final int anticipate = 0x7f0a0074;

  @IdRes
  public static final int app_version = 0x7f0a0075;

  @IdRes
  public static final int applied = 0x7f0a0076;

  @IdRes
  public static final int apply_pos = 0x7f0a0077;

  @IdRes
  public static final int apply_time_txt = 0x7f0a0078;

  @IdRes
  public static final int arc = 0x7f0a0079;

  @IdRes
  public static final int arrow_btn = 0x7f0a007a;

  @IdRes
  public static final int asConfigured = 0x7f0a007b;

  @IdRes
  public static final int async = 0x7f0a007c;

  @IdRes
  public static final int auto = 0x7f0a007d;

  @IdRes
  public static final int autoComplete = 0x7f0a007e;

  @IdRes
  public static final int autoCompleteToEnd = 0x7f0a007f;

  @IdRes
  public static final int autoCompleteToStart = 0x7f0a0080;

  @IdRes
  public static final int autofill_inline_suggestion_end_icon = 0x7f0a0081;

  @IdRes
  public static final int autofill_inline_suggestion_start_icon = 0x7f0a0082;

  @IdRes
  public static final int autofill_inline_suggestion_subtitle = 0x7f0a0083;

  @IdRes
  public static final int autofill_inline_suggestion_title = 0x7f0a0084;

  @IdRes
  public static final int available_amount = 0x7f0a0085;

  @IdRes
  public static final int back = 0x7f0a0086;

  @IdRes
  public static final int background = 0x7f0a0087;

  @IdRes
  public static final int background_img = 0x7f0a0088;

  @IdRes
  public static final int balance = 0x7f0a0089;

  @IdRes
  public static final int balance_show = 0x7f0a008a;

  @IdRes
  public static final int bank_bg = 0x7f0a008b;

  @IdRes
  public static final int bank_desc = 0x7f0a008c;

  @IdRes
  public static final int bank_icon = 0x7f0a008d;

  @IdRes
  public static final int bank_item = 0x7f0a008e;

  @IdRes
  public static final int bank_label = 0x7f0a008f;

  @IdRes
  public static final int bank_list_rv = 0x7f0a0090;

  @IdRes
  public static final int bank_list_title = 0x7f0a0091;

  @IdRes
  public static final int bank_logo = 0x7f0a0092;

  @IdRes
  public static final int bank_name = 0x7f0a0093;

  @IdRes
  public static final int bank_view = 0x7f0a0094;

  @IdRes
  public static final int bankcode = 0x7f0a0095;

  @IdRes
  public static final int banner_data_key = 0x7f0a0096;

  @IdRes
  public static final int banner_image = 0x7f0a0097;

  @IdRes
  public static final int banner_pos_key = 0x7f0a0098;

  @IdRes
  public static final int bar_determinate = 0x7f0a0099;

  @IdRes
  public static final int bar_indeterminate = 0x7f0a009a;

  @IdRes
  public static final int bar_query = 0x7f0a009b;

  @IdRes
  public static final int barrier = 0x7f0a009c;

  @IdRes
  public static final int baseline = 0x7f0a009d;

  @IdRes
  public static final int beginOnFirstDraw = 0x7f0a009e;

  @IdRes
  public static final int beginning = 0x7f0a009f;

  @IdRes
  public static final int bestChoice = 0x7f0a00a0;

  @IdRes
  public static final int bind_time_txt = 0x7f0a00a1;

  @IdRes
  public static final int blocking = 0x7f0a00a2;

  @IdRes
  public static final int borderless = 0x7f0a00a3;

  @IdRes
  public static final int bottom = 0x7f0a00a4;

  @IdRes
  public static final int bottom_layout = 0x7f0a00a5;

  @IdRes
  public static final int bottom_line = 0x7f0a00a6;

  @IdRes
  public static final int bottom_nar_bar = 0x7f0a00a7;

  @IdRes
  public static final int bottom_to_top = 0x7f0a00a8;

  @IdRes
  public static final int bounce = 0x7f0a00a9;

  @IdRes
  public static final int bounceBoth = 0x7f0a00aa;

  @IdRes
  public static final int bounceEnd = 0x7f0a00ab;

  @IdRes
  public static final int bounceStart = 0x7f0a00ac;

  @IdRes
  public static final int bound = 0x7f0a00ad;

  @IdRes
  public static final int brightnessSaturationFade = 0x7f0a00ae;

  @IdRes
  public static final int btn = 0x7f0a00af;

  @IdRes
  public static final int btnCheck = 0x7f0a00b0;

  @IdRes
  public static final int btnOk = 0x7f0a00b1;

  @IdRes
  public static final int btn_cancel = 0x7f0a00b2;

  @IdRes
  public static final int btn_commit = 0x7f0a00b3;

  @IdRes
  public static final int btn_confirm = 0x7f0a00b4;

  @IdRes
  public static final int business_name_txt = 0x7f0a00b5;

  @IdRes
  public static final int buttonPanel = 0x7f0a00b6;

  @IdRes
  public static final int buy_hot = 0x7f0a00b7;

  @IdRes
  public static final int bvn_edt = 0x7f0a00b8;

  @IdRes
  public static final int bvp_layout_indicator = 0x7f0a00b9;

  @IdRes
  public static final int cache_measures = 0x7f0a00ba;

  @IdRes
  public static final int callMeasure = 0x7f0a00bb;

  @IdRes
  public static final int cancel_button = 0x7f0a00bc;

  @IdRes
  public static final int carbon_input = 0x7f0a00bd;

  @IdRes
  public static final int carbon_mask = 0x7f0a00be;

  @IdRes
  public static final int carryVelocity = 0x7f0a00bf;

  @IdRes
  public static final int catalyst_redbox_title = 0x7f0a00c0;

  @IdRes
  public static final int cb_original = 0x7f0a00c1;

  @IdRes
  public static final int cb_privacy_policy_agree_on = 0x7f0a00c2;

  @IdRes
  public static final int cdspm_close_iv = 0x7f0a00c3;

  @IdRes
  public static final int cdspm_rcv = 0x7f0a00c4;

  @IdRes
  public static final int cdspm_title_tv = 0x7f0a00c5;

  /**
   * center heads a cluster ordered center, centerCrop, centerInside, center_crop,
   * center_horizontal, center_inside. Uppercase continuations sort before underscore ones, and the
   * bare prefix sorts before all of them.
   */
  @IdRes
  public static final int center = 0x7f0a00c6;

  @IdRes
  public static final int centerCrop = 0x7f0a00c7;

  @IdRes
  public static final int centerInside = 0x7f0a00c8;

  /**
   * Separate from centerCrop (0x7f0a00c7) even though the words match. The two spellings are
   * different constants three entries apart, so code comparing ids must use the spelling that the
   * view was tagged with.
   */
  @IdRes
  public static final int center_crop = 0x7f0a00c9;

  @IdRes
  public static final int center_horizontal = 0x7f0a00ca;

  /**
   * center_inside (0x7f0a00cb) and centerInside (0x7f0a00c8) are the same pattern as the crop
   * pair: two spellings, two ids.
   */
  @IdRes
  public static final int center_inside = 0x7f0a00cb;

  @IdRes
  public static final int center_line = 0x7f0a00cc;

  @IdRes
  public static final int center_vertical = 0x7f0a00cd;

  @IdRes
  public static final int cf_footer = 0x7f0a00ce;

  @IdRes
  public static final int chain = 0x7f0a00cf;

  /**
   * chain2 lands between chain and chains: chain is a prefix of both, and at the sixth character
   * '2' (0x32) is below 's' (0x73).
   */
  @IdRes
  public static final int chain2 = 0x7f0a00d0;

  @IdRes
  public static final int chains = 0x7f0a00d1;

  @IdRes
  public static final int change_btn = 0x7f0a00d2;

  @IdRes
  public static final int character = 0x7f0a00d3;

  @IdRes
  public static final int checkbox = 0x7f0a00d4;

  @IdRes
  public static final int checked = 0x7f0a00d5;

  /**
   * chip is a prefix of chip1, chip2 and chip3, so it takes 0x7f0a00d6 and they follow at
   * 0x7f0a00d7 to 0x7f0a00d9. chip_group comes after chip3 because '_' is above every digit.
   */
  @IdRes
  public static final int chip = 0x7f0a00d6;

  @IdRes
  public static final int chip1 = 0x7f0a00d7;

  @IdRes
  public static final int chip2 = 0x7f0a00d8;

  @IdRes
  public static final int chip3 = 0x7f0a00d9;

  @IdRes
  public static final int chip_group = 0x7f0a00da;

  @IdRes
  public static final int chronometer = 0x7f0a00db;

  @IdRes
  public static final int circle = 0x7f0a00dc;

  @IdRes
  public static final int circle_center = 0x7f0a00dd;

  @IdRes
  public static final int circular_determinate = 0x7f0a00de;

  @IdRes
  public static final int circular_indeterminate = 0x7f0a00df;

  @IdRes
  public static final int cl_business = 0x7f0a00e0;

  @IdRes
  public static final int cl_debts_analytics = 0x7f0a00e1;

  @IdRes
  public static final int cl_head = 0x7f0a00e2;

  @IdRes
  public static final int cl_info = 0x7f0a00e3;

  @IdRes
  public static final int cl_item = 0x7f0a00e4;

  @IdRes
  public static final int cl_opt = 0x7f0a00e5;

  @IdRes
  public static final int cl_search = 0x7f0a00e6;

  @IdRes
  public static final int clad_btn_container = 0x7f0a00e7;

  @IdRes
  public static final int clear = 0x7f0a00e8;

  @IdRes
  public static final int clear_text = 0x7f0a00e9;

  @IdRes
  public static final int clip_horizontal = 0x7f0a00ea;

  @IdRes
  public static final int clip_vertical = 0x7f0a00eb;

  @IdRes
  public static final int clockwise = 0x7f0a00ec;

  @IdRes
  public static final int closeIv = 0x7f0a00ed;

  @IdRes
  public static final int closest = 0x7f0a00ee;

  @IdRes
  public static final int cmdp_close_iv = 0x7f0a00ef;

  @IdRes
  public static final int cmdp_confirm_btn = 0x7f0a00f0;

  @IdRes
  public static final int cmdp_reset_btn = 0x7f0a00f1;

  @IdRes
  public static final int cmdp_title_tv = 0x7f0a00f2;

  @IdRes
  public static final int cmdp_wheel_day = 0x7f0a00f3;

  @IdRes
  public static final int cmdp_wheel_month = 0x7f0a00f4;

  @IdRes
  public static final int cmdp_wheel_year = 0x7f0a00f5;

  @IdRes
  public static final int collapseActionView = 0x7f0a00f6;

  @IdRes
  public static final int color = 0x7f0a00f7;

  @IdRes
  public static final int compress = 0x7f0a00f8;

  @IdRes
  public static final int confirm_btn = 0x7f0a00f9;

  @IdRes
  public static final int confirm_button = 0x7f0a00fa;

  @IdRes
  public static final int constraint = 0x7f0a00fb;

  @IdRes
  public static final int container = 0x7f0a00fc;

  @IdRes
  public static final int content = 0x7f0a00fd;

  @IdRes
  public static final int contentPanel = 0x7f0a00fe;

  @IdRes
  public static final int content_corner = 0x7f0a00ff;

  @IdRes
  public static final int content_divider = 0x7f0a0100;

  @IdRes
  public static final int content_tips = 0x7f0a0101;

  @IdRes
  public static final int content_title = 0x7f0a0102;

  @IdRes
  public static final int content_tv = 0x7f0a0103;

  @IdRes
  public static final int contiguous = 0x7f0a0104;

  @IdRes
  public static final int continuous = 0x7f0a0105;

  @IdRes
  public static final int continuousVelocity = 0x7f0a0106;

  @IdRes
  public static final int coordinator = 0x7f0a0107;

  @IdRes
  public static final int copy_btn = 0x7f0a0108;

  @IdRes
  public static final int cos = 0x7f0a0109;

  @IdRes
  public static final int counterclockwise = 0x7f0a010a;

  @IdRes
  public static final int currentState = 0x7f0a010b;

  @IdRes
  public static final int custom = 0x7f0a010c;

  @IdRes
  public static final int customPanel = 0x7f0a010d;

  @IdRes
  public static final int cut = 0x7f0a010e;

  @IdRes
  public static final int cvEditTextInput = 0x7f0a010f;

  @IdRes
  public static final int cvTextViewHint = 0x7f0a0110;

  @IdRes
  public static final int cvTextViewTitle = 0x7f0a0111;

  @IdRes
  public static final int cv_date_select = 0x7f0a0112;

  @IdRes
  public static final int cv_order_status = 0x7f0a0113;

  @IdRes
  public static final int cvv = 0x7f0a0114;

  @IdRes
  public static final int dash = 0x7f0a0115;

  @IdRes
  public static final int dataBinding = 0x7f0a0116;

  @IdRes
  public static final int date = 0x7f0a0117;

  @IdRes
  public static final int date_picker_actions = 0x7f0a0118;

  @IdRes
  public static final int decelerate = 0x7f0a0119;

  @IdRes
  public static final int decelerateAndComplete = 0x7f0a011a;

  @IdRes
  public static final int decor_content_parent = 0x7f0a011b;

  @IdRes
  public static final int default_activity_button = 0x7f0a011c;

  @IdRes
  public static final int deltaRelative = 0x7f0a011d;

  @IdRes
  public static final int dependency_ordering = 0x7f0a011e;

  @IdRes
  public static final int design_bottom_sheet = 0x7f0a011f;

  @IdRes
  public static final int design_menu_item_action_area = 0x7f0a0120;

  @IdRes
  public static final int design_menu_item_action_area_stub = 0x7f0a0121;

  @IdRes
  public static final int design_menu_item_text = 0x7f0a0122;

  @IdRes
  public static final int design_navigation_view = 0x7f0a0123;

  @IdRes
  public static final int detail_module = 0x7f0a0124;

  @IdRes
  public static final int dialog_button = 0x7f0a0125;

  /**
   * digit_0 is at 0x7f0a0126, but digit_00 is inserted right after it at 0x7f0a0127. Adding n to
   * digit_0 therefore does not give digit_n: digit_0 plus 1 is digit_00, and plus 2 is digit_1.
   */
  @IdRes
  public static final int digit_0 = 0x7f0a0126;

  @IdRes
  public static final int digit_00 = 0x7f0a0127;

  /**
   * digit_1 is 0x7f0a0128, two above digit_0, because digit_00 sits between them. From here to
   * digit_9 (0x7f0a0130) the digits are contiguous.
   */
  @IdRes
  public static final int digit_1 = 0x7f0a0128;

  @IdRes
  public static final int digit_2 = 0x7f0a0129;

  @IdRes
  public static final int digit_3 = 0x7f0a012a;

  @IdRes
  public static final int digit_4 = 0x7f0a012b;

  @IdRes
  public static final int digit_5 = 0x7f0a012c;

  @IdRes
  public static final int digit_6 = 0x7f0a012d;

  @IdRes
  public static final int digit_7 = 0x7f0a012e;

  @IdRes
  public static final int digit_8 = 0x7f0a012f;

  @IdRes
  public static final int digit_9 = 0x7f0a0130;

  /**
   * The named keys digit_add, digit_del, digit_multiply, digit_point and digit_result follow
   * digit_9, because every lowercase letter is above every digit. They run from 0x7f0a0131 to
   * 0x7f0a0135.
   */
  @IdRes
  public static final int digit_add = 0x7f0a0131;

  @IdRes
  public static final int digit_del = 0x7f0a0132;

  @IdRes
  public static final int digit_multiply = 0x7f0a0133;

  @IdRes
  public static final int digit_point = 0x7f0a0134;

  @IdRes
  public static final int digit_result = 0x7f0a0135;

  @IdRes
  public static final int dimensions = 0x7f0a0136;

  @IdRes
  public static final int direct = 0x7f0a0137;

  @IdRes
  public static final int disableHome = 0x7f0a0138;

  @IdRes
  public static final int disableIntraAutoTransition = 0x7f0a0139;

  @IdRes
  public static final int disablePostScroll = 0x7f0a013a;

  @IdRes
  public static final int disableScroll = 0x7f0a013b;

  @IdRes
  public static final int discrete = 0x7f0a013c;

  @IdRes
  public static final int disjoint = 0x7f0a013d;

  @IdRes
  public static final int down_amount_tv = 0x7f0a013e;

  @IdRes
  public static final int dragAnticlockwise = 0x7f0a013f;

  @IdRes
  public static final int dragClockwise = 0x7f0a0140;

  @IdRes
  public static final int dragDown = 0x7f0a0141;

  @IdRes
  public static final int dragEnd = 0x7f0a0142;

  @IdRes
  public static final int dragLeft = 0x7f0a0143;

  @IdRes
  public static final int dragRight = 0x7f0a0144;

  @IdRes
  public static final int dragStart = 0x7f0a0145;

  @IdRes
  public static final int dragUp = 0x7f0a0146;

  @IdRes
  public static final int dropdown_editable = 0x7f0a0147;

  @IdRes
  public static final int dropdown_menu = 0x7f0a0148;

  @IdRes
  public static final int dropdown_noneditable = 0x7f0a0149;

  @IdRes
  public static final int easeIn = 0x7f0a014a;

  @IdRes
  public static final int easeInOut = 0x7f0a014b;

  @IdRes
  public static final int easeOut = 0x7f0a014c;

  @IdRes
  public static final int east = 0x7f0a014d;

  @IdRes
  public static final int edit_btn = 0x7f0a014e;

  @IdRes
  public static final int edit_bvn = 0x7f0a014f;

  @IdRes
  public static final int edit_content = 0x7f0a0150;

  @IdRes
  public static final int edit_first_name = 0x7f0a0151;

  @IdRes
  public static final int edit_house_no = 0x7f0a0152;

  @IdRes
  public static final int edit_last_name = 0x7f0a0153;

  @IdRes
  public static final int edit_layout = 0x7f0a0154;

  @IdRes
  public static final int edit_query = 0x7f0a0155;

  @IdRes
  public static final int edit_search_layout = 0x7f0a0156;

  @IdRes
  public static final int edit_street = 0x7f0a0157;

  /**
   * editable follows edit_street because, after "edit", '_' (0x5F) is below 'a' (0x61). All edit_
   * names come before this one.
   */
  @IdRes
  public static final int editable = 0x7f0a0158;

  /**
   * edittext_dropdown_editable and edittext_dropdown_noneditable come after editable because, at
   * the fifth character, 't' is above 'a'.
   */
  @IdRes
  public static final int edittext_dropdown_editable = 0x7f0a0159;

  @IdRes
  public static final int edittext_dropdown_noneditable = 0x7f0a015a;

  @IdRes
  public static final int edt_content = 0x7f0a015b;

  @IdRes
  public static final int edt_input = 0x7f0a015c;

  @IdRes
  public static final int edt_otp = 0x7f0a015d;

  @IdRes
  public static final int edt_pwd = 0x7f0a015e;

  @IdRes
  public static final int edt_remark = 0x7f0a015f;

  @IdRes
  public static final int eh_quit_button = 0x7f0a0160;

  @IdRes
  public static final int eh_restart_button = 0x7f0a0161;

  @IdRes
  public static final int eh_show_details_button = 0x7f0a0162;

  @IdRes
  public static final int eh_stack_trace_text_view = 0x7f0a0163;

  @IdRes
  public static final int elastic = 0x7f0a0164;

  @IdRes
  public static final int email = 0x7f0a0165;

  @IdRes
  public static final int empty = 0x7f0a0166;

  @IdRes
  public static final int emptyView = 0x7f0a0167;

  @IdRes
  public static final int empty_iv = 0x7f0a0168;

  @IdRes
  public static final int end = 0x7f0a0169;

  @IdRes
  public static final int endToStart = 0x7f0a016a;

  @IdRes
  public static final int end_date_tv = 0x7f0a016b;

  @IdRes
  public static final int enterAlways = 0x7f0a016c;

  @IdRes
  public static final int enterAlwaysCollapsed = 0x7f0a016d;

  @IdRes
  public static final int error_tv = 0x7f0a016e;

  @IdRes
  public static final int et_add_note = 0x7f0a016f;

  @IdRes
  public static final int et_search = 0x7f0a0170;

  @IdRes
  public static final int exitUntilCollapsed = 0x7f0a0171;

  @IdRes
  public static final int expand_activities_button = 0x7f0a0172;

  @IdRes
  public static final int expanded_menu = 0x7f0a0173;

  @IdRes
  public static final int fade = 0x7f0a0174;

  @IdRes
  public static final int fee_hot = 0x7f0a0175;

  @IdRes
  public static final int fill = 0x7f0a0176;

  @IdRes
  public static final int fill_horizontal = 0x7f0a0177;

  @IdRes
  public static final int fill_vertical = 0x7f0a0178;

  @IdRes
  public static final int filled = 0x7f0a0179;

  @IdRes
  public static final int filter_container = 0x7f0a017a;

  @IdRes
  public static final int first_image = 0x7f0a017b;

  @IdRes
  public static final int first_ll = 0x7f0a017c;

  @IdRes
  public static final int first_name_input_edt = 0x7f0a017d;

  @IdRes
  public static final int first_name_view = 0x7f0a017e;

  @IdRes
  public static final int fit = 0x7f0a017f;

  @IdRes
  public static final int fitBottomStart = 0x7f0a0180;

  /**
   * fitCenter (0x7f0a0181) and fit_center (0x7f0a0186) are distinct constants. The camel-case
   * group from fitBottomStart to fitXY sorts before fit_center, fit_end, fit_start and fit_xy.
   */
  @IdRes
  public static final int fitCenter = 0x7f0a0181;

  @IdRes
  public static final int fitEnd = 0x7f0a0182;

  @IdRes
  public static final int fitStart = 0x7f0a0183;

  @IdRes
  public static final int fitToContents = 0x7f0a0184;

  /**
   * fitXY is 0x7f0a0185 and fit_xy is 0x7f0a0189. They differ only in spelling, so a value
   * compared against one never equals the other.
   */
  @IdRes
  public static final int fitXY = 0x7f0a0185;

  @IdRes
  public static final int fit_center = 0x7f0a0186;

  @IdRes
  public static final int fit_end = 0x7f0a0187;

  @IdRes
  public static final int fit_start = 0x7f0a0188;

  @IdRes
  public static final int fit_xy = 0x7f0a0189;

  @IdRes
  public static final int fixed = 0x7f0a018a;

  @IdRes
  public static final int fl_clear = 0x7f0a018b;

  @IdRes
  public static final int fl_container = 0x7f0a018c;

  @IdRes
  public static final int fl_delete = 0x7f0a018d;

  @IdRes
  public static final int fl_done = 0x7f0a018e;

  @IdRes
  public static final int fl_item_container = 0x7f0a018f;

  @IdRes
  public static final int fl_more = 0x7f0a0190;

  @IdRes
  public static final int fl_result = 0x7f0a0191;

  @IdRes
  public static final int fl_right = 0x7f0a0192;

  @IdRes
  public static final int fl_transaction_container = 0x7f0a0193;

  @IdRes
  public static final int flip = 0x7f0a0194;

  @IdRes
  public static final int float_iv = 0x7f0a0195;

  @IdRes
  public static final int floating = 0x7f0a0196;

  @IdRes
  public static final int fly = 0x7f0a0197;

  @IdRes
  public static final int focusCrop = 0x7f0a0198;

  @IdRes
  public static final int folder_list = 0x7f0a0199;

  @IdRes
  public static final int forever = 0x7f0a019a;

  @IdRes
  public static final int forgot_pwd_btn = 0x7f0a019b;

  @IdRes
  public static final int fps_text = 0x7f0a019c;

  @IdRes
  public static final int fragment_container = 0x7f0a019d;

  @IdRes
  public static final int fragment_container_view_tag = 0x7f0a019e;

  @IdRes
  public static final int fresco_drawee = 0x7f0a019f;

  @IdRes
  public static final int fresco_uri = 0x7f0a01a0;

  @IdRes
  public static final int frost = 0x7f0a01a1;

  @IdRes
  public static final int fullscreen_header = 0x7f0a01a2;

  @IdRes
  public static final int ghost_view = 0x7f0a01a3;

  @IdRes
  public static final int ghost_view_holder = 0x7f0a01a4;

  @IdRes
  public static final int glide_custom_view_target_tag = 0x7f0a01a5;

  @IdRes
  public static final int glv_updated_payment = 0x7f0a01a6;

  @IdRes
  public static final int gone = 0x7f0a01a7;

  @IdRes
  public static final int gp_amount = 0x7f0a01a8;

  @IdRes
  public static final int gp_approve_status = 0x7f0a01a9;

  @IdRes
  public static final int gp_customer_name = 0x7f0a01aa;

  @IdRes
  public static final int gp_customer_phone = 0x7f0a01ab;

  @IdRes
  public static final int gp_date = 0x7f0a01ac;

  @IdRes
  public static final int gp_empty = 0x7f0a01ad;

  @IdRes
  public static final int gp_memo = 0x7f0a01ae;

  @IdRes
  public static final int gp_money_in_out = 0x7f0a01af;

  @IdRes
  public static final int gp_otp = 0x7f0a01b0;

  @IdRes
  public static final int gp_paying_partly = 0x7f0a01b1;

  @IdRes
  public static final int gp_pos_device = 0x7f0a01b2;

  @IdRes
  public static final int gp_shop_name = 0x7f0a01b3;

  @IdRes
  public static final int gp_transaction_status = 0x7f0a01b4;

  @IdRes
  public static final int graph = 0x7f0a01b5;

  @IdRes
  public static final int graph_wrap = 0x7f0a01b6;

  @IdRes
  public static final int group = 0x7f0a01b7;

  @IdRes
  public static final int group_divider = 0x7f0a01b8;

  @IdRes
  public static final int grouping = 0x7f0a01b9;

  @IdRes
  public static final int groups = 0x7f0a01ba;

  @IdRes
  public static final int growing_tracker_monitoring_view_tree_enabled = 0x7f0a01bb;

  @IdRes
  public static final int guideline = 0x7f0a01bc;

  @IdRes
  public static final int handler_bar = 0x7f0a01bd;

  @IdRes
  public static final int header_title = 0x7f0a01be;

  @IdRes
  public static final int hideable = 0x7f0a01bf;

  @IdRes
  public static final int hint = 0x7f0a01c0;

  @IdRes
  public static final int hint_text_tv = 0x7f0a01c1;

  @IdRes
  public static final int home = 0x7f0a01c2;

  @IdRes
  public static final int homeAsUp = 0x7f0a01c3;

  @IdRes
  public static final int honorRequest = 0x7f0a01c4;

  @IdRes
  public static final int horizontal = 0x7f0a01c5;

  @IdRes
  public static final int horizontal_only = 0x7f0a01c6;

  @IdRes
  public static final int icbc_arrow = 0x7f0a01c7;

  @IdRes
  public static final int icbc_bank_logo_iv = 0x7f0a01c8;

  @IdRes
  public static final int icbc_bank_name_tv = 0x7f0a01c9;

  @IdRes
  public static final int icon = 0x7f0a01ca;

  @IdRes
  public static final int icon_group = 0x7f0a01cb;

  @IdRes
  public static final int ifContentScrolls = 0x7f0a01cc;

  @IdRes
  public static final int ifNotEmpty = 0x7f0a01cd;

  @IdRes
  public static final int ifRoom = 0x7f0a01ce;

  @IdRes
  public static final int ignore = 0x7f0a01cf;

  @IdRes
  public static final int ignoreRequest = 0x7f0a01d0;

  @IdRes
  public static final int ignore_btn = 0x7f0a01d1;

  @IdRes
  public static final int image = 0x7f0a01d2;

  @IdRes
  public static final int imageViewBack = 0x7f0a01d3;

  @IdRes
  public static final int imageViewClose = 0x7f0a01d4;

  @IdRes
  public static final int imageViewWarning = 0x7f0a01d5;

  @IdRes
  public static final int image_pos = 0x7f0a01d6;

  @IdRes
  public static final int img_buy_rent = 0x7f0a01d7;

  @IdRes
  public static final int img_copy = 0x7f0a01d8;

  @IdRes
  public static final int img_down_icon = 0x7f0a01d9;

  @IdRes
  public static final int img_fund = 0x7f0a01da;

  @IdRes
  public static final int img_introduce = 0x7f0a01db;

  @IdRes
  public static final int img_lock = 0x7f0a01dc;

  @IdRes
  public static final int img_pay_result = 0x7f0a01dd;

  @IdRes
  public static final int img_right = 0x7f0a01de;

  @IdRes
  public static final int img_search = 0x7f0a01df;

  @IdRes
  public static final int img_star = 0x7f0a01e0;

  @IdRes
  public static final int img_withdraw = 0x7f0a01e1;

  @IdRes
  public static final int immediateStop = 0x7f0a01e2;

  @IdRes
  public static final int immersion_fits_layout_overlap = 0x7f0a01e3;

  @IdRes
  public static final int immersion_navigation_bar_view = 0x7f0a01e4;

  @IdRes
  public static final int immersion_status_bar_view = 0x7f0a01e5;

  @IdRes
  public static final int included = 0x7f0a01e6;

  @IdRes
  public static final int indicatorView = 0x7f0a01e7;

  @IdRes
  public static final int info = 0x7f0a01e8;

  @IdRes
  public static final int input_edt = 0x7f0a01e9;

  @IdRes
  public static final int input_edt_layout = 0x7f0a01ea;

  @IdRes
  public static final int interstitial_close_ibt = 0x7f0a01eb;

  @IdRes
  public static final int interstitial_img = 0x7f0a01ec;

  @IdRes
  public static final int interstitial_root = 0x7f0a01ed;

  @IdRes
  public static final int invisible = 0x7f0a01ee;

  @IdRes
  public static final int inward = 0x7f0a01ef;

  @IdRes
  public static final int italic = 0x7f0a01f0;

  @IdRes
  public static final int item_about = 0x7f0a01f1;

  @IdRes
  public static final int item_amount = 0x7f0a01f2;

  @IdRes
  public static final int item_app_version = 0x7f0a01f3;

  @IdRes
  public static final int item_bank = 0x7f0a01f4;

  @IdRes
  public static final int item_buy = 0x7f0a01f5;

  @IdRes
  public static final int item_condition = 0x7f0a01f6;

  @IdRes
  public static final int item_email = 0x7f0a01f7;

  @IdRes
  public static final int item_fee = 0x7f0a01f8;

  @IdRes
  public static final int item_interbank = 0x7f0a01f9;

  @IdRes
  public static final int item_mch_name = 0x7f0a01fa;

  @IdRes
  public static final int item_mch_tel = 0x7f0a01fb;

  @IdRes
  public static final int item_name = 0x7f0a01fc;

  @IdRes
  public static final int item_password = 0x7f0a01fd;

  @IdRes
  public static final int item_pos = 0x7f0a01fe;

  @IdRes
  public static final int item_privacy = 0x7f0a01ff;

  @IdRes
  public static final int item_reminder = 0x7f0a0200;

  @IdRes
  public static final int item_root = 0x7f0a0201;

  @IdRes
  public static final int item_setting = 0x7f0a0202;

  @IdRes
  public static final int item_settlement = 0x7f0a0203;

  @IdRes
  public static final int item_sn = 0x7f0a0204;

  @IdRes
  public static final int item_title = 0x7f0a0205;

  @IdRes
  public static final int item_to_store = 0x7f0a0206;

  @IdRes
  public static final int item_touch_helper_previous_elevation = 0x7f0a0207;

  @IdRes
  public static final int item_user_profile = 0x7f0a0208;

  @IdRes
  public static final int ivEditor = 0x7f0a0209;

  @IdRes
  public static final int ivHolder = 0x7f0a020a;

  @IdRes
  public static final int ivImage = 0x7f0a020b;

  @IdRes
  public static final int ivLogo = 0x7f0a020c;

  @IdRes
  public static final int ivPicture = 0x7f0a020d;

  @IdRes
  public static final int ivPlay = 0x7f0a020e;

  @IdRes
  public static final int iv_arrow = 0x7f0a020f;

  @IdRes
  public static final int iv_arrow_collect_payment = 0x7f0a0210;

  @IdRes
  public static final int iv_arrow_poster = 0x7f0a0211;

  @IdRes
  public static final int iv_avatar = 0x7f0a0212;

  @IdRes
  public static final int iv_back = 0x7f0a0213;

  @IdRes
  public static final int iv_bank = 0x7f0a0214;

  @IdRes
  public static final int iv_bg = 0x7f0a0215;

  @IdRes
  public static final int iv_check = 0x7f0a0216;

  @IdRes
  public static final int iv_clear = 0x7f0a0217;

  @IdRes
  public static final int iv_close = 0x7f0a0218;

  @IdRes
  public static final int iv_contact = 0x7f0a0219;

  @IdRes
  public static final int iv_country = 0x7f0a021a;

  @IdRes
  public static final int iv_customer = 0x7f0a021b;

  @IdRes
  public static final int iv_customer_service = 0x7f0a021c;

  @IdRes
  public static final int iv_date_narrow = 0x7f0a021d;

  @IdRes
  public static final int iv_delete = 0x7f0a021e;

  @IdRes
  public static final int iv_desc = 0x7f0a021f;

  @IdRes
  public static final int iv_dot = 0x7f0a0220;

  @IdRes
  public static final int iv_edit = 0x7f0a0221;

  @IdRes
  public static final int iv_empty = 0x7f0a0222;

  @IdRes
  public static final int iv_eye = 0x7f0a0223;

  @IdRes
  public static final int iv_filter = 0x7f0a0224;

  @IdRes
  public static final int iv_guide = 0x7f0a0225;

  @IdRes
  public static final int iv_header = 0x7f0a0226;

  @IdRes
  public static final int iv_help = 0x7f0a0227;

  @IdRes
  public static final int iv_hint = 0x7f0a0228;

  @IdRes
  public static final int iv_icon = 0x7f0a0229;

  @IdRes
  public static final int iv_img = 0x7f0a022a;

  @IdRes
  public static final int iv_increase = 0x7f0a022b;

  @IdRes
  public static final int iv_item = 0x7f0a022c;

  @IdRes
  public static final int iv_left = 0x7f0a022d;

  @IdRes
  public static final int iv_line = 0x7f0a022e;

  @IdRes
  public static final int iv_logo = 0x7f0a022f;

  @IdRes
  public static final int iv_menu = 0x7f0a0230;

  @IdRes
  public static final int iv_method = 0x7f0a0231;

  @IdRes
  public static final int iv_minus = 0x7f0a0232;

  @IdRes
  public static final int iv_more = 0x7f0a0233;

  @IdRes
  public static final int iv_note = 0x7f0a0234;

  @IdRes
  public static final int iv_notification = 0x7f0a0235;

  @IdRes
  public static final int iv_payment = 0x7f0a0236;

  @IdRes
  public static final int iv_pic = 0x7f0a0237;

  @IdRes
  public static final int iv_play_back = 0x7f0a0238;

  @IdRes
  public static final int iv_play_fast = 0x7f0a0239;

  @IdRes
  public static final int iv_play_video = 0x7f0a023a;

  @IdRes
  public static final int iv_poster = 0x7f0a023b;

  @IdRes
  public static final int iv_print = 0x7f0a023c;

  @IdRes
  public static final int iv_remove = 0x7f0a023d;

  @IdRes
  public static final int iv_required = 0x7f0a023e;

  @IdRes
  public static final int iv_result = 0x7f0a023f;

  @IdRes
  public static final int iv_right = 0x7f0a0240;

  @IdRes
  public static final int iv_right_2 = 0x7f0a0241;

  @IdRes
  public static final int iv_search = 0x7f0a0242;

  @IdRes
  public static final int iv_select = 0x7f0a0243;

  @IdRes
  public static final int iv_selector = 0x7f0a0244;

  @IdRes
  public static final int iv_share = 0x7f0a0245;

  @IdRes
  public static final int iv_sms = 0x7f0a0246;

  /**
   * iv_star_1 to iv_star_3 are consecutive at 0x7f0a0247 to 0x7f0a0249, so iv_star_1 + k - 1 gives
   * iv_star_k for k from 1 to 3. This holds only because no other name sorts between them.
   */
  @IdRes
  public static final int iv_star_1 = 0x7f0a0247;

  @IdRes
  public static final int iv_star_2 = 0x7f0a0248;

  @IdRes
  public static final int iv_star_3 = 0x7f0a0249;

  @IdRes
  public static final int iv_status = 0x7f0a024a;

  @IdRes
  public static final int iv_success = 0x7f0a024b;

  @IdRes
  public static final int iv_switch = 0x7f0a024c;

  @IdRes
  public static final int iv_time_narrow = 0x7f0a024d;

  @IdRes
  public static final int iv_title = 0x7f0a024e;

  @IdRes
  public static final int iv_transfer = 0x7f0a024f;

  @IdRes
  public static final int jumpToEnd = 0x7f0a0250;

  @IdRes
  public static final int jumpToStart = 0x7f0a0251;

  @IdRes
  public static final int keyboard_view = 0x7f0a0252;

  @IdRes
  public static final int labeled = 0x7f0a0253;

  @IdRes
  public static final int labelled_by = 0x7f0a0254;

  @IdRes
  public static final int last_name_input_edt = 0x7f0a0255;

  @IdRes
  public static final int last_name_view = 0x7f0a0256;

  @IdRes
  public static final int lay_down = 0x7f0a0257;

  @IdRes
  public static final int layout = 0x7f0a0258;

  @IdRes
  public static final int layout_account = 0x7f0a0259;

  @IdRes
  public static final int layout_agree = 0x7f0a025a;

  @IdRes
  public static final int layout_amount = 0x7f0a025b;

  @IdRes
  public static final int layout_buy = 0x7f0a025c;

  @IdRes
  public static final int layout_empty = 0x7f0a025d;

  @IdRes
  public static final int layout_fee = 0x7f0a025e;

  @IdRes
  public static final int layout_fee_next_day = 0x7f0a025f;

  @IdRes
  public static final int layout_fee_real = 0x7f0a0260;

  @IdRes
  public static final int layout_fund = 0x7f0a0261;

  @IdRes
  public static final int layout_lease = 0x7f0a0262;

  @IdRes
  public static final int layout_linux = 0x7f0a0263;

  @IdRes
  public static final int layout_smart = 0x7f0a0264;

  @IdRes
  public static final int layout_statement = 0x7f0a0265;

  @IdRes
  public static final int layout_total = 0x7f0a0266;

  @IdRes
  public static final int layout_withdraw = 0x7f0a0267;

  /**
   * left is a prefix of leftToRight and left_btn. It takes 0x7f0a0268, leftToRight follows at
   * 0x7f0a0269 ('T' below '_'), and the left_ names come after it.
   */
  @IdRes
  public static final int left = 0x7f0a0268;

  @IdRes
  public static final int leftToRight = 0x7f0a0269;

  @IdRes
  public static final int left_btn = 0x7f0a026a;

  @IdRes
  public static final int left_icon = 0x7f0a026b;

  @IdRes
  public static final int left_img = 0x7f0a026c;

  @IdRes
  public static final int left_title_text = 0x7f0a026d;

  /**
   * left_to_right (0x7f0a026e) is separate from leftToRight (0x7f0a0269). The five entries between
   * them are the other left_ names, placed by the same ordering.
   */
  @IdRes
  public static final int left_to_right = 0x7f0a026e;

  @IdRes
  public static final int legacy = 0x7f0a026f;

  /**
   * line is a prefix of line1, line2 and line3, which follow consecutively. linear comes next
   * because every lowercase letter is above every digit.
   */
  @IdRes
  public static final int line = 0x7f0a0270;

  @IdRes
  public static final int line1 = 0x7f0a0271;

  @IdRes
  public static final int line2 = 0x7f0a0272;

  @IdRes
  public static final int line3 = 0x7f0a0273;

  @IdRes
  public static final int linear = 0x7f0a0274;

  @IdRes
  public static final int listMode = 0x7f0a0275;

  @IdRes
  public static final int list_item = 0x7f0a0276;

  @IdRes
  public static final int ll_all_get = 0x7f0a0277;

  @IdRes
  public static final int ll_beneficiary = 0x7f0a0278;

  @IdRes
  public static final int ll_business = 0x7f0a0279;

  @IdRes
  public static final int ll_container = 0x7f0a027a;

  @IdRes
  public static final int ll_content = 0x7f0a027b;

  @IdRes
  public static final int ll_indicator = 0x7f0a027c;

  @IdRes
  public static final int ll_item = 0x7f0a027d;

  @IdRes
  public static final int ll_money_in_amount = 0x7f0a027e;

  @IdRes
  public static final int ll_money_out_amount = 0x7f0a027f;

  @IdRes
  public static final int ll_new_debt = 0x7f0a0280;

  @IdRes
  public static final int ll_play_menu = 0x7f0a0281;

  @IdRes
  public static final int ll_privacy_policy = 0x7f0a0282;

  @IdRes
  public static final int ll_receipt_view = 0x7f0a0283;

  @IdRes
  public static final int ll_root = 0x7f0a0284;

  @IdRes
  public static final int ll_total = 0x7f0a0285;

  @IdRes
  public static final int ll_transfer = 0x7f0a0286;

  @IdRes
  public static final int ll_url = 0x7f0a0287;

  @IdRes
  public static final int load_more_load_complete_view = 0x7f0a0288;

  @IdRes
  public static final int load_more_load_end_view = 0x7f0a0289;

  @IdRes
  public static final int load_more_load_fail_view = 0x7f0a028a;

  @IdRes
  public static final int load_more_loading_view = 0x7f0a028b;

  @IdRes
  public static final int loading = 0x7f0a028c;

  @IdRes
  public static final int loading_cv = 0x7f0a028d;

  @IdRes
  public static final int loading_error = 0x7f0a028e;

  @IdRes
  public static final int loading_iv = 0x7f0a028f;

  @IdRes
  public static final int loading_pb = 0x7f0a0290;

  @IdRes
  public static final int loading_progress = 0x7f0a0291;

  @IdRes
  public static final int loading_text = 0x7f0a0292;

  @IdRes
  public static final int loading_tv = 0x7f0a0293;

  @IdRes
  public static final int login_btn = 0x7f0a0294;

  @IdRes
  public static final int logo = 0x7f0a0295;

  @IdRes
  public static final int logo_icon = 0x7f0a0296;

  @IdRes
  public static final int ly_account_number = 0x7f0a0297;

  @IdRes
  public static final int ly_bank_account_number = 0x7f0a0298;

  @IdRes
  public static final int ly_beneficiary = 0x7f0a0299;

  @IdRes
  public static final int ly_birth = 0x7f0a029a;

  @IdRes
  public static final int ly_bottom = 0x7f0a029b;

  @IdRes
  public static final int ly_bought_by = 0x7f0a029c;

  @IdRes
  public static final int ly_btn = 0x7f0a029d;

  @IdRes
  public static final int ly_business_category = 0x7f0a029e;

  @IdRes
  public static final int ly_calculate = 0x7f0a029f;

  @IdRes
  public static final int ly_cost_price = 0x7f0a02a0;

  @IdRes
  public static final int ly_current_user = 0x7f0a02a1;

  @IdRes
  public static final int ly_customer = 0x7f0a02a2;

  @IdRes
  public static final int ly_customer_number = 0x7f0a02a3;

  @IdRes
  public static final int ly_date_filter = 0x7f0a02a4;

  @IdRes
  public static final int ly_discount = 0x7f0a02a5;

  @IdRes
  public static final int ly_divider = 0x7f0a02a6;

  @IdRes
  public static final int ly_email = 0x7f0a02a7;

  @IdRes
  public static final int ly_empty = 0x7f0a02a8;

  @IdRes
  public static final int ly_gender = 0x7f0a02a9;

  @IdRes
  public static final int ly_header = 0x7f0a02aa;

  @IdRes
  public static final int ly_industry = 0x7f0a02ab;

  @IdRes
  public static final int ly_item_title = 0x7f0a02ac;

  @IdRes
  public static final int ly_local_government_area = 0x7f0a02ad;

  /**
   * The uppercase H inside ly_main_Header does not affect its place: ly_l and ly_m already differ
   * at the fourth character. Case inside a name matters only when earlier characters are equal.
   */
  @IdRes
  public static final int ly_main_Header = 0x7f0a02ae;

  @IdRes
  public static final int ly_memo = 0x7f0a02af;

  @IdRes
  public static final int ly_mobile = 0x7f0a02b0;

  @IdRes
  public static final int ly_mobile_number = 0x7f0a02b1;

  @IdRes
  public static final int ly_number_keyboard = 0x7f0a02b2;

  @IdRes
  public static final int ly_pay_back_time = 0x7f0a02b3;

  @IdRes
  public static final int ly_payment_balance = 0x7f0a02b4;

  @IdRes
  public static final int ly_payment_method = 0x7f0a02b5;

  @IdRes
  public static final int ly_range = 0x7f0a02b6;

  @IdRes
  public static final int ly_role = 0x7f0a02b7;

  @IdRes
  public static final int ly_role_edit = 0x7f0a02b8;

  @IdRes
  public static final int ly_search = 0x7f0a02b9;

  @IdRes
  public static final int ly_select_bank = 0x7f0a02ba;

  @IdRes
  public static final int ly_selling_price = 0x7f0a02bb;

  @IdRes
  public static final int ly_services = 0x7f0a02bc;

  @IdRes
  public static final int ly_state = 0x7f0a02bd;

  @IdRes
  public static final int ly_sum_owed = 0x7f0a02be;

  @IdRes
  public static final int ly_title = 0x7f0a02bf;

  @IdRes
  public static final int ly_total = 0x7f0a02c0;

  @IdRes
  public static final int ly_transaction_time = 0x7f0a02c1;

  @IdRes
  public static final int ly_transfer_amount = 0x7f0a02c2;

  @IdRes
  public static final int magical = 0x7f0a02c3;

  @IdRes
  public static final int main_tl = 0x7f0a02c4;

  @IdRes
  public static final int main_vp = 0x7f0a02c5;

  @IdRes
  public static final int mask = 0x7f0a02c6;

  @IdRes
  public static final int masked = 0x7f0a02c7;

  @IdRes
  public static final int match_constraint = 0x7f0a02c8;

  @IdRes
  public static final int match_parent = 0x7f0a02c9;

  @IdRes
  public static final int material_clock_display = 0x7f0a02ca;

  @IdRes
  public static final int material_clock_face = 0x7f0a02cb;

  @IdRes
  public static final int material_clock_hand = 0x7f0a02cc;

  @IdRes
  public static final int material_clock_period_am_button = 0x7f0a02cd;

  @IdRes
  public static final int material_clock_period_pm_button = 0x7f0a02ce;

  @IdRes
  public static final int material_clock_period_toggle = 0x7f0a02cf;

  @IdRes
  public static final int material_hour_text_input = 0x7f0a02d0;

  @IdRes
  public static final int material_hour_tv = 0x7f0a02d1;

  @IdRes
  public static final int material_label = 0x7f0a02d2;

  @IdRes
  public static final int material_minute_text_input = 0x7f0a02d3;

  @IdRes
  public static final int material_minute_tv = 0x7f0a02d4;

  @IdRes
  public static final int material_textinput_timepicker = 0x7f0a02d5;

  @IdRes
  public static final int material_timepicker_cancel_button = 0x7f0a02d6;

  @IdRes
  public static final int material_timepicker_container = 0x7f0a02d7;

  @IdRes
  public static final int material_timepicker_edit_text = 0x7f0a02d8;

  @IdRes
  public static final int material_timepicker_mode_button = 0x7f0a02d9;

  @IdRes
  public static final int material_timepicker_ok_button = 0x7f0a02da;

  @IdRes
  public static final int material_timepicker_view = 0x7f0a02db;

  @IdRes
  public static final int material_value_index = 0x7f0a02dc;

  @IdRes
  public static final int matrix = 0x7f0a02dd;

  @IdRes
  public static final int mbci_root = 0x7f0a02de;

  @IdRes
  public static final int mbdta_back_iv = 0x7f0a02df;

  @IdRes
  public static final int mbdti_content_tv = 0x7f0a02e0;

  @IdRes
  public static final int mbdti_title_tv = 0x7f0a02e1;

  @IdRes
  public static final int message = 0x7f0a02e2;

  @IdRes
  public static final int messageText = 0x7f0a02e3;

  @IdRes
  public static final int mfi_amount_sign_tv = 0x7f0a02e4;

  @IdRes
  public static final int mfi_amount_tv = 0x7f0a02e5;

  @IdRes
  public static final int mfi_fee_percent_tv = 0x7f0a02e6;

  @IdRes
  public static final int middle = 0x7f0a02e7;

  @IdRes
  public static final int middle_title_text = 0x7f0a02e8;

  @IdRes
  public static final int mini = 0x7f0a02e9;

  @IdRes
  public static final int mobile_edt = 0x7f0a02ea;

  @IdRes
  public static final int mobile_input_view = 0x7f0a02eb;

  @IdRes
  public static final int mobile_view = 0x7f0a02ec;

  @IdRes
  public static final int model_common_root = 0x7f0a02ed;

  @IdRes
  public static final int module_cash_home_paytype_view_detail_tv = 0x7f0a02ee;

  @IdRes
  public static final int module_cash_home_paytype_view_img = 0x7f0a02ef;

  @IdRes
  public static final int module_cash_home_paytype_view_name_tv = 0x7f0a02f0;

  @IdRes
  public static final int month_grid = 0x7f0a02f1;

  @IdRes
  public static final int month_navigation_bar = 0x7f0a02f2;

  @IdRes
  public static final int month_navigation_fragment_toggle = 0x7f0a02f3;

  @IdRes
  public static final int month_navigation_next = 0x7f0a02f4;

  @IdRes
  public static final int month_navigation_previous = 0x7f0a02f5;

  @IdRes
  public static final int month_title = 0x7f0a02f6;

  @IdRes
  public static final int more = 0x7f0a02f7;

  @IdRes
  public static final int motion_base = 0x7f0a02f8;

  @IdRes
  public static final int mtrl_anchor_parent = 0x7f0a02f9;

  @IdRes
  public static final int mtrl_calendar_day_selector_frame = 0x7f0a02fa;

  @IdRes
  public static final int mtrl_calendar_days_of_week = 0x7f0a02fb;

  @IdRes
  public static final int mtrl_calendar_frame = 0x7f0a02fc;

  @IdRes
  public static final int mtrl_calendar_main_pane = 0x7f0a02fd;

  @IdRes
  public static final int mtrl_calendar_months = 0x7f0a02fe;

  @IdRes
  public static final int mtrl_calendar_selection_frame = 0x7f0a02ff;

  @IdRes
  public static final int mtrl_calendar_text_input_frame = 0x7f0a0300;

  @IdRes
  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0301;

  @IdRes
  public static final int mtrl_card_checked_layer_id = 0x7f0a0302;

  @IdRes
  public static final int mtrl_child_content_container = 0x7f0a0303;

  @IdRes
  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0304;

  @IdRes
  public static final int mtrl_motion_snapshot_view = 0x7f0a0305;

  @IdRes
  public static final int mtrl_picker_fullscreen = 0x7f0a0306;

  @IdRes
  public static final int mtrl_picker_header = 0x7f0a0307;

  @IdRes
  public static final int mtrl_picker_header_selection_text = 0x7f0a0308;

  @IdRes
  public static final int mtrl_picker_header_title_and_selection = 0x7f0a0309;

  @IdRes
  public static final int mtrl_picker_header_toggle = 0x7f0a030a;

  @IdRes
  public static final int mtrl_picker_text_input_date = 0x7f0a030b;

  @IdRes
  public static final int mtrl_picker_text_input_range_end = 0x7f0a030c;

  @IdRes
  public static final int mtrl_picker_text_input_range_start = 0x7f0a030d;

  @IdRes
  public static final int mtrl_picker_title_text = 0x7f0a030e;

  @IdRes
  public static final int mtrl_view_tag_bottom_padding = 0x7f0a030f;

  /**
   * The ordering is multi, multiSelect, multi_page: 'S' (0x53) is below '_' (0x5F). The multi_page
   * variants then sort by their own suffixes.
   */
  @IdRes
  public static final int multi = 0x7f0a0310;

  @IdRes
  public static final int multiSelect = 0x7f0a0311;

  @IdRes
  public static final int multi_page = 0x7f0a0312;

  @IdRes
  public static final int multi_page_overlap = 0x7f0a0313;

  @IdRes
  public static final int multi_page_scale = 0x7f0a0314;

  @IdRes
  public static final int multiply = 0x7f0a0315;

  @IdRes
  public static final int music_seek_bar = 0x7f0a0316;

  @IdRes
  public static final int name_title = 0x7f0a0317;

  @IdRes
  public static final int name_tv = 0x7f0a0318;

  @IdRes
  public static final int native_ad = 0x7f0a0319;

  @IdRes
  public static final int native_interstitial_root = 0x7f0a031a;

  @IdRes
  public static final int navigation_bar_item_active_indicator_view = 0x7f0a031b;

  @IdRes
  public static final int navigation_bar_item_icon_container = 0x7f0a031c;

  @IdRes
  public static final int navigation_bar_item_icon_view = 0x7f0a031d;

  @IdRes
  public static final int navigation_bar_item_labels_group = 0x7f0a031e;

  @IdRes
  public static final int navigation_bar_item_large_label_view = 0x7f0a031f;

  @IdRes
  public static final int navigation_bar_item_small_label_view = 0x7f0a0320;

  @IdRes
  public static final int navigation_header_container = 0x7f0a0321;

  @IdRes
  public static final int negativeBtn = 0x7f0a0322;

  @IdRes
  public static final int negativeLayout = 0x7f0a0323;

  @IdRes
  public static final int never = 0x7f0a0324;

  @IdRes
  public static final int neverCompleteToEnd = 0x7f0a0325;

  @IdRes
  public static final int neverCompleteToStart = 0x7f0a0326;

  @IdRes
  public static final int next_btn = 0x7f0a0327;

  @IdRes
  public static final int next_pager = 0x7f0a0328;

  @IdRes
  public static final int noScroll = 0x7f0a0329;

  /**
   * noScroll and noState come before none because, at the third character, 'S' (0x53) is below 'n'
   * (0x6E). none is therefore 0x7f0a032b, two entries after noScroll.
   */
  @IdRes
  public static final int noState = 0x7f0a032a;

  @IdRes
  public static final int none = 0x7f0a032b;

  @IdRes
  public static final int normal = 0x7f0a032c;

  @IdRes
  public static final int north = 0x7f0a032d;

  @IdRes
  public static final int notification_background = 0x7f0a032e;

  @IdRes
  public static final int notification_main_column = 0x7f0a032f;

  @IdRes
  public static final int notification_main_column_container = 0x7f0a0330;

  @IdRes
  public static final int number = 0x7f0a0331;

  @IdRes
  public static final int number_keyboard_content = 0x7f0a0332;

  @IdRes
  public static final int number_password = 0x7f0a0333;

  @IdRes
  public static final int off = 0x7f0a0334;

  /**
   * on is a prefix of onAttachStateChangeListener, onDateChanged and onInterceptTouchReturnSwipe,
   * so it sorts first at 0x7f0a0335. The three camel-case names follow at 0x7f0a0336 to
   * 0x7f0a0338.
   */
  @IdRes
  public static final int on = 0x7f0a0335;

  @IdRes
  public static final int onAttachStateChangeListener = 0x7f0a0336;

  @IdRes
  public static final int onDateChanged = 0x7f0a0337;

  @IdRes
  public static final int onInterceptTouchReturnSwipe = 0x7f0a0338;

  @IdRes
  public static final int open_album_item = 0x7f0a0339;

  @IdRes
  public static final int order_no_label = 0x7f0a033a;

  @IdRes
  public static final int order_status_tv = 0x7f0a033b;

  @IdRes
  public static final int otp_input_view = 0x7f0a033c;

  @IdRes
  public static final int otp_tips = 0x7f0a033d;

  @IdRes
  public static final int outline = 0x7f0a033e;

  @IdRes
  public static final int outward = 0x7f0a033f;

  @IdRes
  public static final int oval = 0x7f0a0340;

  @IdRes
  public static final int over = 0x7f0a0341;

  @IdRes
  public static final int overshoot = 0x7f0a0342;

  @IdRes
  public static final int packed = 0x7f0a0343;

  @IdRes
  public static final int page_title = 0x7f0a0344;

  @IdRes
  public static final int parallax = 0x7f0a0345;

  @IdRes
  public static final int parent = 0x7f0a0346;

  @IdRes
  public static final int parentPanel = 0x7f0a0347;

  @IdRes
  public static final int parentRelative = 0x7f0a0348;

  @IdRes
  public static final int parent_matrix = 0x7f0a0349;

  @IdRes
  public static final int password_toggle = 0x7f0a034a;

  @IdRes
  public static final int path = 0x7f0a034b;

  @IdRes
  public static final int pathRelative = 0x7f0a034c;

  @IdRes
  public static final int pay = 0x7f0a034d;

  @IdRes
  public static final int payment_method_include = 0x7f0a034e;

  @IdRes
  public static final int payment_method_line_view = 0x7f0a034f;

  @IdRes
  public static final int payment_method_rv = 0x7f0a0350;

  @IdRes
  public static final int pb_loading = 0x7f0a0351;

  @IdRes
  public static final int peekHeight = 0x7f0a0352;

  @IdRes
  public static final int percent = 0x7f0a0353;

  @IdRes
  public static final int permissionIcon = 0x7f0a0354;

  @IdRes
  public static final int permissionText = 0x7f0a0355;

  @IdRes
  public static final int permissionsLayout = 0x7f0a0356;

  @IdRes
  public static final int persistent = 0x7f0a0357;

  @IdRes
  public static final int phone_number_title = 0x7f0a0358;

  @IdRes
  public static final int photoView = 0x7f0a0359;

  @IdRes
  public static final int pin = 0x7f0a035a;

  @IdRes
  public static final int pinView = 0x7f0a035b;

  @IdRes
  public static final int pin_input_edt = 0x7f0a035c;

  @IdRes
  public static final int pin_input_title = 0x7f0a035d;

  @IdRes
  public static final int pointer_enter = 0x7f0a035e;

  @IdRes
  public static final int pointer_leave = 0x7f0a035f;

  @IdRes
  public static final int pointer_move = 0x7f0a0360;

  @IdRes
  public static final int pop = 0x7f0a0361;

  @IdRes
  public static final int pos_device_label = 0x7f0a0362;

  @IdRes
  public static final int pos_img = 0x7f0a0363;

  @IdRes
  public static final int pos_img_linux = 0x7f0a0364;

  @IdRes
  public static final int pos_img_smart = 0x7f0a0365;

  @IdRes
  public static final int pos_label = 0x7f0a0366;

  @IdRes
  public static final int pos_layout = 0x7f0a0367;

  @IdRes
  public static final int pos_type = 0x7f0a0368;

  @IdRes
  public static final int pos_type2 = 0x7f0a0369;

  @IdRes
  public static final int position = 0x7f0a036a;

  @IdRes
  public static final int positiveBtn = 0x7f0a036b;

  @IdRes
  public static final int positiveLayout = 0x7f0a036c;

  @IdRes
  public static final int postLayout = 0x7f0a036d;

  @IdRes
  public static final int preview_image = 0x7f0a036e;

  @IdRes
  public static final int price = 0x7f0a036f;

  @IdRes
  public static final int progress = 0x7f0a0370;

  @IdRes
  public static final int progressWidth = 0x7f0a0371;

  @IdRes
  public static final int progress_circular = 0x7f0a0372;

  @IdRes
  public static final int progress_horizontal = 0x7f0a0373;

  @IdRes
  public static final int ps_complete_select = 0x7f0a0374;

  @IdRes
  public static final int ps_iv_arrow = 0x7f0a0375;

  @IdRes
  public static final int ps_iv_delete = 0x7f0a0376;

  @IdRes
  public static final int ps_iv_left_back = 0x7f0a0377;

  @IdRes
  public static final int ps_rl_album_bg = 0x7f0a0378;

  @IdRes
  public static final int ps_rl_album_click = 0x7f0a0379;

  @IdRes
  public static final int ps_tv_cancel = 0x7f0a037a;

  @IdRes
  public static final int ps_tv_complete = 0x7f0a037b;

  @IdRes
  public static final int ps_tv_editor = 0x7f0a037c;

  @IdRes
  public static final int ps_tv_photo = 0x7f0a037d;

  @IdRes
  public static final int ps_tv_preview = 0x7f0a037e;

  @IdRes
  public static final int ps_tv_select_num = 0x7f0a037f;

  @IdRes
  public static final int ps_tv_selected = 0x7f0a0380;

  @IdRes
  public static final int ps_tv_selected_word = 0x7f0a0381;

  @IdRes
  public static final int ps_tv_title = 0x7f0a0382;

  @IdRes
  public static final int ps_tv_video = 0x7f0a0383;

  @IdRes
  public static final int pull_out = 0x7f0a0384;

  @IdRes
  public static final int pwd_confirm_edt = 0x7f0a0385;

  @IdRes
  public static final int pwd_error_tips = 0x7f0a0386;

  @IdRes
  public static final int pwd_input_edt = 0x7f0a0387;

  @IdRes
  public static final int pwd_input_edt_view = 0x7f0a0388;

  @IdRes
  public static final int pwd_input_view = 0x7f0a0389;

  @IdRes
  public static final int pwd_new_input_edt = 0x7f0a038a;

  @IdRes
  public static final int quantity_sold_tv = 0x7f0a038b;

  @IdRes
  public static final int radial = 0x7f0a038c;

  @IdRes
  public static final int radio = 0x7f0a038d;

  @IdRes
  public static final int ratio = 0x7f0a038e;

  @IdRes
  public static final int rb_all = 0x7f0a038f;

  @IdRes
  public static final int rb_amount_paid = 0x7f0a0390;

  @IdRes
  public static final int rb_approve = 0x7f0a0391;

  @IdRes
  public static final int rb_excel = 0x7f0a0392;

  @IdRes
  public static final int rb_fully_paid = 0x7f0a0393;

  @IdRes
  public static final int rb_money_in = 0x7f0a0394;

  @IdRes
  public static final int rb_money_out = 0x7f0a0395;

  @IdRes
  public static final int rb_paying_fully = 0x7f0a0396;

  @IdRes
  public static final int rb_paying_partly = 0x7f0a0397;

  @IdRes
  public static final int rb_payment_method_bank_transfer = 0x7f0a0398;

  @IdRes
  public static final int rb_payment_method_cash = 0x7f0a0399;

  @IdRes
  public static final int rb_payment_method_pos = 0x7f0a039a;

  @IdRes
  public static final int rb_pdf = 0x7f0a039b;

  @IdRes
  public static final int rb_reject = 0x7f0a039c;

  @IdRes
  public static final int react_test_id = 0x7f0a039d;

  @IdRes
  public static final int receipt_detail_end_line = 0x7f0a039e;

  @IdRes
  public static final int receipt_detail_start_line = 0x7f0a039f;

  @IdRes
  public static final int rectangle = 0x7f0a03a0;

  @IdRes
  public static final int rectangles = 0x7f0a03a1;

  /**
   * recycler is the prefix of this cluster: recycler, recyclerView, the recycler_ names, then
   * recyclerview. 'V' (0x56) is below '_' (0x5F), which is below 'v' (0x76).
   */
  @IdRes
  public static final int recycler = 0x7f0a03a2;

  /**
   * recyclerView (0x7f0a03a3) and recyclerview (0x7f0a03a9) differ only in the case of one letter,
   * yet they are different ids six entries apart.
   */
  @IdRes
  public static final int recyclerView = 0x7f0a03a3;

  @IdRes
  public static final int recycler_payment_method = 0x7f0a03a4;

  @IdRes
  public static final int recycler_pos_device = 0x7f0a03a5;

  @IdRes
  public static final int recycler_shop_name = 0x7f0a03a6;

  @IdRes
  public static final int recycler_transaction_status = 0x7f0a03a7;

  @IdRes
  public static final int recycler_transaction_type = 0x7f0a03a8;

  /**
   * All the recycler_ entries sort before this all-lowercase spelling, which has the highest value
   * of the cluster.
   */
  @IdRes
  public static final int recyclerview = 0x7f0a03a9;

  @IdRes
  public static final int refund_amt = 0x7f0a03aa;

  @IdRes
  public static final int refund_img = 0x7f0a03ab;

  @IdRes
  public static final int repeat_pwd_input_edt_view = 0x7f0a03ac;

  @IdRes
  public static final int reset_btn = 0x7f0a03ad;

  @IdRes
  public static final int reverseSawtooth = 0x7f0a03ae;

  @IdRes
  public static final int rg_approve_status = 0x7f0a03af;

  @IdRes
  public static final int rg_export_method = 0x7f0a03b0;

  @IdRes
  public static final int rg_money_in_out = 0x7f0a03b1;

  @IdRes
  public static final int rg_payment_method = 0x7f0a03b2;

  @IdRes
  public static final int rg_transaction_status = 0x7f0a03b3;

  @IdRes
  public static final int right = 0x7f0a03b4;

  /**
   * rightToLeft (0x7f0a03b5) and right_to_left (0x7f0a03ba) are independent constants. The right_
   * names between them are placed by the underscore sorting above uppercase letters.
   */
  @IdRes
  public static final int rightToLeft = 0x7f0a03b5;

  @IdRes
  public static final int right_icon = 0x7f0a03b6;

  @IdRes
  public static final int right_img = 0x7f0a03b7;

  @IdRes
  public static final int right_second_icon = 0x7f0a03b8;

  @IdRes
  public static final int right_side = 0x7f0a03b9;

  @IdRes
  public static final int right_to_left = 0x7f0a03ba;

  @IdRes
  public static final int ring = 0x7f0a03bb;

  @IdRes
  public static final int rl_container = 0x7f0a03bc;

  @IdRes
  public static final int rl_title_bar = 0x7f0a03bd;

  @IdRes
  public static final int rn_frame_file = 0x7f0a03be;

  @IdRes
  public static final int rn_frame_method = 0x7f0a03bf;

  @IdRes
  public static final int rn_redbox_dismiss_button = 0x7f0a03c0;

  @IdRes
  public static final int rn_redbox_line_separator = 0x7f0a03c1;

  @IdRes
  public static final int rn_redbox_loading_indicator = 0x7f0a03c2;

  @IdRes
  public static final int rn_redbox_reload_button = 0x7f0a03c3;

  @IdRes
  public static final int rn_redbox_report_button = 0x7f0a03c4;

  @IdRes
  public static final int rn_redbox_report_label = 0x7f0a03c5;

  @IdRes
  public static final int rn_redbox_stack = 0x7f0a03c6;

  @IdRes
  public static final int root = 0x7f0a03c7;

  @IdRes
  public static final int rootView = 0x7f0a03c8;

  @IdRes
  public static final int rootViewBg = 0x7f0a03c9;

  @IdRes
  public static final int root_csl = 0x7f0a03ca;

  @IdRes
  public static final int round_group = 0x7f0a03cb;

  @IdRes
  public static final int round_rect = 0x7f0a03cc;

  @IdRes
  public static final int rounded = 0x7f0a03cd;

  @IdRes
  public static final int row_index_key = 0x7f0a03ce;

  @IdRes
  public static final int rtl = 0x7f0a03cf;

  @IdRes
  public static final int rv_bookkeeping = 0x7f0a03d0;

  @IdRes
  public static final int rv_contents = 0x7f0a03d1;

  @IdRes
  public static final int rv_debt = 0x7f0a03d2;

  @IdRes
  public static final int rv_item_list = 0x7f0a03d3;

  @IdRes
  public static final int rv_list = 0x7f0a03d4;

  @IdRes
  public static final int rv_poster = 0x7f0a03d5;

  @IdRes
  public static final int rv_role = 0x7f0a03d6;

  @IdRes
  public static final int rv_services = 0x7f0a03d7;

  @IdRes
  public static final int save_non_transition_alpha = 0x7f0a03d8;

  @IdRes
  public static final int save_overlay_view = 0x7f0a03d9;

  @IdRes
  public static final int sawtooth = 0x7f0a03da;

  @IdRes
  public static final int scale = 0x7f0a03db;

  @IdRes
  public static final int screen = 0x7f0a03dc;

  @IdRes
  public static final int scroll = 0x7f0a03dd;

  @IdRes
  public static final int scrollIndicatorDown = 0x7f0a03de;

  @IdRes
  public static final int scrollIndicatorUp = 0x7f0a03df;

  @IdRes
  public static final int scrollView = 0x7f0a03e0;

  @IdRes
  public static final int scrollable = 0x7f0a03e1;

  @IdRes
  public static final int search_badge = 0x7f0a03e2;

  @IdRes
  public static final int search_bar = 0x7f0a03e3;

  @IdRes
  public static final int search_button = 0x7f0a03e4;

  @IdRes
  public static final int search_close_btn = 0x7f0a03e5;

  @IdRes
  public static final int search_edit_frame = 0x7f0a03e6;

  @IdRes
  public static final int search_go_btn = 0x7f0a03e7;

  @IdRes
  public static final int search_mag_icon = 0x7f0a03e8;

  @IdRes
  public static final int search_plate = 0x7f0a03e9;

  @IdRes
  public static final int search_src_text = 0x7f0a03ea;

  @IdRes
  public static final int search_voice_btn = 0x7f0a03eb;

  @IdRes
  public static final int selct_bank = 0x7f0a03ec;

  @IdRes
  public static final int select = 0x7f0a03ed;

  @IdRes
  public static final int select_click_area = 0x7f0a03ee;

  @IdRes
  public static final int select_dialog_listview = 0x7f0a03ef;

  @IdRes
  public static final int select_down = 0x7f0a03f0;

  @IdRes
  public static final int select_icon_symbol = 0x7f0a03f1;

  @IdRes
  public static final int select_item = 0x7f0a03f2;

  @IdRes
  public static final int selected = 0x7f0a03f3;

  @IdRes
  public static final int selection_type = 0x7f0a03f4;

  @IdRes
  public static final int send_btn = 0x7f0a03f5;

  @IdRes
  public static final int settling_amount = 0x7f0a03f6;

  @IdRes
  public static final int sharedValueSet = 0x7f0a03f7;

  @IdRes
  public static final int sharedValueUnset = 0x7f0a03f8;

  @IdRes
  public static final int shop_name_label = 0x7f0a03f9;

  @IdRes
  public static final int shortcut = 0x7f0a03fa;

  @IdRes
  public static final int showCustom = 0x7f0a03fb;

  @IdRes
  public static final int showHome = 0x7f0a03fc;

  @IdRes
  public static final int showPassword = 0x7f0a03fd;

  @IdRes
  public static final int showTitle = 0x7f0a03fe;

  @IdRes
  public static final int sign_up_btn = 0x7f0a03ff;

  @IdRes
  public static final int sign_up_view = 0x7f0a0400;

  @IdRes
  public static final int sin = 0x7f0a0401;

  /**
   * single, singleSelect and single_ad_close follow the same rule as multi: bare prefix, then
   * camel case, then underscore. They take 0x7f0a0402, 0x7f0a0403 and 0x7f0a0404.
   */
  @IdRes
  public static final int single = 0x7f0a0402;

  @IdRes
  public static final int singleSelect = 0x7f0a0403;

  @IdRes
  public static final int single_ad_close = 0x7f0a0404;

  @IdRes
  public static final int single_ad_img = 0x7f0a0405;

  @IdRes
  public static final int skipCollapsed = 0x7f0a0406;

  @IdRes
  public static final int skipped = 0x7f0a0407;

  @IdRes
  public static final int slide = 0x7f0a0408;

  @IdRes
  public static final int smooth = 0x7f0a0409;

  @IdRes
  public static final int sms_input_view = 0x7f0a040a;

  @IdRes
  public static final int sn_cpy_btn = 0x7f0a040b;

  @IdRes
  public static final int sn_module = 0x7f0a040c;

  @IdRes
  public static final int sn_txt = 0x7f0a040d;

  @IdRes
  public static final int snack_bar_close_img = 0x7f0a040e;

  @IdRes
  public static final int snack_bar_content_img = 0x7f0a040f;

  @IdRes
  public static final int snackbar_action = 0x7f0a0410;

  @IdRes
  public static final int snackbar_text = 0x7f0a0411;

  @IdRes
  public static final int snap = 0x7f0a0412;

  @IdRes
  public static final int snapMargins = 0x7f0a0413;

  @IdRes
  public static final int south = 0x7f0a0414;

  @IdRes
  public static final int spacer = 0x7f0a0415;

  @IdRes
  public static final int special_effects_controller_view_tag = 0x7f0a0416;

  @IdRes
  public static final int splash_ad_img = 0x7f0a0417;

  @IdRes
  public static final int splash_countdown_tv = 0x7f0a0418;

  @IdRes
  public static final int spline = 0x7f0a0419;

  @IdRes
  public static final int split_action_bar = 0x7f0a041a;

  @IdRes
  public static final int spread = 0x7f0a041b;

  @IdRes
  public static final int spread_inside = 0x7f0a041c;

  @IdRes
  public static final int spring = 0x7f0a041d;

  @IdRes
  public static final int square = 0x7f0a041e;

  @IdRes
  public static final int src_atop = 0x7f0a041f;

  @IdRes
  public static final int src_in = 0x7f0a0420;

  @IdRes
  public static final int src_over = 0x7f0a0421;

  /**
   * srl sorts before the srl_classics_ names because it is their prefix. Those five entries then
   * run in suffix order from 0x7f0a0423 to 0x7f0a0427.
   */
  @IdRes
  public static final int srl = 0x7f0a0422;

  @IdRes
  public static final int srl_classics_arrow = 0x7f0a0423;

  @IdRes
  public static final int srl_classics_center = 0x7f0a0424;

  @IdRes
  public static final int srl_classics_progress = 0x7f0a0425;

  @IdRes
  public static final int srl_classics_title = 0x7f0a0426;

  @IdRes
  public static final int srl_classics_update = 0x7f0a0427;

  @IdRes
  public static final int standard = 0x7f0a0428;

  @IdRes
  public static final int start = 0x7f0a0429;

  @IdRes
  public static final int startHorizontal = 0x7f0a042a;

  @IdRes
  public static final int startToEnd = 0x7f0a042b;

  @IdRes
  public static final int startVertical = 0x7f0a042c;

  @IdRes
  public static final int start_date_tv = 0x7f0a042d;

  @IdRes
  public static final int staticLayout = 0x7f0a042e;

  @IdRes
  public static final int staticPostLayout = 0x7f0a042f;

  @IdRes
  public static final int status_bar_view = 0x7f0a0430;

  @IdRes
  public static final int status_btn = 0x7f0a0431;

  @IdRes
  public static final int statusbarutil_fake_status_bar_view = 0x7f0a0432;

  @IdRes
  public static final int statusbarutil_translucent_view = 0x7f0a0433;

  @IdRes
  public static final int stop = 0x7f0a0434;

  @IdRes
  public static final int stretch = 0x7f0a0435;

  @IdRes
  public static final int submenuarrow = 0x7f0a0436;

  @IdRes
  public static final int submit_area = 0x7f0a0437;

  @IdRes
  public static final int supportScrollUp = 0x7f0a0438;

  @IdRes
  public static final int support_container = 0x7f0a0439;

  @IdRes
  public static final int swap = 0x7f0a043a;

  @IdRes
  public static final int sweep = 0x7f0a043b;

  @IdRes
  public static final int tabMode = 0x7f0a043c;

  @IdRes
  public static final int tab_item_icon = 0x7f0a043d;

  @IdRes
  public static final int tab_item_name = 0x7f0a043e;

  @IdRes
  public static final int tab_layout = 0x7f0a043f;

  @IdRes
  public static final int tagViewHolder = 0x7f0a0440;

  @IdRes
  public static final int tag_accessibility_actions = 0x7f0a0441;

  @IdRes
  public static final int tag_accessibility_clickable_spans = 0x7f0a0442;

  @IdRes
  public static final int tag_accessibility_heading = 0x7f0a0443;

  @IdRes
  public static final int tag_accessibility_pane_title = 0x7f0a0444;

  @IdRes
  public static final int tag_fragment_visible_state = 0x7f0a0445;

  @IdRes
  public static final int tag_on_apply_window_listener = 0x7f0a0446;

  @IdRes
  public static final int tag_on_receive_content_listener = 0x7f0a0447;

  @IdRes
  public static final int tag_on_receive_content_mime_types = 0x7f0a0448;

  @IdRes
  public static final int tag_screen_reader_focusable = 0x7f0a0449;

  @IdRes
  public static final int tag_state_description = 0x7f0a044a;

  @IdRes
  public static final int tag_thread_nodes = 0x7f0a044b;

  @IdRes
  public static final int tag_track_node = 0x7f0a044c;

  @IdRes
  public static final int tag_transition_group = 0x7f0a044d;

  @IdRes
  public static final int tag_unhandled_key_event_manager = 0x7f0a044e;

  @IdRes
  public static final int tag_unhandled_key_listeners = 0x7f0a044f;

  @IdRes
  public static final int tag_window_insets_animation_callback = 0x7f0a0450;

  @IdRes
  public static final int take_photo_item = 0x7f0a0451;

  @IdRes
  public static final int tb_title = 0x7f0a0452;

  @IdRes
  public static final int test_checkbox_android_button_tint = 0x7f0a0453;

  @IdRes
  public static final int test_checkbox_app_button_tint = 0x7f0a0454;

  @IdRes
  public static final int test_radiobutton_android_button_tint = 0x7f0a0455;

  @IdRes
  public static final int test_radiobutton_app_button_tint = 0x7f0a0456;

  /**
   * The ordering is text, text2, textEnd: '2' (0x32) is below 'E' (0x45). Digits sort ahead of
   * both letter cases, so numbered variants come before camel-case ones.
   */
  @IdRes
  public static final int text = 0x7f0a0457;

  @IdRes
  public static final int text2 = 0x7f0a0458;

  @IdRes
  public static final int textEnd = 0x7f0a0459;

  @IdRes
  public static final int textSpacerNoButtons = 0x7f0a045a;

  @IdRes
  public static final int textSpacerNoTitle = 0x7f0a045b;

  @IdRes
  public static final int textStart = 0x7f0a045c;

  @IdRes
  public static final int textTop = 0x7f0a045d;

  @IdRes
  public static final int textView = 0x7f0a045e;

  @IdRes
  public static final int textViewCancel = 0x7f0a045f;

  @IdRes
  public static final int textViewErrorText = 0x7f0a0460;

  @IdRes
  public static final int textViewOk = 0x7f0a0461;

  @IdRes
  public static final int textWatcher = 0x7f0a0462;

  @IdRes
  public static final int text_input_end_icon = 0x7f0a0463;

  @IdRes
  public static final int text_input_error_icon = 0x7f0a0464;

  @IdRes
  public static final int text_input_start_icon = 0x7f0a0465;

  @IdRes
  public static final int text_multi_line = 0x7f0a0466;

  @IdRes
  public static final int text_pay_result = 0x7f0a0467;

  @IdRes
  public static final int textinput_counter = 0x7f0a0468;

  @IdRes
  public static final int textinput_error = 0x7f0a0469;

  @IdRes
  public static final int textinput_helper_text = 0x7f0a046a;

  @IdRes
  public static final int textinput_placeholder = 0x7f0a046b;

  @IdRes
  public static final int textinput_prefix_text = 0x7f0a046c;

  @IdRes
  public static final int textinput_suffix_text = 0x7f0a046d;

  @IdRes
  public static final int time = 0x7f0a046e;

  @IdRes
  public static final int time_name_tv = 0x7f0a046f;

  @IdRes
  public static final int time_tv = 0x7f0a0470;

  @IdRes
  public static final int tips = 0x7f0a0471;

  @IdRes
  public static final int title = 0x7f0a0472;

  @IdRes
  public static final int titleDividerNoCustom = 0x7f0a0473;

  @IdRes
  public static final int title_bar = 0x7f0a0474;

  @IdRes
  public static final int title_bar_bg = 0x7f0a0475;

  @IdRes
  public static final int title_bar_line = 0x7f0a0476;

  @IdRes
  public static final int title_left = 0x7f0a0477;

  @IdRes
  public static final int title_line = 0x7f0a0478;

  @IdRes
  public static final int title_name = 0x7f0a0479;

  @IdRes
  public static final int title_right = 0x7f0a047a;

  @IdRes
  public static final int title_template = 0x7f0a047b;

  @IdRes
  public static final int title_tv = 0x7f0a047c;

  @IdRes
  public static final int tl_date_picker = 0x7f0a047d;

  @IdRes
  public static final int tl_transfer = 0x7f0a047e;

  @IdRes
  public static final int toggle = 0x7f0a047f;

  @IdRes
  public static final int toggle_btn = 0x7f0a0480;

  @IdRes
  public static final int top = 0x7f0a0481;

  @IdRes
  public static final int topPanel = 0x7f0a0482;

  @IdRes
  public static final int top_line = 0x7f0a0483;

  @IdRes
  public static final int top_status_bar = 0x7f0a0484;

  /**
   * top_to_bottom (0x7f0a0485) pairs by name with bottom_to_top (0x7f0a00a8). Alphabetical
   * placement, not meaning, decides where each value falls, so related names need not have nearby
   * values.
   */
  @IdRes
  public static final int top_to_bottom = 0x7f0a0485;

  @IdRes
  public static final int top_up = 0x7f0a0486;

  @IdRes
  public static final int total_discounts_tv = 0x7f0a0487;

  @IdRes
  public static final int touch_outside = 0x7f0a0488;

  @IdRes
  public static final int transitionToEnd = 0x7f0a0489;

  @IdRes
  public static final int transitionToStart = 0x7f0a048a;

  @IdRes
  public static final int transition_current_scene = 0x7f0a048b;

  @IdRes
  public static final int transition_layout_save = 0x7f0a048c;

  @IdRes
  public static final int transition_position = 0x7f0a048d;

  @IdRes
  public static final int transition_scene_layoutid_cache = 0x7f0a048e;

  @IdRes
  public static final int transition_transform = 0x7f0a048f;

  @IdRes
  public static final int triangle = 0x7f0a0490;

  @IdRes
  public static final int tvCamera = 0x7f0a0491;

  @IdRes
  public static final int tvCheck = 0x7f0a0492;

  @IdRes
  public static final int tvIndicator = 0x7f0a0493;

  @IdRes
  public static final int tvMonth = 0x7f0a0494;

  @IdRes
  public static final int tvTitle = 0x7f0a0495;

  @IdRes
  public static final int tv_account_code = 0x7f0a0496;

  @IdRes
  public static final int tv_account_name = 0x7f0a0497;

  @IdRes
  public static final int tv_account_name_label = 0x7f0a0498;

  @IdRes
  public static final int tv_account_name_title = 0x7f0a0499;

  @IdRes
  public static final int tv_account_number = 0x7f0a049a;

  @IdRes
  public static final int tv_add = 0x7f0a049b;

  @IdRes
  public static final int tv_add_new_role = 0x7f0a049c;

  @IdRes
  public static final int tv_address = 0x7f0a049d;

  @IdRes
  public static final int tv_address_label = 0x7f0a049e;

  @IdRes
  public static final int tv_all_get = 0x7f0a049f;

  @IdRes
  public static final int tv_amount = 0x7f0a04a0;

  @IdRes
  public static final int tv_amount_hint = 0x7f0a04a1;

  @IdRes
  public static final int tv_amount_title = 0x7f0a04a2;

  @IdRes
  public static final int tv_amt = 0x7f0a04a3;

  @IdRes
  public static final int tv_approve_status = 0x7f0a04a4;

  @IdRes
  public static final int tv_audio_name = 0x7f0a04a5;

  @IdRes
  public static final int tv_average_repayment_cycle = 0x7f0a04a6;

  @IdRes
  public static final int tv_average_repayment_cycle_label = 0x7f0a04a7;

  @IdRes
  public static final int tv_back = 0x7f0a04a8;

  @IdRes
  public static final int tv_balance_limit = 0x7f0a04a9;

  @IdRes
  public static final int tv_balance_limit_label = 0x7f0a04aa;

  @IdRes
  public static final int tv_bank = 0x7f0a04ab;

  @IdRes
  public static final int tv_bank_name = 0x7f0a04ac;

  @IdRes
  public static final int tv_bank_name_title = 0x7f0a04ad;

  @IdRes
  public static final int tv_beneficiary = 0x7f0a04ae;

  @IdRes
  public static final int tv_beneficiary_title = 0x7f0a04af;

  @IdRes
  public static final int tv_birth = 0x7f0a04b0;

  @IdRes
  public static final int tv_business_name = 0x7f0a04b1;

  @IdRes
  public static final int tv_bvn = 0x7f0a04b2;

  @IdRes
  public static final int tv_bvn_label = 0x7f0a04b3;

  @IdRes
  public static final int tv_calculate_result = 0x7f0a04b4;

  @IdRes
  public static final int tv_calculate_result_input = 0x7f0a04b5;

  @IdRes
  public static final int tv_calculating = 0x7f0a04b6;

  @IdRes
  public static final int tv_cancel = 0x7f0a04b7;

  @IdRes
  public static final int tv_change_role = 0x7f0a04b8;

  @IdRes
  public static final int tv_chosen = 0x7f0a04b9;

  @IdRes
  public static final int tv_chosen_fee = 0x7f0a04ba;

  @IdRes
  public static final int tv_clear = 0x7f0a04bb;

  @IdRes
  public static final int tv_collect_payment = 0x7f0a04bc;

  @IdRes
  public static final int tv_confirm = 0x7f0a04bd;

  @IdRes
  public static final int tv_contact_number_label = 0x7f0a04be;

  @IdRes
  public static final int tv_content = 0x7f0a04bf;

  @IdRes
  public static final int tv_country_code = 0x7f0a04c0;

  @IdRes
  public static final int tv_cur_length = 0x7f0a04c1;

  @IdRes
  public static final int tv_current_data_time = 0x7f0a04c2;

  @IdRes
  public static final int tv_current_time = 0x7f0a04c3;

  @IdRes
  public static final int tv_customer_name = 0x7f0a04c4;

  @IdRes
  public static final int tv_customer_name_text = 0x7f0a04c5;

  @IdRes
  public static final int tv_customer_phone = 0x7f0a04c6;

  @IdRes
  public static final int tv_customer_phone_text = 0x7f0a04c7;

  @IdRes
  public static final int tv_daily_transaction_limit = 0x7f0a04c8;

  @IdRes
  public static final int tv_daily_transaction_limit_label = 0x7f0a04c9;

  @IdRes
  public static final int tv_data_empty = 0x7f0a04ca;

  @IdRes
  public static final int tv_date = 0x7f0a04cb;

  @IdRes
  public static final int tv_date_select = 0x7f0a04cc;

  @IdRes
  public static final int tv_delete = 0x7f0a04cd;

  @IdRes
  public static final int tv_deposit = 0x7f0a04ce;

  @IdRes
  public static final int tv_desc = 0x7f0a04cf;

  @IdRes
  public static final int tv_desc_bottom = 0x7f0a04d0;

  @IdRes
  public static final int tv_details_title = 0x7f0a04d1;

  /**
   * tv_digit_0 to tv_digit_9 are consecutive from 0x7f0a04d2 to 0x7f0a04db. Unlike the digit_ run,
   * no two-zero entry sits inside it, so tv_digit_0 + n gives tv_digit_n for n from 0 to 9.
   */
  @IdRes
  public static final int tv_digit_0 = 0x7f0a04d2;

  @IdRes
  public static final int tv_digit_1 = 0x7f0a04d3;

  @IdRes
  public static final int tv_digit_2 = 0x7f0a04d4;

  @IdRes
  public static final int tv_digit_3 = 0x7f0a04d5;

  @IdRes
  public static final int tv_digit_4 = 0x7f0a04d6;

  @IdRes
  public static final int tv_digit_5 = 0x7f0a04d7;

  @IdRes
  public static final int tv_digit_6 = 0x7f0a04d8;

  @IdRes
  public static final int tv_digit_7 = 0x7f0a04d9;

  @IdRes
  public static final int tv_digit_8 = 0x7f0a04da;

  @IdRes
  public static final int tv_digit_9 = 0x7f0a04db;

  @IdRes
  public static final int tv_div = 0x7f0a04dc;

  @IdRes
  public static final int tv_divider_1 = 0x7f0a04dd;

  @IdRes
  public static final int tv_divider_2 = 0x7f0a04de;

  @IdRes
  public static final int tv_done = 0x7f0a04df;

  /**
   * tv_double_0 is at 0x7f0a04e0, not next to tv_digit_9, because tv_div, tv_divider_1,
   * tv_divider_2 and tv_done sort between them.
   */
  @IdRes
  public static final int tv_double_0 = 0x7f0a04e0;

  @IdRes
  public static final int tv_download = 0x7f0a04e1;

  @IdRes
  public static final int tv_duration = 0x7f0a04e2;

  @IdRes
  public static final int tv_edit = 0x7f0a04e3;

  @IdRes
  public static final int tv_email_address = 0x7f0a04e4;

  @IdRes
  public static final int tv_end = 0x7f0a04e5;

  @IdRes
  public static final int tv_end_time = 0x7f0a04e6;

  @IdRes
  public static final int tv_error_hint = 0x7f0a04e7;

  @IdRes
  public static final int tv_first_name = 0x7f0a04e8;

  @IdRes
  public static final int tv_folder_name = 0x7f0a04e9;

  @IdRes
  public static final int tv_fully_paid = 0x7f0a04ea;

  @IdRes
  public static final int tv_gender = 0x7f0a04eb;

  @IdRes
  public static final int tv_get_receipt = 0x7f0a04ec;

  @IdRes
  public static final int tv_guide = 0x7f0a04ed;

  @IdRes
  public static final int tv_head = 0x7f0a04ee;

  @IdRes
  public static final int tv_hint = 0x7f0a04ef;

  @IdRes
  public static final int tv_hint_error = 0x7f0a04f0;

  @IdRes
  public static final int tv_item = 0x7f0a04f1;

  @IdRes
  public static final int tv_item_divider_bottom = 0x7f0a04f2;

  @IdRes
  public static final int tv_item_title = 0x7f0a04f3;

  @IdRes
  public static final int tv_item_title_divider_bottom = 0x7f0a04f4;

  @IdRes
  public static final int tv_item_title_divider_top = 0x7f0a04f5;

  @IdRes
  public static final int tv_items = 0x7f0a04f6;

  @IdRes
  public static final int tv_left = 0x7f0a04f7;

  @IdRes
  public static final int tv_level = 0x7f0a04f8;

  @IdRes
  public static final int tv_login = 0x7f0a04f9;

  @IdRes
  public static final int tv_logout = 0x7f0a04fa;

  @IdRes
  public static final int tv_max_length = 0x7f0a04fb;

  @IdRes
  public static final int tv_maximum = 0x7f0a04fc;

  @IdRes
  public static final int tv_maximum_label = 0x7f0a04fd;

  @IdRes
  public static final int tv_media_tag = 0x7f0a04fe;

  @IdRes
  public static final int tv_message = 0x7f0a04ff;

  @IdRes
  public static final int tv_method = 0x7f0a0500;

  @IdRes
  public static final int tv_minimum = 0x7f0a0501;

  @IdRes
  public static final int tv_minimum_label = 0x7f0a0502;

  @IdRes
  public static final int tv_mobile = 0x7f0a0503;

  @IdRes
  public static final int tv_money_in = 0x7f0a0504;

  @IdRes
  public static final int tv_money_in_amount = 0x7f0a0505;

  @IdRes
  public static final int tv_money_in_out = 0x7f0a0506;

  @IdRes
  public static final int tv_money_out = 0x7f0a0507;

  @IdRes
  public static final int tv_money_out_amount = 0x7f0a0508;

  @IdRes
  public static final int tv_money_out_save = 0x7f0a0509;

  @IdRes
  public static final int tv_month = 0x7f0a050a;

  @IdRes
  public static final int tv_more = 0x7f0a050b;

  @IdRes
  public static final int tv_mul = 0x7f0a050c;

  @IdRes
  public static final int tv_name = 0x7f0a050d;

  @IdRes
  public static final int tv_negative = 0x7f0a050e;

  @IdRes
  public static final int tv_new = 0x7f0a050f;

  @IdRes
  public static final int tv_new_debt = 0x7f0a0510;

  @IdRes
  public static final int tv_new_sale = 0x7f0a0511;

  @IdRes
  public static final int tv_next = 0x7f0a0512;

  @IdRes
  public static final int tv_next_day = 0x7f0a0513;

  @IdRes
  public static final int tv_note = 0x7f0a0514;

  @IdRes
  public static final int tv_note_hint = 0x7f0a0515;

  @IdRes
  public static final int tv_note_title = 0x7f0a0516;

  @IdRes
  public static final int tv_number = 0x7f0a0517;

  @IdRes
  public static final int tv_ok = 0x7f0a0518;

  @IdRes
  public static final int tv_ontime_repayment = 0x7f0a0519;

  @IdRes
  public static final int tv_ontime_repayment_label = 0x7f0a051a;

  @IdRes
  public static final int tv_operational_address = 0x7f0a051b;

  @IdRes
  public static final int tv_opt_title = 0x7f0a051c;

  @IdRes
  public static final int tv_order = 0x7f0a051d;

  @IdRes
  public static final int tv_order_status = 0x7f0a051e;

  @IdRes
  public static final int tv_otp_hint = 0x7f0a051f;

  @IdRes
  public static final int tv_owe_money = 0x7f0a0520;

  @IdRes
  public static final int tv_owe_money_count = 0x7f0a0521;

  @IdRes
  public static final int tv_paid_off_record = 0x7f0a0522;

  @IdRes
  public static final int tv_jalrevo_account_number = 0x7f0a0523;

  @IdRes
  public static final int tv_jalrevo_account_number_title = 0x7f0a0524;

  @IdRes
  public static final int tv_passport_label = 0x7f0a0525;

  @IdRes
  public static final int tv_paying_partly = 0x7f0a0526;

  @IdRes
  public static final int tv_payment = 0x7f0a0527;

  @IdRes
  public static final int tv_payment_method = 0x7f0a0528;

  @IdRes
  public static final int tv_payment_method_title = 0x7f0a0529;

  @IdRes
  public static final int tv_payment_title = 0x7f0a052a;

  @IdRes
  public static final int tv_percent = 0x7f0a052b;

  @IdRes
  public static final int tv_permission = 0x7f0a052c;

  @IdRes
  public static final int tv_permissions = 0x7f0a052d;

  @IdRes
  public static final int tv_phone_num = 0x7f0a052e;

  @IdRes
  public static final int tv_pic_title = 0x7f0a052f;

  @IdRes
  public static final int tv_pin_title = 0x7f0a0530;

  @IdRes
  public static final int tv_point = 0x7f0a0531;

  @IdRes
  public static final int tv_positive = 0x7f0a0532;

  @IdRes
  public static final int tv_posted_date = 0x7f0a0533;

  @IdRes
  public static final int tv_poster = 0x7f0a0534;

  @IdRes
  public static final int tv_price = 0x7f0a0535;

  @IdRes
  public static final int tv_privacy_policy_url_link = 0x7f0a0536;

  @IdRes
  public static final int tv_prompt = 0x7f0a0537;

  @IdRes
  public static final int tv_purchase_receipt = 0x7f0a0538;

  @IdRes
  public static final int tv_qty = 0x7f0a0539;

  @IdRes
  public static final int tv_quantity = 0x7f0a053a;

  @IdRes
  public static final int tv_real_time = 0x7f0a053b;

  @IdRes
  public static final int tv_receipt_email = 0x7f0a053c;

  @IdRes
  public static final int tv_receipt_sms = 0x7f0a053d;

  @IdRes
  public static final int tv_receive = 0x7f0a053e;

  @IdRes
  public static final int tv_reference_number = 0x7f0a053f;

  @IdRes
  public static final int tv_remind = 0x7f0a0540;

  @IdRes
  public static final int tv_result = 0x7f0a0541;

  @IdRes
  public static final int tv_review = 0x7f0a0542;

  @IdRes
  public static final int tv_review_title = 0x7f0a0543;

  @IdRes
  public static final int tv_reviewer = 0x7f0a0544;

  @IdRes
  public static final int tv_right = 0x7f0a0545;

  @IdRes
  public static final int tv_role_edit = 0x7f0a0546;

  @IdRes
  public static final int tv_save = 0x7f0a0547;

  @IdRes
  public static final int tv_select_tag = 0x7f0a0548;

  @IdRes
  public static final int tv_send = 0x7f0a0549;

  @IdRes
  public static final int tv_send_receipt = 0x7f0a054a;

  @IdRes
  public static final int tv_services = 0x7f0a054b;

  @IdRes
  public static final int tv_seven_days_label = 0x7f0a054c;

  @IdRes
  public static final int tv_shop_name = 0x7f0a054d;

  @IdRes
  public static final int tv_sign_up = 0x7f0a054e;

  @IdRes
  public static final int tv_start = 0x7f0a054f;

  @IdRes
  public static final int tv_statement = 0x7f0a0550;

  @IdRes
  public static final int tv_status = 0x7f0a0551;

  @IdRes
  public static final int tv_sub = 0x7f0a0552;

  @IdRes
  public static final int tv_sum_owed = 0x7f0a0553;

  @IdRes
  public static final int tv_symbol_nig = 0x7f0a0554;

  @IdRes
  public static final int tv_time = 0x7f0a0555;

  @IdRes
  public static final int tv_tips = 0x7f0a0556;

  @IdRes
  public static final int tv_title = 0x7f0a0557;

  @IdRes
  public static final int tv_tl = 0x7f0a0558;

  @IdRes
  public static final int tv_to = 0x7f0a0559;

  @IdRes
  public static final int tv_today_label = 0x7f0a055a;

  @IdRes
  public static final int tv_total = 0x7f0a055b;

  @IdRes
  public static final int tv_total_amount = 0x7f0a055c;

  @IdRes
  public static final int tv_total_amount_text = 0x7f0a055d;

  @IdRes
  public static final int tv_total_debts_number = 0x7f0a055e;

  @IdRes
  public static final int tv_total_debts_number_label = 0x7f0a055f;

  @IdRes
  public static final int tv_total_duration = 0x7f0a0560;

  @IdRes
  public static final int tv_transaction_date = 0x7f0a0561;

  @IdRes
  public static final int tv_transaction_status = 0x7f0a0562;

  @IdRes
  public static final int tv_transaction_title = 0x7f0a0563;

  @IdRes
  public static final int tv_transaction_type = 0x7f0a0564;

  @IdRes
  public static final int tv_tree = 0x7f0a0565;

  @IdRes
  public static final int tv_unit = 0x7f0a0566;

  @IdRes
  public static final int tv_update = 0x7f0a0567;

  @IdRes
  public static final int tv_update_payment = 0x7f0a0568;

  @IdRes
  public static final int tv_upgrade = 0x7f0a0569;

  @IdRes
  public static final int tv_value = 0x7f0a056a;

  @IdRes
  public static final int tv_view_all = 0x7f0a056b;

  @IdRes
  public static final int tx_account = 0x7f0a056c;

  @IdRes
  public static final int tx_account_no = 0x7f0a056d;

  @IdRes
  public static final int tx_currency = 0x7f0a056e;

  @IdRes
  public static final int tx_settling = 0x7f0a056f;

  @IdRes
  public static final int tx_total = 0x7f0a0570;

  @IdRes
  public static final int tx_total_amount = 0x7f0a0571;

  @IdRes
  public static final int tx_withdraw = 0x7f0a0572;

  @IdRes
  public static final int txt_buy = 0x7f0a0573;

  @IdRes
  public static final int txt_buy_lease = 0x7f0a0574;

  @IdRes
  public static final int txt_complete = 0x7f0a0575;

  @IdRes
  public static final int txt_fee = 0x7f0a0576;

  @IdRes
  public static final int txt_introduce = 0x7f0a0577;

  @IdRes
  public static final int txt_lease = 0x7f0a0578;

  @IdRes
  public static final int txt_linux = 0x7f0a0579;

  @IdRes
  public static final int txt_method = 0x7f0a057a;

  @IdRes
  public static final int txt_next_day = 0x7f0a057b;

  @IdRes
  public static final int txt_period = 0x7f0a057c;

  @IdRes
  public static final int txt_real = 0x7f0a057d;

  @IdRes
  public static final int txt_right = 0x7f0a057e;

  @IdRes
  public static final int txt_smart = 0x7f0a057f;

  @IdRes
  public static final int txt_title = 0x7f0a0580;

  @IdRes
  public static final int txt_type = 0x7f0a0581;

  @IdRes
  public static final int type_include = 0x7f0a0582;

  @IdRes
  public static final int type_line_view = 0x7f0a0583;

  @IdRes
  public static final int type_money = 0x7f0a0584;

  @IdRes
  public static final int type_vp = 0x7f0a0585;

  @IdRes
  public static final int unbind = 0x7f0a0586;

  @IdRes
  public static final int unchecked = 0x7f0a0587;

  @IdRes
  public static final int uniform = 0x7f0a0588;

  @IdRes
  public static final int unlabeled = 0x7f0a0589;

  @IdRes
  public static final int up = 0x7f0a058a;

  @IdRes
  public static final int up_icon = 0x7f0a058b;

  @IdRes
  public static final int update_btn = 0x7f0a058c;

  @IdRes
  public static final int update_desc = 0x7f0a058d;

  @IdRes
  public static final int url_link = 0x7f0a058e;

  @IdRes
  public static final int useLogo = 0x7f0a058f;

  @IdRes
  public static final int user_mobile = 0x7f0a0590;

  @IdRes
  public static final int user_name = 0x7f0a0591;

  @IdRes
  public static final int v_account_number = 0x7f0a0592;

  @IdRes
  public static final int v_ad = 0x7f0a0593;

  @IdRes
  public static final int v_ad_banner = 0x7f0a0594;

  @IdRes
  public static final int v_ad_container = 0x7f0a0595;

  @IdRes
  public static final int v_ad_marquee = 0x7f0a0596;

  @IdRes
  public static final int v_add_notes = 0x7f0a0597;

  @IdRes
  public static final int v_amount = 0x7f0a0598;

  @IdRes
  public static final int v_amount_calculate = 0x7f0a0599;

  @IdRes
  public static final int v_bank_account_number = 0x7f0a059a;

  @IdRes
  public static final int v_bank_card = 0x7f0a059b;

  @IdRes
  public static final int v_banner = 0x7f0a059c;

  @IdRes
  public static final int v_base_divider = 0x7f0a059d;

  @IdRes
  public static final int v_bg = 0x7f0a059e;

  @IdRes
  public static final int v_bg_date = 0x7f0a059f;

  @IdRes
  public static final int v_bg_fund_withdraw = 0x7f0a05a0;

  @IdRes
  public static final int v_blank = 0x7f0a05a1;

  @IdRes
  public static final int v_bottom = 0x7f0a05a2;

  @IdRes
  public static final int v_bottom_divider = 0x7f0a05a3;

  @IdRes
  public static final int v_bvn_divider = 0x7f0a05a4;

  @IdRes
  public static final int v_calculate = 0x7f0a05a5;

  @IdRes
  public static final int v_cash = 0x7f0a05a6;

  @IdRes
  public static final int v_close = 0x7f0a05a7;

  @IdRes
  public static final int v_container = 0x7f0a05a8;

  @IdRes
  public static final int v_content = 0x7f0a05a9;

  @IdRes
  public static final int v_detail_title = 0x7f0a05aa;

  @IdRes
  public static final int v_divider = 0x7f0a05ab;

  @IdRes
  public static final int v_divider_end = 0x7f0a05ac;

  @IdRes
  public static final int v_divider_items = 0x7f0a05ad;

  @IdRes
  public static final int v_divider_ly_memo = 0x7f0a05ae;

  @IdRes
  public static final int v_divider_payment = 0x7f0a05af;

  @IdRes
  public static final int v_divider_start = 0x7f0a05b0;

  @IdRes
  public static final int v_divider_transaction_history = 0x7f0a05b1;

  @IdRes
  public static final int v_divider_vertical = 0x7f0a05b2;

  @IdRes
  public static final int v_email = 0x7f0a05b3;

  @IdRes
  public static final int v_first_name = 0x7f0a05b4;

  @IdRes
  public static final int v_header = 0x7f0a05b5;

  @IdRes
  public static final int v_input = 0x7f0a05b6;

  @IdRes
  public static final int v_item = 0x7f0a05b7;

  @IdRes
  public static final int v_item_name = 0x7f0a05b8;

  @IdRes
  public static final int v_items = 0x7f0a05b9;

  @IdRes
  public static final int v_keyboard = 0x7f0a05ba;

  @IdRes
  public static final int v_last_name = 0x7f0a05bb;

  @IdRes
  public static final int v_left = 0x7f0a05bc;

  @IdRes
  public static final int v_line = 0x7f0a05bd;

  /**
   * v_line2 directly follows v_line at 0x7f0a05be, since the shorter name is a prefix of the
   * longer one.
   */
  @IdRes
  public static final int v_line2 = 0x7f0a05be;

  @IdRes
  public static final int v_memo = 0x7f0a05bf;

  @IdRes
  public static final int v_memo_bg = 0x7f0a05c0;

  @IdRes
  public static final int v_memo_divider = 0x7f0a05c1;

  @IdRes
  public static final int v_mobile = 0x7f0a05c2;

  @IdRes
  public static final int v_money_in_out_bg = 0x7f0a05c3;

  @IdRes
  public static final int v_name = 0x7f0a05c4;

  @IdRes
  public static final int v_name_divider = 0x7f0a05c5;

  @IdRes
  public static final int v_ok = 0x7f0a05c6;

  @IdRes
  public static final int v_paying_partly_divider = 0x7f0a05c7;

  @IdRes
  public static final int v_phone_number_bg = 0x7f0a05c8;

  @IdRes
  public static final int v_pic_divider = 0x7f0a05c9;

  @IdRes
  public static final int v_picker = 0x7f0a05ca;

  @IdRes
  public static final int v_pin = 0x7f0a05cb;

  @IdRes
  public static final int v_refresh = 0x7f0a05cc;

  @IdRes
  public static final int v_right = 0x7f0a05cd;

  @IdRes
  public static final int v_root = 0x7f0a05ce;

  @IdRes
  public static final int v_root_header = 0x7f0a05cf;

  @IdRes
  public static final int v_root_keypad = 0x7f0a05d0;

  @IdRes
  public static final int v_save = 0x7f0a05d1;

  @IdRes
  public static final int v_scroll = 0x7f0a05d2;

  @IdRes
  public static final int v_search = 0x7f0a05d3;

  @IdRes
  public static final int v_service = 0x7f0a05d4;

  @IdRes
  public static final int v_slide = 0x7f0a05d5;

  @IdRes
  public static final int v_state = 0x7f0a05d6;

  @IdRes
  public static final int v_status_bar = 0x7f0a05d7;

  @IdRes
  public static final int v_swipe = 0x7f0a05d8;

  @IdRes
  public static final int v_ticket = 0x7f0a05d9;

  @IdRes
  public static final int v_time_picker = 0x7f0a05da;

  @IdRes
  public static final int v_title = 0x7f0a05db;

  @IdRes
  public static final int v_top = 0x7f0a05dc;

  @IdRes
  public static final int v_top_line = 0x7f0a05dd;

  @IdRes
  public static final int v_transfer_amount = 0x7f0a05de;

  @IdRes
  public static final int version = 0x7f0a05df;

  @IdRes
  public static final int vertical = 0x7f0a05e0;

  @IdRes
  public static final int vertical_only = 0x7f0a05e1;

  @IdRes
  public static final int video_line = 0x7f0a05e2;

  @IdRes
  public static final int view = 0x7f0a05e3;

  /**
   * view4 comes before viewBorder because '4' (0x34) is below 'B' (0x42). The camel-case view
   * names then follow in uppercase-letter order.
   */
  @IdRes
  public static final int view4 = 0x7f0a05e4;

  @IdRes
  public static final int viewBorder = 0x7f0a05e5;

  @IdRes
  public static final int viewContainer = 0x7f0a05e6;

  @IdRes
  public static final int viewError = 0x7f0a05e7;

  @IdRes
  public static final int viewGap = 0x7f0a05e8;

  /**
   * viewGap1 and viewGap2 follow viewGap at consecutive values, 0x7f0a05e9 and 0x7f0a05ea, by the
   * prefix-first rule.
   */
  @IdRes
  public static final int viewGap1 = 0x7f0a05e9;

  @IdRes
  public static final int viewGap2 = 0x7f0a05ea;

  @IdRes
  public static final int viewPager = 0x7f0a05eb;

  @IdRes
  public static final int viewRoot = 0x7f0a05ec;

  @IdRes
  public static final int view_offset_helper = 0x7f0a05ed;

  @IdRes
  public static final int view_page = 0x7f0a05ee;

  @IdRes
  public static final int view_tag_instance_handle = 0x7f0a05ef;

  @IdRes
  public static final int view_tag_native_id = 0x7f0a05f0;

  @IdRes
  public static final int view_transition = 0x7f0a05f1;

  @IdRes
  public static final int view_tree_lifecycle_owner = 0x7f0a05f2;

  @IdRes
  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a05f3;

  @IdRes
  public static final int view_tree_saved_state_registry_owner = 0x7f0a05f4;

  @IdRes
  public static final int view_tree_view_model_store_owner = 0x7f0a05f5;

  @IdRes
  public static final int visible = 0x7f0a05f6;

  @IdRes
  public static final int visible_removing_fragment_view_tag = 0x7f0a05f7;

  @IdRes
  public static final int voiceInput = 0x7f0a05f8;

  @IdRes
  public static final int vp_content = 0x7f0a05f9;

  @IdRes
  public static final int vp_date_picker = 0x7f0a05fa;

  @IdRes
  public static final int vp_employee = 0x7f0a05fb;

  @IdRes
  public static final int vp_main = 0x7f0a05fc;

  @IdRes
  public static final int vp_transfer = 0x7f0a05fd;

  @IdRes
  public static final int web_ad = 0x7f0a05fe;

  @IdRes
  public static final int web_container = 0x7f0a05ff;

  @IdRes
  public static final int web_view_progress_bar = 0x7f0a0600;

  @IdRes
  public static final int west = 0x7f0a0601;

  @IdRes
  public static final int whenInvalid = 0x7f0a0602;

  @IdRes
  public static final int withText = 0x7f0a0603;

  @IdRes
  public static final int withdraw_amount = 0x7f0a0604;

  @IdRes
  public static final int withinBounds = 0x7f0a0605;

  @IdRes
  public static final int worm = 0x7f0a0606;

  @IdRes
  public static final int wrap = 0x7f0a0607;

  @IdRes
  public static final int wrap_content = 0x7f0a0608;

  @IdRes
  public static final int wrap_content_constrained = 0x7f0a0609;

  @IdRes
  public static final int x_left = 0x7f0a060a;

  @IdRes
  public static final int x_right = 0x7f0a060b;

  @IdRes
  public static final int xrl_refresh = 0x7f0a060c;

  /**
   * Last and highest entry, at 0x7f0a060d. Its low 16 bits, 0x060d, are 1549 in decimal, so with
   * one step per entry starting from zero there are 1549 entries before it.
   */
  @IdRes
  public static final int zero_corner_chip = 0x7f0a060d;

  /**
   * Private and empty, so no instance can be created. Together with the final class, this leaves
   * the static constants as the only way to use the class.
   */
  private R$id() {
  }
}
