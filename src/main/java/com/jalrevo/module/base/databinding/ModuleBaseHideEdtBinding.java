/*
 * Wraps the module_base_hide_edt layout's text input, its enclosing TextInputLayout and a toggle
 * image as typed public fields. Callers either pass an existing root to bind, or let inflate add
 * the layout into a non-null parent and bind that parent. bind checks input_edt, input_edt_layout
 * and toggle_btn in that order and throws a NullPointerException naming the first one not found.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrevo.module.base.R;

import java.util.Objects;

/**
 * The type Module base hide edt binding.
 */
public final class ModuleBaseHideEdtBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextInputEditText inputEdt;

    @NonNull
    public final TextInputLayout inputEdtLayout;

    @NonNull
    public final ImageView toggleBtn;

    private ModuleBaseHideEdtBinding(@NonNull View rootView, @NonNull TextInputEditText inputEdt,
            @NonNull TextInputLayout inputEdtLayout, @NonNull ImageView toggleBtn) {
        this.rootView = rootView;
        this.inputEdt = inputEdt;
        this.inputEdtLayout = inputEdtLayout;
        this.toggleBtn = toggleBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Bind module base hide edt binding.
     *
     * @param rootView the root view
     * @return the module base hide edt binding
     */
    @NonNull
    public static ModuleBaseHideEdtBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that, after a break, it still holds the ID that
        // failed; when all three are found, control returns inside the block and the throw is
        // never reached.
        missingId:
        {
            id = R.id.input_edt;
            TextInputEditText inputEdt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (inputEdt == null) {
                break missingId;
            }

            id = R.id.input_edt_layout;
            TextInputLayout inputEdtLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputEdtLayout == null) {
                break missingId;
            }

            id = R.id.toggle_btn;
            ImageView toggleBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (toggleBtn == null) {
                break missingId;
            }

            return new ModuleBaseHideEdtBinding((View) rootView, inputEdt, inputEdtLayout,
                    toggleBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate module base hide edt binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @return the module base hide edt binding
     */
    @NonNull
    public static ModuleBaseHideEdtBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with the message parent before inflating, because this binding has no
        // standalone root: the layout is attached to parent, and parent becomes the root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.module_base_hide_edt, parent);
        return bind(parent);
    }
}
