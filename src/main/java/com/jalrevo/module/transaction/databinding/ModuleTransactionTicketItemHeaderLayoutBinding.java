/*
 * Binds the ticket item header layout, which exposes only its LinearLayout root and no child
 * views. inflate creates the tree and then calls bind, which checks the root for null and casts
 * it. The receipt ticket binding uses this type for its lyItemTitle field.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.transaction.R;

public final class ModuleTransactionTicketItemHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ModuleTransactionTicketItemHeaderLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionTicketItemHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionTicketItemHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds layout params for parent without attaching. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.module_transaction_ticket_item_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionTicketItemHeaderLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a LinearLayout. No children are looked up, so
    // any content inside the root is accepted.
    return new ModuleTransactionTicketItemHeaderLayoutBinding((LinearLayout) rootView);
  }
}
