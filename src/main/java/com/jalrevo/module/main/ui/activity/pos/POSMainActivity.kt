/*
 * Main POS screen: it shows the cash home page, checks for an upgrade and requests the user's menu
 * list on create, posting whether that list is non-empty. A one-shot observer on merchant events
 * starts compliance unless the merchant is not an app merchant or is already approved. A
 * role-permission refresh event triggers a new menu request. A second back press within two
 * seconds exits.
 */
package com.jalrevo.module.main.ui.activity.pos

import android.os.Build
import android.os.Bundle

import androidx.lifecycle.Observer

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragmentActivity
import com.jalrevo.module.api.compliance.IComplianceService
import com.jalrevo.module.api.employee.service.IEmployeeService
import com.jalrevo.module.api.user.MerchantEvent
import com.jalrevo.module.api.user.model.MerchantModel
import com.jalrevo.lib.base.databinding.LibBaseFragmentContainerBinding
import com.jalrevo.module.main.viewmodel.MainViewModel
import com.jalrevo.module.upgrade.api.IUpgradeService

import app.resource.CacheRegistry

import service.ServiceLocator

@Router(path = "/pos/home")
class POSMainActivity : XFragmentActivity<MainViewModel, LibBaseFragmentContainerBinding>() {
    /**
     * Time of the last first back press. Starting at 0 makes the first press always show the
     * toast.
     */
    private var exitTime = 0L

    /**
     * Held in a field so that the same instance can be removed both in onDestroy and by itself.
     */
    private val complianceObserver = ComplianceObserver()

    private fun checkVersion() {
        val iUpgradeService: IUpgradeService = ServiceLocator.getService(IUpgradeService::class.java)
        iUpgradeService.checkVersion(this)
    }

    private fun requestMenuListByUser() {
        // The callback posts true only when the list is non-null and non-empty; a null or empty
        // list posts false.
        ServiceLocator.getService(IEmployeeService::class.java)?.requestMenuListByUserWithLoading(this) { list ->
            CacheRegistry.get<Boolean>("event_main_role_permission_update").post(list?.isNotEmpty() ?: false)
        }
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        showPage("/cash/home")
        checkVersion()
    }

    override fun initViewObservable() {
        super.initViewObservable()

        CacheRegistry.getOrCreate(MerchantEvent::class.java.name, MerchantEvent::class.java)
            .observe(this, complianceObserver)
        // Any value posted on this event, true or false, triggers a fresh menu request.
        CacheRegistry.getOrCreate("event_employee_role_permission_refresh", Boolean::class.java)
            .subscribe(this, Observer<Boolean> { requestMenuListByUser() })
    }

    override fun onBackPressed() {
        // Example: presses at 10000 and 11500 ms exit, because 1500 is not over 2000. A press at
        // 12500 ms after the first one would instead show the toast again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            showToast("Click again to exit")
            exitTime = System.currentTimeMillis()
        } else {
            // On Android 10 (Q) the screen exits with finishAfterTransition instead of the default
            // back handling.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                finishAfterTransition()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per creation, on top of the requests made by refresh events.
        requestMenuListByUser()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the observer in case no event ever arrived to remove it.
        CacheRegistry.getOrCreate(MerchantEvent::class.java.name, MerchantEvent::class.java)
            .removeObserver(complianceObserver)
    }

    inner class ComplianceObserver : Observer<MerchantEvent> {
        override fun onChanged(event: MerchantEvent) {
            event?.run {
                val activity = this@POSMainActivity
                val merchantModel = event.merchantModel
                // Non-app merchants skip compliance. return@run only leaves the run block, so the
                // observer is still removed below.
                if (!merchantModel.isApp()) {
                    return@run
                } else {
                    // 审核状态为3时无需再走合规流程
                    val approveStatus = merchantModel.approveStatus
                    // Approved merchants skip compliance, while a null status goes on to the
                    // compliance flow.
                    if (approveStatus != null && MerchantModel.MERCHANT_APPROVE_STATUS_APPROVED == approveStatus) {
                        return@run
                    }
                }
                val complianceService = ServiceLocator.getService(IComplianceService::class.java)
                // The activity is passed twice, together with this screen's route path.
                complianceService.startCompliance(activity, activity, "/pos/home")
            }
            // The observer removes itself after the first event, so compliance is checked at most
            // once per registration.
            CacheRegistry.getOrCreate(MerchantEvent::class.java.name, MerchantEvent::class.java)
                .removeObserver(this)
        }
    }
}
