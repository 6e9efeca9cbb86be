/*
 * Wraps the divider layout, whose root view is itself the divider, so no child lookup is done.
 * bind stores the one root view under both getRoot and vBaseDivider. The only way bind can fail is
 * a null root.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.base.R;

public final class ModuleBaseDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View vBaseDivider;

  private ModuleBaseDividerBinding(@NonNull View rootView, @NonNull View vBaseDivider) {
    this.rootView = rootView;
    this.vBaseDivider = vBaseDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the divider view itself is returned; attaching
    // is done below when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.module_base_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseDividerBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, before any binding is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // vBaseDivider and getRoot return the same object, so changes through either one affect the
    // same view.
    View vBaseDivider = rootView;

    return new ModuleBaseDividerBinding(rootView, vBaseDivider);
  }
}
