/*
 * Shows one bank's instruction card under a transparent title bar. The model arrives as a
 * Parcelable under "key_entry" in the params Bundle, and showBank fills in the background, logo,
 * name and description from it, applying optional color and size overrides to each text.
 */
package com.jalrevo.module.balance.ui.balance.bank

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.databinding.ModuleBalanceFragmentInterBankDetailPageBinding
import com.jalrevo.module.balance.model.bank.BankInstructionModel

import imageloader.AvatarImageLoader

@Router(path = "/balance/interbank/detail/fragment")

class InterBankDetailFragment :
    XFragment<BaseViewModel, ModuleBalanceFragmentInterBankDetailPageBinding>() {

    override fun onCreateViewBinding(container: ViewGroup?): ModuleBalanceFragmentInterBankDetailPageBinding {
        return ModuleBalanceFragmentInterBankDetailPageBinding.inflate(layoutInflater)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        binding.titleBar.setBackgroundTransparent()
        binding.titleBar.updateLeftDrawable(R.drawable.module_balance_title_back_white)

        // A missing Bundle or key yields null, which showBank treats as nothing to draw, so the
        // layout keeps its defaults.
        showBank(
            params?.getParcelable<BankInstructionModel>(
                "key_entry"
            )
        )
    }

    /**
     * Each styled text has text, textColor and textSize parts that can each be null. The text is
     * always assigned, so null clears it, while color and size change only when present.
     */
    private fun showBank(model: BankInstructionModel?) {
        model?.apply {
            AvatarImageLoader.load(binding.bankBg, bankBackground, android.R.color.white)
            AvatarImageLoader.load(binding.bankLogo, bankIcon1, R.drawable.module_balance_bank_default_icon)

            //bankName
            binding.bankName.text = bankName?.text

            bankName?.textColor?.apply {
                binding.bankName.setTextColor(Color.parseColor(this))
            }

            // The size is cut to a whole number before it is set, and TextView's float textSize
            // setter reads it as sp.
            bankName?.textSize?.apply {
                binding.bankName.textSize = this.toInt().toFloat()
            }

            //text1
            binding.bankDesc.text = text1?.text
            text1?.textColor?.apply {
                binding.bankDesc.setTextColor(Color.parseColor(this))
            }

            text1?.textSize?.apply {
                binding.bankDesc.textSize = this.toInt().toFloat()
            }


        }
    }
}
