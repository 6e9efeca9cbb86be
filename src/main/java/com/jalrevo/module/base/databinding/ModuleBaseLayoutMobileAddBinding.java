/*
 * Binds the mobile-add layout, a ConstraintLayout root with an image view, a title text view and a
 * MobileInputView, into final public fields. The inflate overloads build the tree from the layout
 * resource and pass its root to bind. bind resolves the three ids in the order image, title,
 * mobile input, and reports the first one absent by resource name. The private constructor runs
 * only after all three lookups succeed.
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

public final class ModuleBaseLayoutMobileAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRequired;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MobileInputView vMobile;

  private ModuleBaseLayoutMobileAddBinding(@NonNull ConstraintLayout rootView,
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
  public static ModuleBaseLayoutMobileAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and its XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseLayoutMobileAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.module_base_layout_mobile_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseLayoutMobileAddBinding bind(@NonNull View rootView) {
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
      MobileInputView vMobile = ViewBindings.findChildViewById(rootView, id);
      if (vMobile == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ModuleBaseLayoutMobileAddBinding((ConstraintLayout) rootView, ivRequired, tvTitle,
          vMobile);
    }
    // Example: if iv_required is present but tv_title is not, the lookup of v_mobile never runs
    // and the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
