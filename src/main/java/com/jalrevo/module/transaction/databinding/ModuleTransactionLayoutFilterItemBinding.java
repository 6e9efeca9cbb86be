/*
 * Binds one filter item. The root view is used as clItem, and bind then finds a linear layout and
 * two text views below it in a set order. inflate builds the tree from the filter item layout and
 * passes it to bind, so a ready-made tree and a fresh one are checked the same way. The first
 * child that cannot be found ends binding with a NullPointerException that names its resource.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.R;

public final class ModuleTransactionLayoutFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a looked-up child; bind stores the root here, so clItem and getRoot() are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  private ModuleTransactionLayoutFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull LinearLayout llItem, @NonNull TextView tvHint,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.llItem = llItem;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape the root's layout params; the view is not attached during
    // inflation.
    View root = inflater.inflate(R.layout.module_transaction_layout_filter_item, parent, false);
    if (attachToParent) {
      // This adds the view after inflation; a null parent with attachToParent set to true fails at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutFilterItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any missing-view check. id needs no value yet, because every break below comes
      // after an assignment to id.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.ll_item;
      // Only descendants of rootView are searched, so a view whose ID belongs only to the root
      // would not be found here.
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ModuleTransactionLayoutFilterItemBinding((ConstraintLayout) rootView, clItem,
          llItem, tvHint, tvName);
    }
    // For example, if ll_item is present but tv_hint is not, id is R.id.tv_hint and the message
    // ends in id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
