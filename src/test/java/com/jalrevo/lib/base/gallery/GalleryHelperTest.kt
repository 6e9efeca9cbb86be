package com.jalrevo.lib.base.gallery

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.jalrevo.business.XAppHost
import com.sun.net.httpserver.HttpServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/** A picked photo goes through sign -> object-storage upload -> callback with the file's url. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class GalleryHelperTest {
    companion object {
        private lateinit var server: HttpServer
        @Volatile private var uploaded: String = ""

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val base = "http://127.0.0.1:${server.address.port}"
            server.createContext("/merchant-rss/public/signature/getSignature") { ex ->
                val body = """{"success":true,"responseCode":0,"entry":{"host":"$base/oss","key":"k1","expire":"9","policy":"p",
                    "signature":"s","accessId":"a","resourceId":"r1","publicRelativeUrl":"$base/oss/k1"}}""".toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            server.createContext("/oss") { ex ->
                uploaded = String(ex.requestBody.readAllBytes(), Charsets.ISO_8859_1)
                val body = """{"success":true}""".toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            server.start()
            System.setProperty("jalrevo.api.host", base)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop(0)
            System.clearProperty("jalrevo.api.host")
        }
    }

    @Test
    fun pickedPhotoIsSignedUploadedAndReported() {
        val host = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        val photo = File(host.cacheDir, "pick.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        var result: Triple<Int, String?, String?>? = null
        GalleryHelper.showGalleryAndUpload(host, "avatar", object : GalleryHelper.IGalleryCallback {
            override fun onResult(status: Int, urlOrResourceId: String?, path: String?) {
                result = Triple(status, urlOrResourceId, path)
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(GalleryActivity::class.java.name, started.intent.component!!.className)
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(GalleryHelper.AC_PHOTO_PATH, photo.path))
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(GalleryHelper.STATUS_SUCCESS, result!!.first)
        assertEquals("http://127.0.0.1:${server.address.port}/oss/k1", result!!.second)
        assertEquals(photo.path, result!!.third)
        assertTrue(uploaded.contains("name=\"key\"") && uploaded.contains("name=\"file\"; filename=\"pick.jpg\""))
    }
}
