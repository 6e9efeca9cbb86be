/*
 * Binds the module_item_layout_item_optional layout: two image views and two text views under a
 * ConstraintLayout root, exposed as final public fields. Callers get an instance through either
 * inflate overload or through bind on an already inflated view. Every path ends in bind, which
 * checks the four views in a fixed order and either returns a complete binding or throws. The
 * class keeps no state between calls, so each bind runs all the lookups again.
 */
package com.jalrevo.module.bookkeeping.databinding;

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

import com.jalrevo.module.bookkeeping.R;
import com.jalrevo.module.bookkeeping.R;

public final class ModuleItemLayoutItemOptionalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only reachable from bind, so every field is set to a view that was actually found.
   */
  private ModuleItemLayoutItemOptionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClear, @NonNull ImageView ivEdit, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.ivEdit = ivEdit;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleItemLayoutItemOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleItemLayoutItemOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; passing false here leaves attachment to the branch
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_item_layout_item_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleItemLayoutItemOptionalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run iv_clear, iv_edit, tv_add, tv_title, and the first null stops the chain; for
    // example, if tv_add is absent, id still holds R.id.tv_add and tv_title is never searched.
    missingId: {
      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ModuleItemLayoutItemOptionalBinding((ConstraintLayout) rootView, ivClear, ivEdit,
          tvAdd, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException naming its resource, never returned as
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
