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
import com.jalrevo.module.cash.R;

/**
 * vHeader is a nested binding built over the v_header child. vStatusBar is kept as a plain View.
 */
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

    @NonNull
    public final ModuleCashViewReceiptHeaderBinding vHeader;

    @NonNull
    public final View vStatusBar;

    private ModuleCashActivityReceiptBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull ModuleCashViewReceiptHeaderBinding moduleCashViewReceiptHeaderBinding, @NonNull View view) {
        this.rootView = constraintLayout;
        this.tvNewSale = textView;
        this.tvReceiptEmail = textView2;
        this.tvReceiptSms = textView3;
        this.tvStatement = textView4;
        this.vHeader = moduleCashViewReceiptHeaderBinding;
        this.vStatusBar = view;
    }

    /**
     * Checks the four text views, then v_header, then v_status_bar. The first missing child stops
     * the chain and is named in the exception.
     */
    @NonNull
    public static ModuleCashActivityReceiptBinding bind(@NonNull View view) {
        int id = R.id.tv_new_sale;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.tv_receipt_email;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.tv_receipt_sms;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    id = R.id.tv_statement;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView4 != null) {
                        id = R.id.v_header;
                        View findChildViewById = ViewBindings.findChildViewById(view, id);
                        if (findChildViewById != null) {
                            // The header binding is built right after v_header is found, before
                            // v_status_bar is checked. Anything its bind throws escapes before the
                            // status-bar check runs.
                            ModuleCashViewReceiptHeaderBinding bind = ModuleCashViewReceiptHeaderBinding.bind(findChildViewById);
                            id = R.id.v_status_bar;
                            // Not cast, so any view type satisfies v_status_bar. Only its presence
                            // matters.
                            View findChildViewById2 = ViewBindings.findChildViewById(view, id);
                            if (findChildViewById2 != null) {
                                // The root cast throws ClassCastException if the layout's root is
                                // not a ConstraintLayout.
                                return new ModuleCashActivityReceiptBinding((ConstraintLayout) view, textView, textView2, textView3, textView4, bind, findChildViewById2);
                            }
                        }
                    }
                }
            }
        }
        // id is the ID of the first null lookup, so the message points at that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ModuleCashActivityReceiptBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ModuleCashActivityReceiptBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToParent false. Attaching, if wanted, is done below.
        View inflate = layoutInflater.inflate(R.layout.module_cash_activity_receipt, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
