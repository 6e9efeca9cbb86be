/*
 * Wraps the divider-hor-16 layout, whose root view is itself the divider. bind does no child
 * lookup: it stores the single root under both getRoot and vBaseDivider. It fails only on a null
 * root, and getRoot returns a plain View, not a container type.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.base.R;

public final class ModuleBaseDividerHor16Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View vBaseDivider;

  private ModuleBaseDividerHor16Binding(@NonNull View rootView, @NonNull View vBaseDivider) {
    this.rootView = rootView;
    this.vBaseDivider = vBaseDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseDividerHor16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseDividerHor16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params but does not attach, so the inflated root itself is
    // returned to bind.
    View root = inflater.inflate(R.layout.module_base_divider_hor_16, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseDividerHor16Binding bind(@NonNull View rootView) {
    // Rejects a null root up front with the message rootView, before the binding is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Aliases the root, so vBaseDivider and getRoot return one and the same view.
    View vBaseDivider = rootView;

    return new ModuleBaseDividerHor16Binding(rootView, vBaseDivider);
  }
}
