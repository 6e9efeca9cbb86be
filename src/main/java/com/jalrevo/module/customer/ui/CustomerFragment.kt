/*
 * Shows a paged, searchable customer list for the current merchant's business, with per-row edit
 * and delete actions, pull-to-refresh and page-view tracking. initData reads the arguments, hooks
 * up the refresh event, search box and adapter, then calls loadData. loadData asks the view model
 * for a pager built from the business id and current keyword, and hands it to the adapter. A
 * delete goes through the view model, and its observed result either calls loadData again or shows
 * an error toast. The refresh indicator and progress dialog clear when the adapter's refresh state
 * becomes NotLoading, and lifecycle callbacks forward to a FragmentProxy created in onAttach.
 */
package com.jalrevo.module.customer.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import app.resource.CacheRegistry
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.base.widget.pagingKtx.simple.SimplePager
import com.jalrevo.lib.base.widget.pagingKtx.simple.SimplePagingAdapter
import com.jalrevo.lib.track.FragmentVisibilityListener
import com.jalrevo.lib.track.proxy.FragmentProxy
import com.jalrevo.module.api.customer.api.ICustomerService
import com.jalrevo.module.api.customer.model.CustomerDeleteModel
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.api.customer.param.CustomerPageParam
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.base.model.ApiResult
import com.jalrevo.module.base.widget.ItemMorePopupWindow
import com.jalrevo.module.base.widget.SearchEditView
import com.jalrevo.module.base.widget.paging.XStateAdapter
import com.jalrevo.module.customer.R
import com.jalrevo.module.customer.databinding.ModuleCustomerListPageBinding
import com.jalrevo.module.customer.holder.CustomerRemovableHolder
import com.jalrevo.module.customer.viewmodel.CustomerRemovableViewModel

import service.ServiceLocator
import attribute.AttributeListFactory

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import androidx.paging.LoadState
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

@Router(path = "/customer/fragment")
open class CustomerFragment : XFragment<CustomerRemovableViewModel, ModuleCustomerListPageBinding>(), FragmentVisibilityListener {

    private fun initEvent() {
        // The cached Boolean live data keyed "event_customer_refresh" is observed with this
        // fragment as lifecycle owner, so delivery follows the fragment's lifecycle.
        CacheRegistry
            .getOrCreate("event_customer_refresh", Boolean::class.java)
            .observe(this, BalanceLiveDataObserver(this))
    }

    /**
     * Set from the param_from_cart argument in initData, and false when the argument or bundle is
     * absent.
     */
    private var isFromCart = false
    private var pageIndex = 1
    private var businessId = ""
    /**
     * Both are assigned in initRecycleView, which runs from initData; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: SimplePagingAdapter
    lateinit var itemHolder: CustomerRemovableHolder
    /**
     * The last search text, empty by default; loadData passes it as keyWords, so refreshes and
     * reloads keep the current search.
     */
    private var keyword = ""
    private fun initRecycleView() {
        initCustomerHolder()
        adapter = SimplePagingAdapter(itemHolder)
        // Rows that are null or not CustomerItemModel are ignored; otherwise the view id picks the
        // action: the container opens the customer and the more icon toggles the popup.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getData(position)
            if (item != null && item is CustomerItemModel) {
                if (view.id == R.id.v_container) {
                    onItemClick(item)
                } else if (view.id == R.id.iv_more) {
                    // While any popup is showing, a tap on a more icon only dismisses it, so
                    // opening another row's menu takes a second tap.
                    if (itemMorePopupWindow != null && itemMorePopupWindow!!.isShowing) {
                        itemMorePopupWindow?.dismiss()
                    } else {
                        showMoreDialog(view, item)
                    }
                }
            }
        }
        // The footer adapter is attached through withLoadStateFooter, so it follows the adapter's
        // append load state.
        binding.recyclerview.adapter = adapter.withLoadStateFooter(XStateAdapter())
        binding.srl.setOnRefreshListener {
            onRefreshRequested(this)
        }
        // Once a refresh has finished loading, stop the indicators and jump back to the top
        lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow
                .distinctUntilChangedBy {
                    it.refresh
                }
                .filter {
                    it.refresh is LoadState.NotLoading
                }
                .collectLatest {
                    binding.srl.isRefreshing = false
                    hideProgressDialog()
                    binding.recyclerview.scrollToPosition(0)
                }
        }
    }

    private fun initView() {
        // Falls back to an empty string when the merchant service has no merchant model.
        businessId = ServiceLocator.getService(IMerchantService::class.java).merchantModel?.businessId ?: ""
        binding.lySearch.setSearchListener(object : SearchEditView.OnSearchListener {
            override fun onSearch(searchParams: String?) {
                // A null search text is ignored, but an empty string still stores the keyword and
                // reloads.
                if (searchParams != null) {
                    keyword = searchParams
                    update(searchParams)
                }
            }

            override fun onFocusChanged(hasFocus: Boolean) {
            }
        })
        initRecycleView()
    }

    /**
     * Each call builds a new first-page param and replaces the adapter's pager instead of
     * refreshing the existing one. A failed load or a pager that is not a SimplePager throws, and
     * the exception is caught and printed.
     */
    private fun loadData() {
        val param = CustomerPageParam(1)
        param.businessId = businessId
        param.keyWords = keyword
        lifecycleScope.launch {
            try {
                val pager = viewModel.getCustomerPage(param)
                adapter.setPager(pager as SimplePager)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * The progress dialog stays up until the result arrives: success triggers loadData, and the
     * dialog hides when that refresh finishes; error hides it directly.
     */
    private fun onItemDelete(item: CustomerItemModel) {
        showProgressDialog()
        viewModel.deleteCustomer(CustomerDeleteModel(item.customerId))
    }
    /**
     * Holds the most recently created popup; showMoreDialog replaces it on every call.
     */
    private var itemMorePopupWindow: ItemMorePopupWindow? = null


    /**
     * Reached through onRefreshEvent; pageIndex is reset here, while loadData always requests page
     * 1 itself.
     */
    private fun reload() {
        showProgressDialog()
        pageIndex = 1
        loadData()
        binding.recyclerview.scrollToPosition(0)
    }

    private fun showMoreDialog(view: View, item: CustomerItemModel) {
        itemMorePopupWindow = ItemMorePopupWindow(context, object : ItemMorePopupWindow.ActionListener {
            override fun onItemClick(actionTag: String) {
                itemMorePopupWindow?.dismiss()
                // The tags are matched against the same literals added to the list below, so
                // labels and branches must change together.
                if (actionTag == "Edit") {
                    onItemEditClick(item)
                } else if (actionTag == "Delete") {
                    onItemDelete(item)
                }
            }

        })
        val list = ArrayList<String>()
        list.add("Edit")
        list.add("Delete")
        itemMorePopupWindow?.updateList(list)
        itemMorePopupWindow?.showAt(view)
    }

    /**
     * Open so subclasses can supply another holder; it must assign itemHolder, because
     * initRecycleView reads it on the next line.
     */
    open fun initCustomerHolder() {
        itemHolder = CustomerRemovableHolder()
    }

    /**
     * The order matters: initView sets businessId and creates the adapter before loadData reads
     * both.
     */
    override fun initData(params: Bundle?) {
        super.initData(params)
        isFromCart = params?.getBoolean("param_from_cart", false) ?: false
        initEvent()
        initView()
        showProgressDialog()
        loadData()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Any successful result, such as a delete, reloads the list from the first page. An error
        // result hides the progress dialog and shows its message.
        viewModel.result.observe(this) {
            handleApiResult(this, it)
        }
    }

    open fun onItemClick(item: CustomerItemModel) {
        // A missing customerId is passed as 0.
        routeEditCustomer(item.customerId ?: 0L, item.phoneNumber, item.firstName, item.lastName)
    }
    open fun onItemEditClick(item: CustomerItemModel){
        routeEditCustomer(item.customerId ?: 0L, item.phoneNumber, item.firstName, item.lastName)
    }
    open fun routeEditCustomer(
        customerId: Long,
        mobile: String?,
        firstName: String?,
        lastName: String?
    ) {
        // Returns without navigating when the fragment has no context.
        ServiceLocator
            .getService(ICustomerService::class.java)
            .startCustomerEdit(
                context ?: return,
                customerId,
                mobile,
                firstName,
                lastName
            )
    }

    /**
     * The public entry for searching; the stored keyword is reused by later loads.
     */
    fun update(keyword: String) {
        showProgressDialog()
        this.keyword = keyword
        loadData()
    }

    override fun onCreateViewBinding(parent: ViewGroup?): ModuleCustomerListPageBinding {
        // The parent is ignored, so the binding is inflated without layout parameters from it.
        return ModuleCustomerListPageBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Refreshes the current pager's data in place, unlike loadData which swaps pagers; the
         * spinner is turned on first and is turned off by the load-state collector.
         */
        @JvmStatic fun onRefreshRequested(fragment: CustomerFragment) {
            fragment.binding.srl.isRefreshing = true
            fragment.adapter.refresh()
            fragment.viewModel.updateSearchFocus(false)
        }

        /**
         * Any other result type, including null, is ignored.
         */
        @JvmStatic fun handleApiResult(fragment: CustomerFragment, apiResult: ApiResult<*>?) {
            if (apiResult is ApiResult.Success<*>) {
                fragment.loadData()
            } else if (apiResult is ApiResult.Error) {
                fragment.hideProgressDialog()
                fragment.showErrorToast(apiResult.msg)
            }
        }
        /**
         * The event value is not read; every call reloads from the first page.
         */
        @JvmStatic fun onRefreshEvent(fragment: CustomerFragment,t:Boolean?) {
            fragment.reload()
        }
    }
    /**
     * Created in onAttach; most callbacks below use !! and so depend on attach having run, while
     * setUserVisibleHint uses a safe call because it may run before attach.
     */
    private var trackProxy:FragmentProxy?=null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Configures the view event with referrer and duration recording, pairs the "businessPage"
        // attribute with values built for "AppCustomers", then registers this fragment with the
        // proxy.
        trackProxy= FragmentProxy().apply {
            setHook(true)
            setEventId("businessAppCustomersView")
            setReferrer(true)
            setRecordDuration(true)
            val list= ArrayList<String>()
            list.add("businessPage")
            val values=AttributeListFactory.build("AppCustomers")
            setAttribute(list)
            setValue(values)
            onAttach(this@CustomerFragment)
        }
    }

    override fun onDetach() {
        super.onDetach()
        trackProxy!!.onDetach(this)
    }

    override fun onFragmentVisible() {
        trackProxy!!.onVisible(this)
    }

    override fun onFragmentInVisible() {
        trackProxy!!.onInvisible(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackProxy!!.onHiddenChanged(hidden,this)
    }

    override fun onPause() {
        super.onPause()
        trackProxy!!.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        trackProxy!!.onResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackProxy!!.onViewCreated(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        trackProxy?.setUserVisibleHint(isVisibleToUser,this)
    }
}
