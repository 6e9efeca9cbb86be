/*
 * A Paging LoadStateAdapter that draws one item for the current load state. It shows a progress
 * bar while loading, a footer text line for the end of the list or a footer error, and a
 * full-height EmptyView for empty results and first-page errors. The concrete error type decides
 * which of these appears. Texts come from the adapter's own LoadStatusData when set, and otherwise
 * from StateData. A holder may be rebound for a different state, so each bind resets the item
 * height and the visibility of all three views.
 */
package com.jalrevo.lib.paging.status

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalrevo.lib.paging.databinding.ModulePagingLoadStateBinding
import com.jalrevo.module.base.widget.paging.error.EmptyError
import com.jalrevo.module.base.widget.paging.error.FooterPageError
import com.jalrevo.module.base.widget.paging.error.PageError

/**
 * Passing null makes every text, color and resource come from StateData.
 */
class StateAdapter(private val loadStatusData: LoadStatusData? = null) :
    LoadStateAdapter<StateAdapter.LoadStateViewHolder>() {

    /**
     * Stretch the item to full height (empty / error page)
     */
    private fun layoutMatchStatus(itemView: View) {
        val layoutParams = itemView.layoutParams
        // Only WRAP_CONTENT is switched, so a fixed height from the layout stays as it is.
        // Reassigning layoutParams makes the view request a new layout.
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            itemView.layoutParams = layoutParams
        }
    }

    /**
     * Shrink the item to wrap its content (footer states)
     */
    private fun layoutWrapStatus(itemView: View) {
        val layoutParams = itemView.layoutParams
        if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            itemView.layoutParams = layoutParams
        }
    }


    /**
     * 是否显示底部加载Item
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // The default shows an item only for Loading or Error. This adds the state after the last
        // page, so NotLoading(endOfPaginationReached = true) gets an item showing endMsg, for
        // example "-END-".
        return super.displayLoadStateAsItem(loadState)
                || (loadState is LoadState.NotLoading && loadState.endOfPaginationReached)
    }


    class LoadStateViewHolder(
        val binding: ModulePagingLoadStateBinding
    ) : RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        if (loadStatusData == null) {
            holder.binding.loadingError.setTextColor(StateData.loadStatusData.textColor)
        } else {
            holder.binding.loadingError.setTextColor(loadStatusData.textColor)
        }

        when {
            loadState is LoadState.Error -> {
                // An error of any other type matches no branch. The holder then keeps whatever
                // views the previous bind left visible.
                when (val error = loadState.error) {
                    is EmptyError -> {
                        /*
                            空页面
                     */
                        layoutMatchStatus(holder.itemView)
                        // In each branch exactly one of loadingError, empty and loadingPb is
                        // visible.
                        holder.binding.loadingError.visibility = View.GONE
                        holder.binding.empty.visibility = View.VISIBLE
                        holder.binding.loadingPb.visibility = View.GONE
                        holder.binding.empty.setStatus(
                            EmptyView.Status.STATUS_EMPTY,
                            this.loadStatusData
                        )
                    }

                    is PageError -> {
                        /*
                          第一页错误页面
                    */
                        layoutMatchStatus(holder.itemView)
                        holder.binding.loadingError.visibility = View.GONE
                        holder.binding.empty.visibility = View.VISIBLE
                        holder.binding.loadingPb.visibility = View.GONE

                        // A fresh LoadStatusData carries only the error message. Its other fields
                        // are unset, so image and background come from StateData, and text color
                        // is copied from the global one.
                        if (this.loadStatusData == null) {
                            holder.binding.empty.setStatus(EmptyView.Status.STATUS_ERROR,
                                LoadStatusData().also {
                                    it.errorMsg = error.message
                                    it.textColor = StateData.loadStatusData.textColor
                                }
                            )
                        } else {
                            // This writes into the shared config only for this call. The check only
                            // fills an empty errorMsg, and the original value is put back afterwards,
                            // so each PageError shows its own message.
                            val originalErrorMsg = this.loadStatusData.errorMsg
                            this.loadStatusData.apply { if (errorMsg.isNullOrEmpty()) errorMsg = error.message }
                            holder.binding.empty.setStatus(EmptyView.Status.STATUS_ERROR,
                                this.loadStatusData
                            )
                            this.loadStatusData.errorMsg = originalErrorMsg
                        }
                    }

                    is FooterPageError -> {
                        /*
                            底部错误页面
                         */
                        layoutWrapStatus(holder.itemView)
                        // The footer text is chosen in order: the adapter's errorMsg, then the
                        // global errorMsg, then the exception message. StateData's default is
                        // "unknown error", so error.message appears only if the global errorMsg
                        // was set to null or empty.
                        holder.binding.loadingError.text =
                            if (loadStatusData != null && !loadStatusData.errorMsg.isNullOrEmpty())
                                loadStatusData.errorMsg
                            else if (!StateData.loadStatusData.errorMsg.isNullOrEmpty())
                                StateData.loadStatusData.errorMsg
                            else
                                error.message
                        holder.binding.loadingError.visibility = View.VISIBLE
                        holder.binding.empty.visibility = View.GONE
                        holder.binding.loadingPb.visibility = View.GONE
                    }
                }
            }

            // Loading always uses the compact footer layout, even when it is the only item.
            loadState is LoadState.Loading -> {
                /*
                    底部正在加载以及刷新的loading
                    都走此分支
                 */
                layoutWrapStatus(holder.itemView)
                holder.binding.loadingError.visibility = View.GONE
                holder.binding.empty.visibility = View.GONE
                holder.binding.loadingPb.visibility = View.VISIBLE
            }

            loadState is LoadState.NotLoading -> {
                layoutWrapStatus(holder.itemView)
                // This branch is reached only after displayLoadStateAsItem let NotLoading through,
                // that is, at the end of pagination. An empty adapter endMsg falls back to the
                // global "-END-".
                holder.binding.loadingError.text =
                    if (loadStatusData != null && !loadStatusData.endMsg.isNullOrEmpty())
                        loadStatusData.endMsg
                    else
                        StateData.loadStatusData.endMsg
                holder.binding.loadingError.visibility = View.VISIBLE
                holder.binding.empty.visibility = View.GONE
                holder.binding.loadingPb.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): LoadStateViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return LoadStateViewHolder(
            ModulePagingLoadStateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
