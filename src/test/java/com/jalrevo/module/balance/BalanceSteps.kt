package com.jalrevo.module.balance

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalrevo.backend.Store
import com.google.android.material.tabs.TabLayout
import com.jalrevo.business.R
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.module.balance.api.BalanceApi
import com.jalrevo.module.balance.api.TransferApi
import com.jalrevo.module.api.balance.param.TransferSubmitParam
import com.jalrevo.lib.net.suspend.ResultState
import kotlinx.coroutines.runBlocking
import com.jalrevo.module.api.balance.param.SubmitWithdrawParam
import com.jalrevo.module.balance.ui.balance.BalanceFragment
import com.jalrevo.module.balance.ui.bank.SelectBankActivity
import com.jalrevo.module.balance.ui.transfer.TransferActivity
import com.jalrevo.module.base.widget.AmountInputWithKeypadView
import com.jalrevo.module.base.widget.FormAccountNumberInputView
import com.jalrevo.module.base.widget.FormInputView
import com.jalrevo.module.base.config.AppConfig
import com.jalrevo.module.base.widget.pin.PinEntryView
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.main.Screens
import com.jalrevo.module.main.ui.activity.MainActivity
import com.jalrevo.module.main.ui.activity.SplashActivity
import com.jalrevo.module.user.ui.UserPinValidateActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** A business with an open fund account, signed in on this phone; the app from its start. */
object BalanceSteps {
    const val PIN = "2580"
    private var count = 0
    lateinit var merchant: Store.Merchant
    val store: Store get() = AccountSteps.backend.store()

    /** Signed up and in through the app's login API; its business named and compliance approved (fund account open), business PIN set, [funds] received by bank transfer. */
    fun merchant(funds: Long = 0): Store.Merchant {
        val phone = "0805" + (1_000_000 + System.nanoTime() % 8_000_000 + count++)
        AccountSteps.signIn(phone, "Secret123")
        merchant = store.merchantOf(phone)
        merchant.businessName = "Ada Stores $count"
        store.approveCompliance(merchant.businessId)
        AccountSteps.setPin(phone, merchant.businessId, PIN)
        if (funds > 0) store.receiveBankTransfer(merchant.accountNo(), funds, "Bola Ade", "Zenith Bank")
        return merchant
    }

    /** An Access Bank account bound to [merchant] for withdrawals, as the new-account page binds one. */
    fun bankAccount(merchant: Store.Merchant) =
        ApiProvider.Holder.instance.create(BalanceApi::class.java).bindBankAccount(SubmitWithdrawParam().apply {
            merchantId = merchant.businessId
            bankCode = "044"
            bankName = "Access Bank"
            bankAccountNo = "0123456789"
        }).observable.blockingFirst().entry!!

    /** A ₦1,500 transfer from [payer] to [payee]'s account, submitted through the app's transfer API (it awaits review). */
    fun submitTransfer(payer: Store.Merchant, payee: Store.Merchant) = runBlocking {
        ApiProvider.Holder.instance.create(TransferApi::class.java).requestSubmitTransfer(TransferSubmitParam(payer.businessId).apply {
            type = 1
            amount = "150000"
            payeeAccountNo = payee.accountNo()
            payeeBankCode = "100100"
        }) as ResultState.Success
    }.data.entry!!

    /** Screens.until with the looper's clock running 50 ms a round. */
    fun until(what: String, done: () -> Boolean) = Screens.until(what, 50, done)

    lateinit var home: ActivityController<MainActivity>

    /** Splash hands over to Home, which is created from its intent. */
    fun home(): MainActivity {
        AppConfig.isFirstLaunch = false
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        until("Home") { app.peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        home = Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup()
        return home.get()
    }

    /** Home's Balance tab, once it shows the balance header. */
    fun balanceTab(home: MainActivity): View {
        home.findViewById<TabLayout>(R.id.main_tl).getTabAt(2)!!.select()
        val tab = home.supportFragmentManager.fragments.first { it is BalanceFragment }.requireView()
        until("the balance header") { tab.findViewById<View>(R.id.tx_total_amount) != null }
        return tab
    }

    /** Balance tab → Transfer, bank form: the JalreVo bank from the A–Z list, [payee]'s account looked up, [amount] and [notes] → Next. */
    fun transferToBank(tab: View, payee: Store.Merchant, amount: String, notes: String): TransferActivity {
        click(tab.findViewById(R.id.ll_transfer))
        val transfer = awaitNext(TransferActivity::class.java)
        until("the bank form") { transfer.findViewById<View>(R.id.ly_bank_account_number) != null }
        click(transfer.findViewById<View>(R.id.ly_select_bank))
        val banks = awaitNext(SelectBankActivity::class.java)
        until("the bank list") { find(banks.window.decorView, "JalreVo") != null }
        row(banks.window.decorView, "JalreVo")
        answer(transfer, banks)
        transfer.findViewById<FormAccountNumberInputView>(R.id.v_bank_account_number).updateContent(payee.accountNo())
        until("the payee") { find(transfer.window.decorView, "Beneficiary: ${payee.accountName()}") != null }
        transfer.findViewById<AmountInputWithKeypadView>(R.id.v_transfer_amount).updateText(amount)
        transfer.findViewById<FormInputView>(R.id.v_add_notes).updateContent(notes)
        until("the form complete") { transfer.findViewById<View>(R.id.tv_positive).isEnabled }
        click(transfer.findViewById(R.id.tv_positive))
        return transfer
    }

    private val started = mutableListOf<ActivityController<out Activity>>()

    /** Waits for the app to start [cls], then creates it from that intent as Android would. */
    fun <T : Activity> awaitNext(cls: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        until(cls.simpleName) { app.peekNextStartedActivity()?.component?.className == cls.name }
        return Robolectric.buildActivity(cls, app.nextStartedActivity).setup().also { started += it }.get()
    }

    /** Destroys the started activities that finished, as Android would (their page stacks unregister). */
    fun closeFinished() {
        started.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
    }

    /** The view showing [text] under [root], or null. */
    fun find(root: View, text: String): View? = Screens.text(root, text)

    fun click(view: View) = Screens.tap(view)

    /** The PIN gate [host] opened for a result (the user module's /pin/validate): the PIN typed, its answer handed back. */
    fun enterPin(host: Activity, pin: String = PIN) {
        val gate = awaitNext(UserPinValidateActivity::class.java)
        pin(gate.window.decorView, pin)
        answer(host, gate)
    }

    /** Once [started] (opened by [host] for a result) finishes, hands its result back to [host]. */
    fun answer(host: Activity, started: Activity) {
        until("${started.javaClass.simpleName} to close") { started.isFinishing }
        shadowOf(host).receiveResult(started.intent, shadowOf(started).resultCode, shadowOf(started).resultIntent ?: Intent())
        ShadowLooper.idleMainLooper()
    }

    /** The page an XFragmentActivity shows now (its top fragment that is not a dialog). */
    fun page(activity: FragmentActivity): View {
        val top = { activity.supportFragmentManager.fragments.lastOrNull { it !is DialogFragment && it.isVisible } }
        until("a page of ${activity.javaClass.simpleName}") { top() != null }
        return top()!!.requireView()
    }

    /** Waits for [activity] to show the page [cls], and returns its view. */
    fun page(activity: FragmentActivity, cls: Class<out Fragment>): View {
        until(cls.simpleName) { activity.supportFragmentManager.fragments.lastOrNull { it !is DialogFragment && it.isVisible }?.javaClass == cls }
        return page(activity)
    }

    /** The text of the latest toast (the app's toasts have their own view). */
    fun toast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast() ?: toast.view?.let { v -> all(v).filterIsInstance<TextView>().joinToString { it.text } }
    }

    /** The latest dialog's window (an alert, a dialog fragment's bottom sheet). */
    fun dialog(): View = ShadowDialog.getLatestDialog()!!.window!!.decorView

    /** Clicks the row showing [text] under [root]: its list item, or the nearest view that takes clicks. */
    fun row(root: View, text: String) {
        var v: View = find(root, text) ?: throw AssertionError("no row \"$text\"")
        while (v.parent !is RecyclerView && !v.hasOnClickListeners()) v = v.parent as View
        click(v)
    }

    /** Types a 4-digit PIN into the PIN field under [root]. */
    fun pin(root: View, pin: String = PIN) {
        all(root).filterIsInstance<PinEntryView>().first().setText(pin)
        ShadowLooper.idleMainLooper()
    }

    fun all(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else listOf(view)
}
