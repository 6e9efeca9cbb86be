/*
 * Adds the module_balance_activity_verify_cvv layout straight into a caller's parent and holds a
 * final reference to the single EditText found inside. The parent becomes the binding's root, and
 * bind throws NullPointerException naming input_edt when that view is absent.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;

import java.util.Objects;

public final class ModuleBalanceActivityVerifyCvvBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText inputEdt;

  private ModuleBalanceActivityVerifyCvvBinding(@NonNull View rootView,
      @NonNull EditText inputEdt) {
    this.rootView = rootView;
    this.inputEdt = inputEdt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceActivityVerifyCvvBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message parent, because the contents are inflated
    // into it.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated contents to parent, since a non-null root is passed to the
    // two-argument inflate.
    inflater.inflate(R.layout.module_balance_activity_verify_cvv, parent);
    // Returns a binding rooted at parent, so getRoot gives back the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static ModuleBalanceActivityVerifyCvvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one lookup, the only possible failure names input_edt.
    missingId: {
      id = R.id.input_edt;
      EditText inputEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputEdt == null) {
        break missingId;
      }

      return new ModuleBalanceActivityVerifyCvvBinding(rootView, inputEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
