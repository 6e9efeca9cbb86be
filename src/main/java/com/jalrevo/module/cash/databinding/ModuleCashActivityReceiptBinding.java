/*
 * Binds the module_cash_activity_receipt layout, whose root is a ConstraintLayout, to four
 * TextViews, a status bar View and a nested header binding. inflate creates the root and passes it
 * to bind. bind searches the IDs in a fixed order and stops at the first missing one with a
 * NullPointerException. The header child is found as a plain View and wrapped by
 * ModuleCashViewReceiptHeaderBinding.bind before the last lookup runs.
 */
package com.jalrevo.module.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.cash.R;

public final class ModuleCashActivityReceiptBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvNewSale;

    @NonNull
    public final TextView tvReceiptEmail;

    @NonNull
    public final TextView tvReceiptSms;

    @NonNull
    public final TextView tvStatement;

    /**
     * Nested binding created from the view with ID v_header; its own fields belong to
     * ModuleCashViewReceiptHeaderBinding.
     */
    @NonNull
    public final ModuleCashViewReceiptHeaderBinding vHeader;

    /**
     * Plain View with no cast, so a view of any type with ID v_status_bar is accepted.
     */
    @NonNull
    public final View vStatusBar;

    /**
     * Called only from bind, once every lookup, including the header, has succeeded.
     */
    private ModuleCashActivityReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNewSale, @NonNull TextView tvReceiptEmail, @NonNull TextView tvReceiptSms, @NonNull TextView tvStatement, @NonNull ModuleCashViewReceiptHeaderBinding vHeader, @NonNull View vStatusBar) {
        this.rootView = rootView;
        this.tvNewSale = tvNewSale;
        this.tvReceiptEmail = tvReceiptEmail;
        this.tvReceiptSms = tvReceiptSms;
        this.tvStatement = tvStatement;
        this.vHeader = vHeader;
        this.vStatusBar = vStatusBar;
    }

    @NonNull
    public static ModuleCashActivityReceiptBinding bind(@NonNull View view) {
        // Each step sets id before its lookup, so a failed lookup leaves id naming the missing
        // view for the exception below.
        int id = R.id.tv_new_sale;
        TextView tvNewSale = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvNewSale != null) {
            id = R.id.tv_receipt_email;
            TextView tvReceiptEmail = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvReceiptEmail != null) {
                id = R.id.tv_receipt_sms;
                TextView tvReceiptSms = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvReceiptSms != null) {
                    id = R.id.tv_statement;
                    TextView tvStatement = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvStatement != null) {
                        id = R.id.v_header;
                        // Found as an untyped View because it is passed straight to the nested
                        // binding's bind rather than stored directly.
                        View vHeaderView = ViewBindings.findChildViewById(view, id);
                        if (vHeaderView != null) {
                            // Any exception from the nested bind leaves this method at once, with
                            // id still equal to R.id.v_header, and v_status_bar is never searched.
                            ModuleCashViewReceiptHeaderBinding vHeader = ModuleCashViewReceiptHeaderBinding.bind(vHeaderView);
                            id = R.id.v_status_bar;
                            View vStatusBar = ViewBindings.findChildViewById(view, id);
                            if (vStatusBar != null) {
                                // The root passed in must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                return new ModuleCashActivityReceiptBinding((ConstraintLayout) view, tvNewSale, tvReceiptEmail, tvReceiptSms, tvStatement, vHeader, vStatusBar);
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_statement is missing, id was last set to R.id.tv_statement, so the
        // message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ModuleCashActivityReceiptBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and false, leaving attachment to the caller.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ModuleCashActivityReceiptBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate never attaches here, so the returned view is the layout root rather than the
        // parent, as bind requires.
        View root = layoutInflater.inflate(R.layout.module_cash_activity_receipt, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
