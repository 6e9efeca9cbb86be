package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.widget.pin.PinEntryView;

/**
 * The type Module base enter pin binding.
 */
public final class ModuleBaseEnterPinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final PinEntryView pinView;

    @NonNull
    public final LinearLayoutCompat viewContainer;

    private ModuleBaseEnterPinBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeIv, @NonNull PinEntryView pinView,
            @NonNull LinearLayoutCompat viewContainer) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.pinView = pinView;
        this.viewContainer = viewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate module base enter pin binding.
     *
     * @param inflater the inflater
     * @return the module base enter pin binding
     */
    @NonNull
    public static ModuleBaseEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent; the returned root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate module base enter pin binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent   whether to attach to the parent
     * @return the module base enter pin binding
     */
    @NonNull
    public static ModuleBaseEnterPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout parameters. Attaching is left to the flag below, so
        // bind always sees the inflated root.
        View root = inflater.inflate(R.layout.module_base_enter_pin, parent, false);
        // A null parent with attachToParent true throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind module base enter pin binding.
     *
     * @param rootView the root view
     * @return the module base enter pin binding
     */
    @NonNull
    public static ModuleBaseEnterPinBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so a break leaves it pointing at the first view that was
        // absent.
        int id;
        missingId:
        {
            id = R.id.closeIv;
            ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.pinView;
            // A view under this id that is not a PinEntryView throws ClassCastException, not the
            // missing-view exception.
            PinEntryView pinView = (PinEntryView) ViewBindings.findChildViewById(rootView, id);
            if (pinView == null) {
                break missingId;
            }

            id = R.id.viewContainer;
            LinearLayoutCompat viewContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (viewContainer == null) {
                break missingId;
            }

            // The inflated root must be a ConstraintLayout for this cast to succeed.
            return new ModuleBaseEnterPinBinding((ConstraintLayout) rootView, closeIv, pinView,
                    viewContainer);
        }
        // Only reached after a break. getResourceName turns the last tried id into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
