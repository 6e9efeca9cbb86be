/*
 * A ConstraintLayout that, after XML inflation, inflates its item layout into itself and caps its
 * size by the screen width. updateModel keeps the given model and then copies its drawable,
 * account name and account number into the child views. Before onFinishInflate runs, itemBinding
 * is null, so updates make no change to what is shown.
 */
package com.jalrevo.module.balance.ui.balance.poster

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalrevo.module.balance.databinding.ModuleBalanceLayoutItemPosterBinding
import com.jalrevo.module.balance.model.PosterItemModel
import com.jalrevo.module.base.extension.getDrawableCompat
import screen.ScreenUtils

class PosterView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var itemBinding: ModuleBalanceLayoutItemPosterBinding? = null
    private var model: PosterItemModel? = null
    private fun initView(binding: ModuleBalanceLayoutItemPosterBinding) {
        itemBinding = binding

        val screenWidth = ScreenUtils.getScreenWidth(context)
        val maxWidth = screenWidth
        // Integer division happens first: for a width of 1080, 1080 / 154 = 7, and 7 * 218 = 1526,
        // which is slightly less than the exact ratio would give.
        val maxHeight = maxWidth / 154 * 218
        this.setMaxWidth(maxWidth)
        this.setMaxHeight(maxHeight)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val binding = ModuleBalanceLayoutItemPosterBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        initView(binding)
    }

    private fun update(model: PosterItemModel?) {
        // A null model leaves the views unchanged.
        model?.let {
            itemBinding?.ivPoster?.setImageDrawable(
                context?.getDrawableCompat(
                    model.drawable
                )
            )
            itemBinding?.tvAccountName?.text = model.accountName
            itemBinding?.tvAccountNumber?.text = model.accountNumber
        }

    }

    fun updateModel(model: PosterItemModel?) {
        this.model = model
        update(model)
    }
}
