/*
 * Wraps the module_base_layout_date_picker_range layout, a ConstraintLayout with start, end and
 * tvTo text views and two divider views. It is used on its own through inflate, or nested by the
 * date picker binding, which passes its ly_range view to bind. bind checks the five children in a
 * fixed order and throws on the first absent one, so a half-built binding is never returned.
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

import com.jalrevo.module.base.R;

public final class ModuleBaseLayoutDatePickerRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTo;

  /**
   * Typed only as View, so the lookup needs nothing more than a view with this ID.
   */
  @NonNull
  public final View vDividerEnd;

  @NonNull
  public final View vDividerStart;

  private ModuleBaseLayoutDatePickerRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEnd, @NonNull TextView tvStart, @NonNull TextView tvTo,
      @NonNull View vDividerEnd, @NonNull View vDividerStart) {
    this.rootView = rootView;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTo = tvTo;
    this.vDividerEnd = vDividerEnd;
    this.vDividerStart = vDividerStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseLayoutDatePickerRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseLayoutDatePickerRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach and addView is called afterwards, parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_base_layout_date_picker_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseLayoutDatePickerRangeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks out to the shared throw,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.v_divider_end;
      View vDividerEnd = ViewBindings.findChildViewById(rootView, id);
      if (vDividerEnd == null) {
        break missingId;
      }

      id = R.id.v_divider_start;
      View vDividerStart = ViewBindings.findChildViewById(rootView, id);
      if (vDividerStart == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new ModuleBaseLayoutDatePickerRangeBinding((ConstraintLayout) rootView, tvEnd, tvStart,
          tvTo, vDividerEnd, vDividerStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
