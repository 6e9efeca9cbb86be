/*
 * Binds the home header, which shows money-in and money-out figures. bind finds two linear
 * layouts, four text views and two plain views (a background and a divider) below the root in a
 * fixed order. It then stores them with the root in final fields. inflate builds the tree from the
 * header layout, can attach it to a parent, and finishes by calling bind. If any of the eight
 * children is absent, binding fails with a NullPointerException that names the first one missing
 * in lookup order.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.R;

public final class ModuleTransactionLayoutHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two linear layouts wrap the money-in and money-out amount rows, going by their IDs; only
   * their type and ID are checked here.
   */
  @NonNull
  public final LinearLayout llMoneyInAmount;

  @NonNull
  public final LinearLayout llMoneyOutAmount;

  @NonNull
  public final TextView tvMoneyIn;

  @NonNull
  public final TextView tvMoneyInAmount;

  @NonNull
  public final TextView tvMoneyOut;

  @NonNull
  public final TextView tvMoneyOutAmount;

  /**
   * vBg and vDivider are typed as plain View, so any view class with the matching ID binds;
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vDivider;

  private ModuleTransactionLayoutHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMoneyInAmount, @NonNull LinearLayout llMoneyOutAmount,
      @NonNull TextView tvMoneyIn, @NonNull TextView tvMoneyInAmount, @NonNull TextView tvMoneyOut,
      @NonNull TextView tvMoneyOutAmount, @NonNull View vBg, @NonNull View vDivider) {
    this.rootView = rootView;
    this.llMoneyInAmount = llMoneyInAmount;
    this.llMoneyOutAmount = llMoneyOutAmount;
    this.tvMoneyIn = tvMoneyIn;
    this.tvMoneyInAmount = tvMoneyInAmount;
    this.tvMoneyOut = tvMoneyOut;
    this.tvMoneyOutAmount = tvMoneyOutAmount;
    this.vBg = vBg;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built from a container, so the root's layout attributes
    // stay unapplied until it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot stays false, so layout params fit parent and attaching
    // is left to the step below.
    View root = inflater.inflate(R.layout.module_transaction_layout_home_header, parent, false);
    if (attachToParent) {
      // Adding the view here requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutHomeHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so at a break id names the view that was just
      // found missing.
      id = R.id.ll_money_in_amount;
      LinearLayout llMoneyInAmount = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyInAmount == null) {
        break missingId;
      }

      id = R.id.ll_money_out_amount;
      LinearLayout llMoneyOutAmount = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyOutAmount == null) {
        break missingId;
      }

      id = R.id.tv_money_in;
      // The found view is cast to TextView, so a view with this ID of another type throws
      // ClassCastException, not the missing-view exception.
      TextView tvMoneyIn = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyIn == null) {
        break missingId;
      }

      id = R.id.tv_money_in_amount;
      TextView tvMoneyInAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyInAmount == null) {
        break missingId;
      }

      id = R.id.tv_money_out;
      TextView tvMoneyOut = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyOut == null) {
        break missingId;
      }

      id = R.id.tv_money_out_amount;
      TextView tvMoneyOutAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyOutAmount == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // Because this is a plain View, no type check applies; only a missing ID can make this step
      // fail.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast here, so a header whose root is not a ConstraintLayout throws
      // ClassCastException only after all eight lookups pass.
      return new ModuleTransactionLayoutHomeHeaderBinding((ConstraintLayout) rootView,
          llMoneyInAmount, llMoneyOutAmount, tvMoneyIn, tvMoneyInAmount, tvMoneyOut,
          tvMoneyOutAmount, vBg, vDivider);
    }
    // The message uses the full resource name, so a missing v_divider is reported with a name that
    // ends in id/v_divider, and the children after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
