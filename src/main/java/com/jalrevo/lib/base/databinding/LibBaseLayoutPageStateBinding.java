/*
 * Wraps the lib_base_layout_page_state layout in a typed holder for its ConstraintLayout root, an
 * image, two description texts and the state container. inflate inflates the layout and passes the
 * result to bind. bind finds the three children by id and fails on the first that is absent. The
 * state container is not looked up.
 */
package com.jalrevo.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.base.R;
import com.jalrevo.lib.base.R;

/**
 * vState and the private rootView hold the same object, so vState is the public way to reach the
 * root as a ConstraintLayout.
 */
public final class LibBaseLayoutPageStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescBottom;

  @NonNull
  public final ConstraintLayout vState;

  private LibBaseLayoutPageStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDesc, @NonNull TextView tvDesc, @NonNull TextView tvDescBottom,
      @NonNull ConstraintLayout vState) {
    this.rootView = rootView;
    this.ivDesc = ivDesc;
    this.tvDesc = tvDesc;
    this.tvDescBottom = tvDescBottom;
    this.vState = vState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves attaching to the caller.
   */
  @NonNull
  public static LibBaseLayoutPageStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does, and only when attachToParent is true with a
   * non-null parent.
   */
  @NonNull
  public static LibBaseLayoutPageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_base_layout_page_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseLayoutPageStateBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failing id is still known after a break.
    int id;
    missingId: {
      // Lookups stop at the first null: with iv_desc and tv_desc_bottom both absent, the message
      // names iv_desc.
      id = R.id.iv_desc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_bottom;
      TextView tvDescBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDescBottom == null) {
        break missingId;
      }

      // The root layout doubles as the state container.
      ConstraintLayout vState = (ConstraintLayout) rootView;

      // Built only when all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at the cast.
      return new LibBaseLayoutPageStateBinding((ConstraintLayout) rootView, ivDesc, tvDesc,
          tvDescBottom, vState);
    }
    // Only a break reaches this point; the id is resolved to its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
