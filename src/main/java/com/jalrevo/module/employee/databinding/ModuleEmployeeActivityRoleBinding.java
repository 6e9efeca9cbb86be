/*
 * Maps the role list screen's layout onto typed fields. inflate builds
 * module_employee_activity_role, and bind then resolves the container, the list, the add-role
 * text, the background view and the title bar by id. bind returns an instance only when all five
 * are found. None of the children is an included section, so every field holds a view directly and
 * no nested binding is built.
 */
package com.jalrevo.module.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XRecyclerView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.employee.R;

public final class ModuleEmployeeActivityRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final XRecyclerView rvList;

  @NonNull
  public final TextView tvAddNewRole;

  @NonNull
  public final View vBg;

  @NonNull
  public final XTitleBar vTitle;

  private ModuleEmployeeActivityRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull XRecyclerView rvList,
      @NonNull TextView tvAddNewRole, @NonNull View vBg, @NonNull XTitleBar vTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rvList = rvList;
    this.tvAddNewRole = tvAddNewRole;
    this.vBg = vBg;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEmployeeActivityRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEmployeeActivityRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, then adding by hand, keeps root as the layout's own top view.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.module_employee_activity_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEmployeeActivityRoleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // A failed lookup leaves this block with id still set to the id that was searched for. With
    // fl_container and v_bg both absent, fl_container is the one reported.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      XRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_add_new_role;
      // The id names an add action, but the binding only resolves the view; any click handling is
      // set by whoever holds the binding.
      TextView tvAddNewRole = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewRole == null) {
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

      // The cast to ConstraintLayout happens only once all five views are found; a root of another
      // type throws ClassCastException here.
      return new ModuleEmployeeActivityRoleBinding((ConstraintLayout) rootView, flContainer, rvList,
          tvAddNewRole, vBg, vTitle);
    }
    // Resolves the failing id to its package:type/entry name for the message, so a missing v_title
    // shows as a name ending in id/v_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
