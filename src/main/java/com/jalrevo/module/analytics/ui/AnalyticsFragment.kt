/*
 * Shows the analytics home screen: a ViewPager2 with one AnalyticsDataFragment per tab from the
 * view model, a TabLayout linked to it, and a header showing the date range for the selected page.
 * When the host context is AnalyticsFragmentActivity, content is always shown along with a back
 * button. Otherwise the content depends on role permissions, which are checked again each time the
 * "event_main_role_permission_update" entry emits. Lifecycle callbacks are passed to a
 * FragmentProxy created in onAttach, so onAttach has to run before the other forwarding overrides.
 */
package com.jalrevo.module.analytics.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import attribute.AttributeListFactory
import com.didi.drouter.annotation.Router
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.base.widget.page.XPageHelper
import com.jalrevo.lib.track.FragmentVisibilityListener
import com.jalrevo.lib.track.proxy.FragmentProxy
import com.jalrevo.module.analytics.R
import com.jalrevo.module.analytics.databinding.ModuleAnalyticsFragmentBinding
import com.jalrevo.module.analytics.viewmodel.AnalyticsViewModel
import com.jalrevo.module.base.extension.bindFragment
import com.jalrevo.module.base.extension.getDimension
import com.jalrevo.module.base.extension.showRolePermissionPageState
import com.jalrevo.module.base.util.date.DateFormatUtil
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import app.resource.CacheRegistry
import screen.ScreenUtils
import app.ui.StatusBarUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 分析-首页
 */
@Router(path = "/main/analytics/fragment")
class AnalyticsFragment : XFragment<AnalyticsViewModel, ModuleAnalyticsFragmentBinding>(),
    FragmentVisibilityListener {

    /**
     * Lazy so the same instance is registered in initViewObservable and removed in onDestroy;
     * removeObserver only works with that identical instance.
     */
    private val rolePermissionObserver by lazy { RolePermissionObserver() }

    /**
     * Kept so onDestroy can detach the mediator that initView attached.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Created only by initPageHelper; the null-safe calls elsewhere do nothing until then.
     */
    private var pageHelper: XPageHelper? = null
    
    /**
     * Assigned in onAttach; setUserVisibleHint checks isInitialized because it can run earlier.
     */
    private lateinit var trackProxy: FragmentProxy

    /**
     * The null check stops a second init on binding.vRoot if initView runs again; it registers the
     * state that uses the empty role-permission image.
     */
    private fun initPageHelper() {
        if (pageHelper == null) {
            pageHelper = XPageHelper()
            pageHelper?.init(binding.vRoot)
            pageHelper?.apply {
                registerState(image = R.drawable.module_base_empty_role_permission)
            }
        }
    }

    private fun initView() {
        initPageHelper()
        // Inside AnalyticsFragmentActivity the content is shown without any permission check;
        // elsewhere it depends on updatePageState.
        if (context is AnalyticsFragmentActivity) {
            pageHelper?.showPageContent()
        } else {
            updatePageState(RolePermissionAccessUtil.isPermissionNotEmpty())
        }
        setStatusBar()
        binding.ivBack.visibility = if (context is AnalyticsFragmentActivity) View.VISIBLE else View.GONE
        binding.ivBack.setOnClickListener {
            // Blocks repeated taps for 2000 ms while the activity finishes.
            it.isClickable = false
            activity?.finish()
            it.postDelayed({ it.isClickable = true }, 2000L)
        }
        // Page order follows getTabs(), and the mediator below labels tabs from getTabs() by
        // position, so page i and tab i always refer to the same entry.
        val list: MutableList<AnalyticsDataFragment> = ArrayList()
        viewModel.getTabs().forEach {
            list.add(AnalyticsDataFragment.getInstance(it))
        }
        binding.viewPage.bindFragment(
            fm = childFragmentManager,
            lifecycle = lifecycle,
            fragments = list
        )
        // Swiping is disabled, so pages change only through the tabs.
        binding.viewPage.isUserInputEnabled = false
        binding.viewPage.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // 通过下面的方式取消viewpager的过滚动效果
        (binding.viewPage.getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        // The when branches assume pages 0 to 4 are today, week, month, three months and year; any
        // other index leaves the header unchanged.
        binding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        binding.timeNameTv.text = "Today"
                        binding.timeTv.text =
                            DateFormatUtil.formatMillsToString(
                                Calendar.getInstance().timeInMillis,
                                SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
                            )

                    }

                    1 -> {
                        val calendar = Calendar.getInstance()
                        val endTime = DateFormatUtil.formatMillsToString(
                            calendar.timeInMillis,
                            SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
                        )
                        // Lenient Calendar rolls a negative or small day back into the previous
                        // month, so day 10 becomes day 4; the range covers today plus the six days
                        // before it, seven days in total.
                        calendar[Calendar.DATE] = calendar[Calendar.DATE] - 6
                        val startTime = DateFormatUtil.formatMillsToString(
                            calendar.timeInMillis,
                            SimpleDateFormat("MMM dd", Locale.ENGLISH)
                        )
                        binding.timeNameTv.text = "This Week"
                        binding.timeTv.text = "$startTime - $endTime"
                    }

                    2 -> {
                        binding.timeNameTv.text = "This Month"
                        binding.timeTv.text =
                            DateFormatUtil.formatMillsToString(
                                Calendar.getInstance().timeInMillis,
                                SimpleDateFormat("MMM, yyyy", Locale.ENGLISH)
                        )
                    }

                    3 -> {
                        val calendar = Calendar.getInstance()
                        val endTime = DateFormatUtil.formatMillsToString(
                            calendar.timeInMillis,
                            SimpleDateFormat("MMM, yyyy", Locale.ENGLISH)
                        )
                        // Going back two months gives a span of three months that includes the
                        // current one, shown as start month through current month.
                        calendar.add(Calendar.MONTH, -2)
                        val startTime = DateFormatUtil.formatMillsToString(
                            calendar.timeInMillis,
                            SimpleDateFormat("MMM, yyyy", Locale.ENGLISH)
                        )
                        binding.timeNameTv.text = "Current 3 Months"
                        binding.timeTv.text = "$startTime - $endTime"
                    }

                    4 -> {
                        binding.timeNameTv.text = "This Year"
                        binding.timeTv.text =
                            DateFormatUtil.formatMillsToString(
                                Calendar.getInstance().timeInMillis,
                                SimpleDateFormat("yyyy", Locale.ENGLISH)
                            )
                    }

                    else -> {}
                }
            }
        })
        // attach() builds the tabs from the pager's adapter, so it must run after bindFragment has
        // set the adapter.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPage
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = viewModel.getTabs()[position].name
        }
        tabLayoutMediator!!.attach()
    }

    /**
     * Sizes the placeholder view to the status bar height so the content below starts under the
     * status bar.
     */
    private fun setStatusBar() {
        val statusHeight: Int = StatusBarUtils.getStatusBarHeight(context)
        val layoutParams: ViewGroup.LayoutParams = binding.statusBarView.layoutParams
        layoutParams.height = statusHeight
        binding.statusBarView.layoutParams = layoutParams
    }

    /**
     * hasPermission comes from the caller (isPermissionNotEmpty at setup, or the observed value
     * later), and content is shown only if accessAnalytics() is also true. Otherwise the button
     * offset is half of the screen height left after removing the status bar and dp_306, plus
     * dp_56; for example, a 2000 screen, 100 status bar and 800 for dp_306 give 550 before dp_56
     * is added.
     */
    private fun updatePageState(hasPermission: Boolean) {
        val hasAccessPermission = RolePermissionAccessUtil.accessAnalytics()
        if (hasPermission && hasAccessPermission) {
            pageHelper?.showPageContent()
        } else {
            val screenHeight = ScreenUtils.getScreenHeight(context)
            val emptyHeight = (screenHeight - StatusBarUtils.getStatusBarHeight(context) - context.getDimension(
                R.dimen.dp_306
            )) / 2
            val btnTopMargin = emptyHeight + context.getDimension(R.dimen.dp_56)
            pageHelper.showRolePermissionPageState(hasPermission, hasAccessPermission, context, btnTopMargin)
        }
    }

    /**
     * The view is built from initData, so the binding and view model must be ready by then.
     */
    override fun initData(params: Bundle?) {
        super.initData(params)
        initView()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // With this fragment as the lifecycle owner, updates arrive only while it is active.
        CacheRegistry.get<Boolean>("event_main_role_permission_update").observe(this, rolePermissionObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer is removed explicitly, using the same lazy instance that was registered.
        tabLayoutMediator?.detach()
        CacheRegistry.get<Boolean>("event_main_role_permission_update").removeObserver(rolePermissionObserver)
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleAnalyticsFragmentBinding {
        return ModuleAnalyticsFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Creates and configures the tracking proxy here so the later forwarding overrides have an
     * instance to use; the attribute list and factory values are set before onAttach is passed on.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        trackProxy = FragmentProxy()
        // 是否开启自动埋点
        trackProxy.setHook(true)
        // 开启Referrer
        trackProxy.setReferrer(true)
        // 开启页面时长记录
        trackProxy.setRecordDuration(true)
        val attributeList = mutableListOf<String>()
        // The key "businessPage" pairs with the value created below from "AppAnalytics".
        attributeList.add("businessPage")
        // 利用属性工厂创建属性值集合
        val analyticsAttribute = AttributeListFactory.create("AppAnalytics")
        trackProxy.setAttribute(attributeList)
        trackProxy.setValue(analyticsAttribute)
        // 页面手动埋点
        trackProxy.onAttach(this)
    }

    override fun onDetach() {
        super.onDetach()
        // 页面手动埋点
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
        trackProxy.onHiddenChanged(hidden, this)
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
        // 可能在 onAttach 之前被调用
        if (::trackProxy.isInitialized) {
            trackProxy.setUserVisibleHint(isVisibleToUser, this)
        }
    }

    /**
     * Inner class so it can call updatePageState; each emitted value is used as hasPermission.
     */
    inner class RolePermissionObserver : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            updatePageState(value)
        }
    }

}
