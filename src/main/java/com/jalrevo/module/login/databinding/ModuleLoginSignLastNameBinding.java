/*
 * Wraps the one last-name text field of its layout in a typed binding. inflate adds the layout's
 * views straight into the given parent and binds that parent as the root, so getRoot returns the
 * caller's own container.
 */
package com.jalrevo.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.jalrevo.module.login.R;

import java.util.Objects;

public final class ModuleLoginSignLastNameBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextInputEditText lastNameInputEdt;

    private ModuleLoginSignLastNameBinding(@NonNull View rootView,
                                           @NonNull TextInputEditText lastNameInputEdt) {
        this.rootView = rootView;
        this.lastNameInputEdt = lastNameInputEdt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ModuleLoginSignLastNameBinding inflate(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        // The parent is checked first because it is both the inflation target and the root that
        // bind searches. Inflating into it attaches the views instead of creating a detached root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.module_login_sign_last_name, parent);
        return ModuleLoginSignLastNameBinding.bind(parent);
    }

    @NonNull
    public static ModuleLoginSignLastNameBinding bind(@NonNull View rootView) {
        int id;
        // If the field is missing, control skips the constructor and reaches the throw below,
        // whose message carries the resource name of the ID.
        missingId: {
            id = R.id.last_name_input_edt;
            TextInputEditText lastNameInputEdt = ViewBindings.findChildViewById(rootView, id);
            if (lastNameInputEdt == null) {
                break missingId;
            }

            return new ModuleLoginSignLastNameBinding(rootView, lastNameInputEdt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
