/*
 * Binds the module_cash_activity_notification layout, whose root is a LinearLayout, to three typed
 * fields: a TabLayout, an XTitleBar and a ViewPager. bind looks the three up by ID in turn and
 * builds the binding only if all exist; inflate produces the root and hands it to bind.
 */
package com.jalrevo.module.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.cash.R;

public final class ModuleCashActivityNotificationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tbTitle;

    @NonNull
    public final XTitleBar vTitle;

    @NonNull
    public final ViewPager vpContent;

    private ModuleCashActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tbTitle, @NonNull XTitleBar vTitle, @NonNull ViewPager vpContent) {
        this.rootView = rootView;
        this.tbTitle = tbTitle;
        this.vTitle = vTitle;
        this.vpContent = vpContent;
    }

    @NonNull
    public static ModuleCashActivityNotificationBinding bind(@NonNull View view) {
        // id tracks the current lookup, so the final exception can name whichever of tb_title,
        // v_title or vp_content came back null.
        int id = R.id.tb_title;
        TabLayout tbTitle = (TabLayout) ViewBindings.findChildViewById(view, id);
        if (tbTitle != null) {
            id = R.id.v_title;
            XTitleBar vTitle = (XTitleBar) ViewBindings.findChildViewById(view, id);
            if (vTitle != null) {
                id = R.id.vp_content;
                ViewPager vpContent = (ViewPager) ViewBindings.findChildViewById(view, id);
                if (vpContent != null) {
                    // The root itself is cast to LinearLayout; a root of another type throws
                    // ClassCastException here instead of the missing-view error.
                    return new ModuleCashActivityNotificationBinding((LinearLayout) view, tbTitle, vTitle, vpContent);
                }
            }
        }
        // Example: if tb_title is found but v_title is not, id equals R.id.v_title and the message
        // ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ModuleCashActivityNotificationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the caller receives a root that is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ModuleCashActivityNotificationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false. Adding to the parent is done separately, only
        // when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.module_cash_activity_notification, parent, false);
        if (attachToParent) {
            // parent is used without a null check, so callers passing true must supply a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
