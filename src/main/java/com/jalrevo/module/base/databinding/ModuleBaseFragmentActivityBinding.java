package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.widget.XTitleBar;

/**
 * The type Module base fragment activity binding.
 */
public final class ModuleBaseFragmentActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final XTitleBar titleBar;

    private ModuleBaseFragmentActivityBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fragmentContainer, @NonNull XTitleBar titleBar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate module base fragment activity binding.
     *
     * @param inflater the inflater
     * @return the module base fragment activity binding
     */
    @NonNull
    public static ModuleBaseFragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns a detached root; the caller is responsible for
        // adding it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate module base fragment activity binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent   whether to attach to the parent
     * @return the module base fragment activity binding
     */
    @NonNull
    public static ModuleBaseFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout parameters here; attaching happens below and only when
        // asked.
        View root = inflater.inflate(R.layout.module_base_fragment_activity, parent, false);
        // attachToParent true with a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind module base fragment activity binding.
     *
     * @param rootView the root view
     * @return the module base fragment activity binding
     */
    @NonNull
    public static ModuleBaseFragmentActivityBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id of the first view not found.
        int id;
        missingId:
        {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // A view under title_bar that is not an XTitleBar throws ClassCastException instead of
            // the missing-view exception.
            XTitleBar titleBar = (XTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ModuleBaseFragmentActivityBinding((LinearLayout) rootView, fragmentContainer,
                    titleBar);
        }
        // Only reached through a break. The message carries the resource name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
