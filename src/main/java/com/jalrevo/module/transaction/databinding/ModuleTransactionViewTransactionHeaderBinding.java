/*
 * Gives typed access to the header of a transaction detail screen: a ConstraintLayout holding
 * ivHelp, mbdtaBackIv, tvTitle, tvAmount, tvOrderStatus and vStatusBar. The inflate overloads
 * create the layout and pass its root to bind. bind finds each child by id in a fixed order and
 * builds the binding only when all are present; otherwise it throws a NullPointerException naming
 * the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.R;

/**
 * 交易详情头部布局.
 */
public final class ModuleTransactionViewTransactionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ModuleTransactionViewTransactionHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static ModuleTransactionViewTransactionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller, who must supply layout params
    // when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionViewTransactionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching is done separately below, so bind always
    // receives the header root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.module_transaction_view_transaction_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionViewTransactionHeaderBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on the first missing one, id names it in the exception.
    int id;
    // Each null lookup breaks to the exception with id holding the failed resource; for example,
    // if tv_order_status is absent, iv_help, mbdta_back_iv and tv_amount are found first and the
    // message names tv_order_status.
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

      // The root is cast here, before the v_status_bar lookup, so a root of another type throws
      // ClassCastException even when v_status_bar is also missing; vRoot and getRoot share this
      // object.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      // v_status_bar is looked up last, so its absence is reported only once every earlier child
      // exists.
      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      return new ModuleTransactionViewTransactionHeaderBinding((ConstraintLayout) rootView, ivHelp,
          mbdtaBackIv, tvAmount, tvOrderStatus, tvTitle, vRoot, vStatusBar);
    }
    // The message carries the resource name from getResourceName rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
