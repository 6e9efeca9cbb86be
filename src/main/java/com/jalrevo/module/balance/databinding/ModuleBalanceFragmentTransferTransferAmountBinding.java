/*
 * Binds a small amount-entry layout: inflate loads it, and bind looks up the AmountInputView and
 * the title text in that order. It builds the instance only if both are found and otherwise throws
 * with the first missing id's resource name.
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
import com.jalrevo.module.base.widget.AmountInputView;

public final class ModuleBalanceFragmentTransferTransferAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds an AmountInputView directly, not a nested binding, unlike the business and mobile-number
   * screens' lyTransferAmount, even though the id is the same.
   */
  @NonNull
  public final AmountInputView lyTransferAmount;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ModuleBalanceFragmentTransferTransferAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmountInputView lyTransferAmount, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.lyTransferAmount = lyTransferAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceFragmentTransferTransferAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater; the view is added to parent afterwards only
   * when attachToParent is true, which then needs parent to be non-null.
   */
  @NonNull
  public static ModuleBalanceFragmentTransferTransferAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_balance_fragment_transfer_transfer_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceFragmentTransferTransferAmountBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.ly_transfer_amount;
      AmountInputView lyTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (lyTransferAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No separate root field exists here, and the cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new ModuleBalanceFragmentTransferTransferAmountBinding((ConstraintLayout) rootView,
          lyTransferAmount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
