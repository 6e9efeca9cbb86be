/*
 * Adds the module_balance_activity_verify_birthday layout directly into a caller-supplied parent
 * and holds final references to an ImageView, a TextView and a RelativeLayout found inside it. No
 * inflated root of its own is kept: bind treats the parent as the root, so getRoot returns the
 * parent view. bind looks up the three children by id in order and throws, naming the id, at the
 * first one that is missing.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;

import java.util.Objects;

public final class ModuleBalanceActivityVerifyBirthdayBinding implements ViewBinding {
  /**
   * Holds whichever view was passed to bind; when created through inflate this is the caller's
   * parent, not a view made from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowBtn;

  @NonNull
  public final TextView inputEdt;

  @NonNull
  public final RelativeLayout selectItem;

  private ModuleBalanceActivityVerifyBirthdayBinding(@NonNull View rootView,
      @NonNull ImageView arrowBtn, @NonNull TextView inputEdt,
      @NonNull RelativeLayout selectItem) {
    this.rootView = rootView;
    this.arrowBtn = arrowBtn;
    this.inputEdt = inputEdt;
    this.selectItem = selectItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceActivityVerifyBirthdayBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with NullPointerException and the message parent before anything is inflated,
    // because the layout contents need a parent to go into.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated contents to parent at
    // once.
    inflater.inflate(R.layout.module_balance_activity_verify_birthday, parent);
    // Binds against parent, not the inflate result, so the lookups search everything the parent
    // holds, including views it had before.
    return bind(parent);
  }

  @NonNull
  public static ModuleBalanceActivityVerifyBirthdayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id still set to that view's id, which the exception then
    // names.
    missingId: {
      id = R.id.arrow_btn;
      ImageView arrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowBtn == null) {
        break missingId;
      }

      id = R.id.input_edt;
      TextView inputEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.select_item;
      RelativeLayout selectItem = ViewBindings.findChildViewById(rootView, id);
      if (selectItem == null) {
        break missingId;
      }

      // rootView is kept as the plain View passed in, with no cast, so any view type is accepted
      // as the root.
      return new ModuleBalanceActivityVerifyBirthdayBinding(rootView, arrowBtn, inputEdt,
          selectItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
