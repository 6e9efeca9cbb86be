package com.jalrevo.module.compliance

import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.business.XAppHost
import com.jalrevo.module.base.util.ComplianceUrlUtils
import com.jalrevo.module.employee.StaffSteps
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.login.ui.AccountInfoDetailActivity
import com.jalrevo.module.login.ui.OpenMMOStepOneActivity
import com.jalrevo.module.webview.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import service.ServiceLocator

/** Home's and the service menu's upgrade buttons as the business moves up: opening the account, its level-one details, then the compliance pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class, qualifiers = "w360dp-h800dp")
class ComplianceStartTest {
    private val merchants get() = ServiceLocator.get(IMerchantService::class.java)

    /** The upgrade dialog's "Upgrade now", once it shows. */
    private fun upgradeNow() {
        AccountSteps.waitFor("the upgrade dialog") {
            ShadowDialog.getLatestDialog()?.isShowing == true && runCatching { AccountSteps.dialogButton("Upgrade now") }.isSuccess
        }
        AccountSteps.click(AccountSteps.dialogButton("Upgrade now"))
    }

    @Test
    fun levelDecidesTheComplianceStep() {
        val business = StaffSteps.owner()
        val home = StaffSteps.home()
        AccountSteps.waitFor("the quick links") { StaffSteps.shows(home, "Collection poster") }
        StaffSteps.row(home.window.decorView, "Collection poster")
        upgradeNow()
        AccountSteps.awaitNext(OpenMMOStepOneActivity::class.java)

        business.businessLevel = 1
        StaffSteps.row(home.window.decorView, "Balance")
        upgradeNow()
        AccountSteps.awaitNext(AccountInfoDetailActivity::class.java)

        StaffSteps.store.approveCompliance(business.businessId)
        merchants.syncMerchant()
        AccountSteps.waitFor("the approval") { merchants.getMerchantModel()!!.approveStatus == 3 }
        val web = StaffSteps.fromServices(home, "Business information", WebViewActivity::class.java)
        assertEquals(ComplianceUrlUtils.getUrl(), web.intent.getStringExtra("url"))
    }
}
