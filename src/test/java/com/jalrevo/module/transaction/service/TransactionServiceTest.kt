package com.jalrevo.module.transaction.service

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import com.jalrevo.business.XAppHost
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.api.transaction.model.TransactionDetailModel
import com.jalrevo.module.login.AccountSteps.next
import com.jalrevo.module.login.AccountSteps.waitFor
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.SignedInMerchant
import com.jalrevo.module.transaction.SignedInMerchant.order
import com.jalrevo.module.transaction.ui.TransactionsListActivity
import com.jalrevo.module.transaction.ui.receipt.TicketView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import service.ServiceLocator

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class TransactionServiceTest {

    /** What other modules ask of ITransactionService: an order's detail, then its ticket shared as a picture. */
    @Test
    fun orderDetailForAnotherModuleAndItsTicketShared() {
        val app = RuntimeEnvironment.getApplication()
        SignedInMerchant.signIn("8031000051")
        val bizOrderNo = order("totalAmount" to 120000, "payMethod" to 1, "orderType" to 3)
        val service = ServiceLocator.get(ITransactionService::class.java)
        service.startTransactionList(app)
        val owner = next(TransactionsListActivity::class.java)
        var detail: TransactionDetailModel? = null
        service.requestOrderDetail(owner, bizOrderNo) { detail = it }
        waitFor("the order's detail") { detail != null }
        assertEquals("120000", detail!!.realPayAmount)

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val ticket = LayoutInflater.from(owner).inflate(R.layout.module_transaction_layout_ticket, null) as TicketView
        ticket.updateModel(detail)
        service.shareClick(owner, owner, ticket.findViewById(R.id.v_root))
        waitFor("the share chooser") { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val picture = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.jalrevo.business.module.base.fileprovider", picture.authority)
        val file = java.io.File(owner.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "Receipt.png")
        assertTrue(picture.path!!.endsWith("Receipt.png") && file.length() > 0)
    }
}
