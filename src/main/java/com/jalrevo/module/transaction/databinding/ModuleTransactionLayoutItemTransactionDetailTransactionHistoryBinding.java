/*
 * Holds typed references to a transaction history section: an XRecyclerView list and a title
 * TextView under a root FrameLayout. inflate builds the view tree from the layout resource and
 * hands it to bind. bind resolves both children by id before constructing the binding, so the list
 * and title fields are never null.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XRecyclerView;
import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.R;

public final class ModuleTransactionLayoutItemTransactionDetailTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XRecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  private ModuleTransactionLayoutItemTransactionDetailTransactionHistoryBinding(
      @NonNull FrameLayout rootView, @NonNull XRecyclerView rvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutItemTransactionDetailTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutItemTransactionDetailTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_transaction_layout_item_transaction_detail_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutItemTransactionDetailTransactionHistoryBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns whatever type the receiving variable declares. The view found
      // under rv_list must therefore actually be an XRecyclerView, or the assignment fails with a
      // ClassCastException rather than a null.
      id = R.id.rv_list;
      XRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. This differs from the ConstraintLayout roots of the other
      // rows, so the layout's top element must match this type.
      return new ModuleTransactionLayoutItemTransactionDetailTransactionHistoryBinding((FrameLayout) rootView,
          rvList, tvTitle);
    }
    // This line is reached only through a break, so id is the resource that was not found.
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
