/*
 * Gives typed access to the empty-state view, the error text and the progress bar of the
 * module_base_load_state layout, whose root is a FrameLayout. Both inflate overloads inflate the
 * layout detached, optionally add the root to the parent, then call bind. bind resolves empty,
 * loading_error and loading_pb in that order and throws on the first one that is missing.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.widget.paging.EmptyView;

public final class ModuleBaseLoadStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final TextView loadingError;

  @NonNull
  public final ProgressBar loadingPb;

  private ModuleBaseLoadStateBinding(@NonNull FrameLayout rootView, @NonNull EmptyView empty,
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
  public static ModuleBaseLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params from parent without
    // adding it, so the view handed to bind is the inflated layout root itself.
    View root = inflater.inflate(R.layout.module_base_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseLoadStateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.loading_error;
      TextView loadingError = ViewBindings.findChildViewById(rootView, id);
      if (loadingError == null) {
        break missingId;
      }

      id = R.id.loading_pb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      // All three children exist at this point; the root cast requires module_base_load_state to
      // have a FrameLayout root.
      return new ModuleBaseLoadStateBinding((FrameLayout) rootView, empty, loadingError, loadingPb);
    }
    // getResourceName turns the failed id back into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
