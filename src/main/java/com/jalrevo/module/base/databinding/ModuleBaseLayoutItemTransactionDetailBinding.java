/*
 * Wraps the transaction-detail item layout, whose root is itself a FundTransactionDetailItemView,
 * in a binding object. Inflating goes through the layout resource and then bind. bind does no id
 * lookups: it casts the root and stores it both as the root and as vItem.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.widget.FundTransactionDetailItemView;

public final class ModuleBaseLayoutItemTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final FundTransactionDetailItemView rootView;

  @NonNull
  public final FundTransactionDetailItemView vItem;

  private ModuleBaseLayoutItemTransactionDetailBinding(@NonNull FundTransactionDetailItemView rootView,
      @NonNull FundTransactionDetailItemView vItem) {
    this.rootView = rootView;
    this.vItem = vItem;
  }

  @Override
  @NonNull
  public FundTransactionDetailItemView getRoot() {
    // Returns the same object as vItem.
    return rootView;
  }

  @NonNull
  public static ModuleBaseLayoutItemTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseLayoutItemTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_base_layout_item_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseLayoutItemTransactionDetailBinding bind(@NonNull View rootView) {
    // A null root is reported here with a NullPointerException naming the parameter, instead of
    // failing later at the cast or the constructor.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a FundTransactionDetailItemView, for example
    // when bind is handed another layout's root.
    FundTransactionDetailItemView vItem = (FundTransactionDetailItemView) rootView;

    return new ModuleBaseLayoutItemTransactionDetailBinding((FundTransactionDetailItemView) rootView,vItem);
  }
}
