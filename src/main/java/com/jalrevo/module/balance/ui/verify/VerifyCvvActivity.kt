/*
 * CVV verification: each edit of the input runs TextChange, and Next is enabled only when the
 * entered code is exactly three characters long.
 */
package com.jalrevo.module.balance.ui.verify

import android.os.Bundle
import android.view.ViewGroup
import com.didi.drouter.annotation.Router
import com.jalrevo.module.balance.databinding.ModuleBalanceActivityVerifyCvvBinding

@Router(path = "/verify/cvv")
class VerifyCvvActivity : VerifyActivity<ModuleBalanceActivityVerifyCvvBinding>() {
    override fun initData(params: Bundle?) {
        super.initData(params)
        binding.titleBar.setLeftTitle("Confirm Bank Card CVV")
        moduleBinding?.inputEdt?.addTextChangedListener(TextChange())
    }

    override fun getVerifyCode(): String = moduleBinding?.inputEdt?.text.toString()

    override fun isActiveBtn(): Boolean {
        val strVerifyCode = getVerifyCode()
        // Only a length of exactly three passes: "12" gives false, "123" gives true and "1234"
        // gives false.
        return strVerifyCode.isNotEmpty() && 3 == strVerifyCode.length
    }

    override fun initContentBinding(container: ViewGroup): ModuleBalanceActivityVerifyCvvBinding {
        return ModuleBalanceActivityVerifyCvvBinding.inflate(layoutInflater, container)
    }
}
