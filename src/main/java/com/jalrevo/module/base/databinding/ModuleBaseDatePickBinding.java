/*
 * Wraps the date-pick layout in a typed holder. Inflation hands the root view to bind, which finds
 * a close icon, confirm and reset cards, a title text, and month and year wheels by id, then
 * stores them in final fields. Lookups run in a fixed order and stop at the first id that is not
 * found. That id's resource name is then put into a NullPointerException. Callers reach each view
 * through its public field and the whole layout through getRoot.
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

public final class ModuleBaseDatePickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cmdpCloseIv;

  @NonNull
  public final CardView cmdpConfirmBtn;

  @NonNull
  public final CardView cmdpResetBtn;

  @NonNull
  public final TextView cmdpTitleTv;

  @NonNull
  public final WheelView cmdpWheelMonth;

  @NonNull
  public final WheelView cmdpWheelYear;

  /**
   * Private, so the only way to get an instance is bind, and only after all six views have been
   * found non-null.
   */
  private ModuleBaseDatePickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cmdpCloseIv, @NonNull CardView cmdpConfirmBtn,
      @NonNull CardView cmdpResetBtn, @NonNull TextView cmdpTitleTv,
      @NonNull WheelView cmdpWheelMonth, @NonNull WheelView cmdpWheelYear) {
    this.rootView = rootView;
    this.cmdpCloseIv = cmdpCloseIv;
    this.cmdpConfirmBtn = cmdpConfirmBtn;
    this.cmdpResetBtn = cmdpResetBtn;
    this.cmdpTitleTv = cmdpTitleTv;
    this.cmdpWheelMonth = cmdpWheelMonth;
    this.cmdpWheelYear = cmdpWheelYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root is left without
   * layout params from any container.
   */
  @NonNull
  public static ModuleBaseDatePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root take layout params from it. Passing false keeps the
    // returned view as the layout's own root rather than parent. Attaching, if asked for, is done
    // by hand below.
    View root = inflater.inflate(R.layout.module_base_date_pick, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseDatePickBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break out of this block skips the return and falls through to the error path, with id
    // still holding the one that failed. Views checked after it are never looked up.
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

      // The layout's root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ModuleBaseDatePickBinding((ConstraintLayout) rootView, cmdpCloseIv,
          cmdpConfirmBtn, cmdpResetBtn, cmdpTitleTv, cmdpWheelMonth, cmdpWheelYear);
    }
    // getResourceName returns the full package:type/entry name. For example, a missing year wheel
    // is reported by its cmdp_wheel_year entry. An id these resources do not know makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
