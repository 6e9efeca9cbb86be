/*
 * Binds the shop-name list item layout. bind finds the select image and the shop-name text under
 * the ConstraintLayout root and also exposes that root a second time as vRoot. inflate builds the
 * tree from module_cash_layout_item_shop_name and passes its root to bind.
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

public final class ModuleCashLayoutItemShopNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvShopName;

  /**
   * Same object as rootView, exposed publicly under its layout id so callers can reach the root
   * without getRoot.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private ModuleCashLayoutItemShopNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvShopName,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvShopName = tvShopName;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching.
   */
  @NonNull
  public static ModuleCashLayoutItemShopNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCashLayoutItemShopNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater returns the item root rather than the
    // parent.
    View root = inflater.inflate(R.layout.module_cash_layout_item_shop_name, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCashLayoutItemShopNameBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // vRoot is the root itself, so it is taken by a cast rather than a lookup: findChildViewById
      // only searches below the root and would not find it.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new ModuleCashLayoutItemShopNameBinding((ConstraintLayout) rootView, ivSelect,
          tvShopName, vRoot);
    }
    // Only iv_select or tv_shop_name can be reported here, since the vRoot step never breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
