package com.jalrevo.module.bookkeeping

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jalrevo.business.Backend
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.module.api.employee.model.EmployeePermissionModel
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.main.SignedIn
import service.ServiceLocator
import java.net.HttpURLConnection
import java.net.URL

/** A merchant signed in through the app's login API (main's SignedIn); post() calls the backend as that merchant. */
object Shop {
    private val gson = Gson()
    lateinit var businessId: String

    fun signIn() {
        System.setProperty("jalrevo.api.host", Backend.start().url())
        SignedIn.merchant()
        businessId = ServiceLocator.get(IMerchantService::class.java).getMerchantModel()!!.businessId!!
    }

    /** The role's menu stored as the start stores it (IEmployeeService.requestMenuListByUser): the access checks read it. */
    fun cacheRoleMenu() {
        val menu = post("/shop-center/role/auth/v1/searchMenuListByUser", mapOf("businessId" to businessId))
        serialize("sp_role_permission_list", gson.fromJson<List<EmployeePermissionModel>>(menu, object : TypeToken<List<EmployeePermissionModel>>() {}.type))
    }

    /** The entry of the backend's answer to [body] at [path]. */
    fun post(path: String, body: Any): JsonElement {
        val http = URL(System.getProperty("jalrevo.api.host") + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.setRequestProperty("token", deserialize("sp_token", String::class.java, ""))
        http.outputStream.use { it.write(gson.toJson(body).toByteArray()) }
        val answer = gson.fromJson(http.inputStream.reader().readText(), JsonObject::class.java)
        check(answer["success"].asBoolean) { answer.toString() }
        return answer["entry"]
    }
}
