/*
 * Edits the stored user's first name, last name and email, and hands them to the view model on
 * save. getUser fills the fields from the locally stored user. Every edit re-runs
 * checkingBtnEnable, which enables the confirm button only when both names are non-empty and the
 * email view is not invalid. Name edits reach it through TextChange watchers, and email edits
 * reach it through the text-change action set in getUser.
 */
package com.jalrevo.module.user.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.jalrevo.lib.base.widget.highlight.ViewClickDispatcher
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.base.extension.matchEmail
import com.jalrevo.module.user.R
import com.jalrevo.module.user.databinding.ModuleUserEditProfileBinding
import com.jalrevo.module.user.viewmodel.UserProfileViewModel
import service.ServiceLocator

@Router(path = "/user/profile/edit")
class ProfileEditFragment : XFragment<UserProfileViewModel, ModuleUserEditProfileBinding>() {
    /**
     * Only afterTextChanged acts, so the button state is checked after each change has been
     * applied to the text.
     */
    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
            checkingBtnEnable()
        }

    }

    /**
     * A null Editable counts as filled, and only an empty one blocks. For example, first name
     * "Ana" with an empty last name gives false, so the button is disabled whatever the email
     * holds.
     */
    private fun checkingBtnEnable(): Boolean {
        val firstNameEnable =
            if (binding.firstNameView.firstNameInputEdt.text != null
                && binding.firstNameView.firstNameInputEdt.text!!.length == 0
            ) {
                false
            } else {
                true
            }

        val lastNameEnable =
            if (binding.lastNameView.lastNameInputEdt.text != null
                && binding.lastNameView.lastNameInputEdt.text!!.length == 0
            ) {
                false
            } else {
                true
            }

        val email = if (binding.vEmail.isInvalid()) {
            false
        } else {
            firstNameEnable && lastNameEnable
        }

        binding.confirmBtn.isEnabled = email

        return email
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        binding.titleBar.setLeftTitle("User Profile")
        binding.titleBar.setLeftClickListener { popPage() }
        binding.confirmBtn.setOnClickListener(ViewClickDispatcher(this))
        binding.firstNameView.firstNameInputEdt.addTextChangedListener(
            TextChange()
        )
        // Caps each name at 50 characters for typed or pasted input.
        binding.firstNameView.firstNameInputEdt.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(50))
        binding.lastNameView.lastNameInputEdt.addTextChangedListener(
            TextChange()
        )
        binding.lastNameView.lastNameInputEdt.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(50))

        // This action marks an empty email as wrong and never touches the button; getUser sets
        // another action afterwards.
        binding.vEmail.setTextChangeAction {
            val right = matchEmail(binding.vEmail.content)
            binding.vEmail.updateErrorHint(
                context?.resources?.getString(R.string.module_base_email_input_hint), !right
            )
        }

        // Runs after the watchers and filters are attached, so appending the loaded names passes
        // through both.
        getUser()

    }

    /**
     * Drops the first four characters and groups the rest with spaces: "abcd1234567890" becomes
     * "1234567890", then "123 4567890", then "123 4567 890". The input needs at least 11
     * characters, or substring or the second insert throws.
     */
    private fun fillSpaceMobile(phone: String): String {
        val stringBuffer = StringBuffer(phone.substring(4))
        stringBuffer.insert(3, " ")
        stringBuffer.insert(8, " ")
        return "$stringBuffer"
    }

    private fun getUser() {

        val user = ServiceLocator.getService(IUserService::class.java).getUserFromLocal()

        // Appends to the current text rather than replacing it; a missing user appends nothing.
        binding.firstNameView.firstNameInputEdt.text?.append(
            user?.firstName ?: ""
        )
        binding.lastNameView.lastNameInputEdt.text?.append(
            user?.lastName ?: ""
        )
        binding.userMobile.text = user?.phoneNumber?.let { fillSpaceMobile(it) }
        binding.vEmail.setTextChangeAction {
            // An empty address is accepted here, so the email stays optional for saving.
            val right =
                if (binding.vEmail.content.isEmpty() || matchEmail(binding.vEmail.content)) {
                    true
                } else {
                    false
                }
            binding.vEmail.updateErrorHint(
                context?.resources?.getString(R.string.module_base_email_input_hint),
                !right
            )
            checkingBtnEnable()
        }
        binding.vEmail.updateContent(user?.email ?: "")

        // Evaluates the button once more after every field is loaded.
        checkingBtnEnable()
    }

    companion object {
        @JvmStatic
        fun onSaveClick(userPageSwitcher: ProfileEditFragment, v: View) {
            userPageSwitcher.viewModel.changeUserInfo(userPageSwitcher.binding.firstNameView.firstNameInputEdt.text?.toString()
                ,userPageSwitcher.binding.lastNameView.lastNameInputEdt.text?.toString()
                ,userPageSwitcher.binding.vEmail.content)
        }
    }

}
