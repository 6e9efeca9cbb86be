package com.jalrevo.module.bookkeeping

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.api.item.IItemService
import com.jalrevo.module.base.widget.AmountInputView
import com.jalrevo.module.base.widget.FormInputView
import com.jalrevo.module.bookkeeping.ui.ItemAddActivity
import com.jalrevo.module.bookkeeping.ui.removable.MoreItemsActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import service.ServiceLocator

/** Items: the paged list with search and delete; an item added from the list and then edited. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class, qualifiers = "w411dp-h891dp")
class ItemsTest {
    private fun rows(activity: MoreItemsActivity) = activity.findViewById<RecyclerView>(R.id.recyclerview)
    private fun names(activity: MoreItemsActivity) = rows(activity).let { list ->
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_title)?.text?.toString() } }

    private var screen: ActivityController<MoreItemsActivity>? = null

    private fun items(): MoreItemsActivity {
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(IItemService::class.java).startItem(app)
        screen = Robolectric.buildActivity(MoreItemsActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        return screen!!.get()
    }

    /** Its page stack is registered with DRouter for the screen's lifetime, so the screen ends with the test. */
    @After
    fun close() {
        screen?.pause()?.stop()?.destroy()
    }

    private fun savedItems() = Shop.post("/product-center/product/page", mapOf("pageIndex" to 1)).asJsonArray.map { it.asJsonObject }

    @Test
    fun searchesAndDeletesItems() {
        Shop.signIn()
        listOf("Rice bag", "Beans").forEach {
            Shop.post("/product-center/product/addItem", mapOf("name" to it, "sellPrice" to 200000, "supplierPrice" to 0))
        }
        val activity = items()
        Flow.until { names(activity).toSet() == setOf("Rice bag", "Beans") }
        val search = activity.findViewById<EditText>(R.id.et_search)
        search.setText("bea")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Flow.until { names(activity) == listOf("Beans") }
        Flow.tap(rows(activity).getChildAt(0).findViewById(R.id.iv_more))
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerview)
        Flow.tap((0 until menu.childCount).map { menu.getChildAt(it) as TextView }.first { it.text == "Delete" })
        Flow.until { names(activity).isEmpty() }
        assertEquals(listOf("Rice bag"), savedItems().map { it["name"].asString })
    }

    @Test
    fun addsThenEditsItem() {
        Shop.signIn()
        val activity = items()
        Flow.tap(activity.findViewById(R.id.right_icon))
        val add = Robolectric.buildActivity(ItemAddActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        add.findViewById<FormInputView>(R.id.v_item_name).updateContent("Garri")
        add.findViewById<View>(R.id.ly_selling_price).findViewById<AmountInputView>(R.id.v_amount).updateText("1500")
        Flow.tap(add.findViewById(R.id.tv_confirm))
        Flow.until { add.isFinishing && names(activity) == listOf("Garri") }
        Flow.tap(rows(activity).getChildAt(0))
        val edit = Robolectric.buildActivity(ItemAddActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        edit.findViewById<View>(R.id.ly_selling_price).findViewById<AmountInputView>(R.id.v_amount).updateText("1800")
        Flow.tap(edit.findViewById(R.id.tv_confirm))
        Flow.until { edit.isFinishing }
        assertEquals(180000, savedItems().single()["sellPrice"].asLong)
    }
}
