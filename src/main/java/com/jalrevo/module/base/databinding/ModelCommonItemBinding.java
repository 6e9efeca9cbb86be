/*
 * Gives typed access to the views of the model_common_item layout: a LinearLayout row with a name
 * text, a hint text, left and right images and a bottom line view. Both inflate overloads build
 * the layout and then hand it to bind, and bind can also be used on a tree that already exists.
 * bind finds every required child before the private constructor runs, so all fields are non-null
 * once an instance exists.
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

/**
 * 通用标题item布局
 */
public final class ModelCommonItemBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object that modelCommonRoot holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView hintTextTv;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout modelCommonRoot;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView rightImg;

  private ModelCommonItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView hintTextTv, @NonNull ImageView leftImg,
      @NonNull LinearLayout modelCommonRoot, @NonNull TextView nameTv,
      @NonNull ImageView rightImg) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.hintTextTv = hintTextTv;
    this.leftImg = leftImg;
    this.modelCommonRoot = modelCommonRoot;
    this.nameTv = nameTv;
    this.rightImg = rightImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout parameters, while false stops it from
    // attaching the view. Attaching happens in the next step, so parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.model_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCommonItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if bottom_line and hint_text_tv are present but left_img is absent, the
    // message names left_img.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.hint_text_tv;
      TextView hintTextTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTextTv == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      // No lookup is done here, because the root itself is this field. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      LinearLayout modelCommonRoot = (LinearLayout) rootView;

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      return new ModelCommonItemBinding((LinearLayout) rootView, bottomLine, hintTextTv, leftImg,
          modelCommonRoot, nameTv, rightImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
