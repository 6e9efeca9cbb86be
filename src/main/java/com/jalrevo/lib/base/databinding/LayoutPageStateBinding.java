/*
 * View binding for layout_page_state: a ConstraintLayout root holding the image view ivDesc and
 * three text views, tvDesc, tvNegative and tvPositive. Either inflate overload inflates the layout
 * and passes its root to bind. bind finds the four children by id and fails with the name of the
 * first one missing; vState is the root itself.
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

public final class LayoutPageStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final ConstraintLayout vState;

  private LayoutPageStateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDesc,
      @NonNull TextView tvDesc, @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull ConstraintLayout vState) {
    this.rootView = rootView;
    this.ivDesc = ivDesc;
    this.tvDesc = tvDesc;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.vState = vState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout's own root
    // rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_page_state, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageStateBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_desc;
      // The assignment casts to ImageView, so a view with this id of another type throws
      // ClassCastException.
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // The root doubles as vState; a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout vState = (ConstraintLayout) rootView;

      return new LayoutPageStateBinding((ConstraintLayout) rootView, ivDesc, tvDesc, tvNegative,
          tvPositive, vState);
    }
    // Reached only through a break. With tv_desc missing, id still holds R.id.tv_desc, and the
    // message ends in its full resource name, of the form package:id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
