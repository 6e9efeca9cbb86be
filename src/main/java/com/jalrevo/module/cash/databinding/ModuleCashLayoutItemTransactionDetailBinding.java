/*
 * Binds a transaction-detail item whose whole layout is a single TransactionDetailItemView, so
 * bind does no child lookups and just casts the root. rootView and vItem end up as the same
 * object.
 */
package com.jalrevo.module.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.cash.R;
import com.jalrevo.module.cash.widget.TransactionDetailItemView;

import java.util.Objects;

public final class ModuleCashLayoutItemTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final TransactionDetailItemView rootView;

  /**
   * Same instance as rootView, exposed under its layout id.
   */
  @NonNull
  public final TransactionDetailItemView vItem;

  private ModuleCashLayoutItemTransactionDetailBinding(@NonNull TransactionDetailItemView rootView,
      @NonNull TransactionDetailItemView vItem) {
    this.rootView = rootView;
    this.vItem = vItem;
  }

  @Override
  @NonNull
  public TransactionDetailItemView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching.
   */
  @NonNull
  public static ModuleCashLayoutItemTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCashLayoutItemTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the TransactionDetailItemView root
    // that bind casts.
    View root = inflater.inflate(R.layout.module_cash_layout_item_transaction_detail, parent, false);
    // parent must be non-null when attaching, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCashLayoutItemTransactionDetailBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path: a null root fails here with a
    // NullPointerException whose message is rootView, and a root of another class fails the cast
    // below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    TransactionDetailItemView vItem = (TransactionDetailItemView) rootView;

    return new ModuleCashLayoutItemTransactionDetailBinding((TransactionDetailItemView) rootView,
        vItem);
  }
}
