/*
 * Wraps the module_base_layout_date_filter layout, whose root is itself a single
 * AppCompatTextView, so no child lookup is needed. inflate hands the root to bind, which casts it
 * once and stores it both as the root and as tvMonth.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.base.R;

public final class ModuleBaseLayoutDateFilterBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvMonth;

  private ModuleBaseLayoutDateFilterBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvMonth) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseLayoutDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseLayoutDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_base_layout_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseLayoutDateFilterBinding bind(@NonNull View rootView) {
    // Rejects a null view up front with a NullPointerException that names the argument; the cast
    // alone would let null through into the fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvMonth and the root are the same object. A root of any other view type throws
    // ClassCastException here.
    AppCompatTextView tvMonth = (AppCompatTextView) rootView;

    return new ModuleBaseLayoutDateFilterBinding((AppCompatTextView) rootView, tvMonth);
  }
}
