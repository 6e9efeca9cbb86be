/*
 * Gives typed access to a layout of three text views, tvPostedDate, tvReferenceNumber and
 * tvTransactionDate, under a LinearLayout root. The inflate overloads create the layout and
 * delegate to bind. bind looks the three views up by id in that fixed order, stopping at the first
 * one missing. The root is cast only when building the result, and the finished binding just holds
 * references to the found views.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;

public final class ModuleBalanceLayoutItemStatementDetailFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPostedDate;

  @NonNull
  public final TextView tvReferenceNumber;

  @NonNull
  public final TextView tvTransactionDate;

  private ModuleBalanceLayoutItemStatementDetailFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPostedDate, @NonNull TextView tvReferenceNumber,
      @NonNull TextView tvTransactionDate) {
    this.rootView = rootView;
    this.tvPostedDate = tvPostedDate;
    this.tvReferenceNumber = tvReferenceNumber;
    this.tvTransactionDate = tvTransactionDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceLayoutItemStatementDetailFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceLayoutItemStatementDetailFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a supplied parent only provides layout parameters. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.module_balance_layout_item_statement_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceLayoutItemStatementDetailFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these three lookups decides which id the error names. If tv_reference_number
      // and tv_transaction_date are both absent, only tv_reference_number is reported.
      id = R.id.tv_posted_date;
      TextView tvPostedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPostedDate == null) {
        break missingId;
      }

      id = R.id.tv_reference_number;
      TextView tvReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNumber == null) {
        break missingId;
      }

      id = R.id.tv_transaction_date;
      TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      // The cast happens after all three lookups succeed. A root that is not a LinearLayout fails
      // here with ClassCastException rather than a missing-view message.
      return new ModuleBalanceLayoutItemStatementDetailFooterBinding((LinearLayout) rootView,
          tvPostedDate, tvReferenceNumber, tvTransactionDate);
    }
    // getResourceName maps the last id tried to its resource name, so the exception text points at
    // the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
