/*
 * Activity routed at "/main/transaction/all/list" that shows the "/main/transaction" page inside
 * the shared fragment container. It also forwards its create, pause, resume and stop callbacks to
 * an ActivityProxy built from the "businessPage" attribute and the Element.TRANSACTION values.
 */
package com.jalrevo.module.transaction.ui

import android.os.Bundle

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.databinding.LibBaseFragmentContainerBinding
import com.jalrevo.lib.base.ui.XFragmentActivity
import com.jalrevo.lib.track.proxy.ActivityProxy
import com.jalrevo.module.transaction.track.TransactionTrack
import com.jalrevo.module.transaction.viewmodel.HomeViewModel

import attribute.AttributeListFactory

@Router(path = "/main/transaction/all/list")
class TransactionsListActivity : XFragmentActivity<HomeViewModel, LibBaseFragmentContainerBinding>() {

    /**
     * Assigned only in onCreate. onPause, onResume and onStop read it without a check, so they
     * depend on onCreate having run first.
     */
    private lateinit var trackProxy: ActivityProxy

    override val containerAlias: String get() {
        return "transactions_list"
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        // The flag is set before showPage so the hosted page receives it. If params is null,
        // nothing is added and showPage gets null.
        params?.putBoolean("transactions_hide_title_back", false)
        showPage("/main/transaction", params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The proxy is fully set up, with hook and referrer flags, the attribute list and the
        // values, before onCreate(this) hands it the activity.
        trackProxy = ActivityProxy().also {
            it.isHook = true
            it.isReferrer = true
            val list = ArrayList<String>()
            list.add("businessPage")
            val attributes = AttributeListFactory.create(TransactionTrack.Element.TRANSACTION);
            it.setAttribute(list)
            it.setValue(attributes)
        }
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

}
