/*
 * Base activity for pages that hold a stack of fragments in one container, navigated through
 * DRouter. initData builds an XRouterPageStack on the support FragmentManager and registers it as
 * the IPageRouter under containerAlias, bound to this lifecycle. It then loads the router back by
 * the same alias. showPage, popPage and back presses all go through that router. onDestroy
 * unregisters the stack and clears both fields. Before initData the router is null, so navigation
 * calls made earlier do nothing.
 */
package com.jalrevo.lib.base.ui

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.didi.drouter.page.IPageRouter
import com.didi.drouter.store.ServiceKey
import com.jalrevo.lib.base.R
import com.jalrevo.lib.live.BaseViewModel
import com.didi.drouter.api.DRouter
import com.didi.drouter.service.ServiceLoader

/**
 * @description 程序中所有的fragment容器页面的基类
 */
abstract class XFragmentActivity<VM : BaseViewModel, VB : ViewBinding> : XActivity<VM, VB>() {

    var router: IPageRouter? = null
        get() = field

    var routerPageStack: XRouterPageStack? = null
        get() = field

    /** DRouter holds the lifecycle-bound registration weakly, so the page stack is unregistered here on destroy. */
    private var pageRegister: com.didi.drouter.store.IRegister? = null

    override fun initData(params: Bundle?) {
        super.initData(params)
        val manager: FragmentManager = supportFragmentManager
        routerPageStack = XRouterPageStack(manager, containerId)
        val defaultCallBack = ServiceKey.build(IPageRouter::class.java)
        defaultCallBack.setAlias(containerAlias)
        defaultCallBack.setLifecycle(lifecycle)
        // Registration and lookup must use the same alias, or the loaded router would not be this
        // activity's stack. Overriding containerAlias changes both.
        pageRegister = DRouter.register(defaultCallBack, routerPageStack)
        val builder: ServiceLoader<IPageRouter> = DRouter.build(IPageRouter::class.java)
        builder.setLifecycle(lifecycle)
        builder.setAlias(containerAlias)
        router = builder.getService()
    }

    /**
     * With no stack yet, the page counts as root, so back falls through to the normal back
     * handling.
     */
    private fun isRoot(): Boolean {
        return if (routerPageStack != null) {
            routerPageStack!!.isRoot
        } else true
    }

    /**
     * A container page's binding, when the page gives none: VB's own inflate(LayoutInflater),
     * VB being the binding class the page names as its second type argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewBinding(): VB {
        // Example: for class Home : XFragmentActivity<HomeVM, ActivityHomeBinding>, index 1 is
        // ActivityHomeBinding, and its static inflate is invoked with a null receiver. This works
        // only when the page class extends XFragmentActivity directly with concrete type
        // arguments.
        val type = javaClass.genericSuperclass as java.lang.reflect.ParameterizedType
        val bindingClass = type.actualTypeArguments[1] as Class<VB>
        return bindingClass.getMethod("inflate", android.view.LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
    }

    open val containerId: Int
        get() = R.id.fragment_container

    open val containerAlias: String
        get() = "default_stack"

    /**
     * Back pops a page while two or more are stacked. With one page or none, the activity's own
     * back handling runs.
     */
    override fun onBackPressed() {
        if (isRoot()) {
            super.onBackPressed()
        } else {
            popPage()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pageRegister?.unregister()
        router = null
        routerPageStack = null
    }

    val curPage: String
        get() {
            var path: String = ""
            // curPage is an empty string when there is no stack, no current page, or a page with a
            // null pageUri.
            if (routerPageStack != null && routerPageStack!!.curPage != null) {
                path = routerPageStack!!.curPage.pageUri ?: ""
            }
            return path
        }

    fun popPage() {
        if (router != null) {
            router!!.popPage()
        }
    }

    fun showPage(path: String, param: Bundle? = null) {
        if (router != null) {
            router!!.showPage(com.didi.drouter.page.IPageBean.DefPageBean(path, param))
        }
    }

}
