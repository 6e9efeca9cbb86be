/*
 * Adds the module_balance_activity_verify_pin layout into a given parent and holds a final
 * reference to the HideInputView found inside it. bind uses the parent as the root and returns a
 * binding only if pin_input_edt is found; otherwise it throws NullPointerException naming that id.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.widget.HideInputView;

import java.util.Objects;

public final class ModuleBalanceActivityVerifyPinBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HideInputView pinInputEdt;

  private ModuleBalanceActivityVerifyPinBinding(@NonNull View rootView,
      @NonNull HideInputView pinInputEdt) {
    this.rootView = rootView;
    this.pinInputEdt = pinInputEdt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceActivityVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null parent is rejected first with the message parent, since the contents need a container
    // to attach to.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root adds the contents to parent directly.
    inflater.inflate(R.layout.module_balance_activity_verify_pin, parent);
    // The binding's root is parent, so getRoot returns the caller's container rather than a new
    // view.
    return bind(parent);
  }

  @NonNull
  public static ModuleBalanceActivityVerifyPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing pin_input_edt breaks out with id set, and the lines after the block turn that id
    // into the error message.
    missingId: {
      id = R.id.pin_input_edt;
      HideInputView pinInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (pinInputEdt == null) {
        break missingId;
      }

      return new ModuleBalanceActivityVerifyPinBinding(rootView, pinInputEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
