/*
 * Has the user type a 4-digit PIN a second time and compares it with the first entry passed in the
 * arguments. initData reads the scene, otp, bvn, first PIN and an optional original PIN from the
 * bundle. It then schedules the keyboard and sends each completed entry to onPinEntered. On a
 * match, setPin registers a new PIN when no original PIN was given; otherwise changePin sends the
 * old and new PINs, both RSA-encrypted through AppUtils2. A successful response finishes the host
 * activity, and a server error shows a toast.
 */
package com.jalrevo.module.user.ui

import callback.HttpCallback
import android.app.Activity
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
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.user.R
import com.jalrevo.module.user.api.UserApi
import com.jalrevo.module.user.databinding.ModuleUserPinInputBinding
import com.jalrevo.module.user.param.PinChangeParam
import com.jalrevo.module.user.param.PinParam
import com.tencent.mmkv.MMKV
import io.reactivex.disposables.Disposable

@Router(path = "/setting/pin/input/confirm")
class UserPinConfirmFragment : XFragment<BaseViewModel, ModuleUserPinInputBinding>() {

    /**
     * Kept in a field so that onPause can remove the same instance that initData posted.
     */
    private val mShowKeyBoard = Runnable { showKeyboard() }

    /**
     * Bundle.getInt yields 0 for a missing key, so this becomes null only when initData gets no
     * bundle at all.
     */
    private var scene: Int? = 0
    private var otp: String? = null
    private var bvn: String? = null
    /**
     * PIN from the first entry; while it is null, onPinEntered ignores every completed entry.
     */
    private var firstPIn: String? = null

    /**
     * Its presence decides between changing an existing PIN and setting a new one.
     */
    private var originalPin: String? = null

    /**
     * The merchant id comes from the merchant model cached in MMKV under "sp_merchant", and stays
     * unset when its businessId is null.
     */
    private fun changePin(originalPin: String, confirmPin: String) {
        showProgressDialog()
        val param = PinChangeParam()
        deserialize(MMKV.defaultMMKV(), "sp_merchant", MerchantModel::class.java).businessId?.let {
            param.merchantId = it
        }
        // Only encrypted forms of both PINs are placed in the request.
        param.newPin = AppUtils2.rsaEncrypt(confirmPin)
        param.oldPin = AppUtils2.rsaEncrypt(originalPin)
        ApiProvider.instance.create(UserApi::class.java).changePin(param)
            .subscribe(this, object : HttpCallback<CommonEntry<BooleanModel>>() {
                override fun onSubscribe(disposable: Disposable) {

                }

                // The activity finishes only when isSuccess is true; otherwise the dialog closes
                // and the screen stays open. Unlike setPin, no result code is set.
                override fun onSuccess(t: CommonEntry<BooleanModel>?) {
                    super.onSuccess(t)
                    hideProgressDialog()
                    if (t?.isSuccess == true) {
                        (context as AppCompatActivity).finish()
                    }
                }

                override fun onError(ex: ServerException?) {
                    super.onError(ex)
                    hideProgressDialog()
                    showErrorToast(ex?.message)
                }
            })
    }

    /**
     * Requires an exact string match; for example "1234" against "1243" shows the mismatch toast
     * and returns false.
     */
    private fun checkValid(oldPin: String, newPin: String): Boolean {
        if (oldPin != newPin) {
            showErrorToast(getString(R.string.module_user_pin_check_invalid_hint))
            return false
        }
        return true
    }


    /**
     * Acts only on exactly four characters, so null or any other length is ignored.
     */
    private fun onPinEntered(pin: String?) {
        if (pin?.length == 4) {
            if (firstPIn == null) {
                return
            }
            firstPIn?.let {
                if (checkValid(it, pin)) {
                    // With no original PIN this is a first-time setup; otherwise it is a change
                    // that needs the old PIN.
                    if (originalPin == null) {
                        setPin(pin)
                    } else {
                        changePin(originalPin!!, pin)
                    }

                }
            }

        }
    }


    private fun showKeyboard() {
        binding?.pinView?.showKeyboard()
    }


    /**
     * Sends the scene, otp and bvn received in the arguments along with the encrypted confirmed
     * PIN.
     */
    private fun setPin(confirmPin: String) {
        showProgressDialog()
        val param = PinParam()
        deserialize(MMKV.defaultMMKV(), "sp_merchant", MerchantModel::class.java).businessId?.let {
            param.merchantId = it
        }
        param.scene = scene!!
        param.otp = otp
        param.bvn = bvn
        param.pin = AppUtils2.rsaEncrypt(confirmPin)
        ApiProvider.instance.create(UserApi::class.java).setPin(param)
            .subscribe(this, object : HttpCallback<CommonEntry<BooleanModel>>() {
                override fun onSubscribe(disposable: Disposable) {

                }

                override fun onSuccess(t: CommonEntry<BooleanModel>?) {
                    super.onSuccess(t)
                    hideProgressDialog()
                    // RESULT_OK tells the caller that the new PIN was stored.
                    if (t?.isSuccess == true) {
                        (context as AppCompatActivity).setResult(Activity.RESULT_OK)
                        (context as AppCompatActivity).finish()
                    }
                }

                override fun onError(ex: ServerException?) {
                    super.onError(ex)
                    hideProgressDialog()
                    showErrorToast(ex?.message)
                }
            })
    }

    /**
     * Cancels the delayed keyboard call if the fragment pauses within the 500 ms wait.
     */
    override fun onPause() {
        super.onPause()
        binding.pinView.removeCallbacks(mShowKeyBoard)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        binding.pinInputTitle.text = "Confirm PIN"
        this.scene = params?.getInt("scene")
        this.otp = params?.getString("otp")
        this.bvn = params?.getString("bvn")
        this.firstPIn = params?.getString("pin")
        this.originalPin = params?.getString("original_pin")


        // The keyboard is shown 500 ms after setup rather than at once.
        binding.pinView.postDelayed(mShowKeyBoard, 500)
        binding.pinView.setOnPinEnteredListener {
            onPinEntered(it)
        }

    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleUserPinInputBinding {
        return ModuleUserPinInputBinding.inflate(layoutInflater)
    }
}
