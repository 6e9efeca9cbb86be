/*
 * Declares a flat table of public static final int constants, each giving one name a fixed integer
 * identifier that other classes read by field name, with no methods to call and no state that
 * changes at run time. Because every initializer is an int literal, Java treats each field as a
 * constant variable and copies its number into every class that names it at compile time, so a
 * changed value reaches other classes only when they are recompiled. The values rise strictly from
 * top to bottom, which makes them all distinct, and fields sharing a prefix often sit in runs of
 * consecutive numbers with gaps between runs.
 */
package com.jalrevo.module.base;

/**
 * Final with only a private constructor, so the class can be neither subclassed nor instantiated
 * from outside; all access goes through static fields, and since every field is a final primitive,
 * reads need no ordering or locking between threads.
 */
public final class R$string {
    /**
     * The abc_ fields run from 2131820546 to 2131820572 with no gap, twenty-seven names for
     * twenty-seven consecutive numbers, so within this run the value after
     * abc_action_bar_home_description is abc_action_bar_up_description at 2131820547; outside such
     * runs an offset from a neighbour does not land on a named field, so each entry is reached by
     * its name.
     */
    public static final int abc_action_bar_home_description = 2131820546;
    public static final int abc_action_bar_up_description = 2131820547;
    public static final int abc_action_menu_overflow_description = 2131820548;
    public static final int abc_action_mode_done = 2131820549;
    public static final int abc_activity_chooser_view_see_all = 2131820550;
    public static final int abc_activitychooserview_choose_application = 2131820551;
    public static final int abc_capital_off = 2131820552;
    public static final int abc_capital_on = 2131820553;
    public static final int abc_menu_alt_shortcut_label = 2131820554;
    public static final int abc_menu_ctrl_shortcut_label = 2131820555;
    public static final int abc_menu_delete_shortcut_label = 2131820556;
    public static final int abc_menu_enter_shortcut_label = 2131820557;
    public static final int abc_menu_function_shortcut_label = 2131820558;
    public static final int abc_menu_meta_shortcut_label = 2131820559;
    public static final int abc_menu_shift_shortcut_label = 2131820560;
    public static final int abc_menu_space_shortcut_label = 2131820561;
    public static final int abc_menu_sym_shortcut_label = 2131820562;
    public static final int abc_prepend_shortcut_label = 2131820563;
    public static final int abc_search_hint = 2131820564;
    public static final int abc_searchview_description_clear = 2131820565;
    public static final int abc_searchview_description_query = 2131820566;
    public static final int abc_searchview_description_search = 2131820567;
    public static final int abc_searchview_description_submit = 2131820568;
    public static final int abc_searchview_description_voice = 2131820569;
    public static final int abc_shareactionprovider_share_with = 2131820570;
    public static final int abc_shareactionprovider_share_with_application = 2131820571;
    public static final int abc_toolbar_collapse_description = 2131820572;
    /**
     * about_business takes 2131820573 and the next field jumps to 2131820589, so the fifteen
     * numbers 2131820574 through 2131820588 match no field in this class; a loop over a numeric
     * range cannot assume every number has a name here.
     */
    public static final int about_business = 2131820573;
    public static final int androidx_startup = 2131820589;
    public static final int app_name = 2131820590;
    public static final int appbar_scrolling_view_behavior = 2131820591;
    /**
     * base_close at 2131820612 follows appbar_scrolling_view_behavior at 2131820591 after another
     * gap, and bottom_sheet_behavior skips one more number to 2131820614, so neighbouring names
     * are not reliably one apart.
     */
    public static final int base_close = 2131820612;
    public static final int bottom_sheet_behavior = 2131820614;
    public static final int bottomsheet_action_expand_halfway = 2131820615;
    /**
     * The four brvah_ fields are consecutive, 2131820616 to 2131820619; business_information then
     * skips 2131820620 and business_not_verified_hint skips three more to 2131820625.
     */
    public static final int brvah_load_complete = 2131820616;
    public static final int brvah_load_end = 2131820617;
    public static final int brvah_load_failed = 2131820618;
    public static final int brvah_loading = 2131820619;
    public static final int business_information = 2131820621;
    public static final int business_not_verified_hint = 2131820625;
    /**
     * carbon_rowsPerPage is the only mixed-case field name in this class; Java names are
     * case-sensitive, so every reference must match it exactly.
     */
    public static final int carbon_rowsPerPage = 2131820632;
    /**
     * change_password at 2131820671 comes after thirty-eight unused numbers and starts a run of
     * six consecutive values that ends at clear_text_end_icon_content_description.
     */
    public static final int change_password = 2131820671;
    public static final int character_counter_content_description = 2131820672;
    public static final int character_counter_overflowed_content_description = 2131820673;
    public static final int character_counter_pattern = 2131820674;
    public static final int chip_text = 2131820675;
    public static final int clear_text_end_icon_content_description = 2131820676;
    /**
     * common_google_play_services_unknown_issue at 2131820679 stands alone, followed by fifty-six
     * unused numbers before currency_symbol at 2131820736.
     */
    public static final int common_google_play_services_unknown_issue = 2131820679;
    public static final int currency_symbol = 2131820736;
    /**
     * The cv_ fields form one unbroken run of forty-two numbers, 2131820742 to 2131820783, from
     * cv_amount to cv_voucher_msg_dialog_title. Since every value in the class differs and each
     * field is a constant expression, any mix of these constants can serve as case labels of a
     * single switch without a duplicate-label compile error.
     */
    public static final int cv_amount = 2131820742;
    public static final int cv_app_name = 2131820743;
    public static final int cv_bvn = 2131820744;
    public static final int cv_cash_receive = 2131820745;
    public static final int cv_close = 2131820746;
    public static final int cv_commission_cash = 2131820747;
    public static final int cv_commission_points = 2131820748;
    public static final int cv_confirm = 2131820749;
    public static final int cv_currency_char_nig = 2131820750;
    public static final int cv_detail = 2131820751;
    public static final int cv_details = 2131820752;
    public static final int cv_extra_amount = 2131820753;
    public static final int cv_failure_analysis = 2131820754;
    public static final int cv_fee = 2131820755;
    public static final int cv_hint_enter_amount = 2131820756;
    public static final int cv_history = 2131820757;
    public static final int cv_i_know = 2131820758;
    public static final int cv_input_extra_amount = 2131820759;
    public static final int cv_max_length_exceed = 2131820760;
    public static final int cv_mobile_number = 2131820761;
    public static final int cv_msg_enter_mobile_number = 2131820762;
    public static final int cv_msg_enter_recipient_mobile_number = 2131820763;
    public static final int cv_onboarding = 2131820764;
    public static final int cv_operation_success = 2131820765;
    public static final int cv_jalrevo_payment = 2131820766;
    public static final int cv_points_earned = 2131820767;
    public static final int cv_points_to_use = 2131820768;
    public static final int cv_points_used = 2131820769;
    public static final int cv_repayment_card = 2131820770;
    public static final int cv_reset = 2131820771;
    public static final int cv_select_date_title = 2131820772;
    public static final int cv_select_day_month_year = 2131820773;
    public static final int cv_sync = 2131820774;
    public static final int cv_to = 2131820775;
    public static final int cv_transaction_details_history = 2131820776;
    public static final int cv_transaction_details_order_manager = 2131820777;
    public static final int cv_user_profile = 2131820778;
    public static final int cv_vat = 2131820779;
    public static final int cv_voucher_msg_dialog_collect_button = 2131820780;
    public static final int cv_voucher_msg_dialog_no_msg = 2131820781;
    public static final int cv_voucher_msg_dialog_reject_button = 2131820782;
    public static final int cv_voucher_msg_dialog_title = 2131820783;
    /**
     * decline at 2131820790 sits after six unused numbers past the end of the cv_ run, and the
     * dialog_ fields that follow take 2131820795 through 2131820800 in a row.
     */
    public static final int decline = 2131820790;
    public static final int dialog_btn_know = 2131820795;
    public static final int dialog_frozen = 2131820796;
    public static final int dialog_negative_btn = 2131820797;
    public static final int dialog_positive_btn = 2131820798;
    public static final int dialog_title_buy = 2131820799;
    public static final int dialog_title_buy_message = 2131820800;
    /**
     * digit_0 is 2131820802 but digit_1 is 2131820804, so a digit's constant cannot be computed as
     * digit_0 plus the digit: for 1 that sum is 2131820803, which matches no field, and for 9 it
     * is 2131820811, which is digit_8. Each digit has to be mapped to its field explicitly, for
     * example through a switch or an array filled from the ten fields.
     */
    public static final int digit_0 = 2131820802;
    /**
     * From digit_1 onward the run is unbroken up to digit_9 at 2131820812, so digit_1 + 8 equals
     * digit_9, yet the gap before digit_1 means any formula that also covers digit_0 needs a
     * separate case.
     */
    public static final int digit_1 = 2131820804;
    public static final int digit_2 = 2131820805;
    public static final int digit_3 = 2131820806;
    public static final int digit_4 = 2131820807;
    public static final int digit_5 = 2131820808;
    public static final int digit_6 = 2131820809;
    public static final int digit_7 = 2131820810;
    public static final int digit_8 = 2131820811;
    public static final int digit_9 = 2131820812;
    /**
     * download_dir at 2131820813 sits directly after digit_9, so a range check meant for the
     * digits must stop at digit_9; one step further is a named field, not a free number.
     */
    public static final int download_dir = 2131820813;
    public static final int edit = 2131820814;
    public static final int email_hint = 2131820815;
    public static final int email_notice = 2131820816;
    /**
     * After email_notice at 2131820816 the next value is 2131820830, leaving thirteen numbers
     * without a name.
     */
    public static final int error_icon_content_description = 2131820830;
    public static final int exposed_dropdown_menu_content_description = 2131820834;
    public static final int fab_transformation_scrim_behavior = 2131820835;
    public static final int fab_transformation_sheet_behavior = 2131820836;
    public static final int fail = 2131820837;
    /**
     * The seven fgh_ fields are consecutive, 2131820844 to 2131820850, after six unused numbers
     * following fail at 2131820837.
     */
    public static final int fgh_mask_bottom = 2131820844;
    public static final int fgh_mask_top_pull = 2131820845;
    public static final int fgh_mask_top_release = 2131820846;
    public static final int fgh_text_game_over = 2131820847;
    public static final int fgh_text_loading = 2131820848;
    public static final int fgh_text_loading_failed = 2131820849;
    public static final int fgh_text_loading_finish = 2131820850;
    /**
     * The ten growing_debugger_ fields fill 2131820862 to 2131820871 without a gap.
     */
    public static final int growing_debugger_app_version = 2131820862;
    public static final int growing_debugger_connected_to_web_failed = 2131820863;
    public static final int growing_debugger_connecting_to_web = 2131820864;
    public static final int growing_debugger_continue = 2131820865;
    public static final int growing_debugger_device_unconnected = 2131820866;
    public static final int growing_debugger_drag_tip = 2131820867;
    public static final int growing_debugger_exit = 2131820868;
    public static final int growing_debugger_progress = 2131820869;
    public static final int growing_debugger_sdk_version = 2131820870;
    public static final int growing_debugger_unconnected = 2131820871;
    /**
     * The fields from hide_bottom_view_on_scroll_behavior to log_out are spaced irregularly; only
     * item_name and item_view_role_description are adjacent, at 2131820889 and 2131820890.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131820874;
    public static final int icon_content_description = 2131820878;
    public static final int item_name = 2131820889;
    public static final int item_view_role_description = 2131820890;
    public static final int label = 2131820892;
    public static final int list_end_text = 2131820896;
    public static final int log_out = 2131820898;
    /**
     * The m3_ fields continue straight on from log_out at 2131820898, occupying 2131820899 through
     * 2131820913, fifteen values in a row, so here two different prefixes meet with no unused
     * number between them.
     */
    public static final int m3_ref_typeface_brand_medium = 2131820899;
    public static final int m3_ref_typeface_brand_regular = 2131820900;
    public static final int m3_ref_typeface_plain_medium = 2131820901;
    public static final int m3_ref_typeface_plain_regular = 2131820902;
    public static final int m3_sys_motion_easing_emphasized = 2131820903;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131820904;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131820905;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131820906;
    public static final int m3_sys_motion_easing_legacy = 2131820907;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131820908;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131820909;
    public static final int m3_sys_motion_easing_linear = 2131820910;
    public static final int m3_sys_motion_easing_standard = 2131820911;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131820912;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131820913;
    /**
     * The twenty material_ fields run from 2131820920 to 2131820939 without a gap, six unused
     * numbers past the last m3_ field.
     */
    public static final int material_clock_display_divider = 2131820920;
    public static final int material_clock_toggle_content_description = 2131820921;
    public static final int material_hour_selection = 2131820922;
    public static final int material_hour_suffix = 2131820923;
    public static final int material_minute_selection = 2131820924;
    public static final int material_minute_suffix = 2131820925;
    public static final int material_motion_easing_accelerated = 2131820926;
    public static final int material_motion_easing_decelerated = 2131820927;
    public static final int material_motion_easing_emphasized = 2131820928;
    public static final int material_motion_easing_linear = 2131820929;
    public static final int material_motion_easing_standard = 2131820930;
    public static final int material_slider_range_end = 2131820931;
    public static final int material_slider_range_start = 2131820932;
    public static final int material_timepicker_am = 2131820933;
    public static final int material_timepicker_clock_mode_description = 2131820934;
    public static final int material_timepicker_hour = 2131820935;
    public static final int material_timepicker_minute = 2131820936;
    public static final int material_timepicker_pm = 2131820937;
    public static final int material_timepicker_select_time = 2131820938;
    public static final int material_timepicker_text_input_mode_description = 2131820939;
    /**
     * module_base_add is 2131821031, ninety-one numbers past the end of the material_ run, and the
     * module_base_ fields are not consecutive: 2131821032 and 2131821033 are skipped before
     * module_base_business_name, and further single or paired gaps follow, for example 2131821044
     * between module_base_email and module_base_email_input_hint.
     */
    public static final int module_base_add = 2131821031;
    public static final int module_base_business_name = 2131821034;
    public static final int module_base_bvn = 2131821035;
    public static final int module_base_calculate_edit_hint = 2131821036;
    public static final int module_base_cancel = 2131821037;
    public static final int module_base_confirm = 2131821038;
    public static final int module_base_country_code = 2131821039;
    public static final int module_base_debts = 2131821040;
    public static final int module_base_delete = 2131821041;
    public static final int module_base_edit_hint = 2131821042;
    public static final int module_base_email = 2131821043;
    public static final int module_base_email_input_hint = 2131821045;
    public static final int module_base_email_opt = 2131821046;
    public static final int module_base_enter_phone_number_hint = 2131821048;
    public static final int module_base_enter_your_pin = 2131821049;
    public static final int module_base_first_name = 2131821050;
    public static final int module_base_fully_paid = 2131821051;
    public static final int module_base_i_know = 2131821054;
    public static final int module_base_last_name = 2131821056;
    public static final int module_base_limit_100_characters = 2131821057;
    public static final int module_base_limit_20_characters = 2131821058;
    public static final int module_base_memo = 2131821060;
    public static final int module_base_name = 2131821061;
    public static final int module_base_next = 2131821063;
    public static final int module_base_next_time = 2131821064;
    public static final int module_base_no = 2131821065;
    public static final int module_base_ok = 2131821066;
    public static final int module_base_one_month = 2131821067;
    public static final int module_base_one_week = 2131821068;
    /**
     * Declaration order tracks the numbers, not the alphabet: module_base_jalrevo_transfer at
     * 2131821070 comes after module_base_one_week at 2131821068, so finding a field by its
     * alphabetical position is unreliable.
     */
    public static final int module_base_jalrevo_transfer = 2131821070;
    public static final int module_base_partially_paid = 2131821071;
    public static final int module_base_payee = 2131821074;
    public static final int module_base_phone_number = 2131821075;
    public static final int module_base_phone_number_hint = 2131821076;
    public static final int module_base_phone_number_hint_short = 2131821077;
    public static final int module_base_pin = 2131821078;
    public static final int module_base_reset = 2131821079;
    public static final int module_base_retry = 2131821080;
    /**
     * The fourteen module_base_role_permission_ fields form a solid run from 2131821081 to
     * 2131821094, directly after module_base_retry at 2131821080.
     */
    public static final int module_base_role_permission_do_transfer = 2131821081;
    public static final int module_base_role_permission_export_statement = 2131821082;
    public static final int module_base_role_permission_fund = 2131821083;
    public static final int module_base_role_permission_hint = 2131821084;
    public static final int module_base_role_permission_money_in = 2131821085;
    public static final int module_base_role_permission_money_in_debt = 2131821086;
    public static final int module_base_role_permission_money_out = 2131821087;
    public static final int module_base_role_permission_page_hint = 2131821088;
    public static final int module_base_role_permission_payments = 2131821089;
    public static final int module_base_role_permission_purchase = 2131821090;
    public static final int module_base_role_permission_transfer = 2131821091;
    public static final int module_base_role_permission_view_details = 2131821092;
    public static final int module_base_role_permission_withdraw = 2131821093;
    public static final int module_base_role_permission_withdrawal_history = 2131821094;
    /**
     * module_base_serial_no and module_base_text_hidden each follow a two-number gap, 2131821095
     * to 2131821096 and 2131821098 to 2131821099, after which module_base_three_months through
     * module_base_yes are consecutive up to 2131821106.
     */
    public static final int module_base_serial_no = 2131821097;
    public static final int module_base_text_hidden = 2131821100;
    public static final int module_base_three_months = 2131821101;
    public static final int module_base_token = 2131821102;
    public static final int module_base_transaction_type_bank_card = 2131821103;
    public static final int module_base_two_weeks = 2131821104;
    public static final int module_base_upgrade_now = 2131821105;
    public static final int module_base_yes = 2131821106;
    /**
     * The module_checkout_ and module_main_ fields are sparse: 2131821110, then 2131821197,
     * 2131821211 and 2131821215, with no other field in between.
     */
    public static final int module_checkout_cart_count_limit_hint = 2131821110;
    public static final int module_main_compliance_message = 2131821197;
    public static final int module_main_role_permission_hint = 2131821211;
    public static final int module_main_upgrade_message = 2131821215;
    /**
     * The nine module_transaction_detail_item_ fields and the three
     * module_transaction_get_receipt_type_ fields together form one run of twelve, 2131821217 to
     * 2131821228; the two remaining module_transaction_ fields skip to 2131821230 and 2131821234.
     */
    public static final int module_transaction_detail_item_note = 2131821217;
    public static final int module_transaction_detail_item_payment_type = 2131821218;
    public static final int module_transaction_detail_item_sender_account_number = 2131821219;
    public static final int module_transaction_detail_item_sender_bank = 2131821220;
    public static final int module_transaction_detail_item_sender_name = 2131821221;
    public static final int module_transaction_detail_item_session_id = 2131821222;
    public static final int module_transaction_detail_item_transaction_date = 2131821223;
    public static final int module_transaction_detail_item_transaction_id = 2131821224;
    public static final int module_transaction_detail_item_transaction_status = 2131821225;
    public static final int module_transaction_get_receipt_type_print = 2131821226;
    public static final int module_transaction_get_receipt_type_share = 2131821227;
    public static final int module_transaction_get_receipt_type_sms = 2131821228;
    public static final int module_transaction_interbank_transfer_receipt_title = 2131821230;
    public static final int module_transaction_receipt_ticket_divider = 2131821234;
    /**
     * The thirty-six mtrl_ fields are consecutive from 2131821253 to 2131821288, eighteen unused
     * numbers above the last module_transaction_ field.
     */
    public static final int mtrl_badge_numberless_content_description = 2131821253;
    public static final int mtrl_chip_close_icon_content_description = 2131821254;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131821255;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821256;
    public static final int mtrl_picker_a11y_next_month = 2131821257;
    public static final int mtrl_picker_a11y_prev_month = 2131821258;
    public static final int mtrl_picker_announce_current_selection = 2131821259;
    public static final int mtrl_picker_cancel = 2131821260;
    public static final int mtrl_picker_confirm = 2131821261;
    public static final int mtrl_picker_date_header_selected = 2131821262;
    public static final int mtrl_picker_date_header_title = 2131821263;
    public static final int mtrl_picker_date_header_unselected = 2131821264;
    public static final int mtrl_picker_day_of_week_column_header = 2131821265;
    public static final int mtrl_picker_invalid_format = 2131821266;
    public static final int mtrl_picker_invalid_format_example = 2131821267;
    public static final int mtrl_picker_invalid_format_use = 2131821268;
    public static final int mtrl_picker_invalid_range = 2131821269;
    public static final int mtrl_picker_navigate_to_year_description = 2131821270;
    public static final int mtrl_picker_out_of_range = 2131821271;
    public static final int mtrl_picker_range_header_only_end_selected = 2131821272;
    public static final int mtrl_picker_range_header_only_start_selected = 2131821273;
    public static final int mtrl_picker_range_header_selected = 2131821274;
    public static final int mtrl_picker_range_header_title = 2131821275;
    public static final int mtrl_picker_range_header_unselected = 2131821276;
    public static final int mtrl_picker_save = 2131821277;
    public static final int mtrl_picker_text_input_date_hint = 2131821278;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821279;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821280;
    public static final int mtrl_picker_text_input_day_abbr = 2131821281;
    public static final int mtrl_picker_text_input_month_abbr = 2131821282;
    public static final int mtrl_picker_text_input_year_abbr = 2131821283;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821284;
    public static final int mtrl_picker_toggle_to_day_selection = 2131821285;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821286;
    public static final int mtrl_picker_toggle_to_year_selection = 2131821287;
    public static final int mtrl_timepicker_confirm = 2131821288;
    /**
     * From native_url at 2131821290 to notifications at 2131821305 the values are scattered; only
     * no_information_text and no_message are adjacent, at 2131821298 and 2131821299.
     */
    public static final int native_url = 2131821290;
    public static final int no_compliance = 2131821296;
    public static final int no_information_text = 2131821298;
    public static final int no_message = 2131821299;
    public static final int no_network_connection_text = 2131821301;
    public static final int notifications = 2131821305;
    /**
     * param_null through path_password_strike_through fill 2131821314 to 2131821319 without a gap;
     * pay_pos, pin and pos_settings then skip to 2131821321, 2131821339 and 2131821345.
     */
    public static final int param_null = 2131821314;
    public static final int password_toggle_content_description = 2131821315;
    public static final int path_password_eye = 2131821316;
    public static final int path_password_eye_mask_strike_through = 2131821317;
    public static final int path_password_eye_mask_visible = 2131821318;
    public static final int path_password_strike_through = 2131821319;
    public static final int pay_pos = 2131821321;
    public static final int pin = 2131821339;
    public static final int pos_settings = 2131821345;
    /**
     * The seventy-six ps_ fields make the longest unbroken run in the class, 2131821356 to
     * 2131821431, from ps_all_audio at the low end to ps_webp_tag at the high end.
     */
    public static final int ps_all_audio = 2131821356;
    public static final int ps_audio = 2131821357;
    public static final int ps_audio_empty = 2131821358;
    public static final int ps_audio_error = 2131821359;
    public static final int ps_camera = 2131821360;
    public static final int ps_camera_roll = 2131821361;
    public static final int ps_camera_roll_num = 2131821362;
    public static final int ps_cancel = 2131821363;
    public static final int ps_choose_limit_seconds = 2131821364;
    public static final int ps_choose_max_seconds = 2131821365;
    public static final int ps_choose_min_seconds = 2131821366;
    public static final int ps_completed = 2131821367;
    public static final int ps_confirm = 2131821368;
    public static final int ps_current_month = 2131821369;
    public static final int ps_current_week = 2131821370;
    public static final int ps_data_exception = 2131821371;
    public static final int ps_data_null = 2131821372;
    public static final int ps_default_original_image = 2131821373;
    public static final int ps_done = 2131821374;
    public static final int ps_done_front_num = 2131821375;
    public static final int ps_editor = 2131821376;
    public static final int ps_empty = 2131821377;
    public static final int ps_empty_audio_title = 2131821378;
    public static final int ps_empty_title = 2131821379;
    public static final int ps_error = 2131821380;
    public static final int ps_gif_tag = 2131821381;
    public static final int ps_go_setting = 2131821382;
    public static final int ps_jurisdiction = 2131821383;
    public static final int ps_know = 2131821384;
    public static final int ps_long_chart = 2131821385;
    public static final int ps_message_audio_max_num = 2131821386;
    public static final int ps_message_max_num = 2131821387;
    public static final int ps_message_video_max_num = 2131821388;
    public static final int ps_min_audio_num = 2131821389;
    public static final int ps_min_img_num = 2131821390;
    public static final int ps_min_video_num = 2131821391;
    public static final int ps_not_crop_data = 2131821392;
    public static final int ps_original_image = 2131821393;
    public static final int ps_pause_audio = 2131821394;
    public static final int ps_photograph = 2131821395;
    public static final int ps_play_audio = 2131821396;
    public static final int ps_please = 2131821397;
    public static final int ps_please_select = 2131821398;
    public static final int ps_preview = 2131821399;
    public static final int ps_preview_image_num = 2131821400;
    public static final int ps_preview_num = 2131821401;
    public static final int ps_prompt = 2131821402;
    public static final int ps_prompt_audio_content = 2131821403;
    public static final int ps_prompt_image_content = 2131821404;
    public static final int ps_prompt_video_content = 2131821405;
    public static final int ps_quit_audio = 2131821406;
    public static final int ps_record_video = 2131821407;
    public static final int ps_rule = 2131821408;
    public static final int ps_save_audio_error = 2131821409;
    public static final int ps_save_image_error = 2131821410;
    public static final int ps_save_success = 2131821411;
    public static final int ps_save_video_error = 2131821412;
    public static final int ps_select = 2131821413;
    public static final int ps_select_audio_max_second = 2131821414;
    public static final int ps_select_audio_min_second = 2131821415;
    public static final int ps_select_max_size = 2131821416;
    public static final int ps_select_min_size = 2131821417;
    public static final int ps_select_no_support = 2131821418;
    public static final int ps_select_video_max_second = 2131821419;
    public static final int ps_select_video_min_second = 2131821420;
    public static final int ps_send = 2131821421;
    public static final int ps_send_num = 2131821422;
    public static final int ps_stop_audio = 2131821423;
    public static final int ps_take_picture = 2131821424;
    public static final int ps_tape = 2131821425;
    public static final int ps_use_camera = 2131821426;
    public static final int ps_use_sound = 2131821427;
    public static final int ps_video_error = 2131821428;
    public static final int ps_video_toast = 2131821429;
    public static final int ps_warning = 2131821430;
    public static final int ps_webp_tag = 2131821431;
    /**
     * receipt_email_address and receipt_email_address_small are adjacent at 2131821438 and
     * 2131821439, six unused numbers above the last ps_ field.
     */
    public static final int receipt_email_address = 2131821438;
    public static final int receipt_email_address_small = 2131821439;
    /**
     * search_menu_title, show_company_message_pos, show_name and skip are spread over 2131821453
     * to 2131821468 with gaps of differing width.
     */
    public static final int search_menu_title = 2131821453;
    public static final int show_company_message_pos = 2131821463;
    public static final int show_name = 2131821465;
    public static final int skip = 2131821468;
    /**
     * The seventeen srl_ fields run from 2131821472 to 2131821488 with no gap, the footer entries
     * first and the header entries after, in ascending numeric order.
     */
    public static final int srl_component_falsify = 2131821472;
    public static final int srl_content_empty = 2131821473;
    public static final int srl_footer_failed = 2131821474;
    public static final int srl_footer_finish = 2131821475;
    public static final int srl_footer_loading = 2131821476;
    public static final int srl_footer_nothing = 2131821477;
    public static final int srl_footer_pulling = 2131821478;
    public static final int srl_footer_refreshing = 2131821479;
    public static final int srl_footer_release = 2131821480;
    public static final int srl_header_failed = 2131821481;
    public static final int srl_header_finish = 2131821482;
    public static final int srl_header_loading = 2131821483;
    public static final int srl_header_pulling = 2131821484;
    public static final int srl_header_refreshing = 2131821485;
    public static final int srl_header_release = 2131821486;
    public static final int srl_header_secondary = 2131821487;
    public static final int srl_header_update = 2131821488;
    public static final int status_bar_notification_info_overflow = 2131821498;
    public static final int string_font_family_medium = 2131821500;
    /**
     * transaction_detail_dialog_get_receipt and transaction_detail_get_receipt are two different
     * constants, 2131821524 and 2131821526, with 2131821525 unnamed between them; they never
     * compare equal, so code must name the one it means.
     */
    public static final int transaction_detail_dialog_get_receipt = 2131821524;
    public static final int transaction_detail_get_receipt = 2131821526;
    public static final int transaction_detail_help = 2131821527;
    /**
     * transaction_money_in and transaction_money_out hold the two highest values in the class;
     * every value here is positive and below Integer.MAX_VALUE, so none is zero or negative, and
     * the difference of any two, at most about a thousand, cannot overflow an int.
     */
    public static final int transaction_money_in = 2131821547;
    public static final int transaction_money_out = 2131821548;

    /**
     * Nothing in the class calls this constructor, so no instance ever exists and the static
     * fields are the whole interface.
     */
    private R$string() {
    }
}
