/*
 * Binds the number keyboard layout, whose root is a NumberKeyboardView, to typed fields for its
 * keys. These are ten digit texts, a double-zero key, a point key, delete and done (each of those
 * two with a FrameLayout and a text view), plus an inner keypad container. inflate turns the
 * layout into views and hands the root to bind, which finds every key by ID in a fixed order and
 * returns one holder whose fields never change. A missing key aborts with a NullPointerException
 * carrying that key's resource name, so every ID listed in bind must stay in the layout.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.widget.NumberKeyboardView;

public final class ModuleBalanceLayoutNumberKeyboardBinding implements ViewBinding {
  @NonNull
  private final NumberKeyboardView rootView;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flDone;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvDigit0;

  @NonNull
  public final AppCompatTextView tvDigit1;

  @NonNull
  public final AppCompatTextView tvDigit2;

  @NonNull
  public final AppCompatTextView tvDigit3;

  @NonNull
  public final AppCompatTextView tvDigit4;

  @NonNull
  public final AppCompatTextView tvDigit5;

  @NonNull
  public final AppCompatTextView tvDigit6;

  @NonNull
  public final AppCompatTextView tvDigit7;

  @NonNull
  public final AppCompatTextView tvDigit8;

  @NonNull
  public final AppCompatTextView tvDigit9;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvDouble0;

  @NonNull
  public final AppCompatTextView tvPoint;

  /**
   * This is the same object that getRoot returns; both are typed as NumberKeyboardView.
   */
  @NonNull
  public final NumberKeyboardView vKeyboard;

  /**
   * A ConstraintLayout from the carbon.widget package, not androidx's; code that casts or imports
   * it must use that type.
   */
  @NonNull
  public final ConstraintLayout vRootKeypad;

  private ModuleBalanceLayoutNumberKeyboardBinding(@NonNull NumberKeyboardView rootView,
      @NonNull FrameLayout flDelete, @NonNull FrameLayout flDone,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvDigit0,
      @NonNull AppCompatTextView tvDigit1, @NonNull AppCompatTextView tvDigit2,
      @NonNull AppCompatTextView tvDigit3, @NonNull AppCompatTextView tvDigit4,
      @NonNull AppCompatTextView tvDigit5, @NonNull AppCompatTextView tvDigit6,
      @NonNull AppCompatTextView tvDigit7, @NonNull AppCompatTextView tvDigit8,
      @NonNull AppCompatTextView tvDigit9, @NonNull AppCompatTextView tvDone,
      @NonNull AppCompatTextView tvDouble0, @NonNull AppCompatTextView tvPoint,
      @NonNull NumberKeyboardView vKeyboard, @NonNull ConstraintLayout vRootKeypad) {
    this.rootView = rootView;
    this.flDelete = flDelete;
    this.flDone = flDone;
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
    this.tvDone = tvDone;
    this.tvDouble0 = tvDouble0;
    this.tvPoint = tvPoint;
    this.vKeyboard = vKeyboard;
    this.vRootKeypad = vRootKeypad;
  }

  @Override
  @NonNull
  public NumberKeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceLayoutNumberKeyboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that need a container are not applied and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceLayoutNumberKeyboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToParent false, so the root's layout attributes are read against parent
    // when one is given; the explicit addView attaches the view, and it throws if attachToParent
    // is true but parent is null.
    View root = inflater.inflate(R.layout.module_balance_layout_number_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceLayoutNumberKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs seventeen lookups; the first that returns null breaks out with id
    // still holding that ID, which the code after the block turns into a resource name for the
    // exception message.
    missingId: {
      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.fl_done;
      FrameLayout flDone = ViewBindings.findChildViewById(rootView, id);
      if (flDone == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_digit_0;
      AppCompatTextView tvDigit0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit0 == null) {
        break missingId;
      }

      id = R.id.tv_digit_1;
      AppCompatTextView tvDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit1 == null) {
        break missingId;
      }

      id = R.id.tv_digit_2;
      AppCompatTextView tvDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit2 == null) {
        break missingId;
      }

      id = R.id.tv_digit_3;
      AppCompatTextView tvDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit3 == null) {
        break missingId;
      }

      id = R.id.tv_digit_4;
      AppCompatTextView tvDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit4 == null) {
        break missingId;
      }

      id = R.id.tv_digit_5;
      AppCompatTextView tvDigit5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit5 == null) {
        break missingId;
      }

      id = R.id.tv_digit_6;
      AppCompatTextView tvDigit6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit6 == null) {
        break missingId;
      }

      id = R.id.tv_digit_7;
      AppCompatTextView tvDigit7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit7 == null) {
        break missingId;
      }

      id = R.id.tv_digit_8;
      AppCompatTextView tvDigit8 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit8 == null) {
        break missingId;
      }

      id = R.id.tv_digit_9;
      AppCompatTextView tvDigit9 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit9 == null) {
        break missingId;
      }

      id = R.id.tv_done;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_double_0;
      AppCompatTextView tvDouble0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDouble0 == null) {
        break missingId;
      }

      id = R.id.tv_point;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // The root is cast before the keypad lookup, so a root of another view type fails with
      // ClassCastException even when v_root_keypad is present; the root is cast rather than looked
      // up because ViewBindings.findChildViewById searches only below it.
      NumberKeyboardView vKeyboard = (NumberKeyboardView) rootView;

      // v_root_keypad must be a descendant of the root, not the root itself, since the search does
      // not test the root's own ID.
      id = R.id.v_root_keypad;
      ConstraintLayout vRootKeypad = ViewBindings.findChildViewById(rootView, id);
      if (vRootKeypad == null) {
        break missingId;
      }

      // Argument order mirrors the private constructor; vKeyboard and the first argument are the
      // same object.
      return new ModuleBalanceLayoutNumberKeyboardBinding((NumberKeyboardView) rootView, flDelete,
          flDone, tvDelete, tvDigit0, tvDigit1, tvDigit2, tvDigit3, tvDigit4, tvDigit5, tvDigit6,
          tvDigit7, tvDigit8, tvDigit9, tvDone, tvDouble0, tvPoint, vKeyboard, vRootKeypad);
    }
    // getResourceName returns the package:type/entry form; for example, a missing tv_point gives a
    // message ending in id/tv_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
