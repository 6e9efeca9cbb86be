/*
 * Holds typed references to the views of a role-edit row: an arrow icon, two text views, and the
 * root, which is exposed both through getRoot and as vRoot. Both inflate overloads build the view
 * tree and then pass it to bind. bind is the only place the references are resolved, and it can
 * also wrap a view inflated elsewhere. The constructor is private and is reached only after every
 * lookup has succeeded. Otherwise bind throws a NullPointerException that names the first view it
 * could not find.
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

public final class ModuleEmployeeLayoutRoleEditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvChangeRole;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vRoot;

  private ModuleEmployeeLayoutRoleEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvChangeRole, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvChangeRole = tvChangeRole;
    this.tvTitle = tvTitle;
    this.vRoot = vRoot;
  }

  /**
   * Returns the view that was passed to bind, so after inflating without attaching this is the
   * view a caller adds to its own hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEmployeeLayoutRoleEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEmployeeLayoutRoleEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater uses it only to build the
    // root's layout params. Attaching happens on the next line only when requested, which means
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_employee_layout_role_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEmployeeLayoutRoleEditItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it still holds the ID that failed.
    // For example, if tv_change_role is absent, the error names that resource and not iv_arrow.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_change_role;
      TextView tvChangeRole = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRole == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vRoot is the root itself cast, not a lookup result, because findChildViewById searches
      // below rootView. A root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new ModuleEmployeeLayoutRoleEditItemBinding((ConstraintLayout) rootView, ivArrow,
          tvChangeRole, tvTitle, vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
