/*
 * Wraps the poster layout, whose root is a PosterView with no child views bound, so bind only
 * checks the root for null and casts it.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.ui.balance.poster.PosterView;

public final class ModuleBalanceLayoutPosterBinding implements ViewBinding {
  @NonNull
  private final PosterView rootView;

  private ModuleBalanceLayoutPosterBinding(@NonNull final PosterView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PosterView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceLayoutPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceLayoutPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand; attachToParent true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.module_balance_layout_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceLayoutPosterBinding bind(@NonNull View rootView) {
    // With no child lookups that would fail first, a null root is caught here; a root that is not
    // a PosterView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModuleBalanceLayoutPosterBinding((PosterView) rootView);
  }
}
