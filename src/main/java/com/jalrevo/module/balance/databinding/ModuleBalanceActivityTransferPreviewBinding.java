/*
 * Gives typed access to the views inflated from module_balance_activity_transfer_preview, whose
 * root is a NestedScrollView. bind first resolves two included layouts into their own bindings. It
 * then finds a RecyclerView, a text view, an inner ConstraintLayout and an XTitleBar, in that
 * order, and throws with the resource name of the first id not found. getRoot returns the scroll
 * view, while vRoot is the ConstraintLayout found below it.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleBalanceActivityTransferPreviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ModuleBalanceLayoutTransferPreviewHeaderBinding lyHeader;

  @NonNull
  public final ModuleBalanceLayoutTransferPaymentBalanceBinding lyPaymentBalance;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView tvPositive;

  /**
   * A ConstraintLayout found below the scroll-view root; it is distinct from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final XTitleBar vTitle;

  private ModuleBalanceActivityTransferPreviewBinding(@NonNull NestedScrollView rootView,
      @NonNull ModuleBalanceLayoutTransferPreviewHeaderBinding lyHeader,
      @NonNull ModuleBalanceLayoutTransferPaymentBalanceBinding lyPaymentBalance,
      @NonNull RecyclerView recyclerview, @NonNull AppCompatTextView tvPositive,
      @NonNull ConstraintLayout vRoot, @NonNull XTitleBar vTitle) {
    this.rootView = rootView;
    this.lyHeader = lyHeader;
    this.lyPaymentBalance = lyPaymentBalance;
    this.recyclerview = recyclerview;
    this.tvPositive = tvPositive;
    this.vRoot = vRoot;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceActivityTransferPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the NestedScrollView's layout params to
    // whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceActivityTransferPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the flag below alone decides; parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.module_balance_activity_transfer_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceActivityTransferPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Both includes are resolved before any plain child, so a missing ly_payment_balance is
    // reported even if recyclerview is also absent.
    missingId: {
      id = R.id.ly_header;
      View lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }
      // The included header is wrapped in its own binding at once, so its inner views are reached
      // through lyHeader.
      ModuleBalanceLayoutTransferPreviewHeaderBinding binding_lyHeader = ModuleBalanceLayoutTransferPreviewHeaderBinding.bind(lyHeader);

      id = R.id.ly_payment_balance;
      View lyPaymentBalance = ViewBindings.findChildViewById(rootView, id);
      if (lyPaymentBalance == null) {
        break missingId;
      }
      ModuleBalanceLayoutTransferPaymentBalanceBinding binding_lyPaymentBalance = ModuleBalanceLayoutTransferPaymentBalanceBinding.bind(lyPaymentBalance);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      AppCompatTextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.v_root;
      ConstraintLayout vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      id = R.id.v_title;
      XTitleBar vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a NestedScrollView.
      return new ModuleBalanceActivityTransferPreviewBinding((NestedScrollView) rootView,
          binding_lyHeader, binding_lyPaymentBalance, recyclerview, tvPositive, vRoot, vTitle);
    }
    // If tv_positive is the first id not found, the message is the fixed prefix followed by a name
    // ending in id/tv_positive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
