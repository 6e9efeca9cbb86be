/*
 * Binds a ConstraintLayout layout with title and content text views and a divider view. inflate
 * creates the tree and passes it to bind, which resolves tv_content, tv_title and
 * v_divider_payment in that order and reuses the root as vRoot. bind throws naming the first id it
 * cannot find.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleTransactionLayoutItemReceiptInterbankTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDividerPayment;

  @NonNull
  public final ConstraintLayout vRoot;

  private ModuleTransactionLayoutItemReceiptInterbankTicketBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View vDividerPayment, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vDividerPayment = vDividerPayment;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutItemReceiptInterbankTicketBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutItemReceiptInterbankTicketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater. The
    // returned binding's root is the inflated view in both cases, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.module_transaction_layout_item_receipt_interbank_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutItemReceiptInterbankTicketBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // tv_content is checked before tv_title, so if both are absent the message reports
      // tv_content.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider_payment;
      // The divider is typed as a plain View; only its presence is checked, not its class.
      View vDividerPayment = ViewBindings.findChildViewById(rootView, id);
      if (vDividerPayment == null) {
        break missingId;
      }

      // vRoot is the root cast to ConstraintLayout rather than a found child, so it and getRoot()
      // refer to the same view.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new ModuleTransactionLayoutItemReceiptInterbankTicketBinding(
          (ConstraintLayout) rootView, tvContent, tvTitle, vDividerPayment, vRoot);
    }
    // The message uses the resource name rather than the integer id, looked up through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
