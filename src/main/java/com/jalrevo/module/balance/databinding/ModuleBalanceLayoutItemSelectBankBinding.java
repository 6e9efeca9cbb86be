/*
 * Gives typed access to the views of one inflated row that holds an image, a text and a line view
 * under a ConstraintLayout root. Both inflate overloads create the layout and hand its root to
 * bind. bind finds each required child by id and throws for the first one that is absent. bind can
 * also be called directly on a view inflated elsewhere. The root is exposed both by getRoot and as
 * mbciRoot.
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
import com.jalrevo.module.balance.R;

public final class ModuleBalanceLayoutItemSelectBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ConstraintLayout mbciRoot;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final View vLine;

  private ModuleBalanceLayoutItemSelectBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBank, @NonNull ConstraintLayout mbciRoot, @NonNull TextView tvBank,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.mbciRoot = mbciRoot;
    this.tvBank = tvBank;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceLayoutItemSelectBankBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceLayoutItemSelectBankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a given parent only supplies layout parameters. The row is
    // added just below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_balance_layout_item_select_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceLayoutItemSelectBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      // The root itself serves as mbciRoot, so both fields hold the same object. This cast runs
      // before tv_bank and v_line are looked up. A root that is not a ConstraintLayout therefore
      // throws ClassCastException, even when those views are also missing.
      ConstraintLayout mbciRoot = (ConstraintLayout) rootView;

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ModuleBalanceLayoutItemSelectBankBinding((ConstraintLayout) rootView, ivBank,
          mbciRoot, tvBank, vLine);
    }
    // For example, if iv_bank is found but tv_bank is not, id still holds R.id.tv_bank, and the
    // message carries that resource's readable name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
