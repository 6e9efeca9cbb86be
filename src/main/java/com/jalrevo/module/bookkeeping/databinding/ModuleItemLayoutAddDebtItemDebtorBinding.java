/*
 * Binds a layout made of a single AppCompatTextView, exposed as both the root and tvContent.
 * inflate creates the view and hands it to bind, which null-checks and casts instead of looking up
 * children.
 */
package com.jalrevo.module.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.bookkeeping.R;

public final class ModuleItemLayoutAddDebtItemDebtorBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  private ModuleItemLayoutAddDebtItemDebtorBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleItemLayoutAddDebtItemDebtorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleItemLayoutAddDebtItemDebtorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent supplies only layout parameters. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.module_item_layout_add_debt_item_debtor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleItemLayoutAddDebtItemDebtorBinding bind(@NonNull View rootView) {
    // Null is reported with the parameter name, since there is no resource id to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView. A root that is not an AppCompatTextView throws ClassCastException
    // here.
    AppCompatTextView tvContent = (AppCompatTextView) rootView;

    return new ModuleItemLayoutAddDebtItemDebtorBinding((AppCompatTextView) rootView, tvContent);
  }
}
