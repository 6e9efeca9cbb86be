/*
 * Gives typed access to the splash layout, whose LinearLayout root has no children bound by ID, so
 * the binding carries only the root. inflate produces the view and bind wraps it without any
 * lookups.
 */
package com.jalrevo.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.main.R;

public final class ModuleMainSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ModuleMainSplashBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMainSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMainSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_main_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMainSplashBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only place a null root is
    // rejected, and it runs before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModuleMainSplashBinding((LinearLayout) rootView);
  }
}
