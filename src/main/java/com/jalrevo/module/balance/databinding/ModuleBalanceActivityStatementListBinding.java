/*
 * Gives typed access to the views inflated from module_balance_activity_statement_list, whose root
 * is a ConstraintLayout. inflate builds the tree and hands it to bind. bind looks up the
 * ImageView, the XRecyclerView, the TextView and the XTitleBar in that order and stops at the
 * first one missing. Nothing here sets content or listeners; callers read the public fields after
 * binding.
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
import com.jalrevo.module.base.widget.XRecyclerView;
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleBalanceActivityStatementListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  /**
   * Typed as the module's XRecyclerView, so the child with id recyclerview must be that class or a
   * subclass at runtime, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final XTitleBar vTitle;

  private ModuleBalanceActivityStatementListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFilter, @NonNull XRecyclerView recyclerview, @NonNull TextView tvMonth,
      @NonNull XTitleBar vTitle) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.recyclerview = recyclerview;
    this.tvMonth = tvMonth;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceActivityStatementListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceActivityStatementListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root pick up layout params from it even when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.module_balance_activity_statement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceActivityStatementListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      XRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.v_title;
      XTitleBar vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child was found.
      return new ModuleBalanceActivityStatementListBinding((ConstraintLayout) rootView, ivFilter,
          recyclerview, tvMonth, vTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_month gives a message
    // ending in id/tv_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
