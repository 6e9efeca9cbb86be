/*
 * Binds a bank-list item layout, a title text and a RecyclerView on a ConstraintLayout root.
 * inflate creates the view tree and bind checks both children by id. On a missing child it throws
 * a NullPointerException naming the first one; otherwise the private constructor stores the
 * references that getRoot and the public fields expose.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;

public final class ModuleBalanceLayoutItemInterbankTransferBankBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the root itself, cast in bind, so it is the same object as rootView and the value
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout amountUpDownTvContainer;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvTitle;

    private ModuleBalanceLayoutItemInterbankTransferBankBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout amountUpDownTvContainer,
            @NonNull RecyclerView rvList,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.amountUpDownTvContainer = amountUpDownTvContainer;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleBalanceLayoutItemInterbankTransferBankBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation, and attaching happens below. That
     * step needs a non-null parent whenever attachToParent is true, or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ModuleBalanceLayoutItemInterbankTransferBankBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_balance_layout_item_interbank_transfer_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleBalanceLayoutItemInterbankTransferBankBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A root of another type fails this cast with a ClassCastException before either child
            // is looked up.
            ConstraintLayout amountUpDownTvContainer = (ConstraintLayout) rootView;

            // rv_list is checked before tv_title, so if both are missing the error names rv_list.
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ModuleBalanceLayoutItemInterbankTransferBankBinding((ConstraintLayout) rootView,
                    amountUpDownTvContainer, rvList, tvTitle);
        }
        // Reached only through a break, so id holds the id of the lookup that returned null,
        // either rv_list or tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
