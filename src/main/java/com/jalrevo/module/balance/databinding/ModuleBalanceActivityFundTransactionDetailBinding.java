/*
 * Binds the fund transaction detail layout to its list view and detail header, following the same
 * inflate-then-bind path. bind finds the recyclerview first and then the header, and throws a
 * NullPointerException naming the first id that is absent. Only a root that holds both children,
 * and is itself a ConstraintLayout, produces a binding.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.widget.PosDetailHeaderView;

public final class ModuleBalanceActivityFundTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final PosDetailHeaderView vDetailTitle;

  private ModuleBalanceActivityFundTransactionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull PosDetailHeaderView vDetailTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.vDetailTitle = vDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceActivityFundTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceActivityFundTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the inflated root, not the parent, is
    // what bind receives.
    View root = inflater.inflate(R.layout.module_balance_activity_fund_transaction_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceActivityFundTransactionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.v_detail_title;
      PosDetailHeaderView vDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (vDetailTitle == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException.
      return new ModuleBalanceActivityFundTransactionDetailBinding((ConstraintLayout) rootView,
          recyclerview, vDetailTitle);
    }
    // If recyclerview is present but v_detail_title is missing, id holds R.id.v_detail_title and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
