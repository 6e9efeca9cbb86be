/*
 * Wraps the home fragment's list layout in one object that holds the root, a recycler view and a
 * frame-layout container, each in a final field. inflate builds the view tree from the layout
 * resource and passes it to bind. bind finds both children below the root and builds the object. A
 * view tree the caller already owns can go straight to bind, so the same lookup rules apply on
 * both paths.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XRecyclerView;
import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.R;

public final class ModuleTransactionHomeFragmentListBinding implements ViewBinding {
  /**
   * This is the same view that bind received, cast to ConstraintLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final FrameLayout vContainer;

  private ModuleTransactionHomeFragmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView recyclerview, @NonNull FrameLayout vContainer) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.vContainer = vContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionHomeFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionHomeFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params that suit parent
    // without adding it yet; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.module_transaction_home_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionHomeFragmentListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.recyclerview;
      // findChildViewById searches only below rootView, so the root's own ID never matches here.
      XRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.v_container;
      FrameLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      return new ModuleTransactionHomeFragmentListBinding((ConstraintLayout) rootView, recyclerview,
          vContainer);
    }
    // id still holds the ID being checked when the break happened, so only the first missing view
    // in lookup order is reported; if recyclerview is absent, vContainer is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
