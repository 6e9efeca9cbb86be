/*
 * Holds typed references to the views of the module_employee_activity_add layout: two included
 * sub-layouts wrapped in their own binding classes, a save text, three InfoEditView fields and an
 * XTitleBar. Both inflate overloads end in bind, which resolves each id in a fixed order and
 * builds the holder only when every view is present. A missing view raises a NullPointerException
 * whose message carries the resource name of the first id not found.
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

import com.jalrevo.module.base.databinding.ModuleBaseLayoutMobileAddBinding;
import com.jalrevo.module.base.widget.InfoEditView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.employee.R;

public final class ModuleEmployeeActivityAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Wraps the included ly_mobile layout; its inner views are reached through this nested binding
     * rather than through fields of this class.
     */
    @NonNull
    public final ModuleBaseLayoutMobileAddBinding lyMobile;

    @NonNull
    public final ModuleEmployeeLayoutRoleSelectEditBinding lyRole;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final InfoEditView vEmail;

    @NonNull
    public final InfoEditView vFirstName;

    @NonNull
    public final InfoEditView vLastName;

    @NonNull
    public final XTitleBar vTitle;

    private ModuleEmployeeActivityAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull ModuleBaseLayoutMobileAddBinding lyMobile,
            @NonNull ModuleEmployeeLayoutRoleSelectEditBinding lyRole, @NonNull TextView tvSave,
            @NonNull InfoEditView vEmail, @NonNull InfoEditView vFirstName,
            @NonNull InfoEditView vLastName, @NonNull XTitleBar vTitle) {
        this.rootView = rootView;
        this.lyMobile = lyMobile;
        this.lyRole = lyRole;
        this.tvSave = tvSave;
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
    public static ModuleEmployeeActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent means the root's XML layout params are not applied, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleEmployeeActivityAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so passing attachToParent as true with a null parent
        // makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.module_employee_activity_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleEmployeeActivityAddBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so on a break it names the missing view, and the
        // lookup order decides which id is reported when several are absent.
        int id;
        missingId: {
            id = R.id.ly_mobile;
            View lyMobile = ViewBindings.findChildViewById(rootView, id);
            if (lyMobile == null) {
                break missingId;
            }
            // The nested bind runs at once, so a view missing inside the included layout throws
            // from that binding before the remaining ids here are checked.
            ModuleBaseLayoutMobileAddBinding binding_lyMobile = ModuleBaseLayoutMobileAddBinding.bind(lyMobile);

            id = R.id.ly_role;
            View lyRole = ViewBindings.findChildViewById(rootView, id);
            if (lyRole == null) {
                break missingId;
            }
            ModuleEmployeeLayoutRoleSelectEditBinding binding_lyRole = ModuleEmployeeLayoutRoleSelectEditBinding.bind(lyRole);

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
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

            // rootView is cast to ConstraintLayout, which throws ClassCastException if the layout
            // root is another type.
            return new ModuleEmployeeActivityAddBinding((ConstraintLayout) rootView, binding_lyMobile,
                    binding_lyRole, tvSave, vEmail, vFirstName, vLastName, vTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
