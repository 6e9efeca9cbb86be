/*
 * Holds typed references to the receipt header: two ImageViews, amount and status TextViews, and
 * three plain Views inside a root ConstraintLayout. The inflate overloads build the tree from the
 * layout resource and pass it to bind. bind must find all seven children by id before the private
 * constructor runs, so every public field is set once a binding exists.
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
import com.jalrevo.module.transaction.R;

public final class ModuleTransactionLayoutReceiptHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final View vTopLine;

  private ModuleTransactionLayoutReceiptHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivSuccess, @NonNull TextView tvAmount,
      @NonNull TextView tvStatus, @NonNull View vDivider, @NonNull View vStatusBar,
      @NonNull View vTopLine) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivSuccess = ivSuccess;
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
    this.vDivider = vDivider;
    this.vStatusBar = vStatusBar;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutReceiptHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutReceiptHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The receipt header is inflated detached, and addView is called only when attachToParent is
    // true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.module_transaction_layout_receipt_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutReceiptHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order, and a break on any of them skips the rest. For example, a
    // layout that has everything except v_status_bar gets through five lookups and reports
    // v_status_bar, without ever checking v_top_line.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // The constructor is reached only after every lookup above returned non-null. The root must
      // also be a ConstraintLayout, or this cast throws.
      return new ModuleTransactionLayoutReceiptHeaderBinding((ConstraintLayout) rootView, ivBg,
          ivSuccess, tvAmount, tvStatus, vDivider, vStatusBar, vTopLine);
    }
    // The error message is the resource name of the id left by the failing lookup, appended to a
    // fixed prefix. It is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
