/*
 * Inflates the module_balance_fragment_inter_bank_detail_page layout, or wraps one already
 * inflated. It exposes the ConstraintLayout root, three ImageViews, two TextViews and a title bar
 * as final fields. An instance comes only from bind, which both inflate overloads end in. bind
 * looks up the six ids in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so every exposed field is non-null.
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
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleBalanceFragmentInterBankDetailPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bankBg;

    @NonNull
    public final TextView bankDesc;

    @NonNull
    public final ImageView bankLogo;

    @NonNull
    public final TextView bankName;

    @NonNull
    public final ImageView contentCorner;

    @NonNull
    public final XTitleBar titleBar;

    /**
     * Private; it stores the references without checks, relying on bind to have rejected nulls.
     */
    private ModuleBalanceFragmentInterBankDetailPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bankBg, @NonNull TextView bankDesc, @NonNull ImageView bankLogo,
            @NonNull TextView bankName, @NonNull ImageView contentCorner,
            @NonNull XTitleBar titleBar) {
        this.rootView = rootView;
        this.bankBg = bankBg;
        this.bankDesc = bankDesc;
        this.bankLogo = bankLogo;
        this.bankName = bankName;
        this.contentCorner = contentCorner;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ModuleBalanceFragmentInterBankDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. When it is false, parent only supplies
     * layout params during inflation.
     */
    @NonNull
    public static ModuleBalanceFragmentInterBankDetailPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the returned view is this layout's root and not the
        // parent, and attaching happens separately below.
        View root = inflater.inflate(R.layout.module_balance_fragment_inter_bank_detail_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The final cast requires rootView to be a ConstraintLayout. Passing a view from another
     * layout fails either at a lookup or at that cast.
     */
    @NonNull
    public static ModuleBalanceFragmentInterBankDetailPageBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // If content_corner is absent, the first four lookups succeed and id ends at
        // R.id.content_corner. The break then skips the return, the exception names that id, and
        // title_bar is never checked.
        missingId: {
            id = R.id.bank_bg;
            // findChildViewById searches only the descendants of rootView, so an id on the root
            // itself would not be found.
            ImageView bankBg = ViewBindings.findChildViewById(rootView, id);
            if (bankBg == null) {
                break missingId;
            }

            id = R.id.bank_desc;
            TextView bankDesc = ViewBindings.findChildViewById(rootView, id);
            if (bankDesc == null) {
                break missingId;
            }

            id = R.id.bank_logo;
            ImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
            if (bankLogo == null) {
                break missingId;
            }

            id = R.id.bank_name;
            TextView bankName = ViewBindings.findChildViewById(rootView, id);
            if (bankName == null) {
                break missingId;
            }

            id = R.id.content_corner;
            ImageView contentCorner = ViewBindings.findChildViewById(rootView, id);
            if (contentCorner == null) {
                break missingId;
            }

            id = R.id.title_bar;
            XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Three ImageView parameters and two TextView parameters share types, so their order
            // here must match the constructor exactly.
            return new ModuleBalanceFragmentInterBankDetailPageBinding((ConstraintLayout) rootView,
                    bankBg, bankDesc, bankLogo, bankName, contentCorner, titleBar);
        }
        // Reached only through a break; it turns the failing id into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
