package com.jalrevo.module.transaction.model

import com.jalrevo.lib.base.widget.pagingKtx.adapter.DifferData

/**
 * One transaction row. Every field is optional except orderTypeDesc, which defaults to an empty
 * string. Money values such as amount, vat, fee and totalAmount are strings, so arithmetic needs
 * parsing first. Codes in orderType, orderStatus, moneyType, bizTransType and payType follow their
 * field comments.
 */
class TransactionModel : DifferData {
    // POS机序列号
    var posSn: String? = null

    // 交易时间
    var transStartTime: Long? = null

    // 截止交易时间
    var transEndTime: Long? = null

    // 支付单号
    var payOrderId: String? = null

    // 显示交易单号
    var payId: String? = null

    // 支付用户名称 + 昵称
    var payerName: String? = null

    // 支付用户头像
    var payerPortrait: String? = null

    // 商品描述
    var itemNameJoin: String? = null

    // 金额
    var amount: String? = null

    // 账单类型 2外卖1堂食3线下 (1.堂食自提2.外卖)
    var orderType : Int? = null

    /**
     * 订单状态-0创建 -1取消-2支付中 -3支付成功 -4支付失败 -5关单 -13结果待定(留给风控) -21退款中 -22部分退款 -23全部退款 -31出账中 -32出账成功 -33出账失败 -41入账中 -42入账成功 -43入账失败 -87客户端失败订单数据同步中 -88客户端失败订单数据同步成功 -89客户端失败订单数据同步ERP全量同步成功 -90 日志导窗口
    -91钱包退款成功 -92收银台未支付并且回调成功后生成的单子 -93 其他来源支付状态未知的外部订单
     */
    var orderStatus : Int? = null

    // 账单类型描述
    var orderTypeDesc: String = ""

    // 增值税
    var vat: String? = null

    // 手续费
    var fee: String? = null

    // 合计
    var totalAmount: String? = null

    // 货币类型 1应收2实收
    var moneyType: Int? = null

    // 业务大类 1-销售(默认) 2-调账-补差价 3-调账-退款 4-订单异常结果 5-外部 单据收入/支付 6-充 值 7-自主提现
    var bizTransType: Int? = null

    // 业务单号
    var bizOrderNo: String? = null

    // SaaS 平台门店或用户ID
    var shopId: String? = null

    // 门店或用户名称
    var shopName: String? = null

    // 操作用户
    var operateUser: String? = null

    // 国家区号
    var countryCode: String? = null

    // 商户号
    var merchantId: String? = null

    // 商户显示名
    var merchantName: String? = null

    // 支付方式 1余额支付 2绑卡支付
    var payType: Int? = null
}
