/*
 * Gives typed access to the views of the transaction detail layout. The inflate overloads create
 * the tree from that layout, optionally add it to a parent, and then call bind. bind resolves
 * seven children by id in a fixed order, stopping at the first one that is absent. If all seven
 * are found, it wraps them with the root in an instance that only keeps these final references.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.WebpAutoGLView;
import com.jalrevo.module.base.widget.XRecyclerView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.R;

public final class ModuleTransactionActivityTransactionDetailBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebpAutoGLView glvUpdatedPayment;

  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final TextView tvGetReceipt;

  @NonNull
  public final TextView tvUpdatePayment;

  @NonNull
  public final LinearLayout vBottom;

  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final XTitleBar vTitle;

  /**
   * Reachable only from bind, which guarantees that none of the arguments is null.
   */
  private ModuleTransactionActivityTransactionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebpAutoGLView glvUpdatedPayment, @NonNull XRecyclerView recyclerview,
      @NonNull TextView tvGetReceipt, @NonNull TextView tvUpdatePayment,
      @NonNull LinearLayout vBottom, @NonNull LinearLayout vContainer,
      @NonNull XTitleBar vTitle) {
    this.rootView = rootView;
    this.glvUpdatedPayment = glvUpdatedPayment;
    this.recyclerview = recyclerview;
    this.tvGetReceipt = tvGetReceipt;
    this.tvUpdatePayment = tvUpdatePayment;
    this.vBottom = vBottom;
    this.vContainer = vContainer;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionActivityTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root has no parent-generated layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionActivityTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by hand below, so a true attachToParent
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.module_transaction_activity_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionActivityTransactionDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error below.
    int id;
    // Order matters for diagnostics: with glv_updated_payment and v_title both absent, the
    // exception names glv_updated_payment, since the block exits at the first failed lookup.
    missingId: {
      id = R.id.glv_updated_payment;
      WebpAutoGLView glvUpdatedPayment = ViewBindings.findChildViewById(rootView, id);
      if (glvUpdatedPayment == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      XRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_get_receipt;
      TextView tvGetReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvGetReceipt == null) {
        break missingId;
      }

      id = R.id.tv_update_payment;
      TextView tvUpdatePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePayment == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      LinearLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_container;
      LinearLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      // Looked up by the same id name as in the receipt edit layout, but resolved only among this
      // root's own descendants.
      id = R.id.v_title;
      XTitleBar vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Casting assumes the inflated root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ModuleTransactionActivityTransactionDetailBinding((ConstraintLayout) rootView,
          glvUpdatedPayment, recyclerview, tvGetReceipt, tvUpdatePayment, vBottom, vContainer,
          vTitle);
    }
    // Reached only via break, so id is the id of the view that could not be found; its resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
