/*
 * Binds a layout whose whole tree is one TextView, exposing it both as the root and as tvHint.
 * inflate builds it and passes it to bind, which checks for null and casts rather than searching
 * for children.
 */
package com.jalrevo.module.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.bookkeeping.R;

public final class ModuleItemLayoutAddDebtItemAmountHintBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHint;

  private ModuleItemLayoutAddDebtItemAmountHintBinding(@NonNull TextView rootView,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleItemLayoutAddDebtItemAmountHintBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleItemLayoutAddDebtItemAmountHintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_item_layout_add_debt_item_amount_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleItemLayoutAddDebtItemAmountHintBinding bind(@NonNull View rootView) {
    // With no children to look up, null is the only missing-view case, and it is reported with the
    // parameter name instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvHint and rootView end up as the same object. A root of any other type fails this cast with
    // ClassCastException.
    TextView tvHint = (TextView) rootView;

    return new ModuleItemLayoutAddDebtItemAmountHintBinding((TextView) rootView, tvHint);
  }
}
