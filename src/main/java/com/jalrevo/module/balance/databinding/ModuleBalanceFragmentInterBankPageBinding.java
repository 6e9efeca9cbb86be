/*
 * Inflates the module_balance_fragment_inter_bank_page layout, or wraps one already inflated. It
 * exposes the ConstraintLayout root, five TextViews, a RecyclerView, an ImageView, a plain View
 * and a title bar as final fields. Both inflate overloads call bind, which looks up the nine ids
 * in declaration order. bind throws a NullPointerException naming the first id it cannot find, so
 * a returned instance has every field set.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleBalanceFragmentInterBankPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView accountNum;

    @NonNull
    public final TextView accountNumTips;

    /**
     * Only the reference is held; no adapter or other setup is applied here.
     */
    @NonNull
    public final RecyclerView bankListRv;

    @NonNull
    public final TextView bankListTitle;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View contentDivider;

    @NonNull
    public final TextView contentTips;

    @NonNull
    public final TextView contentTitle;

    /**
     * Held as an ImageView; no click handling is attached by this class.
     */
    @NonNull
    public final ImageView copyBtn;

    @NonNull
    public final XTitleBar titleBar;

    /**
     * Private, so instances come only from bind after all nine lookups have succeeded.
     */
    private ModuleBalanceFragmentInterBankPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView accountNum, @NonNull TextView accountNumTips,
            @NonNull RecyclerView bankListRv, @NonNull TextView bankListTitle,
            @NonNull View contentDivider, @NonNull TextView contentTips,
            @NonNull TextView contentTitle, @NonNull ImageView copyBtn,
            @NonNull XTitleBar titleBar) {
        this.rootView = rootView;
        this.accountNum = accountNum;
        this.accountNumTips = accountNumTips;
        this.bankListRv = bankListRv;
        this.bankListTitle = bankListTitle;
        this.contentDivider = contentDivider;
        this.contentTips = contentTips;
        this.contentTitle = contentTitle;
        this.copyBtn = copyBtn;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given container layout params.
     */
    @NonNull
    public static ModuleBalanceFragmentInterBankPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ModuleBalanceFragmentInterBankPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater, so root is always this layout's own root
        // view when it reaches bind.
        View root = inflater.inflate(R.layout.module_balance_fragment_inter_bank_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's root ConstraintLayout, since it is cast to that type at the
     * end.
     */
    @NonNull
    public static ModuleBalanceFragmentInterBankPageBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // id tracks the current lookup. For example, a missing copy_btn leaves id at R.id.copy_btn
        // after eight successful lookups, and title_bar is never reached.
        missingId: {
            id = R.id.account_num;
            // findChildViewById searches the descendants of rootView, not rootView itself.
            TextView accountNum = ViewBindings.findChildViewById(rootView, id);
            if (accountNum == null) {
                break missingId;
            }

            id = R.id.account_num_tips;
            TextView accountNumTips = ViewBindings.findChildViewById(rootView, id);
            if (accountNumTips == null) {
                break missingId;
            }

            id = R.id.bank_list_rv;
            RecyclerView bankListRv = ViewBindings.findChildViewById(rootView, id);
            if (bankListRv == null) {
                break missingId;
            }

            id = R.id.bank_list_title;
            TextView bankListTitle = ViewBindings.findChildViewById(rootView, id);
            if (bankListTitle == null) {
                break missingId;
            }

            id = R.id.content_divider;
            // Any view type carrying this id passes, since the lookup asks only for a View.
            View contentDivider = ViewBindings.findChildViewById(rootView, id);
            if (contentDivider == null) {
                break missingId;
            }

            id = R.id.content_tips;
            TextView contentTips = ViewBindings.findChildViewById(rootView, id);
            if (contentTips == null) {
                break missingId;
            }

            id = R.id.content_title;
            TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
            if (contentTitle == null) {
                break missingId;
            }

            id = R.id.copy_btn;
            ImageView copyBtn = ViewBindings.findChildViewById(rootView, id);
            if (copyBtn == null) {
                break missingId;
            }

            id = R.id.title_bar;
            XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Five TextView arguments share one type, so their order here must match the
            // constructor parameters exactly or fields get the wrong views.
            return new ModuleBalanceFragmentInterBankPageBinding((ConstraintLayout) rootView,
                    accountNum, accountNumTips, bankListRv, bankListTitle, contentDivider,
                    contentTips, contentTitle, copyBtn, titleBar);
        }
        // Reached only through a break from the block above; getResourceName gives the full name
        // of the id that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception replaces a null return, so callers never hold a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
