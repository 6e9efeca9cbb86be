/*
 * Shows a paged, pull-to-refresh list of employees for one role code, read from the fragment
 * arguments. initData reads the code and requests page 1. XPageHelper's refresh and load-more
 * callbacks reset or advance pageIndex and request again. Each response is merged into the shared
 * items list, and handlePage then updates the paging widgets and the list's visibility. An
 * observed "event_employee_refresh" value also reaches reload through onRefreshEvent.
 */
package com.jalrevo.module.employee.ui.employee

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.resource.CacheRegistry
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.base.widget.page.XPageHelper
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.refresh.layout.XRefreshLayout
import com.jalrevo.module.api.employee.model.EmployeeModel
import com.jalrevo.module.api.employee.service.IEmployeeService
import com.jalrevo.module.base.widget.XRecyclerView
import com.jalrevo.module.employee.binder.EmployeeItemBinder
import com.jalrevo.module.employee.databinding.ModuleEmployeeFragmentEmployeesBinding
import com.jalrevo.module.employee.model.EmployeeRoleModel
import com.jalrevo.module.employee.param.PageByRoleCodeParam
import com.jalrevo.module.employee.viewmodel.EmployeeViewModel
import service.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

class EmployeeListFragment : XFragment<EmployeeViewModel, ModuleEmployeeFragmentEmployeesBinding>(),
    XRefreshLayout.OnRefreshListener, XRefreshLayout.OnLoadMoreListener, XRecyclerView.ActionListener {
    private lateinit var itemBinder: EmployeeItemBinder
    private var roleCode: String? = null
    /**
     * Accumulates every page loaded since the last page-1 response; it is given to the adapter as
     * its item list.
     */
    private val items = ArrayList<Any>()
    private var isHasNext: Boolean = false
    /**
     * One-based; page 1 means the next response replaces items rather than appending to them.
     */
    private var pageIndex = 1
    var pageHelper: XPageHelper? = null
    private lateinit var adapter: MultiTypeAdapter

    var list: List<EmployeeRoleModel> = ArrayList()

    private fun initPageHelper() {
        if (pageHelper == null) {
            // Runs only once, so calling this again keeps the same helper and its registered
            // listeners.
            pageHelper = XPageHelper().apply { init(binding.rvList) }
            pageHelper?.registerRefresh(this, this)
            pageHelper?.registerState()
        }
    }

    private fun initRecycleView() {
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.setListener(this)
        adapter = MultiTypeAdapter()
        // Opens the detail screen for the clicked employee; if the locator has no
        // IEmployeeService, the click does nothing.
        itemBinder = EmployeeItemBinder { data ->
            ServiceLocator.get(IEmployeeService::class.java)
                ?.startEmployeeDetail(context, data.employeeId)
        }
        adapter.register(EmployeeModel::class.java, itemBinder)
        adapter.items = items
        binding.rvList.adapter = adapter
        binding.rvList.itemAnimator = null
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The observer receives this fragment; onRefreshEvent below is what reloads it.
        CacheRegistry.getOrCreate(
            "event_employee_refresh",
            Boolean::class.java
        ).observe(this, BalanceLiveDataObserver(this))
    }

    private fun initView() {
        initPageHelper()
        initRecycleView()
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        if (params != null) {
            // The key must match the one newInstance writes, or roleCode stays null.
            roleCode = params.getString("role_rode")
            requestPageByRoleCode(roleCode)
        }
        initView()
    }

    private fun requestPageByRoleCode(roleCode: String?) {
        // Only an empty role code skips the request; a null one is still sent
        if (roleCode != null && roleCode.isEmpty()) {
            return
        }
        // Captures the page at call time so the response can be matched against pageIndex once it
        // arrives.
        val page = pageIndex
        lifecycleScope.launch(Dispatchers.Main) {
            val entry =
                viewModel.requestPageByRoleCode(PageByRoleCodeParam(roleCode, page))
            // A response for a page other than the current one is no longer wanted.
            if (page != pageIndex) {
                return@launch
            }
            isHasNext = entry.isHasNext()
            if (pageIndex == 1) {
                items.clear()
            }
            // A null entry list still reaches handlePage, so the refresh and load-more indicators
            // stop anyway.
            entry.entry?.let { data ->
                items.addAll(data)
                adapter.notifyDataSetChanged()
            }
            handlePage(entry)
        }
    }

    /**
     * Marks the end of the list when the user scrolls to the bottom and no further page exists.
     */
    override fun onScrolledToBottom() {
        pageHelper?.finishLoadMore()
        if (!isHasNext) {
            binding.rvList.updateNoMore(true)
        }
    }

    override fun onRefresh() {
        pageIndex = 1
        requestPageByRoleCode(roleCode)
    }

    override fun onLoadMore() {
        // pageIndex advances only when the last response reported more data, so it never runs past
        // the final page.
        if (isHasNext) {
            pageIndex++
            requestPageByRoleCode(roleCode)
        } else {
            binding.rvList.updateNoMore(true)
        }
    }

    /**
     * Only for page 1 does this reset load-more, hide the progress dialog and re-enable load-more;
     * every call stops both the refresh and load-more indicators.
     */
    private fun <T> handlePage(entry: CommonEntry<T>?) {
        if (pageIndex == 1) {
            pageHelper?.resetLoadMore()
            hideProgressDialog()
            pageHelper?.enableLoadMore(true)
        }
        entry?.let { res ->
            res.let {
                pageHelper?.showPageContent()
                if (pageIndex == 1) {
                    if (!res.isHasNext) {
                        pageHelper?.finishLoadMore()
                    }
                }
                binding?.rvList?.updateNoMore(!res.isHasNext)
            }
        }
        val size = items.size
        pageHelper?.stopRefresh()
        pageHelper?.stopLoadMore()
        // Hides the list when no items are loaded, for example when page 1 comes back empty.
        binding?.rvList?.visibility = if (size >= 1) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun newInstance(roleCode: String? = ""): EmployeeListFragment {
            val bundle = Bundle()
            bundle.putString("role_rode", roleCode)
            val fragment = EmployeeListFragment()
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun onRefreshEvent(fragment: EmployeeListFragment, value: Boolean?) {
            // The value is ignored; any event restarts from page 1.
            fragment.reload()
        }
    }

    private fun reload() {
        pageIndex = 1
        requestPageByRoleCode(roleCode)
    }
}
