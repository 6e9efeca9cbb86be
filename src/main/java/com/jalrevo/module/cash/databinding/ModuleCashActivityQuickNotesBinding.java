/*
 * Provides typed access to the views of the module_cash_activity_quick_notes layout, whose root is
 * a ConstraintLayout. inflate produces that root and passes it to bind. bind finds the
 * RecyclerView, the tv_add TextView, the divider, the FrameLayout and the XTitleBar by ID in that
 * order. If any lookup returns null, bind throws a NullPointerException naming the missing ID
 * instead of building the binding.
 */
package com.jalrevo.module.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.cash.R;

/**
 * vRoot is a FrameLayout child found by R.id.v_root. It is distinct from rootView, the
 * ConstraintLayout returned by getRoot.
 */
public final class ModuleCashActivityQuickNotesBinding implements ViewBinding {

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final View vDivider;

    @NonNull
    public final FrameLayout vRoot;

    @NonNull
    public final XTitleBar vTitle;

    /**
     * Private; the only caller is bind, which passes views it has already checked are non-null.
     */
    private ModuleCashActivityQuickNotesBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerview, @NonNull TextView tvAdd, @NonNull View vDivider, @NonNull FrameLayout vRoot, @NonNull XTitleBar vTitle) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.tvAdd = tvAdd;
        this.vDivider = vDivider;
        this.vRoot = vRoot;
        this.vTitle = vTitle;
    }

    @NonNull
    public static ModuleCashActivityQuickNotesBinding bind(@NonNull View view) {
        // Each lookup reassigns id first, so a null result leaves id pointing at the missing view
        // for the message below.
        int id = R.id.recyclerview;
        RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerview != null) {
            id = R.id.tv_add;
            TextView tvAdd = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvAdd != null) {
                id = R.id.v_divider;
                // vDivider stays an uncast View, so a view of any class with that ID passes the
                // check.
                View vDivider = ViewBindings.findChildViewById(view, id);
                if (vDivider != null) {
                    id = R.id.v_root;
                    // Cast to FrameLayout; if the v_root child has another type, bind fails with
                    // ClassCastException, not the missing-view message.
                    FrameLayout vRoot = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (vRoot != null) {
                        id = R.id.v_title;
                        XTitleBar vTitle = (XTitleBar) ViewBindings.findChildViewById(view, id);
                        if (vTitle != null) {
                            // Reached only after all five lookups succeed; the root itself must be
                            // a ConstraintLayout for this cast.
                            return new ModuleCashActivityQuickNotesBinding((ConstraintLayout) view, recyclerview, tvAdd, vDivider, vRoot, vTitle);
                        }
                    }
                }
            }
        }
        // For example, with recyclerview and tv_add present but v_divider absent, id is
        // R.id.v_divider and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ModuleCashActivityQuickNotesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Overload without a parent: the root is neither attached nor given layout params from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ModuleCashActivityQuickNotesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here whatever the argument is, so inflate returns the layout root
        // itself, which is what bind expects.
        View root = layoutInflater.inflate(R.layout.module_cash_activity_quick_notes, parent, false);
        // With attachToParent true and parent null, addView throws before any binding happens.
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
