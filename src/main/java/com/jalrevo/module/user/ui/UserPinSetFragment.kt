/*
 * Shows a PIN pad and, once exactly four characters are entered, opens the confirm page with
 * scene, otp, bvn, the new pin and original_pin. The keyboard is shown after a short delay, and
 * that pending callback is cancelled in onPause.
 */
package com.jalrevo.module.user.ui

import android.os.Bundle
import android.view.ViewGroup

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.user.databinding.ModuleUserPinInputBinding

@Router(path = "/setting/pin/input/set")
class UserPinSetFragment : XFragment<BaseViewModel, ModuleUserPinInputBinding>() {
    private var scene: Int? = 0
    private var otp: String? = null
    private var bvn: String? = null
    //上一级页面的原始PIN值
    private var originalPin: String? = null
    override fun initData(params: Bundle?) {
        super.initData(params)
        binding.pinInputTitle.text="Set PIN"
        // Reads from arguments, not params. getInt gives 0 for a missing key, so scene is null
        // only when there are no arguments, and then no navigation occurs.
        scene = arguments?.getInt("scene")
        otp = arguments?.getString("otp")
        bvn = arguments?.getString("bvn")
        originalPin = arguments?.getString("original_pin")

        // Posted with a 500 ms delay. The same Runnable is removed in onPause, so it cannot fire
        // after the page pauses.
        binding.pinView.postDelayed(mShowKeyBoard, 500L)
        binding.pinView.setOnPinEnteredListener { pin ->
            if (pin != null) {
                // Shorter or longer entries are ignored.
                if (pin.length == 4) {
                    scene?.run {
                        val bundle = Bundle()
                        bundle.putInt("scene", this)
                        bundle.putString("otp", otp)
                        bundle.putString("bvn", bvn)
                        bundle.putString("pin", pin)
                        bundle.putString("original_pin", originalPin)
                        showPage(
                            "/setting/pin/input/confirm",bundle
                        )
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.pinView.removeCallbacks(mShowKeyBoard)
    }

    /**
     * Kept in a field so that postDelayed and removeCallbacks refer to one instance.
     * removeCallbacks matches by that instance.
     */
    private val mShowKeyBoard: Runnable =Runnable { binding?.pinView?.showKeyboard() }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleUserPinInputBinding {
        return ModuleUserPinInputBinding.inflate(layoutInflater)
    }
}
