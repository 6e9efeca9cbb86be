/*
 * Binds the module_cash_view_transaction_header layout to typed fields. inflate creates the tree
 * unattached, optionally adds it to parent, and hands it to bind. bind finds six child views by
 * id, takes vRoot from the root itself, and stops at the first missing view with a
 * NullPointerException naming it. The types declared in bind must match the layout's views: for
 * example, iv_help is read as a TextView and mbdta_back_iv as an ImageView.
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

public final class ModuleCashViewTransactionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout's iv_help view must be a TextView or a subclass. The generic return of
   * findChildViewById is cast on assignment, so any other view type throws ClassCastException in
   * bind.
   */
  @NonNull
  public final TextView ivHelp;

  @NonNull
  public final ImageView mbdtaBackIv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final View vStatusBar;

  private ModuleCashViewTransactionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivHelp, @NonNull ImageView mbdtaBackIv, @NonNull TextView tvAmount,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvTitle, @NonNull ConstraintLayout vRoot,
      @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.mbdtaBackIv = mbdtaBackIv;
    this.tvAmount = tvAmount;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTitle = tvTitle;
    this.vRoot = vRoot;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCashViewTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCashViewTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater returns the parent, not this
    // header's root, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.module_cash_view_transaction_header, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCashViewTransactionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Order is iv_help, mbdta_back_iv, tv_amount, tv_order_status, tv_title, then v_status_bar. If
    // only v_status_bar is missing, every earlier lookup succeeds before the error names it.
    missingId: {
      id = R.id.iv_help;
      TextView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.mbdta_back_iv;
      ImageView mbdtaBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mbdtaBackIv == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast runs before the v_status_bar check. A root that is not a ConstraintLayout
      // therefore throws ClassCastException even when v_status_bar is also missing.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      return new ModuleCashViewTransactionHeaderBinding((ConstraintLayout) rootView, ivHelp,
          mbdtaBackIv, tvAmount, tvOrderStatus, tvTitle, vRoot, vStatusBar);
    }
    // id still holds the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
