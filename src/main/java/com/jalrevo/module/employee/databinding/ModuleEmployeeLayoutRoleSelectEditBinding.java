/*
 * Holds typed references to an editable role selection row: arrow and required-marker icons,
 * content and title text, and the root, which is exposed both via getRoot and as vRoot. inflate
 * builds the view tree from the role select edit layout and passes it to bind. bind alone resolves
 * the references and can also wrap views inflated elsewhere. Four children are checked in order,
 * and the instance is created only once all of them are found.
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

public final class ModuleEmployeeLayoutRoleSelectEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivRequired;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vRoot;

  private ModuleEmployeeLayoutRoleSelectEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivRequired, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivRequired = ivRequired;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEmployeeLayoutRoleSelectEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEmployeeLayoutRoleSelectEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent serves only to produce layout params for the root.
    // Attachment is done by the explicit addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.module_employee_layout_role_select_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEmployeeLayoutRoleSelectEditBinding bind(@NonNull View rootView) {
    int id;
    // Each of the four lookups writes its ID into id before searching. A break therefore leaves
    // the failing ID behind: with iv_required missing, the exception names iv_required even though
    // iv_arrow was found.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_required;
      ImageView ivRequired = ViewBindings.findChildViewById(rootView, id);
      if (ivRequired == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vRoot is the root view cast, because a child search does not match the root itself. A
      // non-ConstraintLayout root throws a ClassCastException at this point.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new ModuleEmployeeLayoutRoleSelectEditBinding((ConstraintLayout) rootView, ivArrow,
          ivRequired, tvContent, tvTitle, vRoot);
    }
    // Reached only through a break. getResourceName turns the stored int into a readable
    // package:type/entry name, so the message points at the layout entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
