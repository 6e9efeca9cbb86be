/*
 * Binds the top row of a permission list layout, exposing its check icon, its permission text and
 * its root, which appears both via getRoot and as the container field. It has the same fields and
 * lookup order as the permission child-row binding but inflates its own layout resource. bind
 * resolves the two children and throws a NullPointerException that names the first one it cannot
 * find.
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

public final class ModuleEmployeeLayoutRolePermissionItemTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvPermission;

  private ModuleEmployeeLayoutRolePermissionItemTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivCheck,
      @NonNull TextView tvPermission) {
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
  public static ModuleEmployeeLayoutRolePermissionItemTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEmployeeLayoutRolePermissionItemTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params while
    // leaving attachment to the check below. That check calls addView on parent, so parent cannot
    // be null when attaching.
    View root = inflater.inflate(R.layout.module_employee_layout_role_permission_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEmployeeLayoutRolePermissionItemTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root cast rather than a looked-up child. A root of any other type throws
      // a ClassCastException here, before either child is searched for.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // Reached only once iv_check is found. If tv_permission is absent, id now holds its ID, and
      // the exception after the block reports that name.
      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      return new ModuleEmployeeLayoutRolePermissionItemTopBinding((ConstraintLayout) rootView,
          container, ivCheck, tvPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
