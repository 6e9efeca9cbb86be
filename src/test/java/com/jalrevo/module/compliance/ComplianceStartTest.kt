package com.jalrevo.module.compliance

import com.jalrevo.business.XAppHost
import com.jalrevo.module.api.compliance.IComplianceService
import com.jalrevo.module.api.user.IMerchantService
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
import service.ServiceLocator

/** Where starting compliance leads as the business moves up: opening the account, its level-one details, then the compliance pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class ComplianceStartTest {
    private val merchants get() = ServiceLocator.get(IMerchantService::class.java)

    /** The app's copy of the business brought up to date with the backend. */
    private fun synced(done: (Int?, Int?) -> Boolean) {
        merchants.syncMerchant()
        AccountSteps.waitFor("the business") { merchants.getMerchantModel()!!.run { done(businessLevel, approveStatus) } }
    }

    @Test
    fun levelDecidesTheComplianceStep() {
        val business = StaffSteps.owner()
        val home = StaffSteps.home()
        val compliance = ServiceLocator.get(IComplianceService::class.java)
        compliance.startCompliance(home, home)
        AccountSteps.awaitNext(OpenMMOStepOneActivity::class.java)

        business.businessLevel = 1
        synced { level, _ -> level == 1 }
        compliance.startCompliance(home, home)
        AccountSteps.awaitNext(AccountInfoDetailActivity::class.java)

        StaffSteps.store.approveCompliance(business.businessId)
        synced { _, status -> status == 3 }
        compliance.startCompliance(home, home)
        val web = AccountSteps.awaitNext(WebViewActivity::class.java)
        assertEquals(ComplianceUrlUtils.getUrl(), web.intent.getStringExtra("url"))
    }
}
