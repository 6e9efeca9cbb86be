/*
 * Gives typed access to the views of the module_transaction_dialog_update_payment layout, whose
 * root must be a ConstraintLayout. inflate inflates that layout and passes the root to bind. bind
 * resolves eleven required children, including one AmountInputView and one CenterAmountInputView,
 * and passes them to the private constructor. The first child it cannot find stops bind with a
 * NullPointerException naming that child's resource name, so a returned instance never holds null.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.AmountInputView;
import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.widget.CenterAmountInputView;

public final class ModuleTransactionDialogUpdatePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group whose visibility setting is applied to every view it references, so one call can show or
   * hide the views of that section together.
   */
  @NonNull
  public final Group gpPayingPartly;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbPayingFully;

  @NonNull
  public final RadioButton rbPayingPartly;

  @NonNull
  public final RadioGroup rgPaymentMethod;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as CenterAmountInputView, so the view with id tv_paying_partly must be that class, or
   * the assignment in bind fails with a cast error.
   */
  @NonNull
  public final CenterAmountInputView tvPayingPartly;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AmountInputView vAmount;

  /**
   * Held as a plain View, so callers need a cast to use anything beyond View methods; the same
   * holds for vPayingPartlyDivider.
   */
  @NonNull
  public final View vInput;

  @NonNull
  public final View vPayingPartlyDivider;

  /**
   * Private, so only bind can construct an instance, and only once all eleven lookups have
   * returned views.
   */
  private ModuleTransactionDialogUpdatePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpPayingPartly, @NonNull ImageView ivClose,
      @NonNull RadioButton rbPayingFully, @NonNull RadioButton rbPayingPartly,
      @NonNull RadioGroup rgPaymentMethod, @NonNull TextView tvConfirm,
      @NonNull CenterAmountInputView tvPayingPartly, @NonNull TextView tvTitle,
      @NonNull AmountInputView vAmount, @NonNull View vInput,
      @NonNull View vPayingPartlyDivider) {
    this.rootView = rootView;
    this.gpPayingPartly = gpPayingPartly;
    this.ivClose = ivClose;
    this.rbPayingFully = rbPayingFully;
    this.rbPayingPartly = rbPayingPartly;
    this.rgPaymentMethod = rgPaymentMethod;
    this.tvConfirm = tvConfirm;
    this.tvPayingPartly = tvPayingPartly;
    this.tvTitle = tvTitle;
    this.vAmount = vAmount;
    this.vInput = vInput;
    this.vPayingPartlyDivider = vPayingPartlyDivider;
  }

  /**
   * Returns the ConstraintLayout root itself, the same object bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionDialogUpdatePaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches with addView after inflating, so root is always the layout root and never the parent;
   * a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ModuleTransactionDialogUpdatePaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_transaction_dialog_update_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionDialogUpdatePaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Worked case: if iv_close is found but rb_paying_fully is not, id is R.id.rb_paying_fully at
    // the break, the eight lookups after it are skipped, and the message names rb_paying_fully.
    missingId: {
      id = R.id.gp_paying_partly;
      Group gpPayingPartly = ViewBindings.findChildViewById(rootView, id);
      if (gpPayingPartly == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_paying_fully;
      RadioButton rbPayingFully = ViewBindings.findChildViewById(rootView, id);
      if (rbPayingFully == null) {
        break missingId;
      }

      id = R.id.rb_paying_partly;
      RadioButton rbPayingPartly = ViewBindings.findChildViewById(rootView, id);
      if (rbPayingPartly == null) {
        break missingId;
      }

      id = R.id.rg_payment_method;
      RadioGroup rgPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_paying_partly;
      CenterAmountInputView tvPayingPartly = ViewBindings.findChildViewById(rootView, id);
      if (tvPayingPartly == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_amount;
      // The result type is inferred from the assignment, so a v_amount view that is not an
      // AmountInputView causes a cast error rather than the missing-view exception.
      AmountInputView vAmount = ViewBindings.findChildViewById(rootView, id);
      if (vAmount == null) {
        break missingId;
      }

      id = R.id.v_input;
      View vInput = ViewBindings.findChildViewById(rootView, id);
      if (vInput == null) {
        break missingId;
      }

      id = R.id.v_paying_partly_divider;
      View vPayingPartlyDivider = ViewBindings.findChildViewById(rootView, id);
      if (vPayingPartlyDivider == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the cast fails with ClassCastException when the
      // view passed to bind is not a ConstraintLayout.
      return new ModuleTransactionDialogUpdatePaymentBinding((ConstraintLayout) rootView,
          gpPayingPartly, ivClose, rbPayingFully, rbPayingPartly, rgPaymentMethod, tvConfirm,
          tvPayingPartly, tvTitle, vAmount, vInput, vPayingPartlyDivider);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the id
    // held at that moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
