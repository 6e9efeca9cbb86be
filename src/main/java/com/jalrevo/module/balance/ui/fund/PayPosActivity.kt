/*
 * Shows a payment preview for a POS order, reading the balance model, price, order type, item id
 * and group number from the launch bundle. initData fills the balance, amount, fee and total rows
 * and checks whether the available balance covers the price. If it does, isNeedFund becomes false,
 * the pay button gets the active background, and a click calls PayService.payPOS; its callback
 * posts true to the "isComplete" cache entry and closes the screen. The top-up button passes the
 * same bundle on to "/balance" when the role may fund. Each button disables itself for two seconds
 * after every click.
 */
package com.jalrevo.module.balance.ui.fund

import android.os.Bundle
import android.view.View

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.module.api.balance.IPayService
import com.jalrevo.module.api.balance.model.BalanceQueryModel
import com.jalrevo.module.api.balance.param.SubmitWithdrawParam
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.databinding.ModuleBalanceFragmentFundPaymethodBinding
import com.jalrevo.module.balance.model.BankCardInfo
import com.jalrevo.module.balance.service.PayService
import com.jalrevo.module.balance.viewmodel.BalanceViewModel
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import app.log.LogHelper
import app.resource.CacheRegistry
import toast.ToastUtils
import util.AppUtils2

@Router(path = "/paypos")
class PayPosActivity : XActivity<BalanceViewModel, ModuleBalanceFragmentFundPaymethodBinding>() {
    private lateinit var queryBalance : SubmitWithdrawParam
    private var mBankCardInfo: ArrayList<BankCardInfo>? = null
    var bundle: Bundle? = null
    private var mBankCard: BankCardInfo? = null
    /**
     * Stays true unless the balance covers posPrice; while true, a pay click only toggles
     * clickability and never calls the service.
     */
    var isNeedFund = true
    override fun onCreateViewBinding(): ModuleBalanceFragmentFundPaymethodBinding? {
        return ModuleBalanceFragmentFundPaymethodBinding.inflate(layoutInflater)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        bundle = params
        binding.titleBar.setLeftTitle(resources.getString(R.string.preview))
        binding.layoutFund.visibility = View.VISIBLE
        binding.layoutAccount.visibility = View.GONE
       var data =  params?.getParcelable<BalanceQueryModel>("param")
        // The key check keeps posPrice null when it is absent, rather than letting getLong return
        // 0. A null price leaves isNeedFund true, so payment can never start.
        var posPrice = bundle?.takeIf { it.containsKey("posPrice") }?.getLong("posPrice")
        var orderType = bundle?.getInt("orderType")
        var itemId = bundle?.getString("itemId")
        var groupNo = bundle?.getString("groupNo")
        // A missing balance model counts as a zero balance.
        var balance = data?.availableBalance ?: 0L;
        showBalance(balance)
        if (posPrice != null) {
            // Equal amounts are enough: a balance of 5000 against a posPrice of 5000 clears
            // isNeedFund.
            if (balance >= posPrice) {
                isNeedFund = false;
                binding.pay.setBackgroundResource(R.drawable.module_balance_main_collect_type_bg)
            }
        }
        binding.topUp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Disabling first drops repeated taps until the delayed Runnable below turns the
                // button back on.
                binding.topUp.isClickable = false
                if (RolePermissionAccessUtil.accessDoFund()) {
                    // params is the same object stored in bundle, so the added "step" entry also
                    // changes the bundle this activity keeps.
                    params?.putString("step", "/fund/select")
                    startUri("/balance", params)
                } else {
                    ToastUtils.show(
                        resources.getString(
                            R.string.module_base_role_permission_hint,
                            getString(R.string.module_base_role_permission_fund)
                        )
                    )
                }
                // Re-enables after 2000 ms whether or not navigation happened.
                binding.topUp.postDelayed(object : Runnable {
                    override fun run() {
                        binding.topUp.isClickable = true
                    }
                }, 2000)
            }

        })
        queryBalance = SubmitWithdrawParam()
        queryBalance.merchantId = data?.merchantId
        queryBalance.amount = data?.amount
        mBankCardInfo = ArrayList<BankCardInfo>()
        var amountStr = posPrice?.let { AppUtils2.formatCents(it) }
        var currencySign = resources.getString(R.string.core_currency_char_nig)
        var payString = resources.getString(R.string.pay_amount) + if (posPrice != null)  AppUtils2.formatCents(posPrice) else null
        binding.pay.text = payString
        binding.pay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.pay.isClickable = false
                if (!isNeedFund) {
                    // account status 3 means the account is frozen
                    val statusFrozen = (data?.accountStatus != null && data.accountStatus == 3)
                    if (statusFrozen) {
                        showToast(resources.getString(R.string.frozen))
                    } else {
                        val service = PayService()
                        // All four launch values must be present; if any is null, the click does
                        // nothing beyond the two-second lock.
                        if (itemId != null && orderType != null && posPrice != null && groupNo != null) {
                            service.payPOS(this@PayPosActivity, itemId, orderType, posPrice, groupNo,object : IPayService.IPayCallback{
                                override fun onResult(status: Int?) {
                                    LogHelper.debug("guy","status:::"+status)
                                    // The status is only logged, so true is posted and the screen
                                    // finishes for any status the callback passes.
                                    CacheRegistry.getOrCreate(
                                        "isComplete",
                                        Boolean::class.java
                                    ).post(true)
                                    finish()
                                }
                            })
                        }
                    }
                }
                binding.pay.postDelayed(object :Runnable{
                    override fun run() {
                        binding.pay.isClickable = true
                    }
                },2000)

            }
        })
        binding.layoutAmount.contentView.text = currencySign + amountStr
        // The fee is fixed text, so the total row always shows the same string as the amount row.
        binding.layoutFee.contentView.text = "0.00"
        binding.layoutTotal.contentView.text = currencySign + amountStr

        binding.layoutAccount.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.layoutAccount.isClickable = false
                // Asks the view model for the bound bank account list with argument 3. The row
                // re-enables after two seconds, whatever the request returns.
                viewModel.getBindBankAccountList(3)
                binding.layoutAccount.postDelayed(object: Runnable{
                    override fun run() {
                        binding.layoutAccount.isClickable =true
                    }
                },2000)
            }
        })
    }

    /**
     * Builds label + "(" + sign + formatted cents + ")". For example, a balance of 12345 is passed
     * through AppUtils2.formatCents and placed inside the parentheses after the currency sign.
     */
    private fun showBalance(balance: Long) {
        var balanceString = AppUtils2.formatCents (balance)
        var moneyString = resources.getString(R.string.balance)
        var currencySign = resources.getString(R.string.core_currency_char_nig)
        binding.balance.setText(moneyString + "(" + currencySign + balanceString + ")")
    }

}
