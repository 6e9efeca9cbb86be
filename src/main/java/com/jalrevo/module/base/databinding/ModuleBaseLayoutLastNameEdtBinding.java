/*
 * Binds the last-name layout, a LinearLayout root holding one TextInputEditText, and exposes that
 * input as lastNameInputEdt. Inflating goes through the layout resource and then bind. bind looks
 * up the single required child by id and calls the private constructor only when it is found;
 * otherwise it throws with the id's resource name.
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

public final class ModuleBaseLayoutLastNameEdtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText lastNameInputEdt;

  private ModuleBaseLayoutLastNameEdtBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText lastNameInputEdt) {
    this.rootView = rootView;
    this.lastNameInputEdt = lastNameInputEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseLayoutLastNameEdtBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseLayoutLastNameEdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout parameters only; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_base_layout_last_name_edt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseLayoutLastNameEdtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.last_name_input_edt;
      TextInputEditText lastNameInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputEdt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ModuleBaseLayoutLastNameEdtBinding((LinearLayout) rootView, lastNameInputEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
