/*
 * Wraps the module_base_layout_date_picker layout: a ConstraintLayout with two action text views,
 * a TimePickerView and an included range section that gets its own nested binding. bind resolves
 * the children in a fixed order and stops at the first one it cannot find, reporting that view's
 * resource name. The nested range binding is built inside that sequence, so a child missing from
 * the range section surfaces as its exception rather than this one.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.widget.picker.TimePickerView;
import com.jalrevo.module.base.R;

public final class ModuleBaseLayoutDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included range section, built from the ly_range view by
   * ModuleBaseLayoutDatePickerRangeBinding.bind.
   */
  @NonNull
  public final ModuleBaseLayoutDatePickerRangeBinding lyRange;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TimePickerView vTimePicker;

  private ModuleBaseLayoutDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModuleBaseLayoutDatePickerRangeBinding lyRange, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TimePickerView vTimePicker) {
    this.rootView = rootView;
    this.lyRange = lyRange;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.vTimePicker = vTimePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseLayoutDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseLayoutDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_base_layout_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseLayoutDatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ly_range;
      View lyRange = ViewBindings.findChildViewById(rootView, id);
      if (lyRange == null) {
        break missingId;
      }
      // If the included view lacks any of its five children, the nested bind throws here, before
      // tv_negative and the later IDs are checked.
      ModuleBaseLayoutDatePickerRangeBinding binding_lyRange = ModuleBaseLayoutDatePickerRangeBinding.bind(lyRange);

      id = R.id.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.v_time_picker;
      TimePickerView vTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (vTimePicker == null) {
        break missingId;
      }

      return new ModuleBaseLayoutDatePickerBinding((ConstraintLayout) rootView, binding_lyRange,
          tvNegative, tvPositive, vTimePicker);
    }
    // getResourceName turns the failed ID into its full package:type/name form for the message;
    // for example, a missing time picker reports the v_time_picker entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
