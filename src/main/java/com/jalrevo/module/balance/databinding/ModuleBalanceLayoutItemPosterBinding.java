/*
 * Binds a poster item: a poster image with account name and number texts on a ConstraintLayout
 * root. bind looks up the three children in order, poster first, and throws a NullPointerException
 * that names the first id not found. Otherwise it casts the root and hands everything to the
 * private constructor, and getRoot and vRoot give the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;

public final class ModuleBalanceLayoutItemPosterBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPoster;

    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvAccountNumber;

    /**
     * Not a separate child: bind sets it to the root cast, so it is the same object as rootView
     * and as the result of getRoot.
     */
    @NonNull
    public final ConstraintLayout vRoot;

    private ModuleBalanceLayoutItemPosterBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPoster,
            @NonNull TextView tvAccountName,
            @NonNull TextView tvAccountNumber,
            @NonNull ConstraintLayout vRoot) {
        this.rootView = rootView;
        this.ivPoster = ivPoster;
        this.tvAccountName = tvAccountName;
        this.tvAccountNumber = tvAccountNumber;
        this.vRoot = vRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleBalanceLayoutItemPosterBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent's layout params apply, then attaches by hand
     * when attachToParent is true; a null parent in that case makes addView throw.
     */
    @NonNull
    public static ModuleBalanceLayoutItemPosterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_balance_layout_item_poster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleBalanceLayoutItemPosterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_poster;
            ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
            if (ivPoster == null) {
                break missingId;
            }

            // id is reassigned before each lookup so a break leaves it naming this view. For
            // example, a layout that lacks tv_account_name reports that id even though iv_poster
            // was found.
            id = R.id.tv_account_name;
            TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }

            id = R.id.tv_account_number;
            TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNumber == null) {
                break missingId;
            }

            // Taken after all lookups, so a missing child is reported by id before any wrong root
            // type could fail this cast.
            var vRoot = (ConstraintLayout) rootView;

            return new ModuleBalanceLayoutItemPosterBinding((ConstraintLayout) rootView, ivPoster, tvAccountName,
                    tvAccountNumber, vRoot);
        }
        // The message holds the full resource name of the one id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
