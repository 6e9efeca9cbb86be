package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.widget.XRecyclerView;

/**
 * The type Module base fragment transaction list binding.
 */
public final class ModuleBaseFragmentTransactionListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final XRecyclerView recyclerview;

    private ModuleBaseFragmentTransactionListBinding(@NonNull ConstraintLayout rootView,
            @NonNull XRecyclerView recyclerview) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate module base fragment transaction list binding.
     *
     * @param inflater the inflater
     * @return the module base fragment transaction list binding
     */
    @NonNull
    public static ModuleBaseFragmentTransactionListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent; the returned root stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate module base fragment transaction list binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent   whether to attach to the parent
     * @return the module base fragment transaction list binding
     */
    @NonNull
    public static ModuleBaseFragmentTransactionListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout parameters, so the root is not yet attached when bind
        // runs.
        View root = inflater.inflate(R.layout.module_base_fragment_transaction_list, parent, false);
        // Passing true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind module base fragment transaction list binding.
     *
     * @param rootView the root view
     * @return the module base fragment transaction list binding
     */
    @NonNull
    public static ModuleBaseFragmentTransactionListBinding bind(@NonNull View rootView) {
        // Only one view is required here, so a break always means recyclerview was not found.
        int id;
        missingId:
        {
            id = R.id.recyclerview;
            XRecyclerView recyclerview = (XRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // The inflated root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ModuleBaseFragmentTransactionListBinding((ConstraintLayout) rootView,
                    recyclerview);
        }
        // Turns the missing id into its resource name so the exception says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
