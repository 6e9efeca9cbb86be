/*
 * Fills a recent-beneficiary row through view binding and picks how the account number is shown
 * from the transfer type given to the constructor. onCreateViewBinding inflates the row binding.
 * bindView loads the avatar, sets the account name and formats the second line for that type. It
 * hides each text view whose content turns out empty, so reused rows show no leftover text.
 */
package com.jalrevo.module.balance.binder.beneficiary

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.annotation.TransferType
import com.jalrevo.module.balance.databinding.ModuleBalanceLayoutItemTransferRecentBeneficiaryBinding
import com.jalrevo.module.balance.model.transfer.RecentBeneficiaryItemModel
import com.jalrevo.module.base.extension.formAccountNumWithDivision
import com.jalrevo.module.base.extension.formatAccountNumWithDesensitization
import com.jalrevo.module.base.extension.formatNameWithCode
import com.jalrevo.module.base.extension.spiltPhoneNumWithDivision

import imageloader.AvatarImageLoader

class RecentBeneficiaryItemBinder(private val type: Int) : ViewBindingItemViewBinder<RecentBeneficiaryItemModel, ModuleBalanceLayoutItemTransferRecentBeneficiaryBinding>() {

    override fun onCreateViewBinding(container: ViewGroup?): ModuleBalanceLayoutItemTransferRecentBeneficiaryBinding {
        // attachToParent is false, so the RecyclerView adds the inflated row itself instead of the
        // inflater.
        return ModuleBalanceLayoutItemTransferRecentBeneficiaryBinding.inflate(
            LayoutInflater.from(container?.context), container, false
        )
    }

    override fun bindView(
        holder: ViewBindingItemViewBinder.ViewBingHolder<ModuleBalanceLayoutItemTransferRecentBeneficiaryBinding>,
        binding: ModuleBalanceLayoutItemTransferRecentBeneficiaryBinding,
        data: RecentBeneficiaryItemModel
    ) {
        AvatarImageLoader.loadImage(binding.ivIcon, data.logUrl, R.drawable.module_base_logo_round)

        binding.tvTitle.text = data.accountName.orEmpty()
        binding.tvTitle.isVisible = !data.accountName.isNullOrEmpty()

        // type is fixed for each binder instance, so every row this binder draws uses the same
        // format for its second line.
        when (type) {
            // mobile number
            TransferType.TO_JALREVO -> {
                binding.tvContent.text = data.accountNo?.spiltPhoneNumWithDivision() ?: ""
                binding.tvContent.isVisible = !data.accountNo.isNullOrEmpty()
            }

            // bank account
            TransferType.TO_BANK_ACCOUNT -> {
                with(binding.tvContent) {
                    // The account number is masked first and then joined with the bank name.
                    // Visibility is checked on the joined result, not on accountNo as in the other
                    // branches.
                    val content = formatNameWithCode(data.bankName, data.accountNo?.formatAccountNumWithDesensitization())
                    text = content
                    isVisible = content.isNotEmpty()
                }
            }

            else -> {
                // Any type other than the two above shows the full number split with dividers, or
                // empty text when there is no number.
                binding.tvContent.text = data.accountNo?.formAccountNumWithDivision() ?: ""
                binding.tvContent.isVisible = !data.accountNo.isNullOrEmpty()
            }
        }
    }
}
