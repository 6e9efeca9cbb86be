/*
 * Turns a page-state layout, an image with a description text, into a typed holder. inflate parses
 * the layout, optionally attaches it, and always ends in bind. bind requires both children,
 * checking the image first, and throws naming the first one absent. It exposes the root a second
 * time as vState, so vState and getRoot return the same ConstraintLayout.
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

public final class ModuleEmployeeLayoutPageStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final TextView tvDesc;

  /**
   * Not looked up; it is the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout vState;

  private ModuleEmployeeLayoutPageStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDesc, @NonNull TextView tvDesc, @NonNull ConstraintLayout vState) {
    this.rootView = rootView;
    this.ivDesc = ivDesc;
    this.tvDesc = tvDesc;
    this.vState = vState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEmployeeLayoutPageStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEmployeeLayoutPageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds by hand, so the root given to bind is the layout's top
    // view.
    View root = inflater.inflate(R.layout.module_employee_layout_page_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEmployeeLayoutPageStateBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    // With both children missing, the break happens at iv_desc, and only that id is reported.
    missingId: {
      id = R.id.iv_desc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Cannot break out, because it reuses the root already passed in.
      ConstraintLayout vState = (ConstraintLayout) rootView;

      return new ModuleEmployeeLayoutPageStateBinding((ConstraintLayout) rootView, ivDesc, tvDesc,
          vState);
    }
    // Maps the id from the failed step to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
