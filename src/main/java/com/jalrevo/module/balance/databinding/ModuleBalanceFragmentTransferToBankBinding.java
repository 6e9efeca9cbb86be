/*
 * Binds the transfer-to-bank screen layout, whose root is a FrameLayout wrapping a
 * ConstraintLayout child exposed as vRoot. The bank-account-number, number-keyboard and
 * transfer-amount sections are included layouts exposed as their own bindings, beside a confirm
 * text view and a notes input. bind resolves the outer ids in a fixed order, binding each included
 * section as soon as it is found. The first absent outer id is reported through a
 * NullPointerException, while absent inner views fail inside the included bindings.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.widget.FormInputView;

public final class ModuleBalanceFragmentTransferToBankBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type and getRoot returns it with that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ModuleBalanceLayoutTransferBankAccountNumberBinding lyBankAccountNumber;

  @NonNull
  public final ModuleBalanceLayoutNumberKeyboardBinding lyNumberKeyboard;

  @NonNull
  public final ModuleBalanceLayoutTransferAmountBinding lyTransferAmount;

  @NonNull
  public final AppCompatTextView tvPositive;

  @NonNull
  public final FormInputView vAddNotes;

  /**
   * Unlike the root, this ConstraintLayout is a descendant looked up by R.id.v_root, so the root
   * and vRoot are different objects.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private ModuleBalanceFragmentTransferToBankBinding(@NonNull FrameLayout rootView,
      @NonNull ModuleBalanceLayoutTransferBankAccountNumberBinding lyBankAccountNumber,
      @NonNull ModuleBalanceLayoutNumberKeyboardBinding lyNumberKeyboard,
      @NonNull ModuleBalanceLayoutTransferAmountBinding lyTransferAmount,
      @NonNull AppCompatTextView tvPositive, @NonNull FormInputView vAddNotes,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.lyBankAccountNumber = lyBankAccountNumber;
    this.lyNumberKeyboard = lyNumberKeyboard;
    this.lyTransferAmount = lyTransferAmount;
    this.tvPositive = tvPositive;
    this.vAddNotes = vAddNotes;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceFragmentTransferToBankBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceFragmentTransferToBankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's FrameLayout root, which bind
    // needs. When attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.module_balance_fragment_transfer_to_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceFragmentTransferToBankBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ly_bank_account_number;
      View lyBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (lyBankAccountNumber == null) {
        break missingId;
      }
      // The included bank-account-number layout is bound immediately, so any of its own missing
      // views stop binding before the keyboard is searched for.
      ModuleBalanceLayoutTransferBankAccountNumberBinding binding_lyBankAccountNumber = ModuleBalanceLayoutTransferBankAccountNumberBinding.bind(lyBankAccountNumber);

      id = R.id.ly_number_keyboard;
      View lyNumberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (lyNumberKeyboard == null) {
        break missingId;
      }
      // Both transfer screens bind the same keyboard and amount layouts, so a change to those
      // layouts affects both.
      ModuleBalanceLayoutNumberKeyboardBinding binding_lyNumberKeyboard = ModuleBalanceLayoutNumberKeyboardBinding.bind(lyNumberKeyboard);

      id = R.id.ly_transfer_amount;
      View lyTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (lyTransferAmount == null) {
        break missingId;
      }
      ModuleBalanceLayoutTransferAmountBinding binding_lyTransferAmount = ModuleBalanceLayoutTransferAmountBinding.bind(lyTransferAmount);

      id = R.id.tv_positive;
      AppCompatTextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.v_add_notes;
      FormInputView vAddNotes = ViewBindings.findChildViewById(rootView, id);
      if (vAddNotes == null) {
        break missingId;
      }

      id = R.id.v_root;
      // This lookup comes last, so it is reported only when all earlier views were found.
      ConstraintLayout vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here after all lookups have
      // succeeded.
      return new ModuleBalanceFragmentTransferToBankBinding((FrameLayout) rootView,
          binding_lyBankAccountNumber, binding_lyNumberKeyboard, binding_lyTransferAmount,
          tvPositive, vAddNotes, vRoot);
    }
    // id names the outer view whose lookup failed, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
