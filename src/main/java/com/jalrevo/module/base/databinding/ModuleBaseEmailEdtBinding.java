/*
 * Holds typed references to the three views of the module_base_email_edt layout, so callers avoid
 * repeated lookups. inflate adds that layout's content straight into a given parent and then
 * passes the parent to bind, so the parent becomes the binding root. bind looks up each required
 * view in a fixed order and either builds the immutable holder or throws, naming the first ID that
 * is absent.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.jalrevo.module.base.R;

import java.util.Objects;

/**
 * The type Module base email edt binding.
 */
public final class ModuleBaseEmailEdtBinding implements ViewBinding
{
    /**
     * Holds whatever view bind received; after inflate this is the caller's parent, not a view
     * created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View line;

    @NonNull
    public final TextInputEditText mobileEdt;

    @NonNull
    public final TextView tvEmailAddress;

    private ModuleBaseEmailEdtBinding(@NonNull View rootView, @NonNull View line, @NonNull TextInputEditText mobileEdt, @NonNull TextView tvEmailAddress)
    {
        this.rootView = rootView;
        this.line = line;
        this.mobileEdt = mobileEdt;
        this.tvEmailAddress = tvEmailAddress;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootView;
    }

    /**
     * Bind module base email edt binding.
     *
     * @param rootView the root view
     * @return the module base email edt binding
     */
    @NonNull
    public static ModuleBaseEmailEdtBinding bind(@NonNull View rootView)
    {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the missing
        // view, so the code after the block can report it; reaching the return means all three
        // views were found.
        missingId:
        {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null)
            {
                break missingId;
            }

            id = R.id.mobile_edt;
            TextInputEditText mobileEdt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (mobileEdt == null)
            {
                break missingId;
            }

            id = R.id.tv_email_address;
            TextView tvEmailAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmailAddress == null)
            {
                break missingId;
            }

            return new ModuleBaseEmailEdtBinding((View)rootView, line, mobileEdt, tvEmailAddress);
        }
        // Example: if line and mobile_edt are found but tv_email_address is not, id is
        // R.id.tv_email_address and the message ends with its full resource name, of the form
        // package:id/tv_email_address.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate module base email edt binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @return the module base email edt binding
     */
    @NonNull
    public static ModuleBaseEmailEdtBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent)
    {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.module_base_email_edt, parent);
        return bind(parent);
    }
}
