/*
 * Binds the transaction filter item, a FrameLayout root holding one CheckBox. inflate delegates to
 * bind, which either returns the binding with that CheckBox or throws a NullPointerException
 * naming its id.
 */
package com.jalrevo.module.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.cash.R;

public final class ModuleCashLayoutTransactionItemFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox btn;

  private ModuleCashLayoutTransactionItemFilterBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCashLayoutTransactionItemFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCashLayoutTransactionItemFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout params. A true attachToParent then
    // calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_cash_layout_transaction_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCashLayoutTransactionItemFilterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure path below can report it by resource name.
    int id;
    missingId: {
      id = R.id.btn;
      CheckBox btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the CheckBox is found. A wrong root type surfaces as
      // ClassCastException, not as the missing-view error.
      return new ModuleCashLayoutTransactionItemFilterBinding((FrameLayout) rootView, btn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Since btn is the only lookup, this message can only name R.id.btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
