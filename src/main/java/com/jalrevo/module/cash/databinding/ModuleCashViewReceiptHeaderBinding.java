/*
 * Wraps the views of the module_cash_view_receipt_header layout in typed fields. inflate builds
 * the view tree and passes its root to bind, which looks up each required child by id. If a child
 * is missing, bind throws an exception that names the first missing one; otherwise the three text
 * views and the root ConstraintLayout are fixed once in the private constructor.
 */
package com.jalrevo.module.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.cash.R;

public final class ModuleCashViewReceiptHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSymbolNig;

  private ModuleCashViewReceiptHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvStatus, @NonNull TextView tvSymbolNig) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
    this.tvSymbolNig = tvSymbolNig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCashViewReceiptHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCashViewReceiptHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching would make it return the parent
    // instead of the new root, and bind would then search the wrong view; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.module_cash_view_receipt_header, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCashViewReceiptHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so breaking out leaves it on the first missing view. For
    // example, if tv_status is absent, the message names tv_status and tv_symbol_nig is never
    // searched.
    missingId: {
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

      id = R.id.tv_symbol_nig;
      TextView tvSymbolNig = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolNig == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ModuleCashViewReceiptHeaderBinding((ConstraintLayout) rootView, tvAmount,
          tvStatus, tvSymbolNig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
