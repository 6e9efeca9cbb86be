/*
 * Builds the settings screen: it labels four rows, wires their clicks, shows the POS row only in
 * POS mode, and handles logout and a reminder switch. Merchant data is read from the MMKV cache
 * under "sp_merchant". If it is not there, it is fetched using the stored user's id and then
 * cached. The switch state is loaded when the screen starts, and loaded again after a successful
 * fetch. The companion functions hold the per-row actions, each taking the activity explicitly;
 * turning the reminder off happens at once, while turning it on first shows a tips dialog.
 */
package com.jalrevo.module.user.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import callback.HttpCallback
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.widget.dialog.XAlertDialog
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.api.login.ILoginService
import com.jalrevo.module.api.user.model.MerchantModel
import com.jalrevo.module.api.user.model.UserModel
import com.jalrevo.module.user.R
import com.jalrevo.module.user.api.MerchantApi
import com.jalrevo.module.user.databinding.ModuleUserSettingBinding
import com.jalrevo.module.user.viewmodel.UserSettingViewModel
import com.tencent.mmkv.MMKV
import device.DeviceModeHelper
import kotlinx.coroutines.launch
import service.ServiceLocator
import io.reactivex.disposables.Disposable

/**
 * 用户设置Activity
 */
@Router(path = "/setting")
class UserSettingActivity : XActivity<UserSettingViewModel, ModuleUserSettingBinding>() {

    /**
     * Set either from the cache or by a successful fetch; it stays null if the fetch fails or
     * returns no entry.
     */
    private var merchantModel: MerchantModel? = null


    public override fun initData(params: Bundle?) {
        super.initData(params)
        binding.run {
            titleBar.setLeftTitle("Settings")
            //用户信息
            itemUserProfile.itemName.text = resources.getString(R.string.cv_user_profile)
            //修改密码
            itemPassword.itemName.text = resources.getString(R.string.change_password)
            //pos设置
            itemPos.itemName.text = resources.getString(R.string.pos_settings)
            //关于业务
            itemAbout.itemName.text = resources.getString(R.string.about_business)

            itemUserProfile.itemSetting.setOnClickListener(SettingClickListenerTwo(this@UserSettingActivity, 0))
            itemPassword.itemSetting.setOnClickListener(SettingClickListenerThree(this@UserSettingActivity, 0))
            itemAbout.itemSetting.setOnClickListener(SettingClickListenerOne(this@UserSettingActivity, 1))


            // Outside POS mode the row keeps its layout visibility and gets no click listener
            // here.
            if (DeviceModeHelper.isPosMode()) {
                posLayout.visibility = View.VISIBLE
                itemPos.itemSetting.setOnClickListener(SettingClickListenerTwo(this@UserSettingActivity, 1))
            }

            // Both run without waiting on each other: when the merchant is not cached, the first
            // switch query goes out before the fetch finishes, and the fetch's success path
            // queries again.
            getMerchantByUserId()
            getRemindSwitch()

            // 防重复点击：点击后禁用2秒
            tvLogout.setOnClickListener {
                // Clicks stay off for 2000 ms whether or not a login service is registered; if
                // ServiceLocator returns null, no logout happens but the button is still
                // re-enabled.
                tvLogout.isClickable = false
                val loginService = ServiceLocator.get(ILoginService::class.java)
                loginService?.logOut(this@UserSettingActivity)
                tvLogout.postDelayed({ tvLogout.isClickable = true }, 2000L)
            }

            itemReminder.ivSwitch.setOnClickListener(SettingClickListenerThree(this@UserSettingActivity, 1))
        }
    }

    /**
     * 获取商户信息
     */
    private fun getMerchantByUserId() {
        // A cache hit returns at once, with no progress dialog and no network call.
        merchantModel = MMKV.defaultMMKV().deserialize("sp_merchant", MerchantModel::class.java)
        if (merchantModel != null) {
            return
        }
        showProgressDialog()
        // If no user is cached, the request is made with a null userId.
        val userInfo = MMKV.defaultMMKV().deserialize("sp_user", UserModel::class.java)
        ApiProvider.Holder.INSTANCE.create(MerchantApi::class.java)
            .getMerchantInfoByUserId(userInfo?.userId)
            .subscribe(this, object : HttpCallback<CommonEntry<MerchantModel>>() {
                override fun onError(e: ServerException?) {
                    super.onError(e)
                    hideProgressDialog()
                    showErrorToast(e?.message)
                }

                override fun onSuccess(t: CommonEntry<MerchantModel>?) {
                    super.onSuccess(t)
                    hideProgressDialog()
                    // With no entry the dialog is hidden, but nothing is cached and the switch is
                    // not queried again.
                    t?.entry?.let {
                        // The merchant written under "sp_merchant" makes the next visit take the
                        // early return at the cache check; the businessId is also stored under its
                        // own key.
                        serialize("sp_merchant", it)
                        serialize("sp_business_id", it.businessId)
                        this@UserSettingActivity.merchantModel = it
                        getRemindSwitch()
                    }
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * 获取提醒开关状态
     */
    private fun getRemindSwitch() {
        lifecycleScope.launch {
            // businessId comes from the cached or fetched merchant, so null is sent while neither
            // is available.
            val result = viewModel.getRemindSwitch(merchantModel?.businessId)
            // A null result, null entry or null isResult all show the switch as off.
            binding.itemReminder.ivSwitch.isSelected = result?.entry?.isResult ?: false
        }
    }

    /**
     * 跳转POS应用
     */
    private fun gotoPosSettings() {
        // If the POS app or its activity is not installed, startActivity throws
        // ActivityNotFoundException; it is caught and only the stack trace is printed, so the tap
        // has no visible effect.
        try {
            val intent = Intent()
            intent.setClassName(POS_PACKAGE, POS_ACTIVITY)
            // Opens the other app's activity in a task of its own rather than on this screen's
            // stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 开启或关闭开关
     * true - 开启
     * false - 关闭
     */
    private fun operateRemindSwitch(status: Boolean) {
        lifecycleScope.launch {
            val result = viewModel.setRemindSwitch(merchantModel?.businessId, status)
            // The switch moves only when the server confirms; a failed or false result leaves it
            // as it was, so the view never shows a state the server did not accept.
            if (result?.entry?.isResult == true) {
                binding.itemReminder.ivSwitch.isSelected = status
            }
        }
    }

    private fun showMessageDialog() {
        val builder = XAlertDialog.Builder(this)
            .setMessage(resources.getString(R.string.module_user_reminder_tips))
            .setMessageGravity(Gravity.START)
        // The confirm button gets a listener built with this activity and index 0; cancel is given
        // no listener.
        builder.setPositiveButton("Confirm", SettingClickListenerOne(this, 0))
        builder.setNegativeButton("Cancel")
        builder.show()
    }

    override fun onCreateViewBinding(): ModuleUserSettingBinding {
        return ModuleUserSettingBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Package and class of the POS app's entry activity, used together in an explicit intent
         * by gotoPosSettings.
         */
        const val POS_ACTIVITY = "com.jalrevo.ack.activity.auth.WelcomeActivity"
        const val POS_PACKAGE = "com.jalrevo.pos"

        /**
         * These helpers are static and take the activity as a parameter; none of them reads the
         * view argument.
         */
        @JvmStatic
        fun onProfileClick(activity: UserSettingActivity, view: View) {
            activity.startUri("/user/profile")
        }

        @JvmStatic
        fun onPasswordClick(activity: UserSettingActivity, view: View) {
            activity.startUri("/setting/pwd")
        }

        @JvmStatic
        fun onAboutClick(activity: UserSettingActivity, view: View) {
            activity.startUri("/setting/about")
        }

        @JvmStatic
        fun onPosClick(activity: UserSettingActivity, view: View) {
            activity.gotoPosSettings()
        }

        @JvmStatic
        fun onReminderSwitchClick(activity: UserSettingActivity, view: View): Unit = with(activity.binding) {
                // The selected state reflects the last value loaded or confirmed, so a selected
                // switch means on: turning off calls the server directly, while turning on only
                // shows the tips dialog and sends nothing yet.
                if (itemReminder.ivSwitch.isSelected) {
                    activity.operateRemindSwitch(false)
                } else {
                    activity.showMessageDialog()
                }
        }

        @JvmStatic
        fun onReminderConfirmClick(activity: UserSettingActivity, view: View) {
            // Sends true; the switch becomes selected only if the server's result confirms it.
            activity.operateRemindSwitch(true)
        }
    }

}
