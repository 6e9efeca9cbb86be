/*
 * Inflates the module_balance_fragment_fund_paymethod layout, or wraps one already inflated, and
 * exposes its ConstraintLayout root and fourteen child views as typed final fields. Both inflate
 * overloads end in bind. bind looks up every child by id in a fixed order and throws at the first
 * one that is absent, and only when all are found does it call the private constructor. As a
 * result, an instance never holds a null view.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.widget.ModelBillDetailTextItem1;
import com.jalrevo.module.base.widget.XTitleBar;

/**
 * Holds references only; it keeps no other state, and every field is assigned once in the
 * constructor.
 */
public final class ModuleBalanceFragmentFundPaymethodBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and reached through getRoot, which returns it as a
     * ConstraintLayout rather than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView balance;

    @NonNull
    public final ImageView bankIcon;

    @NonNull
    public final TextView bankLabel;

    @NonNull
    public final TextView bankName;

    @NonNull
    public final RelativeLayout bankView;

    @NonNull
    public final RelativeLayout layoutAccount;

    /**
     * layoutAmount, layoutFee and layoutTotal share the ModelBillDetailTextItem1 type and differ
     * only by the id each was found under.
     */
    @NonNull
    public final ModelBillDetailTextItem1 layoutAmount;

    @NonNull
    public final ModelBillDetailTextItem1 layoutFee;

    @NonNull
    public final RelativeLayout layoutFund;

    @NonNull
    public final ModelBillDetailTextItem1 layoutTotal;

    @NonNull
    public final ImageView logoIcon;

    @NonNull
    public final TextView pay;

    @NonNull
    public final XTitleBar titleBar;

    @NonNull
    public final ImageView topUp;

    /**
     * Private, so instances come only from bind, after every reference has passed its null check.
     */
    private ModuleBalanceFragmentFundPaymethodBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView balance, @NonNull ImageView bankIcon, @NonNull TextView bankLabel,
            @NonNull TextView bankName, @NonNull RelativeLayout bankView,
            @NonNull RelativeLayout layoutAccount, @NonNull ModelBillDetailTextItem1 layoutAmount,
            @NonNull ModelBillDetailTextItem1 layoutFee, @NonNull RelativeLayout layoutFund,
            @NonNull ModelBillDetailTextItem1 layoutTotal, @NonNull ImageView logoIcon,
            @NonNull TextView pay, @NonNull XTitleBar titleBar, @NonNull ImageView topUp) {
        this.rootView = rootView;
        this.balance = balance;
        this.bankIcon = bankIcon;
        this.bankLabel = bankLabel;
        this.bankName = bankName;
        this.bankView = bankView;
        this.layoutAccount = layoutAccount;
        this.layoutAmount = layoutAmount;
        this.layoutFee = layoutFee;
        this.layoutFund = layoutFund;
        this.layoutTotal = layoutTotal;
        this.logoIcon = logoIcon;
        this.pay = pay;
        this.titleBar = titleBar;
        this.topUp = topUp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ModuleBalanceFragmentFundPaymethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it. When
     * a parent is given with attachToParent false, the inflater still uses it to build layout
     * params for the root but does not add the root to it.
     */
    @NonNull
    public static ModuleBalanceFragmentFundPaymethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand below. This way
        // bind receives the layout's own root rather than the parent that LayoutInflater returns
        // when it attaches.
        View root = inflater.inflate(R.layout.module_balance_fragment_fund_paymethod, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout. It is cast to ConstraintLayout at the end, so any
     * other root type fails with a ClassCastException once all lookups succeed.
     */
    @NonNull
    public static ModuleBalanceFragmentFundPaymethodBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this block with id still set to the id that failed. For
        // example, if bank_name is absent, balance, bank_icon and bank_label are found, id stays
        // at R.id.bank_name, and that name goes into the exception while the later ids are never
        // checked.
        missingId: {
            id = R.id.balance;
            // findChildViewById searches the descendants of rootView, not rootView itself.
            TextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            id = R.id.bank_icon;
            ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
            if (bankIcon == null) {
                break missingId;
            }

            id = R.id.bank_label;
            TextView bankLabel = ViewBindings.findChildViewById(rootView, id);
            if (bankLabel == null) {
                break missingId;
            }

            id = R.id.bank_name;
            TextView bankName = ViewBindings.findChildViewById(rootView, id);
            if (bankName == null) {
                break missingId;
            }

            id = R.id.bank_view;
            RelativeLayout bankView = ViewBindings.findChildViewById(rootView, id);
            if (bankView == null) {
                break missingId;
            }

            id = R.id.layout_account;
            RelativeLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
            if (layoutAccount == null) {
                break missingId;
            }

            id = R.id.layout_amount;
            ModelBillDetailTextItem1 layoutAmount = ViewBindings.findChildViewById(rootView, id);
            if (layoutAmount == null) {
                break missingId;
            }

            id = R.id.layout_fee;
            ModelBillDetailTextItem1 layoutFee = ViewBindings.findChildViewById(rootView, id);
            if (layoutFee == null) {
                break missingId;
            }

            id = R.id.layout_fund;
            RelativeLayout layoutFund = ViewBindings.findChildViewById(rootView, id);
            if (layoutFund == null) {
                break missingId;
            }

            id = R.id.layout_total;
            ModelBillDetailTextItem1 layoutTotal = ViewBindings.findChildViewById(rootView, id);
            if (layoutTotal == null) {
                break missingId;
            }

            id = R.id.logo_icon;
            ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
            if (logoIcon == null) {
                break missingId;
            }

            id = R.id.pay;
            TextView pay = ViewBindings.findChildViewById(rootView, id);
            if (pay == null) {
                break missingId;
            }

            id = R.id.title_bar;
            XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.top_up;
            ImageView topUp = ViewBindings.findChildViewById(rootView, id);
            if (topUp == null) {
                break missingId;
            }

            // The argument order must match the constructor. Four TextViews, three ImageViews,
            // three RelativeLayouts and three ModelBillDetailTextItem1 share types, so a swap
            // would still compile but store the wrong view.
            return new ModuleBalanceFragmentFundPaymethodBinding((ConstraintLayout) rootView, balance,
                    bankIcon, bankLabel, bankName, bankView, layoutAccount, layoutAmount, layoutFee,
                    layoutFund, layoutTotal, logoIcon, pay, titleBar, topUp);
        }
        // Reached only through a break. getResourceName gives the full package:type/entry name of
        // the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means callers never receive a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
