package com.jalrevo.module.login.ui

import android.os.Bundle
import android.widget.EditText
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.balance.ui.interbank.InterbankTransferActivity
import com.jalrevo.module.base.widget.SelectEditView
import com.jalrevo.module.base.widget.dialog.picker.XPickerDialog
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.login.AccountSteps.awaitNext
import com.jalrevo.module.login.AccountSteps.backend
import com.jalrevo.module.login.AccountSteps.click
import com.jalrevo.module.login.AccountSteps.type
import com.jalrevo.module.login.AccountSteps.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import service.ServiceLocator

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class OpenMMOStepTwoActivityTest {

    /** Picks the first item of the picker a field opens. */
    private fun pickFirst(field: SelectEditView) {
        fun picker() = ShadowDialog.getShownDialogs().lastOrNull { it is XPickerDialog }
        val before = picker()
        click(field.findViewById(R.id.tv_content))
        waitFor("the picker") { picker().let { it != null && it != before && it.isShowing } }
        click(picker()!!.findViewById(R.id.tv_positive))
    }

    /** Step two after step one (as step one routes to it): address and business, then the account to fund. */
    @Test
    fun opensTheLevelOneAccount() {
        AccountSteps.signIn("08031230010", "secret123")
        AccountSteps.home()
        AccountSteps.stepOneSaved("22334455670")
        ServiceLocator.navigate(RuntimeEnvironment.getApplication(), "/mmo/step/two",
            Bundle().apply { putBoolean("param_open_mmo_from_sign_up", true) })

        val two = awaitNext(OpenMMOStepTwoActivity::class.java)
        val b = two.binding
        type(b.editHouseNo.findViewById(R.id.edt_content) as EditText, "12")
        type(b.editStreet.findViewById(R.id.edt_content) as EditText, "Allen Avenue")
        pickFirst(b.lyState)
        pickFirst(b.lyLocalGovernmentArea)
        pickFirst(b.lyIndustry)
        assertFalse("no category yet", b.tvConfirm.isEnabled)
        pickFirst(b.lyBusinessCategory)
        assertEquals("Lagos", b.lyState.getContent())
        click(b.tvConfirm)

        awaitNext(InterbankTransferActivity::class.java)
        assertTrue(two.isFinishing)
        val m = backend.store().merchantOf("08031230010")
        assertEquals("12 Allen Avenue LA Retail", "${m.houseNo} ${m.streetName} ${m.stateCode} ${m.industryName}")
    }
}
