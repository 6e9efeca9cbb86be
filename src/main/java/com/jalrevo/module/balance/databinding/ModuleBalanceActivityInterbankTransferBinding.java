/*
 * Gives typed references to the four children of the module_balance_activity_interbank_transfer
 * layout under a ConstraintLayout root: a RecyclerView, an AppCompatTextView, a FrameLayout and an
 * XTitleBar. Each inflate overload hands the new root to bind. bind resolves the children in the
 * order recyclerview, tv_ok, v_ok, v_title and builds the object only when none is missing.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleBalanceActivityInterbankTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final FrameLayout vOk;

  /**
   * findChildViewById is generic, so the returned view is cast on assignment in bind. If the
   * element with ID v_title is not an XTitleBar, bind fails with a ClassCastException rather than
   * the missing-ID error.
   */
  @NonNull
  public final XTitleBar vTitle;

  private ModuleBalanceActivityInterbankTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull AppCompatTextView tvOk,
      @NonNull FrameLayout vOk, @NonNull XTitleBar vTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvOk = tvOk;
    this.vOk = vOk;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceActivityInterbankTransferBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceActivityInterbankTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for LayoutParams and adding the root afterwards means the value given
    // to bind is the inflated root, never the parent.
    View root = inflater.inflate(R.layout.module_balance_activity_interbank_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceActivityInterbankTransferBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // Only the first failure is reported: with tv_ok and v_title both absent, the message names
    // tv_ok.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.v_ok;
      FrameLayout vOk = ViewBindings.findChildViewById(rootView, id);
      if (vOk == null) {
        break missingId;
      }

      id = R.id.v_title;
      XTitleBar vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise this cast throws a
      // ClassCastException after all lookups have passed.
      return new ModuleBalanceActivityInterbankTransferBinding((ConstraintLayout) rootView,
          recyclerview, tvOk, vOk, vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
