/*
 * Binds a narrow selector item, a FrameLayout root holding one ImageView. inflate builds the tree
 * from the layout resource and passes its root to bind. bind finds the image by id and either
 * returns a binding holding both views or throws a NullPointerException naming the missing id.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;

public final class ModuleBalanceLayoutItemNarrowSelectorBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Found among the root's descendants, so the root FrameLayout itself cannot serve as this
     * view.
     */
    @NonNull
    public final ImageView ivSelector;

    private ModuleBalanceLayoutItemNarrowSelectorBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView ivSelector) {
        this.rootView = rootView;
        this.ivSelector = ivSelector;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleBalanceLayoutItemNarrowSelectorBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation; the root is added afterwards
     * only when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static ModuleBalanceLayoutItemNarrowSelectorBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_balance_layout_item_narrow_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleBalanceLayoutItemNarrowSelectorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_selector;
            ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
            if (ivSelector == null) {
                break missingId;
            }

            // The cast happens after the lookup succeeds, so a root of another type throws a
            // ClassCastException at this point rather than a missing-id error.
            return new ModuleBalanceLayoutItemNarrowSelectorBinding((FrameLayout) rootView, ivSelector);
        }
        // With a single lookup, id here can only be R.id.iv_selector.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
