/*
 * Wraps a layout whose root is itself a RecyclerView, so no child lookup happens and rvList and
 * getRoot return the same view. The inflate overloads create the layout and pass its root to bind,
 * which only null-checks and casts it.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.balance.R;

public final class ModuleBalanceLayoutItemSelectBankCommonBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvList;

  private ModuleBalanceLayoutItemSelectBankCommonBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceLayoutItemSelectBankCommonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceLayoutItemSelectBankCommonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a parent only lends layout parameters. Parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_balance_layout_item_select_bank_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceLayoutItemSelectBankCommonBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    RecyclerView rvList = (RecyclerView) rootView;

    return new ModuleBalanceLayoutItemSelectBankCommonBinding((RecyclerView) rootView, rvList);
  }
}
