/*
 * Holds typed references to the views of the module_employee_activity_detail layout: included
 * mobile and role sub-layouts wrapped in ModuleBaseLayoutMobileInfoBinding and
 * ModuleEmployeeLayoutRoleSelectBinding, an edit text, three InfoEditView fields and an XTitleBar.
 * Both inflate overloads end in bind, which checks each id in order and builds the holder only
 * when every view is found. Its structure matches ModuleEmployeeActivityAddBinding except for
 * those two nested binding types and tvEdit in place of tvSave.
 */
package com.jalrevo.module.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.databinding.ModuleBaseLayoutMobileInfoBinding;
import com.jalrevo.module.base.widget.InfoEditView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.employee.R;

public final class ModuleEmployeeActivityDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ModuleBaseLayoutMobileInfoBinding lyMobile;

    /**
     * Nested binding for the included ly_role layout; its inner views live in that binding, not in
     * this class.
     */
    @NonNull
    public final ModuleEmployeeLayoutRoleSelectBinding lyRole;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final InfoEditView vEmail;

    @NonNull
    public final InfoEditView vFirstName;

    @NonNull
    public final InfoEditView vLastName;

    @NonNull
    public final XTitleBar vTitle;

    private ModuleEmployeeActivityDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ModuleBaseLayoutMobileInfoBinding lyMobile,
            @NonNull ModuleEmployeeLayoutRoleSelectBinding lyRole, @NonNull TextView tvEdit,
            @NonNull InfoEditView vEmail, @NonNull InfoEditView vFirstName,
            @NonNull InfoEditView vLastName, @NonNull XTitleBar vTitle) {
        this.rootView = rootView;
        this.lyMobile = lyMobile;
        this.lyRole = lyRole;
        this.tvEdit = tvEdit;
        this.vEmail = vEmail;
        this.vFirstName = vFirstName;
        this.vLastName = vLastName;
        this.vTitle = vTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleEmployeeActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are ignored and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleEmployeeActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added only afterwards, so parent must be non-null
        // whenever attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.module_employee_activity_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleEmployeeActivityDetailBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here, so a break leaves the id of the view that was not
        // found. If several views are absent, the earliest in this order is reported.
        int id;
        missingId: {
            id = R.id.ly_mobile;
            View lyMobile = ViewBindings.findChildViewById(rootView, id);
            if (lyMobile == null) {
                break missingId;
            }
            // The nested bind runs before the later lookups, so a view missing inside ly_mobile
            // throws from that binding with its own id, not from this method.
            ModuleBaseLayoutMobileInfoBinding binding_lyMobile = ModuleBaseLayoutMobileInfoBinding.bind(lyMobile);

            id = R.id.ly_role;
            View lyRole = ViewBindings.findChildViewById(rootView, id);
            if (lyRole == null) {
                break missingId;
            }
            ModuleEmployeeLayoutRoleSelectBinding binding_lyRole = ModuleEmployeeLayoutRoleSelectBinding.bind(lyRole);

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.v_email;
            InfoEditView vEmail = ViewBindings.findChildViewById(rootView, id);
            if (vEmail == null) {
                break missingId;
            }

            id = R.id.v_first_name;
            InfoEditView vFirstName = ViewBindings.findChildViewById(rootView, id);
            if (vFirstName == null) {
                break missingId;
            }

            id = R.id.v_last_name;
            InfoEditView vLastName = ViewBindings.findChildViewById(rootView, id);
            if (vLastName == null) {
                break missingId;
            }

            id = R.id.v_title;
            XTitleBar vTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout for the holder, and the cast throws
            // ClassCastException if the layout root is another type.
            return new ModuleEmployeeActivityDetailBinding((ConstraintLayout) rootView,
                    binding_lyMobile, binding_lyRole, tvEdit, vEmail, vFirstName, vLastName,
                    vTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
