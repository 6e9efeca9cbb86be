/*
 * Wraps a layout whose root view is itself a RecyclerView, so bind does no child lookups. The
 * single public field rvList is the same object that getRoot returns. inflate creates the view
 * without attaching it, optionally attaches it afterwards, and then binds it.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.base.R;

public final class ModuleTransactionLayoutReceiptInterbankTicketBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvList;

  private ModuleTransactionLayoutReceiptInterbankTicketBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutReceiptInterbankTicketBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the RecyclerView comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutReceiptInterbankTicketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the RecyclerView root; with true the inflater would
    // return parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.module_transaction_layout_receipt_interbank_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutReceiptInterbankTicketBinding bind(@NonNull View rootView) {
    // A cast lets null through silently, so without this check a null rootView would produce a
    // binding whose non-null fields were null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RecyclerView; it is also stored as
    // the root below.
    RecyclerView rvList = (RecyclerView) rootView;

    return new ModuleTransactionLayoutReceiptInterbankTicketBinding((RecyclerView) rootView, rvList);
  }
}
