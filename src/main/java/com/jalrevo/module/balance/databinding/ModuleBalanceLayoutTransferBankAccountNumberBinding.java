/*
 * Binds the bank-transfer account-number layout to typed fields. There are four children: a
 * contact icon, the nested beneficiary section, a nested bank-selection item and an account-number
 * input. inflate creates the view tree and passes its root to bind. bind finds each child by ID in
 * a fixed order, binds the two included sections through their own bind methods, and builds the
 * object only once every child is found. A missing child throws a NullPointerException naming it.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.widget.FormAccountNumberInputView;

public final class ModuleBalanceLayoutTransferBankAccountNumberBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContact;

  /**
   * Nested binding for the included beneficiary section; reach its views through its own fields.
   */
  @NonNull
  public final ModuleBalanceLayoutTransferBeneficiaryBinding lyBeneficiary;

  /**
   * Nested binding for the included bank-selection item; its getRoot() is the view found under
   * R.id.ly_select_bank.
   */
  @NonNull
  public final ModuleBalanceLayoutItemSelectBankAccountBinding lySelectBank;

  @NonNull
  public final FormAccountNumberInputView vBankAccountNumber;

  private ModuleBalanceLayoutTransferBankAccountNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContact,
      @NonNull ModuleBalanceLayoutTransferBeneficiaryBinding lyBeneficiary,
      @NonNull ModuleBalanceLayoutItemSelectBankAccountBinding lySelectBank,
      @NonNull FormAccountNumberInputView vBankAccountNumber) {
    this.rootView = rootView;
    this.ivContact = ivContact;
    this.lyBeneficiary = lyBeneficiary;
    this.lySelectBank = lySelectBank;
    this.vBankAccountNumber = vBankAccountNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceLayoutTransferBankAccountNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceLayoutTransferBankAccountNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value for bind; attachToParent with a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.module_balance_layout_transfer_bank_account_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceLayoutTransferBankAccountNumberBinding bind(
      @NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the exception below reports whichever ID failed
    // first in the order iv_contact, ly_beneficiary, ly_select_bank, v_bank_account_number.
    missingId: {
      id = R.id.iv_contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ly_beneficiary;
      View beneficiaryView = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryView == null) {
        break missingId;
      }
      // The nested bind runs before later lookups, so a view missing inside the beneficiary
      // section throws from that call. In that case the section's own ID is reported, even if
      // v_bank_account_number is also absent.
      ModuleBalanceLayoutTransferBeneficiaryBinding lyBeneficiary = ModuleBalanceLayoutTransferBeneficiaryBinding.bind(beneficiaryView);

      id = R.id.ly_select_bank;
      View selectBankView = ViewBindings.findChildViewById(rootView, id);
      if (selectBankView == null) {
        break missingId;
      }
      ModuleBalanceLayoutItemSelectBankAccountBinding lySelectBank = ModuleBalanceLayoutItemSelectBankAccountBinding.bind(selectBankView);

      id = R.id.v_bank_account_number;
      FormAccountNumberInputView vBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (vBankAccountNumber == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are resolved; a different
      // root type throws ClassCastException instead of the missing-view error.
      return new ModuleBalanceLayoutTransferBankAccountNumberBinding((ConstraintLayout) rootView,
          ivContact, lyBeneficiary, lySelectBank, vBankAccountNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
