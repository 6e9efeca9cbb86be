/*
 * Binds the debts record activity layout, a ConstraintLayout root containing an XRecyclerView, a
 * SwipeRefreshLayout and an XTitleBar, and exposes them as typed final fields. The inflate
 * overloads build the root and pass it to bind. bind checks the three IDs in turn and builds the
 * binding through the private constructor only if all are found. Otherwise it throws a
 * NullPointerException that names the missing ID.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XRecyclerView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.transaction.R;

public final class ModuleTransactionActivityDebtsRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final XTitleBar vTitle;

  private ModuleTransactionActivityDebtsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView recyclerview, @NonNull SwipeRefreshLayout srl,
      @NonNull XTitleBar vTitle) {
    this.rootView = rootView;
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
  public static ModuleTransactionActivityDebtsRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionActivityDebtsRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and attach stays false so the root
    // itself is returned for bind. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.module_transaction_activity_debts_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionActivityDebtsRecordBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched, so leaving the block early hands the exact
    // missing ID to the message below. For example, if recyclerview and srl are found but v_title
    // is not, the message names v_title.
    missingId: {
      id = R.id.recyclerview;
      XRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ModuleTransactionActivityDebtsRecordBinding((ConstraintLayout) rootView,
          recyclerview, srl, vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
