/*
 * Binds the home services section. bind finds a recycler view and two text views below the root in
 * a set order. It uses the root itself as vService and stores everything in final fields. inflate
 * builds the tree from the services layout, can attach it to a parent, and then calls bind. The
 * first child that is missing stops binding with a NullPointerException that names its resource.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.R;

public final class ModuleTransactionLayoutHomeServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvServices;

  /**
   * This is filled with the root view rather than found by lookup, so vService and getRoot() are
   * the same object.
   */
  @NonNull
  public final ConstraintLayout vService;

  private ModuleTransactionLayoutHomeServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvServices, @NonNull TextView tvMore, @NonNull TextView tvServices,
      @NonNull ConstraintLayout vService) {
    this.rootView = rootView;
    this.rvServices = rvServices;
    this.tvMore = tvMore;
    this.tvServices = tvServices;
    this.vService = vService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutHomeServicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutHomeServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attachToRoot is false yields layout params of parent's type without
    // adding the view.
    View root = inflater.inflate(R.layout.module_transaction_layout_home_services, parent, false);
    if (attachToParent) {
      // Attaching happens here, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutHomeServicesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.rv_services;
      // The lookup result is cast to RecyclerView; a view with this ID of a different class throws
      // ClassCastException instead of being reported missing.
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_services;
      TextView tvServices = ViewBindings.findChildViewById(rootView, id);
      if (tvServices == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout this cast fails, and it runs only after all three
      // lookups succeed.
      ConstraintLayout vService = (ConstraintLayout) rootView;

      return new ModuleTransactionLayoutHomeServicesBinding((ConstraintLayout) rootView, rvServices,
          tvMore, tvServices, vService);
    }
    // For example, if rv_services is present but tv_more is not, id is R.id.tv_more, so the
    // message names tv_more and tv_services is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
