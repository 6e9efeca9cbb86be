/*
 * Shows the outcome of a balance transaction and sends the user on when they tap Complete. Before
 * anything is drawn, it posts refresh events. It then takes a result type from the launch bundle.
 * Type 1 reads an integer status, and tapping Complete opens the fund history route. Type 2 reads
 * a PayPosEntry whose orderStatus decides the outcome, and tapping Complete opens that order's
 * detail through IComplianceService. Either way the screen finishes after the tap. The hint text
 * is worked out across both branches and written once at the end.
 */
package com.jalrevo.module.balance.ui.verify

import android.os.Bundle
import android.view.View
import app.resource.CacheRegistry
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.api.compliance.IComplianceService
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.databinding.ModuleBalanceActivityPayPosResultBinding
import com.jalrevo.module.balance.entry.PayPosEntry
import service.ServiceLocator
import app.ui.StatusBarUtils

@Router(path = "/trans/result")
class TransResultActivity : XActivity<BaseViewModel, ModuleBalanceActivityPayPosResultBinding>() {
    override fun initData(params: Bundle?) {
        super.initData(params)
        // Ask the transaction list and the balance to refresh
        CacheRegistry.get("event_item_need_update_transaction", Boolean::class.java).post(true)
        CacheRegistry.of<Any>("event_balance_refresh").post(true)
        StatusBarUtils.setTranslucent(this)
        StatusBarUtils.setLightMode(this)
        // The value is nullable. With no bundle or an unknown type, no branch runs: the layout
        // keeps its defaults, the hint stays at pending, and Complete gets no listener.
        val resultType = params?.getInt("key_result_type")
        // Starts as the pending hint. Only the success and failure branches replace it, so every
        // other status keeps this text.
        var hint: String = resources.getString(R.string.module_balance_result_pending_hint)
        when(resultType) {
            1 -> {
                // Bundle.getInt returns 0 for a missing key, so a missing status falls to the else
                // branch and shows as pending.
                val state = params?.getInt("key_result_sts")
                // In this branch 1 means success and 2 means failure. Any other value, including
                // 0, is treated as pending.
                when(state) {
                    1 -> {
                        binding.imgPayResult.setImageResource(R.drawable.module_balance_result_img_success)
                        binding.textPayResult.text = resources.getString(R.string.success)
                        hint = resources.getString(R.string.module_balance_result_success_hint)
                    }
                    2 -> {
                        binding.imgPayResult.setImageResource(R.drawable.module_balance_result_img_fail)
                        binding.textPayResult.text = resources.getString(R.string.failed)
                        hint = resources.getString(R.string.module_balance_result_failed_hint)
                    }
                    else -> {
                        binding.imgPayResult.setImageResource(R.drawable.module_balance_result_img_pending)
                        binding.textPayResult.text = resources.getString(R.string.pending)
                    }
                }
                binding.txtComplete.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Blocks repeat taps for 2000 ms so one tap does not start the history
                        // screen twice.
                        binding.txtComplete.isClickable = false
                        startUri("/fund/history")
                        finish()
                        binding.txtComplete.postDelayed({
                            binding.txtComplete.isClickable = true
                        }, 2000)
                    }
                })
            }
            2 -> {
                // If the entry is missing, nothing is changed here. The screen shows layout
                // defaults with the pending hint, and Complete has no listener.
                val entry = params?.getParcelable<PayPosEntry>("key_entry")
                if (entry != null) {
                    // The codes here differ from type 1: 2 means success, 3 means failure, and
                    // anything else shows as pending.
                    when(entry.orderStatus) {
                        2 -> {
                            binding.imgPayResult.setImageResource(R.drawable.module_balance_result_img_success)
                            binding.textPayResult.text = resources.getString(R.string.success)
                            hint = resources.getString(R.string.module_balance_result_success_hint)
                        }
                        3 -> {
                            binding.imgPayResult.setImageResource(R.drawable.module_balance_result_img_fail)
                            binding.textPayResult.text = resources.getString(R.string.failed)
                            hint = resources.getString(R.string.module_balance_result_failed_hint)
                        }
                        else -> {
                            binding.imgPayResult.setImageResource(R.drawable.module_balance_result_img_pending)
                            binding.textPayResult.text = resources.getString(R.string.pending)
                        }
                    }
                    binding.txtComplete.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            binding.txtComplete.isClickable = false
                            // The order detail is opened with the entry's payId, and this activity
                            // is finished right after.
                            ServiceLocator.get(IComplianceService::class.java).startOrderDetail(this@TransResultActivity,
                                entry.payId)
                            finish()
                            binding.txtComplete.postDelayed({
                                binding.txtComplete.isClickable = true
                            }, 2000)
                        }
                    })
                }
            }
        }
        // Runs after either branch, so the hint reflects whichever outcome was chosen, or pending
        // by default.
        binding.tips.text = hint
    }

    override fun onCreateViewBinding(): ModuleBalanceActivityPayPosResultBinding {
        return ModuleBalanceActivityPayPosResultBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Class<out BaseViewModel> {
        return BaseViewModel::class.java
    }
}
