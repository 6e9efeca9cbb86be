/*
 * Binds the edt_otp EditText and the send_btn TextView of module_base_otp_edt. The only inflate
 * overload requires a parent, inflates the layout into it and binds against that parent. The
 * binding's root is therefore the caller's ViewGroup, not a view of the layout itself.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleBaseOtpEdtBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final TextView sendBtn;

  private ModuleBaseOtpEdtBinding(@NonNull View rootView, @NonNull EditText edtOtp,
      @NonNull TextView sendBtn) {
    this.rootView = rootView;
    this.edtOtp = edtOtp;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseOtpEdtBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.module_base_otp_edt, parent);
    // Since getRoot() returns parent, removing the binding's root would remove the caller's whole
    // container, not just this layout's views.
    return bind(parent);
  }

  @NonNull
  public static ModuleBaseOtpEdtBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.edt_otp;
      EditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // No cast is needed here, because the root stays a plain View.
      return new ModuleBaseOtpEdtBinding(rootView, edtOtp, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
