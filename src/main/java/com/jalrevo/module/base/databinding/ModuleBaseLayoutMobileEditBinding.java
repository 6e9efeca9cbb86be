/*
 * Binds the mobile-edit layout, a ConstraintLayout root with an image view, a title text view and
 * a MobileInputView, into final public fields. It uses the same fields, id lookups and order as
 * ModuleBaseLayoutMobileAddBinding and differs only in the layout resource it inflates. bind
 * checks each child and builds the object through the private constructor only after all three are
 * found. Otherwise it throws, naming the absent id.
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
import com.jalrevo.module.base.widget.MobileInputView;

public final class ModuleBaseLayoutMobileEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRequired;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MobileInputView vMobile;

  private ModuleBaseLayoutMobileEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRequired, @NonNull TextView tvTitle, @NonNull MobileInputView vMobile) {
    this.rootView = rootView;
    this.ivRequired = ivRequired;
    this.tvTitle = tvTitle;
    this.vMobile = vMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseLayoutMobileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root to a container, and the root's
    // XML layout parameters stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseLayoutMobileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.module_base_layout_mobile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseLayoutMobileEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_required;
      ImageView ivRequired = ViewBindings.findChildViewById(rootView, id);
      if (ivRequired == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_mobile;
      // The result takes the declared variable's type, so a view of another type carrying this id
      // throws ClassCastException on assignment.
      MobileInputView vMobile = ViewBindings.findChildViewById(rootView, id);
      if (vMobile == null) {
        break missingId;
      }

      return new ModuleBaseLayoutMobileEditBinding((ConstraintLayout) rootView, ivRequired, tvTitle,
          vMobile);
    }
    // Example: with all three present except v_mobile, id is R.id.v_mobile and the exception
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
