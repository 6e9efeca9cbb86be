/*
 * Wraps one inflated search-bar layout and exposes its text box, icons, right-hand slot and
 * containers as final fields, so callers reach them without repeated lookups. Callers get an
 * instance from inflate, which inflates the layout and passes its root to bind, or they call bind
 * directly on a view already inflated from this layout. bind resolves every child before the
 * private constructor runs, so a returned binding never holds a null view, and any missing child
 * stops creation with an exception.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleBaseSearchEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout editSearchLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvRight;

  private ModuleBaseSearchEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout editSearchLayout,
      @NonNull EditText etSearch, @NonNull FrameLayout flRight, @NonNull ImageView imgSearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivRight, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.editSearchLayout = editSearchLayout;
    this.etSearch = etSearch;
    this.flRight = flRight;
    this.imgSearch = imgSearch;
    this.ivClear = ivClear;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseSearchEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseSearchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, but the parent, when given, still supplies
    // layout parameters for the root; attaching happens only through addView below, and bind runs
    // on the same root either way.
    View root = inflater.inflate(R.layout.module_base_search_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseSearchEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this block leaves id
    // naming the first view that was not found; the checks run in field order and stop at that
    // first gap.
    missingId: {
      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      // editSearchLayout is the root itself, cast rather than searched for, so it is the same
      // object getRoot returns; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout editSearchLayout = (ConstraintLayout) rootView;

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_right;
      FrameLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ModuleBaseSearchEditBinding((ConstraintLayout) rootView, clSearch,
          editSearchLayout, etSearch, flRight, imgSearch, ivClear, ivRight, tvRight);
    }
    // Example: if cl_search is found but et_search is absent, id still holds R.id.et_search, and
    // the message ends with that resource's full name of the form package:id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
