/*
 * Holds the ReceiptItemView root of layout item_transaction_receipt_content and returns it from
 * getRoot, with no child views kept. The one-argument inflate delegates with a null parent, the
 * three-argument inflate inflates and can attach, and both finish in bind.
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

public final class ItemTransactionReceiptContentBinding implements ViewBinding {
  @NonNull
  private final ReceiptItemView rootView;

  private ItemTransactionReceiptContentBinding(@NonNull ReceiptItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ReceiptItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionReceiptContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionReceiptContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps parent's layout
    // params on the root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_transaction_receipt_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionReceiptContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTransactionReceiptContentBinding((ReceiptItemView) rootView);
  }
}
