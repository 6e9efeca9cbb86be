/*
 * Binds a bank-card item layout: bind resolves the bank image, right image, bank text and line
 * view by id and reuses the root itself as mbciRoot. It throws with the resource name of the first
 * id not found. inflate with a parent resolves layout parameters against that container without
 * attaching unless asked.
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

public final class ModuleBalanceLayoutBankCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivRight;

  /**
   * Same object as rootView; bind assigns it from the cast root rather than a child lookup.
   */
  @NonNull
  public final ConstraintLayout mbciRoot;

  @NonNull
  public final TextView tvBank;

  /**
   * Typed as plain View, so any view class carrying v_line satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View vLine;

  private ModuleBalanceLayoutBankCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBank, @NonNull ImageView ivRight, @NonNull ConstraintLayout mbciRoot,
      @NonNull TextView tvBank, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.ivRight = ivRight;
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
  public static ModuleBalanceLayoutBankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ModuleBalanceLayoutBankCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_balance_layout_bank_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceLayoutBankCardItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // Assigned between lookups without touching id, so a later missing id is still reported
      // correctly; a root that is not a ConstraintLayout throws ClassCastException here, before
      // tv_bank is checked.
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

      return new ModuleBalanceLayoutBankCardItemBinding((ConstraintLayout) rootView, ivBank, ivRight,
          mbciRoot, tvBank, vLine);
    }
    // The message reports only the first missing id, in the order iv_bank, iv_right, tv_bank,
    // v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
