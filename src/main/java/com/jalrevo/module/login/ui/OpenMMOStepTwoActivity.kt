package com.jalrevo.module.login.ui

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.extension.hideKeyboard
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.lib.track.Tracker
import com.jalrevo.lib.track.proxy.ActivityProxy
import com.jalrevo.module.api.balance.ITransferService
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.user.model.MerchantModel
import com.jalrevo.module.base.widget.dialog.picker.XPickerDialog
import com.jalrevo.module.login.databinding.ModuleLoginOpenMmoStepTwoBinding
import com.jalrevo.module.login.model.BusinessSelectItemModel
import com.jalrevo.module.login.param.SaveBusinessParam
import com.jalrevo.module.login.track.LoginTrack
import com.jalrevo.module.login.viewmodel.SignUpViewModel
import app.resource.CacheRegistry
import toast.ToastUtils
import service.ServiceLocator
import attribute.AttributeListFactory

/**
 * Open MMO account, step two: the operational address (house, street, state, local government
 * area) and the business (industry, category). Confirm opens the level-one balance account and
 * shows the account to fund in open-MMO mode, whose OK closes step one.
 */
@Router(path = "/mmo/step/two")
class OpenMMOStepTwoActivity : XActivity<SignUpViewModel, ModuleLoginOpenMmoStepTwoBinding>() {

    private var isFromSignUp = false

    private var merchantModel: MerchantModel? = null

    private var state: BusinessSelectItemModel? = null
    private var area: BusinessSelectItemModel? = null
    private var industry: BusinessSelectItemModel? = null
    private var category: BusinessSelectItemModel? = null

    private val trackProxy = ActivityProxy()

    override fun onCreateViewBinding(): ModuleLoginOpenMmoStepTwoBinding {
        return ModuleLoginOpenMmoStepTwoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackProxy.apply {
            hook = true
            eventId = LoginTrack.Event.PAGE_VIEW_OPEN_STEP_TWO
            referrer = true
            recordDuration = true
            attribute = arrayListOf("businessPage")
            value = AttributeListFactory.create(LoginTrack.Element.PAGE_OPEN_STEP_TWO)
        }
        trackProxy.onCreate(this)
    }

    override fun onPause() {
        super.onPause()
        trackProxy.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        trackProxy.onResume(this)
    }

    override fun onStop() {
        super.onStop()
        trackProxy.onStop(this)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        isFromSignUp = params?.getBoolean("param_open_mmo_from_sign_up", false) ?: false
        // Step one has just synced the merchant, so the cached model prefills what was saved.
        merchantModel = ServiceLocator.getService(IMerchantService::class.java)?.getMerchantModel()
        initView()
        merchantModel?.let { updateView(it) }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        CacheRegistry.get<Any>("event_finish_open_mmo_step1").observe(this) {
            finish()
        }
    }

    private fun initView() {
        binding.titleBar.setLeftClickListener { finish() }
        binding.editHouseNo.textChangedAction = { checkingBtnEnable() }
        binding.editStreet.textChangedAction = { checkingBtnEnable() }
        binding.lyState.setClickAction {
            pick("Select State", { viewModel.findStateList() }) {
                if (state?.code != it.code) {
                    area = null
                    binding.lyLocalGovernmentArea.updateContent("")
                }
                state = it
                binding.lyState.updateContent(it.name)
            }
        }
        binding.lyLocalGovernmentArea.setClickAction {
            val stateCode = state?.code
            if (stateCode == null) {
                ToastUtils.show("Please select the state first.")
                return@setClickAction
            }
            pick("Select Local Government Area", { viewModel.findAreaListByStateCode(stateCode) }) {
                area = it
                binding.lyLocalGovernmentArea.updateContent(it.name)
            }
        }
        binding.lyIndustry.setClickAction {
            pick("Select Industry", { viewModel.findIndustryList() }) {
                if (industry?.code != it.code) {
                    category = null
                    binding.lyBusinessCategory.updateContent("")
                }
                industry = it
                binding.lyIndustry.updateContent(it.name)
            }
        }
        binding.lyBusinessCategory.setClickAction {
            val industryCode = industry?.code
            if (industryCode == null) {
                ToastUtils.show("Please select the industry first.")
                return@setClickAction
            }
            pick("Select Business Category", { viewModel.findBusinessCategoryListByIndustryCode(industryCode) }) {
                category = it
                binding.lyBusinessCategory.updateContent(it.name)
            }
        }
        binding.tvConfirm.setOnClickListener { requestOpenAccount() }
        checkingBtnEnable()
    }

    private fun updateView(model: MerchantModel) {
        binding.editHouseNo.updateContent(model.houseNo)
        binding.editStreet.updateContent(model.streetName)
        if (model.stateCode != null) {
            state = BusinessSelectItemModel(model.stateCode!!, model.stateName ?: "")
            binding.lyState.updateContent(model.stateName)
        }
        if (model.areaCode != null) {
            area = BusinessSelectItemModel(model.areaCode!!, model.areaName ?: "")
            binding.lyLocalGovernmentArea.updateContent(model.areaName)
        }
        if (model.industryCode != null) {
            industry = BusinessSelectItemModel(model.industryCode!!, model.industryName ?: "")
            binding.lyIndustry.updateContent(model.industryName)
        }
        if (model.businessCategoryCode != null) {
            category = BusinessSelectItemModel(model.businessCategoryCode!!, model.businessCategoryName ?: "")
            binding.lyBusinessCategory.updateContent(model.businessCategoryName)
        }
        checkingBtnEnable()
    }

    /**
     * Loads a dictionary list and shows it in a picker; the picked item goes to [action].
     */
    private fun pick(
        title: String,
        request: suspend () -> ResultState<ArrayList<BusinessSelectItemModel>>?,
        action: (BusinessSelectItemModel) -> Unit
    ) {
        binding.vContainer.hideKeyboard()
        launchNetWithLoadingAndCollect(this, { request() ?: ResultState.Loading() }, {
            onSuccess = { list ->
                XPickerDialog.Builder(this@OpenMMOStepTwoActivity).apply {
                    this.title = title
                    data = list
                    positiveAction = { index ->
                        list.getOrNull(index)?.let(action)
                        checkingBtnEnable()
                    }
                }.build().show()
            }
            onError = {
                ToastUtils.show(it.message)
            }
        })
    }

    /**
     * Confirm needs both address lines and all four picks.
     */
    private fun checkingBtnEnable() {
        binding.tvConfirm.isEnabled = !binding.editHouseNo.getContent().isNullOrEmpty()
                && !binding.editStreet.getContent().isNullOrEmpty()
                && state != null && area != null && industry != null && category != null
    }

    private fun requestOpenAccount() {
        val param = SaveBusinessParam().apply {
            businessId = merchantModel?.businessId
            businessName = merchantModel?.businessName
            firstName = merchantModel?.firstName
            lastName = merchantModel?.lastName
            phoneNumber = merchantModel?.phoneNumber
            houseNo = binding.editHouseNo.getContent()
            streetName = binding.editStreet.getContent()
            stateCode = state?.code
            stateName = state?.name
            areaCode = area?.code
            areaName = area?.name
            industryCode = industry?.code
            industryName = industry?.name
            businessCategoryCode = category?.code
            businessCategoryName = category?.name
        }
        launchNetWithLoadingAndCollect(this, { viewModel.openLevelOneBalanceAccount(param) ?: ResultState.Loading() }, {
            onSuccess = {
                ServiceLocator.getService(IMerchantService::class.java)?.syncMerchant()
                CacheRegistry.get<Boolean>("event_refresh_open_mmo").post(true)
                val bundle = Bundle()
                Tracker.putReferrerTrackNode(bundle, this@OpenMMOStepTwoActivity)
                bundle.putBoolean("param_open_mmo_from_sign_up", isFromSignUp)
                ServiceLocator.getService(ITransferService::class.java)
                    ?.startInterbankTransfer(this@OpenMMOStepTwoActivity, true, bundle)
                finish()
            }
            onError = {
                ToastUtils.show(it.message)
            }
        })
    }
}
