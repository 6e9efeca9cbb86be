/*
 * Binds a transaction detail header model into one list row through the MultiType library.
 * onCreateViewHolder inflates the row, and the holder looks up its views and gives its horizontal
 * picture list a new MultiTypeAdapter. onBindViewHolder fills in texts and picks each view's
 * visibility from the model's status, type and optional fields. The picturesAdapter and pictures
 * fields are shared by every holder this binder creates. Each bind posts a task that first points
 * picturesAdapter at the bound holder's own adapter and then replaces its pictures. A tap on a
 * picture passes the shared pictures list and the tapped index to the action callback.
 */
package com.jalrevo.module.transaction.holder.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import amount.AmountCompareUtils

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.module.api.item.model.OrderTypeEnum
import com.jalrevo.module.api.item.model.PayMethodEnum
import com.jalrevo.module.api.item.model.PayTypeEnum
import com.jalrevo.module.base.binder.ImageItemBinder
import com.jalrevo.module.base.extension.toAmount
import com.jalrevo.module.base.extension.toAmountInThousands
import com.jalrevo.module.base.extension.toDateFormatMdy
import com.jalrevo.module.base.widget.XRecyclerView
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.model.detail.TransactionDetailItemHeaderModel
import com.tencent.mmkv.MMKV

/**
 * action receives the current picture list and the index reported by ImageItemBinder; when action
 * is null, taps do nothing. context is used only to build each holder's LinearLayoutManager.
 */
class TransactionDetailHeaderItemBinder(
    private val context: Context,
    val action: ((List<String>, Int) -> Unit)?
) : ItemViewBinder<TransactionDetailItemHeaderModel, TransactionDetailHeaderItemBinder.TransactionDetailItemHolder>() {

    /**
     * Assigned in each holder's init, and pointed back at the bound holder's adapter before each
     * picture update. items is the empty list each new adapter starts with; pictures is shared.
     */
    private lateinit var picturesAdapter: MultiTypeAdapter
    private val items: ArrayList<Any> = ArrayList()
    /**
     * The tap handler reads this at tap time, so it gets the list most recently posted by any
     * holder. It stays null until the first posted update runs.
     */
    private var pictures: List<String>? = null

    interface ActionListener {
        fun onUpdatePaymentClick()
    }

    /**
     * A null list sets pictures to null, which disables picture clicks, but leaves the adapter
     * unchanged. Any other list becomes the adapter's own copy.
     */
    private fun updatePictures(list: List<String>? = null) {
        pictures = list
        list?.apply {
            picturesAdapter.items = ArrayList<Any>(this)
            picturesAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Sets every text each time, but several visibility and layout choices share the same flags,
     * so a change to one flag affects several views.
     */
    override fun onBindViewHolder(
        holder: TransactionDetailItemHolder,
        item: TransactionDetailItemHeaderModel
    ) {
        // Runs inside the item view's context so getString resolves resources against the row's
        // own context.
        with(holder.itemView.context) {
            // Stores the raw list, null entries included, unlike the filtered list given to the
            // adapter below.
            holder.rvList.tag = item.pictures

            holder.tvPayment.text = OrderTypeEnum.getOrderTypeTitle(item.orderType)
            holder.tvDeposit.text = "Amount Paid:${item.payAmount?.toAmount()}"

            // True only when payAmount is present and numerically different from zero.
            val statusFullRepayment = item.payAmount.isNullOrEmpty().not()
                    && !AmountCompareUtils.isEqualTo(item.payAmount, "0")

            // True for any payStatus except 2. For example, payStatus 2 hides both the deposit and
            // the sum owed.
            val payStatusPartlyPaid = item.payStatus != 2

            // Needs both flags. With payStatus 1 and payAmount "0" the deposit is hidden; with
            // payStatus 1 and "150" it is shown.
            holder.tvDeposit.visibility =
                if (payStatusPartlyPaid && statusFullRepayment) View.VISIBLE else View.GONE

            // Compares payType, not payStatus, against the partly-paid key, so every other payType
            // counts as fully paid.
            val isFullyPaid = item.payType != PayTypeEnum.PAY_TYPE_PARTLY_PAID.key

            holder.tvSumOwed.text = "Sum Owed:${item.owedAmount?.toAmount()}"
            holder.tvSumOwed.visibility = if (payStatusPartlyPaid) View.VISIBLE else View.GONE

            // The amount group and the fully-paid label are driven by the same flag; the label
            // also needs payStatus 3.
            holder.gpAmount.visibility = if (isFullyPaid) View.GONE else View.VISIBLE
            holder.tvFullyPaid.visibility =
                if (isFullyPaid && item.payStatus == 3) View.VISIBLE else View.GONE

            holder.tvTotalAmount.text = item.realPayAmount.toAmountInThousands()
            // Compares payStatus against a PayTypeEnum key. When it matches, the total amount is
            // constrained to the parent's top and bottom (0 is the parent id), which centres it
            // vertically.
            if (item.payStatus == PayTypeEnum.PAY_TYPE_FULLY_PAID.key) {
                val layoutParams = holder.tvTotalAmount.layoutParams as ConstraintLayout
                    .LayoutParams
                layoutParams.topToTop = 0
                layoutParams.bottomToBottom = 0
                // Assigning the params back calls requestLayout, so the new constraints take
                // effect.
                holder.tvTotalAmount.layoutParams = layoutParams
            }

            // Money-out orders also pin the total amount to the parent's end.
            if (item.orderType == OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_OUT.key) {
                val layoutParams = holder.tvTotalAmount.layoutParams as ConstraintLayout
                    .LayoutParams
                layoutParams.topToTop = 0
                layoutParams.bottomToBottom = 0
                layoutParams.endToEnd = 0
                layoutParams.topToTop = 0
                holder.tvTotalAmount.layoutParams = layoutParams
            }

            // Only the partly-paid key selects the partly icon; every other payStatus gets the
            // fully-paid icon.
            val paymentRes =
                if (item.payStatus == PayTypeEnum.PAY_TYPE_PARTLY_PAID.key)
                    R.drawable.module_transaction_detail_pay_type_partly
                else
                    R.drawable.module_transaction_detail_pay_type_fully
            holder.ivPayment.setImageResource(paymentRes)
            holder.ivPayment.visibility =
                if (item.orderType != OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_OUT.key) View.VISIBLE else View.GONE

            // Each labeled row below follows one pattern: a title from resources, content from the
            // model, and the row hidden when that value is null or empty.
            holder.tvTitleBoughtBy.text = getString(R.string.transaction_detail_title_bought_by)
            holder.tvContentBoughtBy.text = item.customerName
            holder.lyBoughtBy.visibility =
                if (item.customerName.isNullOrEmpty().not()) View.VISIBLE else View.GONE

            holder.tvTitleCustomerNumber.text = getString(R.string.transaction_detail_title_customer_number)
            holder.tvContentCustomerNumber.text = item.customerPhone
            holder.lyCustomerNumber.visibility =
                if (item.customerPhone.isNullOrEmpty().not()) View.VISIBLE else View.GONE

            holder.tvTitleEmail.text = getString(R.string.transaction_detail_title_email)
            holder.tvContentEmail.text = item.customerEmail
            holder.lyEmail.visibility =
                if (item.customerEmail.isNullOrEmpty().not()) View.VISIBLE else View.GONE

            holder.tvTitleMemo.text = getString(R.string.transaction_detail_title_memo)
            holder.tvContentMemo.text = item.remark
            holder.lyMemo.visibility =
                if (item.remark.isNullOrEmpty().not()) View.VISIBLE else View.GONE
            // The memo row's divider is hidden on every bind.
            holder.vMemoDivider.visibility = View.GONE

            holder.tvTitlePayingBackTime.text =
                getString(R.string.transaction_detail_title_paying_back_time)
            holder.tvContentPayBackTime.text = item.payBackPlanTime?.toDateFormatMdy()
            // Shown for any non-null time; the text comes from toDateFormatMdy.
            holder.lyPayBackTime.visibility =
                if (item.payBackPlanTime != null) View.VISIBLE else View.GONE

            // Deferred with post. The shared picturesAdapter may still point at another holder's
            // adapter, so it is reassigned from this holder's list first. filterNotNull drops null
            // entries; a null pictures list clears the shared pictures but leaves this adapter's
            // images in place.
            holder.rvList.post {
                picturesAdapter = holder.rvList.adapter as MultiTypeAdapter
                updatePictures(item.pictures?.filterNotNull())
            }
            // Tests the unfiltered list, so a list holding only a null entry shows the group even
            // though the adapter then holds no images.
            holder.gpMemo.visibility =
                if (item.pictures.isNullOrEmpty().not()) View.VISIBLE else View.GONE

            holder.tvTitlePaymentMethod.text =
                getString(R.string.transaction_detail_title_transaction_type)
            holder.tvContentPaymentMethod.text = PayMethodEnum.getPayMethod(item.payMethod)
            holder.lyPaymentMethod.visibility =
                if (item.payMethod != null) View.VISIBLE else View.GONE

            holder.tvTitleDiscount.text = getString(R.string.transaction_detail_title_discount)
            // The prefix is "- " followed by the currency unit stored in the default MMKV store,
            // or the given default when none is stored.
            holder.tvContentDiscount.text = item.discountAmount?.toAmount(
                "- ${MMKV.defaultMMKV().deserialize("SP_CURRENCY_UNIT", String::class.java, "\u20a6")}"
            )
            // Shown only when discountAmount is present and compares different from zero.
            holder.lyDiscount.visibility =
                if (item.discountAmount.isNullOrEmpty()
                        .not() && !AmountCompareUtils.isEqualTo(item.discountAmount, "0")
                ) View.VISIBLE else View.GONE
        }

    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): TransactionDetailItemHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val root = inflater.inflate(
            R.layout.module_transaction_layout_item_transaction_detail_header,
            parent,
            false
        )
        return TransactionDetailItemHolder(root)
    }

    /**
     * An inner class, so it can reach the binder's context, action, items, pictures and
     * picturesAdapter.
     */
    inner class TransactionDetailItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPayment = itemView.findViewById<TextView>(R.id.tv_payment)
        val tvTotalAmount = itemView.findViewById<TextView>(R.id.tv_total_amount)
        val tvDeposit = itemView.findViewById<TextView>(R.id.tv_deposit)
        val tvSumOwed = itemView.findViewById<TextView>(R.id.tv_sum_owed)
        val gpAmount = itemView.findViewById<Group>(R.id.gp_amount)
        val tvFullyPaid = itemView.findViewById<TextView>(R.id.tv_fully_paid)
        val ivPayment = itemView.findViewById<ImageView>(R.id.iv_payment)

        val lyBoughtBy = itemView.findViewById<View>(R.id.ly_bought_by)
        /**
         * Every row is built from the same views with tv_title and tv_content ids, so each lookup
         * is scoped to its row; a lookup on itemView would return the first match only.
         */
        val tvTitleBoughtBy = lyBoughtBy.findViewById<TextView>(R.id.tv_title)
        val tvContentBoughtBy = lyBoughtBy.findViewById<TextView>(R.id.tv_content)

        val lyCustomerNumber = itemView.findViewById<View>(R.id.ly_customer_number)
        val tvTitleCustomerNumber = lyCustomerNumber.findViewById<TextView>(R.id.tv_title)
        val tvContentCustomerNumber = lyCustomerNumber.findViewById<TextView>(R.id.tv_content)

        val lyEmail = itemView.findViewById<View>(R.id.ly_email)
        val tvTitleEmail = lyEmail.findViewById<TextView>(R.id.tv_title)
        val tvContentEmail = lyEmail.findViewById<TextView>(R.id.tv_content)

        val lyMemo = itemView.findViewById<View>(R.id.ly_memo)
        val vMemoDivider = lyMemo.findViewById<View>(R.id.v_divider_payment)
        val tvTitleMemo = lyMemo.findViewById<TextView>(R.id.tv_title)
        val tvContentMemo = lyMemo.findViewById<TextView>(R.id.tv_content)
        val rvList = itemView.findViewById<XRecyclerView>(R.id.rv_list)
        val gpMemo = itemView.findViewById<Group>(R.id.gp_memo)

        val lyPayBackTime = itemView.findViewById<View>(R.id.ly_pay_back_time)
        val tvTitlePayingBackTime = lyPayBackTime.findViewById<TextView>(R.id.tv_title)
        val tvContentPayBackTime = lyPayBackTime.findViewById<TextView>(R.id.tv_content)

        val lyPaymentMethod = itemView.findViewById<View>(R.id.ly_payment_method)
        val tvTitlePaymentMethod = lyPaymentMethod.findViewById<TextView>(R.id.tv_title)
        val tvContentPaymentMethod = lyPaymentMethod.findViewById<TextView>(R.id.tv_content)

        val lyDiscount = itemView.findViewById<View>(R.id.ly_discount)
        val tvTitleDiscount = lyDiscount.findViewById<TextView>(R.id.tv_title)
        val tvContentDiscount = lyDiscount.findViewById<TextView>(R.id.tv_content)

        /**
         * Runs after the property initializers above, so rvList is already found when the list is
         * set up.
         */
        init {
            initRecycleView()
        }


        /**
         * Gives this holder a horizontal list and a new adapter, and stores that adapter in the
         * binder's shared field.
         */
        private fun initRecycleView() {
            rvList.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            picturesAdapter = MultiTypeAdapter()
            picturesAdapter.apply {
                register(
                    String::class.java,
                    ImageItemBinder(
                        imageViewerAction = { i ->
                            pictures?.let {
                                // Passes the shared list, not this holder's own items, together
                                // with the tapped index.
                                action?.invoke(it, i)
                            }
                        }
                    )
                )
                // Starts empty; updatePictures gives it its own copy of the pictures.
                this.items = this@TransactionDetailHeaderItemBinder.items
            }
            // The adapter is attached here, and onBindViewHolder later reads it back from rvList.
            rvList.adapter = picturesAdapter
        }
    }
}
