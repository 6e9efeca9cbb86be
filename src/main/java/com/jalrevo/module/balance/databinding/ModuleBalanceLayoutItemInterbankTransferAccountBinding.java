/*
 * Binds the views of an account-details item layout to typed fields, so callers can set texts
 * without repeated lookups. inflate turns the layout resource into a view tree and passes its root
 * to bind. bind looks up each required child by id. If a child is missing, bind throws a
 * NullPointerException that names the first id it could not find; otherwise it passes every view
 * to the private constructor. The result only holds references, and getRoot returns the top view
 * for placing in a container or list row.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;

public final class ModuleBalanceLayoutItemInterbankTransferAccountBinding implements ViewBinding {

    /**
     * Top view of the inflated tree, which getRoot returns; it is private, so callers reach it
     * only through that method.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind casts the root itself instead of looking up a child, so both
     * fields point to one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout amountUpDownTvContainer;

    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvAccountNameTitle;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankNameTitle;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvJalrevoAccountNumber;

    @NonNull
    public final TextView tvJalrevoAccountNumberTitle;

    @NonNull
    public final View vDivider;

    /**
     * Private, so instances come only from bind, after every view has been checked non-null.
     */
    private ModuleBalanceLayoutItemInterbankTransferAccountBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout amountUpDownTvContainer,
            @NonNull TextView tvAccountName,
            @NonNull TextView tvAccountNameTitle,
            @NonNull TextView tvBankName,
            @NonNull TextView tvBankNameTitle,
            @NonNull TextView tvHint,
            @NonNull TextView tvJalrevoAccountNumber,
            @NonNull TextView tvJalrevoAccountNumberTitle,
            @NonNull View vDivider) {
        this.rootView = rootView;
        this.amountUpDownTvContainer = amountUpDownTvContainer;
        this.tvAccountName = tvAccountName;
        this.tvAccountNameTitle = tvAccountNameTitle;
        this.tvBankName = tvBankName;
        this.tvBankNameTitle = tvBankNameTitle;
        this.tvHint = tvHint;
        this.tvJalrevoAccountNumber = tvJalrevoAccountNumber;
        this.tvJalrevoAccountNumberTitle = tvJalrevoAccountNumberTitle;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleBalanceLayoutItemInterbankTransferAccountBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the parent but with attachToRoot false, so the parent can supply layout
     * params, then attaches by hand when asked. When attachToParent is true, parent must be
     * non-null or addView throws a NullPointerException.
     */
    @NonNull
    public static ModuleBalanceLayoutItemInterbankTransferAccountBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_balance_layout_item_interbank_transfer_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child in a fixed order, and each lookup stores its id first. On a miss, the
     * break leaves id holding the view that was not found, and only the first missing one in this
     * order is reported.
     */
    @NonNull
    public static ModuleBalanceLayoutItemInterbankTransferAccountBinding bind(
            @NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout fails here with a
            // ClassCastException instead of reporting a missing id.
            ConstraintLayout amountUpDownTvContainer = (ConstraintLayout) rootView;

            id = R.id.tv_account_name;
            // findChildViewById searches the root's descendants, not the root itself, which is why
            // the container above comes from the root by cast.
            TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }

            id = R.id.tv_account_name_title;
            TextView tvAccountNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_bank_name;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tv_bank_name_title;
            TextView tvBankNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBankNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_jalrevo_account_number;
            TextView tvJalrevoAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvJalrevoAccountNumber == null) {
                break missingId;
            }

            id = R.id.tv_jalrevo_account_number_title;
            TextView tvJalrevoAccountNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvJalrevoAccountNumberTitle == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // The root is cast a second time here; this result and amountUpDownTvContainer are the
            // same object.
            return new ModuleBalanceLayoutItemInterbankTransferAccountBinding((ConstraintLayout) rootView,
                    amountUpDownTvContainer, tvAccountName, tvAccountNameTitle, tvBankName, tvBankNameTitle, tvHint,
                    tvJalrevoAccountNumber, tvJalrevoAccountNumberTitle, vDivider);
        }
        // Reached only through a break. Example: if tv_bank_name is absent, id still holds
        // R.id.tv_bank_name, getResourceName turns it into its package:id/name form, and the
        // message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
