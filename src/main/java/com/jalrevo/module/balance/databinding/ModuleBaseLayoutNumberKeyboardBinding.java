/*
 * Holds typed references to a number keypad layout whose root is a KeyboardGridLayout1: ten digit
 * keys, a decimal point key and a delete key that is an image. Callers get an instance through
 * inflate or bind. inflate creates the layout detached, optionally adds it to the parent, and then
 * delegates to bind. bind searches the root for each of the twelve required child ids in a fixed
 * order. If any of them is missing, bind throws NullPointerException naming the first missing id,
 * so a partly filled binding is never returned. The root is exposed both through getRoot and
 * through numberKeyboardContent.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.widget.KeyboardGridLayout1;

public final class ModuleBaseLayoutNumberKeyboardBinding implements ViewBinding {
  @NonNull
  private final KeyboardGridLayout1 rootView;

  @NonNull
  public final AppCompatTextView digit0;

  @NonNull
  public final AppCompatTextView digit1;

  @NonNull
  public final AppCompatTextView digit2;

  @NonNull
  public final AppCompatTextView digit3;

  @NonNull
  public final AppCompatTextView digit4;

  @NonNull
  public final AppCompatTextView digit5;

  @NonNull
  public final AppCompatTextView digit6;

  @NonNull
  public final AppCompatTextView digit7;

  @NonNull
  public final AppCompatTextView digit8;

  @NonNull
  public final AppCompatTextView digit9;

  /**
   * Unlike the other keys, the delete key is an ImageView, so it has no text to read or set.
   */
  @NonNull
  public final ImageView digitDel;

  @NonNull
  public final AppCompatTextView digitPoint;

  @NonNull
  public final KeyboardGridLayout1 numberKeyboardContent;

  /**
   * Private, so instances only come from bind, after all twelve children have been found.
   */
  private ModuleBaseLayoutNumberKeyboardBinding(@NonNull KeyboardGridLayout1 rootView,
      @NonNull AppCompatTextView digit0, @NonNull AppCompatTextView digit1,
      @NonNull AppCompatTextView digit2, @NonNull AppCompatTextView digit3,
      @NonNull AppCompatTextView digit4, @NonNull AppCompatTextView digit5,
      @NonNull AppCompatTextView digit6, @NonNull AppCompatTextView digit7,
      @NonNull AppCompatTextView digit8, @NonNull AppCompatTextView digit9,
      @NonNull ImageView digitDel, @NonNull AppCompatTextView digitPoint,
      @NonNull KeyboardGridLayout1 numberKeyboardContent) {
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
  public static ModuleBaseLayoutNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseLayoutNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is the keypad root
    // itself, which bind casts. With true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.module_base_layout_number_keyboard, parent, false);
    // attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseLayoutNumberKeyboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out of this labelled block and skips the return, landing on the throw
    // below. id always holds the id of the lookup that was last attempted.
    missingId: {
      // Example: if digit_3 is absent, digits 0 to 2 are found, id is then set to digit_3's id,
      // the search returns null, and the exception names digit_3.
      id = R.id.digit_0;
      AppCompatTextView digit0 = ViewBindings.findChildViewById(rootView, id);
      if (digit0 == null) {
        break missingId;
      }

      id = R.id.digit_1;
      AppCompatTextView digit1 = ViewBindings.findChildViewById(rootView, id);
      if (digit1 == null) {
        break missingId;
      }

      id = R.id.digit_2;
      AppCompatTextView digit2 = ViewBindings.findChildViewById(rootView, id);
      if (digit2 == null) {
        break missingId;
      }

      id = R.id.digit_3;
      AppCompatTextView digit3 = ViewBindings.findChildViewById(rootView, id);
      if (digit3 == null) {
        break missingId;
      }

      id = R.id.digit_4;
      AppCompatTextView digit4 = ViewBindings.findChildViewById(rootView, id);
      if (digit4 == null) {
        break missingId;
      }

      id = R.id.digit_5;
      AppCompatTextView digit5 = ViewBindings.findChildViewById(rootView, id);
      if (digit5 == null) {
        break missingId;
      }

      id = R.id.digit_6;
      AppCompatTextView digit6 = ViewBindings.findChildViewById(rootView, id);
      if (digit6 == null) {
        break missingId;
      }

      id = R.id.digit_7;
      AppCompatTextView digit7 = ViewBindings.findChildViewById(rootView, id);
      if (digit7 == null) {
        break missingId;
      }

      id = R.id.digit_8;
      AppCompatTextView digit8 = ViewBindings.findChildViewById(rootView, id);
      if (digit8 == null) {
        break missingId;
      }

      id = R.id.digit_9;
      AppCompatTextView digit9 = ViewBindings.findChildViewById(rootView, id);
      if (digit9 == null) {
        break missingId;
      }

      id = R.id.digit_del;
      // The found view is cast to ImageView on assignment, so a view of another type under this id
      // throws ClassCastException rather than the missing-id exception.
      ImageView digitDel = ViewBindings.findChildViewById(rootView, id);
      if (digitDel == null) {
        break missingId;
      }

      id = R.id.digit_point;
      AppCompatTextView digitPoint = ViewBindings.findChildViewById(rootView, id);
      if (digitPoint == null) {
        break missingId;
      }

      // The root itself serves as the content field; if the layout root is not a
      // KeyboardGridLayout1, this cast throws.
      KeyboardGridLayout1 numberKeyboardContent = (KeyboardGridLayout1) rootView;

      return new ModuleBaseLayoutNumberKeyboardBinding((KeyboardGridLayout1) rootView, digit0,
          digit1, digit2, digit3, digit4, digit5, digit6, digit7, digit8, digit9, digitDel,
          digitPoint, numberKeyboardContent);
    }
    // Reached only through a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
