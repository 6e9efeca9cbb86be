/*
 * Binds the role-permission screen's layout to typed fields. inflate builds
 * module_employee_activity_role_permission and bind then resolves three children by id. The
 * role-edit section is wrapped in its own binding, and the list and title bar are held directly.
 * The instance exists only if all three are found; otherwise bind throws, naming the first missing
 * id.
 */
package com.jalrevo.module.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.employee.R;

public final class ModuleEmployeeActivityRolePermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ModuleEmployeeLayoutRoleEditBinding lyRoleEdit;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final XTitleBar vTitle;

  private ModuleEmployeeActivityRolePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModuleEmployeeLayoutRoleEditBinding lyRoleEdit, @NonNull RecyclerView rvList,
      @NonNull XTitleBar vTitle) {
    this.rootView = rootView;
    this.lyRoleEdit = lyRoleEdit;
    this.rvList = rvList;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEmployeeActivityRolePermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEmployeeActivityRolePermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind always receives the layout's own top view.
    // Adding it afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.module_employee_activity_role_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEmployeeActivityRolePermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // Each null result breaks to the throw below with id holding the failed lookup's id. With
    // ly_role_edit and rv_list both missing, ly_role_edit is named.
    missingId: {
      id = R.id.ly_role_edit;
      View lyRoleEdit = ViewBindings.findChildViewById(rootView, id);
      if (lyRoleEdit == null) {
        break missingId;
      }
      // The nested bind runs before rv_list is looked up, so a fault inside the role-edit section
      // is reported ahead of any later missing view.
      ModuleEmployeeLayoutRoleEditBinding binding_lyRoleEdit = ModuleEmployeeLayoutRoleEditBinding.bind(lyRoleEdit);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.v_title;
      XTitleBar vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Casting here, after every check has passed, means the caller must pass the layout's
      // ConstraintLayout root and not some other view.
      return new ModuleEmployeeActivityRolePermissionBinding((ConstraintLayout) rootView,
          binding_lyRoleEdit, rvList, vTitle);
    }
    // A missing rv_list produces a message with a name ending in id/rv_list rather than its
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
