/*
 * Adds the module_balance_activity_verify_mobile layout into a caller-supplied parent and holds a
 * final reference to the EditText found there. bind takes the parent as root, so getRoot returns
 * it, and throws NullPointerException naming input_edt if that view cannot be found.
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

public final class ModuleBalanceActivityVerifyMobileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText inputEdt;

  private ModuleBalanceActivityVerifyMobileBinding(@NonNull View rootView,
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
  public static ModuleBalanceActivityVerifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with the message parent before inflating, because
    // the contents are attached into it.
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null root makes this inflate attach the contents to parent.
    inflater.inflate(R.layout.module_balance_activity_verify_mobile, parent);
    // bind searches parent's children, so the EditText is found wherever inflate placed it inside
    // parent.
    return bind(parent);
  }

  @NonNull
  public static ModuleBalanceActivityVerifyMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.input_edt;
      EditText inputEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputEdt == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any view type that contains input_edt is accepted as
      // the root.
      return new ModuleBalanceActivityVerifyMobileBinding(rootView, inputEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
