package com.jalrevo.module.bookkeeping

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.facebook.drawee.drawable.FadeDrawable
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.lib.base.gallery.GalleryHelper
import com.jalrevo.lib.base.gallery.viewer.ImageViewerActivity
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.login.AccountSteps.next
import com.jalrevo.module.transaction.ui.detail.TransactionDetailActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import service.ServiceLocator
import java.io.File

/** A money in's picture: picked and uploaded on the entry, then drawn by Fresco in the entry's detail and in the image viewer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EntryPictureTest {
    /** The size of the picture a Fresco-loaded view holds as its actual image (its hierarchy's layer 2), "-1x-1" while none. */
    private fun picture(view: View?) = ((view as? ImageView)?.drawable?.current as? FadeDrawable)?.getDrawable(2)
        ?.let { "${it.intrinsicWidth}x${it.intrinsicHeight}" }

    @Test
    fun pictureShowsInDetailAndViewer() {
        Shop.signIn()
        val app = RuntimeEnvironment.getApplication()
        val entry = Flow.moneyIn("700")
        Flow.tap(entry.findViewById<View>(R.id.rv_list).findViewById(R.id.iv_pic))
        val photo = File(app.cacheDir, "rice.jpg")
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        shadowOf(entry).receiveResult(shadowOf(entry).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra(GalleryHelper.AC_PHOTO_PATH, photo.path))
        Flow.until { entry.getPictures()?.size == 1 }
        // the picked picture's thumbnail stands in the form's list beside the add-picture tile: a small square
        val tiles = entry.findViewById<RecyclerView>(R.id.rv_list)
        val tile = (0 until tiles.childCount).map { tiles.getChildAt(it) }.first { it.findViewById<View>(R.id.iv_remove) != null }
            .findViewById<View>(R.id.iv_pic)
        assertTrue(tile.isShown && tile.width == tile.height && tile.height >= 48 * tile.resources.displayMetrics.density)
        Flow.tap(entry.findViewById(R.id.tv_save))
        Flow.until { entry.isFinishing }

        val no = Shop.post("/trade/order/query/page", mapOf("merchantId" to Shop.businessId)).asJsonArray[0].asJsonObject["bizOrderNo"].asString
        ServiceLocator.get(ITransactionService::class.java).startTransactionDetail(app, no, 3)
        val detail = next(TransactionDetailActivity::class.java)
        val thumbnail = { detail.findViewById<View>(R.id.rv_list)?.findViewById<View>(R.id.iv_pic) }
        Flow.until { picture(thumbnail()) == "64x48" }

        Flow.tap(thumbnail()!!)
        val viewer = next(ImageViewerActivity::class.java)
        Flow.until { picture(viewer.findViewById(R.id.photoView)) == "64x48" }
    }
}
