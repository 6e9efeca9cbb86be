/*
 * Hosts the main screen: a four-page view pager driven by a DRouter page router, a bottom
 * TabLayout kept in step with it, and a business header filled from merchant data. initData builds
 * the RouterPageViewPager, registers it as an IPageRouter under an alias bound to this lifecycle,
 * then looks it up again as pageRouter. Selecting a tab calls pageRouter.showPage, and the pager's
 * page observer selects the matching tab, so either side can drive the other. Event observers for
 * role-permission refresh and merchant updates are bound to the activity lifecycle. Leaving by
 * back press takes two presses within two seconds.
 */
package com.jalrevo.module.main.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.didi.drouter.annotation.Router
import com.didi.drouter.page.IPageBean
import com.didi.drouter.page.IPageRouter
import com.didi.drouter.page.RouterPageViewPager
import com.didi.drouter.store.ServiceKey
import com.google.android.material.tabs.TabLayout
import com.jalrevo.lib.base.http.RoleRefreshObserver
import com.jalrevo.module.analytics.ui.ObserverDispatcher
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.widget.page.impl.PageStatusImpl
import com.jalrevo.lib.track.PageTrackNode
import com.jalrevo.lib.track.TrackNode
import com.jalrevo.lib.track.Tracker
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.api.employee.service.IEmployeeService
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.api.user.MerchantEvent
import com.jalrevo.module.api.user.model.MerchantModel
import com.jalrevo.module.base.constant.Constants
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import com.jalrevo.module.main.R
import com.jalrevo.module.main.databinding.ModuleMainActivityMainBinding
import com.jalrevo.module.main.databinding.ModuleMainTabItemLayoutBinding
import com.jalrevo.module.main.viewmodel.MainViewModel
import com.jalrevo.module.upgrade.api.IUpgradeService
import app.resource.CacheRegistry
import service.ServiceLocator
import com.didi.drouter.api.DRouter

@Router(path = "/home")
class MainActivity : XActivity<MainViewModel, ModuleMainActivityMainBinding>() {

    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always exceed the 2000 ms window.
     */
    private var exitTime = 0L

    override fun onCreateViewBinding(): ModuleMainActivityMainBinding {
        return ModuleMainActivityMainBinding.inflate(layoutInflater)
    }


    /**
     * Looked up from DRouter in initData, so it stays null until then; the tab listener uses it
     * through safe calls.
     */
    private var pageRouter: IPageRouter? = null

    private var routerPageViewPager: RouterPageViewPager? = null

    /**
     * The observer in initData compares pages against these instances, and their order in the
     * pager list gives page indexes 0 to 3.
     */
    private val homeDefPageBean: IPageBean.DefPageBean = IPageBean.DefPageBean("/main/home")
    private val transactionsDefPageBean: IPageBean.DefPageBean = IPageBean.DefPageBean("/main/transaction")
    private val balanceDefPageBean: IPageBean.DefPageBean = IPageBean.DefPageBean("/balance/fund_withdraw")
    private val analyticsDefPageBean: IPageBean.DefPageBean = IPageBean.DefPageBean("/main/analytics/fragment")


    override fun initViewObservable() {
        super.initViewObservable()
        CacheRegistry.getOrCreate("event_employee_role_permission_refresh",
            Boolean::class.javaPrimitiveType).observe(
            this, RoleRefreshObserver(this)
        )
        CacheRegistry.getOrCreate(MerchantEvent::class.java.name, MerchantEvent::class.java).observe(
            this, ObserverDispatcher(this)
        )
    }

    private fun checkVersion() {
        ServiceLocator.getService(IUpgradeService::class.java).checkVersion(this)
    }

    private fun initView() {
        PageStatusImpl().setStatusBar(this, binding.vStatusBar, false)
        // A failed fetch is ignored, so the header keeps its current text until a merchant event
        // arrives.
        ServiceLocator.getService(IMerchantService::class.java).getMerchantModelFromRemote(this,
            object : IMerchantService.IMerchantCallback {
                override fun onSuccess(model: MerchantModel) {
                    updateBusinessHeader(model)
                }

                override fun onFail(errorMsg: String) {
                }
            })
        binding.lyMainHeader.clHead.setOnClickListener {
            // Disables the header for 2000 ms so a double tap cannot open settings twice; the
            // delayed runnable posted on the same view turns clicks back on.
            it.setClickable(false)
            ServiceLocator.getService(IUserService::class.java)?.startSetting(this@MainActivity)
            // The track node is set before the event so the event carries the element name.
            Tracker.setTrackNode(it, TrackNode("businessElementName" to "Settings"))
            Tracker.trackEvent(it, "businessAppTopBarClick")
            it.postDelayed({
                it.setClickable(true)
            }, 2000L)
        }

        binding.lyMainHeader.ivNotification.setOnClickListener {
            it.setClickable(false)
            onNotificationClick()
            Tracker.setTrackNode(it, TrackNode("businessElementName" to "Message"))
            Tracker.trackEvent(it, "businessAppTopBarClick")
            it.postDelayed({
                it.setClickable(true)
            }, 2000L)
        }

        binding.lyMainHeader.ivCustomerService.setOnClickListener {
            it.setClickable(false)
            onCustomerServiceClick()
            Tracker.setTrackNode(it, TrackNode("businessElementName" to "CustomerService"))
            Tracker.trackEvent(it, "businessAppTopBarClick")
            it.postDelayed({
                it.setClickable(true)
            }, 2000L)
        }
    }


    override fun initData(params: Bundle?) {
        super.initData(params)
        initView()
        val context = this
        routerPageViewPager = RouterPageViewPager(
            supportFragmentManager, binding.mainVp, 0
        )
        // Maps the shown page to a tab index; any unknown page falls back to 0. Example: showing
        // the balance page gives index 2 and selects tab 2. That runs onTabSelected, which shows
        // the same page again. The observer then selects tab 2 a second time, which only reaches
        // the empty onTabReselected, so the loop stops.
        routerPageViewPager!!.addPageObserver({ fromPage, toPage, action ->
            val index: Int
            index = when (toPage) {
                homeDefPageBean -> {
                    0
                }

                transactionsDefPageBean -> {
                    1
                }

                balanceDefPageBean -> {
                    2
                }

                analyticsDefPageBean -> {
                    3
                }

                else -> {
                    0
                }
            }
            val tab = binding.mainTl.getTabAt(index)
            tab?.select()

        }, true, context)


        // Registers the pager as an IPageRouter under an alias and binds the registration to this
        // activity's lifecycle.
        val store = ServiceKey.build(IPageRouter::class.java)
        store.setAlias("router_main_page_viewpager")
        store.setLifecycle(lifecycle)
        DRouter.register(store, routerPageViewPager)


        // The alias must match the one registered just above, or the lookup will not return this
        // pager.
        val pageRouterBuilder = DRouter.build(IPageRouter::class.java)
        pageRouterBuilder.setLifecycle(context.lifecycle)
        pageRouterBuilder.setAlias("router_main_page_viewpager")
        pageRouter = pageRouterBuilder.getService()

        // With four pages, a limit of 4 keeps every page's fragment alive when switching tabs.
        binding.mainVp.offscreenPageLimit = 4
        val routerPageViewPager = this.routerPageViewPager
        if (routerPageViewPager != null) {
            // Replace the pager's pages and remove fragments whose slot changed
            val list: List<IPageBean> = listOf(
                homeDefPageBean, transactionsDefPageBean, balanceDefPageBean, analyticsDefPageBean
            )
            routerPageViewPager.update(list)
        }
        // This runs after the pager is populated, so the first tab added, which TabLayout selects
        // automatically, can already show its page.
        setTabs(0)
        checkVersion()
    }


    fun onCustomerServiceClick() {
        ServiceLocator.getService(ICashService::class.java).startCustomerService(this)
    }

    fun onNotificationClick() {
        ServiceLocator.getService(ICashService::class.java).startNotification(this)
    }


    companion object {
        @JvmStatic
        fun onRolePermissionRefresh(activity: MainActivity, isGot: Boolean?) {
            // Reloads the menu list when a role-permission refresh arrives; it only reaches the
            // network if the stored permissions are empty.
            activity.requestMenuListByUser()
        }

        @JvmStatic
        fun onMerchantUpdate(activity: MainActivity, event: MerchantEvent) {
            activity.updateBusinessHeader(event.merchantModel)
        }
    }

    private fun requestMenuListByUser() {
        // Requests the menu only when no permissions are stored; the callback posts true if the
        // returned list is non-empty and false if it is null or empty.
        if (!RolePermissionAccessUtil.isPermissionNotEmpty()) {
            ServiceLocator.getService(IEmployeeService::class.java)
                ?.requestMenuListByUserWithLoading(this) {
                    CacheRegistry.get<Boolean>("event_main_role_permission_update")
                        .post(!it.isNullOrEmpty())
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestMenuListByUser()
    }

    private fun setTabs(position: Int) {
        // The listener is attached before any tab is added, so the automatic selection of the
        // first added tab already runs it.
        binding.mainTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val textView = tab.customView?.findViewById<TextView>(R.id.tab_item_name)
                val imageView = tab.customView?.findViewById<ImageView>(R.id.tab_item_icon)
                textView?.isSelected = true
                imageView?.isSelected = true
                // The status bar is reset to visible on each selection; transactions and analytics
                // hide it again below.
                binding.vStatusBar.visibility = View.VISIBLE
                // The tag is the tab's title string resource set when the tab is created, so these
                // branches match on string ids.
                when (tab.tag) {
                    R.string.main_tab_home -> {
                        pageRouter?.showPage(homeDefPageBean)
                        binding.lyMainHeader.root.visibility = View.GONE
                    }

                    R.string.main_tab_transactions -> {
                        pageRouter?.showPage(transactionsDefPageBean)
                        binding.lyMainHeader.root.visibility = View.GONE
                        binding.vStatusBar.visibility = View.GONE
                    }

                    R.string.main_tab_balance -> {
                        // Posts a refresh to the balance event before showing that page, so each
                        // visit to the tab asks for fresh data.
                        CacheRegistry.getOrCreate(
                            Constants.EVENT_REFRESH_BALANCE,
                            Boolean::class.java
                        ).post(true)
                        pageRouter?.showPage(balanceDefPageBean)
                        binding.lyMainHeader.root.visibility = View.VISIBLE
                    }

                    R.string.main_tab_analytics -> {
                        pageRouter?.showPage(analyticsDefPageBean)
                        binding.lyMainHeader.root.visibility = View.GONE
                        binding.vStatusBar.visibility = View.GONE
                    }
                }
                // Uses the tab position as the pager index, which assumes the view model's tab
                // order matches the page list built in initData.
                binding.mainVp.setCurrentItem(tab.position, true)
                tab.customView?.run {
                    Tracker.trackEvent(this, "businessAppBottomBarClick")
                }
                // Marks the page for tracking as "App" plus the tab title; the cast fails if a
                // tab's tag is not an Int.
                Tracker.setTrackNode(
                    this@MainActivity, PageTrackNode(
                        this@MainActivity,
                        "businessPage" to "App${getString(tab.tag as Int)}"
                    )
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val textView = tab.customView?.findViewById<TextView>(R.id.tab_item_name)
                val imageView = tab.customView?.findViewById<ImageView>(R.id.tab_item_icon)
                imageView?.isSelected = false
                textView?.isSelected = false
                // TabLayout calls this before onTabSelected on the new tab, so the node set here
                // is overwritten right after with the new tab's title.
                Tracker.setTrackNode(
                    this@MainActivity, PageTrackNode(
                        this@MainActivity,
                        "businessPage" to "App${getString(tab.tag as Int)}"
                    )
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        for (item in viewModel.getTabs()) {
            val itemBinding: ModuleMainTabItemLayoutBinding =
                ModuleMainTabItemLayoutBinding.inflate(layoutInflater)
            val tab = binding.mainTl.newTab()
            itemBinding.tabItemName.text = resources.getString(item.titleRes)
            itemBinding.tabItemIcon.setImageResource(item.iconRes)
            Tracker.setTrackNode(
                itemBinding.root,
                TrackNode("businessElementName" to getString(item.titleRes))
            )
            // The title resource doubles as the tag that onTabSelected branches on and tracks by.
            binding.mainTl.addTab(tab.setCustomView(itemBinding.root).setTag(item.titleRes))
        }
    }

    /**
     * A null model leaves the header unchanged.
     */
    private fun updateBusinessHeader(model: MerchantModel?) {
        model?.let {
            val bName = model.businessName
            // Uses the default business name when the model's name is null or empty.
            binding.lyMainHeader.tvBusinessName.text =
                if (bName?.isNotEmpty() == true) bName else resources.getString(R.string.module_base_business_name)

            // A null or zero level hides the badge; a level of 3 shows "Lv3".
            if (model.businessLevel != null && model.businessLevel != 0) {
                binding.lyMainHeader.tvLevel.visibility = View.VISIBLE
                binding.lyMainHeader.tvLevel.text = "Lv${model.businessLevel}"
            } else {
                binding.lyMainHeader.tvLevel.visibility = View.GONE
            }

        }

    }

    override fun onBackPressed() {
        // The first press shows the toast and starts a 2000 ms window. Example: a second press
        // 1500 ms later exits, while one 2500 ms later shows the toast again and restarts the
        // window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showToast("Click again to exit")
            exitTime = System.currentTimeMillis()
        } else {
            // On API level Q alone, the activity closes with finishAfterTransition instead of the
            // default back handling.
            if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.Q) {
                finishAfterTransition()
            } else {
                super.onBackPressed()
            }
        }
    }
}
