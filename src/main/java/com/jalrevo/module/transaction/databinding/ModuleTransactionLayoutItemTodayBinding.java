/*
 * Binds a row holding a label TextView and a view-all TextView under a ConstraintLayout root.
 * inflate loads the layout and passes its root to bind. bind finds both children by id and builds
 * the binding, or throws a NullPointerException naming the first missing id.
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

public final class ModuleTransactionLayoutItemTodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTodayLabel;

  @NonNull
  public final TextView tvViewAll;

  private ModuleTransactionLayoutItemTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTodayLabel, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.tvTodayLabel = tvTodayLabel;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutItemTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root with no parent and leaves it detached, so the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutItemTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView below, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.module_transaction_layout_item_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutItemTodayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // For example, if only tv_view_all is missing, the first lookup succeeds, id becomes
    // R.id.tv_view_all, and the break reports that name.
    missingId: {
      id = R.id.tv_today_label;
      TextView tvTodayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLabel == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound view is not a ConstraintLayout.
      return new ModuleTransactionLayoutItemTodayBinding((ConstraintLayout) rootView, tvTodayLabel,
          tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
