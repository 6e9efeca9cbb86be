/*
 * Shows a paged, pull-to-refresh list of product items that can be searched, edited or deleted,
 * and reports the page's visibility to a tracking proxy. initData builds the adapter and loads the
 * first pager. Every later load swaps in a new pager from the view model built with the current
 * keyword. The view model is scoped to the host activity, so keyword changes posted there reload
 * this list. onAttach creates trackProxy, and the other lifecycle overrides assume it already
 * exists.
 */
package com.jalrevo.module.bookkeeping.ui.removable

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import toast.ToastUtils
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.base.widget.pagingKtx.simple.SimplePagingAdapter
import com.jalrevo.lib.track.FragmentVisibilityListener
import com.jalrevo.lib.track.proxy.FragmentProxy
import com.jalrevo.module.api.item.IItemService
import com.jalrevo.module.base.model.ApiResult
import com.jalrevo.module.base.widget.ItemMorePopupWindow
import com.jalrevo.module.base.widget.paging.Status
import com.jalrevo.module.base.widget.paging.XStateAdapter
import com.jalrevo.module.bookkeeping.R
import com.jalrevo.module.bookkeeping.adapter.ItemRemovableHolder
import com.jalrevo.module.bookkeeping.databinding.ModuleItemFragmentListRemovableBinding
import com.jalrevo.module.bookkeeping.model.ProductItemModel
import com.jalrevo.module.bookkeeping.param.ItemOperateParam
import com.jalrevo.module.bookkeeping.param.ItemPageParam
import com.jalrevo.module.bookkeeping.ui.ItemAddActivity
import com.jalrevo.module.bookkeeping.viewmodel.ItemRemovableViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import androidx.paging.LoadState
import service.ServiceLocator
import attribute.AttributeListFactory
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

@Router(path = "/item/list/removable")
class ItemRemovableListFragment : XFragment<ItemRemovableViewModel, ModuleItemFragmentListRemovableBinding>(),
    ItemAddActivity.OnConfirmListener, FragmentVisibilityListener {

    companion object {
        @JvmStatic
        fun newInstance(): ItemRemovableListFragment {
            return ItemRemovableListFragment()
        }

        /**
         * Reloads the list on success and shows the error message on failure; any other result,
         * including null, is ignored. The with(fragment) block is what lets the companion reach
         * the private loadData.
         */
        @JvmStatic
        fun handleResult(fragment: ItemRemovableListFragment, result: ApiResult<*>?): Unit = with(fragment) {
            if (result is ApiResult.Success) {
                loadData()
            } else if (result is ApiResult.Error) {
                ToastUtils.show(result.msg)
            }
        }
    }
    /**
     * Assigned only in initRecycleView, so calling loadData or refresh before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: SimplePagingAdapter
    private lateinit var itemHolder: ItemRemovableHolder
    /**
     * Kept between clicks so a second tap on the more icon closes the open popup instead of
     * stacking another one.
     */
    private var itemMorePopupWindow: ItemMorePopupWindow? = null
    private lateinit var trackProxy: FragmentProxy
    /**
     * Search text sent as the name filter on every page request; update replaces it.
     */
    private var keyword = ""


    private fun initRecycleView() {
        itemHolder = ItemRemovableHolder()
        adapter = SimplePagingAdapter(arrayOf(itemHolder))
        // Child clicks are routed by view id; rows whose data is not a ProductItemModel are
        // ignored.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getData(position)
            if (item is ProductItemModel){
                when(view.id){
                    R.id.v_container -> onItemClick(item)
                    R.id.iv_more -> {
                        if (itemMorePopupWindow?.isShowing == true){
                            itemMorePopupWindow?.dismiss()
                        }else{
                            showMoreDialog(view,item)
                        }
                    }
                }
            }
        }
        // The footer adapter renders the load state of appended pages below the list.
        binding.recyclerview.adapter = adapter.withLoadStateFooter(XStateAdapter())
        binding.srl.setOnRefreshListener {
            // Pull-to-refresh reloads the current pager rather than building a new one, so the
            // keyword is unchanged.
            binding.srl.isRefreshing = true
            adapter.refresh()
            viewModel.updateSearchFocus(false)
        }

        // Once a refresh has finished loading, stop the refresh indicator and go back to the top
        lifecycleScope.launchWhenCreated {
            // Only changes to the refresh state pass, so append loads while scrolling never jump
            // the list back to the top.
            adapter.loadStateFlow.distinctUntilChangedBy {
                it.refresh
            }.filter {
                it.refresh is LoadState.NotLoading
            }.collectLatest {
                binding.srl.isRefreshing = false
                hideProgressDialog()
                binding.recyclerview.scrollToPosition(0)
            }
        }
    }

    /**
     * Each call replaces the adapter's pager, so the list restarts from the first request with the
     * current keyword. The callback hides the progress dialog once the load ends as refreshed,
     * failed or empty.
     */
    private fun loadData(){
        val param = ItemPageParam(1)
        param.name = keyword
        adapter.setPager(viewModel.getPagingData(param){
            if (it == Status.REFRESH_SUCCEEDED || it == Status.ERROR || it == Status.EMPTY){
                hideProgressDialog()
            }
        })
    }
    private fun onItemClick(item:ProductItemModel){
        // Missing name and prices are passed as empty strings; if no IItemService is registered,
        // the safe call does nothing.
        ServiceLocator.get<IItemService>(IItemService::class.java)?.startItemEdit(context,true,item.name?:"",item.sellPrice?:"",item.supplierPrice?:"",item.productId)
    }
    private fun onItemDelete(item:ProductItemModel){
        // The list is not reloaded here; the delete outcome arrives later through
        // viewModel.result.
        showProgressDialog()
        viewModel.updateSearchFocus(false)
        val param = ItemOperateParam(item.productId)
        viewModel.productDelete(param)
    }

    /**
     * Menu titles are matched as literal strings, so the list built below and the listener checks
     * must use the same text.
     */
    private fun showMoreDialog(next: View?, item:ProductItemModel) {
        itemMorePopupWindow = ItemMorePopupWindow(context, object : ItemMorePopupWindow.ActionListener{
            override fun onItemClick(title: String) {
                itemMorePopupWindow?.dismiss()
                if (title == "Edit"){
                    this@ItemRemovableListFragment.onItemClick(item)
                }else if (title == "Delete"){
                    onItemDelete(item = item)
                }
            }
        })
        val list = arrayListOf<String>()
        list.add("Edit")
        list.add("Delete")
        itemMorePopupWindow?.updateList(list)
        itemMorePopupWindow?.showAt(next)
    }

    /**
     * Called back through ItemAddActivity.OnConfirmListener; reloads with a progress dialog shown.
     */
    override fun confirm() {
        showProgressDialog()
        loadData()
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        initView()
    }

    fun initView() {
        // The adapter must exist before loadData hands it a pager.
        initRecycleView()
        loadData()
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Delete results from the shared view model are handled by BalanceLiveDataObserver for
        // this fragment.
        viewModel.result.observe(this, BalanceLiveDataObserver(this))
        viewModel.keyword.observe(this) {
            // A null keyword becomes an empty string before reloading.
            update(it ?: "")
        }
    }

    fun update(keyword: String) {
        showProgressDialog()
        this.keyword = keyword
        loadData()
    }

    override fun initVM(): ItemRemovableViewModel {
        // Scoped to the activity, so fragments in the same activity share keyword and result; the
        // cast fails if the fragment is not attached.
        return ViewModelProvider(activity as FragmentActivity).get<ItemRemovableViewModel>(
            ItemRemovableViewModel::class.java
        )
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleItemFragmentListRemovableBinding {
        // The container is ignored and the layout is inflated without a parent.
        return ModuleItemFragmentListRemovableBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Configures the tracking event and its businessPage attribute before registering the
        // fragment with the proxy.
        trackProxy = FragmentProxy()
        trackProxy.setHook(true)
        trackProxy.eventId = "businessAppItemsView"
        trackProxy.isReferrer = true
        trackProxy.isRecordDuration = true
        val attrList = ArrayList<String>()
        attrList.add("businessPage")
        val valueList = AttributeListFactory.business("AppItems")
        trackProxy.setAttribute(attrList)
        trackProxy.setValue(valueList)
        trackProxy.onAttach(this)
    }

    override fun onDetach() {
        super.onDetach()
        trackProxy.onDetach(this)
    }

    override fun onFragmentInVisible() {
        trackProxy.onInvisible(this)
    }

    override fun onFragmentVisible() {
        trackProxy.onVisible(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackProxy.onHiddenChanged(hidden,this)
    }

    override fun onPause() {
        super.onPause()
        trackProxy.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        trackProxy.onResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackProxy.onViewCreated(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // May be called before onAttach has created the proxy
        if(::trackProxy.isInitialized)trackProxy.setUserVisibleHint(isVisibleToUser,this)
    }

}
