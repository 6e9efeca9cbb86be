/*
 * Supplies named int identifiers as static fields of a class that cannot be instantiated or
 * subclassed, so other classes can refer to each identifier by name rather than by number. Most
 * fields are constant variables whose values javac copies into every class that reads them.
 * Nineteen fields are blank finals that the static initializer at the end assigns, so reading one
 * of them loads and initializes this class at run time. After initialization nothing here changes
 * a value, and every field is only read. All values share the upper 16 bits 0x7f0a and differ in
 * the low 16 bits.
 */
package com.jalrevo.module.customer;

/**
 * The private constructor and the final modifier leave only the static fields to use. The class is
 * top level with a '$' in its name, so source code reaches it as R$id. A nested class id inside a
 * class R in this same package would get the same binary name, so the two could not both exist.
 */
public final class R$id {
    /**
     * This initializer is a constant expression, so javac copies 0x7f0a0001 (2131361793 in
     * decimal, the form a log printing the int would show) into any class that reads it. After a
     * change here, each of those classes keeps the old number until it is compiled again.
     */
    public static final int BOTTOM_END = 0x7f0a0001;
    /**
     * This is the second value in the sequence, 0x7f0a0002. It is a compile-time constant like its
     * neighbours, so it can be used in a switch case label or an annotation element value.
     */
    public static final int BOTTOM_START = 0x7f0a0002;
    /**
     * Field names are case-sensitive, so Bar is a separate identifier from every lowercase bar_
     * field below, for example bar_query at 0x7f0a009b.
     */
    public static final int Bar = 0x7f0a0003;
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0004;
    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0005;
    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0006;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0007;
    /**
     * CENTER (0x7f0a0008, decimal 2131361800) and center further down (0x7f0a00c6, decimal
     * 2131361990) are different identifiers that differ only in letter case. Passing one where the
     * other is expected matches nothing.
     */
    public static final int CENTER = 0x7f0a0008;
    /**
     * The sequence jumps from 0x7f0a0008 straight to 0x7f0a000b. Values are not contiguous, so
     * code must never reach one identifier by adding an offset to another, because the sum can
     * land on a number that no field here holds.
     */
    public static final int FixedBehind = 0x7f0a000b;
    public static final int FixedFront = 0x7f0a000c;
    /**
     * LEFT is 0x7f0a000d, while the lowercase left is 0x7f0a0268. Identifiers whose names differ
     * only in case have no numeric link to each other.
     */
    public static final int LEFT = 0x7f0a000d;
    /**
     * Line (0x7f0a000e) is a separate identifier from line (0x7f0a0270) and from line1 and line3
     * further down.
     */
    public static final int Line = 0x7f0a000e;
    public static final int MatchLayout = 0x7f0a0010;
    public static final int NO_DEBUG = 0x7f0a0011;
    /**
     * RIGHT is 0x7f0a0012, and lowercase right is 0x7f0a03b4. As with LEFT and CENTER, letter case
     * alone keeps the two apart.
     */
    public static final int RIGHT = 0x7f0a0012;
    /**
     * The sequence skips from 0x7f0a0012 to 0x7f0a0014, another gap of the kind that rules out
     * arithmetic between identifiers.
     */
    public static final int SHOW_ALL = 0x7f0a0014;
    public static final int SHOW_PATH = 0x7f0a0015;
    public static final int SHOW_PROGRESS = 0x7f0a0016;
    /**
     * Scale (0x7f0a0018) and scale (0x7f0a03db) are two unrelated values, even though their names
     * match apart from case.
     */
    public static final int Scale = 0x7f0a0018;
    public static final int TOP_END = 0x7f0a0019;
    public static final int TOP_START = 0x7f0a001a;
    /**
     * Names beginning with an uppercase letter come before all lowercase names, because uppercase
     * letters precede lowercase ones in character order. That is why Translate (0x7f0a001b) sits
     * directly before accelerate (0x7f0a001c).
     */
    public static final int Translate = 0x7f0a001b;
    /**
     * This is the first lowercase name. Its value comes right after Translate's, so the uppercase
     * and lowercase blocks form one run of numbers.
     */
    public static final int accelerate = 0x7f0a001c;
    public static final int accessibility_action_clickable_span = 0x7f0a001d;
    /**
     * The skip from 0x7f0a001d to 0x7f0a001f is another gap. Suffixes on these names sort as text,
     * not as numbers, and the values follow that text order.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a001f;
    public static final int accessibility_custom_action_1 = 0x7f0a0020;
    /**
     * Worked example of text order: _1 is 0x7f0a0020, _10 is 0x7f0a0021, and _2 is only reached at
     * 0x7f0a002b. The value for suffix n therefore cannot be computed from n.
     */
    public static final int accessibility_custom_action_10 = 0x7f0a0021;
    public static final int accessibility_custom_action_11 = 0x7f0a0022;
    public static final int accessibility_custom_action_12 = 0x7f0a0023;
    public static final int accessibility_custom_action_13 = 0x7f0a0024;
    public static final int accessibility_custom_action_14 = 0x7f0a0025;
    public static final int accessibility_custom_action_15 = 0x7f0a0026;
    public static final int accessibility_custom_action_16 = 0x7f0a0027;
    public static final int accessibility_custom_action_17 = 0x7f0a0028;
    public static final int accessibility_custom_action_18 = 0x7f0a0029;
    public static final int accessibility_custom_action_19 = 0x7f0a002a;
    /**
     * Suffix _2 comes after _19 in text order, so it gets 0x7f0a002b instead of the slot right
     * after _1. Code that loops over these by number has to list each field by name.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a002b;
    public static final int accessibility_custom_action_20 = 0x7f0a002c;
    public static final int accessibility_custom_action_21 = 0x7f0a002d;
    public static final int accessibility_custom_action_22 = 0x7f0a002e;
    public static final int accessibility_custom_action_23 = 0x7f0a002f;
    public static final int accessibility_custom_action_24 = 0x7f0a0030;
    public static final int accessibility_custom_action_25 = 0x7f0a0031;
    public static final int accessibility_custom_action_26 = 0x7f0a0032;
    public static final int accessibility_custom_action_27 = 0x7f0a0033;
    public static final int accessibility_custom_action_28 = 0x7f0a0034;
    public static final int accessibility_custom_action_29 = 0x7f0a0035;
    public static final int accessibility_custom_action_3 = 0x7f0a0036;
    public static final int accessibility_custom_action_30 = 0x7f0a0037;
    /**
     * _31 (0x7f0a0038) is the highest suffix here. Suffixes _4 to _9 follow it because of text
     * ordering, which ends at _9 with 0x7f0a003e.
     */
    public static final int accessibility_custom_action_31 = 0x7f0a0038;
    public static final int accessibility_custom_action_4 = 0x7f0a0039;
    public static final int accessibility_custom_action_5 = 0x7f0a003a;
    public static final int accessibility_custom_action_6 = 0x7f0a003b;
    public static final int accessibility_custom_action_7 = 0x7f0a003c;
    public static final int accessibility_custom_action_8 = 0x7f0a003d;
    public static final int accessibility_custom_action_9 = 0x7f0a003e;
    /**
     * After _9 at 0x7f0a003e the next value is 0x7f0a0046, a gap of eight numbers. Nothing in this
     * class fills that range.
     */
    public static final int actionDown = 0x7f0a0046;
    public static final int actionDownUp = 0x7f0a0047;
    public static final int actionUp = 0x7f0a0048;
    public static final int action_bar = 0x7f0a0049;
    public static final int action_bar_activity_content = 0x7f0a004a;
    public static final int action_bar_container = 0x7f0a004b;
    public static final int action_bar_root = 0x7f0a004c;
    public static final int action_bar_spinner = 0x7f0a004d;
    public static final int action_bar_subtitle = 0x7f0a004e;
    public static final int action_bar_title = 0x7f0a004f;
    public static final int action_container = 0x7f0a0050;
    public static final int action_context_bar = 0x7f0a0051;
    public static final int action_divider = 0x7f0a0052;
    public static final int action_image = 0x7f0a0053;
    public static final int action_menu_divider = 0x7f0a0054;
    public static final int action_menu_presenter = 0x7f0a0055;
    public static final int action_mode_bar = 0x7f0a0056;
    public static final int action_mode_bar_stub = 0x7f0a0057;
    public static final int action_mode_close_button = 0x7f0a0058;
    public static final int action_text = 0x7f0a0059;
    public static final int actions = 0x7f0a005a;
    public static final int activity_chooser_view_content = 0x7f0a005b;
    /**
     * After actions at 0x7f0a005a and activity_chooser_view_content at 0x7f0a005b, add takes
     * 0x7f0a005c. The next field, alertTitle, skips to 0x7f0a005e.
     */
    public static final int add = 0x7f0a005c;
    public static final int alertTitle = 0x7f0a005e;
    public static final int alignBounds = 0x7f0a005f;
    public static final int alignMargins = 0x7f0a0060;
    public static final int aligned = 0x7f0a0061;
    public static final int all = 0x7f0a0062;
    public static final int allStates = 0x7f0a0063;
    public static final int always = 0x7f0a0064;
    /**
     * These ten fields share a long prefix, and their values run consecutively from 0x7f0a0067 to
     * 0x7f0a0070. Their order comes from the text of each name's ending.
     */
    public static final int analysis_auto_track_tag_activity_properties = 0x7f0a0067;
    public static final int analysis_auto_track_tag_trans_result = 0x7f0a0068;
    public static final int analysis_auto_track_tag_trans_type = 0x7f0a0069;
    public static final int analysis_auto_track_tag_view_activity = 0x7f0a006a;
    public static final int analysis_auto_track_tag_view_fragment_name = 0x7f0a006b;
    public static final int analysis_auto_track_tag_view_id = 0x7f0a006c;
    public static final int analysis_auto_track_tag_view_ignored = 0x7f0a006d;
    public static final int analysis_auto_track_tag_view_onclick_timestamp = 0x7f0a006e;
    public static final int analysis_auto_track_tag_view_properties = 0x7f0a006f;
    public static final int analysis_auto_track_tag_view_value = 0x7f0a0070;
    public static final int animateToEnd = 0x7f0a0071;
    public static final int animateToStart = 0x7f0a0072;
    public static final int antiClockwise = 0x7f0a0073;
    public static final int anticipate = 0x7f0a0074;
    /**
     * The values jump from anticipate at 0x7f0a0074 to arc at 0x7f0a0079, skipping four numbers.
     */
    public static final int arc = 0x7f0a0079;
    public static final int asConfigured = 0x7f0a007b;
    public static final int async = 0x7f0a007c;
    public static final int auto = 0x7f0a007d;
    public static final int autoComplete = 0x7f0a007e;
    public static final int autoCompleteToEnd = 0x7f0a007f;
    public static final int autoCompleteToStart = 0x7f0a0080;
    public static final int back = 0x7f0a0086;
    public static final int background = 0x7f0a0087;
    /**
     * bankcode is 0x7f0a0095, a jump of fourteen from background at 0x7f0a0087.
     */
    public static final int bankcode = 0x7f0a0095;
    public static final int banner_image = 0x7f0a0097;
    public static final int bar_determinate = 0x7f0a0099;
    public static final int bar_indeterminate = 0x7f0a009a;
    public static final int bar_query = 0x7f0a009b;
    public static final int barrier = 0x7f0a009c;
    public static final int baseline = 0x7f0a009d;
    public static final int bestChoice = 0x7f0a00a0;
    public static final int blocking = 0x7f0a00a2;
    public static final int borderless = 0x7f0a00a3;
    public static final int bottom = 0x7f0a00a4;
    public static final int bottom_line = 0x7f0a00a6;
    public static final int bottom_nar_bar = 0x7f0a00a7;
    public static final int bottom_to_top = 0x7f0a00a8;
    public static final int bounce = 0x7f0a00a9;
    public static final int brightnessSaturationFade = 0x7f0a00ae;
    public static final int btnCheck = 0x7f0a00b0;
    public static final int btnOk = 0x7f0a00b1;
    public static final int btn_cancel = 0x7f0a00b2;
    public static final int btn_commit = 0x7f0a00b3;
    public static final int buttonPanel = 0x7f0a00b6;
    public static final int bvp_layout_indicator = 0x7f0a00b9;
    public static final int callMeasure = 0x7f0a00bb;
    public static final int cancel_button = 0x7f0a00bc;
    public static final int carbon_input = 0x7f0a00bd;
    public static final int carbon_mask = 0x7f0a00be;
    public static final int carryVelocity = 0x7f0a00bf;
    public static final int cb_original = 0x7f0a00c1;
    public static final int cdspm_close_iv = 0x7f0a00c3;
    public static final int cdspm_rcv = 0x7f0a00c4;
    public static final int cdspm_title_tv = 0x7f0a00c5;
    /**
     * center (0x7f0a00c6) is the lowercase counterpart of CENTER (0x7f0a0008). A lookup with one
     * never finds an item registered under the other.
     */
    public static final int center = 0x7f0a00c6;
    /**
     * centerCrop (0x7f0a00c7) and center_crop (0x7f0a00c9) are different identifiers. Camel case
     * versus underscores is part of the name, so each needs its own entry.
     */
    public static final int centerCrop = 0x7f0a00c7;
    public static final int centerInside = 0x7f0a00c8;
    public static final int center_crop = 0x7f0a00c9;
    public static final int center_horizontal = 0x7f0a00ca;
    /**
     * center_inside (0x7f0a00cb) pairs with the camel-case centerInside (0x7f0a00c8) in the same
     * way: two different numbers.
     */
    public static final int center_inside = 0x7f0a00cb;
    public static final int center_vertical = 0x7f0a00cd;
    public static final int cf_footer = 0x7f0a00ce;
    public static final int chain = 0x7f0a00cf;
    public static final int chain2 = 0x7f0a00d0;
    public static final int character = 0x7f0a00d3;
    public static final int checkbox = 0x7f0a00d4;
    public static final int checked = 0x7f0a00d5;
    public static final int chip = 0x7f0a00d6;
    public static final int chip1 = 0x7f0a00d7;
    public static final int chip2 = 0x7f0a00d8;
    public static final int chip3 = 0x7f0a00d9;
    public static final int chip_group = 0x7f0a00da;
    public static final int chronometer = 0x7f0a00db;
    public static final int circle = 0x7f0a00dc;
    public static final int circle_center = 0x7f0a00dd;
    public static final int circular_determinate = 0x7f0a00de;
    public static final int circular_indeterminate = 0x7f0a00df;
    public static final int cl_head = 0x7f0a00e2;
    /**
     * Blank final with no initializer here. The static block gives it 0x7f0a00e6 (decimal
     * 2131362022), which falls between cl_head at 0x7f0a00e2 and clad_btn_container at 0x7f0a00e7.
     * It is not a constant variable, so it cannot appear in a switch case label, and reading it
     * initializes this class.
     */
    public static final int cl_search;
    public static final int clad_btn_container = 0x7f0a00e7;
    public static final int clear = 0x7f0a00e8;
    public static final int clear_text = 0x7f0a00e9;
    public static final int clockwise = 0x7f0a00ec;
    public static final int closeIv = 0x7f0a00ed;
    public static final int closest = 0x7f0a00ee;
    public static final int cmdp_close_iv = 0x7f0a00ef;
    public static final int cmdp_confirm_btn = 0x7f0a00f0;
    public static final int cmdp_reset_btn = 0x7f0a00f1;
    public static final int cmdp_title_tv = 0x7f0a00f2;
    public static final int cmdp_wheel_day = 0x7f0a00f3;
    public static final int cmdp_wheel_month = 0x7f0a00f4;
    public static final int cmdp_wheel_year = 0x7f0a00f5;
    public static final int color = 0x7f0a00f7;
    public static final int compress = 0x7f0a00f8;
    /**
     * Blank final set to 0x7f0a00f9 in the static block, one below confirm_button at 0x7f0a00fa on
     * the next line. The names differ only in their ending, and mixing them up still compiles but
     * gives the wrong number.
     */
    public static final int confirm_btn;
    public static final int confirm_button = 0x7f0a00fa;
    public static final int constraint = 0x7f0a00fb;
    public static final int container = 0x7f0a00fc;
    public static final int content = 0x7f0a00fd;
    public static final int contentPanel = 0x7f0a00fe;
    public static final int content_divider = 0x7f0a0100;
    public static final int content_tv = 0x7f0a0103;
    public static final int contiguous = 0x7f0a0104;
    public static final int continuous = 0x7f0a0105;
    public static final int continuousVelocity = 0x7f0a0106;
    public static final int coordinator = 0x7f0a0107;
    public static final int cos = 0x7f0a0109;
    public static final int counterclockwise = 0x7f0a010a;
    public static final int currentState = 0x7f0a010b;
    public static final int custom = 0x7f0a010c;
    public static final int customPanel = 0x7f0a010d;
    public static final int cut = 0x7f0a010e;
    public static final int dash = 0x7f0a0115;
    public static final int dataBinding = 0x7f0a0116;
    public static final int date_picker_actions = 0x7f0a0118;
    public static final int decelerate = 0x7f0a0119;
    public static final int decelerateAndComplete = 0x7f0a011a;
    public static final int decor_content_parent = 0x7f0a011b;
    public static final int default_activity_button = 0x7f0a011c;
    public static final int deltaRelative = 0x7f0a011d;
    public static final int design_bottom_sheet = 0x7f0a011f;
    public static final int design_menu_item_action_area = 0x7f0a0120;
    public static final int design_menu_item_action_area_stub = 0x7f0a0121;
    public static final int design_menu_item_text = 0x7f0a0122;
    public static final int design_navigation_view = 0x7f0a0123;
    public static final int dialog_button = 0x7f0a0125;
    public static final int discrete = 0x7f0a013c;
    public static final int disjoint = 0x7f0a013d;
    public static final int dragAnticlockwise = 0x7f0a013f;
    public static final int dragClockwise = 0x7f0a0140;
    public static final int dragDown = 0x7f0a0141;
    public static final int dragEnd = 0x7f0a0142;
    public static final int dragLeft = 0x7f0a0143;
    public static final int dragRight = 0x7f0a0144;
    public static final int dragStart = 0x7f0a0145;
    public static final int dragUp = 0x7f0a0146;
    public static final int dropdown_editable = 0x7f0a0147;
    public static final int dropdown_menu = 0x7f0a0148;
    public static final int dropdown_noneditable = 0x7f0a0149;
    public static final int easeIn = 0x7f0a014a;
    public static final int easeInOut = 0x7f0a014b;
    public static final int easeOut = 0x7f0a014c;
    public static final int east = 0x7f0a014d;
    public static final int edit_content = 0x7f0a0150;
    public static final int edit_query = 0x7f0a0155;
    public static final int edit_search_layout = 0x7f0a0156;
    public static final int editable = 0x7f0a0158;
    public static final int edittext_dropdown_editable = 0x7f0a0159;
    public static final int edittext_dropdown_noneditable = 0x7f0a015a;
    public static final int edt_content = 0x7f0a015b;
    public static final int edt_input = 0x7f0a015c;
    public static final int edt_otp = 0x7f0a015d;
    public static final int edt_pwd = 0x7f0a015e;
    public static final int elastic = 0x7f0a0164;
    public static final int email = 0x7f0a0165;
    public static final int empty = 0x7f0a0166;
    public static final int empty_iv = 0x7f0a0168;
    public static final int end = 0x7f0a0169;
    public static final int endToStart = 0x7f0a016a;
    public static final int end_date_tv = 0x7f0a016b;
    public static final int error_tv = 0x7f0a016e;
    /**
     * Blank final set to 0x7f0a0170 in the static block, between error_tv at 0x7f0a016e and
     * expand_activities_button at 0x7f0a0172. Because javac does not copy it into readers, a
     * change in the static block reaches them without recompiling them.
     */
    public static final int et_search;
    public static final int expand_activities_button = 0x7f0a0172;
    public static final int expanded_menu = 0x7f0a0173;
    public static final int fade = 0x7f0a0174;
    public static final int fill = 0x7f0a0176;
    public static final int filled = 0x7f0a0179;
    public static final int first_image = 0x7f0a017b;
    public static final int first_name_input_edt = 0x7f0a017d;
    public static final int fit = 0x7f0a017f;
    public static final int fitBottomStart = 0x7f0a0180;
    /**
     * fitCenter (0x7f0a0181) and fit_center (0x7f0a0186) are separate identifiers, as are the
     * other fit pairs: fitEnd and fit_end, fitStart and fit_start, fitXY and fit_xy.
     */
    public static final int fitCenter = 0x7f0a0181;
    public static final int fitEnd = 0x7f0a0182;
    public static final int fitStart = 0x7f0a0183;
    /**
     * fitXY is 0x7f0a0185, and fitStart before it is 0x7f0a0183. The number 0x7f0a0184 between
     * them belongs to no field here.
     */
    public static final int fitXY = 0x7f0a0185;
    public static final int fit_center = 0x7f0a0186;
    public static final int fit_end = 0x7f0a0187;
    public static final int fit_start = 0x7f0a0188;
    public static final int fit_xy = 0x7f0a0189;
    public static final int fixed = 0x7f0a018a;
    public static final int fl_delete = 0x7f0a018d;
    public static final int fl_more = 0x7f0a0190;
    public static final int fl_right = 0x7f0a0192;
    public static final int flip = 0x7f0a0194;
    public static final int floating = 0x7f0a0196;
    public static final int fly = 0x7f0a0197;
    public static final int focusCrop = 0x7f0a0198;
    public static final int folder_list = 0x7f0a0199;
    public static final int forever = 0x7f0a019a;
    /**
     * Blank final set to 0x7f0a019d in the static block, one below fragment_container_view_tag at
     * 0x7f0a019e. Although one name begins with the other, the values are unrelated except by sort
     * position.
     */
    public static final int fragment_container;
    public static final int fragment_container_view_tag = 0x7f0a019e;
    public static final int fresco_drawee = 0x7f0a019f;
    public static final int fresco_uri = 0x7f0a01a0;
    public static final int frost = 0x7f0a01a1;
    public static final int fullscreen_header = 0x7f0a01a2;
    public static final int ghost_view = 0x7f0a01a3;
    public static final int ghost_view_holder = 0x7f0a01a4;
    public static final int glide_custom_view_target_tag = 0x7f0a01a5;
    public static final int gone = 0x7f0a01a7;
    public static final int group_divider = 0x7f0a01b8;
    public static final int growing_tracker_monitoring_view_tree_enabled = 0x7f0a01bb;
    public static final int guideline = 0x7f0a01bc;
    public static final int header_title = 0x7f0a01be;
    public static final int hint = 0x7f0a01c0;
    public static final int hint_text_tv = 0x7f0a01c1;
    public static final int home = 0x7f0a01c2;
    public static final int honorRequest = 0x7f0a01c4;
    public static final int horizontal = 0x7f0a01c5;
    public static final int horizontal_only = 0x7f0a01c6;
    public static final int icbc_arrow = 0x7f0a01c7;
    public static final int icbc_bank_logo_iv = 0x7f0a01c8;
    public static final int icbc_bank_name_tv = 0x7f0a01c9;
    public static final int icon = 0x7f0a01ca;
    public static final int icon_group = 0x7f0a01cb;
    public static final int ifContentScrolls = 0x7f0a01cc;
    public static final int ifNotEmpty = 0x7f0a01cd;
    public static final int ignore = 0x7f0a01cf;
    public static final int ignoreRequest = 0x7f0a01d0;
    public static final int image = 0x7f0a01d2;
    /**
     * Blank final set to 0x7f0a01d3 in the static block, directly before imageViewClose at
     * 0x7f0a01d4. It can be read like any other field, but any switch over these values needs an
     * if-else chain for this case.
     */
    public static final int imageViewBack;
    public static final int imageViewClose = 0x7f0a01d4;
    public static final int img_right = 0x7f0a01de;
    public static final int img_search = 0x7f0a01df;
    public static final int img_star = 0x7f0a01e0;
    public static final int immediateStop = 0x7f0a01e2;
    public static final int immersion_fits_layout_overlap = 0x7f0a01e3;
    public static final int immersion_navigation_bar_view = 0x7f0a01e4;
    public static final int immersion_status_bar_view = 0x7f0a01e5;
    public static final int included = 0x7f0a01e6;
    public static final int indicatorView = 0x7f0a01e7;
    public static final int info = 0x7f0a01e8;
    public static final int input_edt = 0x7f0a01e9;
    public static final int input_edt_layout = 0x7f0a01ea;
    public static final int interstitial_close_ibt = 0x7f0a01eb;
    public static final int interstitial_img = 0x7f0a01ec;
    public static final int interstitial_root = 0x7f0a01ed;
    public static final int invisible = 0x7f0a01ee;
    public static final int inward = 0x7f0a01ef;
    public static final int italic = 0x7f0a01f0;
    public static final int item_app_version = 0x7f0a01f3;
    public static final int item_mch_name = 0x7f0a01fa;
    public static final int item_mch_tel = 0x7f0a01fb;
    public static final int item_name = 0x7f0a01fc;
    public static final int item_root = 0x7f0a0201;
    public static final int item_setting = 0x7f0a0202;
    public static final int item_sn = 0x7f0a0204;
    public static final int item_touch_helper_previous_elevation = 0x7f0a0207;
    public static final int ivEditor = 0x7f0a0209;
    public static final int ivHolder = 0x7f0a020a;
    public static final int ivImage = 0x7f0a020b;
    public static final int ivLogo = 0x7f0a020c;
    public static final int ivPicture = 0x7f0a020d;
    public static final int ivPlay = 0x7f0a020e;
    public static final int iv_arrow = 0x7f0a020f;
    /**
     * Blank final set to 0x7f0a0212 in the static block, which places it between iv_arrow at
     * 0x7f0a020f and iv_back at 0x7f0a0213.
     */
    public static final int iv_avatar;
    public static final int iv_back = 0x7f0a0213;
    /**
     * Blank final set to 0x7f0a0217 in the static block, one below iv_close at 0x7f0a0218 on the
     * next line.
     */
    public static final int iv_clear;
    public static final int iv_close = 0x7f0a0218;
    public static final int iv_country = 0x7f0a021a;
    public static final int iv_customer_service = 0x7f0a021c;
    public static final int iv_delete = 0x7f0a021e;
    public static final int iv_desc = 0x7f0a021f;
    public static final int iv_dot = 0x7f0a0220;
    public static final int iv_eye = 0x7f0a0223;
    public static final int iv_header = 0x7f0a0226;
    public static final int iv_icon = 0x7f0a0229;
    public static final int iv_img = 0x7f0a022a;
    public static final int iv_increase = 0x7f0a022b;
    public static final int iv_item = 0x7f0a022c;
    public static final int iv_left = 0x7f0a022d;
    public static final int iv_minus = 0x7f0a0232;
    /**
     * Blank final set to 0x7f0a0233 in the static block, between iv_minus at 0x7f0a0232 and
     * iv_notification at 0x7f0a0235.
     */
    public static final int iv_more;
    public static final int iv_notification = 0x7f0a0235;
    public static final int iv_pic = 0x7f0a0237;
    public static final int iv_play_back = 0x7f0a0238;
    public static final int iv_play_fast = 0x7f0a0239;
    public static final int iv_play_video = 0x7f0a023a;
    public static final int iv_print = 0x7f0a023c;
    public static final int iv_remove = 0x7f0a023d;
    public static final int iv_required = 0x7f0a023e;
    public static final int iv_right = 0x7f0a0240;
    public static final int iv_right_2 = 0x7f0a0241;
    public static final int iv_star_1 = 0x7f0a0247;
    public static final int iv_star_2 = 0x7f0a0248;
    public static final int iv_star_3 = 0x7f0a0249;
    public static final int iv_title = 0x7f0a024e;
    public static final int jumpToEnd = 0x7f0a0250;
    public static final int jumpToStart = 0x7f0a0251;
    public static final int labeled = 0x7f0a0253;
    public static final int last_name_input_edt = 0x7f0a0255;
    public static final int lay_down = 0x7f0a0257;
    public static final int layout = 0x7f0a0258;
    /**
     * left is 0x7f0a0268. It is distinct from LEFT at 0x7f0a000d and from leftToRight and
     * left_to_right on the following lines, which also differ from each other.
     */
    public static final int left = 0x7f0a0268;
    public static final int leftToRight = 0x7f0a0269;
    public static final int left_btn = 0x7f0a026a;
    public static final int left_icon = 0x7f0a026b;
    public static final int left_img = 0x7f0a026c;
    public static final int left_title_text = 0x7f0a026d;
    public static final int left_to_right = 0x7f0a026e;
    /**
     * line (0x7f0a0270), line1 (0x7f0a0271) and line3 (0x7f0a0273) have no line2 field between
     * them, though 0x7f0a0272 is unused here. A numeric suffix in a name does not map to an
     * offset.
     */
    public static final int line = 0x7f0a0270;
    public static final int line1 = 0x7f0a0271;
    public static final int line3 = 0x7f0a0273;
    public static final int linear = 0x7f0a0274;
    public static final int listMode = 0x7f0a0275;
    public static final int list_item = 0x7f0a0276;
    public static final int ll_business = 0x7f0a0279;
    public static final int ll_container = 0x7f0a027a;
    public static final int ll_play_menu = 0x7f0a0281;
    public static final int ll_receipt_view = 0x7f0a0283;
    public static final int load_more_load_complete_view = 0x7f0a0288;
    public static final int load_more_load_end_view = 0x7f0a0289;
    public static final int load_more_load_fail_view = 0x7f0a028a;
    public static final int load_more_loading_view = 0x7f0a028b;
    public static final int loading = 0x7f0a028c;
    public static final int loading_cv = 0x7f0a028d;
    public static final int loading_error = 0x7f0a028e;
    public static final int loading_iv = 0x7f0a028f;
    public static final int loading_pb = 0x7f0a0290;
    public static final int loading_progress = 0x7f0a0291;
    public static final int loading_text = 0x7f0a0292;
    public static final int loading_tv = 0x7f0a0293;
    public static final int ly_bottom = 0x7f0a029b;
    public static final int ly_divider = 0x7f0a02a6;
    public static final int ly_range = 0x7f0a02b6;
    /**
     * Blank final set to 0x7f0a02b9 in the static block, between ly_range at 0x7f0a02b6 and
     * magical at 0x7f0a02c3.
     */
    public static final int ly_search;
    public static final int magical = 0x7f0a02c3;
    public static final int mask = 0x7f0a02c6;
    public static final int masked = 0x7f0a02c7;
    public static final int match_constraint = 0x7f0a02c8;
    public static final int match_parent = 0x7f0a02c9;
    public static final int material_clock_display = 0x7f0a02ca;
    public static final int material_clock_face = 0x7f0a02cb;
    public static final int material_clock_hand = 0x7f0a02cc;
    public static final int material_clock_period_am_button = 0x7f0a02cd;
    public static final int material_clock_period_pm_button = 0x7f0a02ce;
    public static final int material_clock_period_toggle = 0x7f0a02cf;
    public static final int material_hour_text_input = 0x7f0a02d0;
    public static final int material_hour_tv = 0x7f0a02d1;
    public static final int material_label = 0x7f0a02d2;
    public static final int material_minute_text_input = 0x7f0a02d3;
    public static final int material_minute_tv = 0x7f0a02d4;
    public static final int material_textinput_timepicker = 0x7f0a02d5;
    public static final int material_timepicker_cancel_button = 0x7f0a02d6;
    public static final int material_timepicker_container = 0x7f0a02d7;
    public static final int material_timepicker_edit_text = 0x7f0a02d8;
    public static final int material_timepicker_mode_button = 0x7f0a02d9;
    public static final int material_timepicker_ok_button = 0x7f0a02da;
    public static final int material_timepicker_view = 0x7f0a02db;
    public static final int material_value_index = 0x7f0a02dc;
    public static final int matrix = 0x7f0a02dd;
    public static final int message = 0x7f0a02e2;
    public static final int middle = 0x7f0a02e7;
    public static final int middle_title_text = 0x7f0a02e8;
    public static final int mini = 0x7f0a02e9;
    public static final int mobile_edt = 0x7f0a02ea;
    /**
     * Blank final set to 0x7f0a02eb in the static block, between mobile_edt at 0x7f0a02ea and
     * model_common_root at 0x7f0a02ed.
     */
    public static final int mobile_input_view;
    public static final int model_common_root = 0x7f0a02ed;
    public static final int month_grid = 0x7f0a02f1;
    public static final int month_navigation_bar = 0x7f0a02f2;
    public static final int month_navigation_fragment_toggle = 0x7f0a02f3;
    public static final int month_navigation_next = 0x7f0a02f4;
    public static final int month_navigation_previous = 0x7f0a02f5;
    public static final int month_title = 0x7f0a02f6;
    public static final int motion_base = 0x7f0a02f8;
    public static final int mtrl_anchor_parent = 0x7f0a02f9;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a02fa;
    public static final int mtrl_calendar_days_of_week = 0x7f0a02fb;
    public static final int mtrl_calendar_frame = 0x7f0a02fc;
    public static final int mtrl_calendar_main_pane = 0x7f0a02fd;
    public static final int mtrl_calendar_months = 0x7f0a02fe;
    public static final int mtrl_calendar_selection_frame = 0x7f0a02ff;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a0300;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a0301;
    public static final int mtrl_card_checked_layer_id = 0x7f0a0302;
    public static final int mtrl_child_content_container = 0x7f0a0303;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a0304;
    public static final int mtrl_motion_snapshot_view = 0x7f0a0305;
    public static final int mtrl_picker_fullscreen = 0x7f0a0306;
    public static final int mtrl_picker_header = 0x7f0a0307;
    public static final int mtrl_picker_header_selection_text = 0x7f0a0308;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a0309;
    public static final int mtrl_picker_header_toggle = 0x7f0a030a;
    public static final int mtrl_picker_text_input_date = 0x7f0a030b;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a030c;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a030d;
    public static final int mtrl_picker_title_text = 0x7f0a030e;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0a030f;
    public static final int multi = 0x7f0a0310;
    public static final int multiSelect = 0x7f0a0311;
    public static final int multi_page = 0x7f0a0312;
    public static final int multi_page_overlap = 0x7f0a0313;
    public static final int multi_page_scale = 0x7f0a0314;
    public static final int multiply = 0x7f0a0315;
    public static final int music_seek_bar = 0x7f0a0316;
    public static final int name_tv = 0x7f0a0318;
    public static final int native_ad = 0x7f0a0319;
    public static final int native_interstitial_root = 0x7f0a031a;
    public static final int navigation_bar_item_active_indicator_view = 0x7f0a031b;
    public static final int navigation_bar_item_icon_container = 0x7f0a031c;
    public static final int navigation_bar_item_icon_view = 0x7f0a031d;
    public static final int navigation_bar_item_labels_group = 0x7f0a031e;
    public static final int navigation_bar_item_large_label_view = 0x7f0a031f;
    public static final int navigation_bar_item_small_label_view = 0x7f0a0320;
    public static final int navigation_header_container = 0x7f0a0321;
    /**
     * never (0x7f0a0324) and always (0x7f0a0064) are unrelated numbers. Their names read as
     * opposites, but that implies nothing about their values.
     */
    public static final int never = 0x7f0a0324;
    public static final int neverCompleteToEnd = 0x7f0a0325;
    public static final int neverCompleteToStart = 0x7f0a0326;
    public static final int next_pager = 0x7f0a0328;
    public static final int noState = 0x7f0a032a;
    public static final int none = 0x7f0a032b;
    public static final int normal = 0x7f0a032c;
    public static final int north = 0x7f0a032d;
    public static final int notification_background = 0x7f0a032e;
    public static final int notification_main_column = 0x7f0a032f;
    public static final int notification_main_column_container = 0x7f0a0330;
    public static final int number = 0x7f0a0331;
    public static final int number_password = 0x7f0a0333;
    public static final int off = 0x7f0a0334;
    public static final int on = 0x7f0a0335;
    public static final int onAttachStateChangeListener = 0x7f0a0336;
    public static final int onDateChanged = 0x7f0a0337;
    public static final int open_album_item = 0x7f0a0339;
    public static final int outline = 0x7f0a033e;
    public static final int outward = 0x7f0a033f;
    public static final int oval = 0x7f0a0340;
    public static final int over = 0x7f0a0341;
    public static final int overshoot = 0x7f0a0342;
    public static final int packed = 0x7f0a0343;
    public static final int parallax = 0x7f0a0345;
    public static final int parent = 0x7f0a0346;
    public static final int parentPanel = 0x7f0a0347;
    public static final int parentRelative = 0x7f0a0348;
    public static final int parent_matrix = 0x7f0a0349;
    public static final int password_toggle = 0x7f0a034a;
    public static final int path = 0x7f0a034b;
    public static final int pathRelative = 0x7f0a034c;
    public static final int percent = 0x7f0a0353;
    public static final int persistent = 0x7f0a0357;
    public static final int photoView = 0x7f0a0359;
    public static final int pin = 0x7f0a035a;
    public static final int pinView = 0x7f0a035b;
    public static final int pop = 0x7f0a0361;
    public static final int position = 0x7f0a036a;
    public static final int postLayout = 0x7f0a036d;
    public static final int preview_image = 0x7f0a036e;
    public static final int progress = 0x7f0a0370;
    public static final int progressWidth = 0x7f0a0371;
    public static final int progress_circular = 0x7f0a0372;
    public static final int progress_horizontal = 0x7f0a0373;
    public static final int ps_complete_select = 0x7f0a0374;
    public static final int ps_iv_arrow = 0x7f0a0375;
    public static final int ps_iv_delete = 0x7f0a0376;
    public static final int ps_iv_left_back = 0x7f0a0377;
    public static final int ps_rl_album_bg = 0x7f0a0378;
    public static final int ps_rl_album_click = 0x7f0a0379;
    public static final int ps_tv_cancel = 0x7f0a037a;
    public static final int ps_tv_complete = 0x7f0a037b;
    public static final int ps_tv_editor = 0x7f0a037c;
    public static final int ps_tv_photo = 0x7f0a037d;
    public static final int ps_tv_preview = 0x7f0a037e;
    public static final int ps_tv_select_num = 0x7f0a037f;
    public static final int ps_tv_selected = 0x7f0a0380;
    public static final int ps_tv_selected_word = 0x7f0a0381;
    public static final int ps_tv_title = 0x7f0a0382;
    public static final int ps_tv_video = 0x7f0a0383;
    public static final int pull_out = 0x7f0a0384;
    public static final int radial = 0x7f0a038c;
    public static final int radio = 0x7f0a038d;
    public static final int receipt_detail_end_line = 0x7f0a039e;
    public static final int receipt_detail_start_line = 0x7f0a039f;
    public static final int rectangle = 0x7f0a03a0;
    public static final int rectangles = 0x7f0a03a1;
    public static final int recycler = 0x7f0a03a2;
    /**
     * Blank final set to 0x7f0a03a9 in the static block, which is seven above recycler at
     * 0x7f0a03a2. The two names differ only by a suffix and must not be swapped.
     */
    public static final int recyclerview;
    public static final int reverseSawtooth = 0x7f0a03ae;
    /**
     * right is 0x7f0a03b4. It differs from RIGHT at 0x7f0a0012 and from rightToLeft and
     * right_to_left on the following lines.
     */
    public static final int right = 0x7f0a03b4;
    public static final int rightToLeft = 0x7f0a03b5;
    public static final int right_icon = 0x7f0a03b6;
    public static final int right_img = 0x7f0a03b7;
    public static final int right_second_icon = 0x7f0a03b8;
    public static final int right_side = 0x7f0a03b9;
    public static final int right_to_left = 0x7f0a03ba;
    public static final int ring = 0x7f0a03bb;
    public static final int rl_container = 0x7f0a03bc;
    public static final int rl_title_bar = 0x7f0a03bd;
    public static final int rootView = 0x7f0a03c8;
    public static final int rootViewBg = 0x7f0a03c9;
    public static final int round_group = 0x7f0a03cb;
    public static final int round_rect = 0x7f0a03cc;
    public static final int rounded = 0x7f0a03cd;
    public static final int row_index_key = 0x7f0a03ce;
    public static final int rtl = 0x7f0a03cf;
    public static final int rv_contents = 0x7f0a03d1;
    public static final int rv_item_list = 0x7f0a03d3;
    public static final int rv_list = 0x7f0a03d4;
    public static final int save_non_transition_alpha = 0x7f0a03d8;
    public static final int save_overlay_view = 0x7f0a03d9;
    public static final int sawtooth = 0x7f0a03da;
    /**
     * scale (0x7f0a03db) is the lowercase counterpart of Scale (0x7f0a0018), and the two are
     * separate identifiers.
     */
    public static final int scale = 0x7f0a03db;
    public static final int screen = 0x7f0a03dc;
    public static final int scrollIndicatorDown = 0x7f0a03de;
    public static final int scrollIndicatorUp = 0x7f0a03df;
    public static final int scrollView = 0x7f0a03e0;
    public static final int scrollable = 0x7f0a03e1;
    public static final int search_badge = 0x7f0a03e2;
    public static final int search_bar = 0x7f0a03e3;
    public static final int search_button = 0x7f0a03e4;
    public static final int search_close_btn = 0x7f0a03e5;
    public static final int search_edit_frame = 0x7f0a03e6;
    public static final int search_go_btn = 0x7f0a03e7;
    public static final int search_mag_icon = 0x7f0a03e8;
    public static final int search_plate = 0x7f0a03e9;
    public static final int search_src_text = 0x7f0a03ea;
    public static final int search_voice_btn = 0x7f0a03eb;
    public static final int select = 0x7f0a03ed;
    public static final int select_click_area = 0x7f0a03ee;
    public static final int select_dialog_listview = 0x7f0a03ef;
    public static final int select_down = 0x7f0a03f0;
    public static final int selected = 0x7f0a03f3;
    public static final int selection_type = 0x7f0a03f4;
    public static final int send_btn = 0x7f0a03f5;
    public static final int sharedValueSet = 0x7f0a03f7;
    public static final int sharedValueUnset = 0x7f0a03f8;
    public static final int shortcut = 0x7f0a03fa;
    public static final int showPassword = 0x7f0a03fd;
    public static final int sin = 0x7f0a0401;
    public static final int single = 0x7f0a0402;
    public static final int singleSelect = 0x7f0a0403;
    public static final int single_ad_close = 0x7f0a0404;
    public static final int single_ad_img = 0x7f0a0405;
    public static final int skipped = 0x7f0a0407;
    public static final int slide = 0x7f0a0408;
    public static final int smooth = 0x7f0a0409;
    public static final int snack_bar_close_img = 0x7f0a040e;
    public static final int snack_bar_content_img = 0x7f0a040f;
    public static final int snackbar_action = 0x7f0a0410;
    public static final int snackbar_text = 0x7f0a0411;
    public static final int south = 0x7f0a0414;
    public static final int spacer = 0x7f0a0415;
    public static final int special_effects_controller_view_tag = 0x7f0a0416;
    public static final int splash_ad_img = 0x7f0a0417;
    public static final int splash_countdown_tv = 0x7f0a0418;
    public static final int spline = 0x7f0a0419;
    public static final int split_action_bar = 0x7f0a041a;
    public static final int spread = 0x7f0a041b;
    public static final int spread_inside = 0x7f0a041c;
    public static final int spring = 0x7f0a041d;
    public static final int square = 0x7f0a041e;
    public static final int src_atop = 0x7f0a041f;
    public static final int src_in = 0x7f0a0420;
    public static final int src_over = 0x7f0a0421;
    /**
     * Blank final set to 0x7f0a0422 in the static block, between src_over at 0x7f0a0421 and
     * srl_classics_arrow at 0x7f0a0423. Its name is a prefix of the five fields that follow, but
     * its value has no arithmetic tie to theirs.
     */
    public static final int srl;
    public static final int srl_classics_arrow = 0x7f0a0423;
    public static final int srl_classics_center = 0x7f0a0424;
    public static final int srl_classics_progress = 0x7f0a0425;
    public static final int srl_classics_title = 0x7f0a0426;
    public static final int srl_classics_update = 0x7f0a0427;
    public static final int standard = 0x7f0a0428;
    public static final int start = 0x7f0a0429;
    public static final int startHorizontal = 0x7f0a042a;
    public static final int startToEnd = 0x7f0a042b;
    public static final int startVertical = 0x7f0a042c;
    public static final int start_date_tv = 0x7f0a042d;
    public static final int staticLayout = 0x7f0a042e;
    public static final int staticPostLayout = 0x7f0a042f;
    public static final int statusbarutil_fake_status_bar_view = 0x7f0a0432;
    public static final int statusbarutil_translucent_view = 0x7f0a0433;
    public static final int stop = 0x7f0a0434;
    public static final int stretch = 0x7f0a0435;
    public static final int submenuarrow = 0x7f0a0436;
    public static final int submit_area = 0x7f0a0437;
    public static final int support_container = 0x7f0a0439;
    public static final int sweep = 0x7f0a043b;
    public static final int tabMode = 0x7f0a043c;
    public static final int tagViewHolder = 0x7f0a0440;
    public static final int tag_accessibility_actions = 0x7f0a0441;
    public static final int tag_accessibility_clickable_spans = 0x7f0a0442;
    public static final int tag_accessibility_heading = 0x7f0a0443;
    public static final int tag_accessibility_pane_title = 0x7f0a0444;
    public static final int tag_fragment_visible_state = 0x7f0a0445;
    public static final int tag_on_apply_window_listener = 0x7f0a0446;
    public static final int tag_on_receive_content_listener = 0x7f0a0447;
    public static final int tag_on_receive_content_mime_types = 0x7f0a0448;
    public static final int tag_screen_reader_focusable = 0x7f0a0449;
    public static final int tag_state_description = 0x7f0a044a;
    public static final int tag_thread_nodes = 0x7f0a044b;
    public static final int tag_track_node = 0x7f0a044c;
    public static final int tag_transition_group = 0x7f0a044d;
    public static final int tag_unhandled_key_event_manager = 0x7f0a044e;
    public static final int tag_unhandled_key_listeners = 0x7f0a044f;
    public static final int tag_window_insets_animation_callback = 0x7f0a0450;
    public static final int take_photo_item = 0x7f0a0451;
    public static final int test_checkbox_android_button_tint = 0x7f0a0453;
    public static final int test_checkbox_app_button_tint = 0x7f0a0454;
    public static final int test_radiobutton_android_button_tint = 0x7f0a0455;
    public static final int test_radiobutton_app_button_tint = 0x7f0a0456;
    public static final int text = 0x7f0a0457;
    public static final int text2 = 0x7f0a0458;
    public static final int textSpacerNoButtons = 0x7f0a045a;
    public static final int textSpacerNoTitle = 0x7f0a045b;
    public static final int textView = 0x7f0a045e;
    public static final int textViewCancel = 0x7f0a045f;
    public static final int textViewOk = 0x7f0a0461;
    public static final int textWatcher = 0x7f0a0462;
    public static final int text_input_end_icon = 0x7f0a0463;
    public static final int text_input_error_icon = 0x7f0a0464;
    public static final int text_input_start_icon = 0x7f0a0465;
    public static final int text_multi_line = 0x7f0a0466;
    public static final int textinput_counter = 0x7f0a0468;
    public static final int textinput_error = 0x7f0a0469;
    public static final int textinput_helper_text = 0x7f0a046a;
    public static final int textinput_placeholder = 0x7f0a046b;
    public static final int textinput_prefix_text = 0x7f0a046c;
    public static final int textinput_suffix_text = 0x7f0a046d;
    public static final int time = 0x7f0a046e;
    public static final int title = 0x7f0a0472;
    public static final int titleDividerNoCustom = 0x7f0a0473;
    /**
     * Blank final set to 0x7f0a0474 in the static block, between titleDividerNoCustom at
     * 0x7f0a0473 and title_bar_bg at 0x7f0a0475.
     */
    public static final int title_bar;
    public static final int title_bar_bg = 0x7f0a0475;
    public static final int title_bar_line = 0x7f0a0476;
    public static final int title_left = 0x7f0a0477;
    public static final int title_name = 0x7f0a0479;
    public static final int title_right = 0x7f0a047a;
    public static final int title_template = 0x7f0a047b;
    public static final int title_tv = 0x7f0a047c;
    public static final int tl_date_picker = 0x7f0a047d;
    public static final int toggle_btn = 0x7f0a0480;
    public static final int top = 0x7f0a0481;
    public static final int topPanel = 0x7f0a0482;
    public static final int top_line = 0x7f0a0483;
    public static final int top_status_bar = 0x7f0a0484;
    public static final int top_to_bottom = 0x7f0a0485;
    public static final int touch_outside = 0x7f0a0488;
    public static final int transition_current_scene = 0x7f0a048b;
    public static final int transition_layout_save = 0x7f0a048c;
    public static final int transition_position = 0x7f0a048d;
    public static final int transition_scene_layoutid_cache = 0x7f0a048e;
    public static final int transition_transform = 0x7f0a048f;
    public static final int triangle = 0x7f0a0490;
    public static final int tvCamera = 0x7f0a0491;
    public static final int tvCheck = 0x7f0a0492;
    public static final int tvIndicator = 0x7f0a0493;
    public static final int tvTitle = 0x7f0a0495;
    public static final int tv_amount = 0x7f0a04a0;
    public static final int tv_audio_name = 0x7f0a04a5;
    public static final int tv_business_name = 0x7f0a04b1;
    public static final int tv_confirm = 0x7f0a04bd;
    public static final int tv_content = 0x7f0a04bf;
    public static final int tv_country_code = 0x7f0a04c0;
    public static final int tv_current_data_time = 0x7f0a04c2;
    public static final int tv_current_time = 0x7f0a04c3;
    public static final int tv_data_empty = 0x7f0a04ca;
    public static final int tv_date = 0x7f0a04cb;
    public static final int tv_desc = 0x7f0a04cf;
    public static final int tv_desc_bottom = 0x7f0a04d0;
    public static final int tv_divider_1 = 0x7f0a04dd;
    public static final int tv_divider_2 = 0x7f0a04de;
    public static final int tv_duration = 0x7f0a04e2;
    public static final int tv_email_address = 0x7f0a04e4;
    public static final int tv_end = 0x7f0a04e5;
    public static final int tv_error_hint = 0x7f0a04e7;
    public static final int tv_first_name = 0x7f0a04e8;
    public static final int tv_folder_name = 0x7f0a04e9;
    public static final int tv_hint = 0x7f0a04ef;
    public static final int tv_hint_error = 0x7f0a04f0;
    public static final int tv_item = 0x7f0a04f1;
    public static final int tv_left = 0x7f0a04f7;
    public static final int tv_level = 0x7f0a04f8;
    public static final int tv_media_tag = 0x7f0a04fe;
    public static final int tv_message = 0x7f0a04ff;
    public static final int tv_money_in = 0x7f0a0504;
    public static final int tv_money_out = 0x7f0a0507;
    public static final int tv_month = 0x7f0a050a;
    /**
     * Blank final set to 0x7f0a050d (decimal 2131363085) in the static block, between tv_month at
     * 0x7f0a050a and tv_negative at 0x7f0a050e.
     */
    public static final int tv_name;
    public static final int tv_negative = 0x7f0a050e;
    public static final int tv_note = 0x7f0a0514;
    public static final int tv_percent = 0x7f0a052b;
    public static final int tv_permission = 0x7f0a052c;
    /**
     * Blank final set to 0x7f0a052e in the static block, between tv_permission at 0x7f0a052c and
     * tv_positive at 0x7f0a0532.
     */
    public static final int tv_phone_num;
    public static final int tv_positive = 0x7f0a0532;
    public static final int tv_prompt = 0x7f0a0537;
    public static final int tv_quantity = 0x7f0a053a;
    public static final int tv_receive = 0x7f0a053e;
    public static final int tv_result = 0x7f0a0541;
    /**
     * Blank final set to 0x7f0a0545 in the static block, between tv_result at 0x7f0a0541 and
     * tv_select_tag at 0x7f0a0548.
     */
    public static final int tv_right;
    public static final int tv_select_tag = 0x7f0a0548;
    public static final int tv_start = 0x7f0a054f;
    public static final int tv_status = 0x7f0a0551;
    public static final int tv_time = 0x7f0a0555;
    public static final int tv_tips = 0x7f0a0556;
    public static final int tv_title = 0x7f0a0557;
    public static final int tv_to = 0x7f0a0559;
    public static final int tv_total_duration = 0x7f0a0560;
    public static final int tv_tree = 0x7f0a0565;
    public static final int tv_unit = 0x7f0a0566;
    public static final int tv_value = 0x7f0a056a;
    public static final int txt_right = 0x7f0a057e;
    public static final int txt_title = 0x7f0a0580;
    public static final int unchecked = 0x7f0a0587;
    public static final int uniform = 0x7f0a0588;
    public static final int unlabeled = 0x7f0a0589;
    public static final int up = 0x7f0a058a;
    public static final int user_mobile = 0x7f0a0590;
    public static final int v_base_divider = 0x7f0a059d;
    public static final int v_bg = 0x7f0a059e;
    public static final int v_bg_date = 0x7f0a059f;
    public static final int v_bottom = 0x7f0a05a2;
    public static final int v_close = 0x7f0a05a7;
    /**
     * Blank final set to 0x7f0a05a8 in the static block. It is one above v_close at 0x7f0a05a7 and
     * one below v_content, which is also a blank final.
     */
    public static final int v_container;
    /**
     * Blank final set to 0x7f0a05a9 in the static block, just before v_divider at 0x7f0a05ab.
     */
    public static final int v_content;
    public static final int v_divider = 0x7f0a05ab;
    public static final int v_divider_end = 0x7f0a05ac;
    public static final int v_divider_payment = 0x7f0a05af;
    public static final int v_divider_start = 0x7f0a05b0;
    public static final int v_divider_vertical = 0x7f0a05b2;
    public static final int v_item = 0x7f0a05b7;
    public static final int v_left = 0x7f0a05bc;
    public static final int v_mobile = 0x7f0a05c2;
    public static final int v_money_in_out_bg = 0x7f0a05c3;
    /**
     * Blank final set to 0x7f0a05c4 in the static block, between v_money_in_out_bg at 0x7f0a05c3
     * and v_picker at 0x7f0a05ca.
     */
    public static final int v_name;
    public static final int v_picker = 0x7f0a05ca;
    public static final int v_right = 0x7f0a05cd;
    public static final int v_root = 0x7f0a05ce;
    public static final int v_state = 0x7f0a05d6;
    public static final int v_status_bar = 0x7f0a05d7;
    public static final int v_swipe = 0x7f0a05d8;
    public static final int v_ticket = 0x7f0a05d9;
    public static final int v_time_picker = 0x7f0a05da;
    public static final int v_title = 0x7f0a05db;
    public static final int v_top = 0x7f0a05dc;
    public static final int vertical = 0x7f0a05e0;
    public static final int vertical_only = 0x7f0a05e1;
    public static final int video_line = 0x7f0a05e2;
    public static final int view = 0x7f0a05e3;
    public static final int view4 = 0x7f0a05e4;
    public static final int viewBorder = 0x7f0a05e5;
    public static final int viewContainer = 0x7f0a05e6;
    public static final int viewGap = 0x7f0a05e8;
    public static final int viewGap1 = 0x7f0a05e9;
    public static final int viewGap2 = 0x7f0a05ea;
    public static final int viewPager = 0x7f0a05eb;
    public static final int viewRoot = 0x7f0a05ec;
    public static final int view_offset_helper = 0x7f0a05ed;
    public static final int view_transition = 0x7f0a05f1;
    public static final int view_tree_lifecycle_owner = 0x7f0a05f2;
    public static final int view_tree_saved_state_registry_owner = 0x7f0a05f4;
    public static final int view_tree_view_model_store_owner = 0x7f0a05f5;
    public static final int visible = 0x7f0a05f6;
    public static final int visible_removing_fragment_view_tag = 0x7f0a05f7;
    public static final int voiceInput = 0x7f0a05f8;
    public static final int vp_date_picker = 0x7f0a05fa;
    public static final int vp_main = 0x7f0a05fc;
    public static final int web_ad = 0x7f0a05fe;
    public static final int west = 0x7f0a0601;
    public static final int whenInvalid = 0x7f0a0602;
    public static final int withinBounds = 0x7f0a0605;
    public static final int worm = 0x7f0a0606;
    public static final int wrap = 0x7f0a0607;
    public static final int wrap_content = 0x7f0a0608;
    public static final int wrap_content_constrained = 0x7f0a0609;
    public static final int x_left = 0x7f0a060a;
    public static final int x_right = 0x7f0a060b;
    public static final int xrl_refresh = 0x7f0a060c;
    /**
     * This is the highest value in the class, 0x7f0a060d (decimal 2131363341). It stays below
     * Integer.MAX_VALUE (2147483647), so every identifier here is a positive int.
     */
    public static final int zero_corner_chip = 0x7f0a060d;

    static {
        // The static initializer runs once, the first time this class is initialized, for example
        // when code reads one of the blank-final fields. Reading a constant field does not trigger
        // it. Each blank final must be assigned exactly once here, or javac rejects the class. No
        // statement reads another field, so the assignments can be reordered freely.
        cl_search = 0x7f0a00e6;
        // Gives confirm_btn 0x7f0a00f9. Deleting this line fails compilation, because a blank
        // static final must be definitely assigned by the end of the initializer.
        confirm_btn = 0x7f0a00f9;
        // Gives et_search 0x7f0a0170, one of the values between 0x7f0a016e and 0x7f0a0172 that no
        // constant field uses.
        et_search = 0x7f0a0170;
        // Gives fragment_container 0x7f0a019d, so it comes just before fragment_container_view_tag
        // at 0x7f0a019e.
        fragment_container = 0x7f0a019d;
        // Gives imageViewBack 0x7f0a01d3, directly below imageViewClose at 0x7f0a01d4.
        imageViewBack = 0x7f0a01d3;
        // Gives iv_avatar 0x7f0a0212, between iv_arrow at 0x7f0a020f and iv_back at 0x7f0a0213.
        iv_avatar = 0x7f0a0212;
        // Gives iv_clear 0x7f0a0217, one below iv_close at 0x7f0a0218.
        iv_clear = 0x7f0a0217;
        // Gives iv_more 0x7f0a0233, between iv_minus at 0x7f0a0232 and iv_notification at
        // 0x7f0a0235.
        iv_more = 0x7f0a0233;
        // Gives ly_search 0x7f0a02b9, which lies in the stretch between ly_range at 0x7f0a02b6 and
        // magical at 0x7f0a02c3.
        ly_search = 0x7f0a02b9;
        // Gives mobile_input_view 0x7f0a02eb, one above mobile_edt at 0x7f0a02ea.
        mobile_input_view = 0x7f0a02eb;
        // Gives recyclerview 0x7f0a03a9, which is not adjacent to recycler at 0x7f0a03a2.
        recyclerview = 0x7f0a03a9;
        // Gives srl 0x7f0a0422, one below srl_classics_arrow at 0x7f0a0423.
        srl = 0x7f0a0422;
        // Gives title_bar 0x7f0a0474, one below title_bar_bg at 0x7f0a0475.
        title_bar = 0x7f0a0474;
        // Gives tv_name 0x7f0a050d, one below tv_negative at 0x7f0a050e.
        tv_name = 0x7f0a050d;
        // Gives tv_phone_num 0x7f0a052e. This value lies between tv_permission at 0x7f0a052c and
        // tv_positive at 0x7f0a0532.
        tv_phone_num = 0x7f0a052e;
        // Gives tv_right 0x7f0a0545, between tv_result at 0x7f0a0541 and tv_select_tag at
        // 0x7f0a0548.
        tv_right = 0x7f0a0545;
        // Gives v_container 0x7f0a05a8, one above v_close at 0x7f0a05a7.
        v_container = 0x7f0a05a8;
        // Gives v_content 0x7f0a05a9, which immediately follows v_container's value on the
        // previous line.
        v_content = 0x7f0a05a9;
        // Gives v_name 0x7f0a05c4, the last of the nineteen blank finals, one above
        // v_money_in_out_bg at 0x7f0a05c3.
        v_name = 0x7f0a05c4;
    }

    /**
     * Private and empty, so no code outside this class can create an instance. The fields are
     * static, so none is needed.
     */
    private R$id() {
    }
}
