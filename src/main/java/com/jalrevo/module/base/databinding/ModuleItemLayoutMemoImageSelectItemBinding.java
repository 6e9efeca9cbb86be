/*
 * Binds the views of one layout resource to typed fields, so callers reach them without repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind, which finds the
 * frame and image children, checks that both exist, and returns a holder around the inflated
 * FrameLayout root. Callers that already have the view call bind directly.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleItemLayoutMemoImageSelectItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final ImageView ivPic;

  private ModuleItemLayoutMemoImageSelectItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMore, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleItemLayoutMemoImageSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleItemLayoutMemoImageSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters. Attaching happens
    // separately below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.module_item_layout_memo_image_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleItemLayoutMemoImageSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id being searched.
    // For example, if fl_more is found but iv_pic is not, id equals R.id.iv_pic and the message
    // below names that resource.
    missingId: {
      id = R.id.fl_more;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ModuleItemLayoutMemoImageSelectItemBinding((FrameLayout) rootView, flMore, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
