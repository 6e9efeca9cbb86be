/*
 * Connects the receipt-edit screen's layout to typed fields. inflate builds the view tree from
 * module_cash_activity_receipt_edit and hands it to bind. bind looks up each required child by id,
 * wraps the v_header child in ModuleCashViewReceiptHeaderBinding and passes everything to the
 * private constructor. The resulting object holds only final references set once, so callers read
 * views straight from its public fields, and getRoot returns the ConstraintLayout they sit under.
 */
package com.jalrevo.module.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.MobileInputView;
import com.jalrevo.module.cash.R;

public final class ModuleCashActivityReceiptEditBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot; bind casts it to ConstraintLayout, so
   * a layout with another root class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MobileInputView mobileInputView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSendReceipt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Not a raw view: the header child is held as its own binding, so its inner views are reached
   * through vHeader's fields.
   */
  @NonNull
  public final ModuleCashViewReceiptHeaderBinding vHeader;

  @NonNull
  public final View vStatusBar;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ModuleCashActivityReceiptEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MobileInputView mobileInputView, @NonNull TextView tvHint,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvSendReceipt, @NonNull TextView tvTitle,
      @NonNull ModuleCashViewReceiptHeaderBinding vHeader, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.mobileInputView = mobileInputView;
    this.tvHint = tvHint;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSendReceipt = tvSendReceipt;
    this.tvTitle = tvTitle;
    this.vHeader = vHeader;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a container and
   * is not attached.
   */
  @NonNull
  public static ModuleCashActivityReceiptEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCashActivityReceiptEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so bind gets the inflated
    // root itself rather than the parent the inflater would return when attaching; parent is still
    // passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.module_cash_activity_receipt_edit, parent, false);
    // A true flag with a null parent fails here with NullPointerException, so callers must give a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCashActivityReceiptEditBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a lookup breaks out of the block it still
    // holds the id that was not found; a missing tv_title leaves id at R.id.tv_title for the
    // message below.
    int id;
    missingId: {
      id = R.id.mobile_input_view;
      // Searches the root's descendants, not the root itself; a null result for any required view
      // ends the block.
      MobileInputView mobileInputView = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_send_receipt;
      TextView tvSendReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvSendReceipt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_header;
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }
      // The header binding is built as soon as v_header is found and before v_status_bar is
      // checked, so the nested bind runs even if the status bar later turns out to be missing.
      ModuleCashViewReceiptHeaderBinding binding_vHeader = ModuleCashViewReceiptHeaderBinding.bind(vHeader);

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      return new ModuleCashActivityReceiptEditBinding((ConstraintLayout) rootView, mobileInputView,
          tvHint, tvPhoneNum, tvSendReceipt, tvTitle, binding_vHeader, vStatusBar);
    }
    // Only reached through a break; getResourceName turns the numeric id into its resource name so
    // the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
