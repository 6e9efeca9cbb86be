package com.jalrevo.module.user.ui

import android.widget.TextView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.module.api.user.model.UserModel
import com.jalrevo.module.base.widget.FormInputView
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.login.AccountSteps.awaitNext
import com.jalrevo.module.login.AccountSteps.backend
import com.jalrevo.module.login.AccountSteps.click
import com.jalrevo.module.login.AccountSteps.type
import com.jalrevo.module.login.AccountSteps.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class UserProfileActivityTest {

    /** Settings → User profile shows the account from the server; Edit saves names and email. */
    @Test
    fun showsThenEditsTheProfile() {
        val setting = AccountSteps.settings("08031230005")
        click(setting.binding.itemUserProfile.itemSetting)
        val profile = awaitNext(UserProfileActivity::class.java)
        waitFor("the user's phone") {
            (profile.findViewById(R.id.user_mobile) as TextView?)?.text?.toString() == "080 3123 0005"
        }

        click(profile.findViewById(R.id.edit_btn))
        waitFor("the edit page") { profile.findViewById<TextView>(R.id.first_name_input_edt) != null }
        val confirm = profile.findViewById(R.id.confirm_btn) as TextView
        assertFalse("no names yet", confirm.isEnabled)
        type(profile.findViewById(R.id.first_name_input_edt), "Ada")
        type(profile.findViewById(R.id.last_name_input_edt), "Obi")
        val edit = profile.supportFragmentManager.fragments.last().requireView()
        (edit.findViewById(R.id.v_email) as FormInputView).updateContent("ada@example.com")
        click(confirm)
        waitFor("the save") { profile.isFinishing }
        val user = backend.store().userByPhone("08031230005")
        assertEquals("Ada Obi ada@example.com", "${user.firstName} ${user.lastName} ${user.email}")
        assertEquals("Ada", deserialize("sp_user", UserModel::class.java)?.firstName)
    }
}
