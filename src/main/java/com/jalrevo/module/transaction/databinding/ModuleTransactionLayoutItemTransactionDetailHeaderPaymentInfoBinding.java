/*
 * Holds typed references to the views of the transaction detail header payment-info layout: a root
 * ConstraintLayout, two TextViews and a divider View. The inflate overloads build the view tree
 * from that layout resource and pass it to bind. Callers that already have the tree call bind
 * directly. bind resolves every child by id before it calls the private constructor, so a binding
 * object is only ever created once all three children have been found.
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

public final class ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDividerPayment;

  private ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View vDividerPayment) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vDividerPayment = vDividerPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // params, and the view is added in a separate step below. Because of that, parent must be
    // non-null whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.module_transaction_layout_item_transaction_detail_header_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding bind(
      @NonNull View rootView) {
    int id;
    // The lookups run in field order inside this labelled block. The first null breaks out while
    // id still holds the id that failed, so the exception names that view. For example, a tree
    // without tv_title passes the tv_content lookup, fails on the second one, and reports
    // tv_title.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider_payment;
      View vDividerPayment = ViewBindings.findChildViewById(rootView, id);
      if (vDividerPayment == null) {
        break missingId;
      }

      return new ModuleTransactionLayoutItemTransactionDetailHeaderPaymentInfoBinding((ConstraintLayout) rootView,
          tvContent, tvTitle, vDividerPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
