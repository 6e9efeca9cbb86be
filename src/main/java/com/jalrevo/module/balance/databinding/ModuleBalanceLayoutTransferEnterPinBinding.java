/*
 * Binds the PIN-entry step of a transfer to typed fields. The fields are a close icon, a nested
 * number keyboard, the PIN entry view and a container. inflate creates the views from the layout
 * resource, then bind resolves each child by ID. The keyboard section is bound through its own
 * bind call. The object is constructed only when every lookup succeeds; otherwise a
 * NullPointerException names the first missing ID.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.widget.pin.PinEntryView;

public final class ModuleBalanceLayoutTransferEnterPinBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Nested binding for the included number keyboard; its getRoot() is the view found under
   * R.id.ly_number_keyboard.
   */
  @NonNull
  public final ModuleBaseLayoutNumberKeyboardBinding lyNumberKeyboard;

  @NonNull
  public final PinEntryView vPin;

  /**
   * Found under the camelCase ID R.id.viewContainer, unlike the snake_case IDs of the other
   * children.
   */
  @NonNull
  public final LinearLayoutCompat viewContainer;

  private ModuleBalanceLayoutTransferEnterPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull ModuleBaseLayoutNumberKeyboardBinding lyNumberKeyboard,
      @NonNull PinEntryView vPin, @NonNull LinearLayoutCompat viewContainer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lyNumberKeyboard = lyNumberKeyboard;
    this.vPin = vPin;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceLayoutTransferEnterPinBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_* attributes are not resolved and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceLayoutTransferEnterPinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching is done below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_balance_layout_transfer_enter_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceLayoutTransferEnterPinBinding bind(@NonNull View rootView) {
    int id;
    // Order is iv_close, ly_number_keyboard, v_pin, viewContainer; the first failure leaves id set
    // to that ID and exits to the throw.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ly_number_keyboard;
      View lyNumberKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (lyNumberKeyboardView == null) {
        break missingId;
      }
      // The keyboard's bind runs before v_pin is looked up, so a problem inside the keyboard
      // section is reported first.
      ModuleBaseLayoutNumberKeyboardBinding lyNumberKeyboard = ModuleBaseLayoutNumberKeyboardBinding.bind(lyNumberKeyboardView);

      id = R.id.v_pin;
      PinEntryView vPin = ViewBindings.findChildViewById(rootView, id);
      if (vPin == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      LinearLayoutCompat viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout after all lookups means a wrong root type gives
      // ClassCastException, not the missing-view message.
      return new ModuleBalanceLayoutTransferEnterPinBinding((ConstraintLayout) rootView, ivClose,
          lyNumberKeyboard, vPin, viewContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
