/*
 * Collects transaction filter choices (money direction, transaction type, order or pay status,
 * shop and POS device) in a full-screen bottom dialog and hands them to the `action` callback on
 * confirm. Each section is a grid list that shows a MultiTypeAdapter bound to a mutable ArrayList.
 * Tapping an item writes its key into one of the internal fields, and the matching update method
 * then re-marks `isSelected` by comparing that field with every item. The money radio group
 * rebuilds the type list, `setShops` and `setDevices` refill the shop and device lists, and
 * picking a specific shop notifies `ShopChangeListener`. Reset puts every field back to its "no
 * filter" value, and confirm passes the current fields to `action` and dismisses.
 */
package com.jalrevo.module.transaction.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.module.base.widget.dialog.BaseBindingDialog
import com.jalrevo.lib.track.TrackNode
import com.jalrevo.lib.track.Tracker
import com.jalrevo.module.api.cash.model.ShopItemModel
import com.jalrevo.module.api.item.model.PayTypeEnum
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.databinding.ModuleTransactionDialogTransactionFilterBinding
import com.jalrevo.module.transaction.enum_.TransactionsOrderStatusEnum
import com.jalrevo.module.transaction.holder.FilterItemHolder
import com.jalrevo.module.transaction.model.FilterItemModel
import com.jalrevo.module.transaction.widget.NoScrollGridLayoutManager
import android.widget.RadioGroup
import com.jalrevo.module.balance.widget.dialog.DialogRadioListener

/**
 * Every callback argument is null when that filter is not in use; `transactionTypeId` can carry
 * two comma-joined ids, as in "4,8".
 */
class TransactionsFilterDialog(
    context: Context,
    val action: ((
        transactionCategory: Int?,
        orderStatus: Int?,
        transactionTypeId: String?,
        PayTypeEnum: Int?,
        shopId: String?,
        posDevice: String?
    ) -> Unit)
) : BaseBindingDialog<ModuleTransactionDialogTransactionFilterBinding>(context) {
    /**
     * Told only when a specific shop is tapped, so `shopId` is never null here.
     */
    interface ShopChangeListener {
        fun onShopItemChange(shopId: String?)
    }

    companion object {
        @JvmStatic
        fun onMoneyTypeChecked(dialog: TransactionsFilterDialog, binding: ModuleTransactionDialogTransactionFilterBinding, group: RadioGroup?, checkedId: Int): Unit = with(dialog) {
            when (checkedId) {
                R.id.rb_all -> {
                    moneyType = null
                    initTransactionTypes()
                    Tracker.setTrackNode(
                        binding.rgMoneyInOut,
                        TrackNode("businessElementName" to "All", "businessModuleName" to "MoneyIn/Out")
                    )
                    Tracker.trackEvent(binding.rgMoneyInOut, "businessAppTransactionsFilterClick")
                }
                R.id.rb_money_in -> {
                    moneyType = MONEY_IN
                    initTransactionTypes()
                    Tracker.setTrackNode(
                        binding.rgMoneyInOut,
                        TrackNode("businessElementName" to "MoneyIn", "businessModuleName" to "MoneyIn/Out")
                    )
                    Tracker.trackEvent(binding.rgMoneyInOut, "businessAppTransactionsFilterClick")
                }
                R.id.rb_money_out -> {
                    moneyType = MONEY_OUT
                    initTransactionTypes()
                }
            }
        }

        /**
         * Values stored in `moneyType` and passed to `action` in its first slot.
         */
        const val MONEY_IN = 1
        const val MONEY_OUT = 2
        /**
         * Display labels; status and device items are matched by label, while type and shop items
         * are matched by `typeStr`, so the two "Transfer" labels never clash.
         */
        const val TYPE_ALL = "All"
        const val PURCHASE = "Purchase"
        const val FUND = "Fund"
        const val TRANSFER = "Transfer"
        const val WITHDRAW = "Withdraw"
        const val CASH_BOOKKEEPING = "Cash"
        const val TRANSFER_BOOKKEEPING = "Transfer"
        const val POS_BOOKKEEPING = "POS"
        const val INTERBANK_TRANSFER = "Pay with\nTransfer"
        const val JALREVO_TRANSFER = "JalreVo\nTransfer"

    }

    /**
     * Filter fields: null means no filter on that dimension, which is what confirm passes for an
     * untouched section.
     */
    private var mShopChangeListener: ShopChangeListener? = null
    internal var moneyType: Int? = null
    internal var transactionTypes: String? = null
    internal var orderStatus: Int? = null
    internal var shopId: String? = null
    internal var posDevice: String? = null
    internal var payType: Int? = null
    /**
     * Unlike its siblings this starts at the "All" label, because status items are matched by
     * `typeName` and the "All" entry has that name rather than a null key.
     */
    internal var transactionStatus: String? = TYPE_ALL
    /**
     * Typed `Any` to fit MultiTypeAdapter items; the update methods pick out the `FilterItemModel`
     * entries.
     */
    private var transactionTypeItems = ArrayList<Any>()
    private var transactionStatusItems = ArrayList<Any>()
    private var shopItems = ArrayList<Any>()
    private var posDevices = ArrayList<Any>()
    private var transactionTypeAdapter = MultiTypeAdapter()
    private var transactionStatusAdapter = MultiTypeAdapter()
    private var shopAdapter = MultiTypeAdapter()
    private var posDeviceAdapter = MultiTypeAdapter()

    /**
     * Device items carry only a name, so `posDevice` stores `typeName`, and the "All" entry maps
     * back to null.
     */
    private fun initDeviceRecycler() {
        posDeviceAdapter.register(
            FilterItemModel::class.java,
            FilterItemHolder(
                object : FilterItemHolder.ActionListener {
                    override fun onItemClick(item: FilterItemModel, itemView: View) {
                        posDevice = if (item.typeName == TYPE_ALL) null else item.typeName
                        updatePosDevices()
                    }
                }
            )
        )
        binding?.recyclerPosDevice?.layoutManager = NoScrollGridLayoutManager(context, 2)
        binding?.recyclerPosDevice?.adapter = posDeviceAdapter
        // The adapter keeps this same list object, so later `setDevices` changes show once it
        // calls notify.
        posDeviceAdapter.items = posDevices
    }

    /**
     * Shop items store the shop id in `typeStr`, and the "All" entry has a null `typeStr`, so
     * tapping it clears the filter.
     */
    private fun initShopRecycler() {
        shopAdapter.register(
            FilterItemModel::class.java,
            FilterItemHolder(
                object : FilterItemHolder.ActionListener {
                    override fun onItemClick(item: FilterItemModel, itemView: View) {
                        shopId = item.typeStr
                        updateShopItems()
                        // A real shop is reported to the listener; "All" instead drops the device
                        // choice, and `updatePosDevices` marks the device "All" entry again.
                        if (shopId != null) {
                            mShopChangeListener?.onShopItemChange(shopId)
                        } else {
                            posDevice = null
                            updatePosDevices()
                        }
                        Tracker.setTrackNode(
                            itemView,
                            TrackNode("businessElementName" to item.typeName!!, "businessModuleName" to "Shop Name")
                        )
                        Tracker.trackEvent(itemView, "businessAppTransactionsFilterClick")
                    }
                }
            )
        )
        binding?.recyclerShopName?.layoutManager = NoScrollGridLayoutManager(context, 2)
        binding?.recyclerShopName?.adapter = shopAdapter
        shopAdapter.items = shopItems
    }

    /**
     * Rebuilds the fixed status choices: All (selected), submitted, pending, failed, partly paid
     * and completed, six items in total.
     */
    private fun initTransactionStatus() {
        transactionStatusItems.clear()
        transactionStatusItems.add(
            FilterItemModel(
                null,
                typeName = TYPE_ALL,
                isSelected = true
            )
        )
        TransactionsOrderStatusEnum.ORDER_STATUS_SUBMITTED.let {
            transactionStatusItems.add(
                FilterItemModel(
                    it.key,
                    typeName = it.value
                )
            )
        }
        TransactionsOrderStatusEnum.ORDER_STATUS_PENDING.let {
            transactionStatusItems.add(
                FilterItemModel(
                    it.key,
                    typeName = it.value
                )
            )
        }
        TransactionsOrderStatusEnum.ORDER_STATUS_FAILED.let {
            transactionStatusItems.add(
                FilterItemModel(
                    it.key,
                    typeName = it.value
                )
            )
        }
        // Partly paid comes from the pay type enum, not the order status enum, so picking it fills
        // `payType` instead of `orderStatus`.
        PayTypeEnum.PAY_TYPE_PARTLY_PAID.let {
            transactionStatusItems.add(
                FilterItemModel(
                    it.key,
                    typeName = it.value
                )
            )
        }
        TransactionsOrderStatusEnum.ORDER_STATUS_COMPLETED.let {
            transactionStatusItems.add(
                FilterItemModel(
                    it.key,
                    typeName = it.value
                )
            )
        }
        transactionStatusAdapter.notifyDataSetChanged()
    }

    private fun initTransactionStatusRecycler() {
        transactionStatusAdapter.register(
            FilterItemModel::class.java,
            FilterItemHolder(
                object : FilterItemHolder.ActionListener {
                    // The tapped label decides which one of `orderStatus` and `payType` is set,
                    // and the other is cleared, so at most one is sent. For example, tapping the
                    // partly paid label gives `payType = PAY_TYPE_PARTLY_PAID.key` and
                    // `orderStatus = null`.
                    override fun onItemClick(item: FilterItemModel, itemView: View) {
                        transactionStatus = item.typeName
                        // Branches compare display values, so a label that matches no branch keeps
                        // the previous `orderStatus` and `payType`.
                        when (item.typeName) {
                            TYPE_ALL -> {
                                payType = null
                                orderStatus = null
                            }
                            TransactionsOrderStatusEnum.ORDER_STATUS_COMPLETED.value -> {
                                payType = null
                                orderStatus = TransactionsOrderStatusEnum.ORDER_STATUS_COMPLETED.key
                            }
                            TransactionsOrderStatusEnum.ORDER_STATUS_FAILED.value -> {
                                payType = null
                                orderStatus = TransactionsOrderStatusEnum.ORDER_STATUS_FAILED.key
                            }
                            TransactionsOrderStatusEnum.ORDER_STATUS_PENDING.value -> {
                                payType = null
                                orderStatus = TransactionsOrderStatusEnum.ORDER_STATUS_PENDING.key
                            }
                            TransactionsOrderStatusEnum.ORDER_STATUS_SUBMITTED.value -> {
                                payType = null
                                orderStatus = TransactionsOrderStatusEnum.ORDER_STATUS_SUBMITTED.key
                            }
                            PayTypeEnum.PAY_TYPE_PARTLY_PAID.value -> {
                                payType = PayTypeEnum.PAY_TYPE_PARTLY_PAID.key
                                orderStatus = null
                            }
                        }
                        updateTransactionStatus()
                        Tracker.setTrackNode(
                            itemView,
                            TrackNode("businessElementName" to item.typeName!!, "businessModuleName" to "TransactionStatus")
                        )
                        Tracker.trackEvent(itemView, "businessAppTransactionsFilterClick")
                    }
                }
            )
        )
        binding?.recyclerTransactionStatus?.layoutManager = NoScrollGridLayoutManager(context, 3)
        binding?.recyclerTransactionStatus?.adapter = transactionStatusAdapter
        transactionStatusAdapter.items = transactionStatusItems
        // Fills the list the adapter now holds and refreshes it.
        initTransactionStatus()
    }

    private fun initTransactionTypeRecycler() {
        transactionTypeAdapter.register(
            FilterItemModel::class.java,
            FilterItemHolder(
                object : FilterItemHolder.ActionListener {
                    // Only Purchase ("1") shows the shop and device sections; any other type,
                    // "All" included, hides them.
                    override fun onItemClick(item: FilterItemModel, itemView: View) {
                        transactionTypes = item.typeStr
                        if (item.typeStr == "1") {
                            updateShop(true)
                        } else {
                            updateShop(false)
                        }
                        updateTransactionType()
                        Tracker.setTrackNode(
                            itemView,
                            TrackNode("businessElementName" to item.typeName!!, "businessModuleName" to "TransactionType")
                        )
                        Tracker.trackEvent(itemView, "businessAppTransactionsFilterClick")
                    }
                }
            )
        )
        binding?.recyclerTransactionType?.layoutManager =
            NoScrollGridLayoutManager(context, 3)
        binding?.recyclerTransactionType?.adapter = transactionTypeAdapter
        transactionTypeAdapter.items = transactionTypeItems
        initTransactionTypes()
    }

    /**
     * Always resets the type choice to "All" (null), so callers must re-mark selection state after
     * a money direction change.
     */
    private fun initTransactionTypes() {
        transactionTypes = null
        transactionTypeItems.clear()
        transactionTypeItems.add(
            FilterItemModel(
                typeStr = null,
                typeName = TYPE_ALL,
                isSelected = true
            )
        )
        // True for anything but MONEY_OUT. For money out the list is All, Transfer (6), Withdraw
        // (7), POS (4,8), Cash (3,9) and Transfer bookkeeping (5,10), six items; otherwise
        // Purchase, Fund, Pay with Transfer and JalreVo Transfer are added, ten items.
        if (moneyType == null || moneyType != MONEY_OUT) {
            transactionTypeItems.add(
                FilterItemModel(
                    typeStr = "1",
                    typeName = PURCHASE
                )
            )
            transactionTypeItems.add(
                FilterItemModel(
                    typeStr = "2",
                    typeName = FUND
                )
            )
            transactionTypeItems.add(
                FilterItemModel(
                    typeStr = "11",
                    typeName = INTERBANK_TRANSFER
                )
            )
            transactionTypeItems.add(
                FilterItemModel(
                    typeStr = "12",
                    typeName = JALREVO_TRANSFER
                )
            )
        }
        transactionTypeItems.add(
            FilterItemModel(
                typeStr = "6",
                typeName = TRANSFER
            )
        )
        transactionTypeItems.add(
            FilterItemModel(
                typeStr = "7",
                typeName = WITHDRAW
            )
        )
        transactionTypeItems.add(
            FilterItemModel(
                typeStr = "4,8",
                typeName = POS_BOOKKEEPING,
                hint = "(Bookkeeping)"
            )
        )
        transactionTypeItems.add(
            FilterItemModel(
                typeStr = "3,9",
                typeName = CASH_BOOKKEEPING,
                hint = "(Bookkeeping)"
            )
        )
        transactionTypeItems.add(
            FilterItemModel(
                typeStr = "5,10",
                typeName = TRANSFER,
                hint = "(Bookkeeping)"
            )
        )
        transactionTypeAdapter.notifyDataSetChanged()
    }

    /**
     * A null `posDevice` is compared as "All", so the "All" entry becomes selected. The filtered
     * list holds the same item objects, so setting `isSelected` changes what the adapter shows.
     */
    internal fun updatePosDevices() {
        posDevices.filterIsInstance<FilterItemModel>().apply {
            (posDevice ?: TYPE_ALL).let {
                forEach { item ->
                    item.isSelected = it == item.typeName
                }
            }
        }
        posDeviceAdapter.notifyDataSetChanged()
    }

    /**
     * Toggles the shop and device groups together; it leaves `shopId` and `posDevice` as they are.
     */
    private fun updateShop(show: Boolean) {
        if (show) {
            binding?.gpShopName?.visibility = View.VISIBLE
            binding?.gpPosDevice?.visibility = View.VISIBLE
        } else {
            binding?.gpShopName?.visibility = View.GONE
            binding?.gpPosDevice?.visibility = View.GONE
        }
    }

    /**
     * A null `shopId` matches the "All" item because its `typeStr` is null; any other id selects
     * only items with an equal `typeStr`.
     */
    internal fun updateShopItems() {
        shopItems.filterIsInstance<FilterItemModel>().apply {
            shopId.let {
                forEach { item ->
                    item.isSelected = it == item.typeStr
                }
            }
        }
        shopAdapter.notifyDataSetChanged()
    }

    /**
     * Compares labels, which is why `transactionStatus` holds a display name rather than a key.
     */
    internal fun updateTransactionStatus() {
        transactionStatusItems.filterIsInstance<FilterItemModel>().apply {
            transactionStatus.let {
                forEach { item ->
                    item.isSelected = it == item.typeName
                }
            }
        }
        transactionStatusAdapter.notifyDataSetChanged()
    }

    /**
     * A null `transactionTypes` selects "All" (null `typeStr`); "4,8" selects only the POS
     * bookkeeping entry, since the whole string is compared.
     */
    internal fun updateTransactionType() {
        transactionTypeItems.filterIsInstance<FilterItemModel>().apply {
            transactionTypes.let {
                forEach { item ->
                    item.isSelected = it == item.typeStr
                }
            }
        }
        transactionTypeAdapter.notifyDataSetChanged()
    }

    /**
     * Replaces the device list with "All" (selected) plus each non-null name in the given order; a
     * null list leaves only "All". Only the rows are refreshed here, and `posDevice` itself is not
     * changed.
     */
    fun setDevices(data: List<String?>?) {
        posDevices.clear()
        posDevices.add(
            FilterItemModel(
                typeName = TYPE_ALL,
                isSelected = true
            )
        )
        data?.apply {
            forEach {
                if (it != null) {
                    posDevices.add(
                        FilterItemModel(
                            typeName = it
                        )
                    )
                }
            }
        }
        posDeviceAdapter.notifyDataSetChanged()
    }

    fun setShopChangeListener(listener: ShopChangeListener) {
        mShopChangeListener = listener
    }

    /**
     * Same rebuild for shops: "All" with a null id first, then one item per non-null shop, keyed
     * by `shopId` and labelled by `shopName`.
     */
    fun setShops(data: List<ShopItemModel?>?) {
        shopItems.clear()
        shopItems.add(
            FilterItemModel(
                typeStr = null,
                typeName = TYPE_ALL,
                isSelected = true
            )
        )
        data?.apply {
            forEach {
                if (it != null) {
                    shopItems.add(
                        FilterItemModel(
                            typeStr = it.shopId,
                            typeName = it.shopName
                        )
                    )
                }
            }
        }
        shopAdapter.notifyDataSetChanged()
    }

    /**
     * Stretches the window to full size at the bottom with the slide animation, then wires the
     * four lists before the radio listener and buttons.
     */
    override fun initView(binding: ModuleTransactionDialogTransactionFilterBinding) {
        window?.let {
            it.setWindowAnimations(R.style.dialog_bottom_in_out)
            val params: WindowManager.LayoutParams = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM
            it.attributes = params
        }
        initTransactionTypeRecycler()
        initTransactionStatusRecycler()
        initShopRecycler()
        initDeviceRecycler()
        // The listener gets both the dialog and the binding so it can change the dialog's filter
        // state.
        binding.rgMoneyInOut.setOnCheckedChangeListener(DialogRadioListener(this, binding))

        // Each button is disabled for 2 seconds after a click to ignore repeated taps
        val vClose: View = binding.vClose
        // Blocking clicks until the delayed restore stops a quick double tap from acting twice.
        vClose.setOnClickListener {
            vClose.isClickable = false
            dismiss()
            vClose.postDelayed({ vClose.isClickable = true }, 2000L)
        }

        // Reset checks "All" on the radio group, which fires the checked-change listener only if
        // another button was checked. It then clears every field directly and re-marks all four
        // lists, so it also works when "All" was already checked.
        val tvNegative: View = binding.tvNegative
        tvNegative.setOnClickListener {
            tvNegative.isClickable = false
            binding.rgMoneyInOut.check(R.id.rb_all)
            moneyType = null
            transactionTypes = null
            orderStatus = null
            payType = null
            shopId = null
            posDevice = null
            transactionStatus = TYPE_ALL
            updateTransactionType()
            updateTransactionStatus()
            updateShopItems()
            updatePosDevices()
            Tracker.setTrackNode(
                tvNegative,
                TrackNode("businessElementName" to "Reset", "businessModuleName" to "Button")
            )
            Tracker.trackEvent(tvNegative, "businessAppTransactionsFilterClick")
            tvNegative.postDelayed({ tvNegative.isClickable = true }, 2000L)
        }
        val tvPositive: View = binding.tvPositive
        // Passes the fields in the callback's order, with `moneyType` as the category and
        // `payType` in the pay type slot, before dismissing.
        tvPositive.setOnClickListener {
            tvPositive.isClickable = false
            action.invoke(moneyType, orderStatus, transactionTypes, payType, shopId, posDevice)
            dismiss()
            Tracker.setTrackNode(
                tvPositive,
                TrackNode("businessElementName" to "Confirm", "businessModuleName" to "Button")
            )
            Tracker.trackEvent(tvPositive, "businessAppTransactionsFilterClick")
            tvPositive.postDelayed({ tvPositive.isClickable = true }, 2000L)
        }
    }
}
