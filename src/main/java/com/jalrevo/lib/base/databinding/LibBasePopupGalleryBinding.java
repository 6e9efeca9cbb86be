/*
 * Gives typed access to a gallery popup layout with a divider line and two LinearLayout rows, one
 * for opening the album and one for taking a photo. The inflate methods inflate the
 * ConstraintLayout root unattached, optionally add it to the parent, and call bind. bind finds the
 * three children by id and throws, naming the first missing one.
 */
package com.jalrevo.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.base.R;
import com.jalrevo.lib.base.R;

public final class LibBasePopupGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout openAlbumItem;

  @NonNull
  public final LinearLayout takePhotoItem;

  private LibBasePopupGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull LinearLayout openAlbumItem, @NonNull LinearLayout takePhotoItem) {
    this.rootView = rootView;
    this.line = line;
    this.openAlbumItem = openAlbumItem;
    this.takePhotoItem = takePhotoItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBasePopupGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBasePopupGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root for bind; with attachToParent true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.lib_base_popup_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBasePopupGalleryBinding bind(@NonNull View rootView) {
    // Tracks the id of each required child so a missing one can be reported.
    int id;
    // Lookups run line, open_album_item, take_photo_item; a break leaves id at the failing child,
    // so with line present and open_album_item absent the error names open_album_item.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.open_album_item;
      LinearLayout openAlbumItem = ViewBindings.findChildViewById(rootView, id);
      if (openAlbumItem == null) {
        break missingId;
      }

      id = R.id.take_photo_item;
      LinearLayout takePhotoItem = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoItem == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a missing child is reported before a wrong root
      // type causes ClassCastException.
      return new LibBasePopupGalleryBinding((ConstraintLayout) rootView, line, openAlbumItem,
          takePhotoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
