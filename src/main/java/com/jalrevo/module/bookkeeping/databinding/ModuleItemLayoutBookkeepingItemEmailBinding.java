/*
 * Wraps the email item layout, whose root is itself a FormInputView. bind does no child lookup: it
 * checks the root for null, casts it, and stores that one view as both the root and vEmail. Both
 * inflate overloads finish by calling bind.
 */
package com.jalrevo.module.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.base.widget.FormInputView;
import com.jalrevo.module.bookkeeping.R;

public final class ModuleItemLayoutBookkeepingItemEmailBinding implements ViewBinding {
  @NonNull
  private final FormInputView rootView;

  @NonNull
  public final FormInputView vEmail;

  private ModuleItemLayoutBookkeepingItemEmailBinding(@NonNull FormInputView rootView,
      @NonNull FormInputView vEmail) {
    this.rootView = rootView;
    this.vEmail = vEmail;
  }

  @Override
  @NonNull
  public FormInputView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleItemLayoutBookkeepingItemEmailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleItemLayoutBookkeepingItemEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent supplies only layout parameters; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.module_item_layout_bookkeeping_item_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleItemLayoutBookkeepingItemEmailBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield null, so this explicit check is what makes a null root
    // fail immediately with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // vEmail is the same object as the root; the cast throws ClassCastException if the layout's
    // top view is not a FormInputView.
    FormInputView vEmail = (FormInputView) rootView;

    return new ModuleItemLayoutBookkeepingItemEmailBinding((FormInputView) rootView, vEmail);
  }
}
