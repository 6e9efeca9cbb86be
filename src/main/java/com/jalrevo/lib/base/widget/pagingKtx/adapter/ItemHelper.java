package com.jalrevo.lib.base.widget.pagingKtx.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.lib.base.widget.pagingKtx.simple.SimplePagingAdapter;

/**
 * The row a holder binds: its view, and child views whose clicks go to the adapter's child
 * click listener with the row's position.
 */
public class ItemHelper {
    public final View itemView;
    private final SimplePagingAdapter adapter;
    private final RecyclerView.ViewHolder holder;

    public ItemHelper(RecyclerView.ViewHolder holder, SimplePagingAdapter adapter) {
        this.itemView = holder.itemView;
        this.holder = holder;
        this.adapter = adapter;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public ItemHelper addOnClickListener(@IdRes int viewId) {
        View view = itemView.findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(v -> adapter.dispatchChildClick(v, holder.getBindingAdapterPosition()));
        }
        return this;
    }
}
