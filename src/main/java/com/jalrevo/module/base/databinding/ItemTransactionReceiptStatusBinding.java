/*
 * Binds layout item_transaction_receipt_status, whose root is a single TextView. getRoot hands
 * back that TextView so callers set its text directly, and both inflate overloads funnel into
 * bind.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.base.R;

public final class ItemTransactionReceiptStatusBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTransactionReceiptStatusBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionReceiptStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionReceiptStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here; the explicit addView does the attaching.
    View root = inflater.inflate(R.layout.item_transaction_receipt_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionReceiptStatusBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if bind gets a view that is not a TextView, for example
    // the root of another layout.
    return new ItemTransactionReceiptStatusBinding((TextView) rootView);
  }
}
