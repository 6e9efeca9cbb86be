package com.jalrevo.module.compliance

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.module.api.balance.IBalanceService
import com.jalrevo.module.balance.api.BalanceApi
import com.jalrevo.module.balance.param.PayPosParam
import com.jalrevo.module.balance.ui.fund.PayPosActivity
import com.jalrevo.module.balance.widget.ModelBillDetailTextItem1
import com.jalrevo.module.compliance.api.ComplianceApi
import com.jalrevo.module.compliance.ui.ApplyPOSActivity
import com.jalrevo.module.compliance.ui.POSListActivity
import com.jalrevo.module.compliance.ui.POSOrderDetailActivity
import com.jalrevo.module.employee.StaffSteps
import com.jalrevo.module.login.AccountSteps
import app.util.AppUtils2
import service.ServiceLocator
import android.widget.CheckBox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** POS devices: the merchant's orders (a frozen account may not apply), applying for one, an order's detail from the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class, qualifiers = "w360dp-h800dp")
class PosTest {
    /** The owner's business approved, its fund account holding NGN 100,000. */
    private fun business() {
        StaffSteps.owner()
        StaffSteps.store.approveCompliance(StaffSteps.merchant.businessId)
        StaffSteps.store.receiveBankTransfer(StaffSteps.merchant.accountNo(), 10_000_000, "Bola Ade", "Zenith Bank")
    }

    /** A Smart POS bought through the balance's POS payment; its payId. */
    private fun boughtPos(): String = ApiProvider.Holder.instance.create(BalanceApi::class.java)
        .payPOS(PayPosParam("POS-SMART", 1, 6_500_000, "000051").apply { pin = AppUtils2.rsaEncrypt(StaffSteps.PIN) })
        .observable.blockingFirst().entry!!.payId!!

    @Test
    fun listShowsOrdersButFrozenAccountMayNotApply() {
        business()
        boughtPos()
        StaffSteps.store.freezeAccount(StaffSteps.merchant.businessId, true)
        val home = StaffSteps.home()
        val list = StaffSteps.fromServices(home, "POS devices", POSListActivity::class.java)
        AccountSteps.waitFor("the orders") { StaffSteps.shows(list, "Business name:Ada Obi") }
        // the row reads its serial number between the picture and the "Bound" badge
        val sn = list.findViewById<TextView>(R.id.sn_txt)
        val bound = list.findViewById<View>(R.id.bound)
        assertTrue(sn.text.contains("SN9") && sn.isShown && sn.width > 0 && bound.isShown && sn.right <= bound.left)
        AccountSteps.click(list.findViewById(R.id.apply_pos))
        assertTrue(StaffSteps.find(ShadowDialog.getLatestDialog().window!!.decorView, list.getString(R.string.dialog_frozen)) != null)
    }

    @Test
    fun applyForRentedLinuxPosPaysThroughBalance() {
        business()
        val home = StaffSteps.home()
        StaffSteps.fromServices(home, "POS devices", POSListActivity::class.java)
        val apply = AccountSteps.awaitNext(ApplyPOSActivity::class.java)
        AccountSteps.waitFor("the catalogue") { apply.findViewById<TextView>(R.id.txt_linux).text == "Linux POS" }
        // a finger on a choice's label lands on its row
        listOf(R.id.txt_linux, R.id.txt_lease, R.id.tv_real_time).forEach { AccountSteps.click(apply.findViewById<View>(it).parent as View) }
        assertTrue(apply.findViewById<TextView>(R.id.pay).text.endsWith("5,000.00"))
        apply.findViewById<CheckBox>(R.id.agree_on).isChecked = true
        AccountSteps.click(apply.findViewById(R.id.pay))
        val pay = AccountSteps.awaitNext(PayPosActivity::class.java)
        assertEquals(500_000L, pay.intent.getLongExtra("posPrice", 0))
        assertEquals(2, pay.intent.getIntExtra("orderType", 0))
        assertEquals("000054", pay.intent.getStringExtra("groupNo"))
        assertEquals("POS-LINUX", pay.intent.getStringExtra("itemId"))
        assertEquals(listOf("Amount", "Fee", "Total"), listOf(R.id.layout_amount, R.id.layout_fee, R.id.layout_total)
            .map { pay.findViewById<ModelBillDetailTextItem1>(it).titleView.text.toString() })
        // the balance row shows and the bank account row (hidden with its layout) does not
        assertTrue(pay.findViewById<TextView>(R.id.balance).isShown && !pay.findViewById<TextView>(R.id.bank_label).isShown)

        AccountSteps.click(pay.findViewById(R.id.pay))
        StaffSteps.enterPin(pay)
        AccountSteps.waitFor("the apply page to close") { apply.isFinishing }
        val order = ApiProvider.Holder.instance.create(ComplianceApi::class.java).pageList().observable.blockingFirst().entry!!.single()
        assertEquals("Linux POS" to "000054", order.itemName to order.feeGroupNo)
    }

    /** The payment page opened before the price has loaded (no posPrice, as ApplyPOS then sends): the balance does not count as enough, so Pay sends nothing. */
    @Test
    fun payPageWithoutAPriceDoesNotPay() {
        business()
        val home = StaffSteps.home()
        ServiceLocator.get(IBalanceService::class.java).startBalance(home, Bundle().apply {
            putInt("orderType", 1)
            putString("groupNo", "000051")
            putString("itemId", "POS-SMART")
        })
        val pay = AccountSteps.awaitNext(PayPosActivity::class.java)
        assertTrue(pay.isNeedFund)
    }

    @Test
    fun orderDetailCopiesSerialShowsFeesAndPaysAgain() {
        business()
        val payId = boughtPos()
        val list = StaffSteps.fromServices(StaffSteps.home(), "POS devices", POSListActivity::class.java)
        AccountSteps.waitFor("the orders") { StaffSteps.shows(list, "Business name:Ada Obi") }
        StaffSteps.row(list.window.decorView, "Business name:Ada Obi")
        val detail = AccountSteps.awaitNext(POSOrderDetailActivity::class.java)
        assertEquals(payId, detail.intent.getStringExtra("payId"))
        val sn = detail.findViewById<TextView>(R.id.sn_txt)
        AccountSteps.waitFor("the order") { sn.text.contains("SN9") }
        assertEquals("Smart POS", detail.findViewById<TextView>(R.id.pos_type).text)
        AccountSteps.click(detail.findViewById(R.id.sn_cpy_btn))
        val clip = (detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertTrue(sn.text.endsWith(clip))

        AccountSteps.click(detail.findViewById(R.id.tv_chosen_fee))
        val fees = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(StaffSteps.find(fees, "0.5%") != null && StaffSteps.find(fees, "Next-day settlement") != null)
        ShadowDialog.getLatestDialog().dismiss()

        AccountSteps.click(detail.findViewById(R.id.pay))
        val pay = AccountSteps.awaitNext(PayPosActivity::class.java)
        assertEquals(6_500_000L, pay.intent.getLongExtra("posPrice", 0))
        assertEquals(1, pay.intent.getIntExtra("orderType", 0))
    }
}
