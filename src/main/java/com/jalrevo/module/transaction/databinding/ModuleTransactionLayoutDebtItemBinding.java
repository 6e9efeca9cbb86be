/*
 * Binds one debt list item. bind looks for an icon and six text views below the root in a fixed
 * order, then packs them with the root into an object with final fields. inflate builds the tree
 * from the debt item layout and then hands it to bind. The root is stored twice, as rootView for
 * getRoot and as vRoot, so both fields point to the same ConstraintLayout. A missing child stops
 * binding with a NullPointerException that names that child's resource.
 */
package com.jalrevo.module.transaction.databinding;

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

import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.R;

public final class ModuleTransactionLayoutDebtItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child field is assigned once in the constructor and is never null after bind
   * succeeds.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * bind does not look this up; it is the root view itself, so vRoot == getRoot().
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private ModuleTransactionLayoutDebtItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvAmount, @NonNull TextView tvEndTime,
      @NonNull TextView tvRemind, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdate, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvEndTime = tvEndTime;
    this.tvRemind = tvRemind;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutDebtItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params until a
    // container adopts the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutDebtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match
    // parent's type without attaching the view.
    View root = inflater.inflate(R.layout.module_transaction_layout_debt_item, parent, false);
    if (attachToParent) {
      // The view is attached only here, after inflation, and parent must not be null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutDebtItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The order of these lookups decides which view is reported: if both tv_amount and tv_time
      // are absent, the break happens at tv_amount and only that one is named.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      // The result is cast to the declared TextView type, so a view with this ID of another type
      // throws ClassCastException instead of being reported as missing.
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException after
      // all the lookups have passed.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new ModuleTransactionLayoutDebtItemBinding((ConstraintLayout) rootView, ivIcon,
          tvAmount, tvEndTime, tvRemind, tvTime, tvTitle, tvUpdate, vRoot);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tv_amount
    // produces a message that ends in id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
