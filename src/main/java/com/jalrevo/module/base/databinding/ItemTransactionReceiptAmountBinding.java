/*
 * Wraps the view inflated from layout item_transaction_receipt_amount, whose root is a
 * ReceiptItemView returned by getRoot, and keeps no child views. Both inflate overloads end in
 * bind, which does the null check and the cast.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.widget.ReceiptItemView;

public final class ItemTransactionReceiptAmountBinding implements ViewBinding {
  @NonNull
  private final ReceiptItemView rootView;

  private ItemTransactionReceiptAmountBinding(@NonNull ReceiptItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ReceiptItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionReceiptAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionReceiptAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_transaction_receipt_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionReceiptAmountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTransactionReceiptAmountBinding((ReceiptItemView) rootView);
  }
}
