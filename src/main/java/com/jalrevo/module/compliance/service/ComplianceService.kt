/*
 * Opens compliance-related screens through ServiceLocator routes. It starts the compliance page,
 * picks an onboarding screen from the merchant's business level, and opens a payment's detail
 * page.
 */
package com.jalrevo.module.compliance.service

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.didi.drouter.annotation.Service
import com.jalrevo.module.api.compliance.ComplianceInfo
import com.jalrevo.module.api.compliance.IComplianceService
import com.jalrevo.module.api.login.ILoginService
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.webview.IWebViewService
import com.jalrevo.module.base.util.ComplianceUrlUtils
import service.ServiceLocator

@Service(function = [IComplianceService::class])
class ComplianceService : IComplianceService {
    override fun setCompliance(context: Context?, info: ComplianceInfo?) {
        ServiceLocator.navigate(context, "/compliance/start")
    }

    override fun startCompliance(context: Context?, owner: LifecycleOwner?, path: String?) {
        // The merchant is synced before its model is read. If the service or the model is missing,
        // level ends up null.
        val merchantService = ServiceLocator.get(IMerchantService::class.java)
        merchantService?.syncMerchant()
        val merchant = merchantService?.getMerchantModel()
        val level = merchant?.businessLevel
        // Level null or 0 goes to the login service's startOpenMMO. Any other level goes to the
        // account info page when needStartLv1Info holds, and to the compliance web URL otherwise.
        if(level == null || level == 0) {
            ServiceLocator.get(ILoginService::class.java)?.startOpenMMO(context)
        } else {
            // merchant cannot be null here, because a non-null level was read from it.
            if(merchant!!.needStartLv1Info()){
                ServiceLocator.navigate(context, "/account/info/detail")
            } else {
                ServiceLocator.get(IWebViewService::class.java).startWeb(context, ComplianceUrlUtils.getUrl())

            }

        }
    }



    override fun startOrderDetail(context: Context?, payId: String?) {
        val bundle = Bundle()
        // The "payId" key and the /pos/detail route match those used by
        // POSListActivity.onItemClick.
        bundle.putString("payId", payId)
        ServiceLocator.navigateWithBundle(context, "/pos/detail", bundle)
    }
}
