/*
 * Binds the calculator keypad layout, whose root is a CalculateViewLayout, to sixteen TextView
 * keys. The inflate overloads inflate the layout and hand the tree to bind. bind resolves every
 * key in a fixed order and aborts at the first missing one. On success the private constructor
 * stores all sixteen keys plus the root, which is exposed both through getRoot and as vKeyboard.
 */
package com.jalrevo.module.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.cash.R;
import com.jalrevo.module.cash.widget.CalculateViewLayout;

public final class ModuleCashViewCalculateBinding implements ViewBinding {
  /**
   * The keypad root; bind casts the inflated view to CalculateViewLayout, so the layout's root
   * element must be that class or a subclass.
   */
  @NonNull
  private final CalculateViewLayout rootView;

  /**
   * First of the sixteen key TextViews, each taken from a distinct id under the root and never
   * null once the binding exists.
   */
  @NonNull
  public final TextView digit0;

  @NonNull
  public final TextView digit00;

  @NonNull
  public final TextView digit1;

  @NonNull
  public final TextView digit2;

  @NonNull
  public final TextView digit3;

  @NonNull
  public final TextView digit4;

  @NonNull
  public final TextView digit5;

  @NonNull
  public final TextView digit6;

  @NonNull
  public final TextView digit7;

  @NonNull
  public final TextView digit8;

  @NonNull
  public final TextView digit9;

  @NonNull
  public final TextView digitAdd;

  @NonNull
  public final TextView digitDel;

  @NonNull
  public final TextView digitMultiply;

  @NonNull
  public final TextView digitPoint;

  @NonNull
  public final TextView digitResult;

  /**
   * Refers to the same object as rootView, because bind assigns both from one cast of the root.
   */
  @NonNull
  public final CalculateViewLayout vKeyboard;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ModuleCashViewCalculateBinding(@NonNull CalculateViewLayout rootView,
      @NonNull TextView digit0, @NonNull TextView digit00, @NonNull TextView digit1,
      @NonNull TextView digit2, @NonNull TextView digit3, @NonNull TextView digit4,
      @NonNull TextView digit5, @NonNull TextView digit6, @NonNull TextView digit7,
      @NonNull TextView digit8, @NonNull TextView digit9, @NonNull TextView digitAdd,
      @NonNull TextView digitDel, @NonNull TextView digitMultiply, @NonNull TextView digitPoint,
      @NonNull TextView digitResult, @NonNull CalculateViewLayout vKeyboard) {
    this.rootView = rootView;
    this.digit0 = digit0;
    this.digit00 = digit00;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.digit6 = digit6;
    this.digit7 = digit7;
    this.digit8 = digit8;
    this.digit9 = digit9;
    this.digitAdd = digitAdd;
    this.digitDel = digitDel;
    this.digitMultiply = digitMultiply;
    this.digitPoint = digitPoint;
    this.digitResult = digitResult;
    this.vKeyboard = vKeyboard;
  }

  @Override
  @NonNull
  public CalculateViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCashViewCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCashViewCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the addView below
    // attaches the keypad and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_cash_view_calculate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCashViewCalculateBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Keys are checked in declaration order from digit_0 through digit_result. When several are
      // absent, the earliest in this order is the one reported.
      id = R.id.digit_0;
      TextView digit0 = ViewBindings.findChildViewById(rootView, id);
      if (digit0 == null) {
        break missingId;
      }

      id = R.id.digit_00;
      TextView digit00 = ViewBindings.findChildViewById(rootView, id);
      if (digit00 == null) {
        break missingId;
      }

      id = R.id.digit_1;
      TextView digit1 = ViewBindings.findChildViewById(rootView, id);
      if (digit1 == null) {
        break missingId;
      }

      id = R.id.digit_2;
      TextView digit2 = ViewBindings.findChildViewById(rootView, id);
      if (digit2 == null) {
        break missingId;
      }

      id = R.id.digit_3;
      TextView digit3 = ViewBindings.findChildViewById(rootView, id);
      if (digit3 == null) {
        break missingId;
      }

      id = R.id.digit_4;
      TextView digit4 = ViewBindings.findChildViewById(rootView, id);
      if (digit4 == null) {
        break missingId;
      }

      id = R.id.digit_5;
      TextView digit5 = ViewBindings.findChildViewById(rootView, id);
      if (digit5 == null) {
        break missingId;
      }

      id = R.id.digit_6;
      TextView digit6 = ViewBindings.findChildViewById(rootView, id);
      if (digit6 == null) {
        break missingId;
      }

      id = R.id.digit_7;
      TextView digit7 = ViewBindings.findChildViewById(rootView, id);
      if (digit7 == null) {
        break missingId;
      }

      id = R.id.digit_8;
      TextView digit8 = ViewBindings.findChildViewById(rootView, id);
      if (digit8 == null) {
        break missingId;
      }

      id = R.id.digit_9;
      TextView digit9 = ViewBindings.findChildViewById(rootView, id);
      if (digit9 == null) {
        break missingId;
      }

      id = R.id.digit_add;
      TextView digitAdd = ViewBindings.findChildViewById(rootView, id);
      if (digitAdd == null) {
        break missingId;
      }

      id = R.id.digit_del;
      TextView digitDel = ViewBindings.findChildViewById(rootView, id);
      if (digitDel == null) {
        break missingId;
      }

      id = R.id.digit_multiply;
      TextView digitMultiply = ViewBindings.findChildViewById(rootView, id);
      if (digitMultiply == null) {
        break missingId;
      }

      id = R.id.digit_point;
      TextView digitPoint = ViewBindings.findChildViewById(rootView, id);
      if (digitPoint == null) {
        break missingId;
      }

      id = R.id.digit_result;
      TextView digitResult = ViewBindings.findChildViewById(rootView, id);
      if (digitResult == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, since findChildViewById does not match the root
      // view itself.
      CalculateViewLayout vKeyboard = (CalculateViewLayout) rootView;

      // The cast and the construction run only after all sixteen lookups return non-null views.
      return new ModuleCashViewCalculateBinding((CalculateViewLayout) rootView, digit0, digit00,
          digit1, digit2, digit3, digit4, digit5, digit6, digit7, digit8, digit9, digitAdd,
          digitDel, digitMultiply, digitPoint, digitResult, vKeyboard);
    }
    // For example, if digit_0 through digit_4 exist but digit_5 does not, the break happens at the
    // digit_5 check. id then still holds R.id.digit_5, and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
