/*
 * Wraps the module_base_layout_email_address_edt layout, a LinearLayout around one
 * TextInputEditText exposed as lastNameInputEdt. inflate routes through bind, which finds that
 * single child by its last_name_input_edt ID. If the child is absent, bind throws with the ID's
 * resource name.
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

public final class ModuleBaseLayoutEmailAddressEdtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name follows the last_name_input_edt view ID used in the lookup, not the layout
   * name.
   */
  @NonNull
  public final TextInputEditText lastNameInputEdt;

  private ModuleBaseLayoutEmailAddressEdtBinding(@NonNull LinearLayout rootView,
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
  public static ModuleBaseLayoutEmailAddressEdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseLayoutEmailAddressEdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the new view is returned detached. With true, addView places it
    // last among the parent's children.
    View root = inflater.inflate(R.layout.module_base_layout_email_address_edt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseLayoutEmailAddressEdtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.last_name_input_edt;
      TextInputEditText lastNameInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputEdt == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ModuleBaseLayoutEmailAddressEdtBinding((LinearLayout) rootView, lastNameInputEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
