/*
 * Binds a title item whose layout is a single TextView, so no child lookup is needed. bind checks
 * the root for null, casts it, and uses it both as the root and as tvTitle.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.balance.R;

import java.util.Objects;

public final class ModuleBalanceLayoutItemInterbankTransferTitleBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView, so setting text here changes the root view itself.
     */
    @NonNull
    public final TextView tvTitle;

    private ModuleBalanceLayoutItemInterbankTransferTitleBinding(
            @NonNull TextView rootView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleBalanceLayoutItemInterbankTransferTitleBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleBalanceLayoutItemInterbankTransferTitleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_balance_layout_item_interbank_transfer_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleBalanceLayoutItemInterbankTransferTitleBinding bind(@NonNull View rootView) {
        // Throws a NullPointerException with the message "rootView" for a null argument, before
        // the cast.
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a TextView throws a ClassCastException here. This binding has no
        // missing-id error path, because nothing is searched by id.
        var tvTitle = (TextView) rootView;

        return new ModuleBalanceLayoutItemInterbankTransferTitleBinding((TextView) rootView, tvTitle);
    }
}
