/*
 * Wraps a layout that has an image child and a text child under a LinearLayout root. inflate
 * creates the tree and passes it to bind, which resolves iv_img and then tv_content. bind reuses
 * the root view as vRoot, so vRoot and getRoot() return the same object.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleMainLayoutPosMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout vRoot;

  private ModuleMainLayoutPosMoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView tvContent, @NonNull LinearLayout vRoot) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMainLayoutPosMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMainLayoutPosMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload arrives here with a null parent, so the inflater has no parent to
    // take layout parameters from and nothing is attached.
    View root = inflater.inflate(R.layout.module_main_layout_pos_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMainLayoutPosMoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_img is present and tv_content is absent, id is left at R.id.tv_content when the
      // block exits, and the thrown message names that resource.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // No lookup is done for vRoot: it is the root cast to LinearLayout, so changes made through
      // vRoot or getRoot() affect the same view.
      LinearLayout vRoot = (LinearLayout) rootView;

      return new ModuleMainLayoutPosMoreItemBinding((LinearLayout) rootView, ivImg, tvContent,
          vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
