/*
 * Declares the withdrawal requests: submitting a SubmitWithdrawParam, and approving an order by
 * number with an approval status, PIN and remark. Each reports through an optional lambda
 * receiving a result model or a ServerException, and owner may be null.
 */
package com.jalrevo.module.api.balance

import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.live.LiveActivity
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.api.balance.model.WithdrawSubmitModel
import com.jalrevo.module.api.balance.param.SubmitWithdrawParam
import com.jalrevo.module.api.balance.param.WithdrawApproveModel

/**
 * Extending BalancePath gives this service type the shared path constants.
 */
interface IWithdrawService :BalancePath {

    /**
     * Submit Withdraw
     */
    fun requestSubmitWithdraw(
        owner: LiveActivity<out BaseViewModel>?,
        submitWithdrawParam: SubmitWithdrawParam,
        action: ((WithdrawSubmitModel?, ServerException?) -> Unit)? = null
    )

    /**
     * Approve Withdraw
     */
    fun requestApproveWithdraw(
        owner: LiveActivity<out BaseViewModel>?,
        orderNo: String?,
        approveStatus: String?,
        pin: String?,
        remark: String?,
        action: ((WithdrawApproveModel?, ServerException?) -> Unit)? = null
    )
}
