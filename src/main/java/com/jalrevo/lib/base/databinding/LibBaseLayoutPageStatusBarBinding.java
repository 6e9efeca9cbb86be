/*
 * Gives typed access to a one-view status bar layout whose root is the status bar itself; the
 * inflate methods inflate the layout and end in bind, which wraps an already inflated root.
 */
package com.jalrevo.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.lib.base.R;

public final class LibBaseLayoutPageStatusBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View vStatusBar;

  private LibBaseLayoutPageStatusBarBinding(@NonNull View rootView, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseLayoutPageStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseLayoutPageStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, not the parent, so bind gets the right
    // view; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.lib_base_layout_page_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseLayoutPageStatusBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is passed twice, so vStatusBar and getRoot return the same view.
    return new LibBaseLayoutPageStatusBarBinding(rootView, rootView);
  }
}
