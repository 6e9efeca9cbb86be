/*
 * Gives typed access to a row of two text views under a ConstraintLayout root, with the root also
 * held as vRoot. This is the same structure as the single-row preview binding but built from its
 * own layout resource. The inflate overloads delegate to bind, which checks tvContent and then
 * tvTitle by id before creating the binding.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;

public final class ModuleBalanceLayoutItemTransferPreviewTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vRoot;

  private ModuleBalanceLayoutItemTransferPreviewTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceLayoutItemTransferPreviewTotalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceLayoutItemTransferPreviewTotalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater so the parent only provides layout parameters. Attaching
    // relies on addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_balance_layout_item_transfer_preview_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceLayoutItemTransferPreviewTotalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because tv_content is checked before tv_title, a layout lacking both reports tv_content.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root doubles as vRoot, so getRoot and vRoot return the same object. A root that is not
      // a ConstraintLayout throws ClassCastException here, after both children were found.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new ModuleBalanceLayoutItemTransferPreviewTotalBinding((ConstraintLayout) rootView,
          tvContent, tvTitle, vRoot);
    }
    // The id of the failed lookup is converted to its resource name so the exception names the
    // missing entry, for example tv_title when only the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
