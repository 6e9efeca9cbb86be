/*
 * Binds the transfer-to-agent screen layout. Three included sections, for the account number, the
 * number keyboard and the transfer amount, are exposed as their own bindings, alongside a confirm
 * text view and a notes input. Each included view is found under the outer root and then handed to
 * its binding's bind, so a failure can come either from this class or from an inner bind. vRoot is
 * not looked up: it is the same ConstraintLayout object as the root.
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
import com.jalrevo.module.base.widget.FormInputView;

public final class ModuleBalanceFragmentTransferToAgentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ModuleBalanceLayoutTransferAccountNumberBinding lyAccountNumber;

  @NonNull
  public final ModuleBalanceLayoutNumberKeyboardBinding lyNumberKeyboard;

  @NonNull
  public final ModuleBalanceLayoutTransferAmountBinding lyTransferAmount;

  @NonNull
  public final AppCompatTextView tvPositive;

  @NonNull
  public final FormInputView vAddNotes;

  /**
   * Refers to the same object as rootView, since bind assigns the root itself to it.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private ModuleBalanceFragmentTransferToAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModuleBalanceLayoutTransferAccountNumberBinding lyAccountNumber,
      @NonNull ModuleBalanceLayoutNumberKeyboardBinding lyNumberKeyboard,
      @NonNull ModuleBalanceLayoutTransferAmountBinding lyTransferAmount,
      @NonNull AppCompatTextView tvPositive, @NonNull FormInputView vAddNotes,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.lyAccountNumber = lyAccountNumber;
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

  @NonNull
  public static ModuleBalanceFragmentTransferToAgentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where getRoot ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceFragmentTransferToAgentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is done by addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.module_balance_fragment_transfer_to_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceFragmentTransferToAgentBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ly_account_number;
      View lyAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (lyAccountNumber == null) {
        break missingId;
      }
      // The inner bind runs as soon as its view is found, before the keyboard lookup. A view
      // absent inside the account-number layout stops binding at this point with that binding's
      // own exception.
      ModuleBalanceLayoutTransferAccountNumberBinding binding_lyAccountNumber = ModuleBalanceLayoutTransferAccountNumberBinding.bind(lyAccountNumber);

      id = R.id.ly_number_keyboard;
      View lyNumberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (lyNumberKeyboard == null) {
        break missingId;
      }
      // The keyboard layout is bound the same way, so its inner views are resolved before
      // ly_transfer_amount is searched for.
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

      // findChildViewById searches below the root, so the root cannot be found by its own id. The
      // root is therefore cast and reused here, and a non-ConstraintLayout root throws
      // ClassCastException.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      // rootView and vRoot receive the same instance.
      return new ModuleBalanceFragmentTransferToAgentBinding((ConstraintLayout) rootView,
          binding_lyAccountNumber, binding_lyNumberKeyboard, binding_lyTransferAmount, tvPositive,
          vAddNotes, vRoot);
    }
    // id holds the last id assigned before the break, which is one of the five outer ids. Failures
    // inside the included bindings throw from those bindings instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
