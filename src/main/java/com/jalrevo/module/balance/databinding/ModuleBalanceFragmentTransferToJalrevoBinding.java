/*
 * Inflation and binding follow one path: inflate loads the layout without attaching, optionally
 * adds it to the parent, and passes the root to bind. bind resolves each required child in
 * declaration order and builds the instance only when all are present. The mobile-number, keyboard
 * and amount sub-layouts are wrapped by calling their own bind methods on the found views, so each
 * nested binding checks its own children first. A failed lookup reports the resource name of the
 * first absent id through a NullPointerException.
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
import com.jalrevo.module.base.widget.FormInputView;

/**
 * Binds the transfer-to-JalreVo layout. It matches the business binding except that the first
 * included sub-layout holds the beneficiary mobile number instead of an account number. All fields
 * are set once, in bind.
 */
public final class ModuleBalanceFragmentTransferToJalrevoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ModuleBalanceLayoutTransferBeneficiaryMobileNumberBinding lyMobileNumber;

  @NonNull
  public final ModuleBalanceLayoutNumberKeyboardBinding lyNumberKeyboard;

  @NonNull
  public final ModuleBalanceLayoutTransferAmountBinding lyTransferAmount;

  @NonNull
  public final AppCompatTextView tvPositive;

  @NonNull
  public final FormInputView vAddNotes;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot; it is never looked up as a child.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private ModuleBalanceFragmentTransferToJalrevoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModuleBalanceLayoutTransferBeneficiaryMobileNumberBinding lyMobileNumber,
      @NonNull ModuleBalanceLayoutNumberKeyboardBinding lyNumberKeyboard,
      @NonNull ModuleBalanceLayoutTransferAmountBinding lyTransferAmount,
      @NonNull AppCompatTextView tvPositive, @NonNull FormInputView vAddNotes,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.lyMobileNumber = lyMobileNumber;
    this.lyNumberKeyboard = lyNumberKeyboard;
    this.lyTransferAmount = lyTransferAmount;
    this.tvPositive = tvPositive;
    this.vAddNotes = vAddNotes;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to resolve the root's XML layout
   * parameters against and drops them.
   */
  @NonNull
  public static ModuleBalanceFragmentTransferToJalrevoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceFragmentTransferToJalrevoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_balance_fragment_transfer_to_jalrevo, parent, false);
    // attachToParent requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceFragmentTransferToJalrevoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.ly_mobile_number;
      // findChildViewById searches below rootView and returns null on a miss, which each check
      // here turns into a break out of the block.
      View lyMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (lyMobileNumber == null) {
        break missingId;
      }
      ModuleBalanceLayoutTransferBeneficiaryMobileNumberBinding binding_lyMobileNumber = ModuleBalanceLayoutTransferBeneficiaryMobileNumberBinding.bind(lyMobileNumber);

      id = R.id.ly_number_keyboard;
      View lyNumberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (lyNumberKeyboard == null) {
        break missingId;
      }
      ModuleBalanceLayoutNumberKeyboardBinding binding_lyNumberKeyboard = ModuleBalanceLayoutNumberKeyboardBinding.bind(lyNumberKeyboard);

      id = R.id.ly_transfer_amount;
      View lyTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (lyTransferAmount == null) {
        break missingId;
      }
      ModuleBalanceLayoutTransferAmountBinding binding_lyTransferAmount = ModuleBalanceLayoutTransferAmountBinding.bind(lyTransferAmount);

      id = R.id.tv_positive;
      // The result is cast to the declared type at assignment, so a view with this id but of
      // another class throws ClassCastException rather than breaking out.
      AppCompatTextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.v_add_notes;
      FormInputView vAddNotes = ViewBindings.findChildViewById(rootView, id);
      if (vAddNotes == null) {
        break missingId;
      }

      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new ModuleBalanceFragmentTransferToJalrevoBinding((ConstraintLayout) rootView,
          binding_lyMobileNumber, binding_lyNumberKeyboard, binding_lyTransferAmount, tvPositive,
          vAddNotes, vRoot);
    }
    // getResourceName gives the full package:type/entry form, so the message carries the package
    // and id name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
