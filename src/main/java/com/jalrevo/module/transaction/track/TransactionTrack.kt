/*
 * Holds the string identifiers for this module's tracking: click event names at top level,
 * page-view event names in Event, and page element names in Element. Click names follow
 * Page_Control_Click, page-view names follow businessApp<Page>View, and element names start with
 * App. The shown consumer is TransactionsListActivity, which passes Element.TRANSACTION to
 * AttributeListFactory.create when it sets up its ActivityProxy. Every value is a const val, so
 * Kotlin inlines it into the code that uses it, and callers must be recompiled to see a changed
 * value.
 */
package com.jalrevo.module.transaction.track

/**
 * Click events cover the home shortcuts, the Transactions list filters (order status and payment
 * method), the detail page's update and receipt actions, and the success and SMS pages. One
 * constant names one control.
 */
object TransactionTrack {

  // 点击首页Money In
  const val EVENT_CLICK_HOME_MONEY_IN = "HomePage_MoneyIn_Click"

  // 点击首页Money Out
  const val EVENT_CLICK_HOME_MONEY_OUT = "HomePage_MoneyOut_Click"

  // 点击首页CheckOut
  const val EVENT_CLICK_HOME_CHECKOUT = "HomePage_Checkout_Click"

  // 点击首页Order
  const val EVENT_CLICK_HOME_ORDER = "HomePage_Order_Click"

  // 点击Transactions列表的Order
  const val EVENT_CLICK_TRANSACTION_ITEM = "TransactionsPage_Order_Click"

  // 点击Transactions筛选Date
  const val EVENT_CLICK_TRANSACTION_DATE_FILTER = "TransactionsPage_DateFilter_Click"

  // 点击Transactions筛选
  const val EVENT_CLICK_TRANSACTION_FILTER = "TransactionsPage_Filter_Click"

  // 点击Transactions筛选弹窗确定
  const val EVENT_CLICK_TRANSACTION_FILTER_CONFIRM = "TransactionsPage_Filter_Confirm_Click"

  // 点击Transactions筛选-选择当时订单状态All
  const val EVENT_CLICK_TRANSACTION_FILTER_TYPE_ALL = "TransactionsPage_Filter_TypeAll_Click"

  // 点击Transactions筛选-选择当时订单状态Completed
  const val EVENT_CLICK_TRANSACTION_FILTER_TYPE_COMPLETED = "TransactionsPage_Filter_TypeCompleted_Click"

  // 点击Transactions筛选-选择当时订单状态Pending
  const val EVENT_CLICK_TRANSACTION_FILTER_TYPE_PENDING = "TransactionsPage_Filter_TypePending_Click"

  // 点击Transactions筛选-选择当时订单状态Submitted
  const val EVENT_CLICK_TRANSACTION_FILTER_TYPE_SUBMITTED = "TransactionsPage_Filter_TypeSubmitted_Click"

  // 点击Transactions筛选-选择当时订单状态Failed
  const val EVENT_CLICK_TRANSACTION_FILTER_TYPE_FAILED = "TransactionsPage_Filter_TypeFailed_Click"

  // 点击Transactions筛选-选择当时订单状态Partially Paid
  const val EVENT_CLICK_TRANSACTION_FILTER_TYPE_PARTIALLY = "TransactionsPage_Filter_TypePartially_Click"

  // 点击Transactions筛选-选择支付方式All
  const val EVENT_CLICK_TRANSACTION_FILTER_METHOD_ALL = "TransactionsPage_Filter_MethodAll_Click"

  // 点击Transactions筛选-选择支付方式Purchase
  const val EVENT_CLICK_TRANSACTION_FILTER_METHOD_PURCHASE = "TransactionsPage_Filter_MethodPurchase_Click"

  // 点击Transactions筛选-选择支付方式Pos-Bookkeeping
  const val EVENT_CLICK_TRANSACTION_FILTER_METHOD_POS_BOOKKEEPING = "TransactionsPage_Filter_MethodPOSBookkeeping_Click"

  // 点击Transactions筛选-选择支付方式Cash-Bookkeeping
  const val EVENT_CLICK_TRANSACTION_FILTER_METHOD_CASH_BOOKKEEPING = "TransactionsPage_Filter_MethodCashBookkeeping_Click"

  // 点击Transactions筛选-选择支付方式Transfer-Bookkeeping
  const val EVENT_CLICK_TRANSACTION_FILTER_METHOD_TRANSFER_BOOKKEEPING =
    "TransactionsPage_Filter_MethodTransferBookkeeping_Click"

  // 点击Transactions筛选-选择支付方式Withdraw
  const val EVENT_CLICK_TRANSACTION_FILTER_METHOD_WITHDRAW = "TransactionsPage_Filter_MethodWithdraw_Click"

  // 点击Transactions筛选-选择支付方式Fund
  const val EVENT_CLICK_TRANSACTION_FILTER_METHOD_FUND = "TransactionsPage_Filter_MethodFund_Click"

  // 点击Transactions筛选-选择支付方式Transfer
  const val EVENT_CLICK_TRANSACTION_FILTER_METHOD_TRANSFER = "TransactionsPage_Filter_MethodTransfer_Click"

  // 点击Transactions筛选-选择支付方式In-POS
  const val EVENT_CLICK_TRANSACTION_FILTER_METHOD_IN_POS = "TransactionsPage_Filter_MethodInPOS_Click"

  // 点击Transactions筛选-选择支付方式In-Cash
  const val EVENT_CLICK_TRANSACTION_FILTER_METHOD_IN_CASH = "TransactionsPage_Filter_MethodInCash_Click"

  // 点击Transactions筛选-选择支付方式In-Transfer
  const val EVENT_CLICK_TRANSACTION_FILTER_METHOD_IN_TRANSFER = "TransactionsPage_Filter_MethodInTransfer_Click"

  // 点击Transactions详情页Update按钮
  const val EVENT_CLICK_TRANSACTION_DETAIL_UPDATE_PAYMENT = "TransactionsDetailPage_UpdatePayment_Click"

  // 点击Update确定按钮
  const val EVENT_CLICK_TRANSACTION_DETAIL_UPDATE_PAYMENT_CONFIRM = "TransactionsDetailPage_Update_Confirm_Click"

  // 点击Update-选这paying fully
  const val EVENT_CLICK_TRANSACTION_DETAIL_UPDATE_PAYMENT_FULLY = "TransactionsDetailPage_Update_PayingFully_Click"

  // 点击Update-选这paying partly
  const val EVENT_CLICK_TRANSACTION_DETAIL_UPDATE_PAYMENT_PARTLY = "TransactionsDetailPage_Update_PayingPartly_Click"

  // 点击Transactions详情页Get Receipt按钮
  const val EVENT_CLICK_TRANSACTION_DETAIL_GET_RECEIPT = "TransactionsDetailPage_GetReceipt_Click"

  // 点击获取收据share
  const val EVENT_CLICK_TRANSACTION_DETAIL_GET_RECEIPT_SHARE = "TransactionsDetailPage_GetReceipt_Share_Click"

  // 点击获取收据SMS
  const val EVENT_CLICK_TRANSACTION_DETAIL_GET_RECEIPT_SMS = "TransactionsDetailPage_GetReceipt_SMS_Click"

  // 点击help
  const val EVENT_CLICK_TRANSACTION_DETAIL_HELP = "TransactionsDetailPage_Help_Click"

  // 点击新订单的Back Home
  const val EVENT_CLICK_RECEIPT_BACK_HOME = "TransactionSuccessPage_BackHome_Click"

  // 点击新订单的Shere
  const val EVENT_CLICK_RECEIPT_SHARE = "TransactionSuccessPage_Share_Click"

  // 点击新订单的SMS
  const val EVENT_CLICK_RECEIPT_SMS = "TransactionSuccessPage_SMS_Click"

  // 点击编辑发SMS-Send
  const val EVENT_CLICK_RECEIPT_EDIT_SEND = "SendOrderSMSPage_Send_Click"


  /**
   * Page-view names, one per screen. EVENT_PAGE_VIEW_HOME_TYPE_TAB is the single event for
   * switching the home tab, while Element splits that switch into HOME_DEBTS_TAB and
   * HOME_TRANSACTION_TAB.
   */
  object Event {

    // 首页
    const val EVENT_PAGE_VIEW_HOME = "businessAppHomeView"

    // 首页-切换交易tab
    const val EVENT_PAGE_VIEW_HOME_TYPE_TAB = "businessAppHomeTypeTabView"

    // Transaction列表
    const val EVENT_PAGE_VIEW_TRANSACTION = "businessAppTransactionsView"

    // Transaction 详情
    const val EVENT_PAGE_VIEW_TRANSACTION_DETAIL = "businessAppTransactionsDetailsView"

    // Money In-Completed
    const val EVENT_PAGE_VIEW_MONEY_IN_COMPLETED = "businessAppMoneyInCompletedView"

    // Money Out-Completed
    const val EVENT_PAGE_VIEW_MONEY_OUT_COMPLETED = "businessAppMoneyOutCompletedView"

    // Paid off Recode
    const val EVENT_PAGE_VIEW_PAID_OFF_RECORD = "businessAppPaidOffRecordView"

  }


  /**
   * Page element names, which line up with the screens in Event, for example TRANSACTION with
   * EVENT_PAGE_VIEW_TRANSACTION. TRANSACTION is the value TransactionsListActivity feeds to
   * AttributeListFactory.create.
   */
  object Element {
    const val HOME = "AppHome"  //首页
    /**
     * Both tab names share the home tab-switch page view. The suffix, Debts or Transactions, tells
     * which tab was chosen.
     */
    const val HOME_DEBTS_TAB = "AppHomeDebtsTab"  //首页-切换交易tab
    const val HOME_TRANSACTION_TAB = "AppHomeTransactionsTab"  //首页-切换交易tab

    const val TRANSACTION = "AppTransactions"  //Transaction列表
    const val TRANSACTION_DETAIL = "AppTransactionsDetails"  //Transaction详情页面

    const val PAID_OFF_RECORD = "AppPaidOffRecord"  //Paid off页面

    const val MONEY_IN_COMPLETED = "AppMoneyInCompleted"  //MoneyIn详情页面
    const val MONEY_OUT_COMPLETED = "AppMoneyOutCompleted"  //MoneyOut详情页面
  }

}
