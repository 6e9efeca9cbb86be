/*
 * Binds the debts item layout to an object holding three typed child views plus the root itself,
 * stored twice: as rootView and as vRoot. It is built through inflate or bind. A missing child
 * raises NullPointerException naming its resource id, and a root that is not a ConstraintLayout
 * fails the cast in bind.
 */
package com.jalrevo.module.transaction.databinding;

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

import com.jalrevo.module.transaction.R;

public final class ModuleTransactionDebtsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleRight;

  /**
   * Refers to the same view as rootView, not a separate child; changes made through either field
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private ModuleTransactionDebtsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRight, @NonNull TextView titleLeft, @NonNull TextView titleRight,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionDebtsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionDebtsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned for bind; parent only supplies
    // LayoutParams here.
    View root = inflater.inflate(R.layout.module_transaction_debts_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionDebtsItemBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    // Checked in the order iv_right, title_left, title_right; when several are absent, the
    // earliest one in that order is named.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.title_left;
      TextView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      // vRoot is taken by casting the root rather than by a lookup, because findChildViewById
      // searches only below rootView.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new ModuleTransactionDebtsItemBinding((ConstraintLayout) rootView, ivRight, titleLeft,
          titleRight, vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
