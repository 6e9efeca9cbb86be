/*
 * Maps string resource names to fixed int IDs, so code in this package can name a string by
 * constant rather than by raw number. Every field is a public static final int with a literal
 * value and is tagged @StringRes, so lint checks that it goes only where a string resource ID is
 * expected. The class holds no state beyond these 451 constants, has no methods, and cannot be
 * created or subclassed. Values rise strictly from the first field to the last and no two fields
 * share one. The sequence has gaps, so an ID is meaningful only as a whole value and never as an
 * offset from another ID.
 */
package com.jalrevo.module.login;

import android.annotation.SuppressLint;

import androidx.annotation.StringRes;

/**
 * Declared final and given only a private constructor, so it serves purely as a holder of static
 * constants and cannot be subclassed. Java allows '$' in identifiers, and this is a top-level
 * class, so source refers to its fields as R$string.name, not R.string.name. A lookup by binary
 * name, such as Class.forName, uses the same spelled-out form with the package prefix. Nothing
 * here reads or writes the fields at run time; their only role is to supply values to callers.
 */
public final class R$string {

    /**
     * The 27 abc_ fields run from 2131820546 to 2131820572 with no gaps, one value per field in
     * declaration order. For example, 2131820546 + 26 = 2131820572, which is
     * abc_toolbar_collapse_description. Each field is static final with a literal initializer,
     * which makes it a compile-time constant. javac therefore copies the number into every class
     * that reads it, so editing a value here has no effect on a caller until that caller is
     * recompiled.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_action_bar_home_description = 2131820546;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_action_bar_up_description = 2131820547;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_action_menu_overflow_description = 2131820548;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_action_mode_done = 2131820549;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_activity_chooser_view_see_all = 2131820550;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_activitychooserview_choose_application = 2131820551;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_capital_off = 2131820552;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_capital_on = 2131820553;

    /**
     * The nine *_shortcut_label fields from abc_menu_alt_shortcut_label (2131820554) to
     * abc_menu_sym_shortcut_label (2131820562) form one unbroken run. abc_prepend_shortcut_label
     * then takes the next value, 2131820563, so the ten values 2131820554 through 2131820563 all
     * belong to shortcut labels.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_menu_alt_shortcut_label = 2131820554;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_menu_ctrl_shortcut_label = 2131820555;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_menu_delete_shortcut_label = 2131820556;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_menu_enter_shortcut_label = 2131820557;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_menu_function_shortcut_label = 2131820558;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_menu_meta_shortcut_label = 2131820559;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_menu_shift_shortcut_label = 2131820560;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_menu_space_shortcut_label = 2131820561;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_menu_sym_shortcut_label = 2131820562;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_prepend_shortcut_label = 2131820563;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_search_hint = 2131820564;

    /**
     * The five abc_searchview_description_* fields hold 2131820565 through 2131820569
     * consecutively: clear, query, search, submit, then voice. abc_search_hint sits just before
     * them at 2131820564, so the block of search-related values spans six numbers without a break.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_searchview_description_clear = 2131820565;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_searchview_description_query = 2131820566;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_searchview_description_search = 2131820567;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_searchview_description_submit = 2131820568;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_searchview_description_voice = 2131820569;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_shareactionprovider_share_with = 2131820570;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_shareactionprovider_share_with_application = 2131820571;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int abc_toolbar_collapse_description = 2131820572;

    /**
     * about_business at 2131820573 is followed by androidx_startup at 2131820589, a step of 16. No
     * field of this class holds any value in between. Code that steps numerically from one
     * constant to the next would therefore reach IDs that have no name here.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int about_business = 2131820573;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int androidx_startup = 2131820589;

    /**
     * app_name (2131820590) and cv_app_name (2131820743) are separate constants 153 apart.
     * Choosing one or the other resolves a different resource even though the names differ only by
     * prefix.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int app_name = 2131820590;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int appbar_scrolling_view_behavior = 2131820591;

    /**
     * banner_adapter_null_error at 2131820611 comes 20 after appbar_scrolling_view_behavior
     * (2131820591). It is followed by base_close at 2131820612, and 2131820613 is held by no field
     * of this class.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int banner_adapter_null_error = 2131820611;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int base_close = 2131820612;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int bottom_sheet_behavior = 2131820614;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int bottomsheet_action_expand_halfway = 2131820615;

    /**
     * The four brvah_ fields are consecutive from 2131820616 to 2131820619, in the order
     * load_complete, load_end, load_failed, then loading. Their value order follows this listing
     * and not any order in which a caller might use them.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int brvah_load_complete = 2131820616;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int brvah_load_end = 2131820617;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int brvah_load_failed = 2131820618;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int brvah_loading = 2131820619;

    /**
     * business_information (2131820621) and business_not_verified_hint (2131820625) are four
     * apart. The three values between them belong to no field of this class, as does 2131820620
     * just before.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int business_information = 2131820621;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int business_not_verified_hint = 2131820625;

    /**
     * carbon_rowsPerPage (2131820632) is the only field here whose name mixes upper- and
     * lower-case letters. Java identifiers are case-sensitive, so a reference must match that
     * spelling exactly. change_password follows at 2131820671, 39 values later.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int carbon_rowsPerPage = 2131820632;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int change_password = 2131820671;

    /**
     * character_counter_content_description, character_counter_overflowed_content_description and
     * character_counter_pattern hold 2131820672 to 2131820674. chip_text (2131820675) and
     * clear_text_end_icon_content_description (2131820676) continue the run for five consecutive
     * values in total.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int character_counter_content_description = 2131820672;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int character_counter_overflowed_content_description = 2131820673;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int character_counter_pattern = 2131820674;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int chip_text = 2131820675;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int clear_text_end_icon_content_description = 2131820676;

    /**
     * common_google_play_services_unknown_issue at 2131820679 is followed by currency_symbol at
     * 2131820736, a step of 57. That is one of the larger jumps in the lower part of the table.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int common_google_play_services_unknown_issue = 2131820679;

    /**
     * currency_symbol (2131820736) and cv_currency_char_nig (2131820750) are separate IDs 14
     * apart. Code that formats amounts gets different resources depending on which of the two it
     * passes.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int currency_symbol = 2131820736;

    /**
     * The 42 cv_ fields occupy 2131820742 through 2131820783 with no gaps. For example, cv_amount
     * 2131820742 + 41 = 2131820783, which is cv_voucher_msg_dialog_title. Because the run is
     * contiguous, a range check such as id >= cv_amount && id <= cv_voucher_msg_dialog_title
     * matches exactly the cv_ constants as currently numbered, and it would stop doing so if any
     * value changed.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_amount = 2131820742;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_app_name = 2131820743;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_bvn = 2131820744;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_cash_receive = 2131820745;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_close = 2131820746;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_commission_cash = 2131820747;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_commission_points = 2131820748;

    /**
     * cv_confirm (2131820749) is one of five confirm-named constants. The others are
     * module_base_confirm (2131821038), mtrl_picker_confirm (2131821261), mtrl_timepicker_confirm
     * (2131821288) and ps_confirm (2131821368), and each holds its own value.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_confirm = 2131820749;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_currency_char_nig = 2131820750;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_detail = 2131820751;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_details = 2131820752;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_extra_amount = 2131820753;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_failure_analysis = 2131820754;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_fee = 2131820755;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_hint_enter_amount = 2131820756;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_history = 2131820757;

    /**
     * cv_i_know (2131820758) is distinct from dialog_btn_know (2131820795), module_base_i_know
     * (2131821054) and ps_know (2131821384). These four IDs cannot be used interchangeably in
     * value comparisons.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_i_know = 2131820758;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_input_extra_amount = 2131820759;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_max_length_exceed = 2131820760;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_mobile_number = 2131820761;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_msg_enter_mobile_number = 2131820762;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_msg_enter_recipient_mobile_number = 2131820763;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_onboarding = 2131820764;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_operation_success = 2131820765;

    /**
     * cv_jalrevo_payment holds 2131820766, between cv_operation_success (2131820765) and
     * cv_points_earned (2131820767). The fields are listed in value order, so this name sits here
     * even though it would sort earlier alphabetically.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_jalrevo_payment = 2131820766;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_points_earned = 2131820767;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_points_to_use = 2131820768;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_points_used = 2131820769;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_repayment_card = 2131820770;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_reset = 2131820771;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_select_date_title = 2131820772;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_select_day_month_year = 2131820773;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_sync = 2131820774;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_to = 2131820775;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_transaction_details_history = 2131820776;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_transaction_details_order_manager = 2131820777;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_user_profile = 2131820778;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_vat = 2131820779;

    /**
     * The four cv_voucher_msg_dialog_* fields close the cv_ run at 2131820780 to 2131820783. The
     * next field, decline, sits at 2131820790, so the six values 2131820784 through 2131820789
     * belong to no field of this class.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_voucher_msg_dialog_collect_button = 2131820780;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_voucher_msg_dialog_no_msg = 2131820781;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_voucher_msg_dialog_reject_button = 2131820782;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int cv_voucher_msg_dialog_title = 2131820783;

    /**
     * decline at 2131820790 stands alone. The dialog_ fields start five values later, at
     * 2131820795.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int decline = 2131820790;

    /**
     * The six dialog_ fields are consecutive from 2131820795 to 2131820800. dialog_title_buy
     * (2131820799) and dialog_title_buy_message (2131820800) are adjacent, but that adjacency is
     * only a property of the current numbers.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int dialog_btn_know = 2131820795;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int dialog_frozen = 2131820796;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int dialog_negative_btn = 2131820797;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int dialog_positive_btn = 2131820798;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int dialog_title_buy = 2131820799;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int dialog_title_buy_message = 2131820800;

    /**
     * digit_0 is 2131820802 but digit_1 is 2131820804, so digit_0 + 1 = 2131820803 is not digit_1.
     * Mapping a digit n to its constant by adding n to digit_0 gives the wrong ID for every n from
     * 1 to 9. For example, n = 3 gives 2131820805, which is digit_2. An explicit lookup avoids
     * this.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int digit_0 = 2131820802;

    /**
     * digit_1 through digit_9 are consecutive from 2131820804 to 2131820812. So digit_1 + (n - 1)
     * does give digit_n for n from 1 to 9; for example, n = 5 gives 2131820808, which is digit_5.
     * It gives the wrong result for n = 0.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int digit_1 = 2131820804;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int digit_2 = 2131820805;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int digit_3 = 2131820806;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int digit_4 = 2131820807;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int digit_5 = 2131820808;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int digit_6 = 2131820809;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int digit_7 = 2131820810;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int digit_8 = 2131820811;

    /**
     * digit_9 at 2131820812 ends the digit run, and download_dir takes the very next value,
     * 2131820813. A loop that runs one step past digit_9 would therefore land on download_dir
     * instead of failing.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int digit_9 = 2131820812;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int download_dir = 2131820813;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int edit = 2131820814;

    /**
     * email_hint (2131820815) and email_notice (2131820816) are adjacent. They differ from
     * module_base_email_input_hint (2131821045) and receipt_email_address (2131821438), even
     * though all four names refer to email.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int email_hint = 2131820815;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int email_notice = 2131820816;

    /**
     * error_icon_content_description at 2131820830 comes 14 after email_notice.
     * exposed_dropdown_menu_content_description follows at 2131820834, and the two
     * fab_transformation_* fields take 2131820835 and 2131820836.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int error_icon_content_description = 2131820830;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int exposed_dropdown_menu_content_description = 2131820834;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int fab_transformation_scrim_behavior = 2131820835;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int fab_transformation_sheet_behavior = 2131820836;

    /**
     * fail holds 2131820837. It is a short name that is easy to confuse with srl_footer_failed
     * (2131821474), srl_header_failed (2131821481) and brvah_load_failed (2131820618), all of
     * which are separate values.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int fail = 2131820837;

    /**
     * The seven fgh_ fields run without gaps from 2131820844 to 2131820850. They are the three
     * fgh_mask_* entries first, then the four fgh_text_* entries.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int fgh_mask_bottom = 2131820844;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int fgh_mask_top_pull = 2131820845;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int fgh_mask_top_release = 2131820846;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int fgh_text_game_over = 2131820847;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int fgh_text_loading = 2131820848;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int fgh_text_loading_failed = 2131820849;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int fgh_text_loading_finish = 2131820850;

    /**
     * The ten growing_debugger_ fields are consecutive from 2131820862 to 2131820871. For example,
     * 2131820862 + 9 = 2131820871, which is growing_debugger_unconnected.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int growing_debugger_app_version = 2131820862;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int growing_debugger_connected_to_web_failed = 2131820863;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int growing_debugger_connecting_to_web = 2131820864;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int growing_debugger_continue = 2131820865;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int growing_debugger_device_unconnected = 2131820866;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int growing_debugger_drag_tip = 2131820867;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int growing_debugger_exit = 2131820868;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int growing_debugger_progress = 2131820869;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int growing_debugger_sdk_version = 2131820870;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int growing_debugger_unconnected = 2131820871;

    /**
     * hide_bottom_view_on_scroll_behavior (2131820874), icon_content_description (2131820878) and
     * indicator_color_error (2131820881) are each separated by values that belong to no field of
     * this class.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int hide_bottom_view_on_scroll_behavior = 2131820874;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int icon_content_description = 2131820878;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int indicator_color_error = 2131820881;

    /**
     * item_name (2131820889) and item_view_role_description (2131820890) are adjacent. label
     * (2131820892) and list_end_text (2131820896) follow with single or multiple unassigned values
     * between them.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int item_name = 2131820889;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int item_view_role_description = 2131820890;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int label = 2131820892;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int list_end_text = 2131820896;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int log_out = 2131820898;

    /**
     * The 15 m3_ fields start at 2131820899, directly after log_out, and end at 2131820913 with no
     * gaps. The first four are m3_ref_typeface_* entries and the remaining eleven are
     * m3_sys_motion_easing_* entries.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int m3_ref_typeface_brand_medium = 2131820899;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int m3_ref_typeface_brand_regular = 2131820900;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int m3_ref_typeface_plain_medium = 2131820901;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int m3_ref_typeface_plain_regular = 2131820902;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int m3_sys_motion_easing_emphasized = 2131820903;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131820904;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131820905;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131820906;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int m3_sys_motion_easing_legacy = 2131820907;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131820908;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131820909;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int m3_sys_motion_easing_linear = 2131820910;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int m3_sys_motion_easing_standard = 2131820911;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int m3_sys_motion_easing_standard_accelerate = 2131820912;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int m3_sys_motion_easing_standard_decelerate = 2131820913;

    /**
     * The 20 material_ fields occupy 2131820920 through 2131820939 consecutively. For example,
     * material_clock_display_divider 2131820920 + 19 = 2131820939, which is
     * material_timepicker_text_input_mode_description.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int material_clock_display_divider = 2131820920;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int material_clock_toggle_content_description = 2131820921;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int material_hour_selection = 2131820922;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int material_hour_suffix = 2131820923;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int material_minute_selection = 2131820924;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int material_minute_suffix = 2131820925;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int material_motion_easing_accelerated = 2131820926;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int material_motion_easing_decelerated = 2131820927;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int material_motion_easing_emphasized = 2131820928;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int material_motion_easing_linear = 2131820929;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int material_motion_easing_standard = 2131820930;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int material_slider_range_end = 2131820931;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int material_slider_range_start = 2131820932;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int material_timepicker_am = 2131820933;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int material_timepicker_clock_mode_description = 2131820934;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int material_timepicker_hour = 2131820935;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int material_timepicker_minute = 2131820936;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int material_timepicker_pm = 2131820937;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int material_timepicker_select_time = 2131820938;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int material_timepicker_text_input_mode_description = 2131820939;

    /**
     * module_base_add at 2131821031 comes 92 values after the last material_ field (2131820939),
     * the largest step in the table. The 70 module_base_ fields then span 2131821031 to
     * 2131821106, which is 76 values. The six unassigned ones within that span are 044, 047, 062,
     * 073, 095 and 096 as the last three digits.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_add = 2131821031;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_birth = 2131821032;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_business_category = 2131821033;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_business_name = 2131821034;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_bvn = 2131821035;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_calculate_edit_hint = 2131821036;

    /**
     * module_base_cancel (2131821037) is distinct from mtrl_picker_cancel (2131821260) and
     * ps_cancel (2131821363). Each cancel-named constant resolves its own resource.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_cancel = 2131821037;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_confirm = 2131821038;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_country_code = 2131821039;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_debts = 2131821040;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_delete = 2131821041;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_edit_hint = 2131821042;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_email = 2131821043;

    /**
     * module_base_email is 2131821043 and module_base_email_input_hint is 2131821045. 2131821044
     * is held by no field of this class, so the email entries are not a contiguous pair.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_email_input_hint = 2131821045;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_email_opt = 2131821046;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_enter_phone_number_hint = 2131821048;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_enter_your_pin = 2131821049;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_first_name = 2131821050;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_fully_paid = 2131821051;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_gender = 2131821052;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_house_no = 2131821053;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_i_know = 2131821054;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_industry = 2131821055;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_last_name = 2131821056;

    /**
     * The numerals in module_base_limit_100_characters (2131821057) and
     * module_base_limit_20_characters (2131821058) are part of the identifiers only. They have no
     * arithmetic link to the values, so no length can be derived from these IDs.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_limit_100_characters = 2131821057;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_limit_20_characters = 2131821058;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_local_government_area = 2131821059;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_memo = 2131821060;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_name = 2131821061;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_next = 2131821063;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_next_time = 2131821064;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_no = 2131821065;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_ok = 2131821066;

    /**
     * Sorting module_base_one_month (2131821067), module_base_one_week (2131821068),
     * module_base_three_months (2131821101) and module_base_two_weeks (2131821104) by ID gives
     * that same order. It does not follow the lengths in the names, so code must not order these
     * period options by their IDs.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_one_month = 2131821067;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_one_week = 2131821068;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_operational_address = 2131821069;

    /**
     * module_base_jalrevo_transfer holds 2131821070, between module_base_operational_address
     * (2131821069) and module_base_partially_paid (2131821071). As with cv_jalrevo_payment, its
     * place follows the value and not the alphabet.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_jalrevo_transfer = 2131821070;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_partially_paid = 2131821071;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_passport = 2131821072;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_payee = 2131821074;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_phone_number = 2131821075;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_phone_number_hint = 2131821076;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_phone_number_hint_short = 2131821077;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_pin = 2131821078;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_reset = 2131821079;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_retry = 2131821080;

    /**
     * The 14 module_base_role_permission_* fields are consecutive from 2131821081 to 2131821094.
     * module_main_role_permission_hint (2131821211) is a separate constant from
     * module_base_role_permission_hint (2131821084), despite the shared suffix.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_role_permission_do_transfer = 2131821081;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_role_permission_export_statement = 2131821082;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_role_permission_fund = 2131821083;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_role_permission_hint = 2131821084;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_role_permission_money_in = 2131821085;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_role_permission_money_in_debt = 2131821086;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_role_permission_money_out = 2131821087;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_role_permission_page_hint = 2131821088;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_role_permission_payments = 2131821089;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_role_permission_purchase = 2131821090;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_role_permission_transfer = 2131821091;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_role_permission_view_details = 2131821092;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_role_permission_withdraw = 2131821093;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_role_permission_withdrawal_history = 2131821094;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_serial_no = 2131821097;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_state = 2131821098;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_street = 2131821099;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_text_hidden = 2131821100;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_three_months = 2131821101;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_token = 2131821102;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_transaction_type_bank_card = 2131821103;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_two_weeks = 2131821104;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_upgrade_now = 2131821105;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_base_yes = 2131821106;

    /**
     * module_checkout_cart_count_limit_hint at 2131821110 sits four after module_base_yes
     * (2131821106). It is the only module_checkout_ field in this class.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_checkout_cart_count_limit_hint = 2131821110;

    /**
     * The 27 module_login_ fields are consecutive from 2131821170 to 2131821196. For example,
     * module_login_address_label 2131821170 + 26 = 2131821196, which is
     * module_login_user_data_permission_quit.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_address_label = 2131821170;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_balance_limit = 2131821171;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_balance_limit_label = 2131821172;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_contact_number_label = 2131821173;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_daily_transaction_limit = 2131821174;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_daily_transaction_limit_label = 2131821175;

    /**
     * module_login_guide_step_1 (2131821176) and module_login_guide_step_2 (2131821177) differ by
     * exactly one, so step_1 + 1 currently yields step_2. That holds only for these two values and
     * says nothing about any further steps.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_guide_step_1 = 2131821176;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_guide_step_2 = 2131821177;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_log_in = 2131821178;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_login = 2131821179;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_lv1 = 2131821180;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_no_account = 2131821181;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_open_mmo_bvn_hint = 2131821182;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_open_mmo_hint = 2131821183;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_open_mmo_skip = 2131821184;

    /**
     * module_login_open_mmo_step1_title (2131821185) and module_login_open_mmo_step2_title
     * (2131821186) are adjacent. They sit between module_login_open_mmo_skip (2131821184) and
     * module_login_open_mmo_tips (2131821187).
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_open_mmo_step1_title = 2131821185;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_open_mmo_step2_title = 2131821186;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_open_mmo_tips = 2131821187;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_other_account_hint = 2131821188;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_phone_number_hint = 2131821189;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_pwd_hint = 2131821190;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_sign_up = 2131821191;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_sign_up_phone_hint = 2131821192;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_upgrade = 2131821193;

    /**
     * The three module_login_user_data_permission_* fields take 2131821194 to 2131821196 in the
     * order agree, not_now_message, quit. Quit is the highest module_login_ value.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_user_data_permission_agree = 2131821194;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_user_data_permission_not_now_message = 2131821195;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_login_user_data_permission_quit = 2131821196;

    /**
     * module_main_compliance_message takes 2131821197, directly after the module_login_ run. The
     * other two module_main_ fields sit at 2131821211 and 2131821215. no_compliance (2131821296)
     * is a separate constant.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_main_compliance_message = 2131821197;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_main_role_permission_hint = 2131821211;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_main_upgrade_message = 2131821215;

    /**
     * The nine module_transaction_detail_item_* fields run consecutively from 2131821217 to
     * 2131821225. The three module_transaction_get_receipt_type_* fields continue without a break
     * to 2131821228.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_transaction_detail_item_note = 2131821217;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_transaction_detail_item_payment_type = 2131821218;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_transaction_detail_item_sender_account_number = 2131821219;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_transaction_detail_item_sender_bank = 2131821220;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_transaction_detail_item_sender_name = 2131821221;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_transaction_detail_item_session_id = 2131821222;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_transaction_detail_item_transaction_date = 2131821223;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_transaction_detail_item_transaction_id = 2131821224;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_transaction_detail_item_transaction_status = 2131821225;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_transaction_get_receipt_type_print = 2131821226;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_transaction_get_receipt_type_share = 2131821227;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_transaction_get_receipt_type_sms = 2131821228;

    /**
     * module_transaction_interbank_transfer_receipt_title (2131821230) and
     * module_transaction_receipt_ticket_divider (2131821234) end the module_transaction_ entries.
     * 2131821229 and the values 2131821231 to 2131821233 belong to no field of this class.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_transaction_interbank_transfer_receipt_title = 2131821230;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int module_transaction_receipt_ticket_divider = 2131821234;

    /**
     * The 36 mtrl_ fields occupy 2131821253 through 2131821288 without gaps, and
     * mtrl_timepicker_confirm is the last of them. For example,
     * mtrl_badge_numberless_content_description 2131821253 + 35 = 2131821288.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_badge_numberless_content_description = 2131821253;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_chip_close_icon_content_description = 2131821254;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_exceed_max_badge_number_content_description = 2131821255;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821256;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_a11y_next_month = 2131821257;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_a11y_prev_month = 2131821258;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_announce_current_selection = 2131821259;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_cancel = 2131821260;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_confirm = 2131821261;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_date_header_selected = 2131821262;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_date_header_title = 2131821263;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_date_header_unselected = 2131821264;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_day_of_week_column_header = 2131821265;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_invalid_format = 2131821266;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_invalid_format_example = 2131821267;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_invalid_format_use = 2131821268;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_invalid_range = 2131821269;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_navigate_to_year_description = 2131821270;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_out_of_range = 2131821271;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_range_header_only_end_selected = 2131821272;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_range_header_only_start_selected = 2131821273;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_range_header_selected = 2131821274;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_range_header_title = 2131821275;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_range_header_unselected = 2131821276;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_save = 2131821277;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_text_input_date_hint = 2131821278;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821279;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821280;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_text_input_day_abbr = 2131821281;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_text_input_month_abbr = 2131821282;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_text_input_year_abbr = 2131821283;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821284;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_toggle_to_day_selection = 2131821285;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821286;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_picker_toggle_to_year_selection = 2131821287;

    /**
     * mtrl_timepicker_confirm (2131821288) and mtrl_picker_confirm (2131821261) are 27 apart. They
     * are not aliases of one another.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int mtrl_timepicker_confirm = 2131821288;

    /**
     * native_url at 2131821290 follows the mtrl_ run after one unassigned value, 2131821289.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int native_url = 2131821290;

    /**
     * no_compliance (2131821296), no_information_text (2131821298), no_message (2131821299) and
     * no_network_connection_text (2131821301) share a prefix but are not contiguous. 2131821297
     * and 2131821300 belong to no field of this class.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int no_compliance = 2131821296;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int no_information_text = 2131821298;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int no_message = 2131821299;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int no_network_connection_text = 2131821301;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int notifications = 2131821305;

    /**
     * param_null at 2131821314 is followed directly by the five password-related fields,
     * 2131821315 through 2131821319. These are password_toggle_content_description and the four
     * path_password_* entries.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int param_null = 2131821314;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int password_toggle_content_description = 2131821315;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int path_password_eye = 2131821316;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int path_password_eye_mask_strike_through = 2131821317;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int path_password_eye_mask_visible = 2131821318;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int path_password_strike_through = 2131821319;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int pay_pos = 2131821321;

    /**
     * pin (2131821339) is separate from module_base_pin (2131821078) and
     * module_base_enter_your_pin (2131821049). pos_settings follows at 2131821345, and pay_pos
     * sits earlier at 2131821321.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int pin = 2131821339;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int pos_settings = 2131821345;

    /**
     * The 76 ps_ fields cover 2131821356 through 2131821431 with no gaps, the longest unbroken run
     * here. For example, ps_all_audio 2131821356 + 75 = 2131821431, which is ps_webp_tag. A range
     * test between those two constants matches exactly the ps_ set as currently numbered.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_all_audio = 2131821356;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_audio = 2131821357;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_audio_empty = 2131821358;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_audio_error = 2131821359;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_camera = 2131821360;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_camera_roll = 2131821361;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_camera_roll_num = 2131821362;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_cancel = 2131821363;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_choose_limit_seconds = 2131821364;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_choose_max_seconds = 2131821365;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_choose_min_seconds = 2131821366;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_completed = 2131821367;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_confirm = 2131821368;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_current_month = 2131821369;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_current_week = 2131821370;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_data_exception = 2131821371;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_data_null = 2131821372;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_default_original_image = 2131821373;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_done = 2131821374;

    /**
     * ps_done (2131821374) and ps_done_front_num (2131821375) are adjacent. ps_completed
     * (2131821367) is a separate, earlier value, so the done and completed names do not resolve
     * the same resource.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_done_front_num = 2131821375;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_editor = 2131821376;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_empty = 2131821377;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_empty_audio_title = 2131821378;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_empty_title = 2131821379;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_error = 2131821380;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_gif_tag = 2131821381;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_go_setting = 2131821382;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_jurisdiction = 2131821383;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_know = 2131821384;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_long_chart = 2131821385;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_message_audio_max_num = 2131821386;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_message_max_num = 2131821387;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_message_video_max_num = 2131821388;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_min_audio_num = 2131821389;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_min_img_num = 2131821390;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_min_video_num = 2131821391;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_not_crop_data = 2131821392;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_original_image = 2131821393;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_pause_audio = 2131821394;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_photograph = 2131821395;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_play_audio = 2131821396;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_please = 2131821397;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_please_select = 2131821398;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_preview = 2131821399;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_preview_image_num = 2131821400;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_preview_num = 2131821401;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_prompt = 2131821402;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_prompt_audio_content = 2131821403;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_prompt_image_content = 2131821404;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_prompt_video_content = 2131821405;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_quit_audio = 2131821406;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_record_video = 2131821407;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_rule = 2131821408;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_save_audio_error = 2131821409;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_save_image_error = 2131821410;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_save_success = 2131821411;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_save_video_error = 2131821412;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_select = 2131821413;

    /**
     * The min and max second limits come in adjacent pairs: ps_select_audio_max_second then
     * ps_select_audio_min_second at 2131821414 and 2131821415, and the video pair at 2131821419
     * and 2131821420. In each pair the max entry has the lower ID.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_select_audio_max_second = 2131821414;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_select_audio_min_second = 2131821415;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_select_max_size = 2131821416;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_select_min_size = 2131821417;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_select_no_support = 2131821418;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_select_video_max_second = 2131821419;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_select_video_min_second = 2131821420;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_send = 2131821421;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_send_num = 2131821422;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_stop_audio = 2131821423;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_take_picture = 2131821424;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_tape = 2131821425;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_use_camera = 2131821426;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_use_sound = 2131821427;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_video_error = 2131821428;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_video_toast = 2131821429;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_warning = 2131821430;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int ps_webp_tag = 2131821431;

    /**
     * receipt_email_address (2131821438) and receipt_email_address_small (2131821439) are
     * adjacent. search_menu_title follows 14 values later, at 2131821453.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int receipt_email_address = 2131821438;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int receipt_email_address_small = 2131821439;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int search_menu_title = 2131821453;

    /**
     * show_company_message_pos (2131821463), show_name (2131821465), sign_up_agreement
     * (2131821466) and skip (2131821468) are close but not contiguous. sign_up_agreement is
     * separate from module_login_sign_up (2131821191).
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int show_company_message_pos = 2131821463;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int show_name = 2131821465;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int sign_up_agreement = 2131821466;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int skip = 2131821468;

    /**
     * The 17 srl_ fields are consecutive from 2131821472 to 2131821488. The order is the two
     * general entries, then seven srl_footer_* entries (2131821474 to 2131821480), then eight
     * srl_header_* entries (2131821481 to 2131821488).
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int srl_component_falsify = 2131821472;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int srl_content_empty = 2131821473;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int srl_footer_failed = 2131821474;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int srl_footer_finish = 2131821475;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int srl_footer_loading = 2131821476;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int srl_footer_nothing = 2131821477;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int srl_footer_pulling = 2131821478;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int srl_footer_refreshing = 2131821479;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int srl_footer_release = 2131821480;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int srl_header_failed = 2131821481;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int srl_header_finish = 2131821482;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int srl_header_loading = 2131821483;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int srl_header_pulling = 2131821484;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int srl_header_refreshing = 2131821485;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int srl_header_release = 2131821486;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int srl_header_secondary = 2131821487;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int srl_header_update = 2131821488;

    /**
     * status_bar_notification_info_overflow (2131821498) and string_font_family_medium
     * (2131821500) are two apart. 2131821499 is held by no field of this class.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int status_bar_notification_info_overflow = 2131821498;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int string_font_family_medium = 2131821500;

    /**
     * transaction_detail_dialog_get_receipt is 2131821524 and transaction_detail_get_receipt is
     * 2131821526, with 2131821525 unassigned here. Neither equals any
     * module_transaction_get_receipt_type_* value.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int transaction_detail_dialog_get_receipt = 2131821524;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int transaction_detail_get_receipt = 2131821526;

    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int transaction_detail_help = 2131821527;

    /**
     * transaction_money_in (2131821547) and transaction_money_out (2131821548) are adjacent, which
     * makes out = in + 1 true of the current values only.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int transaction_money_in = 2131821547;

    /**
     * transaction_money_out holds the highest value, 2131821548. The table therefore spans 1003
     * possible values from 2131820546, of which these 451 fields use 451. Every value is positive
     * and far below Integer.MAX_VALUE, so no field overflows an int.
     */
    @StringRes
    @SuppressLint("NonConstantResourceId")
    public static final int transaction_money_out = 2131821548;

    /**
     * Being private, this constructor keeps Java from adding its implicit public one, so no other
     * class can create an instance with new. No code inside the class calls it, so the class is
     * only ever used through its static fields.
     */
    private R$string() {
    }
}
