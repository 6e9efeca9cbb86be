/*
 * Wraps the lib_base_layout_loading_dialog layout in a typed holder for its FrameLayout root, an
 * AVLoadingIndicatorView and a message text. inflate inflates the layout and delegates to bind.
 * bind finds both children by id, checking the indicator first, and throws naming the first one
 * missing.
 */
package com.jalrevo.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.base.R;
import com.jalrevo.lib.base.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Both child fields are required and final; a binding cannot exist without them.
 */
public final class LibBaseLayoutLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView indicatorView;

  @NonNull
  public final TextView tvMessage;

  private LibBaseLayoutLoadingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView indicatorView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static LibBaseLayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added through addView, so parent must then be
   * non-null.
   */
  @NonNull
  public static LibBaseLayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_base_layout_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseLayoutLoadingDialogBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failing lookup's id is known after a break.
    int id;
    missingId: {
      // If both children were missing, only indicatorView is reported, because it is checked
      // first.
      id = R.id.indicatorView;
      AVLoadingIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new LibBaseLayoutLoadingDialogBinding((FrameLayout) rootView, indicatorView, tvMessage);
    }
    // Converts the failing id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
