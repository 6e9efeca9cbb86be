/*
 * Collects an SMS code and a BVN, then checks both through the view model before moving on to PIN
 * entry. The user and merchant are read from MMKV in initData, which also fills the phone and BVN
 * labels and configures the SMS input. Each edit to either field passes through TextChange to
 * checkingBtnEnable, which switches the next button. A click first runs validateBvn and then
 * validateOtp, in that order. Only when both return a true result are scene, otp and bvn passed to
 * "/setting/pin/input/set".
 */
package com.jalrevo.module.user.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.module.api.user.model.MerchantModel
import com.jalrevo.module.api.user.model.UserModel
import com.jalrevo.module.base.databinding.ModuleBaseSmsEdtBinding
import com.jalrevo.module.user.databinding.ModuleUserPinOtpBinding
import com.jalrevo.module.user.viewmodel.UserViewModel
import com.tencent.mmkv.MMKV

import app.log.LogHelper

import kotlinx.coroutines.launch

@Router(path = "/setting/pin/set/otp")
class UserPinOtpFragment : XFragment<UserViewModel, ModuleUserPinOtpBinding>() {
    /**
     * Defaults to 1 and is replaced only when the arguments carry a "scene" key.
     */
    private var scene: Int? = 1
    private var merchantId: String? =null
    private var merchantModel: MerchantModel?=null

    private lateinit var smsViewBinding: ModuleBaseSmsEdtBinding

    override fun initData(params: Bundle?) {
        super.initData(params)


        binding.titleBar.setLeftTitle("Business PIN Setting")
        val userModel = MMKV.defaultMMKV().deserialize("sp_user", UserModel::class.java)
        if (params?.containsKey("scene") == true) {
            scene = params.getInt("scene")
        }
        merchantModel = MMKV.defaultMMKV().deserialize("sp_merchant", MerchantModel::class.java)
        merchantId=merchantModel?.businessId
        // The SMS input views are bound from this fragment's own root view rather than inflated
        // separately.
        smsViewBinding = ModuleBaseSmsEdtBinding.bind(binding.root)
        // When phoneNumber is null, the let yields null, so the label is cleared and the send
        // button is not enabled here.
        binding.userMobile.text =
            userModel.phoneNumber?.let {
                smsViewBinding.sendBtn.isEnabled=true
                fillSpaceMobile(it)
            }


        // A local copy of the property lets the null check smart-cast merchantModel for the reads
        // below.
        val merchantModel=merchantModel
        if (merchantModel!=null){
            val firstName = merchantModel.firstName
            if (firstName!=null&&firstName.isNotEmpty()){
                val lastName = merchantModel.lastName
                // The label shows the first name alone, or the first and last names joined with no
                // separator.
                if (lastName.isNullOrEmpty()){
                    binding.tvBvnLabel.text="Enter Administrator's BVN($firstName)"

                }else{
                    binding.tvBvnLabel.text="Enter Administrator's BVN($firstName$lastName)"
                }
            }
        }


        // Both fields use the same watcher type, so an edit to either one re-evaluates the button.
        smsViewBinding.inputEdt.addTextChangedListener(TextChange())
        binding.bvnEdt.addTextChangedListener(TextChange())
        binding.nextBtn.setOnClickListener {
            // Runs in lifecycleScope, so both validation calls are dropped if the fragment's
            // lifecycle ends.
            lifecycleScope.launch {
                val smsCode = binding.smsInputView.editText.text.toString()
                val bvn = binding.bvnEdt.text.toString()
                // A null anywhere in the chain counts as failure, and nothing happens then.
                val bvnCheck =
                    viewModel.validateBvn(bvn, scene, smsCode)?.entry?.isResult
                if (bvnCheck == true) {
                    // The OTP is checked only after the BVN has passed, so a wrong BVN never
                    // reaches this call.
                    val otpCheck =
                        viewModel.validateOtp(scene, smsCode, merchantId)?.entry?.isResult
                    if (otpCheck == true) {
                        scene?.run {
                            val bundle = Bundle()
                            bundle.putInt("scene", this)
                            bundle.putString("otp", smsCode)
                            bundle.putString("bvn", bvn)
                            showPage(
                                "/setting/pin/input/set",
                                bundle
                            )
                        }
                    }
                }
            }
        }
        // The SMS input is set up only when both scene and merchantId are present.
        scene?.let { sceneValue ->
            merchantId?.let { id ->
                val smsInputView = binding.smsInputView
                smsInputView.codeSent = true
                smsInputView.hint = id
                smsInputView.inputType = sceneValue
            }
        }
    }

    override fun initVM(): UserViewModel {
        // Scoped to the host activity, so other fragments in the same activity share this view
        // model instance.
        return ViewModelProvider(activity as FragmentActivity).get(UserViewModel::class.java)
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleUserPinOtpBinding {
        return ModuleUserPinOtpBinding.inflate(layoutInflater)
    }

    /**
     * Drops the first four characters, then inserts a space at index 3 and another at index 8 of
     * the already-spaced text. "+2348012345678" becomes "801 2345 678". Input shorter than 11
     * characters throws at one of the inserts.
     */
    private fun fillSpaceMobile(mobile: String): String {
        val buffer = StringBuffer(mobile.substring(4))
        buffer.insert(3, " ")
        buffer.insert(8, " ")
        return buffer.toString()
    }

    /**
     * The OTP needs at least 6 characters and the BVN at least 11. The button state is set here,
     * and the returned value is ignored by the watcher.
     */
    private fun checkingBtnEnable(): Boolean{
        LogHelper.debug("TAG", "text ${smsViewBinding.inputEdt.text}")
        val otpStatus = smsViewBinding.inputEdt.text.toString().isNotEmpty() &&
                smsViewBinding.inputEdt.text?.length!! >=6

        val bvnStatus = binding.bvnEdt.text.toString().isNotEmpty() &&
                binding.bvnEdt.text.toString().length >=11

        val status=bvnStatus&&otpStatus

        binding.nextBtn.isEnabled=status

        return status
    }

    /**
     * Inner, so it can reach the fragment's bindings. Only afterTextChanged does any work.
     */
    inner class TextChange: TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {

            checkingBtnEnable()

        }
    }
}
