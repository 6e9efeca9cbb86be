/*
 * Binds the ticket layout, whose root is itself a TicketView, so the binding holds that one view
 * under two names. inflate builds the layout and passes its root to bind, which only checks the
 * root for null and casts it; no child lookups are done.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.ui.receipt.TicketView;

public final class ModuleTransactionLayoutTicketBinding implements ViewBinding {
  @NonNull
  private final TicketView rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final TicketView vTicket;

  private ModuleTransactionLayoutTicketBinding(@NonNull TicketView rootView,
      @NonNull TicketView vTicket) {
    this.rootView = rootView;
    this.vTicket = vTicket;
  }

  @Override
  @NonNull
  public TicketView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for it. It must be non-null when
    // attachToParent is true, because it is then used for addView.
    View root = inflater.inflate(R.layout.module_transaction_layout_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutTicketBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a TicketView.
    TicketView vTicket = (TicketView) rootView;

    return new ModuleTransactionLayoutTicketBinding((TicketView) rootView, vTicket);
  }
}
