/*
 * Supplies data for the main screens: a suspend request for the service menu list, a fixed default
 * POS service menu and the bottom tab list. The request builds its parameter from the current
 * merchant's business ID. It returns the ResultState that requestState produces around the
 * ManagerApi call.
 */
package com.jalrevo.module.main.viewmodel

import android.app.Application

import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.lib.net.suspend.requestState
import com.jalrevo.module.api.transaction.model.ServicesItemModel
import com.jalrevo.module.api.transaction.param.ServicesParam
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.main.R
import com.jalrevo.module.main.api.ManagerApi

import service.ServiceLocator

import tab.TabItem

class MainViewModel(application: Application) : BaseViewModel(application) {
    /**
     * type defaults to 1 and may be null; it goes into the request parameter as given.
     */
    suspend fun requestServiceMenuList(type: Int? = 1): ResultState<List<ServicesItemModel>> {
        // merchantId is null when no merchant model is set or the model has no business ID, and
        // the request is still sent.
        val param = ServiceLocator.getService(IMerchantService::class.java).getMerchantModel()?.businessId.let {
            ServicesParam(merchantId = it, type = type)
        }
        return requestState {
            // A ManagerApi instance is created from the shared ApiProvider holder on each call.
            ApiProvider.Holder.instance.create(ManagerApi::class.java).requestServiceMenuList(param)
        }
    }

    /**
     * Builds a new list on each access: one group item of type "1" holding three child items of
     * type "2": Balance, End of Day and Settings.
     */
    val defaultPOSServices: List<ServicesItemModel>
        get() {
            val datalist = mutableListOf<ServicesItemModel>()
            // 默认POS功能
            ServicesItemModel("").also {
                it.type = "1"
                val menuList = mutableListOf<ServicesItemModel>()
                // Balance
                ServicesItemModel("Balance").let {
                    it.menuCode = "business_1004"
                    it.iconUrl =
                        "https://static-assets.example/files/felefc105txvnpwu/Balance daily.png"
                    it.type = "2"
                    menuList.add(it)
                }
                // End of Day
                ServicesItemModel("End of Day").let {
                    it.menuCode = "business_100702"
                    it.iconUrl =
                        "https://static-assets.example/files/felefc71qkbjn0kq/end of day daily.png"
                    it.type = "2"
                    menuList.add(it)
                }
                // Settings
                ServicesItemModel("Settings").let {
                    it.menuCode = ""
                    it.iconUrl =
                        "https://static-assets.example/files/felefc89ykv4yi8y/business_setting daily.png"
                    // Settings is the only child that sets a routerUrl, "/setting".
                    it.routerUrl = "/setting"
                    it.type = "2"
                    menuList.add(it)
                }
                // The children are attached before the group is added, so the returned list holds
                // a single top-level entry.
                it.childServiceMenu = menuList
                datalist.add(it)
            }
            return datalist
        }

    /**
     * Returns four tabs in display order (home, transactions, balance, analytics), each pairing a
     * string resource with a drawable.
     */
    fun getTabs(): List<TabItem> {
        val list = mutableListOf<TabItem>()
        list.add(TabItem(R.string.main_tab_home, R.drawable.module_main_tab_item_home_selector))
        list.add(
            TabItem(
                R.string.main_tab_transactions,
                R.drawable.module_main_tab_item_transactions_selector
            )
        )
        list.add(TabItem(R.string.main_tab_balance, R.drawable.module_main_tab_balance))
        list.add(TabItem(R.string.main_tab_analytics, R.drawable.module_main_tab_analytics))
        return list
    }
}
