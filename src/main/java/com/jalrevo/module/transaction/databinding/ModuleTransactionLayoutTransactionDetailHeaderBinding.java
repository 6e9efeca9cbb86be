/*
 * Binds the transaction detail header layout, rooted in a ConstraintLayout, to typed fields for an
 * amount group, a payment image and five text views. inflate creates the view tree and passes the
 * root to bind. bind looks up the seven children by id in a fixed order and builds the binding
 * only if all of them are present; the first absent id is reported by resource name in a
 * NullPointerException. The root is stored twice, as rootView and as vRootHeader.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.R;

public final class ModuleTransactionLayoutTransactionDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group refers to other views by id and does not contain them, so changing
   * its visibility changes the visibility of the views it refers to.
   */
  @NonNull
  public final Group gpAmount;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvFullyPaid;

  @NonNull
  public final TextView tvSumOwed;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountText;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final ConstraintLayout vRootHeader;

  /**
   * Stores the references without checking them; the non-null guarantees come from bind.
   */
  private ModuleTransactionLayoutTransactionDetailHeaderBinding(
      @NonNull ConstraintLayout rootView, @NonNull Group gpAmount, @NonNull ImageView ivPayment,
      @NonNull TextView tvDeposit, @NonNull TextView tvFullyPaid, @NonNull TextView tvSumOwed,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmountText,
      @NonNull ConstraintLayout vRootHeader) {
    this.rootView = rootView;
    this.gpAmount = gpAmount;
    this.ivPayment = ivPayment;
    this.tvDeposit = tvDeposit;
    this.tvFullyPaid = tvFullyPaid;
    this.tvSumOwed = tvSumOwed;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountText = tvTotalAmountText;
    this.vRootHeader = vRootHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutTransactionDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutTransactionDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds layout params for parent without attaching. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.module_transaction_layout_transaction_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutTransactionDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding the id that failed. A complete pass returns
    // from inside the block.
    missingId: {
      // Lookups run in this order, so if several views are absent, gp_amount is the first one
      // checked and reported.
      id = R.id.gp_amount;
      Group gpAmount = ViewBindings.findChildViewById(rootView, id);
      if (gpAmount == null) {
        break missingId;
      }

      id = R.id.iv_payment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_fully_paid;
      TextView tvFullyPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvFullyPaid == null) {
        break missingId;
      }

      id = R.id.tv_sum_owed;
      TextView tvSumOwed = ViewBindings.findChildViewById(rootView, id);
      if (tvSumOwed == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_text;
      TextView tvTotalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountText == null) {
        break missingId;
      }

      // Cast only after all seven lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout vRootHeader = (ConstraintLayout) rootView;

      return new ModuleTransactionLayoutTransactionDetailHeaderBinding((ConstraintLayout) rootView,
          gpAmount, ivPayment, tvDeposit, tvFullyPaid, tvSumOwed, tvTotalAmount, tvTotalAmountText,
          vRootHeader);
    }
    // Reached only through a break. If tv_fully_paid is absent, for example, the message ends with
    // the resource name id/tv_fully_paid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
