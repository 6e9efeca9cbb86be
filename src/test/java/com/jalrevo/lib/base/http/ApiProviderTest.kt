package com.jalrevo.lib.base.http

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import callback.HttpCallback
import com.jalrevo.business.XAppHost
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.lib.net.suspend.requestAwait
import com.jalrevo.lib.net.suspend.requestState
import com.jalrevo.module.cash.api.ShopApi
import com.jalrevo.module.cash.api.TransactionApi
import com.jalrevo.module.cash.param.DeviceParam
import com.jalrevo.module.cash.param.ShopListParam
import com.jalrevo.module.upgrade.api.UpgradeApi
import com.jalrevo.module.upgrade.model.UpgradeModel
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

/** The three call styles through the client the app's start (NetTask, LoginModule) sets up, against a local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class ApiProviderTest {
    companion object {
        private val answers = ConcurrentHashMap<String, String>()
        private val headers = ConcurrentHashMap<String, String>()
        private lateinit var server: HttpServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            server.createContext("/") { exchange ->
                if (answers.containsKey(exchange.requestURI.path)) {
                    listOf("token", "sign").forEach { headers[it] = exchange.requestHeaders.getFirst(it) ?: "" }
                }
                val body = (answers[exchange.requestURI.path] ?: """{"success":false,"responseCode":404}""").toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            server.start()
            System.setProperty("jalrevo.api.host", "http://127.0.0.1:${server.address.port}")
            System.setProperty("jalrevo.fingerprint.host", "http://127.0.0.1:${server.address.port}")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop(0)
            System.clearProperty("jalrevo.api.host")
            System.clearProperty("jalrevo.fingerprint.host")
        }
    }

    @Test
    fun successUnwrapsTheEntryAndSendsTheSignedToken() {
        answers["/shop-center/shop/v1/listByBusinessId"] = """{"success":true,"responseCode":0,"entry":[{"shopId":"s1","shopName":"Main"}]}"""
        serialize("sp_token", "t-1")
        val state = runBlocking {
            requestState { ApiProvider.instance.getService(ShopApi::class.java).requestShopList(ShopListParam("b1")) }
        }
        assertEquals("Main", (state as ResultState.Success).data!![0].shopName)
        assertEquals("t-1", headers["token"])
        assertNotNull(headers["sign"]?.ifEmpty { null })
    }

    @Test
    fun serverErrorReachesTheCallbackWithItsCode() {
        answers["/user/app/checkVersion"] = """{"success":false,"responseCode":1010000001,"message":"no"}"""
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        var error: ServerException? = null
        ApiProvider.Holder.INSTANCE.create(UpgradeApi::class.java).checkVersion()
            .observe(owner, object : HttpCallback<CommonEntry<UpgradeModel>>() {
                override fun onError(e: ServerException) {
                    error = e
                }
            })
        val end = System.currentTimeMillis() + 10_000
        while (error == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1010000001, error!!.code)
        assertEquals("no", error!!.message)
    }

    @Test
    fun tokenExpiryClearsTheSession() {
        answers["/merchant-business/app/pos/v1/searchPosBindByBusinessId"] = """{"success":false,"responseCode":1010030007,"message":"expired"}"""
        serialize("sp_token", "t-2")
        var caught: ServerException? = null
        runBlocking {
            requestAwait({
                ApiProvider.Holder.instance.create(TransactionApi::class.java).searchPosBindByBusinessId(DeviceParam("b1")).await()
            }, onCatch = { caught = it })
        }
        assertEquals(1010030007, caught!!.code)
        assertNull(deserialize("sp_token", String::class.java, null as String?))
    }
}
