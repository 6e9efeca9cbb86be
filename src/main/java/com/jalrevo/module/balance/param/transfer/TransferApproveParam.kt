package com.jalrevo.module.balance.param.transfer

/**
 * @description 转账审批
 */
data class TransferApproveParam(var orderNo: String? = null) {
    /**
     * 审核类型
     */
    var approveType: String? = null
    /**
     * 操作人ID
     */
    var operatorId: String? = null
    /**
     * otp
     */
    var otp: String? = null
    /**
     * pin
     */
    var pin: String? = null
    /**
     * 记录id
     */
    var recordId: String? = null
    /**
     * 备注
     */
    var remark: String? = null
}
