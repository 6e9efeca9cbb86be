/*
 * Binds the module_base_layout_select_edit layout: two image views, the content and title text
 * views, and the ConstraintLayout root, which is also exposed as vRoot. Either inflate overload
 * produces the root and hands it to bind. bind checks the four child ids in order and returns a
 * holder only when all are present; otherwise it throws with the resource name of the first
 * missing one.
 */
package com.jalrevo.module.base.databinding;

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

import com.jalrevo.module.base.R;

public final class ModuleBaseLayoutSelectEditBinding implements ViewBinding {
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

  /**
   * Refers to the same ConstraintLayout that getRoot() returns; no separate lookup is done for it.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private ModuleBaseLayoutSelectEditBinding(@NonNull ConstraintLayout rootView,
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
  public static ModuleBaseLayoutSelectEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any parent, and the
    // result is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseLayoutSelectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_base_layout_select_edit, parent, false);
    // Only reached with attachToParent true; a null parent here throws NullPointerException, since
    // this attach step is the only place that dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseLayoutSelectEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block sends every failed lookup to the shared error path below; for example, if
    // iv_arrow is found but iv_required is not, the break leaves id at iv_required and the message
    // names it.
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

      // The root layout itself is the v_root view.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new ModuleBaseLayoutSelectEditBinding((ConstraintLayout) rootView, ivArrow, ivRequired,
          tvContent, tvTitle, vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
