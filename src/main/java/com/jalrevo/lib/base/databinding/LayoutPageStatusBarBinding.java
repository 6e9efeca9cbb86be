/*
 * View binding for layout_page_status_bar, whose root View is also vStatusBar. bind looks up no
 * children, so its only check is for a null root.
 */
package com.jalrevo.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.lib.base.R;

public final class LayoutPageStatusBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View vStatusBar;

  private LayoutPageStatusBarBinding(@NonNull View rootView, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_page_status_bar, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageStatusBarBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, a null root is caught here and reported as "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View vStatusBar = rootView;

    return new LayoutPageStatusBarBinding(rootView, vStatusBar);
  }
}
