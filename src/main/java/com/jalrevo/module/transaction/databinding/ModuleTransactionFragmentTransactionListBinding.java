/*
 * Binds the module_transaction_fragment_transaction_list layout, whose FrameLayout root contains a
 * SwipeRefreshLayout and an XRecyclerView. bind requires both children, recyclerview first and
 * then srl, and throws a NullPointerException naming the first one missing. inflate creates the
 * tree and calls bind.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XRecyclerView;
import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.R;

public final class ModuleTransactionFragmentTransactionListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout srl;

  private ModuleTransactionFragmentTransactionListBinding(@NonNull FrameLayout rootView,
      @NonNull XRecyclerView recyclerview, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.srl = srl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionFragmentTransactionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionFragmentTransactionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach, so the layout root, not the parent, reaches bind.
    // The addView below handles attaching.
    View root = inflater.inflate(R.layout.module_transaction_fragment_transaction_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionFragmentTransactionListBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a break leaves id on the failed lookup so the message after the block can
    // name it.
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

      // The layout's root must be a FrameLayout, or this cast throws a ClassCastException.
      return new ModuleTransactionFragmentTransactionListBinding((FrameLayout) rootView, recyclerview,
          srl);
    }
    // If recyclerview is found but srl is not, id is R.id.srl and the message ends in id/srl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
