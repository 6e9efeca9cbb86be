/*
 * Shows two account-number posters in a two-column grid, but only after storage permission is
 * granted and a balance query succeeds. initData prepares the page helper and asks for read and
 * write storage; onPermissionResult either runs the balance request or shows a retry screen. On
 * success, two detached PosterViews are inflated and filled with the merchant business name and
 * account number, and only then is the list built, because the item binder takes those views'
 * roots when it is registered. A tracking proxy follows the lifecycle callbacks.
 */
package com.jalrevo.module.balance.ui.balance.poster

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.widget.page.XPageHelper
import com.jalrevo.lib.track.proxy.ActivityProxy
import com.jalrevo.module.api.balance.model.BalanceQueryModel
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.binder.PosterDownloadItemBinder
import com.jalrevo.module.balance.databinding.ModuleBalanceActivityPosterDownloadBinding
import com.jalrevo.module.balance.model.PosterDownloadItemModel
import com.jalrevo.module.balance.model.PosterItemModel
import com.jalrevo.module.balance.viewmodel.BalanceViewModel
import com.permissionx.guolindev.PermissionMediator
import app.scheduling.TaskCallback
import attribute.AttributeListFactory
import toast.ToastUtils
import service.ServiceLocator

@Router(path = "/balance/poster/download")
class PosterDownloadActivity :
    XActivity<BalanceViewModel, ModuleBalanceActivityPosterDownloadBinding>() {


    /**
     * The adapter is handed this same list, so clearing it and adding to it, followed by a notify
     * call, changes what the grid shows.
     */
    private val items: MutableList<Any> = mutableListOf()

    /**
     * Assigned in initRecyclerView, which initView always calls before it notifies the adapter.
     */
    private lateinit var adapter: MultiTypeAdapter

    /**
     * Inflated with no parent and never attached to the screen; they stay null until the balance
     * query succeeds with non-null data.
     */
    private var vPoster: PosterView? = null
    private var vPosterColor: PosterView? = null


    /**
     * Not private, so that onPermissionResult in the companion can show the empty state on this
     * screen.
     */
    var pageHelper: XPageHelper? = null

    /**
     * The null check means a second call does nothing, so the container is wrapped and registered
     * once only.
     */
    private fun initPageHelper() {
        if (pageHelper == null) {
            pageHelper = XPageHelper()
            pageHelper?.init(binding.vContainer)
            pageHelper?.registerState()
        }
    }

    /**
     * Created lazily on the first lifecycle call (onCreate), with the event id and page attribute
     * fixed at that point.
     */
    private val trackProxy by lazy {
        ActivityProxy().apply {
            setHook(true)
            setEventId("businessAppDownloadAccountNumberPosterView")
            setReferrer(true)
            setRecordDuration(true)

            // 设置业务埋点页面自定义属性
            setAttribute(
                mutableListOf(
                    "businessPage"
                )
            )

            // 设置业务埋点页面自定义属性对应的埋点数值
            setValue(
                AttributeListFactory.create(
                    "AppDownloadAccountNumberPoster"
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackProxy.onCreate(this)
    }

    override fun onPause() {
        super.onPause()
        trackProxy.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        trackProxy.onResume(this)
    }

    override fun onStop() {
        super.onStop()
        trackProxy.onStop(this)
    }

    override fun onCreateViewBinding(): ModuleBalanceActivityPosterDownloadBinding {
        return ModuleBalanceActivityPosterDownloadBinding.inflate(layoutInflater)
    }


    private fun initRecyclerView() {
        // Two columns, so the two poster entries sit side by side.
        binding.rvPoster.layoutManager = GridLayoutManager(this, 2)
        adapter = MultiTypeAdapter().also {
            // findViewById runs here, at registration time, so if the poster views are still null
            // the binder receives null roots; the colour poster's root is passed before the plain
            // one.
            it.register(
                PosterDownloadItemModel::class.java,
                PosterDownloadItemBinder(
                    this,
                    vPosterColor?.findViewById<ViewGroup>(R.id.v_root),
                    vPoster?.findViewById<ViewGroup>(R.id.v_root)
                )
            )
            it.items = items
        }
        binding.rvPoster.adapter = adapter

    }

    /**
     * Runs on every successful query; clearing the list first keeps the grid at exactly two
     * entries and rebuilds the adapter each time.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun initView() {

        initRecyclerView()
        items.clear()
        // The first entry uses the same colour drawable as vPosterColor and the file name
        // "Poster1.png"; the second pairs the plain drawable with "Poster2.png".
        items.add(
            PosterDownloadItemModel(
                R.drawable.module_balance_poster_color, 1, "Poster1.png"
            )
        )
        items.add(
            PosterDownloadItemModel(
                R.drawable.module_balance_poster, 2, "Poster2.png"
            )

        )
        adapter.notifyDataSetChanged()
    }


    private fun requestBalance() {
        launchNetWithLoadingAndCollect({ viewModel.queryBalanceSuspend() }) {
            setOnSuccess { data ->
                pageHelper?.showPageContent()
                updatePosterViewColor(data, R.drawable.module_balance_poster_color)
                updatePosterView(data, R.drawable.module_balance_poster)
                initView()
            }
            setOnError {
                // On failure the only feedback is a toast; the page helper is not switched to
                // content.
                ToastUtils.show(it.message)
            }
        }
    }


    /**
     * A null data leaves vPoster as it was. The inflated root is cast to PosterView, so the
     * layout's root must be a PosterView. The business name falls back to "" when the service or
     * its model is missing, and the account number falls back to "" when it is null.
     */
    fun updatePosterView(data: BalanceQueryModel?, @DrawableRes drawable: Int) {
        data?.let {
            vPoster =
                LayoutInflater.from(this)
                    .inflate(
                        R.layout.module_balance_layout_poster,
                        null,
                        false
                    ) as PosterView
            val merchantService: IMerchantService? = ServiceLocator.getService(
                IMerchantService::class.java
            )
            val businessName = merchantService?.getMerchantModel()?.businessName ?: ""
            val posterItemModel =
                PosterItemModel(businessName, it.accountNo ?: "", drawable)
            vPoster?.updateModel(posterItemModel)
        }
    }

    /**
     * The same steps as updatePosterView, but for the colour poster held in vPosterColor.
     */
    fun updatePosterViewColor(data: BalanceQueryModel?, @DrawableRes drawable: Int) {
        data?.let {
            vPosterColor =
                LayoutInflater.from(this).inflate(R.layout.module_balance_layout_poster, null, false) as PosterView
            val merchantService: IMerchantService? = ServiceLocator.getService(
                IMerchantService::class.java
            )
            val businessName = merchantService?.getMerchantModel()?.businessName ?: ""
            val posterItemModel =
                PosterItemModel(businessName, it.accountNo ?: "", drawable)
            vPosterColor?.updateModel(posterItemModel)
        }
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        initPageHelper()
        // The balance is requested only after the permission check reports that everything was
        // granted.
        checkPermission(this) {
            requestBalance()
        }
    }


    /**
     * The callback is passed through so that the Authorize retry can run the same follow-up.
     */
    private fun checkPermission(activity: FragmentActivity, successCallBack: (() -> Unit)? = null) {
        PermissionMediator(activity)
            .permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).request(TaskCallback(this, activity, successCallBack))
    }

    companion object {
        @JvmStatic
        fun onPermissionResult(
            screen: PosterDownloadActivity, activity: FragmentActivity, successCallBack: (() -> Unit)?,
            allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String?>?
        ) {
            // A result that arrives while the activity is finishing is ignored.
            if ((!activity.isFinishing)) {
                if (allGranted) {
                    successCallBack?.invoke()
                } else {
                    // If any permission is denied, an empty state appears whose Authorize button
                    // calls checkPermission again with the same callback, and this can repeat
                    // until the permissions are granted.
                    screen.pageHelper?.showPageStateEmpty(
                        desc = "Posters can be downloaded after \nauthorized storage permission",
                        showDescImage = false,
                        positiveActionText = "Authorize",
                        positiveAction = {
                            screen.checkPermission(activity, successCallBack)
                        }
                    )
                }
            }
        }
    }
}
