/*
 * Gives typed access to the views inflated from module_balance_activity_transfer_history under a
 * ConstraintLayout root: a date filter include, a RecyclerView, a SwipeRefreshLayout and an
 * XTitleBar. bind finds each by id in that order and wraps the include in a
 * ModuleBaseLayoutDateFilterBinding from the base module. It throws with the first missing id's
 * resource name. Callers reach the filter's inner views through lyDateFilter rather than looking
 * them up again.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.databinding.ModuleBaseLayoutDateFilterBinding;
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleBalanceActivityTransferHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included filter layout rather than the included view.
   */
  @NonNull
  public final ModuleBaseLayoutDateFilterBinding lyDateFilter;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * srl and recyclerview are each found by id from rootView, so bind does not depend on which of
   * them contains the other.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final XTitleBar vTitle;

  private ModuleBalanceActivityTransferHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModuleBaseLayoutDateFilterBinding lyDateFilter,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout srl,
      @NonNull XTitleBar vTitle) {
    this.rootView = rootView;
    this.lyDateFilter = lyDateFilter;
    this.recyclerview = recyclerview;
    this.srl = srl;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceActivityTransferHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceActivityTransferHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, parent must be non-null since addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.module_balance_activity_transfer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceActivityTransferHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ly_date_filter;
      View lyDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (lyDateFilter == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before the remaining ids are checked.
      ModuleBaseLayoutDateFilterBinding binding_lyDateFilter = ModuleBaseLayoutDateFilterBinding.bind(lyDateFilter);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.v_title;
      XTitleBar vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ModuleBalanceActivityTransferHistoryBinding((ConstraintLayout) rootView,
          binding_lyDateFilter, recyclerview, srl, vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
