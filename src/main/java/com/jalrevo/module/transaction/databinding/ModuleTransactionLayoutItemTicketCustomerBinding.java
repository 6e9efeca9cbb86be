/*
 * Wraps one inflated customer ticket layout and exposes two ConstraintLayout Groups, four
 * TextViews and a divider as final fields, so callers skip repeated id lookups. Callers get an
 * instance either from inflate, which inflates the layout resource and hands its root to bind, or
 * by calling bind on a view they already hold. bind resolves every child before the private
 * constructor runs, so a returned binding never has a null field. A missing child instead ends in
 * a NullPointerException that names that child's resource.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.R;

public final class ModuleTransactionLayoutItemTicketCustomerBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view the layout lists in
   * it at once.
   */
  @NonNull
  public final Group gpCustomerName;

  @NonNull
  public final Group gpCustomerPhone;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerNameText;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvCustomerPhoneText;

  @NonNull
  public final View vDivider;

  private ModuleTransactionLayoutItemTicketCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpCustomerName, @NonNull Group gpCustomerPhone,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerNameText,
      @NonNull TextView tvCustomerPhone, @NonNull TextView tvCustomerPhoneText,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.gpCustomerName = gpCustomerName;
    this.gpCustomerPhone = gpCustomerPhone;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNameText = tvCustomerNameText;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvCustomerPhoneText = tvCustomerPhoneText;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutItemTicketCustomerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached; use the
    // three-argument form when params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutItemTicketCustomerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.module_transaction_layout_item_ticket_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutItemTicketCustomerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Children are checked in a fixed order, and the first missing one ends the search. For
    // example, if tv_customer_name is absent, id still holds R.id.tv_customer_name when the break
    // reaches the throw, and the four lookups after it never run.
    missingId: {
      id = R.id.gp_customer_name;
      Group gpCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (gpCustomerName == null) {
        break missingId;
      }

      id = R.id.gp_customer_phone;
      Group gpCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (gpCustomerPhone == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_name_text;
      TextView tvCustomerNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNameText == null) {
        break missingId;
      }

      id = R.id.tv_customer_phone;
      TextView tvCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPhone == null) {
        break missingId;
      }

      id = R.id.tv_customer_phone_text;
      TextView tvCustomerPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPhoneText == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when every child was found.
      return new ModuleTransactionLayoutItemTicketCustomerBinding((ConstraintLayout) rootView,
          gpCustomerName, gpCustomerPhone, tvCustomerName, tvCustomerNameText, tvCustomerPhone,
          tvCustomerPhoneText, vDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
