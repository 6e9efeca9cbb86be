/*
 * Wraps the amount input layout with typed fields for its text field, unit label, background and
 * root. inflate creates the tree, optionally attaches it by hand, and passes the root to bind.
 * bind checks the three child views in order and fails on the first missing one. When all are
 * found, it returns an instance holding only these references.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.R;

public final class ModuleTransactionAmountInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View vBg;

  /**
   * The root view itself, so vRoot and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private ModuleTransactionAmountInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtInput, @NonNull TextView tvUnit, @NonNull View vBg,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.tvUnit = tvUnit;
    this.vBg = vBg;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionAmountInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionAmountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; if attachToParent is true the root is added afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.module_transaction_amount_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionAmountInputBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Checked first, so if every child is absent the error names edt_input.
      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root is not searched for by id; it is the bind argument cast again, so only the child
      // views can be reported missing.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new ModuleTransactionAmountInputBinding((ConstraintLayout) rootView, edtInput, tvUnit,
          vBg, vRoot);
    }
    // id holds the lookup that broke out of the block, turned into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
