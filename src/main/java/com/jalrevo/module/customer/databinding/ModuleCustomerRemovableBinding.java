/*
 * Inflates or wraps the module_customer_removable layout and holds typed references to its avatar
 * and more images, its name and phone texts, and the root ConstraintLayout. Both inflate overloads
 * end in bind, which looks up each required child by id and builds the holder only when all of
 * them are found. Otherwise it throws a NullPointerException naming the first id that was missing.
 * The holder does not change after construction.
 */
package com.jalrevo.module.customer.databinding;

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

import com.jalrevo.module.customer.R;
import com.jalrevo.module.customer.R;

public final class ModuleCustomerRemovableBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as vContainer because bind passes the root view
     * for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhoneNum;

    @NonNull
    public final ConstraintLayout vContainer;

    private ModuleCustomerRemovableBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivMore, @NonNull TextView tvName,
            @NonNull TextView tvPhoneNum, @NonNull ConstraintLayout vContainer) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivMore = ivMore;
        this.tvName = tvName;
        this.tvPhoneNum = tvPhoneNum;
        this.vContainer = vContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleCustomerRemovableBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent means the root's XML layout params are not applied, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleCustomerRemovableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached and then added by hand, so parent must be non-null
        // whenever attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.module_customer_removable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleCustomerRemovableBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so after a break out of the labeled block it names the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone_num;
            TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNum == null) {
                break missingId;
            }

            // The root itself serves as vContainer; the cast throws ClassCastException if the
            // layout root is not a ConstraintLayout.
            ConstraintLayout vContainer = (ConstraintLayout) rootView;

            return new ModuleCustomerRemovableBinding((ConstraintLayout) rootView, ivAvatar, ivMore,
                    tvName, tvPhoneNum, vContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
