/*
 * Exposes withdrawal approval and submission as the IWithdrawService implementation registered
 * with DRouter. Each method fetches the WithdrawViewModel scoped to the given activity and runs
 * its request through launchNetWithLoadingAndCollect. Results go to the optional callback as a
 * model with a null exception, or as a null model with an exception.
 */
package com.jalrevo.module.balance.service

import androidx.lifecycle.ViewModelProvider
import toast.ToastUtils
import com.didi.drouter.annotation.Service
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.live.LiveActivity
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.api.balance.IWithdrawService
import com.jalrevo.module.api.balance.model.WithdrawSubmitModel
import com.jalrevo.module.api.balance.param.SubmitWithdrawParam
import com.jalrevo.module.api.balance.param.WithdrawApproveModel
import com.jalrevo.module.balance.param.ApproveParam
import com.jalrevo.module.balance.viewmodel.WithdrawViewModel

/**
 * 取现相关
 */
@Service(function = [IWithdrawService::class])
class WithdrawService : IWithdrawService{

    /**
     * 审核接口
     */
    override fun requestApproveWithdraw(
        owner: LiveActivity<out BaseViewModel?>?,
        orderNo: String?,
        approveStatus: String?,
        pin: String?,
        remark: String?,
        action: ((WithdrawApproveModel?, ServerException?) -> Unit)?
    ) {
        val approveParam = ApproveParam(orderNo)
        approveParam.approveStatus = approveStatus
        // The PIN is copied only when approveStatus is "1"; for any other status, including null,
        // pin keeps whatever value ApproveParam gives it.
        if (approveParam.approveStatus == "1") {
            approveParam.pin = pin
        }
        approveParam.remark = remark
        // With a null owner nothing is launched and the callback is never invoked.
        owner?.launchNetWithLoadingAndCollect({
            ViewModelProvider(owner).get(WithdrawViewModel::class.java)
                .requestApproveWithdraw(approveParam)
        }) {
            setOnSuccess {
                action?.invoke(it, null)
            }
            setOnError {
                action?.invoke(null, it)
            }
        }
    }
    /**
     * 取现
     */
    override fun requestSubmitWithdraw(
        owner: LiveActivity<out BaseViewModel?>?,
        submitWithdrawParam: SubmitWithdrawParam,
        action: ((WithdrawSubmitModel?, ServerException?) -> Unit)?
    ) {
        owner?.launchNetWithLoadingAndCollect({
            ViewModelProvider(owner).get(WithdrawViewModel::class.java)
                .requestSubmitWithdraw(submitWithdrawParam)
        }) {
            setOnSuccess {
                action?.invoke(it, null)
            }
            // Unlike approval, a failed submission only shows the error message as a toast, so the
            // callback is never called with an exception and callers see no failure result.
            setOnError {
                ToastUtils.show(it.message)
            }
        }
    }
}
