/*
 * Binds the account-entry layout's inflated view tree to typed, final references, so callers reach
 * its widgets without doing their own id lookups. Both inflate overloads lead into bind. bind
 * looks up every required id beneath the root and wraps the two included sub-layouts in their own
 * binding classes. Only then does it call the private constructor. The first missing view stops
 * binding with a NullPointerException, so any instance that is returned holds a reference in every
 * field, each set once in the constructor.
 */
package com.jalrevo.module.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.databinding.ModuleBaseDividerHor16Binding;
import com.jalrevo.module.base.widget.AmountCalculateView;
import com.jalrevo.module.base.widget.FormInputView;
import com.jalrevo.module.base.widget.XRecyclerView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.bookkeeping.R;
import com.jalrevo.module.bookkeeping.R;

public final class ModuleItemActivityAccountBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is handed out through getRoot, which is the
   * accessor the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDateNarrow;

  @NonNull
  public final ImageView ivTimeNarrow;

  /**
   * Holds the binding object for the included calculator layout rather than a View, so the
   * calculator's widgets are reached through this nested binding.
   */
  @NonNull
  public final ModuleItemLayoutCalculatorBinding lyCalculate;

  @NonNull
  public final RadioButton rbAmountPaid;

  @NonNull
  public final RadioButton rbFullyPaid;

  @NonNull
  public final RadioButton rbPaymentMethodBankTransfer;

  @NonNull
  public final RadioButton rbPaymentMethodCash;

  @NonNull
  public final RadioButton rbPaymentMethodPos;

  @NonNull
  public final RadioGroup rgPaymentMethod;

  @NonNull
  public final RadioGroup rgTransactionStatus;

  @NonNull
  public final XRecyclerView rvBookkeeping;

  @NonNull
  public final XRecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvAmountHint;

  @NonNull
  public final AppCompatTextView tvAmountTitle;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMoneyOutSave;

  @NonNull
  public final AppCompatTextView tvPaymentMethodTitle;

  @NonNull
  public final AppCompatTextView tvPaymentTitle;

  @NonNull
  public final AppCompatTextView tvPicTitle;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AmountCalculateView vAmountCalculate;

  @NonNull
  public final ConstraintLayout vContent;

  @NonNull
  public final FormInputView vMemo;

  /**
   * Also a nested binding, built for an included divider layout from the view found under
   * v_pic_divider.
   */
  @NonNull
  public final ModuleBaseDividerHor16Binding vPicDivider;

  @NonNull
  public final FrameLayout vSave;

  @NonNull
  public final NestedScrollView vScroll;

  @NonNull
  public final XTitleBar vTitle;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor only stores references and does no lookups of its own.
   */
  private ModuleItemActivityAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDateNarrow, @NonNull ImageView ivTimeNarrow,
      @NonNull ModuleItemLayoutCalculatorBinding lyCalculate, @NonNull RadioButton rbAmountPaid,
      @NonNull RadioButton rbFullyPaid, @NonNull RadioButton rbPaymentMethodBankTransfer,
      @NonNull RadioButton rbPaymentMethodCash, @NonNull RadioButton rbPaymentMethodPos,
      @NonNull RadioGroup rgPaymentMethod, @NonNull RadioGroup rgTransactionStatus,
      @NonNull XRecyclerView rvBookkeeping, @NonNull XRecyclerView rvList,
      @NonNull AppCompatTextView tvAmountHint, @NonNull AppCompatTextView tvAmountTitle,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvMoneyOutSave,
      @NonNull AppCompatTextView tvPaymentMethodTitle, @NonNull AppCompatTextView tvPaymentTitle,
      @NonNull AppCompatTextView tvPicTitle, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvTime, @NonNull AmountCalculateView vAmountCalculate,
      @NonNull ConstraintLayout vContent, @NonNull FormInputView vMemo,
      @NonNull ModuleBaseDividerHor16Binding vPicDivider, @NonNull FrameLayout vSave,
      @NonNull NestedScrollView vScroll, @NonNull XTitleBar vTitle) {
    this.rootView = rootView;
    this.ivDateNarrow = ivDateNarrow;
    this.ivTimeNarrow = ivTimeNarrow;
    this.lyCalculate = lyCalculate;
    this.rbAmountPaid = rbAmountPaid;
    this.rbFullyPaid = rbFullyPaid;
    this.rbPaymentMethodBankTransfer = rbPaymentMethodBankTransfer;
    this.rbPaymentMethodCash = rbPaymentMethodCash;
    this.rbPaymentMethodPos = rbPaymentMethodPos;
    this.rgPaymentMethod = rgPaymentMethod;
    this.rgTransactionStatus = rgTransactionStatus;
    this.rvBookkeeping = rvBookkeeping;
    this.rvList = rvList;
    this.tvAmountHint = tvAmountHint;
    this.tvAmountTitle = tvAmountTitle;
    this.tvDate = tvDate;
    this.tvMoneyOutSave = tvMoneyOutSave;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPicTitle = tvPicTitle;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.vAmountCalculate = vAmountCalculate;
    this.vContent = vContent;
    this.vMemo = vMemo;
    this.vPicDivider = vPicDivider;
    this.vSave = vSave;
    this.vScroll = vScroll;
    this.vTitle = vTitle;
  }

  /**
   * Returns the same object that was passed to bind, which is why bind requires the layout's
   * top-level element to be a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleItemActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent together with false is the one combination in which the missing parent
    // is never touched; the view comes back detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleItemActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns this layout's own root rather than the
    // parent; a given parent still supplies the layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.module_item_activity_account, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleItemActivityAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports the id last looked up.
    int id;
    // Each id is written to the local before its lookup, so a failed lookup leaves the failing id
    // in place. For example, if rv_list is absent, every earlier lookup succeeds, id equals
    // R.id.rv_list, and the exception message ends in that id's resource name.
    missingId: {
      id = R.id.iv_date_narrow;
      ImageView ivDateNarrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDateNarrow == null) {
        break missingId;
      }

      id = R.id.iv_time_narrow;
      ImageView ivTimeNarrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeNarrow == null) {
        break missingId;
      }

      id = R.id.ly_calculate;
      // Fetched as a plain View because the target is an included layout; the nested binding is
      // built from it right after the null check.
      View lyCalculate = ViewBindings.findChildViewById(rootView, id);
      if (lyCalculate == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any exception it
      // raises passes straight out of this method, not through the missing-id message below.
      ModuleItemLayoutCalculatorBinding binding_lyCalculate = ModuleItemLayoutCalculatorBinding.bind(lyCalculate);

      id = R.id.rb_amount_paid;
      RadioButton rbAmountPaid = ViewBindings.findChildViewById(rootView, id);
      if (rbAmountPaid == null) {
        break missingId;
      }

      id = R.id.rb_fully_paid;
      RadioButton rbFullyPaid = ViewBindings.findChildViewById(rootView, id);
      if (rbFullyPaid == null) {
        break missingId;
      }

      id = R.id.rb_payment_method_bank_transfer;
      RadioButton rbPaymentMethodBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentMethodBankTransfer == null) {
        break missingId;
      }

      id = R.id.rb_payment_method_cash;
      RadioButton rbPaymentMethodCash = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentMethodCash == null) {
        break missingId;
      }

      id = R.id.rb_payment_method_pos;
      RadioButton rbPaymentMethodPos = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentMethodPos == null) {
        break missingId;
      }

      id = R.id.rg_payment_method;
      RadioGroup rgPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentMethod == null) {
        break missingId;
      }

      id = R.id.rg_transaction_status;
      RadioGroup rgTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgTransactionStatus == null) {
        break missingId;
      }

      id = R.id.rv_bookkeeping;
      XRecyclerView rvBookkeeping = ViewBindings.findChildViewById(rootView, id);
      if (rvBookkeeping == null) {
        break missingId;
      }

      id = R.id.rv_list;
      XRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_amount_hint;
      AppCompatTextView tvAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountHint == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      AppCompatTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money_out_save;
      AppCompatTextView tvMoneyOutSave = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyOutSave == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_title;
      AppCompatTextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_title;
      AppCompatTextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_pic_title;
      AppCompatTextView tvPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_amount_calculate;
      AmountCalculateView vAmountCalculate = ViewBindings.findChildViewById(rootView, id);
      if (vAmountCalculate == null) {
        break missingId;
      }

      id = R.id.v_content;
      ConstraintLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.v_memo;
      FormInputView vMemo = ViewBindings.findChildViewById(rootView, id);
      if (vMemo == null) {
        break missingId;
      }

      id = R.id.v_pic_divider;
      // Same pattern as ly_calculate: the view is found as a plain View first and then wrapped in
      // the divider's binding.
      View vPicDivider = ViewBindings.findChildViewById(rootView, id);
      if (vPicDivider == null) {
        break missingId;
      }
      ModuleBaseDividerHor16Binding binding_vPicDivider = ModuleBaseDividerHor16Binding.bind(vPicDivider);

      id = R.id.v_save;
      FrameLayout vSave = ViewBindings.findChildViewById(rootView, id);
      if (vSave == null) {
        break missingId;
      }

      id = R.id.v_scroll;
      NestedScrollView vScroll = ViewBindings.findChildViewById(rootView, id);
      if (vScroll == null) {
        break missingId;
      }

      id = R.id.v_title;
      XTitleBar vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout. A different root type fails here
      // with a ClassCastException even after every lookup has succeeded.
      return new ModuleItemActivityAccountBinding((ConstraintLayout) rootView, ivDateNarrow,
          ivTimeNarrow, binding_lyCalculate, rbAmountPaid, rbFullyPaid,
          rbPaymentMethodBankTransfer, rbPaymentMethodCash, rbPaymentMethodPos, rgPaymentMethod,
          rgTransactionStatus, rvBookkeeping, rvList, tvAmountHint, tvAmountTitle, tvDate,
          tvMoneyOutSave, tvPaymentMethodTitle, tvPaymentTitle, tvPicTitle, tvSave, tvTime,
          vAmountCalculate, vContent, vMemo, binding_vPicDivider, vSave, vScroll, vTitle);
    }
    // Reached only when a break leaves the labeled block. getResourceName turns the numeric id
    // back into its package:type/entry name for the message, and runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
