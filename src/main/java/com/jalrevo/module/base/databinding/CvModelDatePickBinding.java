/*
 * Binds a date picker layout with a LinearLayout root: a close image, a confirm button, a title,
 * day, month and year WheelViews and two gap views. The one-argument inflate delegates with no
 * parent; the three-argument form inflates detached, attaches on request and calls bind, which
 * resolves all eight children by id in a fixed order and stops at the first missing one.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.widget.wheelview.widget.WheelView;

public final class CvModelDatePickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cmdpCloseIv;

  @NonNull
  public final Button cmdpConfirmBtn;

  @NonNull
  public final TextView cmdpTitleTv;

  @NonNull
  public final WheelView cmdpWheelDay;

  @NonNull
  public final WheelView cmdpWheelMonth;

  @NonNull
  public final WheelView cmdpWheelYear;

  /**
   * Gap views are bound as plain View, so only View members are available through these fields.
   */
  @NonNull
  public final View viewGap1;

  @NonNull
  public final View viewGap2;

  private CvModelDatePickBinding(@NonNull LinearLayout rootView, @NonNull ImageView cmdpCloseIv,
      @NonNull Button cmdpConfirmBtn, @NonNull TextView cmdpTitleTv,
      @NonNull WheelView cmdpWheelDay, @NonNull WheelView cmdpWheelMonth,
      @NonNull WheelView cmdpWheelYear, @NonNull View viewGap1, @NonNull View viewGap2) {
    this.rootView = rootView;
    this.cmdpCloseIv = cmdpCloseIv;
    this.cmdpConfirmBtn = cmdpConfirmBtn;
    this.cmdpTitleTv = cmdpTitleTv;
    this.cmdpWheelDay = cmdpWheelDay;
    this.cmdpWheelMonth = cmdpWheelMonth;
    this.cmdpWheelYear = cmdpWheelYear;
    this.viewGap1 = viewGap1;
    this.viewGap2 = viewGap2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvModelDatePickBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvModelDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the separate addView keeps one path for both cases and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cv_model_date_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvModelDatePickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order and id always holds the one in progress, so a layout
    // missing both cmdp_title_tv and viewGap2 reports cmdp_title_tv, the earlier of the two.
    missingId: {
      id = R.id.cmdp_close_iv;
      ImageView cmdpCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (cmdpCloseIv == null) {
        break missingId;
      }

      id = R.id.cmdp_confirm_btn;
      Button cmdpConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmdpConfirmBtn == null) {
        break missingId;
      }

      id = R.id.cmdp_title_tv;
      TextView cmdpTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cmdpTitleTv == null) {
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

      id = R.id.viewGap1;
      View viewGap1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGap1 == null) {
        break missingId;
      }

      id = R.id.viewGap2;
      View viewGap2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGap2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new CvModelDatePickBinding((LinearLayout) rootView, cmdpCloseIv, cmdpConfirmBtn,
          cmdpTitleTv, cmdpWheelDay, cmdpWheelMonth, cmdpWheelYear, viewGap1, viewGap2);
    }
    // getResourceName turns the numeric id into its full resource name, so the error reads as the
    // id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
