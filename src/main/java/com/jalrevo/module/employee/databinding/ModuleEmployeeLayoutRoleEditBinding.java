/*
 * Turns the role-edit section layout, an edit icon with a role text, into a typed holder. The
 * role-edit fragment binding also uses its bind to wrap the included section found in the fragment
 * layout. inflate parses the layout and routes through bind. bind finds iv_edit and then
 * tv_role_edit, and throws naming the first one missing.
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

public final class ModuleEmployeeLayoutRoleEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvRoleEdit;

  private ModuleEmployeeLayoutRoleEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEdit, @NonNull TextView tvRoleEdit) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.tvRoleEdit = tvRoleEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEmployeeLayoutRoleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEmployeeLayoutRoleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually, so bind sees the section root and not the
    // parent.
    View root = inflater.inflate(R.layout.module_employee_layout_role_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEmployeeLayoutRoleEditBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    // Every id is stored before its lookup, so the break leaves the missing view's id in place for
    // the message.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_role_edit;
      TextView tvRoleEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleEdit == null) {
        break missingId;
      }

      // When this binding wraps an included section, the included view must be a ConstraintLayout,
      // or this cast fails.
      return new ModuleEmployeeLayoutRoleEditBinding((ConstraintLayout) rootView, ivEdit,
          tvRoleEdit);
    }
    // Resolves the failing id to a resource name, so the error names iv_edit or tv_role_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
