/*
 * Runs the inter-bank transfer screen: the fund account number with a copy button, and a
 * three-column grid of banks whose cells open the bank detail page. initData wires the views and
 * asks the view model to load instructions. Results come back through the interBank LiveData
 * observer, and onEntryChanged refills the shared items list and the account number. A
 * FragmentProxy created in onAttach receives the lifecycle and visibility callbacks for page
 * tracking with duration recording.
 */
package com.jalrevo.module.balance.ui.balance.bank

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.track.FragmentVisibilityListener
import com.jalrevo.lib.track.TrackNode
import com.jalrevo.lib.track.Tracker
import com.jalrevo.lib.track.proxy.FragmentProxy
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.databinding.ModuleBalanceFragmentInterBankPageBinding
import com.jalrevo.module.balance.entry.InterBankEntry
import com.jalrevo.module.balance.model.bank.BankInstructionModel
import com.jalrevo.module.balance.viewmodel.InterBankViewModel

import attribute.AttributeListFactory
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

@Router(path = "/balance/interbank")
class InterBankFragment : XFragment<InterBankViewModel, ModuleBalanceFragmentInterBankPageBinding>(),
    FragmentVisibilityListener {
    private lateinit var trackProxy: FragmentProxy
    /**
     * This same list instance is handed to the adapter in initData, so onEntryChanged changes it
     * in place rather than assigning a new list.
     */
    private val items = arrayListOf<Any>()
    private lateinit var adapter: MultiTypeAdapter

    override fun onCreateViewBinding(container: ViewGroup?): ModuleBalanceFragmentInterBankPageBinding {
        return ModuleBalanceFragmentInterBankPageBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The proxy is built here, before onViewCreated, onResume and the other callbacks that
        // call it; those would fail on an uninitialised lateinit otherwise.
        trackProxy = FragmentProxy()
        trackProxy.hook = true
        trackProxy.eventId = "businessAppFundInterbankTransferView"
        trackProxy.referrer = true
        trackProxy.recordDuration = true
        val attributeList: MutableList<String> = ArrayList()
        attributeList.add("businessPage")
        val attrList = AttributeListFactory.create("AppFundInterbankTransfer")
        trackProxy.attribute = attributeList
        trackProxy.value = attrList
        trackProxy.onAttach(this)
    }

    override fun onDetach() {
        super.onDetach()
        trackProxy.onDetach(this)
    }


    override fun initData(params: Bundle?) {
        super.initData(params)
        binding.titleBar.setLeftTitle(resources.getString(R.string.title_fund_account))
        binding.copyBtn.setOnClickListener { v ->
            val clip = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever the account field shows at that moment, so before data arrives it
            // copies the layout's initial text.
            val clipText = ClipData.newPlainText("text", binding.accountNum.text)
            clip.setPrimaryClip(clipText)

            showToast("Account number copied")
            // The node is set just before the event so the click is reported with the element name
            // CopyAccountNo. Bank cells use the same event id and are told apart by the bank-name
            // node that InterBankBinder sets.
            Tracker.setTrackNode(v, TrackNode("businessElementName" to "CopyAccountNo"))
            Tracker.trackEvent(v, "businessAppFundInterbankTransferClick")
        }

        // Three columns per row, with each cell being one BankInstructionModel.
        binding.bankListRv.layoutManager = GridLayoutManager(activity, 3)
        adapter = MultiTypeAdapter()
        adapter.register(
            BankInstructionModel::class.java,
            InterBankBinder(object :
                InterBankBinder.OnItemClickListener {
                override fun onItemClick(item: BankInstructionModel, itemView: View) {
                    val bundle = Bundle().apply {
                        // The "key_entry" key and the route below must match what
                        // InterBankDetailFragment reads and registers, or the detail page opens
                        // empty.
                        putParcelable("key_entry", item)
                    }
                    Tracker.trackEvent(itemView, "businessAppFundInterbankTransferClick")
                    showPage("/balance/interbank/detail/fragment", bundle)

                }
            })
        )

        adapter.items = items
        binding.bankListRv.adapter = adapter
        // The adapter is set up before loading starts because onEntryChanged uses the lateinit
        // adapter.
        viewModel.loadFundInstructions()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.interBank.observe(this, BalanceLiveDataObserver(this))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackProxy.onViewCreated(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // May be called before onAttach has created the proxy
        if (::trackProxy.isInitialized) {
            trackProxy.setUserVisibleHint(isVisibleToUser, this)
        }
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

    override fun onFragmentVisible() {
        trackProxy.onVisible(this)
    }


    override fun onFragmentInVisible() {
        trackProxy.onInvisible(this)
    }

    companion object {
        @SuppressLint("NotifyDataSetChanged")
        @JvmStatic
        fun onEntryChanged(fragment: InterBankFragment, it: InterBankEntry) = with(fragment) {
            // A null list leaves the previous grid untouched, but the account number is still
            // overwritten, possibly with null.
            it.fundInstructionList?.let {
                items.clear()
                items.addAll(it)
                adapter.notifyDataSetChanged()
            }
            binding.accountNum.text = it.accountNum
        }
    }
}
