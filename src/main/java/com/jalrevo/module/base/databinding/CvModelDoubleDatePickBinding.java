/*
 * Binds a two-date picker layout whose root is a ConstraintLayout: close image, confirm and reset
 * cards, a title, day, month and year WheelViews, start and end date texts, a permission text and
 * two plain views. inflate produces the view and bind resolves the twelve children by id, one
 * after another, returning the finished binding only when every one is present. The first absent
 * id ends the lookup and is reported by name in a NullPointerException.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.widget.wheelview.widget.WheelView;

public final class CvModelDoubleDatePickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cmdpCloseIv;

  /**
   * Confirm and reset are typed as CardView, so only CardView and View members are reachable
   * through these fields.
   */
  @NonNull
  public final CardView cmdpConfirmBtn;

  @NonNull
  public final CardView cmdpResetBtn;

  @NonNull
  public final TextView cmdpTitleTv;

  @NonNull
  public final WheelView cmdpWheelDay;

  @NonNull
  public final WheelView cmdpWheelMonth;

  @NonNull
  public final WheelView cmdpWheelYear;

  /**
   * startDateTv and endDateTv are two text views beside a single set of three wheels; the binding
   * itself keeps no link between them.
   */
  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final View view;

  @NonNull
  public final View view4;

  private CvModelDoubleDatePickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cmdpCloseIv, @NonNull CardView cmdpConfirmBtn,
      @NonNull CardView cmdpResetBtn, @NonNull TextView cmdpTitleTv,
      @NonNull WheelView cmdpWheelDay, @NonNull WheelView cmdpWheelMonth,
      @NonNull WheelView cmdpWheelYear, @NonNull TextView endDateTv,
      @NonNull TextView startDateTv, @NonNull TextView tvPermission, @NonNull View view,
      @NonNull View view4) {
    this.rootView = rootView;
    this.cmdpCloseIv = cmdpCloseIv;
    this.cmdpConfirmBtn = cmdpConfirmBtn;
    this.cmdpResetBtn = cmdpResetBtn;
    this.cmdpTitleTv = cmdpTitleTv;
    this.cmdpWheelDay = cmdpWheelDay;
    this.cmdpWheelMonth = cmdpWheelMonth;
    this.cmdpWheelYear = cmdpWheelYear;
    this.endDateTv = endDateTv;
    this.startDateTv = startDateTv;
    this.tvPermission = tvPermission;
    this.view = view;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvModelDoubleDatePickBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvModelDoubleDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true and added with addView
    // afterwards; that step dereferences parent, so a null parent with true throws.
    View root = inflater.inflate(R.layout.cv_model_double_date_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvModelDoubleDatePickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is close, confirm, reset, title, day, month, year, end date, start date,
    // permission, view, view4. With id reassigned before each find, a break leaves it on the
    // failing entry; a layout lacking only view4 passes eleven checks and reports view4.
    missingId: {
      id = R.id.cmdp_close_iv;
      ImageView cmdpCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (cmdpCloseIv == null) {
        break missingId;
      }

      id = R.id.cmdp_confirm_btn;
      CardView cmdpConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmdpConfirmBtn == null) {
        break missingId;
      }

      id = R.id.cmdp_reset_btn;
      CardView cmdpResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmdpResetBtn == null) {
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

      id = R.id.end_date_tv;
      TextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      TextView startDateTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      // Plain View children need no narrower type, so any widget with this id passes.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast requires a ConstraintLayout.
      return new CvModelDoubleDatePickBinding((ConstraintLayout) rootView, cmdpCloseIv,
          cmdpConfirmBtn, cmdpResetBtn, cmdpTitleTv, cmdpWheelDay, cmdpWheelMonth, cmdpWheelYear,
          endDateTv, startDateTv, tvPermission, view, view4);
    }
    // Resolving the name needs the root's Resources, so the message shows the id in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
