package com.jalrevo.module.bookkeeping

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.jalrevo.business.Backend
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.api.user.model.UserModel
import service.ServiceLocator
import app.util.AppUtils2
import java.net.HttpURLConnection
import java.net.URL

/**
 * A merchant whose account was opened on the backend replacement, signed in as the login screen
 * leaves the app (session token, user and business id stored); post() calls the backend as that merchant.
 */
object SignedIn {
    private val gson = Gson()
    private var token = ""
    lateinit var businessId: String

    fun merchant() {
        val server = Backend.start()
        System.setProperty("jalrevo.api.host", server.url())
        val phone = "080" + (10_000_000 + (Math.random() * 89_999_999).toLong())
        post("/user/authCode/send", mapOf("account" to phone, "bizType" to "REGISTER_OTP"))
        val user = post("/user/businessIn/register", mapOf("account" to phone, "otp" to server.lastOtp(phone),
            "password" to AppUtils2.rsaEncrypt("secret-123"), "firstName" to "Ada", "lastName" to "Obi")).asJsonObject
        token = user["token"].asString
        businessId = user["merchantId"].asString
        serialize("sp_token", token)
        ServiceLocator.get(IUserService::class.java).setUser(gson.fromJson(user, UserModel::class.java))
        ServiceLocator.get(IMerchantService::class.java).setMerchantId(businessId)
    }

    /** The entry of the backend's answer to [body] at [path]. */
    fun post(path: String, body: Any): JsonElement {
        val http = URL(System.getProperty("jalrevo.api.host") + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.setRequestProperty("token", token)
        http.outputStream.use { it.write(gson.toJson(body).toByteArray()) }
        val answer = gson.fromJson(http.inputStream.reader().readText(), JsonObject::class.java)
        check(answer["success"].asBoolean) { answer.toString() }
        return answer["entry"]
    }
}
