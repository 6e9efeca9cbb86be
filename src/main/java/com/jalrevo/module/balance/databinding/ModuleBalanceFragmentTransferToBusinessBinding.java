/*
 * Ties the transfer-to-business screen's layout to typed references: inflate loads the layout
 * resource and hands its root to bind, which looks up each required child in a fixed order and
 * fails on the first one that is absent. Three of the children are included sub-layouts, each
 * wrapped by its own binding's bind, so a missing view inside one of them throws from that nested
 * call instead. Fields are final and set once by the private constructor, so an instance exists
 * only when every lookup has succeeded.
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

public final class ModuleBalanceFragmentTransferToBusinessBinding implements ViewBinding {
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
   * Same object as rootView, because the layout's root carries this id; bind fills it with the
   * cast root rather than a child lookup.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private ModuleBalanceFragmentTransferToBusinessBinding(@NonNull ConstraintLayout rootView,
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
  public static ModuleBalanceFragmentTransferToBusinessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * view by hand; passing attachToParent true with a null parent makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static ModuleBalanceFragmentTransferToBusinessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_balance_fragment_transfer_to_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceFragmentTransferToBusinessBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found;
    // with both ly_number_keyboard and tv_positive absent, only ly_number_keyboard is reported
    // because it is checked first.
    missingId: {
      id = R.id.ly_account_number;
      View lyAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (lyAccountNumber == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so its own missing-view error can
      // surface ahead of a later missing child here.
      ModuleBalanceLayoutTransferAccountNumberBinding binding_lyAccountNumber = ModuleBalanceLayoutTransferAccountNumberBinding.bind(lyAccountNumber);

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
      AppCompatTextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.v_add_notes;
      FormInputView vAddNotes = ViewBindings.findChildViewById(rootView, id);
      if (vAddNotes == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; no id check is needed
      // because the root is the view itself.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new ModuleBalanceFragmentTransferToBusinessBinding((ConstraintLayout) rootView,
          binding_lyAccountNumber, binding_lyNumberKeyboard, binding_lyTransferAmount, tvPositive,
          vAddNotes, vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
