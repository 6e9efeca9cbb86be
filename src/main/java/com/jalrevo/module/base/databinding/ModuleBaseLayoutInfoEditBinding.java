/*
 * Binds the info-edit layout, a ConstraintLayout root holding a ClearEditText input, an image view
 * and a title text view, into final public fields. The inflate overloads build the tree from the
 * layout resource and delegate to bind. bind looks the three children up by id in a fixed order
 * and stops at the first one that is absent. Because the private constructor runs only after all
 * three are found, a returned binding never holds a null field.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.widget.ClearEditText;

public final class ModuleBaseLayoutInfoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText edtContent;

  @NonNull
  public final ImageView ivRequired;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ModuleBaseLayoutInfoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText edtContent, @NonNull ImageView ivRequired,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.ivRequired = ivRequired;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseLayoutInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container, and
    // the caller must add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseLayoutInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the root is added afterwards, so a true value
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.module_base_layout_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseLayoutInfoEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edt_content;
      // ViewBindings.findChildViewById returns null when no view with this id is found, which
      // sends control past the block.
      ClearEditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.iv_required;
      ImageView ivRequired = ViewBindings.findChildViewById(rootView, id);
      if (ivRequired == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ModuleBaseLayoutInfoEditBinding((ConstraintLayout) rootView, edtContent,
          ivRequired, tvTitle);
    }
    // Example: if edt_content and iv_required are found but tv_title is not, id holds
    // R.id.tv_title and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
