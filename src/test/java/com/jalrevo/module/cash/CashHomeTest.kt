package com.jalrevo.module.cash

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.drouter.page.IPageRouter
import com.didi.drouter.store.RouterStore
import com.jalrevo.business.Backend
import com.jalrevo.business.PosTerminal
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.ixritec.cashier.invoke.InvokeService
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.module.api.cash.model.ShopItemModel
import com.jalrevo.module.cash.ui.note.AddNoteActivity
import com.jalrevo.module.cash.ui.receipt.ReceiptActivity
import com.jalrevo.module.main.Screens
import com.jalrevo.module.main.SignedIn
import device.DeviceModeHelper
import com.jalrevo.module.main.Screens.until
import com.jalrevo.module.main.ui.activity.pos.POSMainActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import service.ServiceLocator

/** The POS home's cash page (/cash/home in /pos/home): keypad, shop title, money in, note, card payment, buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class CashHomeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }

        /** A signed-in owner. */
        fun owner(): String = SignedIn.merchant()

        /** This device is the business's POS terminal: the vendor's apps, and the terminal bound to the business. */
        fun terminal(phone: String) {
            PosTerminal.install(RuntimeEnvironment.getApplication())
            Backend.start().store().deliverPos(Backend.start().store().merchantOf(phone).businessId, Build.SERIAL)
        }

        var screen: ActivityController<POSMainActivity>? = null

        /** The POS home: what the start opens on a POS terminal, else its route opened directly. */
        fun posHome(): POSMainActivity {
            val app = RuntimeEnvironment.getApplication()
            val intent = if (DeviceModeHelper.isPosDevice()) Screens.fromSplash() else {
                ServiceLocator.navigate(app, "/pos/home")
                shadowOf(app).nextStartedActivity
            }
            assertEquals(POSMainActivity::class.java.name, intent.component!!.className)
            screen = Robolectric.buildActivity(POSMainActivity::class.java, intent).setup()
            val home = screen!!.get()
            until { home.findViewById<TextView>(R.id.tv_shop_name)?.text == "Main shop" }
            return home
        }

        fun tap(activity: Activity, vararg ids: Int) = ids.forEach { Screens.tap(activity.findViewById(it)) }
    }

    /**
     * The POS home's page stack is registered with DRouter for the activity's lifetime; DRouter
     * unregisters it through a weak reference that may be gone by then, so it is dropped here.
     */
    @After
    fun close() {
        Screens.closeAll()
        screen?.pause()?.stop()?.destroy()
        screen = null
        val metas = RouterStore::class.java.getDeclaredField("serviceMetas").apply { isAccessible = true }
        (metas.get(null) as Map<*, MutableSet<*>>)[IPageRouter::class.java]?.clear()
    }

    @Test
    fun keypadShopAndMoneyIn() {
        owner()
        val home = posHome()
        tap(home, R.id.digit_1, R.id.digit_5, R.id.digit_add, R.id.digit_5, R.id.digit_00)
        assertEquals("₦515", home.findViewById<TextView>(R.id.tv_calculate_result).text.toString())
        assertEquals("15+500", home.findViewById<TextView>(R.id.tv_calculating).text.toString())

        tap(home, R.id.tv_shop_name)
        until { home.findViewById<TextView>(R.id.tv_shop_name).isSelected }
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val list = popup.contentView.findViewById<RecyclerView>(R.id.recyclerview)
        until { list.findViewHolderForAdapterPosition(0) != null }
        Screens.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("Main shop", deserialize<ShopItemModel>(MMKV.defaultMMKV(), "shop_item", ShopItemModel::class.java).shopName)

        tap(home, R.id.v_cash)
        val bookkeeping = shadowOf(home).nextStartedActivity
        assertEquals("com.jalrevo.module.bookkeeping.ui.bookkeeping.BookkeepingActivity", bookkeeping.component!!.className)
        assertEquals("515", bookkeeping.extras!!.getString("param_real_pay_amount"))
        assertEquals("", home.findViewById<TextView>(R.id.tv_calculate_result).text.toString())

        tap(home, R.id.iv_notification)
        assertEquals("com.jalrevo.module.cash.ui.notification.NotificationActivity", shadowOf(home).nextStartedActivity.component!!.className)
        tap(home, R.id.iv_menu)
        assertEquals("com.jalrevo.module.main.ui.activity.ServicesActivity", shadowOf(home).nextStartedActivity.component!!.className)
        tap(home, R.id.iv_customer_service)
        assertEquals("Customer Service", shadowOf(home).nextStartedActivity.getStringExtra("titleName"))
    }

    @Test
    fun noteComesBackFromAddNote() {
        owner()
        val home = posHome()
        tap(home, R.id.tv_note_hint)
        ShadowLooper.idleMainLooper()
        val request = shadowOf(home).nextStartedActivity
        val note = Robolectric.buildActivity(AddNoteActivity::class.java, request).setup().get()
        note.findViewById<EditText>(R.id.et_add_note).setText("Two bags of rice")
        tap(note, R.id.btn_confirm)
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, shadowOf(note).resultIntent)
        assertEquals("Two bags of rice", home.findViewById<TextView>(R.id.tv_note).text.toString())
        assertEquals(View.GONE, home.findViewById<View>(R.id.tv_note_hint).visibility)
    }

    @Test
    fun bankCardPaymentOpensReceipt() {
        val phone = owner()
        terminal(phone)
        Backend.start().store().approveCompliance(Backend.start().store().merchantOf(phone).businessId)
        val home = posHome()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.v_bank_card).visibility)
        tap(home, R.id.digit_1, R.id.digit_5, R.id.digit_0, R.id.digit_0)
        tap(home, R.id.v_bank_card)
        var receipt: Intent? = null
        // (the start's own screens may still be opening: Splash enters on its timer and on the menu answer)
        until { shadowOf(home).nextStartedActivity?.takeIf { it.component!!.className == ReceiptActivity::class.java.name }?.let { receipt = it }; receipt != null }
        assertEquals("150000", receipt!!.getStringExtra("receipt_amount_cent"))
        assertEquals(2, receipt!!.getIntExtra("order_type", 0))
        val sale = InvokeService.orders[receipt!!.getStringExtra("biz_order_id")]!!
        assertEquals("150000", sale.getJSONObject("data").getString("actual_amount"))
    }
}
