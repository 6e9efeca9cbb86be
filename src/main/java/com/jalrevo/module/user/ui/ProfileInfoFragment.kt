/*
 * Shows the current user's phone, full name and email read-only, and opens the edit page on
 * request. initData asks the view model to load the user. initViewObservable subscribes an
 * ObserverDispatcher, scoped to this fragment, to the view model's user LiveData.
 */
package com.jalrevo.module.user.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.didi.drouter.annotation.Router
import com.jalrevo.module.analytics.ui.ObserverDispatcher
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.module.api.user.model.UserModel
import com.jalrevo.module.user.databinding.ModuleUserProfileBinding
import com.jalrevo.module.user.viewmodel.UserProfileViewModel

@Router(path = "/user/profile/info")
class ProfileInfoFragment : XFragment<UserProfileViewModel, ModuleUserProfileBinding>() {

    /**
     * Uses the same grouping as the edit page: the first four characters are dropped and the rest
     * is split after 3 and 7 digits. The input needs at least 11 characters.
     */
    private fun fillSpaceMobile(phone: String): String {
        val stringBuffer = StringBuffer(phone.substring(4))
        stringBuffer.insert(3, " ")
        stringBuffer.insert(8, " ")
        return "$stringBuffer"
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        binding.titleBar.setLeftTitle("User Profile")
        binding.editBtn.setOnClickListener { onEditClick(this, it) }

        viewModel.getUserInfo()

    }


    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.userModelMutableLiveData.observe(this, ObserverDispatcher(this))
    }

    companion object {
        @JvmStatic
        fun onEditClick(userPageSwitcher: ProfileInfoFragment, v: View) {
            // Pushes the route that ProfileEditFragment registers.
            userPageSwitcher.showPage("/user/profile/edit")
        }

        @JvmStatic
        fun onUserModelChanged(userPageSwitcher: ProfileInfoFragment, model: UserModel) {
            userPageSwitcher.binding.userMobile.text =
                model.phoneNumber?.let { userPageSwitcher.fillSpaceMobile(it) } ?: ""
            userPageSwitcher.binding.userName.text =
                "${model.firstName} ${model.lastName}"
            userPageSwitcher.binding.vEmail.updateContent(model.email ?: "")
        }
    }

}
