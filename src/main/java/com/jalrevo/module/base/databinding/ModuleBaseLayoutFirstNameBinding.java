/*
 * Wraps the module_base_layout_first_name layout, a LinearLayout with one TextView, tvFirstName.
 * Both inflate overloads finish in bind, and bind can also be given a view inflated by other
 * means.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleBaseLayoutFirstNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFirstName;

  private ModuleBaseLayoutFirstNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFirstName) {
    this.rootView = rootView;
    this.tvFirstName = tvFirstName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseLayoutFirstNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseLayoutFirstNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_base_layout_first_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseLayoutFirstNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_first_name;
      // findChildViewById searches the views below rootView, so the text view must be a
      // descendant, not the root itself.
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      return new ModuleBaseLayoutFirstNameBinding((LinearLayout) rootView, tvFirstName);
    }
    // Reached only through the break, with id still set to tv_first_name, the single ID this
    // binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
