/*
 * Shows the outcome of a balance operation. It reads an int "result" from the arguments and
 * chooses a matching title, image and hint from it. The Complete button then returns to the
 * balance flow through IBalanceService.startBalance.
 */
package com.jalrevo.module.balance.ui.balance

import android.os.Bundle
import android.view.ViewGroup
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.api.balance.IBalanceService
import com.jalrevo.module.api.balance.model.BalanceQueryModel
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.databinding.ModuleBalanceFragmentResultBinding
import service.ServiceLocator

@Router(path = "/balance/result")
class BalanceResultFragment : XFragment<BaseViewModel, ModuleBalanceFragmentResultBinding>() {

    /**
     * Keeps the arguments passed to initData.
     */
    var bundle: Bundle? = null

    override fun onCreateViewBinding(parent: ViewGroup?): ModuleBalanceFragmentResultBinding {
        return ModuleBalanceFragmentResultBinding.inflate(layoutInflater)
    }


    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        this.bundle = bundle
        val balanceQueryModel = bundle?.getParcelable<BalanceQueryModel>("param")
        // Defaults to 3 when the key is absent; a null bundle gives null.
        val result = bundle?.getInt("result", 3)

        // The pending texts are the defaults: 1 switches to success, 2 switches to failed, and any
        // other value, including 3 or null, stays pending.
        var textPayResultStr = resources.getString(R.string.pending)
        var imgPayResult = R.drawable.module_balance_result_img_pending
        var failedHint = resources.getString(R.string.module_balance_result_pending_hint)

        if (result == 1) {
            textPayResultStr = resources.getString(R.string.success)
            imgPayResult = R.drawable.module_balance_result_img_success
            failedHint = resources.getString(R.string.module_balance_result_success_hint)
        } else if (result == 2) {
            textPayResultStr = resources.getString(R.string.failed)
            imgPayResult = R.drawable.module_balance_result_img_fail
            failedHint = resources.getString(R.string.module_balance_result_failed_hint)
        }
        binding.textPayResult.text = textPayResultStr
        binding.imgPayResult.setImageResource(imgPayResult)
        binding.tips.text = failedHint

        binding.txtComplete.setOnClickListener {
            // Locks the button for 2000 ms after a tap, so repeated taps in that window do not
            // call startBalance again.
            binding.txtComplete.isClickable = false
            ServiceLocator.getService(IBalanceService::class.java)
                .startBalance(this)
            binding.txtComplete.postDelayed({ binding.txtComplete.isClickable = true }, 2000)

        }
    }

}
