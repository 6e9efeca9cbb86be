/*
 * Holds a typed reference to the single XRecyclerView in the transaction list fragment layout,
 * whose root is a ConstraintLayout. The inflate overloads inflate the layout and pass its root to
 * bind, which finds the recycler by id. If the recycler is absent, bind throws a
 * NullPointerException naming the missing id.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.widget.XRecyclerView;

public final class ModuleBalanceFragmentFundFragmentTransactionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView recyclerview;

  private ModuleBalanceFragmentFundFragmentTransactionListBinding(
      @NonNull ConstraintLayout rootView, @NonNull XRecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceFragmentFundFragmentTransactionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceFragmentFundFragmentTransactionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the manual addView below does that, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.module_balance_fragment_fund_fragment_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceFragmentFundFragmentTransactionListBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview;
      XRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only when the recycler was found. The cast throws a ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ModuleBalanceFragmentFundFragmentTransactionListBinding((ConstraintLayout) rootView,
          recyclerview);
    }
    // Here id can only be R.id.recyclerview, the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
