package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

/**
 * The type Module base hide solid input binding.
 */
public final class ModuleBaseHideSolidInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtPwd;

    @NonNull
    public final ImageView ivEye;

    private ModuleBaseHideSolidInputBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtPwd, @NonNull ImageView ivEye) {
        this.rootView = rootView;
        this.edtPwd = edtPwd;
        this.ivEye = ivEye;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate module base hide solid input binding.
     *
     * @param inflater the inflater
     * @return the module base hide solid input binding
     */
    @NonNull
    public static ModuleBaseHideSolidInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached; the caller must attach getRoot().
        return inflate(inflater, null, false);
    }

    /**
     * Inflate module base hide solid input binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent   whether to attach to the parent
     * @return the module base hide solid input binding
     */
    @NonNull
    public static ModuleBaseHideSolidInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout parameters only. Attaching depends on the flag, so bind always
        // receives the inflated root.
        View root = inflater.inflate(R.layout.module_base_hide_solid_input, parent, false);
        // Passing true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind module base hide solid input binding.
     *
     * @param rootView the root view
     * @return the module base hide solid input binding
     */
    @NonNull
    public static ModuleBaseHideSolidInputBinding bind(@NonNull View rootView) {
        // Set before each lookup, so a break leaves it on the first required view not found.
        int id;
        missingId:
        {
            id = R.id.edt_pwd;
            EditText edtPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtPwd == null) {
                break missingId;
            }

            id = R.id.iv_eye;
            ImageView ivEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEye == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ModuleBaseHideSolidInputBinding((LinearLayout) rootView, edtPwd, ivEye);
        }
        // Only reached after a break. The message carries the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
