/*
 * Gives names to a flat set of int values, gathered in one final class that cannot be
 * instantiated, so other code can use each number by name. Each field is a public static final int
 * set from a literal, which makes it a compile-time constant: a class that reads one keeps the
 * number in its own compiled form, and reading it never runs code here. The class has no methods
 * and no changing state, so there is no call order to follow. Names are sorted by character code,
 * and the values rise strictly down the list, sometimes by more than one.
 */
package com.jalrevo.module.cash;

/**
 * The class is final and its only constructor is private, so code outside it can neither subclass
 * nor instantiate it. Fields are read through the class name, as in R$id.tv_title. Every field is
 * static and final, so there is nothing to set up before use. Because the values rise strictly
 * down the list, no two fields share a number. Any group of them can therefore serve together as
 * case labels in one switch without a duplicate-label error.
 */
public final class R$id {
    /**
     * Names in uppercase come first because uppercase letters have lower character codes than
     * lowercase ones. BOTTOM_END, at 2131361793, is the first and smallest value, and it sits
     * above accelerate at 2131361820. Callers hold 2131361793 inlined into their own compiled
     * code. If this number is edited, callers keep the old value until they are rebuilt, and the
     * two sides then disagree without any error.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int Bar = 2131361795;
    public static final int BaseQuickAdapter_databinding_support = 2131361796;
    public static final int BaseQuickAdapter_dragging_support = 2131361797;
    public static final int BaseQuickAdapter_swiping_support = 2131361798;
    public static final int BaseQuickAdapter_viewholder_support = 2131361799;
    /**
     * CENTER (2131361800) and center (2131361990) differ only in case. Java identifiers are
     * case-sensitive, so these are two fields with two values. The same holds for LEFT and left
     * (2131361805 versus 2131362408), RIGHT and right (2131361810 versus 2131362740), and Line and
     * line (2131361806 versus 2131362416). Renaming either one to the other's spelling would
     * collide with an existing declaration and fail to compile.
     */
    public static final int CENTER = 2131361800;
    public static final int FixedBehind = 2131361803;
    public static final int FixedFront = 2131361804;
    public static final int LEFT = 2131361805;
    public static final int Line = 2131361806;
    /**
     * The value jumps from 2131361806 at Line to 2131361808 here and passes over 2131361807.
     * Values in this class are not dense. Adding one to a known field does not reliably give the
     * next field, and the span between the first and last values says nothing about how many
     * fields there are.
     */
    public static final int MatchLayout = 2131361808;
    public static final int NO_DEBUG = 2131361809;
    public static final int RIGHT = 2131361810;
    public static final int SHOW_ALL = 2131361812;
    public static final int SHOW_PATH = 2131361813;
    public static final int SHOW_PROGRESS = 2131361814;
    /**
     * Scale (2131361816) and scale (2131362779) are separate fields, just like CENTER and center.
     * The step from SHOW_PROGRESS at 2131361814 to 2131361816 again skips a number.
     */
    public static final int Scale = 2131361816;
    public static final int TOP_END = 2131361817;
    public static final int TOP_START = 2131361818;
    public static final int Translate = 2131361819;
    public static final int accelerate = 2131361820;
    /**
     * accessibility_action_clickable_span holds 2131361821, and the next field starts at
     * 2131361823, so this group does not continue directly from the one-by-one run above it.
     */
    public static final int accessibility_action_clickable_span = 2131361821;
    /**
     * The numbered fields below are ordered as text, not by their numeric suffix. After _1
     * (2131361824) come _10 through _19 (2131361825 to 2131361834), and only then _2 at
     * 2131361835. Adding 2 to _0 (2131361823) gives 2131361825, which is _10, not _2. Mapping an
     * index n to one of these fields therefore needs an explicit table or switch, not
     * base-plus-offset arithmetic.
     */
    public static final int accessibility_custom_action_0 = 2131361823;
    public static final int accessibility_custom_action_1 = 2131361824;
    public static final int accessibility_custom_action_10 = 2131361825;
    public static final int accessibility_custom_action_11 = 2131361826;
    public static final int accessibility_custom_action_12 = 2131361827;
    public static final int accessibility_custom_action_13 = 2131361828;
    public static final int accessibility_custom_action_14 = 2131361829;
    public static final int accessibility_custom_action_15 = 2131361830;
    public static final int accessibility_custom_action_16 = 2131361831;
    public static final int accessibility_custom_action_17 = 2131361832;
    public static final int accessibility_custom_action_18 = 2131361833;
    public static final int accessibility_custom_action_19 = 2131361834;
    /**
     * _2 resumes after _19, and _20 follows directly at 2131361836. Later, _3 sits at 2131361846,
     * right after _29. The largest value in the group is not the one with the highest suffix: _31
     * holds 2131361848, while _9 holds 2131361854.
     */
    public static final int accessibility_custom_action_2 = 2131361835;
    public static final int accessibility_custom_action_20 = 2131361836;
    public static final int accessibility_custom_action_21 = 2131361837;
    public static final int accessibility_custom_action_22 = 2131361838;
    public static final int accessibility_custom_action_23 = 2131361839;
    public static final int accessibility_custom_action_24 = 2131361840;
    public static final int accessibility_custom_action_25 = 2131361841;
    public static final int accessibility_custom_action_26 = 2131361842;
    public static final int accessibility_custom_action_27 = 2131361843;
    public static final int accessibility_custom_action_28 = 2131361844;
    public static final int accessibility_custom_action_29 = 2131361845;
    public static final int accessibility_custom_action_3 = 2131361846;
    public static final int accessibility_custom_action_30 = 2131361847;
    public static final int accessibility_custom_action_31 = 2131361848;
    public static final int accessibility_custom_action_4 = 2131361849;
    public static final int accessibility_custom_action_5 = 2131361850;
    public static final int accessibility_custom_action_6 = 2131361851;
    public static final int accessibility_custom_action_7 = 2131361852;
    public static final int accessibility_custom_action_8 = 2131361853;
    public static final int accessibility_custom_action_9 = 2131361854;
    /**
     * actionDown (2131361862) sorts ahead of action_bar (2131361865) because an uppercase D has a
     * lower character code than the underscore, and the underscore is lower than any lowercase
     * letter. The same ranking places centerCrop before center_crop and fitXY before fit_center
     * further down. The step from accessibility_custom_action_9 at 2131361854 to 2131361862 skips
     * seven numbers.
     */
    public static final int actionDown = 2131361862;
    public static final int actionDownUp = 2131361863;
    public static final int actionUp = 2131361864;
    public static final int action_bar = 2131361865;
    public static final int action_bar_activity_content = 2131361866;
    public static final int action_bar_container = 2131361867;
    public static final int action_bar_root = 2131361868;
    public static final int action_bar_spinner = 2131361869;
    public static final int action_bar_subtitle = 2131361870;
    public static final int action_bar_title = 2131361871;
    public static final int action_container = 2131361872;
    public static final int action_context_bar = 2131361873;
    public static final int action_divider = 2131361874;
    public static final int action_image = 2131361875;
    public static final int action_menu_divider = 2131361876;
    public static final int action_menu_presenter = 2131361877;
    public static final int action_mode_bar = 2131361878;
    public static final int action_mode_bar_stub = 2131361879;
    public static final int action_mode_close_button = 2131361880;
    public static final int action_text = 2131361881;
    public static final int actions = 2131361882;
    public static final int activity_chooser_view_content = 2131361883;
    public static final int add = 2131361884;
    public static final int alertTitle = 2131361886;
    public static final int alignBounds = 2131361887;
    public static final int alignMargins = 2131361888;
    public static final int aligned = 2131361889;
    public static final int all = 2131361890;
    public static final int allStates = 2131361891;
    public static final int always = 2131361892;
    /**
     * The value moves from always at 2131361892 to 2131361894, skipping one number between two
     * neighbouring names.
     */
    public static final int amount_up_down_tv_container = 2131361894;
    /**
     * These ten fields, which share a prefix, run without a gap from 2131361895 to 2131361904, one
     * value per field. This run comes from the names sorting together. The class itself enforces
     * no rule that keeps such a group contiguous, so code should name each field rather than step
     * from the first one.
     */
    public static final int analysis_auto_track_tag_activity_properties = 2131361895;
    public static final int analysis_auto_track_tag_trans_result = 2131361896;
    public static final int analysis_auto_track_tag_trans_type = 2131361897;
    public static final int analysis_auto_track_tag_view_activity = 2131361898;
    public static final int analysis_auto_track_tag_view_fragment_name = 2131361899;
    public static final int analysis_auto_track_tag_view_id = 2131361900;
    public static final int analysis_auto_track_tag_view_ignored = 2131361901;
    public static final int analysis_auto_track_tag_view_onclick_timestamp = 2131361902;
    public static final int analysis_auto_track_tag_view_properties = 2131361903;
    public static final int analysis_auto_track_tag_view_value = 2131361904;
    public static final int animateToEnd = 2131361905;
    public static final int animateToStart = 2131361906;
    public static final int antiClockwise = 2131361907;
    public static final int anticipate = 2131361908;
    /**
     * arc, at 2131361913, follows anticipate at 2131361908, a jump of five. Neighbouring names can
     * be several numbers apart.
     */
    public static final int arc = 2131361913;
    public static final int asConfigured = 2131361915;
    public static final int async = 2131361916;
    public static final int auto = 2131361917;
    public static final int autoComplete = 2131361918;
    public static final int autoCompleteToEnd = 2131361919;
    public static final int autoCompleteToStart = 2131361920;
    /**
     * back, at 2131361926, comes six above autoCompleteToStart (2131361920), and bankcode, at
     * 2131361941, comes fourteen above background (2131361927). The distance between two fields
     * cannot be judged from how alike their names look.
     */
    public static final int back = 2131361926;
    public static final int background = 2131361927;
    public static final int bankcode = 2131361941;
    public static final int banner_image = 2131361943;
    public static final int bar_determinate = 2131361945;
    public static final int bar_indeterminate = 2131361946;
    public static final int bar_query = 2131361947;
    public static final int barrier = 2131361948;
    public static final int baseline = 2131361949;
    public static final int bestChoice = 2131361952;
    public static final int blocking = 2131361954;
    public static final int borderless = 2131361955;
    public static final int bottom = 2131361956;
    public static final int bottom_line = 2131361958;
    public static final int bottom_nar_bar = 2131361959;
    public static final int bottom_to_top = 2131361960;
    public static final int bounce = 2131361961;
    public static final int brightnessSaturationFade = 2131361966;
    /**
     * btn (2131361967) comes before btnCheck, btnOk and the btn_ names because a name that is a
     * prefix of another sorts first. The uppercase C and O rank below the underscore, so btnCheck
     * and btnOk precede btn_cancel (2131361970).
     */
    public static final int btn = 2131361967;
    public static final int btnCheck = 2131361968;
    public static final int btnOk = 2131361969;
    public static final int btn_cancel = 2131361970;
    public static final int btn_commit = 2131361971;
    public static final int btn_confirm = 2131361972;
    public static final int buttonPanel = 2131361974;
    public static final int bvp_layout_indicator = 2131361977;
    public static final int callMeasure = 2131361979;
    public static final int cancel_button = 2131361980;
    public static final int carbon_input = 2131361981;
    public static final int carbon_mask = 2131361982;
    public static final int carryVelocity = 2131361983;
    public static final int cb_original = 2131361985;
    public static final int cdspm_close_iv = 2131361987;
    public static final int cdspm_rcv = 2131361988;
    public static final int cdspm_title_tv = 2131361989;
    /**
     * center opens a run in which camelCase and underscore spellings get different values.
     * centerCrop is 2131361991 but center_crop is 2131361993, and centerInside is 2131361992 but
     * center_inside is 2131361995. Code that reads one spelling gets a number that no comparison
     * against the other will match. center_vertical, at 2131361997, skips 2131361996.
     */
    public static final int center = 2131361990;
    public static final int centerCrop = 2131361991;
    public static final int centerInside = 2131361992;
    public static final int center_crop = 2131361993;
    public static final int center_horizontal = 2131361994;
    public static final int center_inside = 2131361995;
    public static final int center_vertical = 2131361997;
    public static final int cf_footer = 2131361998;
    /**
     * chain (2131361999) is followed directly by chain2 (2131362000). chip (2131362006) is
     * followed by chip1 to chip3 at 2131362007 to 2131362009. In these runs a digit suffix happens
     * to line up with the offset from the base name, but only because no other names sort between
     * them.
     */
    public static final int chain = 2131361999;
    public static final int chain2 = 2131362000;
    public static final int character = 2131362003;
    public static final int checkbox = 2131362004;
    public static final int checked = 2131362005;
    public static final int chip = 2131362006;
    public static final int chip1 = 2131362007;
    public static final int chip2 = 2131362008;
    public static final int chip3 = 2131362009;
    public static final int chip_group = 2131362010;
    public static final int chronometer = 2131362011;
    public static final int circle = 2131362012;
    public static final int circle_center = 2131362013;
    public static final int circular_determinate = 2131362014;
    public static final int circular_indeterminate = 2131362015;
    public static final int cl_head = 2131362018;
    public static final int cl_search = 2131362022;
    public static final int clad_btn_container = 2131362023;
    public static final int clear = 2131362024;
    public static final int clear_text = 2131362025;
    public static final int clockwise = 2131362028;
    public static final int closeIv = 2131362029;
    public static final int closest = 2131362030;
    public static final int cmdp_close_iv = 2131362031;
    public static final int cmdp_confirm_btn = 2131362032;
    public static final int cmdp_reset_btn = 2131362033;
    public static final int cmdp_title_tv = 2131362034;
    /**
     * The three wheel fields hold 2131362035, 2131362036 and 2131362037 for day, month and year.
     * That order is alphabetical, so it follows the names and not any calendar order.
     */
    public static final int cmdp_wheel_day = 2131362035;
    public static final int cmdp_wheel_month = 2131362036;
    public static final int cmdp_wheel_year = 2131362037;
    public static final int color = 2131362039;
    public static final int compress = 2131362040;
    public static final int confirm_button = 2131362042;
    public static final int constraint = 2131362043;
    public static final int container = 2131362044;
    public static final int content = 2131362045;
    public static final int contentPanel = 2131362046;
    public static final int content_divider = 2131362048;
    public static final int content_tv = 2131362051;
    public static final int contiguous = 2131362052;
    public static final int continuous = 2131362053;
    public static final int continuousVelocity = 2131362054;
    public static final int coordinator = 2131362055;
    public static final int cos = 2131362057;
    public static final int counterclockwise = 2131362058;
    public static final int currentState = 2131362059;
    public static final int custom = 2131362060;
    public static final int customPanel = 2131362061;
    public static final int cut = 2131362062;
    public static final int dash = 2131362069;
    public static final int dataBinding = 2131362070;
    public static final int date_picker_actions = 2131362072;
    public static final int decelerate = 2131362073;
    public static final int decelerateAndComplete = 2131362074;
    public static final int decor_content_parent = 2131362075;
    public static final int default_activity_button = 2131362076;
    public static final int deltaRelative = 2131362077;
    public static final int design_bottom_sheet = 2131362079;
    public static final int design_menu_item_action_area = 2131362080;
    public static final int design_menu_item_action_area_stub = 2131362081;
    public static final int design_menu_item_text = 2131362082;
    public static final int design_navigation_view = 2131362083;
    public static final int dialog_button = 2131362085;
    /**
     * digit_00 (2131362087) sorts between digit_0 (2131362086) and digit_1 (2131362088) because
     * the longer name shares digit_0 as a prefix. Adding 1 to digit_0 therefore gives digit_00,
     * not digit_1. From digit_1 to digit_9 the values do step by one each, ending at 2131362096,
     * but that run depends on digit_00 sitting before it.
     */
    public static final int digit_0 = 2131362086;
    public static final int digit_00 = 2131362087;
    public static final int digit_1 = 2131362088;
    public static final int digit_2 = 2131362089;
    public static final int digit_3 = 2131362090;
    public static final int digit_4 = 2131362091;
    public static final int digit_5 = 2131362092;
    public static final int digit_6 = 2131362093;
    public static final int digit_7 = 2131362094;
    public static final int digit_8 = 2131362095;
    public static final int digit_9 = 2131362096;
    /**
     * The word-suffixed fields follow the single digits because digit characters rank below
     * letters. They run from digit_add at 2131362097 to digit_result at 2131362101 with no gap.
     * discrete then jumps to 2131362108.
     */
    public static final int digit_add = 2131362097;
    public static final int digit_del = 2131362098;
    public static final int digit_multiply = 2131362099;
    public static final int digit_point = 2131362100;
    public static final int digit_result = 2131362101;
    public static final int discrete = 2131362108;
    public static final int disjoint = 2131362109;
    public static final int down_amount_tv = 2131362110;
    public static final int dragAnticlockwise = 2131362111;
    public static final int dragClockwise = 2131362112;
    public static final int dragDown = 2131362113;
    public static final int dragEnd = 2131362114;
    public static final int dragLeft = 2131362115;
    public static final int dragRight = 2131362116;
    public static final int dragStart = 2131362117;
    public static final int dragUp = 2131362118;
    public static final int dropdown_editable = 2131362119;
    public static final int dropdown_menu = 2131362120;
    public static final int dropdown_noneditable = 2131362121;
    public static final int easeIn = 2131362122;
    public static final int easeInOut = 2131362123;
    public static final int easeOut = 2131362124;
    public static final int east = 2131362125;
    public static final int edit_content = 2131362128;
    public static final int edit_query = 2131362133;
    public static final int edit_search_layout = 2131362134;
    public static final int editable = 2131362136;
    public static final int edittext_dropdown_editable = 2131362137;
    public static final int edittext_dropdown_noneditable = 2131362138;
    public static final int edt_content = 2131362139;
    public static final int edt_input = 2131362140;
    public static final int edt_otp = 2131362141;
    public static final int edt_pwd = 2131362142;
    public static final int elastic = 2131362148;
    public static final int email = 2131362149;
    public static final int empty = 2131362150;
    public static final int empty_iv = 2131362152;
    public static final int end = 2131362153;
    public static final int endToStart = 2131362154;
    public static final int end_date_tv = 2131362155;
    public static final int error_tv = 2131362158;
    public static final int et_add_note = 2131362159;
    public static final int et_search = 2131362160;
    public static final int expand_activities_button = 2131362162;
    public static final int expanded_menu = 2131362163;
    public static final int fade = 2131362164;
    public static final int fill = 2131362166;
    public static final int filled = 2131362169;
    public static final int filter_container = 2131362170;
    public static final int first_image = 2131362171;
    public static final int first_name_input_edt = 2131362173;
    public static final int fit = 2131362175;
    public static final int fitBottomStart = 2131362176;
    public static final int fitCenter = 2131362177;
    public static final int fitEnd = 2131362178;
    public static final int fitStart = 2131362179;
    /**
     * fitXY, at 2131362181, comes after fitStart at 2131362179, skipping 2131362180. fit_xy is a
     * separate field at 2131362185, and fitCenter (2131362177) and fit_center (2131362182) are
     * separate in the same way.
     */
    public static final int fitXY = 2131362181;
    public static final int fit_center = 2131362182;
    public static final int fit_end = 2131362183;
    public static final int fit_start = 2131362184;
    public static final int fit_xy = 2131362185;
    public static final int fixed = 2131362186;
    public static final int fl_clear = 2131362187;
    public static final int fl_delete = 2131362189;
    public static final int fl_more = 2131362192;
    public static final int fl_right = 2131362194;
    public static final int flip = 2131362196;
    public static final int floating = 2131362198;
    public static final int fly = 2131362199;
    public static final int focusCrop = 2131362200;
    public static final int folder_list = 2131362201;
    public static final int forever = 2131362202;
    public static final int fragment_container = 2131362205;
    /**
     * fragment_container_view_tag (2131362206) follows fragment_container (2131362205) directly.
     * The shorter name is a prefix of the longer one, so it comes first and is one lower.
     */
    public static final int fragment_container_view_tag = 2131362206;
    public static final int fresco_drawee = 2131362207;
    public static final int fresco_uri = 2131362208;
    public static final int frost = 2131362209;
    public static final int fullscreen_header = 2131362210;
    public static final int ghost_view = 2131362211;
    public static final int ghost_view_holder = 2131362212;
    public static final int glide_custom_view_target_tag = 2131362213;
    public static final int gone = 2131362215;
    public static final int group_divider = 2131362232;
    public static final int growing_tracker_monitoring_view_tree_enabled = 2131362235;
    public static final int guideline = 2131362236;
    public static final int header_title = 2131362238;
    public static final int hint = 2131362240;
    public static final int hint_text_tv = 2131362241;
    public static final int home = 2131362242;
    public static final int honorRequest = 2131362244;
    public static final int horizontal = 2131362245;
    public static final int horizontal_only = 2131362246;
    public static final int icbc_arrow = 2131362247;
    public static final int icbc_bank_logo_iv = 2131362248;
    public static final int icbc_bank_name_tv = 2131362249;
    public static final int icon = 2131362250;
    public static final int icon_group = 2131362251;
    public static final int ifContentScrolls = 2131362252;
    public static final int ifNotEmpty = 2131362253;
    public static final int ignore = 2131362255;
    public static final int ignoreRequest = 2131362256;
    public static final int image = 2131362258;
    public static final int imageViewClose = 2131362260;
    public static final int img_right = 2131362270;
    public static final int img_search = 2131362271;
    public static final int img_star = 2131362272;
    public static final int immediateStop = 2131362274;
    public static final int immersion_fits_layout_overlap = 2131362275;
    public static final int immersion_navigation_bar_view = 2131362276;
    public static final int immersion_status_bar_view = 2131362277;
    public static final int included = 2131362278;
    public static final int indicatorView = 2131362279;
    public static final int info = 2131362280;
    public static final int input_edt = 2131362281;
    public static final int input_edt_layout = 2131362282;
    public static final int interstitial_close_ibt = 2131362283;
    public static final int interstitial_img = 2131362284;
    public static final int interstitial_root = 2131362285;
    public static final int invisible = 2131362286;
    public static final int inward = 2131362287;
    public static final int italic = 2131362288;
    public static final int item_app_version = 2131362291;
    public static final int item_mch_name = 2131362298;
    public static final int item_mch_tel = 2131362299;
    public static final int item_name = 2131362300;
    public static final int item_root = 2131362305;
    public static final int item_setting = 2131362306;
    public static final int item_sn = 2131362308;
    public static final int item_touch_helper_previous_elevation = 2131362311;
    public static final int ivEditor = 2131362313;
    public static final int ivHolder = 2131362314;
    public static final int ivImage = 2131362315;
    public static final int ivLogo = 2131362316;
    public static final int ivPicture = 2131362317;
    public static final int ivPlay = 2131362318;
    public static final int iv_arrow = 2131362319;
    public static final int iv_avatar = 2131362322;
    public static final int iv_back = 2131362323;
    public static final int iv_clear = 2131362327;
    public static final int iv_close = 2131362328;
    public static final int iv_country = 2131362330;
    public static final int iv_customer_service = 2131362332;
    public static final int iv_delete = 2131362334;
    public static final int iv_desc = 2131362335;
    public static final int iv_dot = 2131362336;
    public static final int iv_edit = 2131362337;
    public static final int iv_eye = 2131362339;
    public static final int iv_header = 2131362342;
    public static final int iv_help = 2131362343;
    public static final int iv_icon = 2131362345;
    public static final int iv_img = 2131362346;
    public static final int iv_increase = 2131362347;
    public static final int iv_item = 2131362348;
    public static final int iv_left = 2131362349;
    public static final int iv_menu = 2131362352;
    public static final int iv_minus = 2131362354;
    public static final int iv_note = 2131362356;
    public static final int iv_notification = 2131362357;
    public static final int iv_pic = 2131362359;
    public static final int iv_play_back = 2131362360;
    public static final int iv_play_fast = 2131362361;
    public static final int iv_play_video = 2131362362;
    public static final int iv_print = 2131362364;
    public static final int iv_remove = 2131362365;
    public static final int iv_required = 2131362366;
    public static final int iv_result = 2131362367;
    public static final int iv_right = 2131362368;
    /**
     * iv_right (2131362368) sorts before iv_right_2 (2131362369) because the shorter name is a
     * prefix of the longer. Likewise, tv_hint (2131363055) sits just above tv_hint_error
     * (2131363056).
     */
    public static final int iv_right_2 = 2131362369;
    public static final int iv_select = 2131362371;
    /**
     * The three star fields run 2131362375, 2131362376 and 2131362377. The value drops back to
     * 2131362374 or lower nowhere in the group, but iv_select at 2131362371 leaves a three-number
     * gap before them.
     */
    public static final int iv_star_1 = 2131362375;
    public static final int iv_star_2 = 2131362376;
    public static final int iv_star_3 = 2131362377;
    public static final int iv_title = 2131362382;
    public static final int jumpToEnd = 2131362384;
    public static final int jumpToStart = 2131362385;
    public static final int labeled = 2131362387;
    public static final int last_name_input_edt = 2131362389;
    public static final int lay_down = 2131362391;
    public static final int layout = 2131362392;
    /**
     * left, at 2131362408, lies sixteen above layout (2131362392), one of the wider gaps between
     * neighbouring names. leftToRight (2131362409) and left_to_right (2131362414) are distinct
     * fields five numbers apart.
     */
    public static final int left = 2131362408;
    public static final int leftToRight = 2131362409;
    public static final int left_btn = 2131362410;
    public static final int left_icon = 2131362411;
    public static final int left_img = 2131362412;
    public static final int left_title_text = 2131362413;
    public static final int left_to_right = 2131362414;
    /**
     * line (2131362416) and line1 (2131362417) are consecutive, but line3 comes at 2131362419 and
     * 2131362418 is skipped. The digit in these names is only part of the text and does not set
     * the value.
     */
    public static final int line = 2131362416;
    public static final int line1 = 2131362417;
    public static final int line3 = 2131362419;
    public static final int linear = 2131362420;
    public static final int listMode = 2131362421;
    public static final int list_item = 2131362422;
    public static final int ll_business = 2131362425;
    public static final int ll_container = 2131362426;
    public static final int ll_content = 2131362427;
    public static final int ll_play_menu = 2131362433;
    public static final int ll_receipt_view = 2131362435;
    public static final int ll_root = 2131362436;
    public static final int load_more_load_complete_view = 2131362440;
    public static final int load_more_load_end_view = 2131362441;
    public static final int load_more_load_fail_view = 2131362442;
    public static final int load_more_loading_view = 2131362443;
    public static final int loading = 2131362444;
    public static final int loading_cv = 2131362445;
    public static final int loading_error = 2131362446;
    public static final int loading_iv = 2131362447;
    public static final int loading_pb = 2131362448;
    public static final int loading_progress = 2131362449;
    public static final int loading_text = 2131362450;
    public static final int loading_tv = 2131362451;
    /**
     * ly_bottom at 2131362459, ly_divider at 2131362470 and ly_range at 2131362486 are eleven and
     * sixteen numbers apart. magical follows thirteen later, at 2131362499. Fields with a shared
     * prefix are not necessarily close in value.
     */
    public static final int ly_bottom = 2131362459;
    public static final int ly_divider = 2131362470;
    public static final int ly_range = 2131362486;
    public static final int magical = 2131362499;
    public static final int mask = 2131362502;
    public static final int masked = 2131362503;
    public static final int match_constraint = 2131362504;
    public static final int match_parent = 2131362505;
    public static final int material_clock_display = 2131362506;
    public static final int material_clock_face = 2131362507;
    public static final int material_clock_hand = 2131362508;
    public static final int material_clock_period_am_button = 2131362509;
    public static final int material_clock_period_pm_button = 2131362510;
    public static final int material_clock_period_toggle = 2131362511;
    public static final int material_hour_text_input = 2131362512;
    public static final int material_hour_tv = 2131362513;
    public static final int material_label = 2131362514;
    public static final int material_minute_text_input = 2131362515;
    public static final int material_minute_tv = 2131362516;
    public static final int material_textinput_timepicker = 2131362517;
    public static final int material_timepicker_cancel_button = 2131362518;
    public static final int material_timepicker_container = 2131362519;
    public static final int material_timepicker_edit_text = 2131362520;
    public static final int material_timepicker_mode_button = 2131362521;
    public static final int material_timepicker_ok_button = 2131362522;
    public static final int material_timepicker_view = 2131362523;
    public static final int material_value_index = 2131362524;
    public static final int matrix = 2131362525;
    public static final int mbdta_back_iv = 2131362527;
    public static final int message = 2131362530;
    public static final int middle = 2131362535;
    public static final int middle_title_text = 2131362536;
    public static final int mini = 2131362537;
    public static final int mobile_edt = 2131362538;
    public static final int mobile_input_view = 2131362539;
    public static final int model_common_root = 2131362541;
    /**
     * These three fields start with module_cash, the same last two segments as the package, and
     * they hold the consecutive values 2131362542 to 2131362544.
     */
    public static final int module_cash_home_paytype_view_detail_tv = 2131362542;
    public static final int module_cash_home_paytype_view_img = 2131362543;
    public static final int module_cash_home_paytype_view_name_tv = 2131362544;
    public static final int month_grid = 2131362545;
    public static final int month_navigation_bar = 2131362546;
    public static final int month_navigation_fragment_toggle = 2131362547;
    public static final int month_navigation_next = 2131362548;
    public static final int month_navigation_previous = 2131362549;
    public static final int month_title = 2131362550;
    public static final int motion_base = 2131362552;
    public static final int mtrl_anchor_parent = 2131362553;
    public static final int mtrl_calendar_day_selector_frame = 2131362554;
    public static final int mtrl_calendar_days_of_week = 2131362555;
    public static final int mtrl_calendar_frame = 2131362556;
    public static final int mtrl_calendar_main_pane = 2131362557;
    public static final int mtrl_calendar_months = 2131362558;
    public static final int mtrl_calendar_selection_frame = 2131362559;
    public static final int mtrl_calendar_text_input_frame = 2131362560;
    public static final int mtrl_calendar_year_selector_frame = 2131362561;
    public static final int mtrl_card_checked_layer_id = 2131362562;
    public static final int mtrl_child_content_container = 2131362563;
    public static final int mtrl_internal_children_alpha_tag = 2131362564;
    public static final int mtrl_motion_snapshot_view = 2131362565;
    public static final int mtrl_picker_fullscreen = 2131362566;
    public static final int mtrl_picker_header = 2131362567;
    public static final int mtrl_picker_header_selection_text = 2131362568;
    public static final int mtrl_picker_header_title_and_selection = 2131362569;
    public static final int mtrl_picker_header_toggle = 2131362570;
    public static final int mtrl_picker_text_input_date = 2131362571;
    public static final int mtrl_picker_text_input_range_end = 2131362572;
    public static final int mtrl_picker_text_input_range_start = 2131362573;
    public static final int mtrl_picker_title_text = 2131362574;
    public static final int mtrl_view_tag_bottom_padding = 2131362575;
    public static final int multi = 2131362576;
    public static final int multiSelect = 2131362577;
    public static final int multi_page = 2131362578;
    public static final int multi_page_overlap = 2131362579;
    public static final int multi_page_scale = 2131362580;
    public static final int multiply = 2131362581;
    public static final int music_seek_bar = 2131362582;
    public static final int name_tv = 2131362584;
    public static final int native_ad = 2131362585;
    public static final int native_interstitial_root = 2131362586;
    public static final int navigation_bar_item_active_indicator_view = 2131362587;
    public static final int navigation_bar_item_icon_container = 2131362588;
    public static final int navigation_bar_item_icon_view = 2131362589;
    public static final int navigation_bar_item_labels_group = 2131362590;
    public static final int navigation_bar_item_large_label_view = 2131362591;
    public static final int navigation_bar_item_small_label_view = 2131362592;
    public static final int navigation_header_container = 2131362593;
    public static final int never = 2131362596;
    public static final int neverCompleteToEnd = 2131362597;
    public static final int neverCompleteToStart = 2131362598;
    public static final int next_pager = 2131362600;
    public static final int noState = 2131362602;
    public static final int none = 2131362603;
    public static final int normal = 2131362604;
    public static final int north = 2131362605;
    public static final int notification_background = 2131362606;
    public static final int notification_main_column = 2131362607;
    public static final int notification_main_column_container = 2131362608;
    public static final int number = 2131362609;
    public static final int number_password = 2131362611;
    public static final int off = 2131362612;
    public static final int on = 2131362613;
    public static final int onAttachStateChangeListener = 2131362614;
    public static final int onDateChanged = 2131362615;
    public static final int open_album_item = 2131362617;
    public static final int outline = 2131362622;
    public static final int outward = 2131362623;
    public static final int oval = 2131362624;
    public static final int over = 2131362625;
    public static final int overshoot = 2131362626;
    public static final int packed = 2131362627;
    public static final int parallax = 2131362629;
    public static final int parent = 2131362630;
    public static final int parentPanel = 2131362631;
    public static final int parentRelative = 2131362632;
    public static final int parent_matrix = 2131362633;
    public static final int password_toggle = 2131362634;
    public static final int path = 2131362635;
    public static final int pathRelative = 2131362636;
    public static final int percent = 2131362643;
    public static final int persistent = 2131362647;
    public static final int photoView = 2131362649;
    public static final int pin = 2131362650;
    public static final int pinView = 2131362651;
    public static final int pop = 2131362657;
    public static final int position = 2131362666;
    public static final int postLayout = 2131362669;
    public static final int preview_image = 2131362670;
    public static final int progress = 2131362672;
    public static final int progressWidth = 2131362673;
    public static final int progress_circular = 2131362674;
    public static final int progress_horizontal = 2131362675;
    public static final int ps_complete_select = 2131362676;
    public static final int ps_iv_arrow = 2131362677;
    public static final int ps_iv_delete = 2131362678;
    public static final int ps_iv_left_back = 2131362679;
    public static final int ps_rl_album_bg = 2131362680;
    public static final int ps_rl_album_click = 2131362681;
    public static final int ps_tv_cancel = 2131362682;
    public static final int ps_tv_complete = 2131362683;
    public static final int ps_tv_editor = 2131362684;
    public static final int ps_tv_photo = 2131362685;
    public static final int ps_tv_preview = 2131362686;
    public static final int ps_tv_select_num = 2131362687;
    public static final int ps_tv_selected = 2131362688;
    public static final int ps_tv_selected_word = 2131362689;
    public static final int ps_tv_title = 2131362690;
    public static final int ps_tv_video = 2131362691;
    public static final int pull_out = 2131362692;
    public static final int radial = 2131362700;
    public static final int radio = 2131362701;
    public static final int receipt_detail_end_line = 2131362718;
    public static final int receipt_detail_start_line = 2131362719;
    public static final int rectangle = 2131362720;
    public static final int rectangles = 2131362721;
    public static final int recycler = 2131362722;
    public static final int recyclerview = 2131362729;
    public static final int reverseSawtooth = 2131362734;
    /**
     * right (2131362740) and rightToLeft (2131362741) come before the right_ names, and
     * right_to_left is a separate field at 2131362746. Compare rightToLeft with leftToRight
     * (2131362409): the two paired spellings carry unrelated numbers.
     */
    public static final int right = 2131362740;
    public static final int rightToLeft = 2131362741;
    public static final int right_icon = 2131362742;
    public static final int right_img = 2131362743;
    public static final int right_second_icon = 2131362744;
    public static final int right_side = 2131362745;
    public static final int right_to_left = 2131362746;
    public static final int ring = 2131362747;
    public static final int rl_container = 2131362748;
    public static final int rl_title_bar = 2131362749;
    public static final int rootView = 2131362760;
    public static final int rootViewBg = 2131362761;
    public static final int round_group = 2131362763;
    public static final int round_rect = 2131362764;
    public static final int rounded = 2131362765;
    /**
     * row_index_key (2131362766) and rtl (2131362767) are consecutive. rv_contents follows at
     * 2131362769, skipping 2131362768.
     */
    public static final int row_index_key = 2131362766;
    public static final int rtl = 2131362767;
    public static final int rv_contents = 2131362769;
    public static final int rv_item_list = 2131362771;
    public static final int rv_list = 2131362772;
    public static final int save_non_transition_alpha = 2131362776;
    public static final int save_overlay_view = 2131362777;
    public static final int sawtooth = 2131362778;
    public static final int scale = 2131362779;
    public static final int screen = 2131362780;
    public static final int scrollIndicatorDown = 2131362782;
    public static final int scrollIndicatorUp = 2131362783;
    public static final int scrollView = 2131362784;
    public static final int scrollable = 2131362785;
    public static final int search_badge = 2131362786;
    public static final int search_bar = 2131362787;
    public static final int search_button = 2131362788;
    public static final int search_close_btn = 2131362789;
    public static final int search_edit_frame = 2131362790;
    public static final int search_go_btn = 2131362791;
    public static final int search_mag_icon = 2131362792;
    public static final int search_plate = 2131362793;
    public static final int search_src_text = 2131362794;
    public static final int search_voice_btn = 2131362795;
    public static final int select = 2131362797;
    public static final int select_click_area = 2131362798;
    public static final int select_dialog_listview = 2131362799;
    public static final int select_down = 2131362800;
    public static final int selected = 2131362803;
    public static final int selection_type = 2131362804;
    public static final int send_btn = 2131362805;
    public static final int sharedValueSet = 2131362807;
    public static final int sharedValueUnset = 2131362808;
    public static final int shortcut = 2131362810;
    public static final int showPassword = 2131362813;
    public static final int sin = 2131362817;
    public static final int single = 2131362818;
    public static final int singleSelect = 2131362819;
    public static final int single_ad_close = 2131362820;
    public static final int single_ad_img = 2131362821;
    public static final int skipped = 2131362823;
    public static final int slide = 2131362824;
    public static final int smooth = 2131362825;
    public static final int snack_bar_close_img = 2131362830;
    public static final int snack_bar_content_img = 2131362831;
    public static final int snackbar_action = 2131362832;
    public static final int snackbar_text = 2131362833;
    public static final int south = 2131362836;
    public static final int spacer = 2131362837;
    public static final int special_effects_controller_view_tag = 2131362838;
    public static final int splash_ad_img = 2131362839;
    public static final int splash_countdown_tv = 2131362840;
    public static final int spline = 2131362841;
    public static final int split_action_bar = 2131362842;
    public static final int spread = 2131362843;
    public static final int spread_inside = 2131362844;
    public static final int spring = 2131362845;
    public static final int square = 2131362846;
    public static final int src_atop = 2131362847;
    public static final int src_in = 2131362848;
    public static final int src_over = 2131362849;
    public static final int srl_classics_arrow = 2131362851;
    public static final int srl_classics_center = 2131362852;
    public static final int srl_classics_progress = 2131362853;
    public static final int srl_classics_title = 2131362854;
    public static final int srl_classics_update = 2131362855;
    public static final int standard = 2131362856;
    public static final int start = 2131362857;
    public static final int startHorizontal = 2131362858;
    public static final int startToEnd = 2131362859;
    public static final int startVertical = 2131362860;
    public static final int start_date_tv = 2131362861;
    public static final int staticLayout = 2131362862;
    public static final int staticPostLayout = 2131362863;
    public static final int statusbarutil_fake_status_bar_view = 2131362866;
    public static final int statusbarutil_translucent_view = 2131362867;
    public static final int stop = 2131362868;
    public static final int stretch = 2131362869;
    public static final int submenuarrow = 2131362870;
    public static final int submit_area = 2131362871;
    public static final int support_container = 2131362873;
    public static final int sweep = 2131362875;
    public static final int tabMode = 2131362876;
    /**
     * tagViewHolder, at 2131362880, precedes every tag_ name because the uppercase V ranks below
     * the underscore. The tag_ run then continues one by one from 2131362881 to 2131362896.
     */
    public static final int tagViewHolder = 2131362880;
    public static final int tag_accessibility_actions = 2131362881;
    public static final int tag_accessibility_clickable_spans = 2131362882;
    public static final int tag_accessibility_heading = 2131362883;
    public static final int tag_accessibility_pane_title = 2131362884;
    public static final int tag_fragment_visible_state = 2131362885;
    public static final int tag_on_apply_window_listener = 2131362886;
    public static final int tag_on_receive_content_listener = 2131362887;
    public static final int tag_on_receive_content_mime_types = 2131362888;
    public static final int tag_screen_reader_focusable = 2131362889;
    public static final int tag_state_description = 2131362890;
    public static final int tag_thread_nodes = 2131362891;
    public static final int tag_track_node = 2131362892;
    public static final int tag_transition_group = 2131362893;
    public static final int tag_unhandled_key_event_manager = 2131362894;
    public static final int tag_unhandled_key_listeners = 2131362895;
    public static final int tag_window_insets_animation_callback = 2131362896;
    public static final int take_photo_item = 2131362897;
    public static final int tb_title = 2131362898;
    public static final int test_checkbox_android_button_tint = 2131362899;
    public static final int test_checkbox_app_button_tint = 2131362900;
    public static final int test_radiobutton_android_button_tint = 2131362901;
    public static final int test_radiobutton_app_button_tint = 2131362902;
    public static final int text = 2131362903;
    /**
     * text2 (2131362904) follows text (2131362903) directly. textSpacerNoButtons then jumps to
     * 2131362906 because the digit 2 ranks below the uppercase S.
     */
    public static final int text2 = 2131362904;
    public static final int textSpacerNoButtons = 2131362906;
    public static final int textSpacerNoTitle = 2131362907;
    public static final int textView = 2131362910;
    public static final int textViewCancel = 2131362911;
    public static final int textViewOk = 2131362913;
    public static final int textWatcher = 2131362914;
    public static final int text_input_end_icon = 2131362915;
    public static final int text_input_error_icon = 2131362916;
    public static final int text_input_start_icon = 2131362917;
    public static final int text_multi_line = 2131362918;
    public static final int textinput_counter = 2131362920;
    public static final int textinput_error = 2131362921;
    public static final int textinput_helper_text = 2131362922;
    public static final int textinput_placeholder = 2131362923;
    public static final int textinput_prefix_text = 2131362924;
    public static final int textinput_suffix_text = 2131362925;
    public static final int time = 2131362926;
    public static final int title = 2131362930;
    public static final int titleDividerNoCustom = 2131362931;
    public static final int title_bar = 2131362932;
    public static final int title_bar_bg = 2131362933;
    public static final int title_bar_line = 2131362934;
    public static final int title_left = 2131362935;
    public static final int title_name = 2131362937;
    public static final int title_right = 2131362938;
    public static final int title_template = 2131362939;
    public static final int title_tv = 2131362940;
    public static final int tl_date_picker = 2131362941;
    public static final int toggle_btn = 2131362944;
    public static final int top = 2131362945;
    public static final int topPanel = 2131362946;
    public static final int top_line = 2131362947;
    public static final int top_status_bar = 2131362948;
    /**
     * top_to_bottom (2131362949) and bottom_to_top (2131361960) name opposite directions but hold
     * values almost a thousand apart. unchecked (2131363207) and checked (2131362005) are far
     * apart in the same way, so no field can be derived from its paired name.
     */
    public static final int top_to_bottom = 2131362949;
    public static final int touch_outside = 2131362952;
    public static final int transition_current_scene = 2131362955;
    public static final int transition_layout_save = 2131362956;
    public static final int transition_position = 2131362957;
    public static final int transition_scene_layoutid_cache = 2131362958;
    public static final int transition_transform = 2131362959;
    public static final int triangle = 2131362960;
    public static final int tvCamera = 2131362961;
    public static final int tvCheck = 2131362962;
    public static final int tvIndicator = 2131362963;
    public static final int tvTitle = 2131362965;
    /**
     * The tv_ group spans 2131362971 at tv_add to 2131363178 at tv_value. That is 208 possible
     * values, with far fewer fields, so most steps inside the group skip numbers. For example,
     * tv_status at 2131363153 is followed by tv_symbol_nig at 2131363156.
     */
    public static final int tv_add = 2131362971;
    public static final int tv_amount = 2131362976;
    public static final int tv_audio_name = 2131362981;
    public static final int tv_business_name = 2131362993;
    public static final int tv_calculate_result = 2131362996;
    public static final int tv_calculate_result_input = 2131362997;
    public static final int tv_calculating = 2131362998;
    public static final int tv_confirm = 2131363005;
    public static final int tv_content = 2131363007;
    public static final int tv_country_code = 2131363008;
    public static final int tv_cur_length = 2131363009;
    public static final int tv_current_data_time = 2131363010;
    public static final int tv_current_time = 2131363011;
    public static final int tv_data_empty = 2131363018;
    public static final int tv_date = 2131363019;
    public static final int tv_desc = 2131363023;
    public static final int tv_desc_bottom = 2131363024;
    public static final int tv_divider_1 = 2131363037;
    public static final int tv_divider_2 = 2131363038;
    public static final int tv_duration = 2131363042;
    public static final int tv_email_address = 2131363044;
    public static final int tv_end = 2131363045;
    public static final int tv_error_hint = 2131363047;
    public static final int tv_first_name = 2131363048;
    public static final int tv_folder_name = 2131363049;
    public static final int tv_get_receipt = 2131363052;
    public static final int tv_hint = 2131363055;
    public static final int tv_hint_error = 2131363056;
    public static final int tv_item = 2131363057;
    public static final int tv_left = 2131363063;
    public static final int tv_level = 2131363064;
    public static final int tv_max_length = 2131363067;
    public static final int tv_media_tag = 2131363070;
    public static final int tv_message = 2131363071;
    public static final int tv_money_in = 2131363076;
    public static final int tv_money_out = 2131363079;
    public static final int tv_month = 2131363082;
    public static final int tv_name = 2131363085;
    public static final int tv_negative = 2131363086;
    public static final int tv_new_sale = 2131363089;
    public static final int tv_note = 2131363092;
    public static final int tv_note_hint = 2131363093;
    public static final int tv_order_status = 2131363102;
    public static final int tv_percent = 2131363115;
    public static final int tv_permission = 2131363116;
    public static final int tv_phone_num = 2131363118;
    public static final int tv_positive = 2131363122;
    public static final int tv_prompt = 2131363127;
    public static final int tv_quantity = 2131363130;
    public static final int tv_receipt_email = 2131363132;
    public static final int tv_receipt_sms = 2131363133;
    public static final int tv_receive = 2131363134;
    public static final int tv_result = 2131363137;
    public static final int tv_right = 2131363141;
    public static final int tv_select_tag = 2131363144;
    public static final int tv_send_receipt = 2131363146;
    public static final int tv_shop_name = 2131363149;
    public static final int tv_start = 2131363151;
    public static final int tv_statement = 2131363152;
    public static final int tv_status = 2131363153;
    public static final int tv_symbol_nig = 2131363156;
    public static final int tv_time = 2131363157;
    public static final int tv_tips = 2131363158;
    public static final int tv_title = 2131363159;
    public static final int tv_to = 2131363161;
    public static final int tv_total_duration = 2131363168;
    public static final int tv_tree = 2131363173;
    public static final int tv_unit = 2131363174;
    public static final int tv_value = 2131363178;
    /**
     * txt_right, at 2131363198, lies twenty above tv_value (2131363178). txt_title follows at
     * 2131363200, skipping 2131363199.
     */
    public static final int txt_right = 2131363198;
    public static final int txt_title = 2131363200;
    public static final int unchecked = 2131363207;
    public static final int uniform = 2131363208;
    public static final int unlabeled = 2131363209;
    public static final int up = 2131363210;
    public static final int up_icon = 2131363211;
    public static final int user_mobile = 2131363216;
    public static final int v_bank_card = 2131363227;
    public static final int v_base_divider = 2131363229;
    public static final int v_bg = 2131363230;
    public static final int v_bg_date = 2131363231;
    public static final int v_bottom = 2131363234;
    public static final int v_calculate = 2131363237;
    public static final int v_cash = 2131363238;
    public static final int v_close = 2131363239;
    public static final int v_container = 2131363240;
    public static final int v_content = 2131363241;
    public static final int v_detail_title = 2131363242;
    public static final int v_divider = 2131363243;
    public static final int v_divider_end = 2131363244;
    public static final int v_divider_payment = 2131363247;
    public static final int v_divider_start = 2131363248;
    public static final int v_divider_vertical = 2131363250;
    public static final int v_header = 2131363253;
    public static final int v_item = 2131363255;
    public static final int v_keyboard = 2131363258;
    public static final int v_left = 2131363260;
    public static final int v_mobile = 2131363266;
    public static final int v_money_in_out_bg = 2131363267;
    public static final int v_picker = 2131363274;
    public static final int v_right = 2131363277;
    public static final int v_root = 2131363278;
    public static final int v_state = 2131363286;
    public static final int v_status_bar = 2131363287;
    public static final int v_swipe = 2131363288;
    public static final int v_ticket = 2131363289;
    public static final int v_time_picker = 2131363290;
    public static final int v_title = 2131363291;
    public static final int v_top = 2131363292;
    public static final int vertical = 2131363296;
    public static final int vertical_only = 2131363297;
    public static final int video_line = 2131363298;
    public static final int view = 2131363299;
    public static final int view4 = 2131363300;
    public static final int viewBorder = 2131363301;
    public static final int viewContainer = 2131363302;
    /**
     * viewGap, viewGap1 and viewGap2 run 2131363304 to 2131363306. viewContainer sits at
     * 2131363302, and 2131363303 is skipped before them.
     */
    public static final int viewGap = 2131363304;
    public static final int viewGap1 = 2131363305;
    public static final int viewGap2 = 2131363306;
    public static final int viewPager = 2131363307;
    public static final int viewRoot = 2131363308;
    public static final int view_offset_helper = 2131363309;
    public static final int view_transition = 2131363313;
    public static final int view_tree_lifecycle_owner = 2131363314;
    public static final int view_tree_saved_state_registry_owner = 2131363316;
    public static final int view_tree_view_model_store_owner = 2131363317;
    public static final int visible = 2131363318;
    public static final int visible_removing_fragment_view_tag = 2131363319;
    public static final int voiceInput = 2131363320;
    public static final int vp_content = 2131363321;
    public static final int vp_date_picker = 2131363322;
    /**
     * vp_main, at 2131363324, is two above vp_date_picker (2131363322). web_ad follows at
     * 2131363326, so this stretch alternates fields and skipped numbers.
     */
    public static final int vp_main = 2131363324;
    public static final int web_ad = 2131363326;
    public static final int west = 2131363329;
    public static final int whenInvalid = 2131363330;
    public static final int withinBounds = 2131363333;
    public static final int worm = 2131363334;
    public static final int wrap = 2131363335;
    public static final int wrap_content = 2131363336;
    public static final int wrap_content_constrained = 2131363337;
    public static final int x_left = 2131363338;
    public static final int x_right = 2131363339;
    public static final int xrl_refresh = 2131363340;
    /**
     * zero_corner_chip is the last field and holds the largest value, 2131363341. That is 16120306
     * below Integer.MAX_VALUE (2147483647). In int arithmetic, adding 16120307 to it gives
     * 2147483648, which wraps to -2147483648. Any computation that offsets these values must stay
     * under that headroom or use long.
     */
    public static final int zero_corner_chip = 2131363341;

    /**
     * The private constructor has an empty body, and nothing in the class calls it. No instance of
     * the class is created here, and code in other classes cannot call new on it.
     */
    private R$id() {
    }
}
