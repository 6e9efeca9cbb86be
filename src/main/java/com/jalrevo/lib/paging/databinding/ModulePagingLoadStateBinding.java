/*
 * Holds typed references to the views of the module_paging_load_state layout, a FrameLayout root
 * containing an EmptyView, an error TextView and a ProgressBar. The inflate overloads inflate the
 * layout and pass it to bind, which can also be called directly on an existing view. bind resolves
 * each child by id and throws if any one of them is missing.
 */
package com.jalrevo.lib.paging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.lib.paging.R;
import com.jalrevo.lib.paging.R;
import com.jalrevo.lib.paging.status.EmptyView;

public final class ModulePagingLoadStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final TextView loadingError;

  @NonNull
  public final ProgressBar loadingPb;

  private ModulePagingLoadStateBinding(@NonNull FrameLayout rootView, @NonNull EmptyView empty,
      @NonNull TextView loadingError, @NonNull ProgressBar loadingPb) {
    this.rootView = rootView;
    this.empty = empty;
    this.loadingError = loadingError;
    this.loadingPb = loadingPb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePagingLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePagingLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. The root joins the parent only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.module_paging_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePagingLoadStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are checked in the order empty, loading_error, loading_pb. The first null one
    // breaks out with id still set to it, so only that child is named in the NullPointerException.
    missingId: {
      id = R.id.empty;
      EmptyView empty = (EmptyView) rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.loading_error;
      TextView loadingError = (TextView) rootView.findViewById(id);
      if (loadingError == null) {
        break missingId;
      }

      id = R.id.loading_pb;
      ProgressBar loadingPb = (ProgressBar) rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      // Casting the root to FrameLayout means a root view of any other type fails with
      // ClassCastException.
      return new ModulePagingLoadStateBinding((FrameLayout) rootView, empty, loadingError,
          loadingPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
