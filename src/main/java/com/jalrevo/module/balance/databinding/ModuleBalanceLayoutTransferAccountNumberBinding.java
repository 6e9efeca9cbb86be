/*
 * Binds the transfer account-number layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by ID and wraps
 * the results in one object whose fields are final. The nested beneficiary section is bound
 * through ModuleBalanceLayoutTransferBeneficiaryBinding.bind, so a view missing inside that
 * section fails within that call rather than here.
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
import com.jalrevo.module.base.widget.FormAccountNumberInputView;

public final class ModuleBalanceLayoutTransferAccountNumberBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding, not a view; its getRoot() returns the view found under
   * R.id.ly_beneficiary.
   */
  @NonNull
  public final ModuleBalanceLayoutTransferBeneficiaryBinding lyBeneficiary;

  @NonNull
  public final FormAccountNumberInputView vAccountNumber;

  private ModuleBalanceLayoutTransferAccountNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModuleBalanceLayoutTransferBeneficiaryBinding lyBeneficiary,
      @NonNull FormAccountNumberInputView vAccountNumber) {
    this.rootView = rootView;
    this.lyBeneficiary = lyBeneficiary;
    this.vAccountNumber = vAccountNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceLayoutTransferAccountNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_* attributes have no parent to resolve against,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceLayoutTransferAccountNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is what bind expects; parent still supplies layout params. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.module_balance_layout_transfer_account_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceLayoutTransferAccountNumberBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just tried, so leaving the block on a failed lookup lets the
    // exception name that view. Lookups run in a fixed order and only the first missing one is
    // reported.
    missingId: {
      id = R.id.ly_beneficiary;
      View beneficiaryView = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryView == null) {
        break missingId;
      }
      ModuleBalanceLayoutTransferBeneficiaryBinding lyBeneficiary = ModuleBalanceLayoutTransferBeneficiaryBinding.bind(beneficiaryView);

      id = R.id.v_account_number;
      FormAccountNumberInputView vAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (vAccountNumber == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ModuleBalanceLayoutTransferAccountNumberBinding((ConstraintLayout) rootView, lyBeneficiary,
          vAccountNumber);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
