/*
 * Inflates the module_balance_fragment_fund_selet layout, or wraps one already inflated: a
 * LinearLayout holding a title bar and two included items of the same layout. Each included item
 * is wrapped in its own ModuleBalanceLayoutFundItemSelectBinding, so callers reach the views
 * inside itemBank and itemInterbank through those nested bindings. inflate always funnels into
 * bind, which checks the three ids in order and throws at the first one missing.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleBalanceFragmentFundSeletBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * itemBank and itemInterbank have the same binding type and are told apart only by the id each
     * was found under.
     */
    @NonNull
    public final ModuleBalanceLayoutFundItemSelectBinding itemBank;

    @NonNull
    public final ModuleBalanceLayoutFundItemSelectBinding itemInterbank;

    @NonNull
    public final XTitleBar titleBar;

    /**
     * Private, so an instance exists only after bind has found both includes and the title bar.
     */
    private ModuleBalanceFragmentFundSeletBinding(@NonNull LinearLayout rootView,
            @NonNull ModuleBalanceLayoutFundItemSelectBinding itemBank,
            @NonNull ModuleBalanceLayoutFundItemSelectBinding itemInterbank,
            @NonNull XTitleBar titleBar) {
        this.rootView = rootView;
        this.itemBank = itemBank;
        this.itemInterbank = itemInterbank;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleBalanceFragmentFundSeletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleBalanceFragmentFundSeletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below so that bind gets the inflated root. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.module_balance_fragment_fund_selet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleBalanceFragmentFundSeletBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // id holds the last id tried, so a break reports exactly the lookup that failed.
        missingId: {
            id = R.id.item_bank;
            View itemBank = ViewBindings.findChildViewById(rootView, id);
            if (itemBank == null) {
                break missingId;
            }
            // The found view is handed to the nested binding's bind, which resolves that item's
            // own children. This happens before item_interbank is looked up.
            ModuleBalanceLayoutFundItemSelectBinding binditemBank = ModuleBalanceLayoutFundItemSelectBinding.bind(itemBank);

            id = R.id.item_interbank;
            View itemInterbank = ViewBindings.findChildViewById(rootView, id);
            if (itemInterbank == null) {
                break missingId;
            }
            ModuleBalanceLayoutFundItemSelectBinding binditemInterbank = ModuleBalanceLayoutFundItemSelectBinding.bind(itemInterbank);

            id = R.id.title_bar;
            XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast needs rootView to be a LinearLayout, the root of this layout.
            return new ModuleBalanceFragmentFundSeletBinding((LinearLayout) rootView, binditemBank,
                    binditemInterbank, titleBar);
        }
        // Reached only when a lookup breaks out of the block; the message carries the full
        // resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
