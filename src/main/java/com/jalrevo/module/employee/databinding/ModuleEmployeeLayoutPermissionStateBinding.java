/*
 * Wraps a layout whose root is a single ImageView. No child lookup is needed: bind checks for
 * null, casts the root, and uses that same ImageView both as the root and as ivCheck. inflate
 * parses the layout, attaches it if asked, and passes the root through bind.
 */
package com.jalrevo.module.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.employee.R;

public final class ModuleEmployeeLayoutPermissionStateBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same object as rootView, because the layout consists of just this image.
   */
  @NonNull
  public final ImageView ivCheck;

  private ModuleEmployeeLayoutPermissionStateBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivCheck) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEmployeeLayoutPermissionStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEmployeeLayoutPermissionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds by hand, so bind receives the ImageView and not the parent.
    View root = inflater.inflate(R.layout.module_employee_layout_permission_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEmployeeLayoutPermissionStateBinding bind(@NonNull View rootView) {
    // Explicit runtime check, since the annotation alone does not stop a null argument. A null
    // root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type raises ClassCastException at this cast.
    ImageView ivCheck = (ImageView) rootView;

    return new ModuleEmployeeLayoutPermissionStateBinding((ImageView) rootView, ivCheck);
  }
}
