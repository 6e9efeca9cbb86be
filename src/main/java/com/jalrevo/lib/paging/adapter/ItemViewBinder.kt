package com.jalrevo.lib.paging.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A delegate that creates its holder from a LayoutInflater.
 */
abstract class ItemViewBinder<T : Any, VH : RecyclerView.ViewHolder> : ItemViewDelegate<T, VH>() {

    abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): VH =
        onCreateViewHolder(LayoutInflater.from(context), parent)
}
