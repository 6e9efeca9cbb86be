/*
 * Turns the role-edit fragment layout into a holder of typed views. That layout includes a nested
 * section, which is wrapped in its own ModuleEmployeeLayoutRoleEditBinding. inflate parses the
 * layout and passes the root to bind. bind resolves the children in a fixed order and hands the
 * nested section's view to the nested class's bind. A missing outer child ends in an exception
 * naming its id. A missing child inside the nested section raises the nested bind's own exception
 * first.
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

import com.jalrevo.module.base.widget.XRecyclerView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.employee.R;

public final class ModuleEmployeeFragmentRoleEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A holder for the nested section rather than a raw view, so its inner views are reached through
   * this field.
   */
  @NonNull
  public final ModuleEmployeeLayoutRoleEditBinding lyRoleEdit;

  @NonNull
  public final XRecyclerView rvList;

  @NonNull
  public final TextView tvPermissions;

  /**
   * Kept as a plain View because only the view itself, not a subclass, is looked up.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final XTitleBar vTitle;

  private ModuleEmployeeFragmentRoleEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModuleEmployeeLayoutRoleEditBinding lyRoleEdit, @NonNull XRecyclerView rvList,
      @NonNull TextView tvPermissions, @NonNull View vBg, @NonNull XTitleBar vTitle) {
    this.rootView = rootView;
    this.lyRoleEdit = lyRoleEdit;
    this.rvList = rvList;
    this.tvPermissions = tvPermissions;
    this.vBg = vBg;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEmployeeFragmentRoleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEmployeeFragmentRoleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so bind sees the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.module_employee_fragment_role_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEmployeeFragmentRoleEditBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ly_role_edit;
      // The included section is found as a plain View and then bound separately, because its
      // children belong to the nested binding.
      View lyRoleEdit = ViewBindings.findChildViewById(rootView, id);
      if (lyRoleEdit == null) {
        break missingId;
      }
      // Runs before the later outer lookups. If iv_edit or tv_role_edit is absent, that exception
      // escapes here, even when rv_list or v_title would also be missing.
      ModuleEmployeeLayoutRoleEditBinding binding_lyRoleEdit = ModuleEmployeeLayoutRoleEditBinding.bind(lyRoleEdit);

      id = R.id.rv_list;
      XRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_permissions;
      TextView tvPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissions == null) {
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

      // The cast requires the fragment layout's root to be a ConstraintLayout.
      return new ModuleEmployeeFragmentRoleEditBinding((ConstraintLayout) rootView,
          binding_lyRoleEdit, rvList, tvPermissions, vBg, vTitle);
    }
    // Reached only through a break, with id set to the last lookup tried, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
