/*
 * Adds the module_balance_activity_verify_code layout directly into a given parent and holds final
 * references to an EditText and a TextView found inside it. bind uses the parent as the root, so
 * getRoot returns that parent; bind finds the two views by id, and a missing one throws
 * NullPointerException naming its id.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;

import java.util.Objects;

public final class ModuleBalanceActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText inputEdt;

  @NonNull
  public final TextView otpTips;

  private ModuleBalanceActivityVerifyCodeBinding(@NonNull View rootView,
      @NonNull EditText inputEdt, @NonNull TextView otpTips) {
    this.rootView = rootView;
    this.inputEdt = inputEdt;
    this.otpTips = otpTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message parent before any inflating, since the layout
    // contents are attached into it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the contents to parent.
    inflater.inflate(R.layout.module_balance_activity_verify_code, parent);
    // The binding wraps parent itself, and lookups run over all of parent's children.
    return bind(parent);
  }

  @NonNull
  public static ModuleBalanceActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // input_edt is checked before otp_tips, so if both are missing only input_edt is reported.
    missingId: {
      id = R.id.input_edt;
      EditText inputEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.otp_tips;
      TextView otpTips = ViewBindings.findChildViewById(rootView, id);
      if (otpTips == null) {
        break missingId;
      }

      return new ModuleBalanceActivityVerifyCodeBinding(rootView, inputEdt, otpTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
