/*
 * Wraps a layout whose root is a ReceiptTicketView, exposing that root again as the public field
 * vTicket. There are no child lookups: bind only checks for null and casts. inflate creates the
 * view, attaches it to parent afterwards if asked, and then binds it.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.widget.ReceiptTicketView;

public final class ModuleTransactionLayoutReceiptInterbankTicketViewBinding implements ViewBinding {
  @NonNull
  private final ReceiptTicketView rootView;

  @NonNull
  public final ReceiptTicketView vTicket;

  private ModuleTransactionLayoutReceiptInterbankTicketViewBinding(
      @NonNull ReceiptTicketView rootView, @NonNull ReceiptTicketView vTicket) {
    this.rootView = rootView;
    this.vTicket = vTicket;
  }

  @Override
  @NonNull
  public ReceiptTicketView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutReceiptInterbankTicketViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached ticket view; the caller adds it to a hierarchy and supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutReceiptInterbankTicketViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the ticket view itself rather than parent;
    // adding to parent happens in the step below.
    View root = inflater.inflate(R.layout.module_transaction_layout_receipt_interbank_ticket_view, parent, false);
    // Attaching requires a non-null parent; a null one makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutReceiptInterbankTicketViewBinding bind(
      @NonNull View rootView) {
    // Guards against null explicitly because the cast below would pass null through, yielding
    // vTicket and rootView both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException; vTicket and rootView end
    // up the same object.
    ReceiptTicketView vTicket = (ReceiptTicketView) rootView;

    return new ModuleTransactionLayoutReceiptInterbankTicketViewBinding((ReceiptTicketView) rootView, vTicket);
  }
}
