/*
 * Shows Paging load states as a RecyclerView item, using one inflated layout that switches between
 * a progress bar, an inline text line and a full-height empty or error view. Paging calls
 * displayLoadStateAsItem to decide whether the item exists. onBindViewHolder then picks the
 * visible child from the state and from the Throwable subtype inside LoadState.Error. Text and
 * colour come from the optional LoadStatusData, falling back to the shared
 * StateData.loadStatusData. Full-height states stretch the item and other states shrink it back,
 * so one recycled holder can show either.
 */
package com.jalrevo.module.base.widget.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalrevo.module.base.widget.paging.error.EmptyError
import com.jalrevo.module.base.widget.paging.error.FooterPageError
import com.jalrevo.module.base.widget.paging.error.PageError
import com.jalrevo.lib.paging.status.LoadStatusData
import com.jalrevo.lib.paging.status.StateData
import com.jalrevo.module.base.databinding.ModuleBaseLoadStateBinding

class XStateAdapter(private val loadStatusData: LoadStatusData? = null) : LoadStateAdapter<XStateAdapter.LoadStateViewHolder>() {

    /**
     * Stretches the item to fill the list for empty and page errors. Only a WRAP_CONTENT height is
     * changed, so a fixed pixel height stays, and reassigning layoutParams makes the view lay out
     * again.
     */
    private fun layoutMatchStatus(itemView: View) {
        itemView.layoutParams.apply {
            if (height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                height = ViewGroup.LayoutParams.MATCH_PARENT
                itemView.layoutParams = this
            }
        }
    }

    /**
     * Undoes layoutMatchStatus, because a holder stretched by an earlier bind may be reused for
     * loading or footer text.
     */
    private fun layoutWrapStatus(itemView: View) {
        itemView.layoutParams.apply {
            if (height == ViewGroup.LayoutParams.MATCH_PARENT) {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                itemView.layoutParams = this
            }
        }
    }

    /**
     * The base adapter keeps an item only for Loading and Error; adding NotLoading with
     * endOfPaginationReached lets the end message appear.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return super.displayLoadStateAsItem(loadState) || loadState is LoadState.NotLoading && loadState.endOfPaginationReached
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        // Without a per-adapter config, the text colour comes from the global StateData settings.
        if (loadStatusData == null) {
            holder.binding.loadingError.setTextColor(loadStatusData?.textColor ?: StateData.loadStatusData.textColor)
        } else {
            holder.binding.loadingError.setTextColor(loadStatusData.textColor)
        }
        when (loadState) {
            is LoadState.Error -> {
                when (loadState.error){
                    is EmptyError -> {
                        layoutMatchStatus(holder.itemView)
                        holder.binding.loadingError.visibility = View.GONE
                        holder.binding.empty.visibility = View.VISIBLE
                        holder.binding.loadingPb.visibility = View.GONE
                        // The empty view gets the configured end message, or null when no
                        // LoadStatusData was passed.
                        holder.binding.empty.setStatus( EmptyView.Status.STATUS_EMPTY, loadStatusData?.endMsg)
                    }
                    is PageError -> {
                        layoutMatchStatus(holder.itemView)
                        holder.binding.loadingError.visibility = View.GONE
                        holder.binding.empty.visibility = View.VISIBLE
                        holder.binding.loadingPb.visibility = View.GONE
                        if (loadStatusData == null) {
                            val data = LoadStatusData().apply {
                                errorMsg = loadState.error.message
                            }
                            holder.binding.empty.setStatus(EmptyView.Status.STATUS_ERROR, loadStatusData?.errorMsg ?: data.errorMsg)
                        } else {
                            // The message is written into the passed LoadStatusData, so the first
                            // PageError's message is kept for later binds.
                            if (loadStatusData.errorMsg.isNullOrEmpty()) {
                                loadStatusData.errorMsg = loadState.error.message
                            }
                            holder.binding.empty.setStatus(EmptyView.Status.STATUS_ERROR, loadStatusData.errorMsg)
                        }
                    }
                    is FooterPageError -> {
                        layoutWrapStatus(holder.itemView)
                        // Text priority is a non-empty per-adapter errorMsg, then a non-empty
                        // global errorMsg, then the Throwable's message; with both configs empty,
                        // FooterPageError("timeout") shows timeout.
                        holder.binding.loadingError.text = if (loadStatusData != null && !loadStatusData.errorMsg.isNullOrEmpty()) {
                            loadStatusData?.errorMsg
                        } else if(!StateData.loadStatusData.errorMsg.isNullOrEmpty()){
                            StateData.loadStatusData.errorMsg
                        } else {
                            loadState.error.message
                        }
                        holder.binding.loadingError.visibility = View.VISIBLE
                        holder.binding.empty.visibility = View.GONE
                        holder.binding.loadingPb.visibility = View.GONE
                    }
                }
                // Error subtypes other than the three above reach only this line, keeping
                // whichever children the previous bind showed.
                holder.itemView.isVisible = true
            }
            is LoadState.Loading -> {
                layoutWrapStatus(holder.itemView)
                holder.binding.loadingError.visibility = View.GONE
                holder.binding.empty.visibility = View.GONE
                holder.binding.loadingPb.visibility = View.VISIBLE
                holder.itemView.isVisible = true
            }
            is LoadState.NotLoading -> {
                layoutWrapStatus(holder.itemView)
                // A non-empty per-adapter end message wins; otherwise the global end message is
                // used, even if it is empty.
                holder.binding.loadingError.text = if (loadStatusData != null && !loadStatusData.endMsg.isNullOrEmpty()) {
                    loadStatusData.endMsg
                } else if(!StateData.loadStatusData.endMsg.isNullOrEmpty()){
                    StateData.loadStatusData.endMsg
                } else {
                    StateData.loadStatusData.endMsg
                }
                holder.binding.loadingError.visibility = View.VISIBLE
                holder.binding.empty.visibility = View.GONE
                holder.binding.loadingPb.visibility = View.GONE
            }
        }
    }

    class LoadStateViewHolder(val binding: ModuleBaseLoadStateBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToRoot is false because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        return LoadStateViewHolder(
            ModuleBaseLoadStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
