/*
 * Fragment that hosts its own page stack. Pages opened through it become child fragments placed in
 * the fragment_container view of its LibBaseFragmentContainerBinding layout. initData registers an
 * XRouterPageStack as the IPageRouter under getContainerAlias(), bound to this fragment's
 * lifecycle. It then loads the router back by that alias, so showPage and popPage act on the
 * children instead of going to the host activity. The alias defaults to "default_stack", the same
 * default as XFragmentActivity.
 */
package com.jalrevo.lib.base.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.didi.drouter.page.IPageRouter
import com.didi.drouter.store.ServiceKey
import com.jalrevo.lib.base.databinding.LibBaseFragmentContainerBinding
import com.jalrevo.lib.live.BaseViewModel
import com.didi.drouter.api.DRouter
import com.didi.drouter.service.ServiceLoader

/**
 * @description 程序中所有的fragment容器页面的基类
 */
abstract class XStackFragment<VM : BaseViewModel> : XFragment<VM, LibBaseFragmentContainerBinding>() {


    lateinit var routerPageStack: XRouterPageStack
    var router: IPageRouter? = null

    override fun initData(params: Bundle?) {
        super.initData(params)
        // Pages go into this fragment's child manager, placed in this fragment's own
        // container view.
        val manager: FragmentManager = childFragmentManager
        val containerId = binding.fragmentContainer.id
        routerPageStack = XRouterPageStack(manager, containerId)
        val defaultCallBack = ServiceKey.build(IPageRouter::class.java)
        defaultCallBack.setAlias(getContainerAlias())
        defaultCallBack.setLifecycle(lifecycle)
        DRouter.register(defaultCallBack, routerPageStack)
        val builder: ServiceLoader<IPageRouter> = DRouter.build(IPageRouter::class.java)
        builder.setLifecycle(lifecycle)
        builder.setAlias(getContainerAlias())
        router = builder.getService()
    }

    private fun isRoot(): Boolean = routerPageStack.isRoot

    /**
     * Until initData sets the router, popPage and showPage here do nothing.
     */
    override fun popPage() {
        if (router != null) {
            router!!.popPage()
        }
    }

    override fun showPage(path: String, param: Bundle?) {
        if (router != null) {
            router!!.showPage(com.didi.drouter.page.IPageBean.DefPageBean(path, param))
        }
    }

    override fun onCreateViewBinding(viewGroup: ViewGroup): LibBaseFragmentContainerBinding {
        return LibBaseFragmentContainerBinding.inflate(layoutInflater)
    }

    open fun getContainerAlias(): String {
        return "default_stack"
    }

}
