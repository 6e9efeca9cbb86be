/*
 * Shows one page of notifications and loads it page by page, with the page's position argument
 * choosing which notification type is fetched. initData reads the position, builds the page helper
 * and the list, and then loads page 1. Refresh resets the page index to 1 and load-more advances
 * it. loadData fetches through the view model inside a coroutine, drops replies for a page that is
 * no longer current, replaces or appends items, and then calls handlePage to settle refresh,
 * load-more and empty states.
 */
package com.jalrevo.module.cash.ui.notification

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.base.widget.page.XPageHelper
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.refresh.layout.XRefreshLayout.OnLoadMoreListener
import com.jalrevo.lib.refresh.layout.XRefreshLayout.OnRefreshListener
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.base.widget.XRecyclerView.ActionListener
import com.jalrevo.module.cash.R
import com.jalrevo.module.cash.binder.NotificationItemBinder
import com.jalrevo.module.cash.databinding.ModuleCashFragmentNotificationBinding
import com.jalrevo.module.cash.model.NotificationItemModel
import com.jalrevo.module.cash.param.NotificationParam
import com.jalrevo.module.cash.viewmodel.NotificationViewModel
import service.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationFragment :
        XFragment<NotificationViewModel, ModuleCashFragmentNotificationBinding>(),
        OnRefreshListener,
        OnLoadMoreListener,
        ActionListener{

    companion object {

        @JvmStatic
        fun newInstance(position: Int): NotificationFragment {
            val instance = NotificationFragment()
            val bundle = Bundle()
            bundle.putInt("POSITION", position)
            instance.arguments = bundle
            return instance
        }
    }


    override fun onCreateViewBinding(container: ViewGroup?) =
        ModuleCashFragmentNotificationBinding.inflate(layoutInflater, container, false)

    override fun initViewModel(): Class<out NotificationViewModel> {
        return NotificationViewModel::class.java
    }

    /**
     * The adapter is handed this same list, so changes made here followed by notifyDataSetChanged
     * update the screen.
     */
    private val items: ArrayList<Any> = arrayListOf()
    /**
     * Page numbers start at 1, and page 1 means a fresh load that replaces the list.
     */
    private var pageIndex: Int = 1
    private var bizType: String = "TRANSACTION_FIREBASE"
    private lateinit var adapter: MultiTypeAdapter
    var pageHelper: XPageHelper? = null
    /**
     * Set from the most recently accepted reply; onLoadMore and onScrolledToBottom use it to
     * decide whether more pages exist.
     */
    private var isHasNext = false
    /**
     * Makes the progress dialog appear only on the first load, not on later refreshes or pages.
     */
    private var isInit: Boolean = true


    override fun initData(params: Bundle?) {
        super.initData(params)
        // If params is null, id is null and falls to the else branch: position 0 gives
        // "TRANSACTION_FIREBASE", and anything else gives "COMMON_FIREBASE".
        val id = params?.getInt("POSITION")
        bizType =
            when (id) {
                0 -> "TRANSACTION_FIREBASE"
                else -> "COMMON_FIREBASE"
            }
        initView()
        loadData()

    }

    private fun initView() {
        initPageHelper()
        initRecyclerView()
    }

    private fun initPageHelper() {
        // The helper is created only once per fragment instance, even if initData runs again.
        if (pageHelper == null) {
            pageHelper = XPageHelper()
            pageHelper?.init(binding.recyclerview)
            pageHelper?.registerRefresh(this, this)
            pageHelper?.registerState()
        }
    }

    private fun initRecyclerView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(activity)
        adapter = MultiTypeAdapter()
        adapter.register(NotificationItemModel::class.java, NotificationItemBinder())
        adapter.items = items
        binding.recyclerview.adapter = adapter
        binding.recyclerview.setListener(this)
    }

    private fun loadData() {
        // The request captures the page index as it is now, so the reply can later be checked
        // against the current index.
        val notificationParam = NotificationParam(bizType, pageIndex)
        notificationParam.receiver =
            ServiceLocator.getService(IUserService::class.java).getUserFromLocal()?.userId?.toString() ?: ""
        lifecycleScope.launch(Dispatchers.Main) {
            if (isInit) {
                showProgressDialog()
                isInit = false
            }
            val result = viewModel.getNotificationList(notificationParam)
            // A response for a page other than the current one is no longer wanted.
            if (notificationParam.pageIndex != pageIndex) {
                // For example, if page 2 is in flight and a refresh sets pageIndex to 1, the page
                // 2 reply has index 2, which is not 1, so it is dropped.
                return@launch
            }
            isHasNext = result.isHasNext
            if (pageIndex == 1) {
                items.clear()
            }

            // A null entry leaves the list as it was, but handlePage still runs so the loading
            // indicators stop.
            result.entry?.let {
                items.addAll(it)
                adapter.notifyDataSetChanged()
            }
            handlePage(result)
        }

    }

    private fun <T> handlePage(commonEntry: CommonEntry<T>?) {
        // Only page 1 hides the progress dialog, because only the first load showed it.
        if (pageIndex == 1) {
            pageHelper?.resetLoadMore()
            hideProgressDialog()
            pageHelper?.enableLoadMore(true)
        }
        commonEntry?.let {
            pageHelper?.showPageContent()
            if (pageIndex == 1 && !it.isHasNext) {
                pageHelper?.finishLoadMore()
            }
            binding.recyclerview.updateNoMore(!it.isHasNext)
        }

        // Applies after any page, so an empty first page shows the no-message state.
        if (items.size < 1) {
            pageHelper?.showPageStateEmpty(resources.getString(R.string.no_message))
        }
        pageHelper?.stopRefresh()
        pageHelper?.stopLoadMore()
    }

    override fun onLoadMore() {
        if (isHasNext) {
            pageIndex++
            loadData()
        } else {
            // Tells the list there are no more pages instead of requesting a page that does not
            // exist.
            binding.recyclerview.updateNoMore(true)
        }
    }

    override fun onRefresh() {
        pageIndex = 1
        loadData()
    }

    override fun onScrolledToBottom() {
        pageHelper?.finishLoadMore()
        if (!isHasNext) {
            binding.recyclerview.updateNoMore(true)
        }
    }

}
