/*
 * Binds a LinearLayout-rooted layout holding one image view and one text view. inflate builds the
 * tree from its layout resource, and bind resolves iv_item and then tv_item beneath the root. bind
 * returns a holder only when both are found and otherwise throws with the missing id's name.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleTransactionLayoutItemGetReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvItem;

  private ModuleTransactionLayoutItemGetReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItem, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutItemGetReceiptBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutItemGetReceiptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater; attachment is a separate addView
    // step that needs a non-null parent.
    View root = inflater.inflate(R.layout.module_transaction_layout_item_get_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutItemGetReceiptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a lookup returns null and control breaks
      // out, it still names the view that failed. For example, a missing iv_item leaves id at
      // R.id.iv_item, and tv_item is never searched.
      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; both children were already checked as
      // non-null above.
      return new ModuleTransactionLayoutItemGetReceiptBinding((LinearLayout) rootView, ivItem,
          tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
