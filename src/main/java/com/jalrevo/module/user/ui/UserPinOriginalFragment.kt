/*
 * Collects a 4-digit PIN and hands it back to the calling activity, with its behaviour chosen by
 * the "scene" argument. In scene 1 the PIN is RSA-encrypted and checked by the server through
 * validatePin, and it is returned only if the server accepts it. In scene 2 it is returned at once
 * with no network call, and other scene values do nothing with completed entries. Returned PINs
 * are plain text in the "pin" extra with RESULT_OK, and the keyboard appears after a delay that
 * onPause cancels.
 */
package com.jalrevo.module.user.ui

import callback.HttpCallback
import android.app.Activity
import android.content.Intent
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
import com.jalrevo.module.user.param.PinParam
import com.tencent.mmkv.MMKV
import io.reactivex.disposables.Disposable

/**
 * 验证原密码，输入支付密码
 */
@Router(path = "/pin/validate/original")
class UserPinOriginalFragment : XFragment<BaseViewModel, ModuleUserPinInputBinding>() {

    /**
     * Held in a field so that onPause can remove exactly the Runnable posted in initData.
     */
    private val mShowKeyBoard = Runnable { showKeyboard() }

    /**
     * The value 1 means server validation and 2 means direct return; it is null only when initData
     * receives no bundle.
     */
    private var scene: Int? = 0


    /**
     * Entries that are not exactly four characters long are ignored, and so is any scene other
     * than 1 or 2.
     */
    private fun onPinEntered(pin: String?) {
        if (pin?.length == 4) {
            if (1 == scene) {
                validatePin(pin)
            } else if (2 == scene) {
                val intent = Intent()
                // The unencrypted PIN goes back to the caller; only server requests carry the
                // encrypted form.
                intent.putExtra("pin", pin)
                (context as AppCompatActivity).setResult(Activity.RESULT_OK, intent)
                (context as AppCompatActivity).finish()
            }
        }
    }


    private fun showKeyboard() {
        binding?.pinView?.showKeyboard()
    }

    /**
     * The merchant id comes from the MMKV cache under "sp_merchant" and is left unset when
     * businessId is null.
     */
    private fun validatePin(pin: String) {
        showProgressDialog()
        val param = PinParam()
        deserialize(MMKV.defaultMMKV(), "sp_merchant", MerchantModel::class.java).businessId?.let {
            param.merchantId = it
        }
        param.pin = AppUtils2.rsaEncrypt(pin)
        param.scene = scene!!
        ApiProvider.instance.create(UserApi::class.java).validatePin(param)
            .subscribe(this, object : HttpCallback<CommonEntry<BooleanModel>>() {
                override fun onSubscribe(disposable: Disposable) {

                }

                override fun onSuccess(t: CommonEntry<BooleanModel>?) {
                    super.onSuccess(t)
                    hideProgressDialog()
                    // Both the call status and the entry's isResult flag must be true; a rejected
                    // PIN only hides the dialog and shows no message here.
                    if (t?.isSuccess == true && t.entry?.isResult == true) {
                        val intent = Intent()
                        // Returns the plain PIN typed by the user, not the encrypted value in
                        // param.
                        intent.putExtra("pin", pin)
                        (context as AppCompatActivity).setResult(Activity.RESULT_OK, intent)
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

    override fun onPause() {
        super.onPause()
        binding.pinView.removeCallbacks(mShowKeyBoard)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        this.scene = params?.getInt("scene")
        // Only scene 1 gets the original-PIN title; null or any other value gets the business-PIN
        // title.
        binding.pinInputTitle.text = if (scene == null || 1 != scene) {
            resources.getString(R.string.module_user_business_pin)
        } else {
            resources.getString(R.string.module_user_original_pin)
        }

        // Delays the keyboard by 500 ms; onPause removes this callback if it has not yet run.
        binding.pinView.postDelayed(mShowKeyBoard, 500)
        binding.pinView.setOnPinEnteredListener {
            onPinEntered(it)
        }

    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleUserPinInputBinding {
        return ModuleUserPinInputBinding.inflate(layoutInflater)
    }
}
