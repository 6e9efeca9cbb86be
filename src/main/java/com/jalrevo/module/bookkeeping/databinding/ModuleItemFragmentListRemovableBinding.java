/*
 * Binds a layout whose root is a SwipeRefreshLayout wrapping an XRecyclerView, exposing the list
 * as recyclerview and the root as srl. inflate creates the tree and hands it to bind. bind
 * requires the recyclerview child and otherwise throws with its resource name.
 */
package com.jalrevo.module.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XRecyclerView;
import com.jalrevo.module.bookkeeping.R;
import com.jalrevo.module.bookkeeping.R;

public final class ModuleItemFragmentListRemovableBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final XRecyclerView recyclerview;

  /**
   * Same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  private ModuleItemFragmentListRemovableBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull XRecyclerView recyclerview, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleItemFragmentListRemovableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleItemFragmentListRemovableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout parameters. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.module_item_fragment_list_removable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleItemFragmentListRemovableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview;
      // Only one child is looked up, so the thrown message can only ever name recyclerview.
      XRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a SwipeRefreshLayout fails
      // here with ClassCastException.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      return new ModuleItemFragmentListRemovableBinding((SwipeRefreshLayout) rootView, recyclerview,
          srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
