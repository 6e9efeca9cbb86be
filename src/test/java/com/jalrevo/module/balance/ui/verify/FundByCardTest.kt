package com.jalrevo.module.balance.ui.verify

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.balance.BalanceSteps
import com.jalrevo.module.balance.BalanceSteps.awaitNext
import com.jalrevo.module.balance.BalanceSteps.click
import com.jalrevo.module.balance.BalanceSteps.dialog
import com.jalrevo.module.balance.BalanceSteps.page
import com.jalrevo.module.balance.BalanceSteps.row
import com.jalrevo.module.balance.BalanceSteps.until
import com.jalrevo.module.balance.ui.balance.BalanceActivity
import com.jalrevo.module.balance.ui.fund.FundNewBankCardFragment
import com.jalrevo.module.balance.widget.TitleEditView
import com.jalrevo.module.base.widget.HideInputView
import com.jalrevo.module.base.widget.dialog.DatePickDialog
import com.jalrevo.module.login.AccountSteps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar

/**
 * Balance tab → Fund → a new bank card, then the checks its bank asks for (Seeds.cardChecks): an Access
 * Bank card goes through card PIN, date of birth, phone number and texted code; an Ecobank card through
 * CVV and the bank's web page. Each answer is checked against the bank's records.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class FundByCardTest {

    @Test
    fun fundsByNewCardsThroughTheStepsTheirBanksAsk() {
        val merchant = BalanceSteps.merchant()
        val tab = BalanceSteps.balanceTab(BalanceSteps.home())

        fundByNewCard(tab, "Access Bank", "4187451234567891", "456")
        val pin = awaitNext(VerifyPinActivity::class.java)
        pin.findViewById<HideInputView>(R.id.pin_input_edt).editText.setText("4321")
        click(pin.findViewById(R.id.next_btn))
        val birthday = awaitNext(VerifyBirActivity::class.java)
        click(birthday.findViewById(R.id.select_item))
        val picker = ShadowDialog.getLatestDialog() as DatePickDialog
        picker.date.setDate(Calendar.getInstance().apply { set(1985, Calendar.JULY, 3) })
        click(picker.date.mConfirmBtn)
        click(birthday.findViewById(R.id.next_btn))
        val phone = awaitNext(VerifyPhoneActivity::class.java)
        phone.findViewById<EditText>(R.id.input_edt).setText("08030000000")
        click(phone.findViewById(R.id.next_btn))
        until("the wrong phone refused") { BalanceSteps.toast() == "The phone number does not match the bank's records" }
        phone.findViewById<EditText>(R.id.input_edt).setText("08034445555")
        click(phone.findViewById(R.id.next_btn))
        val otp = awaitNext(VerifyOtpActivity::class.java)
        otp.findViewById<EditText>(R.id.input_edt).setText(AccountSteps.backend.lastOtp("08034445555"))
        click(otp.findViewById(R.id.next_btn))
        val result = awaitNext(TransResultActivity::class.java)
        assertEquals("Success", result.findViewById<TextView>(R.id.text_pay_result).text.toString())
        assertEquals(250_000L, merchant.balance())

        BalanceSteps.closeFinished()
        fundByNewCard(tab, "Ecobank Nigeria", "5060991234567895", "789")
        val cvv = awaitNext(VerifyCvvActivity::class.java)
        cvv.findViewById<EditText>(R.id.input_edt).setText("789")
        click(cvv.findViewById(R.id.next_btn))
        val web = awaitNext(VerifyWebActivity::class.java)
        // The bank's page, as the web view would load and submit it.
        val url = web.intent.getStringExtra("url")!!
        assert((URL(url).openConnection() as HttpURLConnection).inputStream.reader().readText().contains("Enter the code"))
        val post = URL(url).openConnection() as HttpURLConnection
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.write("code=${AccountSteps.backend.lastOtp("08037778888")}".toByteArray())
        assertEquals(302, post.responseCode)
        val view = web.findViewById<FrameLayout>(R.id.web_container).getChildAt(0) as WebView
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, post.getHeaderField("Location"))
        val done = awaitNext(TransResultActivity::class.java)
        assertEquals("Success", done.findViewById<TextView>(R.id.text_pay_result).text.toString())
        assertEquals(500_000L, merchant.balance())
    }

    /** Fund → Bank funding, NGN 2500 → add a bank card of [bank]: number, expiry, [cvv] → Next, business PIN. */
    private fun fundByNewCard(tab: View, bank: String, number: String, cvv: String) {
        click(tab.findViewById(R.id.layout_fund))
        val host = awaitNext(BalanceActivity::class.java)
        row(page(host), host.getString(R.string.bank_funding))
        page(host).findViewById<EditText>(R.id.amount_et).setText("2500")
        click(page(host).findViewById(R.id.next_pager))
        row(page(host), "Bank card")
        until("the payment methods") { BalanceSteps.find(dialog(), "Bank card") != null }
        row(dialog(), "Bank card")
        val card = page(host, FundNewBankCardFragment::class.java)
        click(card.findViewById(R.id.layout_account))
        until("the banks") { BalanceSteps.find(dialog(), bank) != null }
        row(dialog(), bank)
        card.findViewById<TitleEditView>(R.id.account_num).setEditText(number)
        card.findViewById<TitleEditView>(R.id.cvv).setEditText(cvv)
        click(card.findViewById(R.id.date))
        row(dialog(), "Confirm")
        click(card.findViewById(R.id.next_pager))
        BalanceSteps.enterPin(host)
    }
}
