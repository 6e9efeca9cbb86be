/*
 * Binds a ConstraintLayout layout with two text views and a background view. It is also used as
 * the nested binding by the dialog binding that includes this layout. bind checks tv_money_in,
 * tv_money_out and v_money_in_out_bg in that order, then stores the root under both rootView and
 * vRoot.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleTransactionHomeMoneyInOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMoneyIn;

  @NonNull
  public final TextView tvMoneyOut;

  @NonNull
  public final View vMoneyInOutBg;

  @NonNull
  public final ConstraintLayout vRoot;

  private ModuleTransactionHomeMoneyInOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMoneyIn, @NonNull TextView tvMoneyOut, @NonNull View vMoneyInOutBg,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.tvMoneyIn = tvMoneyIn;
    this.tvMoneyOut = tvMoneyOut;
    this.vMoneyInOutBg = vMoneyInOutBg;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionHomeMoneyInOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionHomeMoneyInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly after inflating.
    View root = inflater.inflate(R.layout.module_transaction_home_money_in_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionHomeMoneyInOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run strictly in order. If the first two views exist but v_money_in_out_bg does not,
      // id holds R.id.v_money_in_out_bg when the block exits, and that name appears in the
      // exception.
      id = R.id.tv_money_in;
      TextView tvMoneyIn = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyIn == null) {
        break missingId;
      }

      id = R.id.tv_money_out;
      TextView tvMoneyOut = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyOut == null) {
        break missingId;
      }

      id = R.id.v_money_in_out_bg;
      // Typed as a plain View, so any view class carrying this id passes the check.
      View vMoneyInOutBg = ViewBindings.findChildViewById(rootView, id);
      if (vMoneyInOutBg == null) {
        break missingId;
      }

      // vRoot is the root cast, not a lookup, which makes it the same object as getRoot(). When
      // called from the dialog binding, rootView is the ly_bottom view found there.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new ModuleTransactionHomeMoneyInOutBinding((ConstraintLayout) rootView, tvMoneyIn,
          tvMoneyOut, vMoneyInOutBg, vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When reached through the dialog binding, this exception also propagates out of that
    // binding's bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
