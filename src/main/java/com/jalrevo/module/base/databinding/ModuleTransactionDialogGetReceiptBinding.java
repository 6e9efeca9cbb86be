/*
 * Binds a ConstraintLayout-rooted layout that holds a close image, a RecyclerView and a title
 * text. inflate builds the tree from its resource and optionally attaches it to the given parent.
 * bind then resolves the three children in field order and stops at the first one that is absent,
 * so a holder is returned only when every view is present.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleTransactionDialogGetReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  private ModuleTransactionDialogGetReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionDialogGetReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionDialogGetReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the return value as the inflated root in
    // both cases. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.module_transaction_dialog_get_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionDialogGetReceiptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With ivClose and rvList found but tv_title missing, id ends as R.id.tv_title and the
      // NullPointerException message names it. A missing iv_close stops the search before rv_list
      // is checked.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a ConstraintLayout. The three children come
      // from the lookups above and are never null at this point.
      return new ModuleTransactionDialogGetReceiptBinding((ConstraintLayout) rootView, ivClose,
          rvList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so callers handling a
    // missing-view failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
