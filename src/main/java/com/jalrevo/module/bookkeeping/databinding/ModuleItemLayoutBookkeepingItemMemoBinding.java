/*
 * Wraps the memo item layout, whose single top view is a FormInputView. bind rejects a null root,
 * casts it, and passes that view twice, as root and as vMemo. The inflate overloads inflate it
 * detached, optionally add it to the parent, and then hand it to bind.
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

public final class ModuleItemLayoutBookkeepingItemMemoBinding implements ViewBinding {
  @NonNull
  private final FormInputView rootView;

  @NonNull
  public final FormInputView vMemo;

  private ModuleItemLayoutBookkeepingItemMemoBinding(@NonNull FormInputView rootView,
      @NonNull FormInputView vMemo) {
    this.rootView = rootView;
    this.vMemo = vMemo;
  }

  @Override
  @NonNull
  public FormInputView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleItemLayoutBookkeepingItemMemoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleItemLayoutBookkeepingItemMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; adding the root to it happens in the
    // next step when attachToParent is true.
    View root = inflater.inflate(R.layout.module_item_layout_bookkeeping_item_memo, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, even though the parameter allows null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleItemLayoutBookkeepingItemMemoBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and produce a binding holding
    // nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and vMemo are one view, so getRoot() and vMemo always return the same instance.
    FormInputView vMemo = (FormInputView) rootView;

    return new ModuleItemLayoutBookkeepingItemMemoBinding((FormInputView) rootView, vMemo);
  }
}
