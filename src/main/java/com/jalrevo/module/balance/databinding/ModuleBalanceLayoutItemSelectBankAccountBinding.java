/*
 * Binds a bank-selection row: a bank icon, a bank name text, an arrow image and an included
 * divider layout on a ConstraintLayout root. bind looks up the four children in order. The divider
 * is found as a plain View and then wrapped by ModuleBaseDividerBinding.bind, so the row exposes a
 * nested binding instead of the view. The first missing id ends bind with a NullPointerException
 * naming it.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.databinding.ModuleBaseDividerBinding;

public final class ModuleBalanceLayoutItemSelectBankAccountBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivBank;

    /**
     * Holds the nested binding built from the view with id ly_divider, not that view itself.
     */
    @NonNull
    public final ModuleBaseDividerBinding lyDivider;

    /**
     * Typed as AppCompatTextView, so the generic result of findChildViewById is cast to that type
     * at assignment. A view of another type under tv_bank would throw a ClassCastException there.
     */
    @NonNull
    public final AppCompatTextView tvBank;

    private ModuleBalanceLayoutItemSelectBankAccountBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivArrow,
            @NonNull ImageView ivBank,
            @NonNull ModuleBaseDividerBinding lyDivider,
            @NonNull AppCompatTextView tvBank) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivBank = ivBank;
        this.lyDivider = lyDivider;
        this.tvBank = tvBank;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleBalanceLayoutItemSelectBankAccountBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent can supply layout params, then adds the root only
     * when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ModuleBalanceLayoutItemSelectBankAccountBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_balance_layout_item_select_bank_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleBalanceLayoutItemSelectBankAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is iv_arrow, iv_bank, ly_divider, tv_bank; the first one missing in
            // that order is the one reported.
            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_bank;
            ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
            if (ivBank == null) {
                break missingId;
            }

            id = R.id.ly_divider;
            View lyDivider = ViewBindings.findChildViewById(rootView, id);
            if (lyDivider == null) {
                break missingId;
            }
            // The nested bind runs before tv_bank is checked, so if tv_bank is then missing, this
            // binding is dropped and the error names tv_bank. Exceptions thrown inside the nested
            // bind are not caught here, so they skip the missing-id message.
            ModuleBaseDividerBinding binding_lyDivider = ModuleBaseDividerBinding.bind(lyDivider);

            id = R.id.tv_bank;
            AppCompatTextView tvBank = ViewBindings.findChildViewById(rootView, id);
            if (tvBank == null) {
                break missingId;
            }

            // The root is cast only after all four lookups, so a missing child is reported before
            // a wrong root type would raise a ClassCastException.
            return new ModuleBalanceLayoutItemSelectBankAccountBinding((ConstraintLayout) rootView, ivArrow, ivBank,
                    binding_lyDivider, tvBank);
        }
        // Reached only through a break, with id holding whichever of the four lookups returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
