/*
 * Turns an employee item layout with name and mobile text views into a typed holder. inflate
 * parses the layout, optionally attaches it, and always finishes through bind. bind finds the two
 * text children by id and throws with the missing one's resource name. It reuses the root as
 * vRoot, so the holder exposes the ConstraintLayout root both as vRoot and through getRoot.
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

public final class ModuleEmployeeLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * The same object as rootView; the field and getRoot are interchangeable.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private ModuleEmployeeLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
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
  public static ModuleEmployeeLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEmployeeLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets layout parameters from the root element be
    // generated. Attaching is then done manually when requested.
    View root = inflater.inflate(R.layout.module_employee_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEmployeeLayoutItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    // tv_mobile is checked before tv_name, so when both are missing the message names tv_mobile.
    missingId: {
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

      // Taken straight from the root with no lookup, so it adds no failure case beyond the cast.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new ModuleEmployeeLayoutItemBinding((ConstraintLayout) rootView, tvMobile, tvName,
          vRoot);
    }
    // Turns the id left by the failed step into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
