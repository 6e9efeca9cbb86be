package com.jalrevo.module.balance

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
import com.jalrevo.module.balance.ui.transfer.form.TransferToAgentFragment
import com.jalrevo.module.balance.ui.transfer.form.TransferToBankFragment
import com.jalrevo.module.balance.ui.transfer.form.TransferToBusinessFragment
import com.jalrevo.module.balance.ui.transfer.form.TransferToJalreVoFragment
import com.jalrevo.module.balance.ui.transfer.preview.TransferPreviewActivity
import com.jalrevo.module.balance.ui.transfer.result.TransferResultActivity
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

    /** Balance tab → Transfer, bank form: the JalreVo bank from the A–Z list, [payee]'s account typed and looked up, [amount] on the keypad, [notes] typed → Next. */
    fun transferToBank(tab: View, payee: Store.Merchant, amount: String, notes: String): TransferActivity {
        click(tab.findViewById(R.id.ll_transfer))
        val transfer = awaitNext(TransferActivity::class.java)
        until("the bank form") { transfer.findViewById<View>(R.id.ly_bank_account_number) != null }
        click(transfer.findViewById<View>(R.id.ly_select_bank))
        val banks = awaitNext(SelectBankActivity::class.java)
        until("the bank list") { find(banks.window.decorView, "JalreVo") != null }
        row(banks.window.decorView, "JalreVo")
        answer(transfer, banks)
        val form = form(transfer, TransferToBankFragment::class.java)
        type(form.findViewById(R.id.v_bank_account_number), payee.accountNo())
        until("the payee") { find(form, "Beneficiary: ${payee.accountName()}") != null }
        amountAndNext(form, amount, notes)
        return transfer
    }

    /** Balance tab → Transfer → the [kind] tab ("JalreVo", "Business", "Agent"): [payee] typed (a JalreVo transfer by phone, the others by account number) and looked up, [amount] on the keypad, [notes] typed → Next. */
    fun transferTo(tab: View, kind: String, payee: Store.Merchant, amount: String, notes: String): TransferActivity {
        click(tab.findViewById(R.id.ll_transfer))
        val transfer = awaitNext(TransferActivity::class.java)
        val tabs = transfer.findViewById<TabLayout>(R.id.tl_transfer)
        until("the $kind tab") { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == kind } }
        click((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == kind }.view)
        val form = form(transfer, mapOf("JalreVo" to TransferToJalreVoFragment::class.java, "Business" to TransferToBusinessFragment::class.java,
            "Agent" to TransferToAgentFragment::class.java).getValue(kind))
        if (kind == "JalreVo") type(form.findViewById(R.id.v_mobile), "0" + payee.phoneNumber.filter { it.isDigit() }.takeLast(10))
        else type(form.findViewById(R.id.v_account_number), payee.accountNo())
        until("the payee") { find(form, "Beneficiary: ${payee.accountName()}") != null }
        amountAndNext(form, amount, notes)
        return transfer
    }

    /** The transfer form [cls] on its tab, once it shows. */
    private fun form(transfer: TransferActivity, cls: Class<out Fragment>): View {
        val form = { transfer.supportFragmentManager.fragments.firstOrNull { cls.isInstance(it) }?.view }
        until(cls.simpleName) { form()?.isShown == true }
        return form()!!
    }

    /** On a transfer [form]: a tap on the amount opens the keypad, [amount] is tapped on it, then Done; [notes] typed; Next. */
    private fun amountAndNext(form: View, amount: String, notes: String) {
        press(form.findViewById<View>(R.id.v_transfer_amount).findViewById(R.id.edt_input))
        val keypad = form.findViewById<View>(R.id.ly_number_keyboard)
        until("the keypad") { keypad.isShown }
        val keys = mapOf('0' to R.id.tv_digit_0, '1' to R.id.tv_digit_1, '2' to R.id.tv_digit_2, '3' to R.id.tv_digit_3, '4' to R.id.tv_digit_4,
            '5' to R.id.tv_digit_5, '6' to R.id.tv_digit_6, '7' to R.id.tv_digit_7, '8' to R.id.tv_digit_8, '9' to R.id.tv_digit_9, '.' to R.id.tv_point)
        amount.forEach { click(keypad.findViewById(keys.getValue(it))) }
        click(keypad.findViewById(R.id.tv_done))
        type(form.findViewById(R.id.v_add_notes), notes)
        until("the form complete") { form.findViewById<View>(R.id.tv_positive).isEnabled }
        click(form.findViewById(R.id.tv_positive))
    }

    /** The transfer preview that Next opened: once its fees load, its button, the PIN typed on the PIN dialog's keypad; the result page. */
    fun payPreview(): TransferResultActivity {
        val preview = awaitNext(TransferPreviewActivity::class.java)
        until("the fees") { preview.findViewById<View>(R.id.tv_positive).run { isShown && isEnabled } }
        until("the admin check") { TransferPreviewActivity::class.java.getDeclaredField("isAdmin").apply { isAccessible = true }.getBoolean(preview) }
        click(preview.findViewById(R.id.tv_positive))
        until("the PIN dialog") { all(dialog()).any { it is PinEntryView } }
        pinPad(dialog())
        return awaitNext(TransferResultActivity::class.java)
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

    /** Types a 4-digit PIN on the PIN dialog under [root] (transfers, withdrawals): a tap on its field, then each digit on its keypad. */
    fun pinPad(root: View, pin: String = PIN) {
        click(all(root).first { it is PinEntryView })
        val keys = mapOf('0' to R.id.digit_0, '1' to R.id.digit_1, '2' to R.id.digit_2, '3' to R.id.digit_3, '4' to R.id.digit_4,
            '5' to R.id.digit_5, '6' to R.id.digit_6, '7' to R.id.digit_7, '8' to R.id.digit_8, '9' to R.id.digit_9)
        pin.forEach { click(root.findViewById(keys.getValue(it))) }
    }

    /** A finger on [view]: the tap step, and the touch it makes (fields that open on touch, such as the amount field, see it). */
    fun press(view: View) {
        click(view)
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, view.width / 2f, view.height / 2f, 0))
        }
        ShadowLooper.idleMainLooper()
    }

    /** Types [text] into the field [field] (or the text field inside it), after a tap on it. */
    fun type(field: View, text: String) {
        val edit = field as? EditText ?: all(field).filterIsInstance<EditText>().first()
        press(edit)
        edit.setText(text)
        ShadowLooper.idleMainLooper()
    }

    /** Types a 4-digit PIN into the PIN field under [root], after a tap on it. */
    fun pin(root: View, pin: String = PIN) {
        val field = all(root).filterIsInstance<PinEntryView>().first()
        click(field)
        field.setText(pin)
        ShadowLooper.idleMainLooper()
    }

    fun all(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else listOf(view)
}
