package com.jalrevo.module.balance.ui.balance.poster

import android.Manifest
import android.provider.MediaStore
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.balance.BalanceSteps
import com.jalrevo.module.balance.BalanceSteps.click
import com.jalrevo.module.balance.BalanceSteps.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Home's "Collection poster" quick link (the service menu the backend serves) opens the poster page; each poster's Download saves it to the album (pictures drawn as the start draws them). */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PosterDownloadTest {

    @Test
    fun collectionPosterSavesBothPostersToTheAlbum() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        BalanceSteps.merchant()
        val home = BalanceSteps.home()
        until("the quick links") { BalanceSteps.find(home.window.decorView, "Collection poster")?.isShown == true }
        BalanceSteps.row(home.window.decorView, "Collection poster")

        val page = BalanceSteps.awaitNext(PosterDownloadActivity::class.java)
        val list = page.findViewById<RecyclerView>(R.id.rv_poster)
        until("both posters drawn") { list.childCount == 2 && (0..1).all { list.getChildAt(it).findViewById<ImageView>(R.id.iv_poster).drawable != null } }
        for (i in 0..1) {
            click(list.getChildAt(i).findViewById(R.id.tv_download))
            assertEquals("download success", BalanceSteps.toast())
        }
        val saved = shadowOf(app.contentResolver).insertStatements
            .filter { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }.map { it.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME) }
        assertEquals(listOf("Poster1.png", "Poster2.png"), saved)
    }
}
