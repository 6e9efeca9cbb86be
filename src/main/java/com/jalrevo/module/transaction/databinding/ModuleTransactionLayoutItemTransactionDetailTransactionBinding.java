/*
 * Holds typed references to a transaction row made of an amount TextView and a date TextView under
 * a root ConstraintLayout. inflate creates the view tree from the layout resource and calls bind.
 * bind looks up both children by id and either returns the binding or throws, naming the first id
 * it could not find.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.R;

public final class ModuleTransactionLayoutItemTransactionDetailTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  private ModuleTransactionLayoutItemTransactionDetailTransactionBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView tvAmount, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutItemTransactionDetailTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutItemTransactionDetailTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done separately below, so passing
    // attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.module_transaction_layout_item_transaction_detail_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutItemTransactionDetailTransactionBinding bind(
      @NonNull View rootView) {
    int id;
    // tv_amount is checked before tv_date, so a tree lacking both reports tv_amount. The date
    // lookup never runs in that case.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed. The children only
      // need to be found somewhere beneath it.
      return new ModuleTransactionLayoutItemTransactionDetailTransactionBinding((ConstraintLayout) rootView,
          tvAmount, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
