/*
 * Binds the analytics type-data screen's layout. inflate loads the layout and hands its root to
 * bind, which looks up the list, the included header and the divider line by id. bind then wraps
 * them with the root in one immutable holder, so callers reach the children through the public
 * fields instead of repeated lookups.
 */
package com.jalrevo.module.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.base.widget.consecutivescroller.ConsecutiveScrollerLayout;
import com.jalrevo.module.analytics.R;

public final class ModuleAnalyticsTypeDataFragmentBinding implements ViewBinding {
    @NonNull
    private final ConsecutiveScrollerLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ModuleAnalyticsLayoutHeaderTopCustomerBinding typeInclude;

    @NonNull
    public final View typeLineView;

    private ModuleAnalyticsTypeDataFragmentBinding(@NonNull ConsecutiveScrollerLayout rootView,
                                                 @NonNull RecyclerView recyclerView,
                                                 @NonNull ModuleAnalyticsLayoutHeaderTopCustomerBinding typeInclude,
                                                 @NonNull View typeLineView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.typeInclude = typeInclude;
        this.typeLineView = typeLineView;
    }

    @Override
    @NonNull
    public ConsecutiveScrollerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleAnalyticsTypeDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleAnalyticsTypeDataFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
        // it keeps the returned view as the layout root rather than the parent, which is the view
        // bind expects.
        View root = inflater.inflate(R.layout.module_analytics_type_data_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleAnalyticsTypeDataFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this block with id still holding the id just searched,
        // so the exception below names the first view that is absent.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.type_include;
            View typeInclude = ViewBindings.findChildViewById(rootView, id);
            if (typeInclude == null) {
                break missingId;
            }
            ModuleAnalyticsLayoutHeaderTopCustomerBinding binding_typeInclude = ModuleAnalyticsLayoutHeaderTopCustomerBinding.bind(typeInclude);

            id = R.id.type_line_view;
            View typeLineView = ViewBindings.findChildViewById(rootView, id);
            if (typeLineView == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a ConsecutiveScrollerLayout; a view
            // of another type fails here with ClassCastException.
            return new ModuleAnalyticsTypeDataFragmentBinding((ConsecutiveScrollerLayout) rootView, recyclerView,
                    binding_typeInclude, typeLineView);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
