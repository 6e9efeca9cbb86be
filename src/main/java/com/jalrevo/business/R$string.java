/*
 * Maps each string resource name to a fixed int id of the kind that Android's Context.getString
 * and Resources.getString accept. The class holds 1042 public static final int constants and a
 * private constructor, so there is no state, no instance and no required call order. Every value
 * is a compile-time constant, so code that reads one compiles the number straight into itself and
 * never loads this class to get it. The values rise by exactly one from field to field, from
 * 0x7f110000 at the top to 0x7f110411 at the bottom, so no two fields share a value.
 */
package com.jalrevo.business;

/**
 * The class is final and has only static members, so it works purely as a namespace. The dollar
 * sign is an ordinary Java identifier character, which makes this a top-level class named
 * R$string, and source must spell it that way rather than R.string. Each field is a constant
 * variable, so another class that reads one has the number resolved when it compiles. That inlines
 * the value and, under Java's initialization rules, does not initialize this class at run time.
 */
public final class R$string {
  /**
   * This is the first and lowest id: 0x7f110000, or 2131820544 in decimal. Each later field equals
   * this base plus its position among the declarations, so the low 16 bits give the index. For
   * example, app_name is 0x7f11002e, index 46, the 47th field. All values share the upper 16 bits
   * 0x7f11 and the highest is 2131821585, below Integer.MAX_VALUE. So every id is a positive int
   * and ordinary comparisons order them correctly.
   */
  public static final int CODE_PUSH_APK_BUILD_TIME = 0x7f110000;

  /**
   * Unlike most fields, this name uses mixed case, and Java identifiers are case-sensitive, so it
   * must be written exactly as CodePushDeploymentKey. The field holds only the id 0x7f110001, not
   * any text. The string it names has to be looked up through a resources call with this number.
   */
  public static final int CodePushDeploymentKey = 0x7f110001;

  /**
   * These are the 27 abc_ entries, 0x7f110002 through 0x7f11001c, indexes 2 to 28. Their values
   * are contiguous only because the names sit next to each other in the declarations; nothing in
   * the class marks them as a group. Code that needs one of them should name that field directly
   * rather than adding an offset to abc_action_bar_home_description.
   */
  public static final int abc_action_bar_home_description = 0x7f110002;

  public static final int abc_action_bar_up_description = 0x7f110003;

  public static final int abc_action_menu_overflow_description = 0x7f110004;

  public static final int abc_action_mode_done = 0x7f110005;

  public static final int abc_activity_chooser_view_see_all = 0x7f110006;

  public static final int abc_activitychooserview_choose_application = 0x7f110007;

  public static final int abc_capital_off = 0x7f110008;

  public static final int abc_capital_on = 0x7f110009;

  public static final int abc_menu_alt_shortcut_label = 0x7f11000a;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f11000b;

  public static final int abc_menu_delete_shortcut_label = 0x7f11000c;

  public static final int abc_menu_enter_shortcut_label = 0x7f11000d;

  public static final int abc_menu_function_shortcut_label = 0x7f11000e;

  public static final int abc_menu_meta_shortcut_label = 0x7f11000f;

  public static final int abc_menu_shift_shortcut_label = 0x7f110010;

  public static final int abc_menu_space_shortcut_label = 0x7f110011;

  public static final int abc_menu_sym_shortcut_label = 0x7f110012;

  public static final int abc_prepend_shortcut_label = 0x7f110013;

  public static final int abc_search_hint = 0x7f110014;

  public static final int abc_searchview_description_clear = 0x7f110015;

  public static final int abc_searchview_description_query = 0x7f110016;

  public static final int abc_searchview_description_search = 0x7f110017;

  public static final int abc_searchview_description_submit = 0x7f110018;

  public static final int abc_searchview_description_voice = 0x7f110019;

  public static final int abc_shareactionprovider_share_with = 0x7f11001a;

  public static final int abc_shareactionprovider_share_with_application = 0x7f11001b;

  public static final int abc_toolbar_collapse_description = 0x7f11001c;

  /**
   * about_business (0x7f11001d) and about_shopmoni (0x7f11001e) are separate ids even though their
   * names share a stem. Both are valid ids, so passing one where the other was meant still
   * resolves to some string. Such a slip shows up only in the displayed text, never as a compile
   * or lookup error.
   */
  public static final int about_business = 0x7f11001d;

  public static final int about_shopmoni = 0x7f11001e;

  public static final int ac_from_album = 0x7f11001f;

  public static final int ac_taking = 0x7f110020;

  public static final int account_name_label = 0x7f110021;

  public static final int account_number_hint = 0x7f110022;

  public static final int account_number_label = 0x7f110023;

  public static final int add_first_item = 0x7f110024;

  public static final int add_item = 0x7f110025;

  public static final int add_note = 0x7f110026;

  public static final int alert_description = 0x7f110027;

  public static final int amount = 0x7f110028;

  public static final int amount_error = 0x7f110029;

  public static final int amount_error_low = 0x7f11002a;

  public static final int android_startup = 0x7f11002b;

  public static final int android_startup_provider_config = 0x7f11002c;

  public static final int androidx_startup = 0x7f11002d;

  /**
   * app_name is index 46, hex 0x2e, giving 0x7f11002e. As a constant expression it can serve as a
   * case label in a switch over resource ids. Since all 1042 values here are distinct, a switch
   * that uses any mix of these fields as labels cannot fail with a duplicate-label error.
   */
  public static final int app_name = 0x7f11002e;

  public static final int appbar_scrolling_view_behavior = 0x7f11002f;

  public static final int apply_pos = 0x7f110030;

  public static final int apply_time = 0x7f110031;

  public static final int attachment_summary_off = 0x7f110032;

  public static final int attachment_summary_on = 0x7f110033;

  public static final int attachment_title = 0x7f110034;

  public static final int available_amount = 0x7f110035;

  public static final int available_balance = 0x7f110036;

  public static final int average_repayment_cycle = 0x7f110037;

  /**
   * balance (0x7f110038) and balanceNum (0x7f110039) are adjacent, and the second mixes case, so
   * both must be written exactly as declared. Arithmetic such as balance + 1 does produce
   * balanceNum's value, but only because of where the fields are declared. Each id should come
   * from its own field.
   */
  public static final int balance = 0x7f110038;

  public static final int balanceNum = 0x7f110039;

  public static final int balance_withdraw_title_history = 0x7f11003a;

  public static final int bank_account = 0x7f11003b;

  public static final int bank_account_no = 0x7f11003c;

  public static final int bank_card = 0x7f11003d;

  public static final int bank_funding = 0x7f11003e;

  public static final int bank_funding_content = 0x7f11003f;

  public static final int bank_name = 0x7f110040;

  public static final int bank_name_label = 0x7f110041;

  public static final int bank_transfer = 0x7f110042;

  public static final int banner_adapter_null_error = 0x7f110043;

  public static final int base_close = 0x7f110044;

  public static final int bind_time = 0x7f110045;

  public static final int bottom_sheet_behavior = 0x7f110046;

  public static final int bottomsheet_action_expand_halfway = 0x7f110047;

  /**
   * The four brvah_ entries, load_complete, load_end, load_failed and loading, hold 0x7f110048 to
   * 0x7f11004b in that order. That order follows the declarations, not any sequence of states.
   * Code that turns a loading state into one of these ids needs an explicit mapping, not an offset
   * from brvah_load_complete.
   */
  public static final int brvah_load_complete = 0x7f110048;

  public static final int brvah_load_end = 0x7f110049;

  public static final int brvah_load_failed = 0x7f11004a;

  public static final int brvah_loading = 0x7f11004b;

  public static final int business = 0x7f11004c;

  public static final int business_information = 0x7f11004d;

  public static final int business_management = 0x7f11004e;

  public static final int business_name = 0x7f11004f;

  public static final int business_name_low = 0x7f110050;

  public static final int business_not_verified_hint = 0x7f110051;

  public static final int buy = 0x7f110052;

  public static final int buy_lease = 0x7f110053;

  public static final int bvn = 0x7f110054;

  public static final int bvn_hint = 0x7f110055;

  public static final int cac = 0x7f110056;

  public static final int cac_msg = 0x7f110057;

  public static final int carbon_rowsPerPage = 0x7f110058;

  public static final int card_number = 0x7f110059;

  public static final int card_number_hint = 0x7f11005a;

  public static final int cash = 0x7f11005b;

  public static final int cash_hint_content = 0x7f11005c;

  public static final int cash_hint_title = 0x7f11005d;

  public static final int cash_home_cash_less_than_0_hint = 0x7f11005e;

  public static final int cash_speak_bank_card = 0x7f11005f;

  public static final int cash_speak_bank_card_successful = 0x7f110060;

  /**
   * The 30 catalyst_ entries run from 0x7f110061 (index 97) to 0x7f11007e (index 126). Pairs such
   * as catalyst_debug_chrome and catalyst_debug_chrome_stop, or catalyst_inspector and
   * catalyst_inspector_stop, are adjacent and differ by one. Their paired meaning comes only from
   * the names, though, so a caller choosing between the two should test its own flag and pick the
   * field, not add 1.
   */
  public static final int catalyst_change_bundle_location = 0x7f110061;

  public static final int catalyst_copy_button = 0x7f110062;

  public static final int catalyst_debug = 0x7f110063;

  public static final int catalyst_debug_chrome = 0x7f110064;

  public static final int catalyst_debug_chrome_stop = 0x7f110065;

  public static final int catalyst_debug_connecting = 0x7f110066;

  public static final int catalyst_debug_error = 0x7f110067;

  public static final int catalyst_debug_open = 0x7f110068;

  public static final int catalyst_debug_stop = 0x7f110069;

  public static final int catalyst_devtools_open = 0x7f11006a;

  public static final int catalyst_dismiss_button = 0x7f11006b;

  public static final int catalyst_heap_capture = 0x7f11006c;

  public static final int catalyst_hot_reloading = 0x7f11006d;

  public static final int catalyst_hot_reloading_auto_disable = 0x7f11006e;

  public static final int catalyst_hot_reloading_auto_enable = 0x7f11006f;

  public static final int catalyst_hot_reloading_stop = 0x7f110070;

  public static final int catalyst_inspector = 0x7f110071;

  public static final int catalyst_inspector_stop = 0x7f110072;

  public static final int catalyst_loading_from_url = 0x7f110073;

  public static final int catalyst_open_flipper_error = 0x7f110074;

  public static final int catalyst_perf_monitor = 0x7f110075;

  public static final int catalyst_perf_monitor_stop = 0x7f110076;

  public static final int catalyst_reload = 0x7f110077;

  public static final int catalyst_reload_button = 0x7f110078;

  public static final int catalyst_reload_error = 0x7f110079;

  public static final int catalyst_report_button = 0x7f11007a;

  public static final int catalyst_sample_profiler_disable = 0x7f11007b;

  public static final int catalyst_sample_profiler_enable = 0x7f11007c;

  public static final int catalyst_settings = 0x7f11007d;

  public static final int catalyst_settings_title = 0x7f11007e;

  public static final int change_password = 0x7f11007f;

  /**
   * character_counter_content_description, character_counter_overflowed_content_description and
   * character_counter_pattern take 0x7f110080 to 0x7f110082. An int id records nothing about
   * whether its text contains format placeholders. A caller using getString(id, args) must
   * therefore match its arguments to the text itself, and the compiler cannot check that match.
   */
  public static final int character_counter_content_description = 0x7f110080;

  public static final int character_counter_overflowed_content_description = 0x7f110081;

  public static final int character_counter_pattern = 0x7f110082;

  public static final int chip_text = 0x7f110083;

  public static final int clear_text_end_icon_content_description = 0x7f110084;

  public static final int com_crashlytics_android_build_id = 0x7f110085;

  public static final int combobox_description = 0x7f110086;

  public static final int common_google_play_services_unknown_issue = 0x7f110087;

  public static final int complete = 0x7f110088;

  public static final int confirm_new_password = 0x7f110089;

  public static final int contact = 0x7f11008a;

  /**
   * These are the 51 core_ entries, 0x7f11008b (index 139) through 0x7f1100bd (index 189). Several
   * repeat names found elsewhere with other prefixes, for example core_confirm here versus
   * cv_confirm, module_base_confirm and ps_confirm later. Each is a different int and names a
   * different entry, so swapping one for another changes which string is fetched even when the
   * names read alike.
   */
  public static final int core_add = 0x7f11008b;

  public static final int core_all = 0x7f11008c;

  public static final int core_bank_account_number = 0x7f11008d;

  public static final int core_bank_account_number_hint = 0x7f11008e;

  public static final int core_betting = 0x7f11008f;

  public static final int core_birthday_format = 0x7f110090;

  public static final int core_buy_bundle = 0x7f110091;

  public static final int core_bvn_code = 0x7f110092;

  public static final int core_bvn_code_with_length = 0x7f110093;

  public static final int core_bvn_mobile_number = 0x7f110094;

  public static final int core_cancel = 0x7f110095;

  public static final int core_collection = 0x7f110096;

  public static final int core_confirm = 0x7f110097;

  /**
   * core_currency_char_nig (0x7f110098), currency_char_nig (0x7f1100bf) and cv_currency_char_nig
   * (0x7f1100ce) are three distinct ids. A change that has to reach every place using any of these
   * three names must find references to all three fields, because they are not aliases of one
   * another.
   */
  public static final int core_currency_char_nig = 0x7f110098;

  public static final int core_cvv = 0x7f110099;

  public static final int core_electricity = 0x7f11009a;

  public static final int core_forget_bvn = 0x7f11009b;

  public static final int core_fund = 0x7f11009c;

  public static final int core_input_amount = 0x7f11009d;

  public static final int core_insufficient_balance = 0x7f11009e;

  public static final int core_money_transfer = 0x7f11009f;

  public static final int core_msg_authentication_fail = 0x7f1100a0;

  public static final int core_msg_no_enough_balance = 0x7f1100a1;

  public static final int core_next = 0x7f1100a2;

  public static final int core_otp = 0x7f1100a3;

  public static final int core_p2p_cash_in = 0x7f1100a4;

  public static final int core_p2p_cash_out = 0x7f1100a5;

  public static final int core_pay_method = 0x7f1100a6;

  public static final int core_payment_account_info = 0x7f1100a7;

  public static final int core_payment_method = 0x7f1100a8;

  public static final int core_payment_type = 0x7f1100a9;

  public static final int core_pos_cash_out = 0x7f1100aa;

  public static final int core_save = 0x7f1100ab;

  public static final int core_select_bank = 0x7f1100ac;

  public static final int core_select_fund_account = 0x7f1100ad;

  public static final int core_select_payment_method_desc = 0x7f1100ae;

  public static final int core_select_payment_method_title = 0x7f1100af;

  public static final int core_shop_name2 = 0x7f1100b0;

  public static final int core_success = 0x7f1100b1;

  public static final int core_swipe_card_collection = 0x7f1100b2;

  public static final int core_title_error_info = 0x7f1100b3;

  public static final int core_top_up_airtime = 0x7f1100b4;

  public static final int core_transaction_type = 0x7f1100b5;

  public static final int core_tv = 0x7f1100b6;

  public static final int core_use_new_bank_account = 0x7f1100b7;

  public static final int core_use_new_bank_account_title = 0x7f1100b8;

  public static final int core_use_new_bank_card_desc = 0x7f1100b9;

  public static final int core_use_new_bank_card_title = 0x7f1100ba;

  public static final int core_use_new_bank_card_title_lowercase = 0x7f1100bb;

  public static final int core_water = 0x7f1100bc;

  public static final int core_withdraw = 0x7f1100bd;

  public static final int cost_supplier_price = 0x7f1100be;

  public static final int currency_char_nig = 0x7f1100bf;

  public static final int currency_symbol = 0x7f1100c0;

  public static final int customer_count = 0x7f1100c1;

  public static final int customer_empty = 0x7f1100c2;

  public static final int customer_phone_number = 0x7f1100c3;

  public static final int customers = 0x7f1100c4;

  public static final int customers_owe_money = 0x7f1100c5;

  /**
   * These are the 42 cv_ entries, from 0x7f1100c6 (index 198) to 0x7f1100ef (index 239), including
   * cv_jalrevo_payment at 0x7f1100de. They run unbroken from cv_amount to
   * cv_voucher_msg_dialog_title. The four cv_voucher_msg_dialog_ names take the last four values,
   * 0x7f1100ec to 0x7f1100ef.
   */
  public static final int cv_amount = 0x7f1100c6;

  public static final int cv_app_name = 0x7f1100c7;

  public static final int cv_bvn = 0x7f1100c8;

  public static final int cv_cash_receive = 0x7f1100c9;

  public static final int cv_close = 0x7f1100ca;

  public static final int cv_commission_cash = 0x7f1100cb;

  public static final int cv_commission_points = 0x7f1100cc;

  public static final int cv_confirm = 0x7f1100cd;

  public static final int cv_currency_char_nig = 0x7f1100ce;

  public static final int cv_detail = 0x7f1100cf;

  public static final int cv_details = 0x7f1100d0;

  public static final int cv_extra_amount = 0x7f1100d1;

  public static final int cv_failure_analysis = 0x7f1100d2;

  public static final int cv_fee = 0x7f1100d3;

  public static final int cv_hint_enter_amount = 0x7f1100d4;

  public static final int cv_history = 0x7f1100d5;

  public static final int cv_i_know = 0x7f1100d6;

  public static final int cv_input_extra_amount = 0x7f1100d7;

  public static final int cv_max_length_exceed = 0x7f1100d8;

  public static final int cv_mobile_number = 0x7f1100d9;

  public static final int cv_msg_enter_mobile_number = 0x7f1100da;

  public static final int cv_msg_enter_recipient_mobile_number = 0x7f1100db;

  public static final int cv_onboarding = 0x7f1100dc;

  public static final int cv_operation_success = 0x7f1100dd;

  public static final int cv_jalrevo_payment = 0x7f1100de;

  public static final int cv_points_earned = 0x7f1100df;

  public static final int cv_points_to_use = 0x7f1100e0;

  public static final int cv_points_used = 0x7f1100e1;

  public static final int cv_repayment_card = 0x7f1100e2;

  public static final int cv_reset = 0x7f1100e3;

  public static final int cv_select_date_title = 0x7f1100e4;

  public static final int cv_select_day_month_year = 0x7f1100e5;

  public static final int cv_sync = 0x7f1100e6;

  public static final int cv_to = 0x7f1100e7;

  public static final int cv_transaction_details_history = 0x7f1100e8;

  public static final int cv_transaction_details_order_manager = 0x7f1100e9;

  public static final int cv_user_profile = 0x7f1100ea;

  public static final int cv_vat = 0x7f1100eb;

  public static final int cv_voucher_msg_dialog_collect_button = 0x7f1100ec;

  public static final int cv_voucher_msg_dialog_no_msg = 0x7f1100ed;

  public static final int cv_voucher_msg_dialog_reject_button = 0x7f1100ee;

  public static final int cv_voucher_msg_dialog_title = 0x7f1100ef;

  /**
   * cvv (0x7f1100f0) and cvv_hint (0x7f1100f1) begin with cv but not cv_. A filter on the prefix
   * "cv_" over field names would miss them, even though they follow the cv_ block directly.
   */
  public static final int cvv = 0x7f1100f0;

  public static final int cvv_hint = 0x7f1100f1;

  public static final int date_hint = 0x7f1100f2;

  public static final int debt_remind = 0x7f1100f3;

  public static final int debt_update = 0x7f1100f4;

  public static final int debts_paid_off_record = 0x7f1100f5;

  public static final int decline = 0x7f1100f6;

  /**
   * default_notification_channel_id (0x7f1100f7) and default_web_client_id (0x7f1100f8) are
   * resource ids like every other field. The int itself is neither a channel id nor a client id.
   * Any code that needs the named value must read it with getString and this id.
   */
  public static final int default_notification_channel_id = 0x7f1100f7;

  public static final int default_web_client_id = 0x7f1100f8;

  public static final int deposit = 0x7f1100f9;

  public static final int device_management = 0x7f1100fa;

  public static final int dialog_btn_know = 0x7f1100fb;

  public static final int dialog_frozen = 0x7f1100fc;

  public static final int dialog_negative_btn = 0x7f1100fd;

  public static final int dialog_positive_btn = 0x7f1100fe;

  public static final int dialog_title_buy = 0x7f1100ff;

  public static final int dialog_title_buy_message = 0x7f110100;

  public static final int dialog_title_frozen = 0x7f110101;

  /**
   * The eleven digit entries run from digit_0 at 0x7f110102 to digit_9 at 0x7f11010c. digit_00
   * sits between digit_0 and digit_1. As a worked case, digit_0 + 1 gives 0x7f110103, which is
   * digit_00, and digit_1 is 0x7f110104. In general digit_n for n from 1 to 9 equals digit_0 + n +
   * 1, so code mapping a key to its id is clearer naming each field than computing from digit_0.
   */
  public static final int digit_0 = 0x7f110102;

  public static final int digit_00 = 0x7f110103;

  public static final int digit_1 = 0x7f110104;

  public static final int digit_2 = 0x7f110105;

  public static final int digit_3 = 0x7f110106;

  public static final int digit_4 = 0x7f110107;

  public static final int digit_5 = 0x7f110108;

  public static final int digit_6 = 0x7f110109;

  public static final int digit_7 = 0x7f11010a;

  public static final int digit_8 = 0x7f11010b;

  public static final int digit_9 = 0x7f11010c;

  public static final int download_dir = 0x7f11010d;

  public static final int edit = 0x7f11010e;

  public static final int email_hint = 0x7f11010f;

  public static final int email_notice = 0x7f110110;

  public static final int employee_management = 0x7f110111;

  public static final int employee_roles = 0x7f110112;

  public static final int employees = 0x7f110113;

  public static final int end_of_dates = 0x7f110114;

  public static final int enter_first_name = 0x7f110115;

  public static final int enter_last_name = 0x7f110116;

  public static final int enter_name = 0x7f110117;

  public static final int enter_new_password = 0x7f110118;

  public static final int enter_old_password = 0x7f110119;

  public static final int enter_phone_number = 0x7f11011a;

  public static final int enter_your_business_name = 0x7f11011b;

  public static final int enter_your_first_name = 0x7f11011c;

  public static final int enter_your_last_name = 0x7f11011d;

  public static final int error_icon_content_description = 0x7f11011e;

  public static final int excel = 0x7f11011f;

  public static final int export_method = 0x7f110120;

  public static final int export_statement_message = 0x7f110121;

  public static final int exposed_dropdown_menu_content_description = 0x7f110122;

  public static final int fab_transformation_scrim_behavior = 0x7f110123;

  public static final int fab_transformation_sheet_behavior = 0x7f110124;

  public static final int fail = 0x7f110125;

  public static final int failed = 0x7f110126;

  public static final int fcm_fallback_notification_channel_label = 0x7f110127;

  public static final int fee = 0x7f110128;

  /**
   * fee_level1, fee_level2 and fee_level3 are 0x7f110129, 0x7f11012a and 0x7f11012b. The level
   * number in each name is not its value. Selecting one from an integer level needs an explicit
   * lookup, such as a switch on the level returning the matching field.
   */
  public static final int fee_level1 = 0x7f110129;

  public static final int fee_level2 = 0x7f11012a;

  public static final int fee_level3 = 0x7f11012b;

  /**
   * The seven fgh_ entries span 0x7f11012c to 0x7f110132. They are three fgh_mask_ ids (bottom,
   * top_pull, top_release) followed by four fgh_text_ ids (game_over, loading, loading_failed,
   * loading_finish).
   */
  public static final int fgh_mask_bottom = 0x7f11012c;

  public static final int fgh_mask_top_pull = 0x7f11012d;

  public static final int fgh_mask_top_release = 0x7f11012e;

  public static final int fgh_text_game_over = 0x7f11012f;

  public static final int fgh_text_loading = 0x7f110130;

  public static final int fgh_text_loading_failed = 0x7f110131;

  public static final int fgh_text_loading_finish = 0x7f110132;

  public static final int first_name = 0x7f110133;

  public static final int frozen = 0x7f110134;

  public static final int fund = 0x7f110135;

  public static final int fund_account = 0x7f110136;

  public static final int fund_detail = 0x7f110137;

  public static final int fund_history = 0x7f110138;

  /**
   * gcm_defaultSenderId through google_storage_bucket take five contiguous ids, 0x7f110139 to
   * 0x7f11013d, and project_id follows later at 0x7f11032b. The fields hold only those numbers, so
   * any configuration text behind them has to be read through resources. The defaultSenderId part
   * uses mixed case and must be written exactly.
   */
  public static final int gcm_defaultSenderId = 0x7f110139;

  public static final int google_api_key = 0x7f11013a;

  public static final int google_app_id = 0x7f11013b;

  public static final int google_crash_reporting_api_key = 0x7f11013c;

  public static final int google_storage_bucket = 0x7f11013d;

  /**
   * The ten growing_debugger_ entries span 0x7f11013e to 0x7f110147, from
   * growing_debugger_app_version to growing_debugger_unconnected. growing_debugger_unconnected and
   * growing_debugger_device_unconnected are separate ids, 0x7f110147 and 0x7f110142, five apart.
   * One cannot stand in for the other.
   */
  public static final int growing_debugger_app_version = 0x7f11013e;

  public static final int growing_debugger_connected_to_web_failed = 0x7f11013f;

  public static final int growing_debugger_connecting_to_web = 0x7f110140;

  public static final int growing_debugger_continue = 0x7f110141;

  public static final int growing_debugger_device_unconnected = 0x7f110142;

  public static final int growing_debugger_drag_tip = 0x7f110143;

  public static final int growing_debugger_exit = 0x7f110144;

  public static final int growing_debugger_progress = 0x7f110145;

  public static final int growing_debugger_sdk_version = 0x7f110146;

  public static final int growing_debugger_unconnected = 0x7f110147;

  public static final int header_description = 0x7f110148;

  public static final int help = 0x7f110149;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f11014a;

  public static final int history = 0x7f11014b;

  public static final int home_debts = 0x7f11014c;

  public static final int home_transactions = 0x7f11014d;

  public static final int icon_content_description = 0x7f11014e;

  public static final int image_description = 0x7f11014f;

  public static final int imagebutton_description = 0x7f110150;

  public static final int indicator_color_error = 0x7f110151;

  public static final int insufficient = 0x7f110152;

  public static final int inter_bank_account_tips = 0x7f110153;

  public static final int inter_bank_list_title = 0x7f110154;

  public static final int inter_bank_tips = 0x7f110155;

  public static final int inter_bank_title = 0x7f110156;

  public static final int interbank_transfer = 0x7f110157;

  public static final int interbank_transfer_content = 0x7f110158;

  public static final int item_name = 0x7f110159;

  public static final int item_view_role_description = 0x7f11015a;

  public static final int items = 0x7f11015b;

  public static final int label = 0x7f11015c;

  public static final int last_name = 0x7f11015d;

  public static final int lease = 0x7f11015e;

  public static final int link_description = 0x7f11015f;

  public static final int list_end_text = 0x7f110160;

  public static final int local = 0x7f110161;

  public static final int log_out = 0x7f110162;

  /**
   * The 15 m3_ entries run from 0x7f110163 to 0x7f110171. The first four are m3_ref_typeface_
   * names and the remaining eleven are m3_sys_motion_easing_ names. Like the
   * material_motion_easing_ fields further down, they are string ids, so anything that needs their
   * text as easing or typeface input must fetch it as a string first.
   */
  public static final int m3_ref_typeface_brand_medium = 0x7f110163;

  public static final int m3_ref_typeface_brand_regular = 0x7f110164;

  public static final int m3_ref_typeface_plain_medium = 0x7f110165;

  public static final int m3_ref_typeface_plain_regular = 0x7f110166;

  public static final int m3_sys_motion_easing_emphasized = 0x7f110167;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f110168;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f110169;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f11016a;

  public static final int m3_sys_motion_easing_legacy = 0x7f11016b;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f11016c;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f11016d;

  public static final int m3_sys_motion_easing_linear = 0x7f11016e;

  public static final int m3_sys_motion_easing_standard = 0x7f11016f;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f110170;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f110171;

  /**
   * The six main_ entries span 0x7f110172 to 0x7f110177. The last four, main_tab_analytics,
   * main_tab_balance, main_tab_home and main_tab_transactions, follow name order. Code that builds
   * tabs in another order must map each tab to its field and not rely on consecutive ids.
   */
  public static final int main_pos_device = 0x7f110172;

  public static final int main_shop_name = 0x7f110173;

  public static final int main_tab_analytics = 0x7f110174;

  public static final int main_tab_balance = 0x7f110175;

  public static final int main_tab_home = 0x7f110176;

  public static final int main_tab_transactions = 0x7f110177;

  /**
   * The 20 material_ entries run from material_clock_display_divider at 0x7f110178 (index 376) to
   * material_timepicker_text_input_mode_description at 0x7f11018b (index 395). The motion, slider
   * and timepicker subgroups inside are contiguous only because of their shared name prefixes.
   */
  public static final int material_clock_display_divider = 0x7f110178;

  public static final int material_clock_toggle_content_description = 0x7f110179;

  public static final int material_hour_selection = 0x7f11017a;

  public static final int material_hour_suffix = 0x7f11017b;

  public static final int material_minute_selection = 0x7f11017c;

  public static final int material_minute_suffix = 0x7f11017d;

  public static final int material_motion_easing_accelerated = 0x7f11017e;

  public static final int material_motion_easing_decelerated = 0x7f11017f;

  public static final int material_motion_easing_emphasized = 0x7f110180;

  public static final int material_motion_easing_linear = 0x7f110181;

  public static final int material_motion_easing_standard = 0x7f110182;

  public static final int material_slider_range_end = 0x7f110183;

  public static final int material_slider_range_start = 0x7f110184;

  public static final int material_timepicker_am = 0x7f110185;

  public static final int material_timepicker_clock_mode_description = 0x7f110186;

  public static final int material_timepicker_hour = 0x7f110187;

  public static final int material_timepicker_minute = 0x7f110188;

  public static final int material_timepicker_pm = 0x7f110189;

  public static final int material_timepicker_select_time = 0x7f11018a;

  public static final int material_timepicker_text_input_mode_description = 0x7f11018b;

  /**
   * maximum_repayment_period (0x7f11018c) and minimum_repayment_period (0x7f11019b) are 15 ids
   * apart, because the fields declared between them fall there by name. Related names are not kept
   * together, so neither id can be derived from its partner.
   */
  public static final int maximum_repayment_period = 0x7f11018c;

  /**
   * mc_msg_less_20_chars, mc_msg_less_2m and mc_msg_less_50_chars take 0x7f11018d to 0x7f11018f.
   * The numbers inside the names are part of the identifiers only. No field here holds 20 or 50,
   * so a length check has to take its limit from somewhere other than these ids.
   */
  public static final int mc_msg_less_20_chars = 0x7f11018d;

  public static final int mc_msg_less_2m = 0x7f11018e;

  public static final int mc_msg_less_50_chars = 0x7f11018f;

  public static final int menu_description = 0x7f110190;

  public static final int menubar_description = 0x7f110191;

  public static final int menuitem_description = 0x7f110192;

  /**
   * The five merchant_attention_ entries span 0x7f110193 to 0x7f110197. merchant_attention_Back
   * has a capital B and must be written that way; merchant_attention_back would not compile. The
   * status-like suffixes (Back, none, pending, started) come in declaration order, not in any
   * order of states.
   */
  public static final int merchant_attention_Back = 0x7f110193;

  public static final int merchant_attention_none = 0x7f110194;

  public static final int merchant_attention_pending = 0x7f110195;

  public static final int merchant_attention_started = 0x7f110196;

  public static final int merchant_attention_title = 0x7f110197;

  public static final int message_us = 0x7f110198;

  public static final int messages_header = 0x7f110199;

  public static final int methods = 0x7f11019a;

  public static final int minimum_repayment_period = 0x7f11019b;

  public static final int modify = 0x7f11019c;

  public static final int module_analytics_no_data = 0x7f11019d;

  public static final int module_analytics_title = 0x7f11019e;

  /**
   * The 72 module_balance_ entries are the largest block under one prefix here, 0x7f11019f (index
   * 415) to 0x7f1101e6 (index 486). module_balance_10_digits and module_balance_11_digits are ids
   * 0x7f11019f and 0x7f1101a0, not the lengths 10 and 11. Input validation must hold its own
   * length constants.
   */
  public static final int module_balance_10_digits = 0x7f11019f;

  public static final int module_balance_11_digits = 0x7f1101a0;

  public static final int module_balance_account_name = 0x7f1101a1;

  public static final int module_balance_account_no = 0x7f1101a2;

  public static final int module_balance_account_number = 0x7f1101a3;

  public static final int module_balance_activate_now = 0x7f1101a4;

  public static final int module_balance_add_notes_opt = 0x7f1101a5;

  public static final int module_balance_amount = 0x7f1101a6;

  public static final int module_balance_another_transfer = 0x7f1101a7;

  public static final int module_balance_balance = 0x7f1101a8;

  public static final int module_balance_balance_compliance_hint = 0x7f1101a9;

  public static final int module_balance_balance_negative_action_text = 0x7f1101aa;

  public static final int module_balance_balance_positive_action_text = 0x7f1101ab;

  public static final int module_balance_bank_account_number = 0x7f1101ac;

  public static final int module_balance_bank_name = 0x7f1101ad;

  public static final int module_balance_bank_name_jalrevo = 0x7f1101ae;

  public static final int module_balance_beneficiary = 0x7f1101af;

  public static final int module_balance_beneficiary_mobile_number = 0x7f1101b0;

  public static final int module_balance_collect_payment = 0x7f1101b1;

  public static final int module_balance_confirm_phone_number_hint = 0x7f1101b2;

  /**
   * The seven module_balance_detail_title_ entries take 0x7f1101b3 to 0x7f1101b9, ordered by
   * suffix: amount, order_number, payment_method, payment_type, remark, sender, transaction_time.
   * A detail screen that shows them in another order must reference each field by name.
   */
  public static final int module_balance_detail_title_amount = 0x7f1101b3;

  public static final int module_balance_detail_title_order_number = 0x7f1101b4;

  public static final int module_balance_detail_title_payment_method = 0x7f1101b5;

  public static final int module_balance_detail_title_payment_type = 0x7f1101b6;

  public static final int module_balance_detail_title_remark = 0x7f1101b7;

  public static final int module_balance_detail_title_sender = 0x7f1101b8;

  public static final int module_balance_detail_title_transaction_time = 0x7f1101b9;

  public static final int module_balance_download = 0x7f1101ba;

  public static final int module_balance_download_poster = 0x7f1101bb;

  public static final int module_balance_fee = 0x7f1101bc;

  public static final int module_balance_fund = 0x7f1101bd;

  public static final int module_balance_history = 0x7f1101be;

  public static final int module_balance_interbank_account_hint = 0x7f1101bf;

  public static final int module_balance_interbank_guide_title = 0x7f1101c0;

  public static final int module_balance_interbank_transfer = 0x7f1101c1;

  public static final int module_balance_interbank_transfer_bank_title = 0x7f1101c2;

  public static final int module_balance_later = 0x7f1101c3;

  public static final int module_balance_mobile_number = 0x7f1101c4;

  public static final int module_balance_no_statement_record = 0x7f1101c5;

  public static final int module_balance_jalrevo_account_number = 0x7f1101c6;

  public static final int module_balance_jalrevo_transfer_details = 0x7f1101c7;

  public static final int module_balance_payment = 0x7f1101c8;

  public static final int module_balance_recent_beneficiary_search_hint = 0x7f1101c9;

  public static final int module_balance_result_failed_hint = 0x7f1101ca;

  public static final int module_balance_result_pending_hint = 0x7f1101cb;

  public static final int module_balance_result_success_hint = 0x7f1101cc;

  public static final int module_balance_select_bank = 0x7f1101cd;

  public static final int module_balance_select_bank_search_hint = 0x7f1101ce;

  public static final int module_balance_submit = 0x7f1101cf;

  public static final int module_balance_total = 0x7f1101d0;

  public static final int module_balance_transaction_id = 0x7f1101d1;

  public static final int module_balance_transfer = 0x7f1101d2;

  public static final int module_balance_transfer_amount = 0x7f1101d3;

  public static final int module_balance_transfer_beneficiary_title = 0x7f1101d4;

  public static final int module_balance_transfer_details = 0x7f1101d5;

  /**
   * module_balance_transfer_enter_pin_cancel_hint, _negative_text, _positive_text and _title take
   * 0x7f1101d6 to 0x7f1101d9. They share one name stem but are four unrelated ints. A caller that
   * shows the texts together must fetch each of the four ids separately.
   */
  public static final int module_balance_transfer_enter_pin_cancel_hint = 0x7f1101d6;

  public static final int module_balance_transfer_enter_pin_cancel_negative_text = 0x7f1101d7;

  public static final int module_balance_transfer_enter_pin_cancel_positive_text = 0x7f1101d8;

  public static final int module_balance_transfer_enter_pin_cancel_title = 0x7f1101d9;

  public static final int module_balance_transfer_function_approval_hint = 0x7f1101da;

  public static final int module_balance_transfer_history = 0x7f1101db;

  public static final int module_balance_transfer_preview_hint_re_confirm = 0x7f1101dc;

  public static final int module_balance_transfer_recent_beneficiary = 0x7f1101dd;

  public static final int module_balance_transfer_result_status_desc_submitted = 0x7f1101de;

  public static final int module_balance_transfer_result_tip_submitted = 0x7f1101df;

  public static final int module_balance_transfer_review_add_notes_hint = 0x7f1101e0;

  public static final int module_balance_transfer_review_add_notes_title = 0x7f1101e1;

  public static final int module_balance_transfer_review_otp_hint = 0x7f1101e2;

  public static final int module_balance_vat = 0x7f1101e3;

  public static final int module_balance_what_it_is_for = 0x7f1101e4;

  public static final int module_balance_withdraw = 0x7f1101e5;

  public static final int module_balance_withdraw_confirm = 0x7f1101e6;

  /**
   * The 76 module_base_ entries span 0x7f1101e7 (index 487) to 0x7f110232 (index 562). They
   * include pairs such as module_base_yes and module_base_no at 0x7f110232 and 0x7f110209, which
   * are 41 ids apart. A boolean-to-text choice therefore has to pick between the two fields rather
   * than compute one from the other.
   */
  public static final int module_base_add = 0x7f1101e7;

  public static final int module_base_birth = 0x7f1101e8;

  public static final int module_base_business_category = 0x7f1101e9;

  public static final int module_base_business_name = 0x7f1101ea;

  public static final int module_base_bvn = 0x7f1101eb;

  public static final int module_base_calculate_edit_hint = 0x7f1101ec;

  public static final int module_base_cancel = 0x7f1101ed;

  public static final int module_base_confirm = 0x7f1101ee;

  public static final int module_base_country_code = 0x7f1101ef;

  public static final int module_base_debts = 0x7f1101f0;

  public static final int module_base_delete = 0x7f1101f1;

  public static final int module_base_edit_hint = 0x7f1101f2;

  public static final int module_base_email = 0x7f1101f3;

  public static final int module_base_email_address = 0x7f1101f4;

  public static final int module_base_email_input_hint = 0x7f1101f5;

  public static final int module_base_email_opt = 0x7f1101f6;

  public static final int module_base_enter_email_address = 0x7f1101f7;

  public static final int module_base_enter_phone_number_hint = 0x7f1101f8;

  public static final int module_base_enter_your_pin = 0x7f1101f9;

  public static final int module_base_first_name = 0x7f1101fa;

  public static final int module_base_fully_paid = 0x7f1101fb;

  public static final int module_base_gender = 0x7f1101fc;

  public static final int module_base_house_no = 0x7f1101fd;

  public static final int module_base_i_know = 0x7f1101fe;

  public static final int module_base_industry = 0x7f1101ff;

  public static final int module_base_last_name = 0x7f110200;

  /**
   * module_base_limit_100_characters is 0x7f110201 and module_base_limit_20_characters is
   * 0x7f110202. The number in each name is not the value, and the 100 entry is declared first
   * because of how the names sort. module_employee_maximum_50_characters, at 0x7f110245, likewise
   * holds an id, not 50.
   */
  public static final int module_base_limit_100_characters = 0x7f110201;

  public static final int module_base_limit_20_characters = 0x7f110202;

  public static final int module_base_local_government_area = 0x7f110203;

  public static final int module_base_memo = 0x7f110204;

  public static final int module_base_name = 0x7f110205;

  public static final int module_base_network_error_hint = 0x7f110206;

  public static final int module_base_next = 0x7f110207;

  public static final int module_base_next_time = 0x7f110208;

  public static final int module_base_no = 0x7f110209;

  public static final int module_base_ok = 0x7f11020a;

  public static final int module_base_one_month = 0x7f11020b;

  public static final int module_base_one_week = 0x7f11020c;

  public static final int module_base_operational_address = 0x7f11020d;

  public static final int module_base_jalrevo_transfer = 0x7f11020e;

  public static final int module_base_partially_paid = 0x7f11020f;

  public static final int module_base_passport = 0x7f110210;

  public static final int module_base_password = 0x7f110211;

  public static final int module_base_payee = 0x7f110212;

  public static final int module_base_phone_number = 0x7f110213;

  public static final int module_base_phone_number_hint = 0x7f110214;

  public static final int module_base_phone_number_hint_short = 0x7f110215;

  public static final int module_base_pin = 0x7f110216;

  public static final int module_base_reset = 0x7f110217;

  public static final int module_base_retry = 0x7f110218;

  /**
   * The 14 module_base_role_permission_ entries run from do_transfer at 0x7f110219 to
   * withdrawal_history at 0x7f110226. The two hint entries, role_permission_hint and
   * role_permission_page_hint, sit inside this range. A loop over the range meant to list
   * permissions would therefore also pick up those two hint ids.
   */
  public static final int module_base_role_permission_do_transfer = 0x7f110219;

  public static final int module_base_role_permission_export_statement = 0x7f11021a;

  public static final int module_base_role_permission_fund = 0x7f11021b;

  public static final int module_base_role_permission_hint = 0x7f11021c;

  public static final int module_base_role_permission_money_in = 0x7f11021d;

  public static final int module_base_role_permission_money_in_debt = 0x7f11021e;

  public static final int module_base_role_permission_money_out = 0x7f11021f;

  public static final int module_base_role_permission_page_hint = 0x7f110220;

  public static final int module_base_role_permission_payments = 0x7f110221;

  public static final int module_base_role_permission_purchase = 0x7f110222;

  public static final int module_base_role_permission_transfer = 0x7f110223;

  public static final int module_base_role_permission_view_details = 0x7f110224;

  public static final int module_base_role_permission_withdraw = 0x7f110225;

  public static final int module_base_role_permission_withdrawal_history = 0x7f110226;

  public static final int module_base_save = 0x7f110227;

  public static final int module_base_select = 0x7f110228;

  public static final int module_base_serial_no = 0x7f110229;

  public static final int module_base_state = 0x7f11022a;

  public static final int module_base_street = 0x7f11022b;

  public static final int module_base_text_hidden = 0x7f11022c;

  public static final int module_base_three_months = 0x7f11022d;

  public static final int module_base_token = 0x7f11022e;

  public static final int module_base_transaction_type_bank_card = 0x7f11022f;

  public static final int module_base_two_weeks = 0x7f110230;

  public static final int module_base_upgrade_now = 0x7f110231;

  public static final int module_base_yes = 0x7f110232;

  public static final int module_cash_new_sale = 0x7f110233;

  public static final int module_cash_string_filter = 0x7f110234;

  public static final int module_cash_string_shop_name = 0x7f110235;

  public static final int module_checkout_cart_count_limit_hint = 0x7f110236;

  public static final int module_compliance_read_and_agree_service_hint = 0x7f110237;

  /**
   * These are the 30 module_employee_ entries, 0x7f110238 (index 568) to 0x7f110255 (index 597).
   * The role-related names are spread across the range. module_employee_add_new_role is
   * 0x7f11023a, while module_employee_title_employee_roles comes last at 0x7f110255, so grouping
   * by feature needs explicit lists of fields.
   */
  public static final int module_employee_add_message = 0x7f110238;

  public static final int module_employee_add_new_employee = 0x7f110239;

  public static final int module_employee_add_new_role = 0x7f11023a;

  public static final int module_employee_add_title = 0x7f11023b;

  public static final int module_employee_change_role = 0x7f11023c;

  public static final int module_employee_changes_saved = 0x7f11023d;

  public static final int module_employee_current_user = 0x7f11023e;

  public static final int module_employee_delete_message = 0x7f11023f;

  public static final int module_employee_delete_title = 0x7f110240;

  public static final int module_employee_detail = 0x7f110241;

  public static final int module_employee_edit_employee = 0x7f110242;

  public static final int module_employee_edit_role_name = 0x7f110243;

  public static final int module_employee_list_empty = 0x7f110244;

  public static final int module_employee_maximum_50_characters = 0x7f110245;

  public static final int module_employee_no_other_roles_hint = 0x7f110246;

  public static final int module_employee_role_add_next = 0x7f110247;

  public static final int module_employee_role_assign_now = 0x7f110248;

  public static final int module_employee_role_delete_message = 0x7f110249;

  public static final int module_employee_role_delete_title = 0x7f11024a;

  public static final int module_employee_role_delete_with_employee_message = 0x7f11024b;

  public static final int module_employee_role_edit_delete = 0x7f11024c;

  public static final int module_employee_role_edit_permissions = 0x7f11024d;

  public static final int module_employee_role_i_know = 0x7f11024e;

  public static final int module_employee_role_no_permission_hint = 0x7f11024f;

  public static final int module_employee_role_permission_changed_hint = 0x7f110250;

  public static final int module_employee_role_permission_edit = 0x7f110251;

  public static final int module_employee_role_permission_empty_hint = 0x7f110252;

  public static final int module_employee_role_permission_mutex_hint = 0x7f110253;

  public static final int module_employee_role_permission_save = 0x7f110254;

  public static final int module_employee_title_employee_roles = 0x7f110255;

  /**
   * These are the 28 module_item_ entries, 0x7f110256 to 0x7f110271. The two bookkeeping amount
   * hints, amount_paid_0_hint and amount_paid_greater_hint, are 0x7f11025c and 0x7f11025d, and the
   * zero in the first name is part of the identifier only. The three transaction entries close the
   * block at 0x7f11026f to 0x7f110271.
   */
  public static final int module_item_add_customer = 0x7f110256;

  public static final int module_item_add_customer_hint = 0x7f110257;

  public static final int module_item_add_title = 0x7f110258;

  public static final int module_item_amount = 0x7f110259;

  public static final int module_item_amount_hint = 0x7f11025a;

  public static final int module_item_amount_paid = 0x7f11025b;

  public static final int module_item_bookkeeping_amount_paid_0_hint = 0x7f11025c;

  public static final int module_item_bookkeeping_amount_paid_greater_hint = 0x7f11025d;

  public static final int module_item_cash = 0x7f11025e;

  public static final int module_item_customer = 0x7f11025f;

  public static final int module_item_customer_info = 0x7f110260;

  public static final int module_item_customer_name = 0x7f110261;

  public static final int module_item_customer_phone_number = 0x7f110262;

  public static final int module_item_debtor = 0x7f110263;

  public static final int module_item_debtor_email_opt = 0x7f110264;

  public static final int module_item_edit_debt = 0x7f110265;

  public static final int module_item_input = 0x7f110266;

  public static final int module_item_memo = 0x7f110267;

  public static final int module_item_new_debt = 0x7f110268;

  public static final int module_item_new_debt_email_hint = 0x7f110269;

  public static final int module_item_partial_payment = 0x7f11026a;

  public static final int module_item_paying_back_in = 0x7f11026b;

  public static final int module_item_paying_back_in_title = 0x7f11026c;

  public static final int module_item_pic = 0x7f11026d;

  public static final int module_item_pos = 0x7f11026e;

  public static final int module_item_transaction_status = 0x7f11026f;

  public static final int module_item_transaction_type = 0x7f110270;

  public static final int module_item_transaction_type_transfer = 0x7f110271;

  /**
   * These are the 27 module_login_ entries, 0x7f110272 (index 626) to 0x7f11028c (index 652). The
   * limit entries come in pairs: module_login_balance_limit and its _label at 0x7f110273 and
   * 0x7f110274, and module_login_daily_transaction_limit and its _label at 0x7f110276 and
   * 0x7f110277. Each member of a pair is its own id.
   */
  public static final int module_login_address_label = 0x7f110272;

  public static final int module_login_balance_limit = 0x7f110273;

  public static final int module_login_balance_limit_label = 0x7f110274;

  public static final int module_login_contact_number_label = 0x7f110275;

  public static final int module_login_daily_transaction_limit = 0x7f110276;

  public static final int module_login_daily_transaction_limit_label = 0x7f110277;

  public static final int module_login_guide_step_1 = 0x7f110278;

  public static final int module_login_guide_step_2 = 0x7f110279;

  public static final int module_login_log_in = 0x7f11027a;

  public static final int module_login_login = 0x7f11027b;

  public static final int module_login_lv1 = 0x7f11027c;

  public static final int module_login_no_account = 0x7f11027d;

  public static final int module_login_open_mmo_bvn_hint = 0x7f11027e;

  public static final int module_login_open_mmo_hint = 0x7f11027f;

  public static final int module_login_open_mmo_skip = 0x7f110280;

  public static final int module_login_open_mmo_step1_title = 0x7f110281;

  public static final int module_login_open_mmo_step2_title = 0x7f110282;

  public static final int module_login_open_mmo_tips = 0x7f110283;

  public static final int module_login_other_account_hint = 0x7f110284;

  public static final int module_login_phone_number_hint = 0x7f110285;

  public static final int module_login_pwd_hint = 0x7f110286;

  public static final int module_login_sign_up = 0x7f110287;

  public static final int module_login_sign_up_phone_hint = 0x7f110288;

  public static final int module_login_upgrade = 0x7f110289;

  public static final int module_login_user_data_permission_agree = 0x7f11028a;

  public static final int module_login_user_data_permission_not_now_message = 0x7f11028b;

  public static final int module_login_user_data_permission_quit = 0x7f11028c;

  /**
   * These are the 19 module_main_ entries, 0x7f11028d to 0x7f11029f. The six module_main_header_
   * names, app_code, country_code, device_id, device_type, lang and version, take 0x7f11028f to
   * 0x7f110294. Like every field here they are only resource ids, so any header name or value text
   * must be read through resources.
   */
  public static final int module_main_compliance_message = 0x7f11028d;

  public static final int module_main_customers = 0x7f11028e;

  public static final int module_main_header_app_code = 0x7f11028f;

  public static final int module_main_header_country_code = 0x7f110290;

  public static final int module_main_header_device_id = 0x7f110291;

  public static final int module_main_header_device_type = 0x7f110292;

  public static final int module_main_header_lang = 0x7f110293;

  public static final int module_main_header_version = 0x7f110294;

  public static final int module_main_manager_balance = 0x7f110295;

  public static final int module_main_more_analytics = 0x7f110296;

  public static final int module_main_more_item_transaction_history = 0x7f110297;

  public static final int module_main_more_items = 0x7f110298;

  public static final int module_main_more_money_in = 0x7f110299;

  public static final int module_main_more_money_out = 0x7f11029a;

  public static final int module_main_role_permission_hint = 0x7f11029b;

  public static final int module_main_settings = 0x7f11029c;

  public static final int module_main_string_business_name = 0x7f11029d;

  public static final int module_main_string_shop_name = 0x7f11029e;

  public static final int module_main_upgrade_message = 0x7f11029f;

  /**
   * These are the 22 module_transaction_ entries, 0x7f1102a0 (index 672) to 0x7f1102b5 (index
   * 693). Within them, the nine module_transaction_detail_item_ ids run from 0x7f1102a1 to
   * 0x7f1102a9, and the three get_receipt_type_ ids, print, share and sms, run from 0x7f1102aa to
   * 0x7f1102ac.
   */
  public static final int module_transaction_back_to_home = 0x7f1102a0;

  public static final int module_transaction_detail_item_note = 0x7f1102a1;

  public static final int module_transaction_detail_item_payment_type = 0x7f1102a2;

  public static final int module_transaction_detail_item_sender_account_number = 0x7f1102a3;

  public static final int module_transaction_detail_item_sender_bank = 0x7f1102a4;

  public static final int module_transaction_detail_item_sender_name = 0x7f1102a5;

  public static final int module_transaction_detail_item_session_id = 0x7f1102a6;

  public static final int module_transaction_detail_item_transaction_date = 0x7f1102a7;

  public static final int module_transaction_detail_item_transaction_id = 0x7f1102a8;

  public static final int module_transaction_detail_item_transaction_status = 0x7f1102a9;

  public static final int module_transaction_get_receipt_type_print = 0x7f1102aa;

  public static final int module_transaction_get_receipt_type_share = 0x7f1102ab;

  public static final int module_transaction_get_receipt_type_sms = 0x7f1102ac;

  public static final int module_transaction_history = 0x7f1102ad;

  public static final int module_transaction_interbank_transfer_receipt_title = 0x7f1102ae;

  public static final int module_transaction_new_debt = 0x7f1102af;

  public static final int module_transaction_no_record = 0x7f1102b0;

  public static final int module_transaction_pay_with_transfer_details_title = 0x7f1102b1;

  public static final int module_transaction_receipt_ticket_divider = 0x7f1102b2;

  public static final int module_transaction_services = 0x7f1102b3;

  public static final int module_transaction_sms = 0x7f1102b4;

  public static final int module_transaction_view_all = 0x7f1102b5;

  public static final int module_upgrade_ignore = 0x7f1102b6;

  public static final int module_upgrade_update = 0x7f1102b7;

  /**
   * The ten module_user_ entries span 0x7f1102b8 to 0x7f1102c1. module_user_log_out (0x7f1102bd)
   * and the earlier log_out (0x7f110162) are different ids. Replacing one with the other in a
   * caller changes which entry is read.
   */
  public static final int module_user_automatic_reminder = 0x7f1102b8;

  public static final int module_user_business_pin = 0x7f1102b9;

  public static final int module_user_change = 0x7f1102ba;

  public static final int module_user_confirm_password = 0x7f1102bb;

  public static final int module_user_edit_profile = 0x7f1102bc;

  public static final int module_user_log_out = 0x7f1102bd;

  public static final int module_user_new_password = 0x7f1102be;

  public static final int module_user_original_pin = 0x7f1102bf;

  public static final int module_user_pin_check_invalid_hint = 0x7f1102c0;

  public static final int module_user_reminder_tips = 0x7f1102c1;

  public static final int money_in = 0x7f1102c2;

  public static final int money_out = 0x7f1102c3;

  public static final int more = 0x7f1102c4;

  /**
   * These are the 36 mtrl_ entries, 0x7f1102c5 (index 709) to 0x7f1102e8 (index 744). Thirty-one
   * of them are mtrl_picker_ names, from 0x7f1102c9 to 0x7f1102e7. mtrl_timepicker_confirm is the
   * last, and mtrl_picker_confirm at 0x7f1102cd is a separate id from it.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1102c5;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1102c6;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1102c7;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1102c8;

  public static final int mtrl_picker_a11y_next_month = 0x7f1102c9;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1102ca;

  public static final int mtrl_picker_announce_current_selection = 0x7f1102cb;

  public static final int mtrl_picker_cancel = 0x7f1102cc;

  public static final int mtrl_picker_confirm = 0x7f1102cd;

  public static final int mtrl_picker_date_header_selected = 0x7f1102ce;

  public static final int mtrl_picker_date_header_title = 0x7f1102cf;

  public static final int mtrl_picker_date_header_unselected = 0x7f1102d0;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1102d1;

  public static final int mtrl_picker_invalid_format = 0x7f1102d2;

  public static final int mtrl_picker_invalid_format_example = 0x7f1102d3;

  public static final int mtrl_picker_invalid_format_use = 0x7f1102d4;

  public static final int mtrl_picker_invalid_range = 0x7f1102d5;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1102d6;

  public static final int mtrl_picker_out_of_range = 0x7f1102d7;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1102d8;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1102d9;

  public static final int mtrl_picker_range_header_selected = 0x7f1102da;

  public static final int mtrl_picker_range_header_title = 0x7f1102db;

  public static final int mtrl_picker_range_header_unselected = 0x7f1102dc;

  public static final int mtrl_picker_save = 0x7f1102dd;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1102de;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1102df;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1102e0;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1102e1;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1102e2;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1102e3;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1102e4;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1102e5;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1102e6;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1102e7;

  public static final int mtrl_timepicker_confirm = 0x7f1102e8;

  public static final int name = 0x7f1102e9;

  public static final int native_url = 0x7f1102ea;

  public static final int new_debt = 0x7f1102eb;

  public static final int new_password = 0x7f1102ec;

  public static final int next = 0x7f1102ed;

  public static final int no = 0x7f1102ee;

  public static final int no_check = 0x7f1102ef;

  public static final int no_compliance = 0x7f1102f0;

  public static final int no_debts = 0x7f1102f1;

  public static final int no_information_text = 0x7f1102f2;

  public static final int no_message = 0x7f1102f3;

  public static final int no_modify = 0x7f1102f4;

  public static final int no_network_connection_text = 0x7f1102f5;

  /**
   * no_transactions, no_transactions_recently and no_transactions_today are 0x7f1102f6, 0x7f1102f7
   * and 0x7f1102f8. Choosing among them for an empty list takes an explicit condition per case.
   * The later transaction_today at 0x7f1103f2 is unrelated to no_transactions_today.
   */
  public static final int no_transactions = 0x7f1102f6;

  public static final int no_transactions_recently = 0x7f1102f7;

  public static final int no_transactions_today = 0x7f1102f8;

  public static final int notifications = 0x7f1102f9;

  public static final int notifications_title = 0x7f1102fa;

  public static final int number_of_ontime_repayments = 0x7f1102fb;

  public static final int old_password = 0x7f1102fc;

  public static final int order_detail = 0x7f1102fd;

  public static final int otp_bank_account_tips = 0x7f1102fe;

  public static final int otp_bank_card_tips = 0x7f1102ff;

  public static final int otp_tips = 0x7f110300;

  public static final int owner = 0x7f110301;

  public static final int param_null = 0x7f110302;

  public static final int password_toggle_content_description = 0x7f110303;

  /**
   * The four path_password_ entries take 0x7f110304 to 0x7f110307. They are string ids, so
   * whatever consumes their text must first resolve each one to a string through resources.
   */
  public static final int path_password_eye = 0x7f110304;

  public static final int path_password_eye_mask_strike_through = 0x7f110305;

  public static final int path_password_eye_mask_visible = 0x7f110306;

  public static final int path_password_strike_through = 0x7f110307;

  public static final int pay_amount = 0x7f110308;

  public static final int pay_pos = 0x7f110309;

  public static final int payment_method = 0x7f11030a;

  public static final int pdf = 0x7f11030b;

  public static final int pending = 0x7f11030c;

  /**
   * The five permissionx_ entries span 0x7f11030d to 0x7f110311. Each is an int id for text, not a
   * platform permission name. Code that requests a permission needs the permission string itself
   * and cannot derive it from these fields.
   */
  public static final int permissionx_access_background_location = 0x7f11030d;

  public static final int permissionx_manage_external_storage = 0x7f11030e;

  public static final int permissionx_request_install_packages = 0x7f11030f;

  public static final int permissionx_system_alert_window = 0x7f110310;

  public static final int permissionx_write_settings = 0x7f110311;

  public static final int phone_number = 0x7f110312;

  public static final int phone_number_title = 0x7f110313;

  /**
   * photo_picker_title (0x7f110314) is not part of the photograph_ group despite the shared stem.
   * The six photograph_ entries, all_picture through yes, follow directly at 0x7f110315 to
   * 0x7f11031a.
   */
  public static final int photo_picker_title = 0x7f110314;

  public static final int photograph_all_picture = 0x7f110315;

  public static final int photograph_denied_permission_photo = 0x7f110316;

  public static final int photograph_no = 0x7f110317;

  public static final int photograph_pick_from_gallery = 0x7f110318;

  public static final int photograph_take_photo = 0x7f110319;

  public static final int photograph_yes = 0x7f11031a;

  public static final int pin = 0x7f11031b;

  public static final int popular_questions = 0x7f11031c;

  /**
   * pos (0x7f11031d) and the eight pos_ entries after it, pos_device to pos_type at 0x7f11031e to
   * 0x7f110325, form one contiguous run. Other pos-named fields such as apply_pos, pay_pos,
   * main_pos_device and module_item_pos are declared elsewhere, so a search by prefix alone does
   * not find every one.
   */
  public static final int pos = 0x7f11031d;

  public static final int pos_device = 0x7f11031e;

  public static final int pos_linux = 0x7f11031f;

  public static final int pos_list = 0x7f110320;

  public static final int pos_settings = 0x7f110321;

  public static final int pos_smart = 0x7f110322;

  public static final int pos_sn = 0x7f110323;

  public static final int pos_sn_applied = 0x7f110324;

  public static final int pos_type = 0x7f110325;

  public static final int preview = 0x7f110326;

  public static final int privacy = 0x7f110327;

  public static final int pro_address = 0x7f110328;

  public static final int profile = 0x7f110329;

  public static final int progressbar_description = 0x7f11032a;

  public static final int project_id = 0x7f11032b;

  /**
   * These are the 76 ps_ entries, 0x7f11032c (index 812) to 0x7f110377 (index 887). Names with min
   * or max, such as ps_min_img_num and ps_message_max_num or ps_select_min_size and
   * ps_select_max_size, are separate ids. The limits those names mention are not stored in this
   * class.
   */
  public static final int ps_all_audio = 0x7f11032c;

  public static final int ps_audio = 0x7f11032d;

  public static final int ps_audio_empty = 0x7f11032e;

  public static final int ps_audio_error = 0x7f11032f;

  public static final int ps_camera = 0x7f110330;

  public static final int ps_camera_roll = 0x7f110331;

  public static final int ps_camera_roll_num = 0x7f110332;

  public static final int ps_cancel = 0x7f110333;

  public static final int ps_choose_limit_seconds = 0x7f110334;

  public static final int ps_choose_max_seconds = 0x7f110335;

  public static final int ps_choose_min_seconds = 0x7f110336;

  public static final int ps_completed = 0x7f110337;

  public static final int ps_confirm = 0x7f110338;

  public static final int ps_current_month = 0x7f110339;

  public static final int ps_current_week = 0x7f11033a;

  public static final int ps_data_exception = 0x7f11033b;

  public static final int ps_data_null = 0x7f11033c;

  public static final int ps_default_original_image = 0x7f11033d;

  public static final int ps_done = 0x7f11033e;

  public static final int ps_done_front_num = 0x7f11033f;

  public static final int ps_editor = 0x7f110340;

  public static final int ps_empty = 0x7f110341;

  public static final int ps_empty_audio_title = 0x7f110342;

  public static final int ps_empty_title = 0x7f110343;

  public static final int ps_error = 0x7f110344;

  public static final int ps_gif_tag = 0x7f110345;

  public static final int ps_go_setting = 0x7f110346;

  public static final int ps_jurisdiction = 0x7f110347;

  public static final int ps_know = 0x7f110348;

  public static final int ps_long_chart = 0x7f110349;

  public static final int ps_message_audio_max_num = 0x7f11034a;

  public static final int ps_message_max_num = 0x7f11034b;

  public static final int ps_message_video_max_num = 0x7f11034c;

  public static final int ps_min_audio_num = 0x7f11034d;

  public static final int ps_min_img_num = 0x7f11034e;

  public static final int ps_min_video_num = 0x7f11034f;

  public static final int ps_not_crop_data = 0x7f110350;

  public static final int ps_original_image = 0x7f110351;

  public static final int ps_pause_audio = 0x7f110352;

  public static final int ps_photograph = 0x7f110353;

  public static final int ps_play_audio = 0x7f110354;

  public static final int ps_please = 0x7f110355;

  public static final int ps_please_select = 0x7f110356;

  public static final int ps_preview = 0x7f110357;

  public static final int ps_preview_image_num = 0x7f110358;

  public static final int ps_preview_num = 0x7f110359;

  public static final int ps_prompt = 0x7f11035a;

  public static final int ps_prompt_audio_content = 0x7f11035b;

  public static final int ps_prompt_image_content = 0x7f11035c;

  public static final int ps_prompt_video_content = 0x7f11035d;

  public static final int ps_quit_audio = 0x7f11035e;

  public static final int ps_record_video = 0x7f11035f;

  public static final int ps_rule = 0x7f110360;

  public static final int ps_save_audio_error = 0x7f110361;

  public static final int ps_save_image_error = 0x7f110362;

  public static final int ps_save_success = 0x7f110363;

  public static final int ps_save_video_error = 0x7f110364;

  public static final int ps_select = 0x7f110365;

  public static final int ps_select_audio_max_second = 0x7f110366;

  public static final int ps_select_audio_min_second = 0x7f110367;

  public static final int ps_select_max_size = 0x7f110368;

  public static final int ps_select_min_size = 0x7f110369;

  public static final int ps_select_no_support = 0x7f11036a;

  public static final int ps_select_video_max_second = 0x7f11036b;

  public static final int ps_select_video_min_second = 0x7f11036c;

  public static final int ps_send = 0x7f11036d;

  public static final int ps_send_num = 0x7f11036e;

  public static final int ps_stop_audio = 0x7f11036f;

  public static final int ps_take_picture = 0x7f110370;

  public static final int ps_tape = 0x7f110371;

  public static final int ps_use_camera = 0x7f110372;

  public static final int ps_use_sound = 0x7f110373;

  public static final int ps_video_error = 0x7f110374;

  public static final int ps_video_toast = 0x7f110375;

  public static final int ps_warning = 0x7f110376;

  public static final int ps_webp_tag = 0x7f110377;

  /**
   * qty (0x7f110378) and quantity_sold (0x7f110379) are adjacent ids with different names. One
   * cannot stand in for the other by adding or subtracting one.
   */
  public static final int qty = 0x7f110378;

  public static final int quantity_sold = 0x7f110379;

  public static final int quick_notes = 0x7f11037a;

  public static final int quick_notes_edit = 0x7f11037b;

  public static final int radiogroup_description = 0x7f11037c;

  public static final int receipt_email = 0x7f11037d;

  public static final int receipt_email_address = 0x7f11037e;

  public static final int receipt_email_address_small = 0x7f11037f;

  public static final int receipt_hint = 0x7f110380;

  public static final int receipt_hint_sms = 0x7f110381;

  public static final int receipt_paper_receipt = 0x7f110382;

  public static final int receipt_send_receipt = 0x7f110383;

  public static final int receipt_sms = 0x7f110384;

  public static final int receipt_statement = 0x7f110385;

  public static final int receipt_title_transaction_complete = 0x7f110386;

  public static final int refund_amount = 0x7f110387;

  public static final int reply_title = 0x7f110388;

  public static final int report = 0x7f110389;

  public static final int review = 0x7f11038a;

  public static final int rn_tab_description = 0x7f11038b;

  public static final int scrollbar_description = 0x7f11038c;

  public static final int search_menu_title = 0x7f11038d;

  public static final int select = 0x7f11038e;

  public static final int select_bank = 0x7f11038f;

  public static final int select_bank_account = 0x7f110390;

  public static final int selling_price = 0x7f110391;

  public static final int send_statement = 0x7f110392;

  public static final int service_terms = 0x7f110393;

  public static final int settings = 0x7f110394;

  public static final int shop_name = 0x7f110395;

  public static final int show_company_message = 0x7f110396;

  public static final int show_company_message_pos = 0x7f110397;

  public static final int show_error_details = 0x7f110398;

  public static final int show_name = 0x7f110399;

  public static final int sign_up_agreement = 0x7f11039a;

  public static final int signature_title = 0x7f11039b;

  public static final int skip = 0x7f11039c;

  public static final int sm_confirm_bank = 0x7f11039d;

  public static final int sm_select_bank_hint = 0x7f11039e;

  public static final int spinbutton_description = 0x7f11039f;

  /**
   * These are the 17 srl_ entries, 0x7f1103a0 to 0x7f1103b0: two general ids, then seven
   * srl_footer_ ids (failed, finish, loading, nothing, pulling, refreshing, release) and eight
   * srl_header_ ids. The header list adds secondary and update and lacks nothing, so matching
   * footer and header states by offset misaligns after the fourth entry.
   */
  public static final int srl_component_falsify = 0x7f1103a0;

  public static final int srl_content_empty = 0x7f1103a1;

  public static final int srl_footer_failed = 0x7f1103a2;

  public static final int srl_footer_finish = 0x7f1103a3;

  public static final int srl_footer_loading = 0x7f1103a4;

  public static final int srl_footer_nothing = 0x7f1103a5;

  public static final int srl_footer_pulling = 0x7f1103a6;

  public static final int srl_footer_refreshing = 0x7f1103a7;

  public static final int srl_footer_release = 0x7f1103a8;

  public static final int srl_header_failed = 0x7f1103a9;

  public static final int srl_header_finish = 0x7f1103aa;

  public static final int srl_header_loading = 0x7f1103ab;

  public static final int srl_header_pulling = 0x7f1103ac;

  public static final int srl_header_refreshing = 0x7f1103ad;

  public static final int srl_header_release = 0x7f1103ae;

  public static final int srl_header_secondary = 0x7f1103af;

  public static final int srl_header_update = 0x7f1103b0;

  /**
   * state (0x7f1103b1) stands apart from the seven state_*_description ids that follow, 0x7f1103b2
   * to 0x7f1103b8. Those run busy, collapsed, expanded, mixed, off, on and unselected. There is no
   * state_selected_description, so code describing both selection states has no field for the
   * selected case here.
   */
  public static final int state = 0x7f1103b1;

  public static final int state_busy_description = 0x7f1103b2;

  public static final int state_collapsed_description = 0x7f1103b3;

  public static final int state_expanded_description = 0x7f1103b4;

  public static final int state_mixed_description = 0x7f1103b5;

  public static final int state_off_description = 0x7f1103b6;

  public static final int state_on_description = 0x7f1103b7;

  public static final int state_unselected_description = 0x7f1103b8;

  public static final int statement = 0x7f1103b9;

  public static final int status_bar_notification_info_overflow = 0x7f1103ba;

  public static final int street = 0x7f1103bb;

  public static final int string_font_family_medium = 0x7f1103bc;

  public static final int submit = 0x7f1103bd;

  public static final int submit_agreement = 0x7f1103be;

  public static final int submit_success = 0x7f1103bf;

  public static final int success = 0x7f1103c0;

  public static final int summary_description = 0x7f1103c1;

  public static final int sync_header = 0x7f1103c2;

  public static final int sync_title = 0x7f1103c3;

  public static final int tablist_description = 0x7f1103c4;

  public static final int time_period = 0x7f1103c5;

  public static final int timer_description = 0x7f1103c6;

  public static final int tin = 0x7f1103c7;

  public static final int title_activity_settings = 0x7f1103c8;

  public static final int title_fund_account = 0x7f1103c9;

  public static final int to_store = 0x7f1103ca;

  public static final int toolbar_description = 0x7f1103cb;

  public static final int top_customers = 0x7f1103cc;

  public static final int total = 0x7f1103cd;

  public static final int total_discounts = 0x7f1103ce;

  public static final int total_of_debts = 0x7f1103cf;

  public static final int total_sales = 0x7f1103d0;

  public static final int transaction_bank_card_hint = 0x7f1103d1;

  public static final int transaction_delete_hint = 0x7f1103d2;

  /**
   * The 19 names beginning with transaction_detail take 0x7f1103d3 to 0x7f1103e5. The eleven
   * transaction_detail_title_ ids inside, bought_by through transaction_type, run from 0x7f1103da
   * to 0x7f1103e4 and are ordered by name, not by any display layout.
   */
  public static final int transaction_detail = 0x7f1103d3;

  public static final int transaction_detail_dialog_get_receipt = 0x7f1103d4;

  public static final int transaction_detail_dialog_update_payment = 0x7f1103d5;

  public static final int transaction_detail_get_receipt = 0x7f1103d6;

  public static final int transaction_detail_help = 0x7f1103d7;

  public static final int transaction_detail_items_title = 0x7f1103d8;

  public static final int transaction_detail_payment = 0x7f1103d9;

  public static final int transaction_detail_title_bought_by = 0x7f1103da;

  public static final int transaction_detail_title_customer_number = 0x7f1103db;

  public static final int transaction_detail_title_discount = 0x7f1103dc;

  public static final int transaction_detail_title_email = 0x7f1103dd;

  public static final int transaction_detail_title_memo = 0x7f1103de;

  public static final int transaction_detail_title_paying_back_time = 0x7f1103df;

  public static final int transaction_detail_title_payment_method = 0x7f1103e0;

  public static final int transaction_detail_title_sum_owed = 0x7f1103e1;

  public static final int transaction_detail_title_total = 0x7f1103e2;

  public static final int transaction_detail_title_transaction_time = 0x7f1103e3;

  public static final int transaction_detail_title_transaction_type = 0x7f1103e4;

  public static final int transaction_detail_transaction_history = 0x7f1103e5;

  /**
   * transaction_filter_cash_bookkeeping, transaction_filter_pos_bookkeeping and
   * transaction_filter_transfer_bookkeeping are 0x7f1103e6 to 0x7f1103e8. A filter selector
   * mapping its choices to text must list the three fields explicitly, since the id order follows
   * the names.
   */
  public static final int transaction_filter_cash_bookkeeping = 0x7f1103e6;

  public static final int transaction_filter_pos_bookkeeping = 0x7f1103e7;

  public static final int transaction_filter_transfer_bookkeeping = 0x7f1103e8;

  public static final int transaction_home_today_money_in = 0x7f1103e9;

  public static final int transaction_home_today_money_out = 0x7f1103ea;

  public static final int transaction_money_in = 0x7f1103eb;

  public static final int transaction_money_out = 0x7f1103ec;

  public static final int transaction_new_sale = 0x7f1103ed;

  public static final int transaction_receipt_cash_transaction_completed = 0x7f1103ee;

  public static final int transaction_receipt_transaction_completed = 0x7f1103ef;

  public static final int transaction_search_hint = 0x7f1103f0;

  public static final int transaction_seven_days = 0x7f1103f1;

  public static final int transaction_today = 0x7f1103f2;

  public static final int transaction_type_bookkeeping_hint = 0x7f1103f3;

  public static final int transaction_type_money_in = 0x7f1103f4;

  public static final int transaction_view_all = 0x7f1103f5;

  public static final int transaction_you_get = 0x7f1103f6;

  public static final int transfer_detail_help = 0x7f1103f7;

  public static final int tup_up = 0x7f1103f8;

  /**
   * tx_amout, tx_fee, tx_total and tx_vat take 0x7f1103f9 to 0x7f1103fc. The first must be written
   * exactly as tx_amout, since identifiers match only character for character. These differ from
   * fee, total and module_balance_vat declared elsewhere.
   */
  public static final int tx_amout = 0x7f1103f9;

  public static final int tx_fee = 0x7f1103fa;

  public static final int tx_total = 0x7f1103fb;

  public static final int tx_vat = 0x7f1103fc;

  public static final int txt_settling = 0x7f1103fd;

  public static final int txt_statement = 0x7f1103fe;

  public static final int txt_tips_select = 0x7f1103ff;

  public static final int unavailable_balance = 0x7f110400;

  public static final int unbound = 0x7f110401;

  public static final int up_bank_account = 0x7f110402;

  public static final int up_bank_card = 0x7f110403;

  public static final int upgrade_confirm = 0x7f110404;

  public static final int upgrade_note = 0x7f110405;

  public static final int upgrade_title = 0x7f110406;

  public static final int use_new_bank_account = 0x7f110407;

  public static final int use_new_bank_card = 0x7f110408;

  public static final int user = 0x7f110409;

  /**
   * user (0x7f110409), user1 (0x7f11040a) and user2 (0x7f11040b) are consecutive. The digit in
   * each name is part of the identifier only and is not an index that code can add to user.
   */
  public static final int user1 = 0x7f11040a;

  public static final int user2 = 0x7f11040b;

  public static final int valid = 0x7f11040c;

  /**
   * valid (0x7f11040c) is followed by valid_msg1, valid_msg2 and valid_msg3 at 0x7f11040d to
   * 0x7f11040f. valid_msg1 + k yields valid_msg(k+1) only for k from 0 to 2 and only because of
   * where they are declared. Naming each field keeps a caller from stepping past valid_msg3 into
   * withdraw.
   */
  public static final int valid_msg1 = 0x7f11040d;

  public static final int valid_msg2 = 0x7f11040e;

  public static final int valid_msg3 = 0x7f11040f;

  public static final int withdraw = 0x7f110410;

  /**
   * This is the last and highest id, 0x7f110411, index 1041, which makes 1042 fields from
   * 0x7f110000 up. Any value above 0x7f110411 or below 0x7f110000 is not one of this class's ids,
   * which gives a quick range check.
   */
  public static final int withdraw_btn = 0x7f110411;

  /**
   * The private constructor stops code outside the class from creating an instance, and the final
   * modifier stops subclassing. The class is therefore reached only through its static fields.
   */
  private R$string() {}
}
