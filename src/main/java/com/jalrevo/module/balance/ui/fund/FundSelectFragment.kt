/*
 * Shows a chooser with two ways to add funds, interbank transfer and bank funding, and opens the
 * matching route when a row is tapped. Each tap records this fragment as a referrer node in the
 * incoming arguments and passes that same bundle on to the next page. A FragmentProxy built in
 * onAttach receives page-view tracking settings and is then fed detach, pause, resume,
 * view-creation, hidden and visibility callbacks. Because the proxy only exists after onAttach,
 * only setUserVisibleHint checks that it is initialized before use.
 */
package com.jalrevo.module.balance.ui.fund

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.track.FragmentVisibilityListener
import com.jalrevo.lib.track.Tracker
import com.jalrevo.lib.track.proxy.FragmentProxy
import com.jalrevo.module.api.balance.model.BalanceQueryModel
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.databinding.ModuleBalanceFragmentFundSeletBinding
import attribute.AttributeListFactory

@Router(path = "/fund/select")
class FundSelectFragment : XFragment<BaseViewModel, ModuleBalanceFragmentFundSeletBinding>(), FragmentVisibilityListener {
    var bundle: Bundle? = null

    override fun initData(params: Bundle?) {
        super.initData(params)
        bundle = params
        params?.getParcelable<BalanceQueryModel>("param")?.let { balanceQueryModel ->
        }
        // Both rows use the same item layout, so the icon, title and description set here are what
        // tell the two options apart.
        binding.titleBar.setLeftTitle(resources.getString(R.string.title_fund_account))
        binding.itemInterbank.ivIcon.setImageResource(R.drawable.module_base_img_interbank)
        binding.itemInterbank.tvTitle.text = resources.getString(R.string.interbank_transfer)
        binding.itemInterbank.tvContent.text = resources.getString(R.string.interbank_transfer_content)
        binding.itemBank.ivIcon.setImageResource(R.drawable.module_base_img_bankcard)
        binding.itemBank.tvTitle.text = resources.getString(R.string.bank_funding)
        binding.itemBank.tvContent.text = resources.getString(R.string.bank_funding_content)
        val root = binding.itemInterbank.root
        root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Disabling the row before navigating and turning it back on 2000 ms later drops
                // repeated taps, so a burst of taps opens at most one interbank page in that
                // window.
                root.isClickable = false
                params?.let {
                    // The referrer is written into params itself, so the page opened next gets it
                    // in its arguments; with null arguments nothing is recorded and showPage
                    // receives null.
                    Tracker.putReferrerTrackNode(it,this@FundSelectFragment)
                }
                showPage("/balance/interbank", params)
                // The Runnable goes onto the row's own message queue, so clickability is restored
                // on the main thread.
                root.postDelayed(object : Runnable {
                    override fun run() {
                        root.isClickable = true
                    }
                }, 2000)
            }
        })
        val bankRoot = binding.itemBank.root
        bankRoot.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Same 2000 ms tap guard as the interbank row.
                bankRoot.isClickable = false
                params?.let {
                    Tracker.putReferrerTrackNode(it,this@FundSelectFragment)
                }
                // Bank funding goes to the amount-input route with the same bundle, so it also
                // carries the referrer node.
                showPage("/fund/inputamount", params)
                bankRoot.postDelayed(object : Runnable {
                    override fun run() {
                        bankRoot.isClickable = true
                    }
                }, 2000)
            }
        })
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleBalanceFragmentFundSeletBinding {
        // The container is ignored, so the binding is inflated with no parent.
        return ModuleBalanceFragmentFundSeletBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only in onAttach; any other callback that used it before attach would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var trackProxy: FragmentProxy
    override fun onAttach(context: Context) {
        super.onAttach(context)
        trackProxy = FragmentProxy()
        trackProxy.hook = true
        // The attribute and value lists each hold one entry for this page event.
        trackProxy.eventId = "businessAppFundView"
        trackProxy.referrer =  true
        trackProxy.recordDuration =  true
        trackProxy.attribute = arrayListOf("businessPage")
        trackProxy.value =  AttributeListFactory.newArrayList("AppFund")
        // All configuration fields are set before onAttach(this), so the proxy starts with its
        // final settings.
        trackProxy.onAttach(this)
    }

    override fun onDetach() {
        super.onDetach()
        trackProxy.onDetach(this)
    }

    /**
     * Visibility changes reported through FragmentVisibilityListener are passed on, letting the
     * proxy time how long the page is shown.
     */
    override fun onFragmentInVisible() {
        trackProxy.onInvisible(this)

    }

    override fun onFragmentVisible() {
        trackProxy.onVisible(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The hidden flag is forwarded so that show/hide transactions count as visibility changes.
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
        // may be called before onAttach has created the proxy
        if (::trackProxy.isInitialized) {
            trackProxy.setUserVisibleHint(isVisibleToUser,this)
        }
    }
}
