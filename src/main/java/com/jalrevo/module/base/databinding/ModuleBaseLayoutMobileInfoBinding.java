/*
 * Holds typed references to the title text and the mobile input widget inside the
 * module_base_layout_mobile_info layout, whose root is a ConstraintLayout. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up each child by id and builds the holder only when
 * every view is found; otherwise it throws, naming the first missing id.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.widget.MobileInputView;

public final class ModuleBaseLayoutMobileInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MobileInputView vMobile;

  private ModuleBaseLayoutMobileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle, @NonNull MobileInputView vMobile) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vMobile = vMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseLayoutMobileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseLayoutMobileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent resolve the root's layout params,
    // and attaching is done by hand afterward so that bind receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.module_base_layout_mobile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseLayoutMobileInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_mobile;
      MobileInputView vMobile = ViewBindings.findChildViewById(rootView, id);
      if (vMobile == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type would throw
      // ClassCastException here.
      return new ModuleBaseLayoutMobileInfoBinding((ConstraintLayout) rootView, tvTitle, vMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
