/*
 * Holds the analytics names for the bookkeeping screens as compile-time string constants, grouped
 * with editor folds. The top-level constants follow a Page_Control_Action pattern, such as
 * CartPopup_Discount_Confirm_Click. The nested Event and Element objects hold camel-case page-view
 * and click names plus element ids. BookeepingService passes the Event and Element names to
 * Tracker.putDynamicPage when opening the money-in or money-out page.
 */
package com.jalrevo.module.bookkeeping.track

/**
 * Every member is a const val, so Kotlin inlines the value at each use; a changed string reaches
 * other modules only after they are recompiled.
 */
object BookkeepingTrack {
    //<editor-fold desc="Items">
    const val EVENT_PAGE_VIEW_ITEMS = "ItemsPage_View"

    /**
     * Items page names share the ItemsPage prefix; the value strings, not the constant names, are
     * what get reported.
     */
    const val EVENT_CLICK_ITEM_SEARCH = "ItemsPage_SearchInput_Click"

    const val EVENT_CLICK_ITEM_ADD = "ItemsPage_Add_Click"

    const val EVENT_CLICK_ITEM_DETAIL = "ItemsPage_item_Click"
    //</editor-fold>

    //<editor-fold desc="checkout">
    const val EVENT_CLICK_CHECKOUT_ITEM= "CheckoutPage_item_Click"

    const val EVENT_CLICK_CHECKOUT_ITEM_ADD= "CheckoutPage_AddItem_Click"

    const val EVENT_CLICK_CHECKOUT_ITEM_EDIT= "CheckoutPage_Edit_Click"

    const val EVENT_CLICK_CHECKOUT_ITEM_SEARCH= "CheckoutPage_SearchInput_Click"
    //</editor-fold>

    //<editor-fold desc="Cart">
    const val EVENT_CLICK_CART_ITEM = "CartPopup_Item_Click"//点击扫码项Item
    /**
     * The Discount, Payment and Charge folds nest inside the Cart fold, which closes only after
     * the Charge group.
     */
    const val EVENT_CLICK_CART_ITEM_DETAIL_MINUS = "CartPopup_ItemDetail_Minus_Click"//点击弹窗“-”按钮
    const val EVENT_CLICK_CART_ITEM_DETAIL_PLUS = "CartPopup_ItemDetail_Plus_Click"//点击弹窗“+”按钮
    const val EVENT_CLICK_CART_ITEM_DELETE = "CartPopup_ItemDelete_Click"//点击弹窗删除按钮
    const val EVENT_CLICK_CART_ITEM_DETAIL_CLOSE = "CartPopup_ItemDetail_Close_Click"//点击弹窗“Close”按钮
    const val EVENT_CLICK_CART_ITEM_DETAIL_SAVE = "CartPopup_ItemDetail_Save_Click"//点击弹窗“Save”按钮

    const val EVENT_CLICK_CART_CUSTOMER = "CartPopup_Customer_Click"//点击Customer
    const val EVENT_CLICK_CART_DISCOUNT = "CartPopup_Discount_Click"//点击Discount
    const val EVENT_CLICK_CART_CHARGE = "CartPopup_Charge_Click"//点击Charge

    //<editor-fold desc="Discount">
    const val EVENT_CLICK_CART_DISCOUNT_REMOVE = "CartPopup_Discount_Remove_Click"//点击Discount Popup“Remove”
    /**
     * Cash and percentage discount each have their own click name, so the two choices can be told
     * apart in the data.
     */
    const val EVENT_CLICK_CART_DISCOUNT_CASH = "CartPopup_Discount_CashDiscount_Click"//点击Discount Popup“CashDiscount”
    const val EVENT_CLICK_CART_DISCOUNT_PERCENTAGE = "CartPopup_Discount_PercentageDiscount_Click"//点击Discount Popup“PercentageDiscount”
    const val EVENT_CLICK_CART_DISCOUNT_CONFIRM = "CartPopup_Discount_Confirm_Click"//点击Discount Popup“Confirm”
    const val EVENT_CLICK_CART_DISCOUNT_CLOSE = "CartPopup_Discount_Close_Click"//点击Discount Popup 右上角关闭按钮
    //</editor-fold>

    //<editor-fold desc="Payment">
    const val EVENT_CLICK_CART_PAYMENT = "CartPopup_Payment_Click"//点击Payment
    const val EVENT_CLICK_CART_PAYMENT_CLOSE = "CartPopup_Payment_Close_Click"//点击PaymentClose Popup右上角关闭按钮
    const val EVENT_CLICK_CART_PAYMENT_CONFIRM = "CartPopup_Payment_Confirm_Click"//点击Payment下一步
    const val EVENT_CLICK_CART_PAYMENT_CUSTOMER = "CartPopup_Payment_ChoiceCustomer_Click"//点击Choice A Customer

    /**
     * Fully paid and partially paid are separate names for the two settlement choices in the
     * payment popup.
     */
    const val EVENT_CLICK_CART_PAYMENT_FULLY_PAID = "CartPopup_Payment_FullyPaid_Click"//点击Fully paid
    const val EVENT_CLICK_CART_PAYMENT_PARTIALLY_PAID = "CartPopup_Payment_PartiallyPaid_Click"//点击Partially paid
    //</editor-fold>

    //<editor-fold desc="Charge">
    const val EVENT_CLICK_CART_PAYMENT_METHOD_CASH = "ChargePopup_Cash_Click"//点击支付方式为cash
    /**
     * Constants in the Charge fold keep the CART_PAYMENT_METHOD prefix, but their values start
     * with ChargePopup; match on the value prefix when tracing reported names back here.
     */
    const val EVENT_CLICK_CART_PAYMENT_METHOD_POS = "ChargePopup_POS_Click"//点击支付方式为POS
    const val EVENT_CLICK_CART_PAYMENT_METHOD_BANK_TRANSFER = "ChargePopup_BankTransfer_Click"//点击支付方式为线上转账
    const val EVENT_CLICK_CART_PAYMENT_METHOD_AMOUNT_RECEIVED = "ChargePopup_AmountReceivedInput_Click"//点击实收
    const val EVENT_CLICK_CART_PAYMENT_METHOD_AMOUNT_MEMO = "ChargePopup_MemoInput_Click"//点击Memo
    const val EVENT_CLICK_CART_PAYMENT_METHOD_CONFIRM = "ChargePopup_Confirm_Click"//点击charge弹窗点击确认
    const val EVENT_CLICK_CART_PAYMENT_METHOD_CLOSE = "ChargePopup_Close_Click"//点击charge弹窗Close按钮
    //</editor-fold>
    //</editor-fold>

    //<editor-fold desc="Money In">
    const val EVENT_CLICK_MONEY_IN_DATE="MoneyInPage_Date_Click"//点击日期

    /**
     * Money In and Money Out hold the same six actions and differ only in the page prefix, so an
     * action added to one set has no twin in the other until it is added there too.
     */
    const val EVENT_CLICK_MONEY_IN_TIME = "MoneyInPage_Time_Click"//点击时间

    const val EVENT_CLICK_MONEY_IN_TAKE_PHOTO = "MoneyInPage_TakePhoto_Click"//点击拍照

    const val EVENT_CLICK_MONEY_IN_CHOOSE_FROM_ALBUMS = "MoneyInPage_ChooseFromAlbums_Click"//点击从相册选择

    const val EVENT_CLICK_MONEY_IN_IMAGE = "MoneyInPage_AttachImage_Click"//点击图片

    const val EVENT_CLICK_MONEY_IN_SAVE = "MoneyInPage_Save_Click"//点击Save
    //</editor-fold>

    //<editor-fold desc="Money Out">
    const val EVENT_CLICK_MONEY_OUT_DATE="MoneyOutPage_Date_Click"//点击日期

    const val EVENT_CLICK_MONEY_OUT_TIME = "MoneyOutPage_Time_Click"//点击时间

    const val EVENT_CLICK_MONEY_OUT_TAKE_PHOTO = "MoneyOutPage_TakePhoto_Click"//点击拍照

    const val EVENT_CLICK_MONEY_OUT_CHOOSE_FROM_ALBUMS = "MoneyOutPage_ChooseFromAlbums_Click"//点击从相册选择

    const val EVENT_CLICK_MONEY_OUT_IMAGE = "MoneyOutPage_AttachImage_Click"//点击图片

    const val EVENT_CLICK_MONEY_OUT_SAVE = "MoneyOutPage_Save_Click"//点击Save
    //</editor-fold>

    object Event{
        // 调到记加减页
        const val EVENT_PAGE_VIEW_MONEY_IN ="businessAppMoneyInView"

        /**
         * Event names use a businessApp prefix in camel case, unlike the underscore-separated
         * top-level names.
         */
        const val EVENT_PAGE_VIEW_MONEY_OUT ="businessAppMoneyOutView"

        /**
         * Shares its name with the top-level EVENT_PAGE_VIEW_ITEMS but holds a different string,
         * so the Event qualifier decides which value is sent.
         */
        const val EVENT_PAGE_VIEW_ITEMS ="businessAppItemsView"

        // 点击记加减页按钮
        const val EVENT_CLICK_MONEY_IN ="businessAppMoneyInClick"
        /**
         * Click names paired with the money-in and money-out page views; BookeepingService sends
         * only the page-view pair.
         */
        const val EVENT_CLICK_MONEY_OUT ="businessAppMoneyOutClick"

        const val EVENT_PAGE_VIEW_NEW_DEBT = "businessAppNewDebtView"
    }

    /**
     * Element ids pair with Event names by page, so MONEY_IN goes with EVENT_PAGE_VIEW_MONEY_IN
     * and MONEY_OUT with EVENT_PAGE_VIEW_MONEY_OUT, as passed together in BookeepingService.
     */
    object Element{
        // 主页记加减页
        const val MONEY_IN = "AppMoneyIn"
        const val MONEY_OUT= "AppMoneyOut"
        /**
         * ITEMS and NEW_DEBT match Event's EVENT_PAGE_VIEW_ITEMS and EVENT_PAGE_VIEW_NEW_DEBT by
         * name; BookeepingService passes neither of them.
         */
        const val ITEMS= "AppItems"
        const val NEW_DEBT ="AppNewDebt"
    }

}
