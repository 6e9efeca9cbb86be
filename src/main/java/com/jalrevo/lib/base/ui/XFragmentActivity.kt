package com.jalrevo.lib.base.ui

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.didi.drouter.page.b_2
import com.didi.drouter.store.RouterStore
import com.didi.drouter.store.e_2
import com.jalrevo.lib.base.R
import com.jalrevo.lib.live.BaseViewModel
import com.didi.drouter.service.ServiceLoader as RouterBuilder
import com.didi.drouter.api.DRouter as RouterFactory

/**
 * @description 程序中所有的fragment容器页面的基类
 */
abstract class XFragmentActivity<VM : BaseViewModel, VB : ViewBinding> : XActivity<VM, VB>() {

    var router: b_2? = null
        get() = field

    var routerPageStack: XRouterPageStack? = null
        get() = field

    /**
     * The stack registration and the router both use containerAlias, so overriding the alias
     * changes both together.
     */
    override fun initData(params: Bundle?) {
        super.initData(params)
        val manager: FragmentManager = supportFragmentManager
        routerPageStack = XRouterPageStack(manager, containerId)
        val defaultCallBack = e_2.a(b_2::class.java)
        defaultCallBack.b(containerAlias)
        defaultCallBack.c = this
        RouterStore.d(defaultCallBack, routerPageStack)
        val builder: RouterBuilder = RouterFactory.create(b_2::class.java)
        builder.owner(this)
        builder.alias(containerAlias)
        router = builder.build() as b_2
    }

    /**
     * Before initData creates the stack, this counts as root, so back falls through to the default
     * behavior.
     */
    private fun isRoot(): Boolean {
        return if (routerPageStack != null) {
            routerPageStack!!.isRoot
        } else true
    }

    open val containerId: Int
        get() = R.id.fragment_container

    open val containerAlias: String
        get() = "default_stack"

    /**
     * Back pops a page while the stack holds more than one fragment; at root the activity handles
     * it normally.
     */
    override fun onBackPressed() {
        if (isRoot()) {
            super.onBackPressed()
        } else {
            popPage()
        }
    }

    /**
     * After this, popPage and showPage become no-ops and curPage returns an empty string.
     */
    override fun onDestroy() {
        super.onDestroy()
        router = null
        routerPageStack = null
    }

    /**
     * Empty string when there is no stack or no current page.
     */
    val curPage: String
        get() {
            var path: String = ""
            if (routerPageStack != null && routerPageStack!!.curPage != null) {
                path = routerPageStack!!.curPage.b() ?: ""
            }
            return path
        }

    fun popPage() {
        if (router != null) {
            router!!.popPage()
        }
    }

    /**
     * Does nothing before initData or after onDestroy, when router is null.
     */
    fun showPage(path: String, param: Bundle? = null) {
        if (router != null) {
            router!!.showPage(com.didi.drouter.page.a_2.a_3(path, param))
        }
    }

}
