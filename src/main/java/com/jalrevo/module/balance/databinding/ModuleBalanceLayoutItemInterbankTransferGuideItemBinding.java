/*
 * Binds a guide-step item made of an order label and a content text on a ConstraintLayout root.
 * bind finds both texts among the root's descendants and stops at the first missing one with a
 * NullPointerException that names its id. Otherwise the private constructor keeps the two views
 * plus the root, which getRoot returns.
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

public final class ModuleBalanceLayoutItemInterbankTransferGuideItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOrder;

    /**
     * Only bind calls this, after both lookups have succeeded, so no field is ever null.
     */
    private ModuleBalanceLayoutItemInterbankTransferGuideItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tvContent,
            @NonNull TextView tvOrder) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvOrder = tvOrder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleBalanceLayoutItemInterbankTransferGuideItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent can provide layout params, then adds the root only
     * when attachToParent is true. In that case parent must not be null.
     */
    @NonNull
    public static ModuleBalanceLayoutItemInterbankTransferGuideItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_balance_layout_item_interbank_transfer_guide_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleBalanceLayoutItemInterbankTransferGuideItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tv_content is looked up before tv_order, so a layout missing both reports
            // tv_content.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            // The root is cast only here, after the lookups, so a missing child is reported by id
            // before a wrong root type would raise a ClassCastException.
            return new ModuleBalanceLayoutItemInterbankTransferGuideItemBinding((ConstraintLayout) rootView, tvContent,
                    tvOrder);
        }
        // Example: if tv_order is absent, id holds R.id.tv_order, and its resource name goes into
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
