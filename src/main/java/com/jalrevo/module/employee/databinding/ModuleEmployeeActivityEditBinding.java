/*
 * Turns the employee edit screen's layout into typed fields. inflate builds the view tree from
 * module_employee_activity_edit and hands it to bind. bind looks up each of the seven required
 * children by id and builds an instance only when all of them are found. The mobile and role
 * sections are each wrapped in their own binding, built from the view found for them, so callers
 * reach those inner views through lyMobile and lyRole. All fields are final and set once in the
 * private constructor, so an instance stays tied to the one tree it was bound to.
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

import com.jalrevo.module.base.databinding.ModuleBaseLayoutMobileEditBinding;
import com.jalrevo.module.base.widget.InfoEditView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.employee.R;

public final class ModuleEmployeeActivityEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ModuleBaseLayoutMobileEditBinding lyMobile;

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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores the references.
   */
  private ModuleEmployeeActivityEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModuleBaseLayoutMobileEditBinding lyMobile,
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
  public static ModuleEmployeeActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEmployeeActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own top view, where attach true would
    // make inflate return parent. A given parent still supplies layout params. attachToParent true
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.module_employee_activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEmployeeActivityEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw. Lookup order decides what is reported: with ly_mobile and v_title both
    // absent, only ly_mobile is named.
    missingId: {
      id = R.id.ly_mobile;
      View lyMobile = ViewBindings.findChildViewById(rootView, id);
      if (lyMobile == null) {
        break missingId;
      }
      // The nested binding is built at once from the found view, so the mobile section's inner
      // views are resolved within lyMobile and not within the whole screen.
      ModuleBaseLayoutMobileEditBinding binding_lyMobile = ModuleBaseLayoutMobileEditBinding.bind(lyMobile);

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

      // The cast runs only after every lookup has succeeded, so a root of another type fails here
      // with ClassCastException, not with the missing-view error.
      return new ModuleEmployeeActivityEditBinding((ConstraintLayout) rootView, binding_lyMobile,
          binding_lyRole, tvSave, vEmail, vFirstName, vLastName, vTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing v_email is reported by a
    // name ending in id/v_email rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
