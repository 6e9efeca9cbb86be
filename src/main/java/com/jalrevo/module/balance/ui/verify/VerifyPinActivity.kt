/*
 * Shows a masked four-digit PIN entry screen that reads its value from the EditText inside
 * pinInputEdt. Its input counts as ready only when exactly four characters are entered.
 */
package com.jalrevo.module.balance.ui.verify

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.ViewGroup
import com.didi.drouter.annotation.Router
import com.jalrevo.module.balance.databinding.ModuleBalanceActivityVerifyPinBinding

@Router(path = "/verify/pin")
class VerifyPinActivity : VerifyActivity<ModuleBalanceActivityVerifyPinBinding>() {


    override fun getVerifyCode() : String{
        return moduleBinding?.pinInputEdt?.editText?.text.toString()
    }
    override fun initData(params: Bundle?) {
        super.initData(params)
        binding.titleBar.setLeftTitle("Confirm Bank PIN")
        // Numeric keyboard with password masking; the two flags are separate bits, so adding them
        // gives the same value as or-ing them.
        moduleBinding?.pinInputEdt?.editText?.inputType = InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // Caps input at 4 characters, so the length check below passes only when the entry is
        // full, never above it.
        moduleBinding?.pinInputEdt?.editText?.filters = arrayOf(InputFilter.LengthFilter(4))
        moduleBinding?.pinInputEdt?.editText?.addTextChangedListener(TextChange())

    }

    /**
     * With the 4-character filter, "123" fails and "1234" passes; isNotEmpty adds nothing beyond
     * the length test.
     */
    override fun isActiveBtn(): Boolean {
        val verifyCode = getVerifyCode()
        return verifyCode.isNotEmpty() && 4 == verifyCode.length
    }

    override fun initContentBinding(container: ViewGroup): ModuleBalanceActivityVerifyPinBinding {
       return ModuleBalanceActivityVerifyPinBinding.inflate(layoutInflater, container)
    }
}
