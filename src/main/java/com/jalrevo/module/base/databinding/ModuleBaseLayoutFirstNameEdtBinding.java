/*
 * Wraps the module_base_layout_first_name_edt layout, a LinearLayout around a single
 * TextInputEditText, firstNameInputEdt. Callers can inflate it detached, inflate it into a parent,
 * or bind an existing view. Every path ends in bind, which either returns a complete binding or
 * throws naming the missing ID.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.jalrevo.module.base.R;

public final class ModuleBaseLayoutFirstNameEdtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText firstNameInputEdt;

  private ModuleBaseLayoutFirstNameEdtBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText firstNameInputEdt) {
    this.rootView = rootView;
    this.firstNameInputEdt = firstNameInputEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseLayoutFirstNameEdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseLayoutFirstNameEdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params apply to the root even when attachToParent is false, because the
    // parent is still handed to the inflater.
    View root = inflater.inflate(R.layout.module_base_layout_first_name_edt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseLayoutFirstNameEdtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_name_input_edt;
      // A view with this ID that is not a TextInputEditText fails the implicit cast with
      // ClassCastException instead of raising the missing-view error.
      TextInputEditText firstNameInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputEdt == null) {
        break missingId;
      }

      return new ModuleBaseLayoutFirstNameEdtBinding((LinearLayout) rootView, firstNameInputEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
