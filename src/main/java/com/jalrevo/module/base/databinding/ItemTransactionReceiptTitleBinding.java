/*
 * Binds layout item_transaction_receipt_title, whose root is a single TextView returned by
 * getRoot. The one-argument inflate passes a null parent, so the root is never attached.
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

public final class ItemTransactionReceiptTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTransactionReceiptTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionReceiptTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionReceiptTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching, then attach by hand so the binding always wraps the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_transaction_receipt_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionReceiptTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException when the supplied view is not a TextView.
    return new ItemTransactionReceiptTitleBinding((TextView) rootView);
  }
}
