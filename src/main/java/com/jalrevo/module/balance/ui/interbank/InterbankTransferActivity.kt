/*
 * Builds a screen that shows how to fund a merchant account by bank transfer, as a list of mixed
 * item types backed by a single shared items list. initData reads the launch flags, starts a
 * coroutine that loads the merchant, balance and fund instructions one after another, then calls
 * initView. When all three loads succeed, updateContent clears and refills the list and notifies
 * the adapter, so it relies on initRecycleView having assigned the adapter. The OK button closes
 * the account-opening flow, and the lifecycle overrides forward each event to a tracking proxy.
 */
package com.jalrevo.module.balance.ui.interbank

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.base.ui.XFragmentActivity
import com.jalrevo.lib.net.suspend.requestAwait
import com.jalrevo.lib.track.proxy.ActivityProxy
import com.jalrevo.module.api.balance.ITransferService
import com.jalrevo.module.api.balance.param.SubmitWithdrawParam
import com.jalrevo.module.api.main.IMainService
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.api.BalanceApi
import com.jalrevo.module.balance.api.InterbankApi
import com.jalrevo.module.balance.binder.interbank.InterbankTransferAccountItemBinder
import com.jalrevo.module.balance.binder.interbank.InterbankTransferBankItemBinder
import com.jalrevo.module.balance.binder.interbank.InterbankTransferGuideBinder
import com.jalrevo.module.balance.binder.interbank.InterbankTransferTitleItemBinder
import com.jalrevo.module.balance.databinding.ModuleBalanceActivityInterbankTransferBinding
import com.jalrevo.module.balance.entry.InterBankEntry
import com.jalrevo.module.balance.model.InterbankAccountModel
import com.jalrevo.module.balance.model.interbank.InterbankGuideItemModel
import com.jalrevo.module.balance.model.interbank.InterbankGuideModel
import com.jalrevo.module.balance.viewmodel.InterBankViewModel
import com.jalrevo.module.base.extension.getColorCompat
import app.resource.CacheRegistry
import linktext.LinkTextBuilder
import service.ServiceLocator
import attribute.AttributeListFactory
import kotlinx.coroutines.launch

@Router(
    path = "/balance/interbank/info"
)
class InterbankTransferActivity : XFragmentActivity<InterBankViewModel, ModuleBalanceActivityInterbankTransferBinding>() {

    /**
     * Assigned only in initRecycleView; updateContent calls notifyDataSetChanged on it, so it must
     * not run before initView.
     */
    private lateinit var adapter: MultiTypeAdapter

    /**
     * When true, the title bar is hidden, the OK button is shown and a congratulation title heads
     * the list.
     */
    private var fromOpenMMO: Boolean = false

    /**
     * When true, tapping OK also restarts the main screen in a fresh task.
     */
    internal var isFromSignUp: Boolean = false

    private lateinit var trackProxy: ActivityProxy

    /**
     * This same list instance is handed to the adapter, so updateContent edits it in place instead
     * of assigning a new one.
     */
    private val items = ArrayList<Any>()

    /**
     * MultiTypeAdapter picks a binder by each item's runtime class, so the congratulation title
     * must be added as a SpannableStringBuilder to match the first registration.
     */
    private fun initRecycleView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = MultiTypeAdapter()
        adapter.register(
            SpannableStringBuilder::class.java,
            InterbankTransferTitleItemBinder()
        )
        adapter.register(
            InterbankAccountModel::class.java,
            InterbankTransferAccountItemBinder()
        )
        adapter.register(
            InterbankGuideModel::class.java,
            InterbankTransferGuideBinder()
        )
        // Tapping a bank entry passes it under "key_entry" to the transfer service's detail
        // screen; if no ITransferService is registered, the safe call makes the tap do nothing.
        adapter.register(
            InterBankEntry::class.java,
            InterbankTransferBankItemBinder {
                val bundle = Bundle()
                bundle.putParcelable("key_entry", it)
                ServiceLocator.getService(ITransferService::class.java)?.startInterbankTransferDetail(this, bundle)
            })

        adapter.items = items

        binding.recyclerview.adapter = adapter
    }

    private fun initView() {
        binding.vTitle.isVisible = !fromOpenMMO
        initRecycleView()
        binding.vOk.isVisible = fromOpenMMO
        val vOk = binding.vOk
        // Tapping OK posts true to "event_finish_open_mmo_step1" before finishing, so listeners
        // elsewhere in the flow can close too.
        vOk.setOnClickListener {
            // Block repeated taps until the delay has passed.
            vOk.isClickable = false
            // NEW_TASK together with CLEAR_TASK removes the existing back stack, so the main
            // screen becomes the only one left.
            if (isFromSignUp) {
                ServiceLocator.getService(IMainService::class.java)
                    ?.startMain(this, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            CacheRegistry.get<Any>("event_finish_open_mmo_step1").post(true)
            finish()
            // Clickability comes back 2000 ms later, though finish() normally closes the screen
            // first.
            vOk.postDelayed({ vOk.isClickable = true }, 2000L)
        }
    }

    /**
     * All three awaits run in order inside the first lambda; the second lambda only hides the
     * progress dialog, so on failure the list stays as it is.
     */
    private fun requestInterbankTransfer() {
        showProgressDialog()
        lifecycleScope.launch {
            requestAwait({
                val merchantService = ServiceLocator.getService(IMerchantService::class.java)
                val merchantAwait = merchantService?.getMerchantModelFromRemoteAwait(this@InterbankTransferActivity)
                val merchantInfo = merchantAwait?.await()
                val submitWithdrawParam = SubmitWithdrawParam().apply {
                    // The merchant id comes from the local merchant model, read after the remote
                    // merchant fetch has been awaited.
                    merchantId = merchantService?.getMerchantModel()?.businessId
                }
                val balance =
                    ApiProvider.Holder.instance.create(BalanceApi::class.java)
                        .requestBalanceAwait(submitWithdrawParam).await()
                val interbankApi = ApiProvider.Holder.instance.create(InterbankApi::class.java)
                val interBankEntry = interbankApi.requestFundInstructionsAwait().await()
                hideProgressDialog()
                // A missing business name or account number becomes an empty string, so the
                // account card is still added.
                updateContent(
                    model = InterbankAccountModel(
                        merchantInfo?.entry?.businessName ?: "",
                        balance.entry?.accountNo ?: ""
                    ),
                    interBankEntry = interBankEntry.entry
                )
            }, {
                hideProgressDialog()
            })
        }
    }

    /**
     * A null model adds nothing, so the list has no account card.
     */
    private fun updateAccount(model: InterbankAccountModel?) {
        if (model != null) {
            items.add(model)
        }
    }

    private fun updateBank(entry: InterBankEntry?) {
        if (entry != null) {
            items.add(entry)
        }
    }

    /**
     * Items are added in a fixed order: title, account, guide, bank. The guide is always added.
     * For example, with fromOpenMMO true and both arguments present the list has 4 items; with
     * fromOpenMMO false and both null it has only the guide.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun updateContent(model: InterbankAccountModel? = null, interBankEntry: InterBankEntry? = null) {
        items.clear()
        if (fromOpenMMO) {
            val titleBuilder = LinkTextBuilder.builder(this, "\uD83C\uDF89 Congratulations! Your Jalrevo account has been open successfully.")
            titleBuilder.applyLast()
            val title = titleBuilder.spannable
            items.add(title)
        }
        updateAccount(model)
        // With no model the guide still appears, and step four ends in an empty account number.
        updateGuide(model?.accountNumber ?: "")
        updateBank(interBankEntry)
        adapter.notifyDataSetChanged()
    }

    /**
     * Each step is built piece by piece: set text and optional styling, then call applyLast, and
     * take spannable once the last piece is applied. Highlighted words use bold, proportion 1.1
     * and base_color_text_01, and the first argument of InterbankGuideItemModel numbers the step
     * from 1 to 5.
     */
    private fun updateGuide(jalreVoAccountNumber: String) {
        items.add(InterbankGuideModel(
            ArrayList<InterbankGuideItemModel>().also {
                val stepOne = LinkTextBuilder.builder(this, "Let customers login to their bank app")
                stepOne.applyLast()
                it.add(InterbankGuideItemModel(1, stepOne.spannable))

                val stepTwo = LinkTextBuilder.builder(this, "Select ")
                stepTwo.applyLast()
                stepTwo.text = "“Transfer Money” "
                stepTwo.isBold = true
                stepTwo.proportion = 1.1f
                stepTwo.foregroundColor = getColorCompat(R.color.base_color_text_01)
                stepTwo.applyLast()
                stepTwo.text = "or "
                stepTwo.applyLast()
                stepTwo.text = "“Send Money”"
                stepTwo.isBold = true
                stepTwo.proportion = 1.1f
                stepTwo.foregroundColor = getColorCompat(R.color.base_color_text_01)
                stepTwo.applyLast()
                it.add(InterbankGuideItemModel(2, stepTwo.spannable))

                val stepThree = LinkTextBuilder.builder(this, "Select ")
                stepThree.applyLast()
                stepThree.text = "“JalreVo” "
                stepThree.isBold = true
                stepThree.proportion = 1.1f
                stepThree.foregroundColor = getColorCompat(R.color.base_color_text_01)
                stepThree.applyLast()
                stepThree.text = "as the bank"
                stepThree.applyLast()
                it.add(InterbankGuideItemModel(3, stepThree.spannable))

                val stepFour = LinkTextBuilder.builder(this, "Enter your ")
                stepFour.applyLast()
                stepFour.text = "JalreVo account number\n "
                stepFour.isBold = true
                stepFour.proportion = 1.1f
                stepFour.foregroundColor = getColorCompat(R.color.base_color_text_01)
                stepFour.applyLast()
                // The account number comes after the bold label and its line break, so it appears
                // on its own line.
                stepFour.text = jalreVoAccountNumber
                stepFour.applyLast()
                it.add(InterbankGuideItemModel(4, stepFour.spannable))

                val stepFive = LinkTextBuilder.builder(this, "Confirm ")
                stepFive.applyLast()
                stepFive.text = "Transaction Details "
                stepFive.isBold = true
                stepFive.proportion = 1.1f
                stepFive.foregroundColor = getColorCompat(R.color.base_color_text_01)
                stepFive.applyLast()
                stepFive.text = "and \n"
                stepFive.applyLast()
                stepFive.text = "enter your "
                stepFive.applyLast()
                stepFive.text = "PIN "
                stepFive.isBold = true
                stepFive.proportion = 1.1f
                stepFive.foregroundColor = getColorCompat(R.color.base_color_text_01)
                stepFive.applyLast()
                stepFive.text = "to complete payment"
                stepFive.applyLast()
                it.add(InterbankGuideItemModel(5, stepFive.spannable))
            }
        ))
    }

    /**
     * The flags are read only when a bundle is given. A bundle without "param_from_open_mmo"
     * counts as coming from account opening (default true), while a null bundle leaves fromOpenMMO
     * false.
     */
    override fun initData(params: Bundle?) {
        super.initData(params)
        params?.let {
            fromOpenMMO = it.getBoolean("param_from_open_mmo", true)
            isFromSignUp = it.getBoolean("param_open_mmo_from_sign_up", false)
        }
        // The request is started before initView, which creates the adapter and sets the
        // visibility of the title and OK button.
        requestInterbankTransfer()
        initView()
    }

    override fun initVM(): InterBankViewModel {
        return ViewModelProvider(this).get(InterBankViewModel::class.java)
    }

    override fun onCreateViewBinding(): ModuleBalanceActivityInterbankTransferBinding {
        return ModuleBalanceActivityInterbankTransferBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The proxy is configured before its onCreate, and the lateinit field is set here, before
        // any of the later lifecycle callbacks reach it.
        trackProxy = ActivityProxy().apply {
            hook = true
            eventId = "businessAppPaymentInterbankTransferView"
            referrer = true
            recordDuration = true
            attribute = arrayListOf("businessPage")
            value = AttributeListFactory.of("AppPaymentInterbankTransfer")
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
}
