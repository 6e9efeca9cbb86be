/*
 * Holds typed references to a role row's arrow and hint icons, title text, background view and
 * root, resolved once so callers need no repeated view searches. Both inflate overloads create the
 * view tree from the role item layout and hand it to bind. bind also serves views that other code
 * has inflated. Children are looked up in a fixed order, and the first absent one aborts
 * construction with a NullPointerException that names its resource.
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

public final class ModuleEmployeeLayoutRoleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final ConstraintLayout vRoot;

  private ModuleEmployeeLayoutRoleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivHint, @NonNull TextView tvTitle,
      @NonNull View vBg, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivHint = ivHint;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEmployeeLayoutRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEmployeeLayoutRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent to compute layout params. The
    // addView call below attaches the root when requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.module_employee_layout_role_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEmployeeLayoutRoleItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so after a break the message reports the view that
    // failed. With iv_hint missing, iv_arrow has already passed and the text ends in the resource
    // name of iv_hint.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vBg is typed as a plain View, so any widget class carrying this ID satisfies the lookup.
      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root doubles as vRoot, so the first and last constructor arguments are the same object
      // cast to ConstraintLayout.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new ModuleEmployeeLayoutRoleItemBinding((ConstraintLayout) rootView, ivArrow, ivHint,
          tvTitle, vBg, vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
