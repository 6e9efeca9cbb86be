/*
 * Wraps the lib_base_image_viewer_item layout, whose root is itself a PhotoView, so there are no
 * children to look up. inflate inflates the layout and hands the root to bind. bind casts the root
 * and stores it twice, as the root and as photoView.
 */
package com.jalrevo.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.photoview.PhotoView;
import com.jalrevo.lib.base.R;

/**
 * rootView and photoView always refer to the same PhotoView instance.
 */
public final class LibBaseImageViewerItemBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView photoView;

  private LibBaseImageViewerItemBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseImageViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseImageViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.lib_base_image_viewer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseImageViewerItemBinding bind(@NonNull View rootView) {
    // Rejects a null argument explicitly with a NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    PhotoView photoView = (PhotoView) rootView;

    return new LibBaseImageViewerItemBinding((PhotoView) rootView, photoView);
  }
}
