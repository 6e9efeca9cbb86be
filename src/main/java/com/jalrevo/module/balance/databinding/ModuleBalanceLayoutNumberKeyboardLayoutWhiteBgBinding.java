/*
 * Binds the white-background number keyboard layout, whose root is a KeyboardGridLayout1, to
 * twelve key views held in final public fields: ten digit TextViews, the delete ImageView and the
 * decimal-point TextView. Both inflate overloads end in bind, the only place where views are
 * resolved. bind either returns a binding with every view found or throws, so no field of a live
 * instance is null. The root and numberKeyboardContent are the same object.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.widget.KeyboardGridLayout1;

public final class ModuleBalanceLayoutNumberKeyboardLayoutWhiteBgBinding implements ViewBinding {
  @NonNull
  private final KeyboardGridLayout1 rootView;

  @NonNull
  public final TextView digit0;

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
  public final ImageView digitDel;

  @NonNull
  public final TextView digitPoint;

  /**
   * Always the same instance as rootView, because bind fills it from the cast root rather than
   * from an id lookup.
   */
  @NonNull
  public final KeyboardGridLayout1 numberKeyboardContent;

  /**
   * Private, so the only way to get an instance is bind, which checks every argument for null
   * first.
   */
  private ModuleBalanceLayoutNumberKeyboardLayoutWhiteBgBinding(@NonNull final KeyboardGridLayout1 rootView,
      @NonNull final TextView digit0, @NonNull final TextView digit1, @NonNull final TextView digit2,
      @NonNull final TextView digit3, @NonNull final TextView digit4, @NonNull final TextView digit5,
      @NonNull final TextView digit6, @NonNull final TextView digit7, @NonNull final TextView digit8,
      @NonNull final TextView digit9, @NonNull final ImageView digitDel, @NonNull final TextView digitPoint,
      @NonNull final KeyboardGridLayout1 numberKeyboardContent) {
    this.rootView = rootView;
    this.digit0 = digit0;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.digit6 = digit6;
    this.digit7 = digit7;
    this.digit8 = digit8;
    this.digit9 = digit9;
    this.digitDel = digitDel;
    this.digitPoint = digitPoint;
    this.numberKeyboardContent = numberKeyboardContent;
  }

  @Override
  @NonNull
  public KeyboardGridLayout1 getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceLayoutNumberKeyboardLayoutWhiteBgBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceLayoutNumberKeyboardLayoutWhiteBgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root and not
    // parent, and the parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.module_balance_layout_number_keyboard_layout_white_bg, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceLayoutNumberKeyboardLayoutWhiteBgBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the first id that was not found,
    // which the error path reports.
    int id;
    missingId: {
      // Lookups run in a fixed order that decides the error message: if digit_3 and digit_del are
      // both absent, the exception names digit_3.
      id = R.id.digit_0;
      TextView digit0 = ViewBindings.findChildViewById(rootView, id);
      if (digit0 == null) {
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

      id = R.id.digit_del;
      ImageView digitDel = ViewBindings.findChildViewById(rootView, id);
      if (digitDel == null) {
        break missingId;
      }

      id = R.id.digit_point;
      TextView digitPoint = ViewBindings.findChildViewById(rootView, id);
      if (digitPoint == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root-level keyboard is taken by
      // cast; a root of any other type throws ClassCastException here.
      KeyboardGridLayout1 numberKeyboardContent = (KeyboardGridLayout1) rootView;

      return new ModuleBalanceLayoutNumberKeyboardLayoutWhiteBgBinding((KeyboardGridLayout1) rootView,
          digit0, digit1, digit2, digit3, digit4, digit5, digit6, digit7, digit8, digit9, digitDel,
          digitPoint, numberKeyboardContent);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
