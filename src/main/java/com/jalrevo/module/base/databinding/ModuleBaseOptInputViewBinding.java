/*
 * Gives typed access to the input EditText and the send TextView of module_base_opt_input_view,
 * whose root is a LinearLayout. The inflate overloads create the layout, optionally attach it to
 * parent, and defer to bind. bind finds input_edt, then send_btn, and throws naming whichever is
 * absent first.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleBaseOptInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputEdt;

  @NonNull
  public final TextView sendBtn;

  private ModuleBaseOptInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputEdt, @NonNull TextView sendBtn) {
    this.rootView = rootView;
    this.inputEdt = inputEdt;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseOptInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseOptInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_base_opt_input_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, even though the parameter is
      // marked @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseOptInputViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Both lookups share one failure path; if only send_btn is missing, id still holds send_btn
    // when the block is left.
    missingId: {
      id = R.id.input_edt;
      EditText inputEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout; a mismatched root throws
      // ClassCastException.
      return new ModuleBaseOptInputViewBinding((LinearLayout) rootView, inputEdt, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
