/*
 * Binds the add-role dialog's layout to typed fields. inflate builds
 * module_employee_dialog_add_new_role and bind resolves six children by id: the text input, the
 * close icon and four text views. The instance is created only when all six are present; the first
 * one missing stops bind with an exception that names it. None of the children is a nested
 * section, so every field holds its view directly.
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

import com.google.android.material.textfield.TextInputEditText;
import com.jalrevo.module.employee.R;

public final class ModuleEmployeeDialogAddNewRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText edtInput;

  @NonNull
  public final ImageView ivClose;

  /**
   * tvCancel and tvNext are only resolved here; what tapping them does is wired by whoever holds
   * the binding.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private ModuleEmployeeDialogAddNewRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edtInput, @NonNull ImageView ivClose, @NonNull TextView tvCancel,
      @NonNull TextView tvHint, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEmployeeDialogAddNewRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEmployeeDialogAddNewRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach false so that it returns the dialog layout's own root, which
    // bind requires. It is added to parent only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.module_employee_dialog_add_new_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEmployeeDialogAddNewRoleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // A failed lookup exits the block with id holding that lookup's id. If edt_input and tv_title
    // are both missing, edt_input is reported because it comes first.
    missingId: {
      id = R.id.edt_input;
      // findChildViewById searches the descendants below rootView, so edt_input is found even when
      // it is nested inside another container of the dialog.
      TextInputEditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be the layout's ConstraintLayout; the cast runs only after all six lookups
      // have passed.
      return new ModuleEmployeeDialogAddNewRoleBinding((ConstraintLayout) rootView, edtInput,
          ivClose, tvCancel, tvHint, tvNext, tvTitle);
    }
    // The message turns the integer id into its resource name, so a missing tv_hint is reported by
    // a name ending in id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
