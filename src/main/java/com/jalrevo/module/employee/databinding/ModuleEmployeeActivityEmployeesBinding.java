/*
 * Gives typed access to the employee list screen's layout. inflate builds
 * module_employee_activity_employees and passes the root to bind. bind finds the current-user
 * section, the role list, the title bar and the pager by id and builds the instance only when all
 * four are present. The current-user section is wrapped in its own binding, so callers go through
 * lyCurrentUser for its inner views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.employee.R;

public final class ModuleEmployeeActivityEmployeesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ModuleEmployeeLayoutCurrentUserBinding lyCurrentUser;

  @NonNull
  public final RecyclerView rvRole;

  @NonNull
  public final XTitleBar vTitle;

  @NonNull
  public final ViewPager2 vpEmployee;

  private ModuleEmployeeActivityEmployeesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModuleEmployeeLayoutCurrentUserBinding lyCurrentUser,
      @NonNull RecyclerView rvRole, @NonNull XTitleBar vTitle, @NonNull ViewPager2 vpEmployee) {
    this.rootView = rootView;
    this.lyCurrentUser = lyCurrentUser;
    this.rvRole = rvRole;
    this.vTitle = vTitle;
    this.vpEmployee = vpEmployee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEmployeeActivityEmployeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEmployeeActivityEmployeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so the returned binding's root is the
    // layout's top view even when attachToParent is true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.module_employee_activity_employees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEmployeeActivityEmployeesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // A lookup that returns null jumps past the return to the throw below, so a half-filled
    // binding can never be built. If rv_role and vp_employee are both absent, rv_role is reported
    // because it is checked first.
    missingId: {
      id = R.id.ly_current_user;
      View lyCurrentUser = ViewBindings.findChildViewById(rootView, id);
      if (lyCurrentUser == null) {
        break missingId;
      }
      // Built before the remaining lookups, so a failure inside the current-user section surfaces
      // before rv_role is even searched for.
      ModuleEmployeeLayoutCurrentUserBinding binding_lyCurrentUser = ModuleEmployeeLayoutCurrentUserBinding.bind(lyCurrentUser);

      id = R.id.rv_role;
      RecyclerView rvRole = ViewBindings.findChildViewById(rootView, id);
      if (rvRole == null) {
        break missingId;
      }

      id = R.id.v_title;
      XTitleBar vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vp_employee;
      ViewPager2 vpEmployee = ViewBindings.findChildViewById(rootView, id);
      if (vpEmployee == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups have passed.
      return new ModuleEmployeeActivityEmployeesBinding((ConstraintLayout) rootView,
          binding_lyCurrentUser, rvRole, vTitle, vpEmployee);
    }
    // The integer id is turned into its resource name, so the message names the view, for example
    // one ending in id/vp_employee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
