package com.jalrevo.module.upgrade;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int abc_fade_in = 2130771968;
        public static final int abc_fade_out = 2130771969;
        public static final int abc_grow_fade_in_from_bottom = 2130771970;
        public static final int abc_popup_enter = 2130771971;
        public static final int abc_popup_exit = 2130771972;
        public static final int abc_shrink_fade_out_from_bottom = 2130771973;
        public static final int abc_slide_in_bottom = 2130771974;
        public static final int abc_slide_in_top = 2130771975;
        public static final int abc_slide_out_bottom = 2130771976;
        public static final int abc_slide_out_top = 2130771977;
        public static final int abc_tooltip_enter = 2130771978;
        public static final int abc_tooltip_exit = 2130771979;
        public static final int alpha_in = 2130771980;
        public static final int alpha_out = 2130771981;
        public static final int anim_bottom_in = 2130771982;
        public static final int anim_bottom_out = 2130771983;
        public static final int anim_left_in = 2130771984;
        public static final int anim_left_out = 2130771985;
        public static final int anim_right_in = 2130771986;
        public static final int anim_right_out = 2130771987;
        public static final int anim_top_in = 2130771988;
        public static final int anim_top_out = 2130771989;
        public static final int bottom_in = 2130771990;
        public static final int bottom_out = 2130771991;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771992;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771993;
        public static final int btn_checkbox_to_checked_icon_null_animation = 2130771994;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771995;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771996;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771997;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771998;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771999;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772000;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772001;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772002;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772003;
        public static final int design_bottom_sheet_slide_in = 2130772010;
        public static final int design_bottom_sheet_slide_out = 2130772011;
        public static final int design_snackbar_in = 2130772012;
        public static final int design_snackbar_out = 2130772013;
        public static final int fragment_fast_out_extra_slow_in = 2130772014;
        public static final int iv_anim_in = 2130772015;
        public static final int iv_anim_out = 2130772016;
        public static final int mtrl_bottom_sheet_slide_in = 2130772017;
        public static final int mtrl_bottom_sheet_slide_out = 2130772018;
        public static final int mtrl_card_lowers_interpolator = 2130772019;
        public static final int ps_anim_album_dismiss = 2130772020;
        public static final int ps_anim_album_show = 2130772021;
        public static final int ps_anim_alpha_enter = 2130772022;
        public static final int ps_anim_alpha_exit = 2130772023;
        public static final int ps_anim_anticipate_interpolator = 2130772024;
        public static final int ps_anim_down_out = 2130772025;
        public static final int ps_anim_enter = 2130772026;
        public static final int ps_anim_exit = 2130772027;
        public static final int ps_anim_fade_in = 2130772028;
        public static final int ps_anim_fade_out = 2130772029;
        public static final int ps_anim_fall_enter = 2130772030;
        public static final int ps_anim_layout_fall_enter = 2130772031;
        public static final int ps_anim_modal_in = 2130772032;
        public static final int ps_anim_modal_out = 2130772033;
        public static final int ps_anim_overshoot_interpolator = 2130772034;
        public static final int ps_anim_up_in = 2130772035;
    }

    public static final class animator {
        private animator() {}

        public static final int design_appbar_state_list_animator = 2130837504;
        public static final int design_fab_hide_motion_spec = 2130837505;
        public static final int design_fab_show_motion_spec = 2130837506;
        public static final int fragment_close_enter = 2130837507;
        public static final int fragment_close_exit = 2130837508;
        public static final int fragment_fade_enter = 2130837509;
        public static final int fragment_fade_exit = 2130837510;
        public static final int fragment_open_enter = 2130837511;
        public static final int fragment_open_exit = 2130837512;
        public static final int linear_indeterminate_line1_head_interpolator = 2130837513;
        public static final int linear_indeterminate_line1_tail_interpolator = 2130837514;
        public static final int linear_indeterminate_line2_head_interpolator = 2130837515;
        public static final int linear_indeterminate_line2_tail_interpolator = 2130837516;
        public static final int m3_btn_elevated_btn_state_list_anim = 2130837517;
        public static final int m3_btn_state_list_anim = 2130837518;
        public static final int m3_card_elevated_state_list_anim = 2130837519;
        public static final int m3_card_state_list_anim = 2130837520;
        public static final int m3_chip_state_list_anim = 2130837521;
        public static final int m3_elevated_chip_state_list_anim = 2130837522;
        public static final int mtrl_btn_state_list_anim = 2130837523;
        public static final int mtrl_btn_unelevated_state_list_anim = 2130837524;
        public static final int mtrl_card_state_list_anim = 2130837525;
        public static final int mtrl_chip_state_list_anim = 2130837526;
        public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837527;
        public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837528;
        public static final int mtrl_extended_fab_hide_motion_spec = 2130837529;
        public static final int mtrl_extended_fab_show_motion_spec = 2130837530;
        public static final int mtrl_extended_fab_state_list_animator = 2130837531;
        public static final int mtrl_fab_hide_motion_spec = 2130837532;
        public static final int mtrl_fab_show_motion_spec = 2130837533;
        public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837534;
        public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837535;
    }

    public static final class array {
        private array() {}

        public static final int waveSideBarLetters = 2130903040;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2131034112;
        public static final int abc_config_actionMenuItemAllCaps = 2131034113;
        public static final int mtrl_btn_textappearance_all_caps = 2131034114;
    }


    public static final class string {
        private string() {}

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

        public static final int about_business = 0x7f11001d;

        public static final int androidx_startup = 0x7f11002d;

        public static final int app_name = 0x7f11002e;

        public static final int appbar_scrolling_view_behavior = 0x7f11002f;

        public static final int base_close = 0x7f110044;

        public static final int bottom_sheet_behavior = 0x7f110046;

        public static final int bottomsheet_action_expand_halfway = 0x7f110047;

        public static final int brvah_load_complete = 0x7f110048;

        public static final int brvah_load_end = 0x7f110049;

        public static final int brvah_load_failed = 0x7f11004a;

        public static final int brvah_loading = 0x7f11004b;

        public static final int business_information = 0x7f11004d;

        public static final int business_not_verified_hint = 0x7f110051;

        public static final int carbon_rowsPerPage = 0x7f110058;

        public static final int change_password = 0x7f11007f;

        public static final int character_counter_content_description = 0x7f110080;

        public static final int character_counter_overflowed_content_description = 0x7f110081;

        public static final int character_counter_pattern = 0x7f110082;

        public static final int chip_text = 0x7f110083;

        public static final int clear_text_end_icon_content_description = 0x7f110084;

        public static final int common_google_play_services_unknown_issue = 0x7f110087;

        public static final int currency_symbol = 0x7f1100c0;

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

        public static final int decline = 0x7f1100f6;

        public static final int dialog_btn_know = 0x7f1100fb;

        public static final int dialog_frozen = 0x7f1100fc;

        public static final int dialog_negative_btn = 0x7f1100fd;

        public static final int dialog_positive_btn = 0x7f1100fe;

        public static final int dialog_title_buy = 0x7f1100ff;

        public static final int dialog_title_buy_message = 0x7f110100;

        public static final int digit_0 = 0x7f110102;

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

        public static final int error_icon_content_description = 0x7f11011e;

        public static final int exposed_dropdown_menu_content_description = 0x7f110122;

        public static final int fab_transformation_scrim_behavior = 0x7f110123;

        public static final int fab_transformation_sheet_behavior = 0x7f110124;

        public static final int fail = 0x7f110125;

        public static final int fgh_mask_bottom = 0x7f11012c;

        public static final int fgh_mask_top_pull = 0x7f11012d;

        public static final int fgh_mask_top_release = 0x7f11012e;

        public static final int fgh_text_game_over = 0x7f11012f;

        public static final int fgh_text_loading = 0x7f110130;

        public static final int fgh_text_loading_failed = 0x7f110131;

        public static final int fgh_text_loading_finish = 0x7f110132;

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

        public static final int hide_bottom_view_on_scroll_behavior = 0x7f11014a;

        public static final int icon_content_description = 0x7f11014e;

        public static final int item_name = 0x7f110159;

        public static final int item_view_role_description = 0x7f11015a;

        public static final int label = 0x7f11015c;

        public static final int list_end_text = 0x7f110160;

        public static final int log_out = 0x7f110162;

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

        public static final int module_base_add = 0x7f1101e7;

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

        public static final int module_base_email_input_hint = 0x7f1101f5;

        public static final int module_base_email_opt = 0x7f1101f6;

        public static final int module_base_enter_phone_number_hint = 0x7f1101f8;

        public static final int module_base_enter_your_pin = 0x7f1101f9;

        public static final int module_base_first_name = 0x7f1101fa;

        public static final int module_base_fully_paid = 0x7f1101fb;

        public static final int module_base_i_know = 0x7f1101fe;

        public static final int module_base_last_name = 0x7f110200;

        public static final int module_base_limit_100_characters = 0x7f110201;

        public static final int module_base_limit_20_characters = 0x7f110202;

        public static final int module_base_memo = 0x7f110204;

        public static final int module_base_name = 0x7f110205;

        public static final int module_base_next = 0x7f110207;

        public static final int module_base_next_time = 0x7f110208;

        public static final int module_base_no = 0x7f110209;

        public static final int module_base_ok = 0x7f11020a;

        public static final int module_base_one_month = 0x7f11020b;

        public static final int module_base_one_week = 0x7f11020c;

        public static final int module_base_jalrevo_transfer = 0x7f11020e;

        public static final int module_base_partially_paid = 0x7f11020f;

        public static final int module_base_payee = 0x7f110212;

        public static final int module_base_phone_number = 0x7f110213;

        public static final int module_base_phone_number_hint = 0x7f110214;

        public static final int module_base_phone_number_hint_short = 0x7f110215;

        public static final int module_base_pin = 0x7f110216;

        public static final int module_base_reset = 0x7f110217;

        public static final int module_base_retry = 0x7f110218;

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

        public static final int module_base_serial_no = 0x7f110229;

        public static final int module_base_text_hidden = 0x7f11022c;

        public static final int module_base_three_months = 0x7f11022d;

        public static final int module_base_token = 0x7f11022e;

        public static final int module_base_transaction_type_bank_card = 0x7f11022f;

        public static final int module_base_two_weeks = 0x7f110230;

        public static final int module_base_upgrade_now = 0x7f110231;

        public static final int module_base_yes = 0x7f110232;

        public static final int module_checkout_cart_count_limit_hint = 0x7f110236;

        public static final int module_main_compliance_message = 0x7f11028d;

        public static final int module_main_role_permission_hint = 0x7f11029b;

        public static final int module_main_upgrade_message = 0x7f11029f;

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

        public static final int module_transaction_interbank_transfer_receipt_title = 0x7f1102ae;

        public static final int module_transaction_receipt_ticket_divider = 0x7f1102b2;

        public static final int module_upgrade_ignore = 0x7f1102b6;

        public static final int module_upgrade_update = 0x7f1102b7;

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

        public static final int native_url = 0x7f1102ea;

        public static final int no_compliance = 0x7f1102f0;

        public static final int no_information_text = 0x7f1102f2;

        public static final int no_message = 0x7f1102f3;

        public static final int no_network_connection_text = 0x7f1102f5;

        public static final int notifications = 0x7f1102f9;

        public static final int param_null = 0x7f110302;

        public static final int password_toggle_content_description = 0x7f110303;

        public static final int path_password_eye = 0x7f110304;

        public static final int path_password_eye_mask_strike_through = 0x7f110305;

        public static final int path_password_eye_mask_visible = 0x7f110306;

        public static final int path_password_strike_through = 0x7f110307;

        public static final int pay_pos = 0x7f110309;

        public static final int pin = 0x7f11031b;

        public static final int pos_settings = 0x7f110321;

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

        public static final int receipt_email_address = 0x7f11037e;

        public static final int receipt_email_address_small = 0x7f11037f;

        public static final int search_menu_title = 0x7f11038d;

        public static final int show_company_message_pos = 0x7f110397;

        public static final int show_name = 0x7f110399;

        public static final int skip = 0x7f11039c;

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

        public static final int status_bar_notification_info_overflow = 0x7f1103ba;

        public static final int string_font_family_medium = 0x7f1103bc;

        public static final int transaction_detail_dialog_get_receipt = 0x7f1103d4;

        public static final int transaction_detail_get_receipt = 0x7f1103d6;

        public static final int transaction_detail_help = 0x7f1103d7;

        public static final int transaction_money_in = 0x7f1103eb;

        public static final int transaction_money_out = 0x7f1103ec;

        public static final int upgrade_confirm = 0x7f110404;

        public static final int upgrade_note = 0x7f110405;

        public static final int upgrade_title = 0x7f110406;
    }

    public static final class xml {
        private xml() {}

        public static final int file_paths = 0x7f140001;

        public static final int ps_file_paths = 0x7f140003;

        public static final int standalone_badge = 0x7f140006;

        public static final int standalone_badge_gravity_bottom_end = 0x7f140007;

        public static final int standalone_badge_gravity_bottom_start = 0x7f140008;

        public static final int standalone_badge_gravity_top_start = 0x7f140009;

        public static final int standalone_badge_offset = 0x7f14000a;
    }
}
