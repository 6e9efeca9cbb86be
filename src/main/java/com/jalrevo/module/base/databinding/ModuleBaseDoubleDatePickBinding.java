/*
 * Wraps the double-date-pick layout in a typed holder. It has year, month and day wheels, start
 * and end date texts, reset and confirm texts, a title, a close icon and two more views. inflate
 * loads the layout and forwards its root to bind. bind looks up all eleven children by id in the
 * order of its lookups. It builds the holder only when every one is found. The first missing id
 * stops the lookups, and its resource name is reported in a NullPointerException. Callers use the
 * public final fields to reach each view and getRoot for the layout.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.widget.wheelview.widget.WheelView;

public final class ModuleBaseDoubleDatePickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a TextView here, so the layout must declare a TextView, or a subclass, under
   * cmdp_reset_btn.
   */
  @NonNull
  public final TextView cmdpResetBtn;

  @NonNull
  public final WheelView cmdpWheelDay;

  @NonNull
  public final WheelView cmdpWheelMonth;

  @NonNull
  public final WheelView cmdpWheelYear;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View view4;

  /**
   * Private, so instances exist only through bind, once all eleven views are found non-null.
   */
  private ModuleBaseDoubleDatePickBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cmdpResetBtn, @NonNull WheelView cmdpWheelDay,
      @NonNull WheelView cmdpWheelMonth, @NonNull WheelView cmdpWheelYear,
      @NonNull TextView endDateTv, @NonNull ImageView ivClose, @NonNull TextView startDateTv,
      @NonNull TextView textView, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull View view4) {
    this.rootView = rootView;
    this.cmdpResetBtn = cmdpResetBtn;
    this.cmdpWheelDay = cmdpWheelDay;
    this.cmdpWheelMonth = cmdpWheelMonth;
    this.cmdpWheelYear = cmdpWheelYear;
    this.endDateTv = endDateTv;
    this.ivClose = ivClose;
    this.startDateTv = startDateTv;
    this.textView = textView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseDoubleDatePickBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseDoubleDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false returns the layout's own root, sized for parent;
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.module_base_double_date_pick, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseDoubleDatePickBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block. Control skips the constructor and
    // reaches the throw with id set to the failing view. For example, if the day wheel is missing,
    // the month and later lookups are not attempted.
    missingId: {
      id = R.id.cmdp_reset_btn;
      TextView cmdpResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmdpResetBtn == null) {
        break missingId;
      }

      id = R.id.cmdp_wheel_day;
      WheelView cmdpWheelDay = ViewBindings.findChildViewById(rootView, id);
      if (cmdpWheelDay == null) {
        break missingId;
      }

      id = R.id.cmdp_wheel_month;
      WheelView cmdpWheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (cmdpWheelMonth == null) {
        break missingId;
      }

      id = R.id.cmdp_wheel_year;
      WheelView cmdpWheelYear = ViewBindings.findChildViewById(rootView, id);
      if (cmdpWheelYear == null) {
        break missingId;
      }

      id = R.id.end_date_tv;
      TextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      TextView startDateTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ModuleBaseDoubleDatePickBinding((ConstraintLayout) rootView, cmdpResetBtn,
          cmdpWheelDay, cmdpWheelMonth, cmdpWheelYear, endDateTv, ivClose, startDateTv, textView,
          tvConfirm, tvTitle, view4);
    }
    // Converts the failing id to its full package:type/entry name, e.g. a missing end date text is
    // reported by its end_date_tv entry. An id unknown to these resources makes this throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
