package com.jalrevo.module.main.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.didi.drouter.annotation.Router
import com.didi.drouter.page.a_2
import com.didi.drouter.page.b_2
import com.didi.drouter.page.c_2
import com.didi.drouter.store.RouterStore
import com.didi.drouter.store.e_2
import com.google.android.material.tabs.TabLayout
import com.jalrevo.lib.base.http.RoleRefreshObserver
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.widget.page.impl.PageStatusImpl
import com.jalrevo.lib.track.PageTrackNode
import com.jalrevo.lib.track.TrackNode
import com.jalrevo.lib.track.Tracker
import com.jalrevo.module.analytics.ui.ObserverDispatcher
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
import com.didi.drouter.api.DRouter as RouterFactory

@Router(path = "/home")
class MainActivity : XActivity<MainViewModel, ModuleMainActivityMainBinding>() {

    private var exitTime = 0L

    override fun onCreateViewBinding(): ModuleMainActivityMainBinding {
        return ModuleMainActivityMainBinding.inflate(layoutInflater)
    }


    private var pageRouter: b_2? = null

    private var routerPageViewPager: c_2? = null

    private val homeDefPageBean: a_2.a_3 = a_2.a_3("/main/home")
    private val transactionsDefPageBean: a_2.a_3 = a_2.a_3("/main/transaction")
    private val balanceDefPageBean: a_2.a_3 = a_2.a_3("/balance/fund_withdraw")
    private val analyticsDefPageBean: a_2.a_3 = a_2.a_3("/main/analytics/fragment")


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
        ServiceLocator.getService(IMerchantService::class.java).getMerchantModelFromRemote(this,
            object : IMerchantService.IMerchantCallback {
                override fun onSuccess(model: MerchantModel) {
                    updateBusinessHeader(model)
                }

                // A failed fetch leaves the header unchanged.
                override fun onFail(errorMsg: String) {
                }
            })
        binding.lyMainHeader.clHead.setOnClickListener {
            // Repeated taps are ignored for 2000 ms, until the listener makes the view clickable
            // again.
            it.setClickable(false)
            ServiceLocator.getService(IUserService::class.java)?.startSetting(this@MainActivity)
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
        routerPageViewPager = c_2(
            supportFragmentManager, binding.mainVp, 0
        )
        // Maps the page being shown to its tab. Indices 0 to 3 must follow the order of
        // viewModel.tabs, because tabs are added in that order; any other page falls back to tab
        // 0.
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
            // This observer is registered before setTabs adds any tab, so getTabAt can return null
            // and the selection is then skipped.
            val tab = binding.mainTl.getTabAt(index)
            tab?.select()

        }, true, context)


        val store = e_2.a(b_2::class.java)
        store.b = "router_main_page_viewpager"
        store.c = this
        RouterStore.d(store, routerPageViewPager)


        val pageRouterBuilder = RouterFactory.create(b_2::class.java)
        pageRouterBuilder.setContext(context)
        // Uses the same name as the store entry registered above.
        pageRouterBuilder.options.name = "router_main_page_viewpager"
        pageRouter = pageRouterBuilder.build() as b_2

        // With four pages, a limit of 3 or more keeps every page attached.
        binding.mainVp.offscreenPageLimit = 4
        val routerPageViewPager = this.routerPageViewPager
        if (routerPageViewPager != null) {
            // Replace the pager's pages and remove fragments whose slot changed
            val list: List<a_2> = listOf(
                homeDefPageBean, transactionsDefPageBean, balanceDefPageBean, analyticsDefPageBean
            )
            // Snapshot taken before the lists are cleared so each old slot can be compared with
            // its replacement below; the cast requires d to be an ArrayList.
            val list1 = (routerPageViewPager.d as java.util.ArrayList<*>).clone() as List<*>
            routerPageViewPager.d.clear()
            routerPageViewPager.e.clear()
            for (i in list.indices) {
                routerPageViewPager.d.add(list[i].b())
                (routerPageViewPager.e as MutableList<a_2>).add(list[i])
            }
            val transaction = routerPageViewPager.b.beginTransaction()
            for (i in list1.indices) {
                // A slot's cached fragment is removed when the new list is shorter or holds a
                // different value at that index. For example, if the old entries at 2 and 3 differ
                // from the new ones, only slots 2 and 3 are dropped and slots 0 and 1 keep their
                // fragments.
                if (i >= routerPageViewPager.d.size || routerPageViewPager.d[i] != list1[i]) {
                    // Same tag format FragmentPagerAdapter gives the fragments it adds
                    // ("android:switcher:" + container id + ":" + position), so this finds the
                    // fragment cached for index i.
                    val tag = "android:switcher:" + routerPageViewPager.a.id + ":" + i.toLong()
                    val fragment = routerPageViewPager.b.findFragmentByTag(tag)
                    if (fragment != null) {
                        transaction.remove(fragment)
                        transaction.commitNowAllowingStateLoss()
                    }
                }
            }
            // The item is read before notifyDataSetChanged; if it did not move, the page now at
            // that position is announced explicitly below.
            val currentItem = routerPageViewPager.a.currentItem
            // f stays true only for the duration of notifyDataSetChanged.
            routerPageViewPager.f = true
            routerPageViewPager.c.notifyDataSetChanged()
            routerPageViewPager.f = false
            if (currentItem == routerPageViewPager.a.currentItem) {
                val currentItem1 = routerPageViewPager.a.currentItem
                routerPageViewPager.notifyPageChanged(routerPageViewPager.e[currentItem1], 1, true)
            }
        }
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
            activity.requestMenuListByUser()
        }

        @JvmStatic
        fun onMerchantUpdate(activity: MainActivity, event: MerchantEvent) {
            activity.updateBusinessHeader(event.merchantModel)
        }
    }

    private fun requestMenuListByUser() {
        // The menu list is requested only while RolePermissionAccessUtil.isPermissionNotEmpty() is
        // false. The posted flag is true only for a non-null, non-empty result.
        if (!RolePermissionAccessUtil.isPermissionNotEmpty()) {
            ServiceLocator.getService(IEmployeeService::class.java)
                ?.requestMenuListByUserWithLoading(this) {
                    CacheRegistry.get("event_main_role_permission_update")
                        .post(!it.isNullOrEmpty())
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestMenuListByUser()
    }

    private fun setTabs(position: Int) {
        // The listener is attached before the tabs are added, so the automatic selection of the
        // first added tab runs onTabSelected and shows the home page.
        binding.mainTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val textView = tab.customView?.findViewById<TextView>(R.id.tab_item_name)
                val imageView = tab.customView?.findViewById<ImageView>(R.id.tab_item_icon)
                textView?.isSelected = true
                imageView?.isSelected = true
                // The status bar is reset to visible on every selection and then hidden only for
                // the transactions and analytics tabs.
                binding.vStatusBar.visibility = View.VISIBLE
                // tab.tag is the title string resource id set when the tab is added; these
                // branches and getString(tab.tag as Int) both depend on it being that Int.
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

                    // A balance refresh is posted on every selection of this tab, before its page
                    // is shown.
                    R.string.main_tab_balance -> {
                        CacheRegistry.getOrCreate(
                            Constants.EVENT_REFRESH_BALANCE,
                            Boolean::class.java
                        ).post(true)
                        pageRouter?.showPage(balanceDefPageBean)
                        // The header is visible only on the balance tab.
                        binding.lyMainHeader.root.visibility = View.VISIBLE
                    }

                    R.string.main_tab_analytics -> {
                        pageRouter?.showPage(analyticsDefPageBean)
                        binding.lyMainHeader.root.visibility = View.GONE
                        binding.vStatusBar.visibility = View.GONE
                    }
                }
                binding.mainVp.setCurrentItem(tab.position, true)
                tab.customView?.run {
                    Tracker.trackEvent(this, "businessAppBottomBarClick")
                }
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
                Tracker.setTrackNode(
                    this@MainActivity, PageTrackNode(
                        this@MainActivity,
                        "businessPage" to "App${getString(tab.tag as Int)}"
                    )
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        for (item in viewModel.tabs) {
            val itemBinding: ModuleMainTabItemLayoutBinding =
                ModuleMainTabItemLayoutBinding.inflate(layoutInflater)
            val tab = binding.mainTl.newTab()
            itemBinding.tabItemName.text = resources.getString(item.titleRes)
            itemBinding.tabItemIcon.setImageResource(item.iconRes)
            Tracker.setTrackNode(
                itemBinding.root,
                TrackNode("businessElementName" to getString(item.titleRes))
            )
            binding.mainTl.addTab(tab.setCustomView(itemBinding.root).setTag(item.titleRes))
        }
    }

    private fun updateBusinessHeader(model: MerchantModel?) {
        model?.let {
            val bName = model.getBusinessName()
            // Falls back to the default business name when the name is null or empty.
            binding.lyMainHeader.tvBusinessName.text =
                if (bName?.isNotEmpty() == true) bName else resources.getString(R.string.module_base_business_name)

            // The level label is hidden for a null or 0 level; level 3 shows "Lv3".
            if (model.getBusinessLevel() != null && model.getBusinessLevel() != 0) {
                binding.lyMainHeader.tvLevel.visibility = View.VISIBLE
                binding.lyMainHeader.tvLevel.text = "Lv${model.getBusinessLevel()}"
            } else {
                binding.lyMainHeader.tvLevel.visibility = View.GONE
            }

        }

    }

    override fun onBackPressed() {
        // The first press only shows a toast and stores the time; a second press within 2000 ms
        // exits. exitTime starts at 0, so the very first press always takes the toast branch.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showToast("Click again to exit")
            exitTime = System.currentTimeMillis()
        } else {
            if (android.os.Build.VERSION.SDK_INT == 29) {
                finishAfterTransition()
            } else {
                super.onBackPressed()
            }
        }
    }
}
