/*
 * Gives typed access to the role-permission edit screen's layout. inflate builds
 * module_employee_activity_role_permission_edit and bind resolves five children by id. The
 * ly_role_edit section is wrapped in the same nested binding type the view-only permission screen
 * uses, and the list, save text, background and title bar are held directly. An instance is
 * returned only when every lookup succeeds.
 */
package com.jalrevo.module.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.employee.R;

public final class ModuleEmployeeActivityRolePermissionEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ModuleEmployeeLayoutRoleEditBinding lyRoleEdit;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View vBg;

  @NonNull
  public final XTitleBar vTitle;

  private ModuleEmployeeActivityRolePermissionEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModuleEmployeeLayoutRoleEditBinding lyRoleEdit, @NonNull RecyclerView rvList,
      @NonNull TextView tvSave, @NonNull View vBg, @NonNull XTitleBar vTitle) {
    this.rootView = rootView;
    this.lyRoleEdit = lyRoleEdit;
    this.rvList = rvList;
    this.tvSave = tvSave;
    this.vBg = vBg;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEmployeeActivityRolePermissionEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEmployeeActivityRolePermissionEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own top view. When attachToParent is true,
    // the caller must supply a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.module_employee_activity_role_permission_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEmployeeActivityRolePermissionEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // On any null lookup the block is left early and the constructor is never reached. If tv_save
    // and v_title are both absent, tv_save is reported since it is checked first.
    missingId: {
      id = R.id.ly_role_edit;
      View lyRoleEdit = ViewBindings.findChildViewById(rootView, id);
      if (lyRoleEdit == null) {
        break missingId;
      }
      // The nested binding is created from lyRoleEdit at once, before the four direct lookups
      // below.
      ModuleEmployeeLayoutRoleEditBinding binding_lyRoleEdit = ModuleEmployeeLayoutRoleEditBinding.bind(lyRoleEdit);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_title;
      XTitleBar vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Only after all five views are found is the root cast to ConstraintLayout and the instance
      // built.
      return new ModuleEmployeeActivityRolePermissionEditBinding((ConstraintLayout) rootView,
          binding_lyRoleEdit, rvList, tvSave, vBg, vTitle);
    }
    // The message carries the resource name of the failed id, for example one ending in
    // id/tv_save, so the absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
