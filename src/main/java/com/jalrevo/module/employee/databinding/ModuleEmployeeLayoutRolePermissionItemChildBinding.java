/*
 * Gives typed access to a permission child row: the check icon, the permission text, and the root,
 * which is exposed both through getRoot and as container. Inflation uses the child-row layout and
 * then calls bind, which also accepts a view inflated elsewhere. A missing check icon or text view
 * stops bind with a NullPointerException that names the absent resource, so no instance exists
 * with an unset field.
 */
package com.jalrevo.module.employee.databinding;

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

import com.jalrevo.module.employee.R;

public final class ModuleEmployeeLayoutRolePermissionItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvPermission;

  private ModuleEmployeeLayoutRolePermissionItemChildBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ImageView ivCheck, @NonNull TextView tvPermission) {
    this.rootView = rootView;
    this.container = container;
    this.ivCheck = ivCheck;
    this.tvPermission = tvPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEmployeeLayoutRolePermissionItemChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEmployeeLayoutRolePermissionItemChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without attaching. The
    // optional addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_employee_layout_role_permission_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEmployeeLayoutRolePermissionItemChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException even when both children exist. container and rootView refer to the same
      // object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id tracks the current lookup, so the error after a break names whichever of iv_check or
      // tv_permission was checked and not found first.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      return new ModuleEmployeeLayoutRolePermissionItemChildBinding((ConstraintLayout) rootView,
          container, ivCheck, tvPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
