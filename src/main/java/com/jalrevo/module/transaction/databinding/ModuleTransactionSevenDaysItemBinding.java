/*
 * Binds the seven-days item layout: a ConstraintLayout root with one required TextView. inflate
 * builds the tree and passes the root to bind. bind finds the label by id and casts the root; a
 * missing label ends in a NullPointerException naming the id, and a root of another class ends in
 * a ClassCastException.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.R;

public final class ModuleTransactionSevenDaysItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSevenDaysLabel;

  private ModuleTransactionSevenDaysItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSevenDaysLabel) {
    this.rootView = rootView;
    this.tvSevenDaysLabel = tvSevenDaysLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionSevenDaysItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionSevenDaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds layout params for parent without attaching. parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.module_transaction_seven_days_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionSevenDaysItemBinding bind(@NonNull View rootView) {
    int id;
    // The block has a single lookup. Breaking out means the label is absent, and id still holds
    // its id for the message.
    missingId: {
      id = R.id.tv_seven_days_label;
      TextView tvSevenDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenDaysLabel == null) {
        break missingId;
      }

      // The root is cast here, only after the label has been found.
      return new ModuleTransactionSevenDaysItemBinding((ConstraintLayout) rootView,
          tvSevenDaysLabel);
    }
    // Reached only when tv_seven_days_label is absent. getResourceName gives its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
