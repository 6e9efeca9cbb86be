/*
 * Binds the transfer-amount layout to typed fields. The layout holds two text views and an amount
 * input with keypad. inflate creates the views from the layout resource, and bind resolves each
 * required child by ID into an object whose fields are final. If any child is missing, bind throws
 * a NullPointerException that carries that child's resource name.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.widget.AmountInputWithKeypadView;

public final class ModuleBalanceLayoutTransferAmountBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AmountInputWithKeypadView vTransferAmount;

  private ModuleBalanceLayoutTransferAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvTitle,
      @NonNull AmountInputWithKeypadView vTransferAmount) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
    this.vTransferAmount = vTransferAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceLayoutTransferAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved and the view detached; the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceLayoutTransferAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root, not parent. Attaching is done
    // separately below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_balance_layout_transfer_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceLayoutTransferAmountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tvAmount, tvTitle, then vTransferAmount. If both text views were absent, only the
    // first, tv_amount, would be named in the exception.
    missingId: {
      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_transfer_amount;
      AmountInputWithKeypadView vTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (vTransferAmount == null) {
        break missingId;
      }

      return new ModuleBalanceLayoutTransferAmountBinding((ConstraintLayout) rootView, tvAmount,
          tvTitle, vTransferAmount);
    }
    // getResourceName turns the int ID into its package:type/name form for the message; if the ID
    // is not a known resource, this call itself throws instead.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
