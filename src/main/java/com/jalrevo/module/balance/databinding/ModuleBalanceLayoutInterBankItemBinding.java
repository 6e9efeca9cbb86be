/*
 * Wraps the inter_bank_item layout, whose root is a single ImageView with no children to look up.
 * bind checks only for null and then casts, so rootView and bankItem both refer to that same view.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.balance.R;

public final class ModuleBalanceLayoutInterBankItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView bankItem;

  private ModuleBalanceLayoutInterBankItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView bankItem) {
    this.rootView = rootView;
    this.bankItem = bankItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceLayoutInterBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceLayoutInterBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent separately when asked; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.module_balance_layout_inter_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceLayoutInterBankItemBinding bind(@NonNull View rootView) {
    // Fails fast, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    ImageView bankItem = (ImageView) rootView;

    return new ModuleBalanceLayoutInterBankItemBinding((ImageView) rootView, bankItem);
  }
}
