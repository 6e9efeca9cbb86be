/*
 * Binds a transaction-detail row layout with a title, a content text, left and right images and a
 * divider view, all under a ConstraintLayout root. inflate creates the row and passes it to bind,
 * which looks up the five children in a fixed order and exposes the root both through getRoot and
 * as vRoot. Any missing child stops construction with a NullPointerException whose message carries
 * that child's resource name.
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

public final class ModuleBaseViewTransactionDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only generic View methods apply to it without a cast.
   */
  @NonNull
  public final View contentDivider;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vRoot;

  private ModuleBaseViewTransactionDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contentDivider, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.contentDivider = contentDivider;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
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
  public static ModuleBaseViewTransactionDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseViewTransactionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while still letting the parent supply layout
    // parameters; addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.module_base_view_transaction_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseViewTransactionDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, so a break carries the first missing child's
    // ID to the error message after this block.
    missingId: {
      id = R.id.content_divider;
      View contentDivider = ViewBindings.findChildViewById(rootView, id);
      if (contentDivider == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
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

      // vRoot is cast only after all five lookups pass, so a missing child is reported before a
      // root of the wrong type would throw ClassCastException.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new ModuleBaseViewTransactionDetailItemBinding((ConstraintLayout) rootView,
          contentDivider, ivLeft, ivRight, tvContent, tvTitle, vRoot);
    }
    // Example: with content_divider and iv_left present but iv_right absent, id is R.id.iv_right
    // here, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
