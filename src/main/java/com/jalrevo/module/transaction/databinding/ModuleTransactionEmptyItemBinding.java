/*
 * Gives typed access to the three required children of the module_transaction_empty_item layout,
 * whose root must be a FrameLayout. inflate passes the inflated root to bind, which looks up each
 * child below it and builds the instance only if all three exist. Otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.transaction.R;

public final class ModuleTransactionEmptyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Group whose visibility setting applies to the views it references, letting the empty-state
   * views be shown or hidden together.
   */
  @NonNull
  public final Group gpEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so only bind constructs an instance, after all three lookups have succeeded.
   */
  private ModuleTransactionEmptyItemBinding(@NonNull FrameLayout rootView, @NonNull Group gpEmpty,
      @NonNull ImageView ivEmpty, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.gpEmpty = gpEmpty;
    this.ivEmpty = ivEmpty;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches with addView after inflating, so bind gets the layout root and not the parent; a true
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static ModuleTransactionEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_transaction_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionEmptyItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Worked case: if gp_empty and iv_empty are found but tv_content is not, id is R.id.tv_content
    // at the break and the message names tv_content.
    missingId: {
      id = R.id.gp_empty;
      Group gpEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gpEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only if all three lookups succeeded; the cast throws ClassCastException when the
      // view passed in is not a FrameLayout.
      return new ModuleTransactionEmptyItemBinding((FrameLayout) rootView, gpEmpty, ivEmpty,
          tvContent);
    }
    // Reached only through a break; getResourceName turns the id left from the failed lookup into
    // its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
