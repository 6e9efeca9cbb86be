/*
 * Turns the current-user layout into a typed holder of three text views plus the root. inflate
 * parses the layout and routes through bind. bind finds the three text children by id and stops at
 * the first one missing. It then reuses the root as vRoot, so building the holder fails only when
 * a text view is absent or the root is not a ConstraintLayout.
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

import com.jalrevo.module.employee.R;

public final class ModuleEmployeeLayoutCurrentUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * The same object as rootView, made public so callers can reach the root through a field as well
   * as through getRoot.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private ModuleEmployeeLayoutCurrentUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHead, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.tvHead = tvHead;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEmployeeLayoutCurrentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEmployeeLayoutCurrentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.module_employee_layout_current_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEmployeeLayoutCurrentUserBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    // Lookups run in the order tv_head, tv_mobile, tv_name. With both tv_mobile and tv_name
    // missing, only tv_mobile is reported.
    missingId: {
      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // No lookup is needed here, because the root is itself the view, so this step cannot break
      // out.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new ModuleEmployeeLayoutCurrentUserBinding((ConstraintLayout) rootView, tvHead,
          tvMobile, tvName, vRoot);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
