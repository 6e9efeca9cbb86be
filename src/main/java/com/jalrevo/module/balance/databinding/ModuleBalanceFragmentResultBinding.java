/*
 * Binds the pay-result screen layout, whose root is a ConstraintLayout, to an image view and three
 * text views held as final, non-null fields. inflate creates the tree from
 * module_balance_fragment_result and hands it to bind. bind resolves the four ids in order and
 * either builds the binding or throws naming the first absent view.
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

public final class ModuleBalanceFragmentResultBinding implements ViewBinding {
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

  private ModuleBalanceFragmentResultBinding(@NonNull ConstraintLayout rootView,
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
  public static ModuleBalanceFragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, which is what bind expects. When requested, the attaching happens afterwards through
    // addView.
    View root = inflater.inflate(R.layout.module_balance_fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceFragmentResultBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // Only a break reaches the throw after this block. When all four views exist, the return
    // inside ends the method.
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

      // If all four views are found but the root is not a ConstraintLayout, this cast fails with
      // ClassCastException instead of the NullPointerException below.
      return new ModuleBalanceFragmentResultBinding((ConstraintLayout) rootView, imgPayResult,
          textPayResult, tips, txtComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
