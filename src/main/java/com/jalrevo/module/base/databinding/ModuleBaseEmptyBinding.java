package com.jalrevo.module.base.databinding;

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

import com.jalrevo.module.base.R;

/**
 * The type Module base empty binding.
 */
public final class ModuleBaseEmptyBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDesc;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final ConstraintLayout vState;

    private ModuleBaseEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDesc, @NonNull TextView tvDesc, @NonNull ConstraintLayout vState)
    {
        this.rootView = rootView;
        this.ivDesc = ivDesc;
        this.tvDesc = tvDesc;
        this.vState = vState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    /**
     * Inflate module base empty binding.
     *
     * @param inflater the inflater
     * @return the module base empty binding
     */
    @NonNull
    public static ModuleBaseEmptyBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Inflates with no parent and leaves the root detached; the caller must add getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate module base empty binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent   whether to attach to the parent
     * @return the module base empty binding
     */
    @NonNull
    public static ModuleBaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Passing parent but not attaching lets parent supply layout parameters for the root,
        // while attachment follows the caller's flag.
        View root = inflater.inflate(R.layout.module_base_empty, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind module base empty binding.
     *
     * @param rootView the root view
     * @return the module base empty binding
     */
    @NonNull
    public static ModuleBaseEmptyBinding bind(@NonNull View rootView)
    {
        // Each id is recorded before its lookup, so the exception below names the first missing
        // view in the order listed.
        int id;
        missingId:
        {
            id = R.id.iv_desc;
            ImageView ivDesc = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDesc == null)
            {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null)
            {
                break missingId;
            }

            // vState is not looked up: it is the root itself, so vState and getRoot() are the same
            // object.
            ConstraintLayout vState = (ConstraintLayout) rootView;

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ModuleBaseEmptyBinding((ConstraintLayout)rootView, ivDesc, tvDesc, vState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
