/*
 * Shows the merchant's account details. initData fills the binding from the MerchantModel held by
 * IMerchantService and wires the upgrade button to open a compliance web page. It then asks
 * SignUpViewModel for the balance, whose reply completes the account number. The account-number
 * label starts as "Account No: " and gains a number only if that call succeeds.
 */
package com.jalrevo.module.login.ui

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.user.model.MerchantModel
import com.jalrevo.module.api.webview.IWebViewService
import com.jalrevo.module.base.extension.spiltPhoneNum
import com.jalrevo.module.base.util.ComplianceUrlUtils
import com.jalrevo.module.login.databinding.ModuleLoginBusinessInfoBinding
import com.jalrevo.module.login.enum_.GenderEnum
import com.jalrevo.module.login.viewmodel.SignUpViewModel
import toast.ToastUtils
import service.ServiceLocator

@Router(path = "/account/info/detail")
class AccountInfoDetailActivity : XActivity<SignUpViewModel, ModuleLoginBusinessInfoBinding>() {
    /**
     * Stays null when the service has no model; the detail fields then keep their layout defaults.
     */
    private var merchantModel: MerchantModel? = null
    override fun onCreateViewBinding(): ModuleLoginBusinessInfoBinding {
        return ModuleLoginBusinessInfoBinding.inflate(layoutInflater)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        merchantModel = ServiceLocator.getService(IMerchantService::class.java).getMerchantModel()
        merchantModel?.apply {
            binding.tvName.text = "$firstName $lastName"
            binding.tvAccountNumber.text = "Account No: "
            // The business-name row shows the person's first and last name, the same text as
            // tvName.
            binding.tvBusinessName.updateContent("$firstName $lastName")
            binding.tvGender.updateContent(GenderEnum.getGender(gender))
            binding.tvBirth.updateContent(birthDate)
            // A null BVN or phone number is shown as an empty string rather than leaving the old
            // text.
            binding.tvBvn.updateContent(bvn ?: "")
            binding.vMobile.setPhoneNum(phoneNumber?.spiltPhoneNum()?:"")
            binding.tvAddress.text = getAddress()
        }
        // The balance is requested even when merchantModel is null.
        getBalance()
        binding.tvUpgrade.setOnClickListener {
            // The button is disabled and re-enabled after 2000 ms, so a quick double tap cannot
            // open the web page twice.
            binding.tvUpgrade.isClickable = false
            val jumpParamType = "1"
            ServiceLocator.getService(IWebViewService::class.java)
                .startWeb(
                    this,
                    ComplianceUrlUtils.getUrl(), "",
                    jumpParamType,
                )
            binding.tvUpgrade.postDelayed({
                binding.tvUpgrade.isClickable = true
            }, 2000)
        }
    }


    private fun getBalance() {
        launchNetWithLoadingAndCollect(this, {
            viewModel.getBalance()
        }, {
            onSuccess {
                // If the result or its accountNo is null, the label keeps "Account No: " with
                // nothing after it.
                binding.tvAccountNumber.text = "Account No: ${it?.accountNo ?: ""}"
            }
            onError {
                // On failure only a toast appears, and the label keeps its placeholder.
                ToastUtils.showToast(it.message)
            }
        })
    }

}
