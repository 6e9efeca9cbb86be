/*
 * Wraps a layout whose root is a ReceiptView, exposing that same root as the public field vTicket.
 * bind does no id lookups; it only rejects null and casts the view. inflate creates the view with
 * attach false, adds it to parent afterwards when requested, and passes it to bind.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.widget.ReceiptView;

public final class ModuleTransactionLayoutReceiptInterbankTicketViewNewBinding implements ViewBinding {
  @NonNull
  private final ReceiptView rootView;

  @NonNull
  public final ReceiptView vTicket;

  private ModuleTransactionLayoutReceiptInterbankTicketViewNewBinding(
      @NonNull ReceiptView rootView, @NonNull ReceiptView vTicket) {
    this.rootView = rootView;
    this.vTicket = vTicket;
  }

  @Override
  @NonNull
  public ReceiptView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutReceiptInterbankTicketViewNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent gives a detached ReceiptView with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutReceiptInterbankTicketViewNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach true the inflater would return parent, so attach stays false and the ReceiptView
    // root is what reaches bind.
    View root = inflater.inflate(R.layout.module_transaction_layout_receipt_interbank_ticket_view_new, parent, false);
    // parent must be non-null in this branch or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutReceiptInterbankTicketViewNewBinding bind(
      @NonNull View rootView) {
    // Needed because casting null succeeds, which would otherwise yield a binding with null in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ReceiptView; the same reference fills both
    // vTicket and rootView.
    ReceiptView vTicket = (ReceiptView) rootView;

    return new ModuleTransactionLayoutReceiptInterbankTicketViewNewBinding((ReceiptView) rootView, vTicket);
  }
}
