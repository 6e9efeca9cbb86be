/*
 * Binds an image tile layout: a FrameLayout root holding a picture view and a remove icon view.
 * inflate creates the tile and passes it to bind, which requires both children and exposes the
 * root twice, through getRoot and as flMore.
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

public final class ModuleItemLayoutMemoImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root for both fields.
   */
  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivRemove;

  private ModuleItemLayoutMemoImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMore, @NonNull ImageView ivPic, @NonNull ImageView ivRemove) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.ivPic = ivPic;
    this.ivRemove = ivRemove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleItemLayoutMemoImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleItemLayoutMemoImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the tile is attached by addView below and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.module_item_layout_memo_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleItemLayoutMemoImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException and no ID is reported.
      FrameLayout flMore = (FrameLayout) rootView;

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      return new ModuleItemLayoutMemoImageItemBinding((FrameLayout) rootView, flMore, ivPic,
          ivRemove);
    }
    // Example: if iv_pic is present but iv_remove is not, id is R.id.iv_remove and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
