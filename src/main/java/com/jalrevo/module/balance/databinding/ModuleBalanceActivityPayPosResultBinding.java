/*
 * Gives typed references to the four children of the module_balance_activity_pay_pos_result
 * layout: an ImageView and three TextViews under a ConstraintLayout root. inflate creates the root
 * and passes it to bind. bind looks up img_pay_result, text_pay_result, tips and txt_complete in
 * that order and builds the object only if all four are found.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;

public final class ModuleBalanceActivityPayPosResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPayResult;

  @NonNull
  public final TextView textPayResult;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView txtComplete;

  /**
   * Reached only through bind, once every lookup has returned a view.
   */
  private ModuleBalanceActivityPayPosResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPayResult, @NonNull TextView textPayResult, @NonNull TextView tips,
      @NonNull TextView txtComplete) {
    this.rootView = rootView;
    this.imgPayResult = imgPayResult;
    this.textPayResult = textPayResult;
    this.tips = tips;
    this.txtComplete = txtComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceActivityPayPosResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceActivityPayPosResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the root is attached by hand below so that bind gets
    // the root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.module_balance_activity_pay_pos_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceActivityPayPosResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // If text_pay_result and txt_complete are both missing, the break at text_pay_result fires
    // first and that ID is the one reported.
    missingId: {
      id = R.id.img_pay_result;
      ImageView imgPayResult = ViewBindings.findChildViewById(rootView, id);
      if (imgPayResult == null) {
        break missingId;
      }

      id = R.id.text_pay_result;
      TextView textPayResult = ViewBindings.findChildViewById(rootView, id);
      if (textPayResult == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.txt_complete;
      TextView txtComplete = ViewBindings.findChildViewById(rootView, id);
      if (txtComplete == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with a ClassCastException,
      // even though every child was found.
      return new ModuleBalanceActivityPayPosResultBinding((ConstraintLayout) rootView, imgPayResult,
          textPayResult, tips, txtComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
