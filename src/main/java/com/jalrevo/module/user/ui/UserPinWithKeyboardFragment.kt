/*
 * Collects a 4-digit PIN on an on-screen pin view and, when it matches the PIN passed in from the
 * previous step, either sets a new PIN or changes an existing one on the server. initData reads
 * the scene, OTP, BVN, first PIN and optional original PIN from the launch Bundle, opens the
 * keyboard after a delay and sends each entry to onPinEntered. Whether an original PIN is present
 * decides between changePin and setPin. Both read the merchant id from MMKV, encrypt the PINs and
 * finish the host activity when the server reports success.
 */
package com.jalrevo.module.user.ui

import callback.HttpCallback
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.util.AppUtils2
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.api.user.model.MerchantModel
import com.jalrevo.module.base.databinding.ModuleBaseEnterPinBinding
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.user.R
import com.jalrevo.module.user.api.UserApi
import com.jalrevo.module.user.param.PinChangeParam
import com.jalrevo.module.user.param.PinParam
import com.tencent.mmkv.MMKV
import io.reactivex.disposables.Disposable

@Router(path = "/setting/pin/input/keyboard")
class UserPinWithKeyboardFragment : XFragment<BaseViewModel, ModuleBaseEnterPinBinding>() {
    /**
     * The PIN typed on the previous screen; each entry here must equal it before any request is
     * sent.
     */
    private var firstPIn: String? = null
    private var otp: String? = null
    private var scene: Int? = 0
    private var bvn: String? = null
    /**
     * Non-null only in a change flow, and this is what makes onPinEntered pick changePin over
     * setPin.
     */
    private var originalPin: String? = null
    /**
     * Kept as one instance so onPause can remove exactly the callback that initData posted.
     */
    private val mShowKeyBoard = Runnable { showKeyboard(this) }

    override fun initData(params: Bundle?) {
        super.initData(params)
        // Bundle.getInt gives 0 when the key is missing, so scene ends up null only when no Bundle
        // was passed.
        scene = params?.getInt("scene")
        otp = params?.getString("otp")
        bvn = params?.getString("bvn")
        firstPIn = params?.getString("pin")
        originalPin = params?.getString("original_pin")
        // Opens the keyboard half a second after setup rather than at once; onPause removes the
        // callback if the fragment pauses first.
        binding.pinView.postDelayed(mShowKeyBoard, 500)
        binding.pinView.setOnPinEnteredListener { pin -> onPinEntered(this, pin) }
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleBaseEnterPinBinding {
        return ModuleBaseEnterPinBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
        binding.pinView.removeCallbacks(mShowKeyBoard)
    }

    /**
     * Shows the mismatch toast itself, so callers only need the returned boolean.
     */
    private fun checkValid(oldPin: String, newPin: String): Boolean {
        if (oldPin != newPin) {
            showErrorToast(getString(R.string.module_user_pin_check_invalid_hint))
            return false
        }
        return true
    }

    private fun setPin(confirmPin: String) {
        showProgressDialog()
        val param = PinParam()
        // The merchant id comes from the cached merchant model; if its businessId is null, the
        // param keeps its default merchantId.
        MMKV.defaultMMKV().deserialize<MerchantModel>("sp_merchant", MerchantModel::class.java).apply {
            businessId?.let {
                param.merchantId = it
            }
        }
        // Needs initData to have run with a Bundle, otherwise scene is null and this throws.
        param.scene = scene!!
        param.otp = otp
        param.bvn = bvn
        // Only the confirmed PIN is sent, after AppUtils2.rsaEncrypt; the first PIN was used only
        // for matching.
        param.pin = AppUtils2.rsaEncrypt(confirmPin)
        ApiProvider.Holder.instance.create(UserApi::class.java).setPin(param).execute(this, object : HttpCallback<CommonEntry<BooleanModel>>() {
            override fun onSubscribe(disposable: Disposable) {
            }

            override fun onSuccess(entry: CommonEntry<BooleanModel>?) {
                super.onSuccess(entry)
                hideProgressDialog()
                // RESULT_OK is set before finish so the launching screen can tell the PIN was set.
                // A reply with isSuccess false only hides the dialog and stays on this screen. The
                // cast requires the host to be an AppCompatActivity.
                entry?.let { entry ->
                    if (entry.isSuccess) {
                        (context as AppCompatActivity).setResult(AppCompatActivity.RESULT_OK)
                        (context as AppCompatActivity).finish()
                    }
                }
            }

            override fun onError(e: ServerException?) {
                super.onError(e)
                hideProgressDialog()
                showErrorToast(e?.message)
            }
        })
    }

    private fun changePin(originalPin: String, confirmPin: String) {
        showProgressDialog()
        val param = PinChangeParam()
        MMKV.defaultMMKV().deserialize<MerchantModel>("sp_merchant", MerchantModel::class.java).apply {
            businessId?.let {
                param.merchantId = it
            }
        }
        param.newPin = AppUtils2.rsaEncrypt(confirmPin)
        // Both the old and new PINs are encrypted the same way; unlike setPin, no scene, OTP or
        // BVN is sent.
        param.oldPin = AppUtils2.rsaEncrypt(originalPin)
        ApiProvider.Holder.instance.create(UserApi::class.java).changePin(param).execute(this, object : HttpCallback<CommonEntry<BooleanModel>>() {
            override fun onSubscribe(disposable: Disposable) {
            }

            override fun onSuccess(entry: CommonEntry<BooleanModel>?) {
                super.onSuccess(entry)
                hideProgressDialog()
                // Finishes without setting a result, unlike the set path.
                entry?.let { entry ->
                    if (entry.isSuccess) {
                        (context as AppCompatActivity).finish()
                    }
                }
            }

            override fun onError(e: ServerException?) {
                super.onError(e)
                hideProgressDialog()
                showErrorToast(e?.message)
            }
        })
    }

    companion object {
        /**
         * Tolerates a null binding or pin view, since it runs from the delayed post.
         */
        fun showKeyboard(fragment: UserPinWithKeyboardFragment) {
            fragment.binding?.pinView?.showKeyboard()
        }

        // A complete 4-digit entry must match the first PIN; with an original PIN it is changed, else set.
        fun onPinEntered(fragment: UserPinWithKeyboardFragment, pin: String?) {
            // For example, with firstPIn "1234": "123" does nothing, "1243" shows the mismatch
            // toast, and "1234" calls setPin, or changePin when originalPin is set.
            if (pin != null && pin.length == 4 && fragment.firstPIn != null && fragment.checkValid(fragment.firstPIn!!, pin)) {
                if (fragment.originalPin == null) {
                    fragment.setPin(pin)
                } else {
                    fragment.changePin(fragment.originalPin!!, pin)
                }
            }
        }
    }
}
