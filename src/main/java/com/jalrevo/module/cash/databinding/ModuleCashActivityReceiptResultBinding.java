/*
 * Gives typed access to the views of the receipt-result screen. inflate builds the tree from
 * module_cash_activity_receipt_result and forwards it to bind. bind finds the image view, the
 * three text views and the status-bar view under the root and passes them to the private
 * constructor. Lookups run in a fixed order and stop at the first missing view, which is reported
 * by resource name.
 */
package com.jalrevo.module.cash.databinding;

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

import com.jalrevo.module.cash.R;

public final class ModuleCashActivityReceiptResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final View vStatusBar;

  /**
   * Only bind calls this, after each child has been found.
   */
  private ModuleCashActivityReceiptResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivResult, @NonNull TextView tvConfirm, @NonNull TextView tvHint,
      @NonNull TextView tvResult, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvResult = tvResult;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCashActivityReceiptResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCashActivityReceiptResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root itself, which bind needs; the parent
    // only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.module_cash_activity_receipt_result, parent, false);
    // Asking to attach with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCashActivityReceiptResultBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // missing; if iv_result and tv_hint are both absent, only iv_result is reported because the
    // block exits at the first null.
    int id;
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // v_status_bar is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      return new ModuleCashActivityReceiptResultBinding((ConstraintLayout) rootView, ivResult,
          tvConfirm, tvHint, tvResult, vStatusBar);
    }
    // Reached only when a lookup broke out; the resource name of the missing id becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
