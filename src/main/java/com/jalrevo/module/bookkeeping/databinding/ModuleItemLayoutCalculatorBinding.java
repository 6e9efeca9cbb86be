/*
 * Inflates or wraps the calculator keypad layout and holds typed references to its digit,
 * operator, point, percent, clear, delete and result views. The top view is a CalculateViewLayout,
 * which is exposed both as the root and as vCalculate. inflate optionally adds the new root to the
 * parent and then calls bind. bind finds 22 children by ID in declaration order, takes vCalculate
 * from a cast of the root, and builds the holder only when every lookup succeeds. Otherwise it
 * throws NullPointerException naming the first missing resource.
 */
package com.jalrevo.module.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;

import com.jalrevo.module.bookkeeping.R;
import com.jalrevo.module.bookkeeping.R;
import com.jalrevo.module.bookkeeping.widget.CalculateViewLayout;

public final class ModuleItemLayoutCalculatorBinding implements ViewBinding {
  /**
   * The same CalculateViewLayout instance that vCalculate holds.
   */
  @NonNull
  private final CalculateViewLayout rootView;

  /**
   * Typed as FrameLayout, so the views with IDs fl_delete and fl_result must be FrameLayout or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDelete;

  /**
   * tvDigit0 through tvDigit9 map one-to-one to IDs tv_digit_0 through tv_digit_9, each looked up
   * separately in bind.
   */
  @NonNull
  public final TextView tvDigit0;

  @NonNull
  public final TextView tvDigit1;

  @NonNull
  public final TextView tvDigit2;

  @NonNull
  public final TextView tvDigit3;

  @NonNull
  public final TextView tvDigit4;

  @NonNull
  public final TextView tvDigit5;

  @NonNull
  public final TextView tvDigit6;

  @NonNull
  public final TextView tvDigit7;

  @NonNull
  public final TextView tvDigit8;

  @NonNull
  public final TextView tvDigit9;

  @NonNull
  public final TextView tvDiv;

  @NonNull
  public final TextView tvMul;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSub;

  /**
   * Not found by ID; bind casts the root itself to get it, so vCalculate and getRoot() return the
   * same object.
   */
  @NonNull
  public final CalculateViewLayout vCalculate;

  /**
   * This ConstraintLayout is the carbon.widget class imported above, not the androidx one, so the
   * view with ID v_root_keypad must be of that type.
   */
  @NonNull
  public final ConstraintLayout vRootKeypad;

  /**
   * Private, and bind is its only caller, so every instance holds all its views only after each
   * lookup has succeeded.
   */
  private ModuleItemLayoutCalculatorBinding(@NonNull CalculateViewLayout rootView,
      @NonNull FrameLayout flDelete, @NonNull FrameLayout flResult, @NonNull TextView tvAdd,
      @NonNull TextView tvClear, @NonNull TextView tvDelete, @NonNull TextView tvDigit0,
      @NonNull TextView tvDigit1, @NonNull TextView tvDigit2, @NonNull TextView tvDigit3,
      @NonNull TextView tvDigit4, @NonNull TextView tvDigit5, @NonNull TextView tvDigit6,
      @NonNull TextView tvDigit7, @NonNull TextView tvDigit8, @NonNull TextView tvDigit9,
      @NonNull TextView tvDiv, @NonNull TextView tvMul, @NonNull TextView tvPercent,
      @NonNull TextView tvPoint, @NonNull TextView tvResult, @NonNull TextView tvSub,
      @NonNull CalculateViewLayout vCalculate, @NonNull ConstraintLayout vRootKeypad) {
    this.rootView = rootView;
    this.flDelete = flDelete;
    this.flResult = flResult;
    this.tvAdd = tvAdd;
    this.tvClear = tvClear;
    this.tvDelete = tvDelete;
    this.tvDigit0 = tvDigit0;
    this.tvDigit1 = tvDigit1;
    this.tvDigit2 = tvDigit2;
    this.tvDigit3 = tvDigit3;
    this.tvDigit4 = tvDigit4;
    this.tvDigit5 = tvDigit5;
    this.tvDigit6 = tvDigit6;
    this.tvDigit7 = tvDigit7;
    this.tvDigit8 = tvDigit8;
    this.tvDigit9 = tvDigit9;
    this.tvDiv = tvDiv;
    this.tvMul = tvMul;
    this.tvPercent = tvPercent;
    this.tvPoint = tvPoint;
    this.tvResult = tvResult;
    this.tvSub = tvSub;
    this.vCalculate = vCalculate;
    this.vRootKeypad = vRootKeypad;
  }

  @Override
  @NonNull
  public CalculateViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleItemLayoutCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleItemLayoutCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout parameters, so the root is
    // added to the parent at most once, in the step below.
    View root = inflater.inflate(R.layout.module_item_layout_calculator, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleItemLayoutCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks this labeled block with id set to that view's ID.
    // Because the checks run top to bottom, a layout missing both tv_add and tv_sub reports
    // tv_add.
    missingId: {
      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.fl_result;
      FrameLayout flResult = ViewBindings.findChildViewById(rootView, id);
      if (flResult == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The digit keys are checked from 0 up to 9, so a gap in the digits is reported at the
      // lowest missing number.
      id = R.id.tv_digit_0;
      TextView tvDigit0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit0 == null) {
        break missingId;
      }

      id = R.id.tv_digit_1;
      TextView tvDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit1 == null) {
        break missingId;
      }

      id = R.id.tv_digit_2;
      TextView tvDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit2 == null) {
        break missingId;
      }

      id = R.id.tv_digit_3;
      TextView tvDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit3 == null) {
        break missingId;
      }

      id = R.id.tv_digit_4;
      TextView tvDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit4 == null) {
        break missingId;
      }

      id = R.id.tv_digit_5;
      TextView tvDigit5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit5 == null) {
        break missingId;
      }

      id = R.id.tv_digit_6;
      TextView tvDigit6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit6 == null) {
        break missingId;
      }

      id = R.id.tv_digit_7;
      TextView tvDigit7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit7 == null) {
        break missingId;
      }

      id = R.id.tv_digit_8;
      TextView tvDigit8 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit8 == null) {
        break missingId;
      }

      id = R.id.tv_digit_9;
      TextView tvDigit9 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit9 == null) {
        break missingId;
      }

      id = R.id.tv_div;
      TextView tvDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvDiv == null) {
        break missingId;
      }

      id = R.id.tv_mul;
      TextView tvMul = ViewBindings.findChildViewById(rootView, id);
      if (tvMul == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // vCalculate is cast from the root rather than looked up. findChildViewById searches below
      // the root and would not return the root itself. No break follows the cast, so the leftover
      // tv_sub value in id is never reported.
      CalculateViewLayout vCalculate = (CalculateViewLayout) rootView;

      id = R.id.v_root_keypad;
      // This lookup comes after the root cast, so a missing keypad container is reported as
      // v_root_keypad only when every earlier view was found.
      ConstraintLayout vRootKeypad = ViewBindings.findChildViewById(rootView, id);
      if (vRootKeypad == null) {
        break missingId;
      }

      // The root is cast to CalculateViewLayout a second time for the root field, so root and
      // vCalculate refer to one instance.
      return new ModuleItemLayoutCalculatorBinding((CalculateViewLayout) rootView, flDelete,
          flResult, tvAdd, tvClear, tvDelete, tvDigit0, tvDigit1, tvDigit2, tvDigit3, tvDigit4,
          tvDigit5, tvDigit6, tvDigit7, tvDigit8, tvDigit9, tvDiv, tvMul, tvPercent, tvPoint,
          tvResult, tvSub, vCalculate, vRootKeypad);
    }
    // id still holds the ID from the lookup that broke the block, and getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
